/*
 * Fills the header row of a place's review list and wires its controls. When the item is not
 * empty, initialize binds the annotated views and finds the three info views by hand. It then
 * fills the star rating and review count, shows or hides the sort button and the global note, and
 * picks the bottom info text. That text depends on whether reviews may be left for the bloc and
 * whether some of the place's activities are restricted. The AFNOR label is two lines, a bold
 * caption and a clickable line, and tapping the link sends a stat and opens a page through the
 * parent FDModule. The setup methods share the three label fields and the bound views, so they
 * only work after initialize has set them.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evromex.R;

import fr.evromex.main.PJApplication;
import fr.evromex.models.PJActivity;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.PJTextView;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.ResourcesUtils;
import fr.evromex.utils.ReviewRatingCalculator;
import fr.evromex.utils.span.CustomTypeFaceSpan;
import fr.evromex.utils.span.NoUnderlineClickableSpan;

/**
 * Défini la barre Horizontal de niveau headListView
 * Contient 3 niveau :
 * <ul>
 *     <li>la raison sociale et le nombre d'avis</li>
 *     <li>l'entier et nombre avis</li>
 *     <li>la note générale de la raison sociale</li>
 * </ul>
 */
public class FDReviewHeader extends BaseFDItem {

    /**
     * Chooses the branch in showReviewInfo: NO_REVIEW when reviews may not be left,
     * NO_ACTIVITY_REVIEW when some activities are restricted.
     */
    enum REVIEW_INFO_LABEL_TYPE {NO_REVIEW, NO_ACTIVITY_REVIEW}

    /**
     * Sorting needs strictly more reviews than this: with 3 reviews the sort button shows, with 2
     * it is hidden.
     */
    public static final int MAX_UNSORTABLE = 2;

    @BindView(R.id.fd_module_reviews_header_bar)
    RelativeLayout mHeaderLayout;

    @BindView(R.id.fd_module_reviews_sort)
    TextView mSortView;

    @BindView(R.id.fd_module_reviews_header_note)
    PJTextView mGlobalNoteView;

    private TextView topLabel;
    private View     bottomLayout;
    private TextView bottomLabel;

    /**
     * Constructeur de l'item
     * @param pjModule le module parent
     * @param pjBloc   le bloc parent
     * @param pjPlace  la place à afficher
     */
    public FDReviewHeader(FDModule pjModule, PJBloc pjBloc, PJPlace pjPlace) {
        super(pjModule, pjBloc, pjPlace);
    }

    /**
     * Définit les données liées à la PJPlace
     * à afficher dans l'item.
     */
    @Override
    protected void initialize(View view) {

        // When isEmpty() is true nothing is bound or filled, and the view fields stay null.
        if (!isEmpty()) {
            // Binding has to come first because each setup method below reads the bound fields and
            // the labels found here.
            ButterKnife.bind(this, view);
            topLabel = (TextView) view.findViewById(R.id.fd_module_extra_info_top_label);
            bottomLayout = view.findViewById(R.id.fd_module_extra_info_bottom_layout);
            // The bottom label is searched inside bottomLayout, not in the whole item view.
            bottomLabel = (TextView) bottomLayout.findViewById(R.id.fd_module_extra_info_bottom_label);
            setupRatingHeader();
            setupInfoLabels();
            // This runs again after setupRatingHeader. It only sets the note's text, so a note
            // hidden there stays hidden.
            displayGlobalNote();
        }
    }

    private void displayGlobalNote() {
        Context context = mGlobalNoteView.getContext();
        // Converts the raw average into the string placed in the review_note resource, which is
        // then rendered as HTML.
        String rating = ReviewRatingCalculator.creator(mPJPlace.reviewsAverage).toString();
        mGlobalNoteView.setHtmlText(context.getString(R.string.review_note, rating));
    }

    /**
     * Déclenchement de l'action de tri
     *
     * @param view la vue à actionner
     */
    private void onSortClicked(View view){
        mFDModule.onSortButtonClick(view);
    }

