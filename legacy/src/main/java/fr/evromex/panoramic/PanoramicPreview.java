/*
 * Pairs a preview image with the container that holds it, so callers load pictures into the image
 * and toggle visibility on the container.
 */
package fr.evromex.panoramic;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.evromex.R;

public class PanoramicPreview {

    @NonNull
    private ImageView imageView;
    @NonNull
    private View container;

    public PanoramicPreview(@NonNull ImageView imageView, @NonNull View container) {
        this.imageView = imageView;
        this.container = container;
    }

    /**
     * Looks up both views by their fixed ids inside the given view.
     */
    public static PanoramicPreview createMapPreview(View view){
        ImageView imageView = ButterKnife.findById(view, R.id.streetViewImage);
        View container = ButterKnife.findById(view, R.id.streetView);
        return new PanoramicPreview(imageView, container);
    }

    @NonNull
    public ImageView getImageView() {
        return imageView;
    }

    @NonNull
    public View getView() {
        return container;
    }

    /**
     * INVISIBLE keeps the container's layout space, so surrounding views do not shift when the
     * preview is hidden or shown.
     */
    public final void hide() {
        container.setVisibility(View.INVISIBLE);
    }

    public final void show() {
        container.setVisibility(View.VISIBLE);
    }
}
