/*
 * Shows the summary card of one selected bloc on a map: name, reviews, description or address,
 * distance and an open-now icon. With no bloc it shows an empty state instead, where only a
 * progress bar may appear, and only while loading. Each constructor inflates the layout and caches
 * the child views; updateByBloc then fills them, picks the consulted colors when isPrevious is
 * set, and rewrites the RelativeLayout rules of the open icon, name and description. The color
 * lists and the display counter are static, so every instance shares them.
 */
package fr.evromex.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.PJUtils;
import fr.evromex.utils.ResourcesUtils;

/**
 * Fenêtre - information de la le blocat sélectionné
 */
public class LRMapItemFrame extends FrameLayout {

    /**
     * Read only when updateByBloc gets a null bloc; it is set through setIsLoadingView.
     */
    private boolean isLoading = false;

    /**
     * Shared by all instances and changed only by the two static methods below; nothing else in
     * this class reads it.
     */
    private static int nbDisplay = 0;

    /**
     * These color lists are loaded once, by the first instance built, and every later instance
     * reuses them.
     */
    private static ColorStateList blackColor = null;
    private static ColorStateList grey6Color = null;
    private static ColorStateList grey1Color = null;
    private static ColorStateList consultedColor = null;

    private TextView nameView = null;
    private TextView addressView = null;
    private LinearLayout reviewsView = null;
    private TextView descriptionView = null;
    private TextView distanceView = null;
    private ImageView openView = null;
    private ProgressBar loaderView = null;

    private PJBloc bloc;

    public LRMapItemFrame(final Context context) {
        super(context);
        initViews(context);
    }

    public LRMapItemFrame(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LRMapItemFrame(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.lr_map_item, this);
        nameView = (TextView) findViewById(R.id.lr_map_item_name);
        addressView = (TextView) findViewById(R.id.lr_map_item_address);
        reviewsView = (LinearLayout) findViewById(R.id.lr_map_item_reviews);
        descriptionView = (TextView) findViewById(R.id.lr_map_item_description);
        distanceView = (TextView) findViewById(R.id.lr_map_item_distance);
        openView = (ImageView) findViewById(R.id.lr_map_item_open);
        loaderView = (ProgressBar) findViewById(R.id.lr_map_item_loader_progress);

        // consultedColor serves as the "already loaded" marker for all four lists, since the four
        // are always assigned together.
        if (LRMapItemFrame.consultedColor == null) {
            Resources res = getContext().getResources();
            LRMapItemFrame.consultedColor = res.getColorStateList(R.color.lr_consulted_color);
            LRMapItemFrame.blackColor = res.getColorStateList(R.color.color_black_hover_white);
            LRMapItemFrame.grey1Color = res.getColorStateList(R.color.color_grey1_hover_white);
            LRMapItemFrame.grey6Color = res.getColorStateList(R.color.color_grey6_hover_white);
        }
    }

    /**
     * Incrémente le compteur d'affichages et retourne sa nouvelle valeur
     */
    public static int incrementNbDisplay() {
        // Pre-increment, so the first call after resetNbDisplay returns 1.
        return ++nbDisplay;
    }

    /*
     * Remise à zéro du compteur d'affichages
	 */
    public static void resetNbDisplay() {
        nbDisplay = 0;
    }

