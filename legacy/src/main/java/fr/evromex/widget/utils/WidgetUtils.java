/*
 * Builds the pieces used by the app's widgets. It defines the action and extra keys exchanged with
 * the widget receiver and creates a broadcast PendingIntent for the geolocation-settings return.
 * It also reads every stored history entry from the local ORM and turns one entry into a list
 * row's RemoteViews. The list factory calls the reading and row-building methods, and each row
 * carries a fill-in intent that identifies its entry when tapped.
 */
package fr.evromex.widget.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.j256.ormlite.dao.CloseableIterator;
import com.evromex.R;

import fr.evromex.data.local.entities.history.PJHistoryFDItem;
import fr.evromex.data.local.orm.PJHistoryLRItemManager;
import fr.evromex.utils.PJUtils;
import fr.evromex.widget.receiver.WidgetIntentReceiver;

import java.util.ArrayList;

/**
 * Utils pour la gestion des Widget de l'application
 *
 */
public class WidgetUtils {

    public static final String WIDGET_HOME_ACTION = "fr.evromex.intent.action.home.WIDGET";
    public static final String WIDGET_SEARCH_ACTION = "fr.evromex.intent.action.search.WIDGET";
    public static final String WIDGET_ABOUT_ACTION = "fr.evromex.intent.action.about.WIDGET";
    public static final String WIDGET_NOGEOLOC_ACTION = "fr.evromex.intent.action.nogeoloc.WIDGET";
    public static final String WIDGET_HISTORY_ACTION = "fr.evromex.intent.action.history.WIDGET";

    public static final String EXTRA_WIDGET_MNEMO = "Extra.Widget.mnemo";
    public static final String EXTRA_WIDGET_TYPE = "Extra.Widget.type";
    public static final String EXTRA_WIDGET_FD_ID = "Extra.Widget.fdid";
    public static final String EXTRA_WIDGET_SEARCH = "Extra.Widget.Search";
    public static final String EXTRA_WIDGET_SOURCE = "Extra.Widget.source";
    public static final String EXTRA_WIDGET_OPENED = "Extra.Widget.Opened";
    public static final String WIDGET_HISTORY_SOURCE = "WIDGET_HISTORY_SOURCE";
    public static final String WIDGET_AM_SOURCE = "WIDGET_AM";
    public static final String WIDGET_MOSAIC_SOURCE = "WIDGET_MOSAIC";

    /**
     * Package-private, so only classes in this package can refer to this action.
     */
    static final String UPDATE_WIDGET_ACTION = "fr.evromex.intent.action.UPDATE_WIDGET";

