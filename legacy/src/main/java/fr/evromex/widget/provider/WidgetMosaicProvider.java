/*
 * Renders a home-screen mosaic widget as a grid of icon cells, backed by per-widget records in a
 * local database. The system callbacks all lead into onAppWidgetOptionsChanged. For an unknown
 * widget id it first seeds default data. It then sizes the grid from the widget's current minimum
 * width and height and builds either a header plus rows of cells, or a location prompt. The
 * header's settings button and each cell get PendingIntents whose request codes are derived from
 * the widget id, so widgets and cells do not overwrite each other. updateWidget lets other code
 * redraw every instance, and onDeleted drops a widget's stored records.
 */
package fr.evromex.widget.provider;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import com.evromex.R;
import com.evromex.shared.mosaic.MosaicItem;

import fr.evromex.main.WidgetMosaicConfigurationActivity;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.LocationUtils;
import fr.evromex.utils.PJUtils;
import fr.evromex.utils.span.CustomTypeFaceSpan;
import fr.evromex.widget.db.WidgetMosaicDBProvider;
import fr.evromex.widget.models.WidgetMosaicDataProvider;
import fr.evromex.widget.receiver.WidgetIntentReceiver;
import fr.evromex.widget.utils.WidgetUtils;

import java.util.ArrayList;

public class WidgetMosaicProvider extends AppWidgetProvider {

  /**
   * Extra that carries the cell index in each search PendingIntent.
   */
  private static final String extraIndexKey = "EXTRA_INDEX_KEY";

  /**
   * Prefix and resource type used by bindImageSlot to look up view ids named image1, image2 and so
   * on.
   */
  private static final String imageIdPrefix = "image";

  private static final String idTypeName = "id";

  /**
   * Slot count used by refreshWidget; onAppWidgetOptionsChanged declares a local of the same name
   * that shadows this field.
   */
  private static final int itemsPerRow = 6;

  /**
   * Equals 4 * 4 - 1 = 15, the index of the last cell of a full 4 by 4 grid, which shows the app
   * logo instead of an item; ITEMS_NUMBER + 1 is also the per-widget stride in search request
   * codes.
   */
  public static final int ITEMS_NUMBER = WidgetMosaicProvider.MAX_COLUMNS * WidgetMosaicProvider.MAX_ROWS -1;

  /** permet de définir à l'image d'un ImageView dans un widget d'utiliser une ressource de type drawable(bgResId) */
  public static final String SET_BACKGROUND_RESOURCE = "setBackgroundResource";

  /**
   * Upper bounds applied to the computed rows and columns in onAppWidgetOptionsChanged, whatever
   * room the host gives.
   */
  public static final int MAX_ROWS = 4;

