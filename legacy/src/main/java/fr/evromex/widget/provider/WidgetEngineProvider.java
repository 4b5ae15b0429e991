/*
 * Drives a search-launcher widget whose layout has four buttons. On every update, every instance
 * gets the same layout, and each button opens CoreActivity with an empty search extra. Only the
 * request codes tell the four PendingIntents apart.
 */
package fr.evromex.widget.provider;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.evromex.R;

import fr.evromex.main.CoreActivity;

public class WidgetEngineProvider extends AppWidgetProvider {

    /**
     * These codes keep the four PendingIntents distinct. The four intents are otherwise equal, so
     * a shared request code would make them one PendingIntent.
     */
    public static final int ID_INTENT_SEARCH = 100;
    public static final int ID_INTENT_OPEN_PANEL = 101;
    public static final int ID_INTENT_WHO_WHAT = 102;
    public static final int ID_INTENT_WHERE = 103;

    @Override
    public void onUpdate(final Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        RemoteViews moteurStartGroup = new RemoteViews(context.getPackageName(),R.layout.widget_moteur_start);

        moteurStartGroup.setOnClickPendingIntent(R.id.hp_engine_module_search, createSearchPendingIntent(context, WidgetEngineProvider.ID_INTENT_SEARCH, ""));
        moteurStartGroup.setOnClickPendingIntent(R.id.hp_engine_module_open_panel, createSearchPendingIntent(context, WidgetEngineProvider.ID_INTENT_OPEN_PANEL, ""));
        moteurStartGroup.setOnClickPendingIntent(R.id.hp_engine_module_who_what, createSearchPendingIntent(context, WidgetEngineProvider.ID_INTENT_WHO_WHAT, ""));
        moteurStartGroup.setOnClickPendingIntent(R.id.hp_engine_module_where, createSearchPendingIntent(context, WidgetEngineProvider.ID_INTENT_WHERE, ""));

        // One RemoteViews is applied to all instances in a single call.
        appWidgetManager.updateAppWidget(appWidgetIds, moteurStartGroup);
    }

    //********************WIDGET*********************//

    private PendingIntent createSearchPendingIntent(Context context,int widgetNumber, String widgetName) {
        Intent intent = new Intent(context, CoreActivity.class);
        intent.putExtra("Extra.search", widgetName);
        // The request code is the only thing that varies between the buttons' intents.
        return PendingIntent.getActivity(context, widgetNumber, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
