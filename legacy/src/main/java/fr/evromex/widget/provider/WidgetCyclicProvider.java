/*
 * Drives a home-screen widget that shows a row of up to three mosaic tiles. On each update, every
 * widget id takes one of three paths. If location is unavailable, it shows a warning whose tap
 * opens the location settings. If the database holds no configuration for that id, a default is
 * written and a fresh update broadcast is sent, so the next pass can render. Otherwise
 * onAppWidgetOptionsChanged draws the tiles. Each tile broadcasts a search to
 * WidgetIntentReceiver, the logo opens WidgetCyclicActivity for configuration, and deleting a
 * widget removes its database rows.
 */
package fr.evromex.widget.provider;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.RemoteViews;

import com.evromex.R;
import com.evromex.shared.mosaic.MosaicItem;

import fr.evromex.main.WidgetCyclicActivity;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.LocationUtils;
import fr.evromex.utils.span.CustomTypeFaceSpan;
import fr.evromex.widget.db.WidgetMosaicDBProvider;
import fr.evromex.widget.models.WidgetMosaicDataProvider;
import fr.evromex.widget.receiver.WidgetIntentReceiver;
import fr.evromex.widget.utils.WidgetUtils;

import java.util.ArrayList;

public class WidgetCyclicProvider extends AppWidgetProvider {

    /**
     * Upper bound on how many tiles are drawn, whatever the size of the item list.
     */
    public static final int ITEMS_NUMBER = 3;
    /**
     * Used with IMAGE_ID_PREFIX to resolve the view ids image1, image2 and so on by name through
     * getIdentifier.
     */
    private static final String ID_RESOURCE_TYPE = "id";
    private static final String IMAGE_ID_PREFIX = "image";

    /**
     * RemoteViews.setInt calls this method by name on the target view, which sets its background
     * drawable.
     */
    public static final String SET_BACKGROUND_RESOURCE = "setBackgroundResource";
    public static final String EXTRA_WIDGET_ACTION = "Extra.Widget.Action";

    public static void updateWidget(Context c)
    {
        WidgetCyclicProvider.updateWidget(c, AppWidgetManager.getInstance(c));
    }

    /**
     * Sends an ACTION_APPWIDGET_UPDATE broadcast aimed at this provider, carrying every id
     * currently placed, so onUpdate runs for each instance. If none are placed, the array is empty
     * and onUpdate does nothing.
     */
    public static void updateWidget(Context c, AppWidgetManager widgetManager)
    {
        Intent updateIntent = new Intent(c, WidgetCyclicProvider.class);
        updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        ComponentName componentName = new ComponentName(c.getPackageName(), WidgetCyclicProvider.class.getName());
        int[] appIds = widgetManager.getAppWidgetIds(componentName);
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appIds);
        c.sendBroadcast(updateIntent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        for (int anAppWidgetId : appWidgetIds) {

            WidgetMosaicDBProvider db = new WidgetMosaicDBProvider(context);

            if (!LocationUtils.getInstance(context).canGetLocation(context)) {
                // SI localisation désactivée
                RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_cyclic_no_geoloc);

                // Affichage Avertissement des services de localisation
                SpannableStringBuilder spannable = new SpannableStringBuilder(context.getString(R.string.widget_no_location));
                // Marks where the settings text begins, so that only the appended part gets
                // colored. For example, with a 20-character warning and a 10-character suffix, the
                // color covers 20..30 and the font covers 0..30.
                int firstLength = spannable.length();

                spannable.append(context.getString(R.string.dialog_settings));
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.blue_1)), firstLength, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new CustomTypeFaceSpan("", FontUtils.REGULAR), 0, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                remoteViews.setTextViewText(R.id.no_geoloc, spannable);

