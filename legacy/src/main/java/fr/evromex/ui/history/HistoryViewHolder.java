/*
 * Drives the history screen. updateViews shows a progress bar and reads every stored history
 * record on a background thread. The records become one flat list of date headers, search rows and
 * detail rows, and back on the UI thread either that list or the empty view is shown. Clicks from
 * the list and requests from the empty view go to the Delegate given at construction. The delete
 * action is enabled only while the list is shown.
 */
package fr.evromex.ui.history;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.UiThread;
import android.support.annotation.WorkerThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evromex.R;

import fr.evromex.data.local.entities.history.PJHistoryFDLightItem;
import fr.evromex.data.local.entities.history.PJHistoryLRItem;
import fr.evromex.data.local.orm.PJHistoryLRItemManager;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.ui.UiThreadExecutor;
import fr.evromex.utils.BackgroundThreadExecutor;

import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * ViewHolder for historyView
 */
public class HistoryViewHolder implements EmptyHistoryViewHolder.Delegate
{
  /**
   * Used to turn epoch milliseconds into whole days since the epoch, counted in UTC.
   */
  private static final int MILLIS_PER_DAY = 24 * 60 * 60 * 1000;
  private static final String DATE_PATTERN = "d MMM";

  @BindView(R.id.history_progressbar)
  ProgressBar mProgressBar;

  @BindView(R.id.history_recycler)
  RecyclerView mHistoryRecyclerView;

  @BindView(R.id.history_empty_view)
  View mEmptyHistoryView;

  private Delegate delegate;
  private PJBaseActivity activity;

  private HistoryRecyclerViewHolder recyclerHolder;
  private EmptyHistoryViewHolder emptyHolder;

  /**
   * ButterKnife.bind must come before the child holders are built, since they receive the bound
   * views and would get null otherwise.
   */
  public HistoryViewHolder(@NonNull View view, @NonNull PJBaseActivity activity, @NonNull Delegate delegate)
  {
    this.activity = activity;
    this.delegate = delegate;
    ButterKnife.bind(this, view);

    // Forwards each list click to this screen's delegate; the add-review and add-photo clicks map
    // to onAddReview and onAddPhoto.
    recyclerHolder = new HistoryRecyclerViewHolder(mHistoryRecyclerView, new HistoryRecyclerViewHolder.Delegate()
    {
      @Override
      public void onSearchItemClicked(HistorySearchItem item)
      {
        HistoryViewHolder.this.delegate.onSearchItemClicked(item);
      }

      @Override
      public void onFdItemClicked(HistoryFdItem item)
      {
        HistoryViewHolder.this.delegate.onFdItemClicked(item);
      }

      @Override
      public void onGoClicked(HistoryFdItem item)
      {
        HistoryViewHolder.this.delegate.onGoClicked(item);
      }

      @Override
      public void onPhoneClicked(HistoryFdItem item)
      {
        HistoryViewHolder.this.delegate.onPhoneClicked(item);
      }

      @Override
      public void onAddReviewClicked(HistoryFdItem item)
      {
        HistoryViewHolder.this.delegate.onAddReview(item);
      }

      @Override
      public void onAddPhotoClicked(HistoryFdItem item)
      {
        HistoryViewHolder.this.delegate.onAddPhoto(item);
      }
    });

    // Passes this object as the empty view's delegate, so its requests reach onPjSearchRequested
    // and onEnableHistoryRequested below and then the outer delegate.
    emptyHolder = new EmptyHistoryViewHolder(mEmptyHistoryView, this.activity, this);
  }

  /**
   * Runs on a background thread because it reads the database; the built list is posted to the UI
   * thread, since views may only be changed there.
   */
  @WorkerThread
  private void loadItems()
  {
    // Load History from DB
    final PJHistoryLRItemManager pjHistoryLRItemManager = new PJHistoryLRItemManager(activity);
    List<PJHistoryLRItem> historyItems = pjHistoryLRItemManager.getAllAsList();

    final List<HistoryUiItem> items = buildHistoryItems(activity, historyItems);

    new UiThreadExecutor().execute(new Runnable()
    {
      @Override
      public void run()
      {
        onItemsLoaded(items);
      }
    });
  }


  @UiThread
  private void onItemsLoaded(@NonNull List<HistoryUiItem> items)
  {
    hideLoading();

    if (items.isEmpty())
    {
      showEmptyView();
    }
    else
    {
      showHistory(items);
    }
  }

  /**
   * Each call hides both holders, shows the progress bar and starts a fresh load; the result later
   * replaces the progress bar with the list or the empty view.
   */
  public void updateViews()
  {
    showLoading();
    new BackgroundThreadExecutor().execute(new Runnable()
    {
      @Override
      public void run()
      {
        loadItems();
      }
    });
  }

