/*
 * Shows the place's cooking types as a title/text item: a title pluralised by count and a
 * comma-separated description. canBeInflated accepts only a non-null, non-empty list, and clear
 * does nothing.
 */
package fr.evromex.modules.fd;

import android.content.Context;

import com.evromex.R;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;

import org.apache.commons.lang3.StringUtils;

/**
 * Module d'affichage des cuisinesType Element.
 */
public class FDCookingType extends FDTitleTextItem {

    public FDCookingType(final FDModule fdModule, final PJBloc pjBloc, final PJPlace pjPlace) {
        super(fdModule, pjBloc, pjPlace);
    }

    @Override
    public FDItemType getType() {
        return FDItemType.COOKING;
    }

    @Override
    public void clear() {

    }

    @Override
    public String getTitle(final Context context) {
        // The format argument is "s" for two or more types and "" for one; cookingTypes is used
        // without a null check here.
        return context.getString(R.string.fd_module_cuisines_label, mPJPlace.cookingTypes.size() > 1 ? "s" : "");
    }

    @Override
    public String getDescription(final Context context) {
        final StringBuffer buffer = new StringBuffer();
        if (mPJPlace.cookingTypes != null && !mPJPlace.cookingTypes.isEmpty()) {
            for (final String s : mPJPlace.cookingTypes) {
                buffer.append(s).append(", ");
            }
        }
        // ["Italienne", "Pizza"] builds "Italienne, Pizza, "; trim leaves "Italienne, Pizza," and
        // removeEnd gives "Italienne, Pizza". An empty list gives "".
        return StringUtils.removeEnd(buffer.toString().trim(), ",");
    }

    protected static boolean canBeInflated(final PJPlace place) {
        return (place.cookingTypes != null) && !place.cookingTypes.isEmpty();
    }
}
