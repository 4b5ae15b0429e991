/*
 * Supplies the rows of the history widget's list. On creation and on every data-set change it
 * reloads all stored history entries through WidgetUtils.getPJHistoryFDItems, and it builds each
 * row through WidgetUtils.getRemoteViewForPJHistoryFDItem. The items list is the shared state read
 * by getCount, getViewAt and getItemId, so those calls depend on onCreate having filled it first.
 */
package fr.evromex.widget.utils;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import fr.evromex.data.local.entities.history.PJHistoryFDItem;

import java.util.ArrayList;

/**
 * Implementation du provider qui construit la liste des cellules du widget.
 *
 */
public class WidgetHistoryListViewsFactory implements RemoteViewsService.RemoteViewsFactory {
	private ArrayList<PJHistoryFDItem> items;

    private Context context = null;
    private int widgetId;

    public WidgetHistoryListViewsFactory(Context context, Intent intent) {
        this.context = context;
        widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID);
    }

	@Override
	public void onCreate() {
		loadItems();
	}

	@Override
	public void onDataSetChanged() {
		loadItems();
	}

	@Override
	public void onDestroy() {
		items.clear();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public RemoteViews getViewAt(int position) {
		PJHistoryFDItem item = items.get(position);
		return WidgetUtils.getRemoteViewForPJHistoryFDItem(context, item);
	}

	@Override
	public RemoteViews getLoadingView() {
		// Returning null lets the widget host show its default loading view while rows are built.
		return null;
	}

	@Override
	public int getViewTypeCount() {
		// All rows share the single widget_history_item layout, so one view type is enough.
		return 1;
	}

	@Override
	public long getItemId(int position) {
		return items.get(position).id;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	private void loadItems() {
		items = WidgetUtils.getPJHistoryFDItems(context);
	}
}
