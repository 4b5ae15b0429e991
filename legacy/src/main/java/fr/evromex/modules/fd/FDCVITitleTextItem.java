/*
 * Builds a title/text item from the bloc's CVI element of the given type. The title is the element
 * label followed by " : ". The description either joins the element's item values or falls back to
 * the element's own value when it has no items. canBeInflated reports whether such an element
 * exists, clear does nothing, and getType returns the item type given to the constructor.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.text.TextUtils;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJCvi;
import fr.evromex.models.PJCviElement;
import fr.evromex.models.PJCviItem;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;

import java.util.Iterator;

/**
 * Cet item se comporte sensiblement comme le FDTitleTextItem. Sauf que le titre est récupéré via le cvi qui hérite et
 * que la description aussi.
 *
 * @see FDTitleTextItem
 */
public class FDCVITitleTextItem extends FDTitleTextItem {

    private PJCvi.CVI_TYPE cviType;
    private FDItemType itemType;

    public FDCVITitleTextItem(FDModule fdModule, PJBloc pjBloc, PJPlace pjPlace, PJCvi.CVI_TYPE cviType, FDItemType itemType) {
        super(fdModule, pjBloc, pjPlace);
        this.cviType = cviType;
        this.itemType = itemType;
    }

    @Override
    public void clear() {

    }


    @Override
    public FDItemType getType() {
        return itemType;
    }

    @Override
    public String getTitle(Context context) {
        PJCviElement cviElement = mPJBloc.cvi.getCVIElementByType(cviType);
        // A missing element gives an empty title; a label "Horaires" gives "Horaires : ".
        return cviElement != null ? cviElement.label + " : " : "";
    }

    @Override
    public String getDescription(Context context) {
        StringBuilder sb = new StringBuilder();
        PJCviElement cviElement = mPJBloc.cvi.getCVIElementByType(cviType);

        if (cviElement != null) {
            // An element without items shows its single value as the whole description.
            if (cviElement.isEmpty()) {
                sb.append(cviElement.value);
            } else {
                boolean endsWithDot;
                for (Iterator<PJCviItem> it = cviElement.iterator(); it.hasNext(); ) {
                    PJCviItem item = it.next();
                    String value = item.value.trim();
                    // Values that are blank after trimming are skipped altogether.
                    if (!TextUtils.isEmpty(value)) {
                        // la valeur se termine déjà par une ponctuation
                        endsWithDot = value.matches("(?s).*[!?.;,]");
                        // For example, values "Wifi", "Parking." and "Terrasse" give "Wifi,
                        // Parking. Terrasse": a value ending in punctuation is followed by a
                        // space, even when it is last, while any other value is followed by ", "
                        // unless the iterator is exhausted.
                        if (endsWithDot) {
                            sb.append(value).append(" ");
                        } else {
                            if (it.hasNext()) {
                                sb.append(value).append(", ");
                            } else {
                                sb.append(value);
                            }
                        }
                    }
                }
            }
        }
        return sb.toString();
    }

    protected static boolean canBeInflated(PJBloc pjBloc, PJCvi.CVI_TYPE cviType) {
        // True only when the bloc holds an element of this CVI type.
        return pjBloc.cvi.getCVIElementByType(cviType) != null;
    }
}
