/*
 * Controls a floating bar of action buttons: it decides which buttons show for a bloc and place,
 * routes their clicks to one listener, and slides the bar out of or into view as the list scrolls.
 * Touch events fed to onListViewTouch record the vertical delta of the last move, and each list
 * scroll callback reads that delta in onScroll to pick a direction. initFDFloatingButtons, run by
 * the constructor and by reset, puts the bar back at its resting position and clears the tracking
 * state.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.nineoldandroids.animation.ObjectAnimator;
import com.evromex.R;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.ui.PJButton;
import fr.evromex.ui.floatinglistview.FloatingGroupExpandableListView;
import fr.evromex.utils.FeatureFlippingUtils;

public class FDFloatingButtons implements View.OnClickListener {

    /**
     * Minimum delta, in pixels per touch move, before a scroll counts as up or down; deltas from
     * -5 to 5 change nothing.
     */
    private static final int scrollThreshold = 5;
    /**
     * Slide length in milliseconds, as passed to setDuration.
     */
    private static final int animationDuration = 200;

    private LinearLayout buttonLayout;
    private PJButton contactButton;
    private PJButton photoButton;
    private PJButton reviewButton;
    private PJButton cqfdButton;
    private PJButton shareButton;
    private FDFloatingButtonsClickListener listener;

    /**
     * Last finger Y; 0 also means no recorded point.
     */
    private float touchY = 0.0f;
    /**
     * Positive when the finger moved up between two move events, negative when it moved down.
     */
    private int scrollDelta = 0;
    private boolean scrolledDown = false;
    private boolean scrolledUp = false;
    /**
     * Target state of the bar, updated before the animation starts, so repeated scrolls in one
     * direction start only one animation.
     */
    private boolean buttonsVisible;

    public FDFloatingButtons(final View rootView, final PJBloc bloc, final PJPlace place) {

        buttonLayout = (LinearLayout) rootView.findViewById(R.id.fd_module_huff_btn_layout);

        contactButton = (PJButton) rootView.findViewById(R.id.fd_module_add_contact);
        photoButton = (PJButton) rootView.findViewById(R.id.fd_module_add_photo);
        reviewButton = (PJButton) rootView.findViewById(R.id.fd_module_add_review);
        cqfdButton = (PJButton) rootView.findViewById(R.id.fd_module_cqfd);
        shareButton = (PJButton) rootView.findViewById(R.id.fd_module_share);

        initFDFloatingButtons(bloc, place);
    }

    public void bindListView(FloatingGroupExpandableListView listView) {
        attachScrollListener(listView);
    }

    private void attachScrollListener(FloatingGroupExpandableListView listView) {
        listView.addOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {}

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                FDFloatingButtons.this.onScroll();
            }
        });
    }

    protected void onScroll() {
        // For example, the finger moving from y 300 to 290 gives a delta of 10, which is above the
        // threshold, so the bar hides; a delta of -10 shows it.
        if(scrollDelta > scrollThreshold) {
            scrolledDown = true;
            scrolledUp = false;
        } else if (scrollDelta < -scrollThreshold) {
            scrolledDown = false;
            scrolledUp = true;
        } else {
            scrolledDown = false;
            scrolledUp = false;
        }

        if(scrolledDown) {
            animateButtonsVisibility(false);
        } else if(scrolledUp) {
            animateButtonsVisibility(true);
        }
    }

    private void animateButtonsVisibility(boolean isVisible) {
        if (isVisible != buttonsVisible) {
            buttonsVisible = isVisible;
            // Cancels any ViewCompat property animation on the bar before the slide starts.
            ViewPropertyAnimatorCompat runningAnimation = ViewCompat.animate(buttonLayout);
            runningAnimation.cancel();
            // Visible means translationY 0; hidden pushes the bar down by its own height.
            ObjectAnimator animator = ObjectAnimator.ofFloat(buttonLayout, "translationY", isVisible ? 0 : buttonLayout.getHeight());
            animator.setDuration(animationDuration);
            animator.start();
        }
    }

    public void initFDFloatingButtons(final PJBloc bloc, final PJPlace place) {
        // Puts the bar back in place at once and clears the touch and scroll state, so a reset
        // never keeps an earlier slide.
        ViewCompat.setTranslationY(buttonLayout, 0);

        buttonsVisible = true;
        scrollDelta = 0;
        touchY = 0.0f;
        scrolledUp = false;
        scrolledDown = false;

        // Each optional button shows only when its feature flag (where one applies) and the bloc
        // and place data allow it; the contact button's visibility is left as laid out.
        boolean isPhotoVisible = FeatureFlippingUtils.isAddPhotoEnabled() && bloc.isBusiness() && bloc.photosGCLeave;
        photoButton.setVisibility(isPhotoVisible ? View.VISIBLE : View.GONE);

        boolean isReviewVisible = bloc.reviewsLeave && place.allowsReviewsDesposit();
        reviewButton.setVisibility(isReviewVisible ? View.VISIBLE : View.GONE);

        boolean shareVisibility = FeatureFlippingUtils.isFDShareEnabled()
                && bloc.isBusiness()
                && (place.phones != null && !place.phones.isEmpty());
        shareButton.setVisibility(shareVisibility ? View.VISIBLE : View.GONE);


        // CQFD stays visible but disabled when the place has no cqfd data.
        if (FeatureFlippingUtils.isCQFDEnabled() && bloc.isBusiness()) {
            cqfdButton.setVisibility(View.VISIBLE);
            cqfdButton.setEnabled(place.cqfd != null);
        } else {
            cqfdButton.setVisibility(View.GONE);
        }
    }

    public void setFDFloatingButtonsClickListener(FDFloatingButtonsClickListener clickListener){
        listener = clickListener;
        // A null listener removes the click listener from all five buttons.
        setButtonsClickable(listener != null);
    }

    public void show() {
        if (buttonLayout != null) {
            buttonLayout.setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        if (buttonLayout != null) {
            buttonLayout.setVisibility(View.GONE);
        }
    }

    public void reset(final PJBloc bloc, final PJPlace place) {
        initFDFloatingButtons(bloc, place);
    }

    private void setButtonsClickable(final boolean enabled) {
        contactButton.setOnClickListener(enabled ? this : null);
        photoButton.setOnClickListener(enabled ? this : null);
        shareButton.setOnClickListener(enabled ? this : null);
        reviewButton.setOnClickListener(enabled ? this : null);
        cqfdButton.setOnClickListener(enabled ? this : null);
    }

    @Override
    public void onClick(View v) {
        // Clicks are dispatched by view id; ids other than the five buttons are ignored.
        if (listener != null) {
            int id = v.getId();
            switch(id){
                case R.id.fd_module_add_contact:
                    listener.onAddContactClick(id, v.getContext());
                    break;
                case R.id.fd_module_add_photo:
                    listener.onAddPhotoClick();
                    break;
                case R.id.fd_module_share:
                    listener.onShareClick(id, v.getContext());
                    break;
                case R.id.fd_module_add_review:
                    listener.onAddReviewClick(id, v.getContext());
                    break;
                case R.id.fd_module_cqfd:
                    listener.onCQFDClick();
                    break;
                default:
                    break;
            }
        }
    }

    public void onListViewTouch(MotionEvent event) {
            // Touches only count while the bar is visible; otherwise the stored point is cleared.
            if(buttonLayout != null && buttonLayout.getVisibility() == View.VISIBLE) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            touchY = event.getY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // With no recorded point, the first move uses its own Y, which gives a
                            // delta of 0.
                            if(touchY == 0) touchY = event.getY();
                            scrollDelta = (int)(touchY - event.getY());
                            touchY = event.getY();
                            break;
                        case MotionEvent.ACTION_UP:
                            // Lifting the finger clears the point, but scrollDelta keeps the value
                            // from the last move.
                            touchY = 0;
                            break;
                    }
            } else {
                touchY = 0;
            }
    }


    /**
     * Receives the bar's button clicks; the contact, share and review callbacks also get the view
     * id and context.
     */
    public static interface FDFloatingButtonsClickListener {
        public void onAddContactClick(int id, Context context);
        public void onAddPhotoClick();
        public void onShareClick(int id, Context context);
        public void onAddReviewClick(int id, Context context);
        public void onCQFDClick();
    }
}
