/*
 * Drives the home screen onboarding animation. Eight bound icon and label views are first
 * revealed: the search icon appears centred and then slides to its laid-out x, and the labels and
 * rows fade and slide into place. They are then shrunk, dimmed and recoloured from light to dark
 * as they move into a side menu column. An AnimationAutomator decides when each step runs and
 * calls back through the delegate built in initAnimator, and each callback maps to one private
 * method. Menu row targets come from a Configuration the caller may supply through
 * setConfiguration. Menu open, menu close and animation start are forwarded to the caller's
 * Delegate.
 */
package fr.evromex.ui.home;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evromex.R;

import fr.evromex.utils.AnimationUtils;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.PJUtils;

public class OnBoardViewHolder {

    /**
     * Durations are in milliseconds where they reach ViewPropertyAnimator.setDuration.
     * MENU_ICON_OFFSET_DP and MENU_OFFSET_DP go through PJUtils.dip2px before use, while
     * SLIDE_OFFSET and LABEL_OFFSET_DP reach animateBackIn as raw pixel values.
     */
    private static final int SEARCH_ANIM_DURATION = 350;
    private static final int LABEL_OFFSET_DP = 10;
    private static final int SLIDE_OFFSET = 30;
    private static final int ICON_COLOR_DURATION = 400;
    private static final int LABEL_COLOR_DURATION = 400;
    private static final int LABEL_SIZE_FROM = 28;
    private static final int LABEL_SIZE_TO = 15;
    private static final int MENU_ICON_OFFSET_DP = 7;
    private static final int MENU_OFFSET_DP = 10;
    private static final float MENU_SCALE = 0.8f;
    private static final float MENU_ALPHA = 0.54f;
    private static final int MENU_LABEL_DURATION = 600;
    /**
     * Used to look up the platform status bar height dimen by name at runtime, for the
     * pre-Lollipop menu offset.
     */
    private static final String STATUS_BAR_RES_NAME = "status_bar_height";
    private static final String DIMEN_TYPE = "dimen";
    private static final String ANDROID_PACKAGE = "android";

    @BindView(R.id.search_icon)
    ImageView mSearchIcon;

    @BindView(R.id.search_label)
    TextView mSearchLabel;

    @BindView(R.id.historic_icon)
    ImageView mHistoricIcon;

    @BindView(R.id.historic_label)
    TextView mHistoricLabel;

    @BindView(R.id.favorites_icon)
    ImageView mFavIcon;

    @BindView(R.id.favorites_label)
    TextView mFavLabel;

    @BindView(R.id.account_icon)
    ImageView mAccountIcon;

    @BindView(R.id.account_label)
    TextView mAccountLabel;

    private final Context context;
    private View rootView;
    /**
     * Screen x of the search icon, captured after the first layout pass and used as the target of
     * moveSearchIconBack. It stays 0 if that step runs before layout.
     */
    private float searchIconFinalX;
    private AnimationAutomator animator;
    /**
     * Never null, because it starts as a Configuration with every row at 0 and setConfiguration
     * ignores null, so the menu moves read it without checks.
     */
    @NonNull
    private Configuration configuration = new Configuration();
    private Delegate delegate;
    /**
     * Start and end colours of every icon and label recolour on the way to the menu.
     */
    private int lightColor;
    private int darkColor;
    /**
     * Shared pixel x targets of the menu column for icons and labels, resolved once in the
     * constructor.
     */
    private float menuIconX;
    private float menuLabelX;
    /**
     * Subtracted from every menu target y. It is nonzero only before Lollipop, and only when the
     * status bar dimen exists.
     */
    private float statusBarOffset;

