/*
 * Drives a widget that lists history entries. For each instance, onUpdate binds the list to
 * WidgetHistoryService through an adapter intent and sets an empty view. It also sets a click
 * template that broadcasts to WidgetIntentReceiver. The static updateWidget only asks the system
 * to reload the list data of every placed instance; the layout and templates stay unchanged.
 */
package fr.evromex.widget.provider;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import com.evromex.R;

import fr.evromex.data.local.entities.history.PJHistoryFDItem;
import fr.evromex.widget.receiver.WidgetIntentReceiver;
import fr.evromex.widget.service.WidgetHistoryService;

public class WidgetHistoryProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context,AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        for (int i=0; i<appWidgetIds.length; i++) {

            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_history_start);

            Intent serviceIntent = new Intent(context, WidgetHistoryService.class);
            serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetIds[i]);
            // Extras are ignored when intents are compared, so the intent's own URI is set as its
            // data. This makes each widget's service intent distinct, and the system does not
            // reuse one list adapter for all instances.
            serviceIntent.setData(Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME)));

            remoteViews.setRemoteAdapter(R.id.widget_history_listview, serviceIntent);
            // Shown in place of the list whenever the adapter reports no rows.
            remoteViews.setEmptyView(R.id.widget_history_listview, R.id.widget_history_tv_empty);

            PendingIntent pendingIntent = createHistoryPendingIntent(context,appWidgetIds[i]);
            // Any fill-in intent a row sets is merged into this template when that row is tapped.
            remoteViews.setPendingIntentTemplate(R.id.widget_history_listview, pendingIntent);

            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds[i], R.id.widget_history_listview);
            appWidgetManager.updateAppWidget(appWidgetIds[i],remoteViews);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    /**
     * appWidgetId is not put into the intent. With the same target, action and request code 0,
     * every instance gets the same PendingIntent.
     */
    private PendingIntent createHistoryPendingIntent(Context context,int appWidgetId) {
        Intent intent = new Intent(context, WidgetIntentReceiver.class);
        intent.setAction("fr.evromex.intent.action.history.WIDGET");
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Wraps one history entry, converted by toPJBloc, and a history source tag in a broadcast with
     * the history action.
     */
    private PendingIntent createHistoryItemPendingIntent(Context context, int appWidgetId, PJHistoryFDItem historyItem) {
        Intent intent = new Intent(context, WidgetIntentReceiver.class);
        intent.setAction("fr.evromex.intent.action.history.WIDGET");
        intent.putExtra("Extra.History.result", historyItem.toPJBloc());
        intent.putExtra("Extra.Widget.source", "WIDGET_HISTORY_SOURCE");
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Looks up every placed instance and marks its list data as changed, without rebuilding the
     * RemoteViews.
     */
    public static void updateWidget(Context c) {
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(c);
        ComponentName componentName = new ComponentName(c.getPackageName(), WidgetHistoryProvider.class.getName());
        int[] appIds = widgetManager.getAppWidgetIds(componentName);
        widgetManager.notifyAppWidgetViewDataChanged(appIds, R.id.widget_history_listview);
    }
}
