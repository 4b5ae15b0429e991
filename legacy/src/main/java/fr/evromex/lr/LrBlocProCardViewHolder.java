/*
 * Binds one professional listing entry (a PJBloc) onto a card row. The row shows a rating and
 * reviews column, an open-now badge, the name, address and distance, up to three text lines, a
 * keyword line, a logo and a video badge, plus either a health booking button or the best good
 * deal. databind runs a fixed sequence. It empties three shared lists, fills the right-side list
 * (rating bar, reviews label, open-now), then the left-side list (name, parent-bind additions,
 * address, distance), and pairs the two lists with LEFT_OF rules. Bound text lines collect in
 * mContentViews, and limitContentLines shares a CONTENT_VIEWS_COUNT line budget among them. Taps
 * on the booking button go to CardBlocHolderActionListener.
 */
package fr.evromex.lr;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evromex.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import fr.evromex.models.DataManager;
import fr.evromex.models.PJActivity;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJBlocTag;
import fr.evromex.models.PJChampStructure;
import fr.evromex.models.PJChampStructureItem;
import fr.evromex.models.PJGoodDeal;
import fr.evromex.models.prioritycontent.constants.PjPriorityContentListType;
import fr.evromex.models.prioritycontent.constants.PjPriorityContentType;
import fr.evromex.models.prioritycontent.model.PjPriorityContentItem;
import fr.evromex.models.prioritycontent.model.PjPriorityContentList;
import fr.evromex.modules.adapter.LRAbstractAdapter;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.GravityCompoundDrawable;
import fr.evromex.ui.PJTextView;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.PJUtils;
import fr.evromex.utils.ResourcesUtils;
import fr.evromex.utils.span.CustomTypeFaceSpan;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * ViewHolder for the PRO card event of the LR.<br/>
 *
 */
public class LrBlocProCardViewHolder extends LrBlocCardViewHolder {

    /**
     * Maximal occurrence count of right-side views.
     */
    public static final int RIGHT_VIEWS_MAX_COUNT = 3;

    /**
     * Maximal occurrence count of left-side views.
     */
    public static final int LEFT_VIEWS_MAX_COUNT = 3;

    /**
     * Slot in mRightViews reserved for the open-now badge. updateOpenNow pads the list with nulls
     * so this index exists, and measureNameTextView reads it when the name wraps to NAME_MAX_LINES
     * or more.
     */
    public static final int OPEN_NOW_INDEX = 2;

    /**
     * The maximal number of lines of the name label.<br/>
     */
    public static final int NAME_MAX_LINES = 3;

    /**
     * The number of views in the content section between the name/address/distance and the bottom of the item.
     */
    public static final int CONTENT_VIEWS_COUNT = 4;

    private TextView keywordView;
    /**
     * Read when the booking button is tapped, not when the listener is installed, so taps report
     * to whatever setCardBlocHolderActionListener set last.
     */
    private CardBlocHolderActionListener actionListener;
    /**
     * Zero means not yet computed; computeNameWidth fills it on first use and reuses it on every
     * later bind of this holder.
     */
    private int cachedNameWidth = 0;
    /**
     * Right-column views in top-to-bottom order: rating bar and reviews label when visible, then
     * the open-now badge at OPEN_NOW_INDEX. Entries may be null padding. applyLeftRules pairs
     * index i here with index i in mLeftViews.
     */
    public ArrayList<View> mRightViews = new ArrayList<>(RIGHT_VIEWS_MAX_COUNT);
    /**
     * Text lines bound below the name, in binding order. limitContentLines treats the last entry
     * as the one that takes every remaining line.
     */
    public ArrayList<TextView> mContentViews = new ArrayList<>();
    /**
     * The list of left-side views.<br/>
     * Some elements may be {@code null}.
     */
    public ArrayList<View> mLeftViews = new ArrayList<>(LEFT_VIEWS_MAX_COUNT);
    private TextView openNowView;
    private RatingBar ratingBar;
    private TextView reviewsLabel;
    private TextView textLine1;
    private TextView textLine2;
    private TextView textLine3;
    private ImageView logoView;
    private TextView videoLabel;
    private TextView callToActionView;
    private RelativeLayout valorizationLayout;
    private PJTextView valorizationLabel;
    private PJTextView valorizationTagline;
    private boolean isMae;