    /**
     * Views are bound before initAnimator and listenForLayout because both the layout listener and
     * the animation steps read the bound fields. The delegate is called unchecked by the notify
     * methods.
     */
    public OnBoardViewHolder(@NonNull View root, @NonNull Delegate delegate) {
        rootView = root;
        context = rootView.getContext();
        this.delegate = delegate;

        ButterKnife.bind(this, root);

        initAnimator();
        listenForLayout();

        lightColor = ContextCompat.getColor(context, R.color.white);
        darkColor = ContextCompat.getColor(context, R.color.black);
        // Example: if the dimen resolves to 100 px and dip2px turns 7 into 21, icons target x 79.
        menuIconX = context.getResources().getDimensionPixelSize(R.dimen.on_boarding_menu_icon_x)
                - PJUtils.dip2px(context, MENU_ICON_OFFSET_DP);
        menuLabelX = context.getResources().getDimensionPixelSize(R.dimen.on_boarding_menu_label_x);

        // With the flag off the favourites row is GONE, but its animation steps still run on the
        // hidden views.
        if(!FeatureFlippingUtils.isNesFavoritesEnabled()){
            mFavLabel.setVisibility(View.GONE);
            mFavIcon.setVisibility(View.GONE);
        }

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            // Before Lollipop, menu positions are shifted by the status bar height
            int resourceId = context.getResources().getIdentifier(STATUS_BAR_RES_NAME, DIMEN_TYPE, ANDROID_PACKAGE);
            // getIdentifier returns 0 when no such resource exists, and the offset then keeps its
            // default of 0.
            if (resourceId > 0) {
                statusBarOffset = context.getResources().getDimensionPixelSize(resourceId);
            }
        } else {
            statusBarOffset = 0;
        }
    }

    /**
     * Adapts each AnimationAutomator callback to one private step of this holder; which steps run,
     * and when, is up to the automator.
     */
    private void initAnimator() {
        AnimationAutomator.Delegate delegate = new AnimationAutomator.Delegate() {

            @Override
            public void onSearchIconAppear() {
                showSearchIcon();
            }

            @Override
            public void onSearchIconMove() {
                moveSearchIconBack();
            }

            @Override
            public void onSearchLabelAppear() {
                showSearchLabel();
            }

            @Override
            public void onHistoricAppear() {
                showHistoricItems();
            }

            @Override
            public void onFavoritesAppear() {
                showFavItems();
            }

            @Override
            public void onAccountAppear() {
                showAccountItems();
            }

            @Override
            public void onSearchIconMoveToMenu() {
                moveSearchIconToMenu();
            }

            @Override
            public void onHistoricIconMoveToMenu() {
                moveHistoricIconToMenu();
            }

            @Override
            public void onSearchLabelMoveToMenu() {
                moveSearchLabelToMenu();
            }

            @Override
            public void onFavIconMoveToMenu() {
                moveFavIconToMenu();
            }

            @Override
            public void onFavLabelMoveToMenu() {
                moveFavLabelToMenu();
            }

            @Override
            public void onAccountIconMoveToMenu() {
                moveAccountIconToMenu();
            }

            @Override
            public void onAccountLabelMoveToMenu() {
                moveAccountLabelToMenu();
            }

            @Override
            public void onHistoricLabelMoveToMenu() {
                moveHistoricLabelToMenu();
            }

            @Override
            public void onMenuOpen() {
                notifyMenuOpen();
            }

            @Override
            public void onMenuClose() {
                notifyMenuClose();
            }

            @Override
            public void onAnimationStart() {
                notifyAnimationStart();
            }
        };
        animator = new AnimationAutomator(delegate);
    }

    /**
     * Captures the search icon's on-screen x once real layout values exist, then unregisters so
     * later layouts don't overwrite it.
     */
    private void listenForLayout() {
        ViewTreeObserver vto = rootView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int[] xy = new int[2];
                mSearchIcon.getLocationOnScreen(xy);
                searchIconFinalX = xy[0];

                // The observer is fetched again and checked with isAlive because the one used at
                // registration may no longer be valid. Removing a listener from a dead observer
                // throws IllegalStateException.
                ViewTreeObserver observer = rootView.getViewTreeObserver();
                if(observer != null && observer.isAlive()){
                    observer.removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    /**
     * Treats the view's current position as its destination. It shifts the view left by offsetX
     * and up by offsetY (only for positive offsets), then animates it back while fading to full
     * opacity. Example: a label at y 400 with offsetY 30 jumps to 370 and decelerates down to 400.
     * ViewPropertyAnimator starts on its own, so no start call is needed.
     */
    private void animateBackIn(@NonNull View view, float offsetX, float offsetY, long duration) {
        float finalX = view.getX();
        float finalY = view.getY();
        if (offsetX > 0) {
            view.setX(finalX - offsetX);
        }
        if(offsetY > 0) {
            view.setY(finalY - offsetY);
        }
        view.animate()
                .x(finalX)
                .y(finalY)
                .alpha(1f)
                .setDuration(duration)
                .setInterpolator(new DecelerateInterpolator());
    }

    /**
     * Half the default display width in pixels; for a 1080 px wide display this is 540.
     */
    private int getScreenCenterX() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) mSearchIcon.getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels / 2;
    }

    /**
     * Centres the icon horizontally: with a 1080 px display and a 96 px measured width, x becomes
     * 540 - 48 = 492. Before measurement the width is 0, which puts the left edge at the centre.
     */
    private void showSearchIcon() {
        final int centeredIconPosition = getScreenCenterX() - mSearchIcon.getMeasuredWidth() / 2;
        mSearchIcon.setX(centeredIconPosition);
        mSearchIcon.animate().alpha(1f).setDuration(250);
    }

    /**
     * Slides from the centred x to the x recorded by the layout listener.
     */
    private void moveSearchIconBack() {
        mSearchIcon.animate()
                .x(searchIconFinalX)
                .setDuration(SEARCH_ANIM_DURATION)
                .setInterpolator(new DecelerateInterpolator());
    }

    private void showSearchLabel() {
        animateBackIn(mSearchLabel, LABEL_OFFSET_DP, 0, SEARCH_ANIM_DURATION);
    }

    private void showHistoricItems() {
        animateBackIn(mHistoricIcon, 0, SLIDE_OFFSET, SEARCH_ANIM_DURATION);
        animateBackIn(mHistoricLabel, 0, SLIDE_OFFSET, SEARCH_ANIM_DURATION);
    }

    private void showFavItems() {
        animateBackIn(mFavIcon, 0, SLIDE_OFFSET, SEARCH_ANIM_DURATION);
        animateBackIn(mFavLabel, 0, SLIDE_OFFSET, SEARCH_ANIM_DURATION);
    }

    private void showAccountItems() {
        animateBackIn(mAccountIcon, 0, SLIDE_OFFSET, SEARCH_ANIM_DURATION);
        animateBackIn(mAccountLabel, 0, SLIDE_OFFSET, SEARCH_ANIM_DURATION);
    }

    /**
     * The row target is the configured y plus 10 dp in pixels. The colour change calls
     * AnimationUtils directly, with the same arguments animateIconColor would pass.
     */
    private void moveSearchIconToMenu() {
        final float finalX = menuIconX;
        final float finalY = configuration.searchFinalY + PJUtils.dip2px(context, MENU_OFFSET_DP);
        moveToMenu(mSearchIcon, finalX, finalY);
        AnimationUtils.animateIconColorTransition(mSearchIcon, lightColor, darkColor, ICON_COLOR_DURATION);
    }

    /**
     * Icon move shared by every row. It goes to the menu column x and to the row y less the status
     * bar offset, scales to 0.8 and dims to 0.54 alpha. Because it chains on the view's own
     * animator, it replaces any earlier animation of the same properties on that view.
     */
    private void moveToMenu(@NonNull View view, float finalX, float finalY) {
        view.animate()
                .x(finalX)
                .y(finalY - statusBarOffset)
                .setInterpolator(new DecelerateInterpolator())
                .scaleX(MENU_SCALE)
                .scaleY(MENU_SCALE)
                .alpha(MENU_ALPHA)
                .setDuration(SEARCH_ANIM_DURATION);
    }

    /**
     * Labels keep their scale and run for 600 ms instead of 350. Their text size and colour are
     * changed separately through AnimationUtils.
     */
    private void moveLabelToMenu(@NonNull View view, float finalY) {
        view.animate()
                .x(menuLabelX)
                .y(finalY - statusBarOffset)
                .setInterpolator(new DecelerateInterpolator())
                .alpha(MENU_ALPHA)
                .setDuration(MENU_LABEL_DURATION);
    }

    private void moveHistoricIconToMenu() {
        final float finalX = menuIconX;
        final float finalY = configuration.historicFinalY + PJUtils.dip2px(context, MENU_OFFSET_DP);
        moveToMenu(mHistoricIcon, finalX, finalY);
        animateIconColor(mHistoricIcon, lightColor, darkColor);
    }

    /**
     * Uses the same row y as the search icon, so icon and label end on one row. The text size goes
     * from 28 to 15.
     */
    private void moveSearchLabelToMenu() {
        final float finalY = configuration.searchFinalY + PJUtils.dip2px(context, MENU_OFFSET_DP);
        moveLabelToMenu(mSearchLabel, finalY);
        animateLabelSize(mSearchLabel, LABEL_SIZE_FROM, LABEL_SIZE_TO);
        animateLabelColor(mSearchLabel, lightColor, darkColor);
    }

    private void moveFavIconToMenu() {
        final float finalX = menuIconX;
        final float finalY = configuration.favFinalY + PJUtils.dip2px(context, MENU_OFFSET_DP);
        moveToMenu(mFavIcon, finalX, finalY);
        animateIconColor(mFavIcon, lightColor, darkColor);
    }

    private void moveFavLabelToMenu() {
        final float finalY = configuration.favFinalY + PJUtils.dip2px(context, MENU_OFFSET_DP);
        moveLabelToMenu(mFavLabel, finalY);
        animateLabelColor(mFavLabel, lightColor, darkColor);
        animateLabelSize(mFavLabel, LABEL_SIZE_FROM, LABEL_SIZE_TO);
    }

    private void moveAccountIconToMenu() {
        final float finalX = menuIconX;
        final float finalY = configuration.accountFinalY + PJUtils.dip2px(context, MENU_OFFSET_DP);
        moveToMenu(mAccountIcon, finalX, finalY);
        animateIconColor(mAccountIcon, lightColor, darkColor);
    }

    private void moveHistoricLabelToMenu() {
        final float finalY = configuration.historicFinalY + PJUtils.dip2px(context, MENU_OFFSET_DP);
        moveLabelToMenu(mHistoricLabel, finalY);
        animateLabelColor(mHistoricLabel, lightColor, darkColor);
        animateLabelSize(mHistoricLabel, LABEL_SIZE_FROM, LABEL_SIZE_TO);
    }

    private void moveAccountLabelToMenu() {
        final float finalY = configuration.accountFinalY + PJUtils.dip2px(context, MENU_OFFSET_DP);
        moveLabelToMenu(mAccountLabel, finalY);
        animateLabelColor(mAccountLabel, lightColor, darkColor);
        animateLabelSize(mAccountLabel, LABEL_SIZE_FROM, LABEL_SIZE_TO);
    }

    private void notifyMenuOpen(){
        delegate.onMenuOpen();
    }

    /**
     * The caller is told first; the whole onboarding root is then set GONE, so it is no longer
     * drawn or laid out.
     */
    private void notifyMenuClose(){
        delegate.onMenuClose();
        rootView.setVisibility(View.GONE);
    }

    private void animateIconColor(final ImageView icon, int colorFrom, int colorTo) {
        AnimationUtils.animateIconColorTransition(icon, colorFrom, colorTo, ICON_COLOR_DURATION);
    }

    private void animateLabelColor(final TextView label, int colorFrom, int colorTo) {
        AnimationUtils.animateLabelColorTransition(label, colorFrom, colorTo, LABEL_COLOR_DURATION);
    }

    /**
     * Shares the label colour duration of 400 ms.
     */
    private void animateLabelSize(final TextView label, int sizeFrom, int sizeTo) {
        AnimationUtils.animateLabelSizeTransition(label, sizeFrom, sizeTo, LABEL_COLOR_DURATION);
    }

    /**
     * Each menu step reads the row y when it runs, so this must be called before those steps to
     * take effect. A null argument keeps the previous configuration.
     */
    public void setConfiguration(@Nullable Configuration configuration) {
        if(configuration != null){
            this.configuration = configuration;
        }
    }

    private void notifyAnimationStart(){
        delegate.onAnimationStart();
    }

    /**
     * Only the automator is released; animations already started on the views are not cancelled
     * here.
     */
    public void release(){
        if(animator != null){
            animator.release();
        }
    }

    /**
     * Target y of each menu row, before the 10 dp offset and the status bar correction. The outer
     * class reads these private fields directly, so only setters are exposed.
     */
    public static class Configuration {
        private float searchFinalY;
        private float historicFinalY;
        private float favFinalY;
        private float accountFinalY;

        public void setSearchFinalY(float y) {
            searchFinalY = y;
        }

        public void setHistoricFinalY(float y) {
            historicFinalY = y;
        }

        public void setFavFinalY(float y) {
            favFinalY = y;
        }

        public void setAccountFinalY(float y) {
            accountFinalY = y;
        }

    }

    /**
     * Callbacks to the owner. onMenuClose is delivered before the root view is hidden.
     */
    interface Delegate {
        void onMenuOpen();
        void onMenuClose();
        void onAnimationStart();
    }
}
