/*
 * Binds a non-geolocalized autocompletion item: highlighted label plus an optional icon for
 * around-me, France-wide or history entries, with its content description set through
 * CalabashHelper. The constructor marks the holder NOT_GEOLOCALIZED and stores it as the view's
 * tag for the adapter to reuse.
 */
package fr.evromex.ui.adapters.holders;

import android.view.View;

import com.evromex.R;

import fr.evromex.autocompletion.PJAutocompletionItem;
import fr.evromex.ext.calabash.CalabashHelper;

public class NotGeolocalizedItemViewHolder extends PJAutocompletionAbstractViewHolder {

    public NotGeolocalizedItemViewHolder(View view) {
        super(view);

        this.setType(PJAutocompletionViewHolderType.NOT_GEOLOCALIZED);
        view.setTag(this);
    }

    @Override
    public void fillData(String searchedText, PJAutocompletionItem result) {
        // No reset call here: every call sets the label and either shows or hides the icon.
        mLabel.setText(result.makeTextHighlited(searchedText));

        boolean isGeolocItem = result.isAroundMeItem();
        boolean isFranceItem = result.isFranceItem();
        boolean isHistoryItem = result.isHistory();

        if(isGeolocItem || isFranceItem || isHistoryItem) {
            // Choix de l'icône a afficher
            int descriptionResId = 0;
            int iconResId = 0;

            // Flags are checked in priority order, so an item that is both around-me and history
            // shows the geoloc icon and description.
            if(isGeolocItem) {
                iconResId = R.drawable.ico_geoloc;
                descriptionResId = R.string.icon_geoloc;
            } else if(isFranceItem) {
                iconResId = R.drawable.ico_everywhere;
                descriptionResId = R.string.icon_france;
            } else if(isHistoryItem) {
                iconResId = R.drawable.ico_history;
                descriptionResId = R.string.icon_history;
            }

            mIcon.setImageResource(iconResId);
            mIcon.setVisibility(View.VISIBLE);

            CalabashHelper.create().setContentDescription(mIcon, descriptionResId);
        } else {
            // Invisible rather than gone, so the icon keeps its space in the layout.
            mIcon.setVisibility(View.INVISIBLE);
        }
    }

}