    /**
     * Interception du retour de la demande de changement de reglage de geolocalisation
     *
     * @param mContext Contexte
     * @param requestCode
     * @param source : SOURCE du lancement (SOURCE AdMap/Mosaic)
     * @return PendingIntent
     */
	public static PendingIntent getLocationSettingsIntent(Context mContext, int requestCode, String source) {
		Intent intent = new Intent(mContext, WidgetIntentReceiver.class);
		intent.setAction(WIDGET_NOGEOLOC_ACTION);
        intent.putExtra(EXTRA_WIDGET_SOURCE, source);

		// With FLAG_UPDATE_CURRENT, if a matching PendingIntent already exists for this
		// requestCode, its extras are replaced by the new source. Different requestCodes give
		// separate PendingIntents.
		return PendingIntent.getBroadcast(mContext, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}


    /**
     * Copies every entry yielded by getAllFD into a new list, in iterator order. If there are no
     * entries, it returns an empty list rather than null.
     */
    public static ArrayList<PJHistoryFDItem> getPJHistoryFDItems(Context context) {
        PJHistoryLRItemManager manager = new PJHistoryLRItemManager(context);
        CloseableIterator<PJHistoryFDItem> closables = manager.getAllFD();

        ArrayList<PJHistoryFDItem> items = new ArrayList<PJHistoryFDItem>();

        while(closables.hasNext()) {
            items.add(closables.next());
        }
        return items;
    }


    public static RemoteViews getRemoteViewForPJHistoryFDItem(Context context, PJHistoryFDItem item) {

        final RemoteViews rv = new RemoteViews(context.getPackageName(),
            R.layout.widget_history_item);

        // A business shows only its name. Otherwise the first name, a space and the name are
        // joined, so firstName "A" and name "B" give "A B".
        rv.setTextViewText(R.id.history_item_name,
            (item.pjBloc.isBusiness() ? "" : item.pjBloc.firstName + " ") + item.pjBloc.name);
        // When there is no activity, the line is set to GONE so it takes no space in the row.
        if (item.pjActivity != null) {

            rv.setTextViewText(R.id.history_item_activity, PJUtils.ucFirst(item.pjActivity.name));
            rv.setViewVisibility(R.id.history_item_activity, View.VISIBLE);
        } else {
            rv.setViewVisibility(R.id.history_item_activity, View.GONE);
        }

        rv.setTextViewText(R.id.history_item_address, item.pjPlace.pjPlace.getAddress());

        setReviewsViews(item, rv);

        // The host merges this fill-in intent into the list's pending-intent template when the
        // row's content layout is tapped. The tap therefore carries this entry, converted back to
        // a bloc under "Extra.History.result", and marks the history widget as its source.
        Intent fillInIntent = new Intent();
        fillInIntent.putExtra(
            "Extra.History.result",
            item.toPJBloc());
        fillInIntent.putExtra(WidgetUtils.EXTRA_WIDGET_SOURCE, WIDGET_HISTORY_SOURCE);

        rv.setOnClickFillInIntent(R.id.history_item_result_content_layout, fillInIntent);
        return rv;
    }

    private static void setReviewsViews(PJHistoryFDItem item, RemoteViews rv) {
        // The reviews block is hidden unless reviews are flagged as displayable and their count is
        // above zero.
        if (!item.pjBloc.reviewsDisp || !(item.pjBloc.reviewsCount > 0)) {
            rv.setViewVisibility(R.id.history_item_reviews, View.GONE);
            return;
        }

        rv.setViewVisibility(R.id.history_item_reviews, View.VISIBLE);
        if (item.pjBloc.reviewsCount != -1) {
            rv.setTextViewText(R.id.reviews_label, String.valueOf(item.pjBloc.reviewsCount));
            // Star i (1 to 5) is highlighted when the average is at least i, half when it is at
            // least i minus 0.5, and enabled otherwise. For example, an average of 3.5 gives stars
            // 1–3 highlighted, star 4 half (3.5 is below 4.0 but not below 3.5) and star 5
            // enabled.
            rv.setImageViewResource(R.id.widget_history_star_1, item.pjBloc.reviewsAverage < 1.0 ?
                item.pjBloc.reviewsAverage < 0.5 ?
                    R.drawable.reviews_star_small_enabled :
                    R.drawable.reviews_star_small_half :
                R.drawable.reviews_star_small_highlighted);
            rv.setImageViewResource(R.id.widget_history_star_2, item.pjBloc.reviewsAverage < 2.0 ?
                item.pjBloc.reviewsAverage < 1.5 ?
                    R.drawable.reviews_star_small_enabled :
                    R.drawable.reviews_star_small_half :
                R.drawable.reviews_star_small_highlighted);
            rv.setImageViewResource(R.id.widget_history_star_3, item.pjBloc.reviewsAverage < 3.0 ?
                item.pjBloc.reviewsAverage < 2.5 ?
                    R.drawable.reviews_star_small_enabled :
                    R.drawable.reviews_star_small_half :
                R.drawable.reviews_star_small_highlighted);
            rv.setImageViewResource(R.id.widget_history_star_4, item.pjBloc.reviewsAverage < 4.0 ?
                item.pjBloc.reviewsAverage < 3.5 ?
                    R.drawable.reviews_star_small_enabled :
                    R.drawable.reviews_star_small_half :
                R.drawable.reviews_star_small_highlighted);
            rv.setImageViewResource(R.id.widget_history_star_5, item.pjBloc.reviewsAverage < 5.0 ?
                item.pjBloc.reviewsAverage < 4.5 ?
                    R.drawable.reviews_star_small_enabled :
                    R.drawable.reviews_star_small_half :
                R.drawable.reviews_star_small_highlighted);
        }
    }
}
