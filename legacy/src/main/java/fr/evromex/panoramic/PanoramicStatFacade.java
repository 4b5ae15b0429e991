/*
 * Records panorama statistics: each public method sets context values on PJStatHelper, then sends
 * one stat whose name comes from a string resource. The two preview-click methods differ only in
 * the second chapter and page values they set. Both then share sendPanoramicStats for the values
 * common to them.
 */
package fr.evromex.panoramic;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evromex.R;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.panoramic.model.PanoramicPlace;
import fr.evromex.stats.PJStatHelper;

public final class PanoramicStatFacade {

    private PanoramicStatFacade() {
        throw new UnsupportedOperationException();
    }

    public static void sendPanoramicActivityDisplayed(@NonNull Context context, @Nullable PanoramicPlace place, @Nullable PJBloc bloc) {
        PJStatHelper.setContextValueForSubchapter(context, PJStatHelper.SUBCHAPTER.FD);
        PJStatHelper.setContextValueForTypeBloc(context, bloc);
        // Coordinates are set only when a place exists, while the bloc is passed through even when
        // null.
        if (place != null) {
            PJStatHelper.setContextValueForLatitudeAndLongitude(context, place.getLatitude(), place.getLongitude());
        }
        PJStatHelper.setContextValueForPhotoType(context, PJStatHelper.PHOTO_TYPE.AUTRES);

        PJStatHelper.sendStat(context.getString(R.string.viewer_photo_360_d));
    }

    public static void sendPanoramicMapPreviewClicked(@NonNull Context context, @Nullable PJBloc bloc, @NonNull PJPlace place) {
        PJStatHelper.setContextValueForSecondChapter(context, PJStatHelper.SECOND_CHAPTER.CARTE);
        PJStatHelper.setContextValueForWStatPage(context, PJStatHelper.WSTAT_PAGE.CARTE);
        sendPanoramicStats(context, bloc, place);
    }

    public static void sendPanoramicListPreviewClicked(@NonNull Context context, @Nullable PJBloc bloc, @NonNull PJPlace place) {
        PJStatHelper.setContextValueForSecondChapter(context, PJStatHelper.SECOND_CHAPTER.TEXTE);
        PJStatHelper.setContextValueForWStatPage(context, PJStatHelper.WSTAT_PAGE.RICHMEDIA);
        sendPanoramicStats(context, bloc, place);
    }

    /**
     * Sets the subchapter, group page, bloc type, photo type and the values derived from the bloc
     * and the place. It then sends the stat, after the caller has already set its own chapter and
     * page values.
     */
    private static void sendPanoramicStats(@NonNull Context context, @Nullable PJBloc bloc, @NonNull PJPlace place) {
        PJStatHelper.setContextValueForSubchapter(context, PJStatHelper.SUBCHAPTER.FD);
        PJStatHelper.setContextValueForGroupPage(context, PJStatHelper.GROUP_PAGE.FD);
        PJStatHelper.setContextValueForTypeBloc(context, bloc);
        PJStatHelper.setContextValueForPhotoType(context, PJStatHelper.PHOTO_TYPE.AUTRES);
        PJStatHelper.setContextValueForIdODA(context, bloc);
        PJStatHelper.setContextValueForBlocID(context, bloc);
        PJStatHelper.setContextValueForPhoneNum(context, place);
        PJStatHelper.setContextValueForCityID(context, place);
        PJStatHelper.setContextValueForCodeEtab(context, place);

        PJStatHelper.sendStat(context.getString(R.string.photo_360_c));
    }
}