    /**
     * Remplit la fenêtre
     *
     * @param bloc
     */
    public void updateByBloc(PJBloc bloc, boolean isPrevious) {

        // A null bloc switches the card to its empty or loading state; the bloc shown before stays
        // in this.bloc.
        if (bloc != null) {

            // isPrevious marks a bloc already consulted: every text then uses the single consulted
            // color instead of its usual black or grey.
            nameView.setTextColor(isPrevious ? consultedColor : blackColor);
            distanceView.setTextColor(isPrevious ? consultedColor : grey6Color);
            addressView.setTextColor(isPrevious ? consultedColor : grey1Color);

            // lieu par défaut du blocat
            PJPlace place = bloc.getDefaultPlace();
            // Distance (si demandé)
            String distance = TextUtils.isEmpty(bloc.distance) ? null : PJUtils.formatDistance(bloc.distance);

            // infos communes
            ResourcesUtils.fillTextView(nameView, bloc.getFullName(PJBloc.ORDER_NAME.FIRSTNAME_1ST), INVISIBLE);

            // The reviews row appears only with at least one review; INVISIBLE rather than GONE
            // keeps its space in the layout.
            if (bloc.reviewsCount > 0) {
                reviewsView.setVisibility(VISIBLE);
                ResourcesUtils.fillReviews(
                        reviewsView,
                        bloc.reviewsAverage,
                        isPrevious ? R.color.lr_consulted_color : R.color.color_grey1_hover_white,
                        bloc.reviewsCount,
                        FontUtils.LIGHT,
                        false,
                        false);
            } else {
                reviewsView.setVisibility(INVISIBLE);
            }

            // description
            if (!TextUtils.isEmpty(bloc.description)) {
                // With a description, this view shows it and the address goes to the address view.
                // Without one, this view shows the address in grey1 and the address view gets an
                // empty string. In both cases the description view ends up visible.
                descriptionView.setText(bloc.description);
                descriptionView.setTextColor(isPrevious ? consultedColor : blackColor);
                ResourcesUtils.fillTextView(addressView, place.getAddress(), INVISIBLE);
            } else {
                descriptionView.setTextColor(isPrevious ? consultedColor : grey1Color);
                descriptionView.setText(place.getAddress());
                ResourcesUtils.fillTextView(addressView, "", VISIBLE);
            }
            descriptionView.setVisibility(VISIBLE);

            // distance
            ResourcesUtils.fillTextView(distanceView, distance, INVISIBLE);

            // Adapte l'alignement de la distance si le blocat n'est pas un professionnel
            if (!bloc.isBusiness()) {
                ((RelativeLayout.LayoutParams) distanceView.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            }

            // ouvert/fermé
            RelativeLayout.LayoutParams openViewParams = (RelativeLayout.LayoutParams) openView.getLayoutParams();
            // These are the live params held by each view, so rules added in one call persist into
            // the next. Each branch below therefore clears the rules it does not want, since a
            // verb set to 0 removes that rule, before the params are set again.
            RelativeLayout.LayoutParams descViewParams = (RelativeLayout.LayoutParams) descriptionView.getLayoutParams();
            RelativeLayout.LayoutParams nameViewParams = (RelativeLayout.LayoutParams) nameView.getLayoutParams();
            // Open now with reviews: the icon sits at the right of the description line, the
            // description ends left of it, and the name stops before the reviews. Open now without
            // reviews: the icon sits at the right of the name line, the name stops before it, and
            // the description reaches the right edge.
            if (bloc.isOpenNow()) {
                openView.setVisibility(VISIBLE);
                if (bloc.reviewsCount > 0) {
                    openViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    openViewParams.addRule(RelativeLayout.ALIGN_TOP, descriptionView.getId());
                    openViewParams.addRule(RelativeLayout.ALIGN_BOTTOM, descriptionView.getId());

                    descViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                    descViewParams.addRule(RelativeLayout.LEFT_OF, openView.getId());

                    nameViewParams.addRule(RelativeLayout.LEFT_OF, reviewsView.getId());
                } else {
                    openViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    openViewParams.addRule(RelativeLayout.ALIGN_TOP, nameView.getId());
                    openViewParams.addRule(RelativeLayout.ALIGN_BOTTOM, nameView.getId());

                    nameViewParams.addRule(RelativeLayout.LEFT_OF, openView.getId());

                    descViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    descViewParams.addRule(RelativeLayout.LEFT_OF, 0);
                }

            } else {
                // Closed: the icon is hidden, the name stops before the reviews and the
                // description reaches the right edge.
                openView.setVisibility(INVISIBLE);

                nameViewParams.addRule(RelativeLayout.LEFT_OF, reviewsView.getId());

                descViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                descViewParams.addRule(RelativeLayout.LEFT_OF, 0);
            }

            // Setting the params again makes each view request a new layout with the changed
            // rules.
            openView.setLayoutParams(openViewParams);
            nameView.setLayoutParams(nameViewParams);
            descriptionView.setLayoutParams(descViewParams);

            // Once real content is shown, the loader is hidden whatever isLoading holds.
            loaderView.setVisibility(GONE);

            this.bloc = bloc;

        } else {
            // Every content view is GONE here; only the loader may show, and only while isLoading
            // is true.
            loaderView.setVisibility(isLoading ? VISIBLE : GONE);
            openView.setVisibility(GONE);
            reviewsView.setVisibility(GONE);
            addressView.setVisibility(GONE);
            descriptionView.setVisibility(GONE);
            distanceView.setVisibility(GONE);
            nameView.setVisibility(GONE);
        }
    }

    /**
     * The argument is unboxed, so null throws NullPointerException. Each call redraws the empty
     * state and hides any bloc on display, but getPjBloc still returns that bloc.
     */
    public void setIsLoadingView(Boolean isLoading) {
        this.isLoading = isLoading;
        updateByBloc(null, false);
    }

    /**
     * Returns the last non-null bloc passed to updateByBloc, or null if there has been none yet.
     */
    public PJBloc getPjBloc() {
        return this.bloc;
    }
}
