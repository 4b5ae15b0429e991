/*
 * Serializes a Favorite into flat fields: the establishment or block id, the default activity
 * code, the city id, a numeric origin code and the update time as a Date. Two static maps
 * translate origin names to codes and back. They are filled in a static block and must stay mirror
 * images of each other.
 */
package fr.evromex.cimob.mapping;

import android.support.annotation.NonNull;

import fr.evromex.models.Favorite;
import fr.evromex.models.PJActivity;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.tools.data.mapping.foundation.TypeConverter;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class FavoriteConverter implements TypeConverter<Favorite> {

    public String epj, code_activite, location_id, source;
    public Date date_ajout;

    private static final String unknownOriginCode = "0";
    private static final String fdOriginCode = "1";
    private static final String lrHistoryOriginCode = "2";
    private static final String bookingOriginCode = "3";
    private static final String fdHistoryOriginCode = "4";
    private static final String contactOriginCode = "5";

    /**
     * Keyed by origin code, e.g. "3" gives "BOOKING"; originToCode holds the same six pairs
     * reversed.
     */
    @NonNull private static Map<String, String> codeToOrigin = new HashMap<>();
    @NonNull private static Map<String, String> originToCode;
    static {
        codeToOrigin.put(unknownOriginCode, "UNKNOWN");
        codeToOrigin.put(fdOriginCode, "FD");
        codeToOrigin.put(lrHistoryOriginCode, "LR_HISTORY");
        codeToOrigin.put(bookingOriginCode, "BOOKING");
        codeToOrigin.put(fdHistoryOriginCode, "FD_HISTORY");
        codeToOrigin.put(contactOriginCode, "CONTACT");

        originToCode = new HashMap<>();
        originToCode.put("UNKNOWN", unknownOriginCode);
        originToCode.put("FD", fdOriginCode);
        originToCode.put("LR_HISTORY", lrHistoryOriginCode);
        originToCode.put("BOOKING", bookingOriginCode);
        originToCode.put("FD_HISTORY", fdHistoryOriginCode);
        originToCode.put("CONTACT", contactOriginCode);
    }


    @Override
    public void serialize(@NonNull Favorite serializable) {
        // Date(long) reads the timestamp as milliseconds since the epoch.
        date_ajout = new Date(serializable.getUpdateTimestamp());
        // An origin outside the six known names, or a null origin, gives a null source rather than
        // the "0" unknown code.
        source = originToCode.get(serializable.getOrigin());

        PJPlace item = serializable.getPlace();
        PJBloc bloc = serializable.getBloc();

        // With no place the block id is used, so bloc must then be non-null; a place always takes
        // precedence over a block.
        epj = item == null ? bloc.blockId : item.codeEtab;
        // Without a place, code_activite and location_id keep whatever this instance held before.
        if (item != null) {
            PJActivity defaultActivity = item.getDefaultActivity();
            code_activite = defaultActivity == null ? null : defaultActivity.code;
            location_id = item.cityId;
        }
    }

    @Override
    public Favorite deserialize() {
        // TODO : implement synchronization for favorites
        if (date_ajout != null) {
            date_ajout.getTime();
        }
        codeToOrigin.get(source);
        throw new UnsupportedOperationException("Sera implémenté pour la synchronisation des Favoris");
    }

    @NonNull
    public static Class<Favorite> getType() {
        return Favorite.class;
    }


}