    /**
     * The default constructor for {@link LrBlocProCardViewHolder}.<br/>
     * Initializes all the child views.
     *
     * @param itemView the view displaying the event
     */
    public LrBlocProCardViewHolder(View itemView) {
        super(itemView);
        openNowView = (TextView) itemView.findViewById(R.id.lr_module_item_open_now);
        ratingBar = (RatingBar) itemView.findViewById(R.id.lr_module_item_ratingbar);
        reviewsLabel = (TextView) itemView.findViewById(R.id.lr_module_item_reviews_label);
        textLine1 = (TextView) itemView.findViewById(R.id.lr_module_item_tv_line_1);
        textLine2 = (TextView) itemView.findViewById(R.id.lr_module_item_tv_line_2);
        textLine3 = (TextView) itemView.findViewById(R.id.lr_module_item_tv_line_3);
        keywordView = (TextView) itemView.findViewById(R.id.lr_module_item_tv_keyword);
        logoView = (ImageView) itemView.findViewById(R.id.lr_module_item_logo);
        videoLabel = (TextView) itemView.findViewById(R.id.lr_module_item_video_label);
        callToActionView = (TextView) itemView.findViewById(R.id.lr_module_item_call_to_action);
        valorizationLayout = (RelativeLayout) itemView.findViewById(R.id.lr_module_item_valorization_layout);
        valorizationLabel = (PJTextView) itemView.findViewById(R.id.lr_module_item_valorization_label);
        valorizationTagline = (PJTextView) itemView.findViewById(R.id.lr_module_item_valorization_accroche);
        // Read once from the shared DataManager data holder when the holder is built, not on each
        // bind.
        isMae = DataManager.getInstance(mContext).dataHolder.lrCITaskData.isMAE;
        mBasicNameMaxLines = 1;

        // The bloc is fetched at click time, so the event carries the bloc currently bound to this
        // recycled holder.
        callToActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onTransacHealthClickListener(v, getBloc());
            }
        });
    }

    /**
     * Removes all the views from the header part, resets the content views and binds this content to the views.
     */
    @Override
    public void databind(boolean isSelected, boolean isPreSelected) {
        // The holder is reused across rows and the three lists are only ever appended to. Clearing
        // first stops the previous row's views from shifting every left/right pairing.
        clearViews();

        // Reviews must run before open-now. updateReviews appends the rating bar and label at
        // indexes 0 and 1, and updateOpenNow then pads up to OPEN_NOW_INDEX instead of overwriting
        // them.
        updateReviews();
        updateOpenNow();
        // The name is always the first left view, so it pairs with the first right view (the
        // rating bar when shown).
        mLeftViews.add(getName());

        // Anything the parent bind appends to mLeftViews lands between the name and the
        // address/distance added next.
        super.databind(isSelected, isPreSelected);

        addLeftViews();
        applyLeftRules();

        // textLine1 becomes the first content view when activities exist.
        bindActivities();

        loadLogo();
        updateVideoLabel();
        bindCallToActionOrGoodDeal();


        // When health priority content binds, it rewrites all three text lines as single lines.
        // Line limiting is skipped, and only the keyword line is added after it.
        if (bindPriorityContent()) {
            bindKeywords();
        } else {
            bindChampStructures();
            bindKeywords();
            // Must run last, once every content view has been registered, because the budget
            // depends on the final count and order.
            limitContentLines();
        }
    }

    public void setCardBlocHolderActionListener(CardBlocHolderActionListener actionListener) {
        this.actionListener = actionListener;

        // Replaces the constructor's click listener; both read the listener field from the outer
        // instance.
        callToActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LrBlocProCardViewHolder.this.actionListener.onTransacHealthClickListener(v, getBloc());
            }
        });
    }

    private void bindCallToActionOrGoodDeal() {
        // Both are hidden first so a recycled holder keeps nothing from the previous bloc.
        callToActionView.setVisibility(View.GONE);
        valorizationLayout.setVisibility(View.GONE);
        // Short-circuit: the good deal is only looked at when no health booking button is shown,
        // so at most one of the two is visible.
        boolean callToActionOrGoodDealBound = bindTransacHealthCallToAction() || bindBestGoodDeal();

        // add padding bottom only when no content is binded
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Padding is only set below KitKat. Bottom padding equals the horizontal padding when
            // a button or deal is shown, otherwise it is the dedicated bottom dimension.
            int paddingHorizontal = mContext.getResources().getDimensionPixelSize(R.dimen.lr_module_item_padding);
            int paddingTop = mContext.getResources().getDimensionPixelSize(R.dimen.lr_module_item_padding_top);
            int paddingBottom;

            if (callToActionOrGoodDealBound) {
                paddingBottom = paddingHorizontal;
            } else {
                paddingBottom = mContext.getResources().getDimensionPixelSize(R.dimen.lr_module_item_padding_bottom);
            }

            getRootBlocView().setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom);
        }
    }

    private boolean bindTransacHealthCallToAction() {
        if (getBloc().hasTransacHealth()) {
            callToActionView.setVisibility(View.VISIBLE);

            // A statistic is sent every time a bloc with health booking is bound, including
            // rebinds of the same row.
            sendTransacStat(PJStatHelper.transacType.SANTE);
            return true;
        } else {
            callToActionView.setVisibility(View.GONE);
            return false;
        }

    }

    private boolean bindBestGoodDeal() {
        PJGoodDeal goodDeal = getBloc().getDefaultPlace().bestGoodDeal;
        // A deal with an empty catch phrase counts as absent, and the method returns false.
        if (goodDeal != null && !TextUtils.isEmpty(goodDeal.catchPhrase)) {
            valorizationTagline.setText(goodDeal.catchPhrase);
            applyTextColor(valorizationTagline);
            // The label colour follows the consulted state of the bloc, like the text lines set by
            // applyTextColor.
            valorizationLabel.setTextColor(isPJBlocConsulted() ? LRAbstractAdapter.CONSULTED_BLOC_COLOR : LRAbstractAdapter.NOT_CONSULTED_BLOC_COLOR_PINK);
            valorizationLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lr_bon_plan, 0, 0, 0);
            valorizationLayout.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }

    private void loadLogo() {
        // The placeholder is set up front so a recycled holder does not keep showing the previous
        // logo while loading or when there is no URL.
        logoView.setImageResource(R.drawable.visuel_tumbmail);
        logoView.setScaleType(ImageView.ScaleType.CENTER);

        if (!TextUtils.isEmpty(getBloc().logoURL)) {
            // Picasso's own placeholder is turned off because the placeholder was already set
            // above with CENTER scaling. A successful load switches to FIT_CENTER.
            Picasso.with(mContext).load(getBloc().logoURL).noPlaceholder().into(logoView, new Callback() {
                @Override
                public void onSuccess() {
                    ResourcesUtils.onPicassoImageDownloadSuccess(ImageView.ScaleType.FIT_CENTER, null, logoView);
                    logoView.setContentDescription(mContext.getString(R.string.logo_loaded_content_desc));
                }

                @Override
                public void onError() {
                    ResourcesUtils.onPicassoImageDownloadError(null, logoView, R.drawable.visuel_tumbmail);
                    // The error helper gets the fallback drawable, and CENTER scaling is restored
                    // to match the placeholder look.
                    logoView.setScaleType(ImageView.ScaleType.CENTER);
                    logoView.setContentDescription(mContext.getString(R.string.logo_default_content_desc));
                }
            });
        } else {
            logoView.setContentDescription(mContext.getString(R.string.logo_default_content_desc));
        }
    }

    private void updateVideoLabel() {
        videoLabel.setVisibility(getBloc().hasTag(PJBlocTag.TYPE.VIDEO) ? View.VISIBLE : View.GONE);
    }

    private boolean bindPriorityContent() {
        // Needs both the feature flag and a HEALTH priority list. Once the list exists it returns
        // true even if none of the three items is present, leaving all three lines hidden.
        if (FeatureFlippingUtils.isTransacHealthEnabled()) {
            PjPriorityContentList priority = getBloc().getPjPriorityContentLr(PjPriorityContentListType.HEALTH);
            if (priority != null) {

                // All three lines are hidden first, so each absent item simply stays hidden.
                textLine1.setVisibility(View.GONE);
                textLine2.setVisibility(View.GONE);
                textLine3.setVisibility(View.GONE);

                // Spécialités médicales
                PjPriorityContentItem priorityContentSpecialite = priority.getPriorityContentItem(PjPriorityContentType.SPECIALTY);
                if (priorityContentSpecialite != null) {
                    ArrayList<String> specialites = priorityContentSpecialite.getItems();

                    // Every specialty is joined with multiple_items_separator on one line;
                    // overflow is cut by setSingleLine.
                    String libelles = TextUtils.join(mContext.getString(R.string.multiple_items_separator), specialites);
                    textLine1.setText(libelles);
                    textLine1.setSingleLine();
                    textLine1.setVisibility(View.VISIBLE);
                    applyTextColor(textLine1);
                    setTextViewHeight(mResources, textLine1, 1);
                }
                // Secteur de convention Cnam
                // On ne prend en compte que le 1er secteur d’activité
                PjPriorityContentItem priorityContentConventionnement = priority.getPriorityContentItem(PjPriorityContentType.CONVENTIONNEMENT);
                if (priorityContentConventionnement != null) {
                    ArrayList<String> conventions = priorityContentConventionnement.getItems();
                    if (conventions.size() > 0) {
                        String cnamSector = conventions.get(0);
                        textLine2.setText(cnamSector);
                        textLine2.setVisibility(View.VISIBLE);
                        applyTextColor(textLine2);
                        setTextViewHeight(mResources, textLine2, 1);
                    }
                }
                // Carte vitale
                PjPriorityContentItem priorityContentCarteVitale = priority.getPriorityContentItem(PjPriorityContentType.CARTE_VITALE);
                if (priorityContentCarteVitale != null) {
                    ArrayList<String> items = priorityContentCarteVitale.getItems();
                    // Only the first item is shown; an empty item list leaves textLine3 hidden.
                    if (items.size() > 0) {
                        String cartevitale = items.get(0);
                        textLine3.setText(cartevitale);
                        textLine3.setVisibility(View.VISIBLE);
                        applyTextColor(textLine3);
                        setTextViewHeight(mResources, textLine3, 1);
                    }
                }
                return true;
            }
        }
        return false;
    }

    private void sendTransacStat(PJStatHelper.transacType transacType) {
        // The transaction type must be set as context before the stat is sent.
        PJStatHelper.setContextValueForTransacType(transacType);
        PJStatHelper.sendStat(mContext.getString(R.string.rdv_transac_d));
    }

    private boolean updateOpenNow() {
        boolean isOpenNow = getBloc().isOpenNow();
        if (isOpenNow) {
            openNowView.setVisibility(View.VISIBLE);

            // Loop bound uses <=, so a short list grows to RIGHT_VIEWS_MAX_COUNT + 1 entries. With
            // rating and reviews (size 2), nulls are added at indexes 2 and 3, then index 2 is
            // replaced by the badge. With nothing (size 0), four nulls are added.
            for (int i = mRightViews.size(); i <= RIGHT_VIEWS_MAX_COUNT; ++i) {
                mRightViews.add(null);
            }

            mRightViews.set(OPEN_NOW_INDEX, openNowView);

        } else {
            openNowView.setVisibility(View.GONE);
        }

        return isOpenNow;
    }

    private boolean updateReviews() {
        // hasReviews depends on the count alone, while the rating bar's visibility is decided by
        // fillReviews and read back afterwards.
        boolean hasReviews = getBloc().reviewsCount > 0;

        ResourcesUtils.fillReviews(reviewsLabel, ratingBar,
                getBloc().reviewsAverage, R.color.color_grey6_selected_white,
                getBloc().reviewsCount, FontUtils.REGULAR, false, true
        );

        // update mRightViews
        if (ratingBar.getVisibility() == View.VISIBLE) {
            // Added before the reviews label so the rating bar, when visible, takes index 0 and
            // pairs with the name.
            mRightViews.add(ratingBar);
        }

        if (hasReviews) {
            reviewsLabel.setVisibility(View.VISIBLE);
            mRightViews.add(reviewsLabel);

            // adjust the top-margin
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) reviewsLabel.getLayoutParams();

            int topMargin;
            // Without a rating bar the label sits higher, so it uses the smaller top margin.
            if (ratingBar.getVisibility() == View.GONE) {
                topMargin = LRAbstractAdapter.REVIEWS_LABEL_TOP_MARGIN_WITHOUT_RATINGBAR;
            } else {
                ratingBar.setContentDescription(mContext.getString(R.string.lr_module_rating_content_desc, getBloc().reviewsAverage));
                topMargin = LRAbstractAdapter.REVIEWS_LABEL_TOP_MARGIN_WITH_RATINGBAR;
            }

            layoutParams.setMargins(LRAbstractAdapter.REVIEWS_LABEL_LEFT_MARGIN, topMargin, 0, 0);

        } else {
            reviewsLabel.setVisibility(View.GONE);
        }

        return hasReviews;
    }

    private void bindActivities() {
        // Null and empty lists are handled the same way: textLine1 is hidden and no content view
        // is added.
        if (getBloc().activities != null && !getBloc().activities.isEmpty()) {
            int size = getBloc().activities.size();
            StringBuilder sb = new StringBuilder();
            int i = 0;
            final String multipleItemsSeparator = mContext.getString(R.string.multiple_items_separator);
            for (PJActivity activity : getBloc().activities) {
                sb.append(PJUtils.ucFirst(activity.name));
                // The pre-increment puts the separator after every activity but the last. For
                // example, "plumber" and "heater" become "Plumber", the separator, then "Heater".
                if (++i < size) {
                    sb.append(multipleItemsSeparator);
                }
            }
            textLine1.setVisibility(View.VISIBLE);
            textLine1.setText(sb.toString());
            applyTextColor(textLine1);
            mContentViews.add(textLine1);
        } else {
            textLine1.setVisibility(View.GONE);
        }
    }

    private void bindDescription() {
        // Only called when no non-keyword field structure was bound, so the description fills
        // textLine2.
        if (!TextUtils.isEmpty(getBloc().description)) {
            textLine2.setVisibility(View.VISIBLE);
            textLine2.setText(mContext.getString(R.string.lr_module_description_quote, getBloc().description));
            applyTextColor(textLine2);
            mContentViews.add(textLine2);
        }
    }

    /**
     * Non-keyword structures go to textLine2 first and textLine3 after. With three or more, each
     * later one is rebound onto textLine3, replacing the one before it there.
     */
    private void bindChampStructures() {
        boolean firstDone = false;
        textLine2.setVisibility(View.GONE);
        textLine3.setVisibility(View.GONE);
        TextView tv = textLine2;
        if (getBloc().champStructures != null) {
            for (PJChampStructure champStructure : getBloc().champStructures) {
                if (!"MOT_CLE".equals(champStructure.type)) {
                    firstDone = true;
                    bindChampStructure(tv, champStructure);
                    tv = textLine3;
                }
            }
        }

        // Falls back to the quoted description when no non-keyword structure exists.
        if (!firstDone) {
            bindDescription();
        }

        if (false) {
            bindChampStructure(keywordView, null);
        }
    }

    private void bindKeywords() {
        // Hidden first, so it only shows when a MOT_CLE structure is found. Only the first such
        // structure is bound.
        keywordView.setVisibility(View.GONE);

        //Bind mot clé last, if it exists.
        if (getBloc().champStructures != null) {
            for (PJChampStructure champStructure : getBloc().champStructures) {
                if ("MOT_CLE".equals(champStructure.type)) {
                    bindChampStructure(keywordView, champStructure);
                    break;
                }
            }
        }
    }


    /**
     * Builds "label + separator" in bold, then the item labels joined with
     * multiple_items_separator. Highlighted items, and every item of a keyword structure, get the
     * blue background. For example, label L with items A (highlighted) and B gives bold "L" plus
     * separator, then "A" on blue, a separator, then "B".
     */
    private void bindChampStructure(TextView tv, PJChampStructure champStructure) {
        tv.setVisibility(View.VISIBLE);

        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(champStructure.label)) {
            sb.append(champStructure.label);
            sb.append(mContext.getString(R.string.champ_structure_label_separator));
            sb.setSpan(new CustomTypeFaceSpan("regular", FontUtils.BOLD), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Leftover compound drawables are cleared only when a label exists; keyword structures
            // set their magnifier again further down.
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        int i = 0;
        int len = champStructure.pjChampStructureItems.size();
        final String multipleItemsSeparator = mContext.getString(R.string.multiple_items_separator);
        for (PJChampStructureItem item : champStructure.pjChampStructureItems) {
            // The start is taken before appending so the highlight covers only the item label, not
            // the separator that follows.
            int start = sb.length();
            sb.append(item.label);
            //highlight the background of highlighted items and keywords
            if (item.isHighlighted() || "MOT_CLE".equals(champStructure.type)) {
                sb.setSpan(new BackgroundColorSpan(mContext.getResources().getColor(R.color.blue_highlight)), start, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The separator goes between items only; the last item (index len - 1) gets none.
            if (i >= 0 && i < len - 1) {
                sb.append(multipleItemsSeparator);
            }
            i++;
        }

        tv.setText(sb);

        // Add magnifying glass for "MOT_CLE" PJChampStructures
        if ("MOT_CLE".equals(champStructure.type)) {
            // The gray magnifier is used for consulted blocs, matching the gray text colour.
            Drawable drawable = mContext.getResources().getDrawable(isPJBlocConsulted() ? R.drawable.loupe_gray : R.drawable.loupe);
            GravityCompoundDrawable gravityCompoundDrawable = new GravityCompoundDrawable(drawable);
            // The inner drawable keeps its intrinsic size. The wrapper's bounds start lower by the
            // keyword icon top padding, and setCompoundDrawables then uses these bounds as given.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            gravityCompoundDrawable.setBounds(0,
                    mContext.getResources().getDimensionPixelSize(R.dimen.lr_module_item_keyword_icon_padding_top),
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            tv.setCompoundDrawables(gravityCompoundDrawable, null, null, null);
            tv.setCompoundDrawablePadding(mResources.getDimensionPixelOffset(R.dimen.lr_module_item_keyword_padding));

            // Add keyword content description
            tv.setContentDescription(mResources.getString(R.string.lr_module_keyword_description) + sb.toString());
        } else {
            tv.setContentDescription(sb.toString());
        }

        applyTextColor(tv);
        // Each bound view is recorded once so limitContentLines can share the line budget between
        // them.
        if (!mContentViews.contains(tv)) {
            mContentViews.add(tv);
        }
    }

    private void clearViews() {
        mRightViews.clear();
        mLeftViews.clear();
        mContentViews.clear();
    }

    /**
     * Measures the name against the width left by the first right view, plus the margin added by
     * measureViewWidth. If the name still takes NAME_MAX_LINES or more lines and an open-now slot
     * exists, it measures again, subtracting the badge width instead.
     */
    @Override
    protected void measureNameTextView(int availableWidth) {
        int rightWidth = 0;
        if (!mRightViews.isEmpty() && mRightViews.get(0) != null) {
            rightWidth = measureViewWidth(mRightViews.get(0));
        }

        // Measure the layout with the first right-view;
        // It allows to know whether the text does not fit in the available width.
        super.measureNameTextView(availableWidth - rightWidth);

        int linesCount = getName().getLineCount();
        if (linesCount >= NAME_MAX_LINES && mRightViews.size() >= RIGHT_VIEWS_MAX_COUNT) {
            View many_open_now_view = mRightViews.get(OPEN_NOW_INDEX);
            if (many_open_now_view != null) {
                // Re-measure the layout only if there is an open-now view to consider
                super.measureNameTextView(availableWidth - measureViewWidth(many_open_now_view));
            }
        }

        // Initializes the list of left-views with nullable elements
        for (int i = 1; i < mNameMaxLines; i++) {
            TextView tv = (i < linesCount) ? getName() : null;
            mLeftViews.add(tv);
        }
    }

    private int measureViewWidth(View view) {
        // A spec of 0 is UNSPECIFIED mode, so the view reports its wrap-content width.
        view.measure(0, 0);
        int width = view.getMeasuredWidth();
        // The margin is added only for a non-zero width, so an empty view takes no horizontal
        // space.
        if (width != 0) {
            width += LRAbstractAdapter.REVIEWS_LABEL_LEFT_MARGIN;
        }
        return width;
    }

    private void measureTextLines(TextView textView) {
        // The AT_MOST width is the name column width, so getLineCount afterwards reflects how the
        // text wraps in that column.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(computeNameWidth(), View.MeasureSpec.AT_MOST);
        // An UNSPECIFIED height, so the line count depends on the width alone.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(widthSpec, heightSpec);
    }

    private void limitContentLines() {
        // Each view gets one line, and the spare lines (CONTENT_VIEWS_COUNT minus the view count)
        // are handed out in order. With 3 views there is 1 spare line. A first view needing 3
        // lines gets min(3, 2) = 2 and uses up the spare. The second gets 1, and the last gets 0 +
        // 1 = 1, for 4 lines in total.
        int remainingTvCount = CONTENT_VIEWS_COUNT - mContentViews.size();
        TextView lastTextView = (mContentViews.size() == 0) ? null : mContentViews.get(mContentViews.size() - 1);
        for (TextView tv : mContentViews) {
            // Undoes the single-line mode the health priority path may have set on a recycled
            // textLine1.
            tv.setSingleLine(false);
            // With exactly two views the loop only measures; the split is decided after the loop.
            if (mContentViews.size() == 2) {
                measureTextLines(tv);
            } else {
                int maxLines;
                if (tv == lastTextView) {
                    // The last view takes every remaining spare line whatever its text length. A
                    // single view therefore gets 4 lines.
                    maxLines = remainingTvCount + 1;
                } else if (remainingTvCount > 0) {
                    measureTextLines(tv);
                    maxLines = Math.min(tv.getLineCount(), remainingTvCount + 1);
                } else {
                    maxLines = 1;
                }
                setMaxLines(tv, maxLines);
                setTextViewHeight(mResources, tv, maxLines);
                // Spare lines are consumed by whatever a view takes beyond its own line, so the
                // total never passes CONTENT_VIEWS_COUNT.
                remainingTvCount -= maxLines - 1;
            }
        }

        //# Case with two labels only
        if (mContentViews.size() == 2) {
            TextView bigTv = mContentViews.get(0);
            TextView smallTv = mContentViews.get(1);
            // With two views, 2 spare lines remain, so the first view gets at most 3. If it takes
            // 3, the second gets 1. If it takes 1, the second gets up to 3 by its own line count.
            int bigMaxLine = Math.min(bigTv.getLineCount(), remainingTvCount + 1);
            int smallMaxLine;
            if (bigMaxLine == 2) {
                bigMaxLine = Math.min(bigMaxLine, 2); // no need to compute the exact lines count
                // If the first view takes 2 lines, the second gets 2, so the total stays at
                // CONTENT_VIEWS_COUNT.
                smallMaxLine = CONTENT_VIEWS_COUNT - bigMaxLine;
            } else if (bigMaxLine == 1) {
                smallMaxLine = Math.min(smallTv.getLineCount(), remainingTvCount + 1);
            } else {
                smallMaxLine = 1;
            }
            setMaxLines(bigTv, bigMaxLine);
            setMaxLines(smallTv, smallMaxLine);
            setTextViewHeight(mResources, bigTv, bigMaxLine);
            setTextViewHeight(mResources, smallTv, smallMaxLine);
        }
    }

    /**
     * Adds the visible left-side views.
     */
    protected void addLeftViews() {
        // Only visible views are added, so a hidden address does not use up a pairing slot.
        if (getAddress().getVisibility() == View.VISIBLE) {
            mLeftViews.add(getAddress());
        }
        if (getDistance().getVisibility() == View.VISIBLE) {
            mLeftViews.add(getDistance());
        }
    }

    /**
     * Applies this list of rules:
     *
     * <ul>
     *     <li>previous {@link RelativeLayout#LEFT_OF} rules of the left-views are reset</li>
     *     <li>left-views with {@link RelativeLayout#LEFT_OF}={@link android.view.View#NO_ID} are matched
     *          to their corresponding right-views
     *     </li>
     * </ul>
     *
     */
    private void applyLeftRules() {
        // Walks both lists in parallel by index. A pair where either side is null is skipped, and
        // the rule is set only while it is still NO_ID. A view listed twice, such as the name,
        // therefore keeps the pairing from its first position.
        Iterator<View> rightViewsIt = mRightViews.iterator();
        for (View leftView : mLeftViews) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) leftView.getLayoutParams();
            // Clearing first drops LEFT_OF rules left by a previous bind of this recycled holder,
            // so the NO_ID check below sees only this bind's pairings.
            params.addRule(RelativeLayout.LEFT_OF, View.NO_ID);
        }
        Iterator<View> leftViewsIt = mLeftViews.iterator();
        while (rightViewsIt.hasNext() || leftViewsIt.hasNext()) {
            View rightView;
            View leftView;
            rightView = (rightViewsIt.hasNext()) ? rightViewsIt.next() : null;
            leftView = (leftViewsIt.hasNext()) ? leftViewsIt.next() : null;
            if (leftView == null || rightView == null) {
                continue;
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) leftView.getLayoutParams();
            final int rules[] = params.getRules();
            // For example, with left [name, name, null, address] and right [rating, reviews,
            // openNow, null], the name goes left of the rating bar. The second name entry is
            // ignored because its rule is already set. The null and address pairs are skipped.
            if (rules[RelativeLayout.LEFT_OF] == View.NO_ID) {
                params.addRule(RelativeLayout.LEFT_OF, rightView.getId());
            }
        }
    }

    /**
     * The name column is the name's maximum width minus the logo and its right margin. For
     * example, 700 − 120 − 20 = 560 px. It is computed once per holder.
     */
    private int computeNameWidth() {

        if (cachedNameWidth == 0) {
            int logoMarginRight = mResources.getDimensionPixelSize(R.dimen.lr_module_item_logo_margin_right);
            int logoWidth = mResources.getDimensionPixelSize(R.dimen.lr_module_item_logo_size);
            cachedNameWidth = getNameTvMaxWidth() - logoMarginRight - logoWidth;
        }
        return cachedNameWidth;
    }

    private void applyTextColor(TextView textView) {
        // Consulted blocs use the consulted colour; others use the black not-consulted colour.
        android.content.res.ColorStateList color = isPJBlocConsulted() ? LRAbstractAdapter.CONSULTED_BLOC_COLOR : LRAbstractAdapter.NOT_CONSULTED_BLOC_COLOR_BLACK;
        textView.setTextColor(color);
    }

    /**
     * Receives taps on the health booking button together with the bloc bound at tap time.
     */
    public interface CardBlocHolderActionListener {
        void onTransacHealthClickListener(View v, PJBloc bloc);
    }

}
