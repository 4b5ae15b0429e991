/*
 * A history list row that pairs one stored history record with its search part, so the list can
 * show a search entry. Both values are set in the constructor and only read afterwards.
 */
package fr.evromex.ui.history;

import android.support.annotation.NonNull;

import fr.evromex.data.local.entities.history.PJHistoryLRItem;
import fr.evromex.models.PJHistorySearch;

public class HistorySearchItem extends HistoryUiItem
{
  @NonNull private PJHistoryLRItem lrItem;
  @NonNull private PJHistorySearch searchItem;

  public HistorySearchItem(@NonNull PJHistoryLRItem lrItem, @NonNull PJHistorySearch searchItem)
  {
    super();

    this.lrItem = lrItem;
    this.searchItem = searchItem;
  }

  @NonNull
  public PJHistoryLRItem getPJHistoryLRItem()
  {
    return lrItem;
  }

  @NonNull
  public PJHistorySearch getPJHistorySearch()
  {
    return searchItem;
  }
}
