/*
 * Base type for every row of the history list. The is...Item checks test the row's concrete
 * subclass, and each row carries a firstDate flag that starts false.
 */
package fr.evromex.ui.history;

/**
 * Item to be shown in History list
 */
public abstract class HistoryUiItem
{
  /**
   * buildHistoryItems sets this on date headers, true only for the first header of a pass; row
   * holders read it to show the bottom margin.
   */
  private boolean firstDate;

  public boolean isDateItem()
  {
    return this instanceof HistoryDateItem;
  }

  public boolean isSearchItem()
  {
    return this instanceof HistorySearchItem;
  }

  public boolean isFdItem()
  {
    return this instanceof HistoryFdItem;
  }

  public boolean isFirstDate()
  {
    return firstDate;
  }

  public void setFirstDate(boolean firstDate)
  {
    this.firstDate = firstDate;
  }
}