                // Tapping the warning opens location settings for this widget, tagged with the
                // same source value as the tile searches.
                remoteViews.setOnClickPendingIntent(R.id.no_geoloc, WidgetUtils.getLocationSettingsIntent(context, anAppWidgetId, "WIDGET_AM"));
                appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
            }
            else {
                // A widget with no stored row is given a default configuration, then re-updated.
                // The second pass finds the row and reaches the render branch.
                if (!db.isDBCreated(context) || !db.isWidgetIDInDatabase(context, anAppWidgetId, 1)) {
                    WidgetMosaicDataProvider.initDefaultConfiguration(context, anAppWidgetId);
                    updateWidget(context, appWidgetManager);
                }
                else {
                    // Rendering reads no options, so null is passed.
                    onAppWidgetOptionsChanged(context, appWidgetManager, anAppWidgetId, null);
                }
            }
        }
    }

    @TargetApi(android.os.Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {

        WidgetMosaicDBProvider db = new WidgetMosaicDBProvider(context);
        // Repeats the onUpdate guard because the system can call this method directly, for example
        // on a resize, before any configuration exists.
        if (!db.isDBCreated(context) || !db.isWidgetIDInDatabase(context, appWidgetId, 1)) {
            WidgetMosaicDataProvider.initDefaultConfiguration(context, appWidgetId);
            updateWidget(context, appWidgetManager);
        }
        else {
            appWidgetManager.getAppWidgetOptions(appWidgetId);

            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_cyclic_main);
            // The logo opens the configuration activity for this widget id.
            remoteViews.setOnClickPendingIntent(R.id.widget_logo, createConfigurePendingIntent(context, appWidgetId));

            // Clears the tile container before adding tiles, so repeated renders do not stack
            // extra tiles.
            remoteViews.removeAllViews(R.id.widget_cyclic_layout);
            ArrayList<MosaicItem> items = WidgetMosaicDataProvider.provideWidgetCyclicData(context, appWidgetId);
            // Bounded by both limits: 5 items draw 3 tiles, and 2 items draw 2.
            for (int j = 0; (j < ITEMS_NUMBER) && (j < items.size()); j++) {
                fillMosaicRow(context, remoteViews, items, appWidgetId, j);
            }

            // Pushed once, after every tile has been added to the container.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
            super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // Drops the stored configuration of each removed widget id.
        WidgetMosaicDBProvider db = new WidgetMosaicDBProvider(context);
        for (int appWidgetId : appWidgetIds) {
            db.removeFromWidgetIdFromDB(appWidgetId);
        }
    }

    //********************WIDGET*********************//

    private PendingIntent createSearchPendingIntent(Context context, int appWidgetId, int buttonId, String widgetName, String mnemo, String type) {
        // Carries the tile's name, mnemo and type together with the source tag. The action string
        // is what WidgetIntentReceiver receives for a widget search.
        Intent intent = new Intent(context, WidgetIntentReceiver.class);
        intent.putExtra("Extra.Widget.Search", widgetName);
        intent.putExtra("Extra.Widget.mnemo", mnemo);
        intent.putExtra("Extra.Widget.type", type);
        intent.putExtra("Extra.Widget.source", "WIDGET_AM");
        intent.setAction("fr.evromex.intent.action.search.WIDGET");
        // Request code appWidgetId * (WidgetMosaicProvider.ITEMS_NUMBER + 1) + buttonId keeps each cell's
        // PendingIntent distinct, also from the mosaic widget's cells (same receiver and action, same
        // stride), so FLAG_UPDATE_CURRENT does not overwrite another cell's extras.
        return PendingIntent.getBroadcast(context, appWidgetId * (WidgetMosaicProvider.ITEMS_NUMBER + 1) + buttonId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * CLEAR_TASK takes effect only together with NEW_TASK. Offsetting the request code by
     * appWidgetId gives each widget its own PendingIntent, so FLAG_UPDATE_CURRENT cannot replace
     * another widget's id extra.
     */
    private PendingIntent createConfigurePendingIntent(Context context, int appWidgetId) {
        Intent configureIntent = new Intent(context, WidgetCyclicActivity.class);
        configureIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        configureIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        configureIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE);
        return PendingIntent.getActivity(context, 0xFFD5 + appWidgetId, configureIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }


    /**
     * Targets a fixed view named image plus (number + 1); for example, number 0 resolves image1.
     * getIdentifier returns 0 when no such id exists.
     */
    private RemoteViews setMosaicImage(RemoteViews remoteViews, Context context, ArrayList<MosaicItem> mosaicItems, int appWidgetId, int number) {
        MosaicItem item = mosaicItems.get(number);

        int id = context.getResources().getIdentifier(IMAGE_ID_PREFIX + (number + 1), ID_RESOURCE_TYPE, context.getPackageName());

        remoteViews.setImageViewResource(id, item.iconNameResId);
        remoteViews.setInt(id, SET_BACKGROUND_RESOURCE, item.bgResId);
        remoteViews.setOnClickPendingIntent(id, createSearchPendingIntent(context, appWidgetId, number, item.name, item.mnemo, item.type));

        return remoteViews;
    }

    /**
     * Appends one tile layout for the item at index number, and skips null items without leaving a
     * gap. The same number is used as the button id in the search request code.
     */
    public void fillMosaicRow(Context context, RemoteViews remoteViews, ArrayList<MosaicItem> mosaicItems, int appWidgetId, int number) {
        MosaicItem item = mosaicItems.get(number);
        if (item != null) {
            RemoteViews item_layout = new RemoteViews(context.getPackageName(), R.layout.widget_mosaic_imageview);
            remoteViews.addView(R.id.widget_cyclic_layout, item_layout);

            item_layout.setImageViewResource(R.id.widget_mosaic_imageview, item.iconNameResId);
            item_layout.setInt(R.id.widget_mosaic_imageview, SET_BACKGROUND_RESOURCE, item.bgResId);
            item_layout.setOnClickPendingIntent(R.id.widget_mosaic_imageview, createSearchPendingIntent(context, appWidgetId, number, item.name, item.mnemo, item.type));
        }
    }
}
