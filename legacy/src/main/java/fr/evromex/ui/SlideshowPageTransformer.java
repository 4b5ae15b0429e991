package fr.evromex.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Classe de transformation d'un {@link ViewPager}
 *
 * Cette class permet d'introduire des transformation complexe d'un {@link ViewPager}. Elle permet notamment de définir un comportement
 * d'animationdifférent pour les objets enfant du {@link ViewPager}.
 * S'il implémente l'interface {@link ViewPager.PageTransformer}, il est doit étre directement liée à un {@link ViewPager}
 */

public class SlideshowPageTransformer implements ViewPager.PageTransformer {

    /**
     * Child views move at 40% of the page speed. For example, at position 0.5 on a 1000px page,
     * they shift by 200px.
     */
    public static final double SPEED_RATIO = 0.4;

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        // The tag must be an Integer set on each page. A missing tag fails on unboxing, and every
        // page must be a SlideshowView.
        int index = (int)view.getTag();
        // Only pages that are visible or next to the current one are moved. Pages farther away
        // keep their last translation.
        if (position > -1 && position <= 1) { // ]-1,1]
            // Translate the child views at a reduced speed

            if(index == 0) {
                if(((SlideshowView)view).getImageView() != null) {
                    ((SlideshowView)view).getImageView().setTranslationX((float)(position * SPEED_RATIO * pageWidth));
                }
            } else {
                if(((SlideshowView)view).getTextViewText() != null) {
                    ((SlideshowView)view).getTextViewText().setTranslationX((float)(position * SPEED_RATIO * pageWidth));
                }

                if(((SlideshowView)view).getTextViewTitle()!= null) {
                    ((SlideshowView)view).getTextViewTitle().setTranslationX((float)(position * SPEED_RATIO * pageWidth));
                }
            }
        }
    }

}
