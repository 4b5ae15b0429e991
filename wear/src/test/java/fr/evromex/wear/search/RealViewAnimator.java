package fr.evromex.wear.search;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets ViewAnimator run its own code. Robolectric's ShadowViewAnimator keeps the displayed child in a field of its own,
 * which ViewSwitcher.getNextView does not read, so a TextSwitcher (the search screen's progress and error text) would
 * write each second text into the view it then hides.
 */
@Implements(ViewAnimator.class)
public class RealViewAnimator extends ShadowViewGroup {
}
