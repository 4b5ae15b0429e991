package fr.evromex.ui;

import android.content.res.Resources;
import android.widget.ImageView;

import fr.evromex.utils.PJUtils;

/**
 * ImageView (cross Activity).
 *
 */
public class ImageViewHelper {


    /**
     * Définit l'image à afficher pour une ImageView.
     *
     * @param view       image view.
     * @param resourceId resource identifier of the drawable.
     */
    public static void setImageResource(final ImageView view, final int resourceId) {
        // A null view is ignored. A resource id of zero or below, or one that cannot be found,
        // clears the image instead of keeping the previous one.
        if (view != null) {
            if (resourceId > 0) {
                try {
                    view.setImageResource(resourceId);
                } catch (Resources.NotFoundException e) {
                    // A missing drawable is logged and not rethrown, so a bad id never crashes the
                    // caller.
                    PJUtils.log(PJUtils.LOG.ERROR, e);
                    view.setImageDrawable(null);
                }
            } else {
                view.setImageDrawable(null);
            }
        }
    }
}