  public static final int MAX_COLUMNS = 4;

  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager,
      int[] appWidgetIds) {

    WidgetMosaicDBProvider dbProvider = new WidgetMosaicDBProvider(context);
    // Nothing is drawn until the database exists. Each id is then rendered through
    // onAppWidgetOptionsChanged with null options, which does not affect layout because that
    // method rereads the options from the manager.
    if(dbProvider.isDBCreated(context)) {
      for (int appWidgetId : appWidgetIds) {
        onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, null);
      }
    }
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
@Override
  public void onAppWidgetOptionsChanged(Context context,
          AppWidgetManager appWidgetManager, int appWidgetId,
          Bundle newOptions)
  {
    WidgetMosaicDBProvider dbProvider = new WidgetMosaicDBProvider(context);
    // An id with no stored configuration is seeded with defaults and the method calls itself
    // again. The second pass reaches the drawing branch only once initDefaultConfiguration has
    // made the id visible to isWidgetIDInDatabase.
    if (!dbProvider.isWidgetIDInDatabase(context, appWidgetId, 1)) {
      //initialise le contenu de la base de donnée pour le mosaique
      WidgetMosaicDataProvider.initDefaultConfiguration(context, appWidgetId);
      onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    } else {

      // Sizing uses the options held by the manager rather than newOptions, so the null passed
      // from onUpdate still yields real dimensions.
      Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
      int minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
      int minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
      // rows and cols are how many cells fit in the converted height and width, as computed by
      // computeCellCount.
      int rows = computeCellCount(PJUtils.px2dip(context, minHeight), context);
      int cols = computeCellCount(PJUtils.px2dip(context, minWidth), context);

      int totalRows = Math.min(rows,MAX_ROWS); // On ne préparera pas + de 4 lignes au max
      // Worked: cols of 5 gives 4 columns, cols of 3 gives 3.
      int itemsPerRow = Math.min(cols, MAX_COLUMNS); // On ne préparera pas + de 4 colonnes au max

      RemoteViews remoteViews;
      boolean canGetLocation = LocationUtils.getInstance(context).canGetLocation(context);
      if(canGetLocation) {
        remoteViews = new RemoteViews(context.getPackageName(),
                R.layout.widget_mosaic_main);

        // Clearing the container first stops rows from piling up each time the widget is redrawn.
        remoteViews.removeAllViews(R.id.widget_mosaic_main_layout);

        // ajout du ligne contenant le titre et le settings si il y a au moins deux ligne possible.
        if (totalRows > 1) {
          RemoteViews header = new RemoteViews(context.getPackageName(), R.layout.widget_mosaic_header);
          int textSizeRes = R.dimen.textSizeNormal;
          // Narrow grids get a smaller title: 2 columns use the small title size, 3 use
          // textSizeSmall, and any other count keeps textSizeNormal.
          switch(itemsPerRow){
            case 2: textSizeRes = R.dimen.widget_mosaic_title_textsize_small;
              break;
            case 3: textSizeRes = R.dimen.textSizeSmall;
              break;
            default: break;
          }
          header.setTextViewTextSize(R.id.widget_mosaic_title, TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(textSizeRes));
          remoteViews.addView(R.id.widget_mosaic_main_layout, header);
          header.setOnClickPendingIntent(R.id.widget_mosaic_imagebutton_settings, createConfigureIntent(context, appWidgetId));
        }

        // Items are read in row-major order, so the same stored item lands in a different cell
        // when the column count changes; with 3 columns, the second row starts at index 3.
        ArrayList<MosaicItem> items = WidgetMosaicDataProvider.provideWidgetMosaicData(context, appWidgetId);

        for (int i = 0; i < totalRows ; i++) {
          RemoteViews rowLayoutView = new RemoteViews(context.getPackageName(), R.layout.widget_mosaic_row);
          remoteViews.addView(R.id.widget_mosaic_main_layout, rowLayoutView);
          for(int j = 0; j < itemsPerRow ; j++) {
            // Worked: with 4 columns, row 2 column 1 gives index 2 * 4 + 1 = 9.
            int index = i * itemsPerRow + j;
            // Only a 4 by 4 grid reaches index 15, at row 3 column 3; smaller grids never show the
            // logo cell. The logo's null item makes its click open the home action.
            if(index == ITEMS_NUMBER) {
              // Créé la case avec le logo de Pages jaunes
              RemoteViews icon = new RemoteViews(context.getPackageName(), R.layout.widget_mosaic_imageview_logo);
              rowLayoutView.addView(R.id.widget_mosaic_row_layout, icon);
              icon.setImageViewResource(R.id.widget_mosaic_imageview_logo, R.drawable.icon);
              icon.setOnClickPendingIntent(R.id.widget_mosaic_imageview_logo, createSearchIntent(context, appWidgetId, index, null));
            } else {
              // Every other cell reads items.get(index), so the list must hold an entry for each
              // index drawn, up to 14.
              rowLayoutView.addView(R.id.widget_mosaic_row_layout, getRemoteViewsForMosaicItem(context, appWidgetId, items.get(index), index));
            }
          }
        }
      }else{
        // Without location access the prompt replaces the grid. linearlayout_45 is hidden when the
        // computed rows equal 1 and shown otherwise, using rows before the MAX_ROWS cap.
        if (rows == 1) {
          remoteViews = createNoLocationViews(context, appWidgetId);
          remoteViews.setViewVisibility(R.id.linearlayout_45, View.GONE);
        } else {
          remoteViews = createNoLocationViews(context, appWidgetId);
          remoteViews.setViewVisibility(R.id.linearlayout_45, View.VISIBLE);
        }
      }
      // The built views are pushed to the host before the options are handed to the base class.
      appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
      super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

  }

  /**
   * Overload that uses the system AppWidgetManager.
   */
  public static void updateWidget(Context context) {
    updateWidget(context,AppWidgetManager.getInstance(context));
  }

  /**
   * Broadcasts ACTION_APPWIDGET_UPDATE to this provider with every id it currently owns;
   * AppWidgetProvider dispatches that to onUpdate, which redraws each instance.
   */
  public static void updateWidget(Context context, AppWidgetManager wm) {
    Intent updateMosaic = new Intent(context, WidgetMosaicProvider.class);
    updateMosaic.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
    updateMosaic.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, wm.getAppWidgetIds(new ComponentName(context.getPackageName(), WidgetMosaicProvider.class.getName())));
    context.sendBroadcast(updateMosaic);
  }

  /**
   * Builds the no-location layout. The message is followed by the settings label in blue_1, the
   * whole text uses the regular custom font, and a tap fires the location-settings PendingIntent
   * tagged WIDGET_MOSAIC.
   */
  private RemoteViews createNoLocationViews(Context context, int appWidgetId) {
    RemoteViews views = new RemoteViews(context.getPackageName(),
        R.layout.widget_mosaic_no_location);

    SpannableStringBuilder noGeolocUrl = new SpannableStringBuilder(context.getString(R.string.widget_no_location));

    // The colour span starts where the message ends, so only the appended settings text turns
    // blue.
    int spanStart = noGeolocUrl.length();

    noGeolocUrl.append(context.getString(R.string.dialog_settings));

    noGeolocUrl.setSpan(new ForegroundColorSpan(context.getResources()
      .getColor(R.color.blue_1)), spanStart, noGeolocUrl.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    // Style the text
    CustomTypeFaceSpan customFont = new CustomTypeFaceSpan("",
            FontUtils.REGULAR);
    noGeolocUrl.setSpan(customFont, 0, noGeolocUrl.length(),
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

    views.setTextViewText(R.id.no_geoloc,noGeolocUrl);
    PendingIntent pendingIntent = WidgetUtils.getLocationSettingsIntent(context, appWidgetId, "WIDGET_MOSAIC");
    views.setOnClickPendingIntent(R.id.no_geoloc, pendingIntent);
    return views;
  }

  /**
   * Turns a size into a cell count. The widget_mosaic dimension divided by density gives the cell
   * size, and 30 is added before the integer division so a size just short of a whole cell still
   * counts. Worked: a cell size of 70 and a size of 250 give (250 + 30) / 70 = 4.
   */
  private static int computeCellCount(int size, Context context) {
    int padding = 30;
    float density = context.getResources().getDisplayMetrics().density;
    int widgetSize = context.getResources().getDimensionPixelSize(R.dimen.widget_mosaic);
    int cellSize = (int) ((double) widgetSize / density);
    return ( size + padding ) / cellSize;
  }

  @Override
  public void onDeleted(Context context, int[] appWidgetIds) {

    WidgetMosaicDBProvider dbProvider = new WidgetMosaicDBProvider(context);
    // Both stored records for each removed id are deleted, so that id keeps no configuration.
    for (int appWidgetId : appWidgetIds) {
      PJUtils.log("WidgetMosaicProvider#onDeleted : " + appWidgetId);
      dbProvider.removeFromWidgetIdFromDB(appWidgetId);
      dbProvider.deleteWidgetInit(appWidgetId);
    }
  }

  /**
   * A null item makes a home-action PendingIntent, used for the logo cell. Otherwise the item's
   * name, mnemo and type travel with a search action. Worked: widget 7, cell 5 gives request code
   * 7 * 16 + 5 = 117.
   */
  private PendingIntent createSearchIntent(Context context, int appWidgetId,int index, MosaicItem item) {
    Intent intent = new Intent(context, WidgetIntentReceiver.class);
    intent.setAction("fr.evromex.intent.action.search.WIDGET");
    intent.putExtra("Extra.Widget.source", "WIDGET_MOSAIC");
    intent.putExtra(extraIndexKey, index);
    if(item == null) {
      intent.setAction("fr.evromex.intent.action.home.WIDGET");
    }else{
      intent.putExtra("Extra.Widget.Search", item.name);
      intent.putExtra("Extra.Widget.mnemo", item.mnemo);
      intent.putExtra("Extra.Widget.type", item.type);
      intent.setAction("fr.evromex.intent.action.search.WIDGET");
    }
    // The request code is appWidgetId * (ITEMS_NUMBER + 1) + index, unique per widget and cell.
    // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so each cell
    // needs a distinct code to keep its own item.
    return PendingIntent.getBroadcast(context, appWidgetId * (ITEMS_NUMBER + 1) + index, intent, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  /**
   * Opens the configuration screen for this widget in a fresh task. The request code is offset by
   * the widget id, so under FLAG_UPDATE_CURRENT each widget keeps its own extras.
   */
  private PendingIntent createConfigureIntent(Context context, int widgetId) {
    Intent intent = new Intent();
    intent.setClass(context, WidgetMosaicConfigurationActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
    intent.setAction(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE);
    return PendingIntent.getActivity(context, 65493 + widgetId, intent,  PendingIntent.FLAG_UPDATE_CURRENT);
  }

  /**
   * Permet de remplir chaque item du mosaique du widget avec les informations necessaires.<br/>
   * Met à jour l'icône et l'id de la ressource de la couleur du fond de l'icône.<br/> On définit un pending intent<br/>.
   * pour lancer la recherche voulu par l'utilisateur
   * @param context le context de création de la vue @see RemoteViewS lié au widget.
   * @param appWidgetId l'id qui identifie de manière unique le widget
   * @param remoteViews la vue du widget à l'origine de cette demande
   * @param item l'item à afficher dans la case du mosaique
   * @param itemIndex l'index de la case à remplir
   */
  private void bindImageSlot(Context context, int appWidgetId, RemoteViews remoteViews,
                             MosaicItem item, int itemIndex) {

    // The view id is looked up by name: index 0 maps to image1, index 1 to image2, and so on.
    int imageResId = context.getResources().getIdentifier(imageIdPrefix + (itemIndex+1), idTypeName, context.getPackageName());

    remoteViews.setImageViewResource(imageResId, item.iconNameResId);
    remoteViews.setInt(imageResId, SET_BACKGROUND_RESOURCE, item.bgResId);
    remoteViews.setOnClickPendingIntent(imageResId, createSearchIntent(context, appWidgetId, itemIndex, item));
  }

  public RemoteViews getRemoteViewsForMosaicItem(Context context, int appWidgetId, MosaicItem item, int index) {
    RemoteViews view = new RemoteViews(context.getPackageName(), R.layout.widget_mosaic_imageview);
    // A null item leaves the cell as an empty image view with no click action, which keeps the
    // grid's shape.
    if(item != null) {
      view.setImageViewResource(R.id.widget_mosaic_imageview, item.iconNameResId);
      view.setInt(R.id.widget_mosaic_imageview, SET_BACKGROUND_RESOURCE, item.bgResId);
      view.setOnClickPendingIntent(R.id.widget_mosaic_imageview, createSearchIntent(context, appWidgetId, index, item));
    }
    return view;
  }

  /**
   * Permet de mettre à jour le widget.
   */
  private void refreshWidget(Context context, AppWidgetManager appWidgetManager,
                             int[] appWidgetIds, int appWidgetId) {

    RemoteViews remoteViews;
    boolean canGetLocation = LocationUtils.getInstance(context).canGetLocation(context);
    if(canGetLocation) {

      ArrayList<MosaicItem> itemWArray = WidgetMosaicDataProvider.provideWidgetMosaicData(context, appWidgetId);

      remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_mosaic_main);

      // settings PendingIntent
      remoteViews.setOnClickPendingIntent(R.id.widget_mosaic_imagebutton_settings,
          createConfigureIntent(context, appWidgetId));

      // Uses the field itemsPerRow, which is 6, so slots image1 to image6 are bound and itemWArray
      // needs at least six entries.
      for (int currentItemIndex = 0; currentItemIndex < itemsPerRow; currentItemIndex++) {
        bindImageSlot(context, appWidgetId, remoteViews,
            itemWArray.get(currentItemIndex), currentItemIndex);
      }
    }
    else{
      remoteViews = createNoLocationViews(context, appWidgetId);
    }

    // Call update to widget
    appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
  }
}