    /**
     * Défini les informations à afficher dans le header
     */
    private void setupRatingHeader(){
        RatingBar averageRating = (RatingBar) mHeaderLayout.findViewById(R.id.fd_module_reviews_header_rating);
        TextView reviewsCountView = (TextView) mHeaderLayout.findViewById(R.id.fd_module_reviews_header_name);

        // ResourcesUtils draws both the star bar and the review count text from the place's
        // average and count.
        ResourcesUtils.fillReviews(reviewsCountView, averageRating,
              mPJPlace.reviewsAverage, 0,
              mPJPlace.reviewsCount, FontUtils.REGULAR, true, true);

        boolean enoughReviewsToSort = mPJPlace.reviewsCount > MAX_UNSORTABLE;

        //S'il y a 2 avis ou moins, on ne peut pas les trier
        if(enoughReviewsToSort) {
            mSortView.setVisibility(View.VISIBLE);
            mSortView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSortClicked(v);
                }
            });
        }
        else {
            mSortView.setVisibility(View.GONE);
            mSortView.setOnClickListener(null);
        }

        // A zero or negative average counts as no rating, and the note is hidden.
        boolean enoughReviewsToShowNote = (mPJPlace.reviewsAverage > 0);

        if(enoughReviewsToShowNote) {
            displayGlobalNote();
        }
        else {
            mGlobalNoteView.setVisibility(View.GONE);
        }
    }

    /**
     * Défini les informations à afficher en bas du header
     */
    private void setupInfoLabels(){
        // The checks run in order: a bloc that disallows reviews wins over restricted activities,
        // even if some are restricted.
        if (!mPJBloc.reviewsLeave) {
            //cas où l'avis ne peut pas etre déposé
            showReviewInfo(REVIEW_INFO_LABEL_TYPE.NO_REVIEW, "");
        } else if (mPJPlace.getContributiveActivities().size()>0 && mPJPlace.getRestrictedActivities().size() > 0) {
            //cas où seul certaines activités sont déclarées contributives par l'API.
            showReviewInfo(REVIEW_INFO_LABEL_TYPE.NO_ACTIVITY_REVIEW, getRestrictedActivityNames());
        } else {
            // On affiche le document d'information AFNOR systématiquement
            if (!TextUtils.isEmpty(mPJPlace.info)) {
                // The place's info text goes in the top label at full width and natural height.
                // The AFNOR label is shown in both sub-cases.
                applyLabelStyle(topLabel, mPJPlace.info, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.LEFT,
                    R.style.font_minimum_normal_black);
                showAfnorLabel(bottomLabel, true);

            } else {
                topLabel.setVisibility(View.GONE);
                showAfnorLabel(bottomLabel, true);
            }
        }
    }

    @Override
    public FDItemType getType() {
        return FDItemType.REVIEW_HEADER;
    }

    @Override
    public View inflateView(Context context, ViewGroup parent, int paddingLeftPx) {
        View view = LayoutInflater.from(context).inflate(R.layout.fd_module_reviews_header, parent, false);

        // Any negative padding keeps the layout's own padding. Zero or more replaces only the left
        // padding of the inner header bar, not of the root view.
        if(paddingLeftPx > -1) {
            View innerInflated = view.findViewById(R.id.fd_module_reviews_header_bar);
            innerInflated.setPadding(paddingLeftPx, innerInflated.getPaddingTop(), innerInflated.getPaddingRight(),
                  innerInflated.getPaddingBottom());
        }

        return view;
    }

    @Override
    protected void resetContentViewOnPlaceChanged(View userView) {
    }

    @Override
    public void clear() {

    }

    /**
     * True when the place has at least one contributive activity; callers can check this before
     * building the header.
     */
    public static boolean canBeInflated(PJPlace pjPlace) {
        return pjPlace.getContributiveActivities().size() > 0;
    }

    /**
     * Retourne le nom de(s) activité(s) restreinte(s)
     *
     * @return le nom de(s) activité(s) restreinte(s)
     * */
    private String getRestrictedActivityNames() {
        StringBuilder name = new StringBuilder();
            //restrictedActivities List is not empty
            boolean isFirst = true;
            // Names are joined with ", ", so activities A and B give "A, B", a single activity
            // gives just its name, and an empty list gives "".
            for (PJActivity activity : mPJPlace.getRestrictedActivities()) {
                name.append(isFirst ? "" : ", ").append(activity.name);
                isFirst = false;
            }
        return name.toString();
    }

    /**
     * Défini les informations à afficher dans le bloc d'informations, selon les différents cas rencontrés
     * @param type : un enum défini dans la classe
     * @param params : le nom des activités restreintes
     */
    private void showReviewInfo(REVIEW_INFO_LABEL_TYPE type, String params) {

        switch (type) {
            case NO_ACTIVITY_REVIEW: {

                // The activity message goes on top and the clickable AFNOR label below it.
                applyActivityLabel(topLabel, params);
                showAfnorLabel(bottomLabel, true);

                setBackgroundRes(bottomLayout, R.drawable.bg_white_border_bottom_grey3);

                break;
            }
            case NO_REVIEW:
                // Here the no-review text goes in the bottom label at a fixed dimension height,
                // and the top label is hidden through showAfnorLabel(false).
                applyLabelStyle(bottomLabel, bottomLabel.getContext().getString(R.string.no_review),
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) bottomLabel.getResources().getDimension(R.dimen.fd_module_item_review_label_height),
                    Gravity.CENTER,
                    R.style.font_normalMax_normal);
                showAfnorLabel(topLabel, false);

                setBackgroundRes(bottomLayout, R.drawable.bg_white_border_bottom_grey3);

                break;

            // Any other type hides the top label and shows the AFNOR label only when the place has
            // at least one review.
            default:
                topLabel.setVisibility(View.GONE);
                showAfnorLabel(bottomLabel, mPJPlace.reviewsCount > 0);

                setBackgroundRes(bottomLayout, R.drawable.bg_white_border_bottom_grey3);

                break;
        }
    }

    /**
     * Défini le style du label d'information principal<br/>
     *
     * Background: white <br/>
     * TextColor: grey1
     *
     * @param label   label view to style
     * @param text    label text
     * @param gravity text gravity
     * @param style   style of the text
     */
    private void applyLabelStyle(TextView label, String text, int width, int height, int gravity, int style) {

        Resources resources = label.getResources();
        // Removes any compound drawables a previous state left on the label.
        label.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        label.setEnabled(false);
        label.setGravity(gravity);
        // The text appearance is taken from bottomLabel's context whichever label is styled. The
        // typeface set right after overrides the style's font.
        label.setTextAppearance(bottomLabel.getContext(), style);
        label.setTypeface(FontUtils.REGULAR);

        // The same dimension is used for both axes, so the padding is equal on all four sides.
        final int ySpacing = resources.getDimensionPixelSize(R.dimen.fd_module_item_review_label_padding_big);
        final int xSpacing = resources.getDimensionPixelSize(R.dimen.fd_module_item_review_label_padding_big);
        label.setPadding(xSpacing, ySpacing, xSpacing, ySpacing);

        LayoutParams params = label.getLayoutParams();
        params.width = width;
        params.height = height;
        label.setLayoutParams(params);
        label.setBackgroundColor(Color.WHITE);

        SpannableString spanText = new SpannableString(text);
        // The grey span covers the whole text, so it wins over the text colour set by the style
        // above.
        spanText.setSpan(new ForegroundColorSpan(resources.getColor(R.color.grey_1)), 0, spanText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        label.setText(spanText);
        label.setVisibility(View.VISIBLE);
    }

    private void applyActivityLabel(TextView label, String activityName) {

        Resources resources = label.getResources();
        label.setEnabled(false);
        label.setGravity(Gravity.CENTER_HORIZONTAL);
        ViewGroup.LayoutParams params = label.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        label.setLayoutParams(params);

        final int ySpacing = resources.getDimensionPixelSize(R.dimen.fd_module_item_review_label_padding_big);
        final int xSpacing = resources.getDimensionPixelSize(R.dimen.fd_module_item_review_label_padding_big);
        label.setPadding(xSpacing, ySpacing, xSpacing, ySpacing);

        // The activity names are put into the no_activity_review resource string through the
        // parent module.
        SpannableString spanText = new SpannableString(mFDModule.getString(R.string.no_activity_review, activityName));
        // The bold range starts just after the first newline, on the assumption that the names
        // follow it directly. If there is no newline, indexOf gives -1 and the bold starts at 0.
        // Example: "X\nA, B" with names "A, B" gives offset 2 and bolds characters 2 to 6.
        int offset = spanText.toString().indexOf("\n") + 1;
        spanText.setSpan(new CustomTypeFaceSpan("", FontUtils.BOLD), offset, offset + activityName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanText.setSpan(new ForegroundColorSpan(resources.getColor(R.color.grey_1)), 0, spanText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        label.setText(spanText);
        // The appearance is applied after the text. The typeface reset to regular still leaves the
        // bold span over the activity names.
        label.setTextAppearance(label.getContext(), R.style.font_normalMax_normal_black);
        label.setBackgroundColor(Color.WHITE);
        label.setTypeface(FontUtils.REGULAR);
        label.setVisibility(View.VISIBLE);
    }

    /**
     * Défini le fond de la vue spécifiée et retire son padding
     *
     * @param view label view
     * @param id   background resource Id
     */
    private void setBackgroundRes(View view, int id) {
        // Setting a background can replace the view's padding with the drawable's own, so the
        // padding is zeroed afterwards.
        view.setBackgroundResource(id);
        view.setPadding(0, 0, 0, 0);
    }

    private void showAfnorLabel(TextView label, boolean enabled) {
        // A null label is ignored. A false flag only hides the label.
        if (label != null) {
            if (enabled) {

                Resources resource = label.getResources();
                label.setEnabled(true);
                label.setTextAppearance(label.getContext(), R.style.font_normal_bold_black);
                label.setTypeface(FontUtils.REGULAR);
                label.setVisibility(View.VISIBLE);
                label.setBackgroundColor(Color.WHITE);

                String afnorInfosBoldText = resource.getString(R.string.afnor_fd_label);
                String afnorInfosText = resource.getString(R.string.see_more);

                // The text has two lines: the bold AFNOR caption, a newline, then the "see more"
                // text.
                SpannableString spanAFNOR = new SpannableString(afnorInfosBoldText + "\n" + afnorInfosText);
                spanAFNOR.setSpan(new CustomTypeFaceSpan("", FontUtils.BOLD), 0, afnorInfosBoldText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // The clickable span runs from the newline to the end, so only the second line
                // reacts to taps. A tap sends the AFNOR stat and opens the AFNOR URL through the
                // module.
                spanAFNOR.setSpan(new NoUnderlineClickableSpan(resource.getColor(R.color.blue_1)) {
                    @Override
                    public void onClick(View widget) {
                        PJStatHelper.sendStat(PJApplication.getApplication().getString(R.string.afnor_c));
                        mFDModule.openSitewebInActivity(widget.getResources().getString(R.string.afnor_url), null);
                    }
                }, afnorInfosBoldText.length(), spanAFNOR.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                label.setText(spanAFNOR);
                // Without LinkMovementMethod the TextView would not pass taps to the
                // ClickableSpan.
                label.setMovementMethod(LinkMovementMethod.getInstance());
                label.setVisibility(View.VISIBLE);

                // The label fills its parent in both directions, with text left-aligned and
                // centred vertically.
                LayoutParams params = label.getLayoutParams();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                label.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                label.setLayoutParams(params);

            } else {
                label.setVisibility(View.GONE);
            }
        }

    }

}
