/*
 * Binds a geolocalized autocompletion item into its row: highlighted label, address, either a
 * history icon or a distance, and a remote photo. The constructor finds the child views, marks the
 * holder GEOLOCALIZED and stores itself as the view's tag, which the adapter reads back for
 * recycled rows. fillData calls reset first so a recycled row shows no icon, distance or photo
 * from its previous item when the new one lacks them.
 */
package fr.evromex.ui.adapters.holders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.autocompletion.PJAutocompletionItem;
import fr.evromex.ext.algolia.PJAutocompletionAlgoliaItem;
import fr.evromex.ui.PJTextView;
import fr.evromex.utils.PJUtils;
import fr.evromex.utils.Size;

public class GeolocalizedItemViewHolder extends PJAutocompletionAbstractViewHolder {
    private PJTextView addressView;
    private PJTextView distanceView;
    private ImageView imageView;
    /**
     * Square size used when loading photos, from the autocompletion_photo_size dimension in
     * pixels.
     */
    private Size imageSize;

    public GeolocalizedItemViewHolder(View view) {
        super(view);
        addressView = (PJTextView)view.findViewById(R.id.autocompletion_address);
        distanceView = (PJTextView)view.findViewById(R.id.autocompletion_distance);
        imageView = (ImageView)view.findViewById(R.id.autocompletion_image);
        setType(PJAutocompletionViewHolderType.GEOLOCALIZED);
        view.setTag(this);

        int photoSize = view.getContext().getResources().getDimensionPixelSize(R.dimen.autocompletion_photo_size);
        imageSize = new Size(photoSize, photoSize);
    }

    @Override
    public void reset() {
        super.reset();
        mIcon.setVisibility(View.INVISIBLE);
        distanceView.setVisibility(View.INVISIBLE);
        mLabel.setText("");
        // Restores the placeholder so a recycled row does not keep the previous item's photo when
        // the new item has no photo URL.
        imageView.setImageResource(R.drawable.visuel_defaut);
    }

    @Override
    public void fillData(String searchedText, PJAutocompletionItem result) {
        reset();

        mLabel.setText(result.makeTextHighlited(searchedText));

        addressView.setText(result.getAddress());

        if(result.isHistory()) {
            mIcon.setImageResource(R.drawable.ico_history);
            mIcon.setVisibility(View.VISIBLE);
        } else {
            // Every item that is not history is read as a PJAutocompletionAlgoliaItem to get its
            // distance; the distance view stays hidden when that distance is null.
            PJAutocompletionAlgoliaItem resultAlgolia = (PJAutocompletionAlgoliaItem) result;
            if(resultAlgolia.getGeoDistance() != null) {
                String distance = PJUtils.formatDistance(String.valueOf(resultAlgolia.getGeoDistance()));
                distanceView.setText(distance);
                distanceView.setVisibility(View.VISIBLE);
            }
        }

        if(!TextUtils.isEmpty(result.getPhotoUrl())) {
            // The placeholder drawable is passed to the image loader along with imageSize as the
            // requested size.
            ServiceLocator.create().findImageLoaderManager().loadImage(result.getPhotoUrl(), imageView, 0, R.drawable.visuel_defaut, imageSize);
        }
    }
}