  private void showLoading()
  {
    emptyHolder.hide();
    recyclerHolder.hide();

    mProgressBar.setVisibility(View.VISIBLE);
  }

  private void hideLoading()
  {
    mProgressBar.setVisibility(View.GONE);
  }

  public void showEmptyView()
  {
    recyclerHolder.hide();
    emptyHolder.show();
    delegate.requestEnableDeleteAction(false);
  }

  public void showHistory(List<HistoryUiItem> historyUiItem)
  {
    emptyHolder.hide();
    recyclerHolder.showList(historyUiItem);
    delegate.requestEnableDeleteAction(true);
  }

  /**
   * isShown is true only when the empty view and all its ancestors are visible, so a hidden parent
   * also gives false.
   */
  public boolean isEmptyState()
  {
    return mEmptyHistoryView.isShown();
  }

  /**
   * Builds the flat row list from records expected newest first. Records with neither a search nor
   * detail items are skipped, and so are searches without a readable what.
   */
  @NonNull
  private static List<HistoryUiItem> buildHistoryItems(final Context context,
                                                       List<PJHistoryLRItem> items)
  {
    List<HistoryUiItem> daoItems = new ArrayList<>();
    // 0 means no header has been added yet.
    long lastTimeDays = 0;
    long currentTimeDays = System.currentTimeMillis() / MILLIS_PER_DAY;

    // Day and short month in French, used for headers older than yesterday.
    DateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN, Locale.FRANCE);
    boolean isFirst = true;
    for (PJHistoryLRItem historyItem : items)
    {
      // Ignore les entrées sans recherche ni fiche
      if (historyItem.pjHistorySearch == null && historyItem.pjHistoryFDLightItems.isEmpty())
        continue;

      // Le readable what ne doit pas être null. Si on est dans un cas de recherche
      else if ((historyItem.pjHistorySearch != null) && historyItem.readableWhat == null)
        continue;

      // Days since the epoch, as in lastTimeDays. Example: an item stamped
      // 172800000 ms gives day 2.
      long itemTimeDays = historyItem.lastUpdateTime / MILLIS_PER_DAY;
      // A new date header starts whenever the day goes back in time
      if (lastTimeDays == 0 || itemTimeDays < lastTimeDays)
      {
        lastTimeDays = itemTimeDays;

        Date itemDate = new Date(historyItem.lastUpdateTime);
        HistoryDateItem header;
        // With the current day 100: day 100 or later gives "today", day 99 gives "yesterday", and
        // day 98 gets a formatted date.
        if (itemTimeDays >= currentTimeDays)
        {
          header = new HistoryDateItem(context.getString(R.string.today));
        }
        else if (itemTimeDays == currentTimeDays - 1)
        {
          header = new HistoryDateItem(context.getString(R.string.yesterday));
        }
        else
        {
          header = new HistoryDateItem(dateFormat.format(itemDate));
        }
        // Only the first header added gets the flag.
        header.setFirstDate(isFirst);
        isFirst = false;
        daoItems.add(header);
      }

      // Detail rows of a record without a search are marked orphan.
      boolean hasNoSearch = true;
      // If history has a recherche, add it
      if (historyItem.pjHistorySearch != null)
      {
        daoItems.add(new HistorySearchItem(historyItem, historyItem.pjHistorySearch));
        hasNoSearch = false;
      }

      // Add HistoryItem for each PJ
      for (PJHistoryFDLightItem fdLightItem : historyItem.pjHistoryFDLightItems)
      {
        HistoryFdItem item = new HistoryFdItem(historyItem, fdLightItem);
        item.setOrphan(hasNoSearch);
        daoItems.add(item);
      }

    }

    return daoItems;
  }

  @Override
  public void onPjSearchRequested()
  {
    delegate.onPjSearchRequested();
  }

  @Override
  public void onEnableHistoryRequested()
  {
    delegate.onEnableHistoryRequested();
  }

  /**
   * Returns the list the adapter currently holds, which is the list last passed to showHistory.
   */
  public List<HistoryUiItem> getHistoryItems()
  {
    return recyclerHolder.getHistoryItemAdapter().getList();
  }

  public interface Delegate
  {
    void onPjSearchRequested();

    void onEnableHistoryRequested();

    void onSearchItemClicked(HistorySearchItem historySearchItem);

    void onFdItemClicked(HistoryFdItem item);

    void onGoClicked(HistoryFdItem item);

    void onPhoneClicked(HistoryFdItem item);

    void onAddReview(HistoryFdItem item);

    void onAddPhoto(HistoryFdItem item);

    /**
     * Called with true when the list is shown and with false when the empty view is shown.
     */
    void requestEnableDeleteAction(boolean enable);
  }

}
