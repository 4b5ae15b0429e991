/*
 * Builds the opening-hours block of a place: an expandable view whose title and info line show
 * today's open state, and whose body table lists schedule periods followed by happy hours.
 * inflateView creates the view and caches the info line and body table, so it must run before
 * initialize. initialize renders only the place's first schedule and remembers it, rebuilding only
 * when that object changes. Rows come from addScheduleInfo, addHappyHours and addSubTitle, and
 * appendCreneaux joins time slots into styled text.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.ext.calabash.CalabashHelper;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJDVGroup;
import fr.evromex.models.PJInfoJour;
import fr.evromex.models.PJPlace;
import fr.evromex.models.schedules.PJSchedule;
import fr.evromex.models.schedules.PJScheduleCreneau;
import fr.evromex.models.schedules.PJScheduleInfo;
import fr.evromex.models.schedules.PJScheduleItem;
import fr.evromex.modules.FDModule;
import fr.evromex.ui.GravityCompoundDrawable;
import fr.evromex.ui.widget.ExpandableView;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.PJUtils;
import fr.evromex.utils.span.CustomTypeFaceSpan;

import java.util.Iterator;
import java.util.List;

/**
 * Module d'affichage des horaires et horaires exceptionnels
 */

public class FDSchedules extends BaseFDItem {

    /**
     * Root view returned by inflateView; its title view and body view are reused on every bind.
     */
    private ExpandableView expandableView;
    private TextView infoJourView;
    protected TableLayout mTableLayout;
    /**
     * Schedule last rendered, compared by reference in initialize to skip rebuilds; set to null
     * when the place has no schedule.
     */
    private PJSchedule schedule;

    public FDSchedules(@NonNull FDModule module, PJBloc pjBloc, PJPlace pjPlace) {
        super(module, pjBloc, pjPlace);
    }

    @Override
    protected View inflateView(@NonNull Context context, @NonNull ViewGroup viewGroup, int padding) {
        // The layout root is an ExpandableView whose body view is the TableLayout filled by
        // fillContainer.
        this.expandableView = (ExpandableView) LayoutInflater.from(context).inflate(R.layout.fd_schedules_bloc, viewGroup, false);
        this.infoJourView = (TextView) this.expandableView.findViewById(R.id.fd_module_schedule_infojour);
        mTableLayout = (TableLayout) expandableView.getBodyView();

        if(padding > -1){
            this.expandableView.setPadding(padding, this.expandableView.getPaddingTop(), padding, this.expandableView.getPaddingBottom());
        }
        return expandableView;
    }

    @Override
    protected void resetContentViewOnPlaceChanged(@NonNull View view) {
        // Empties the info line and table when the place changes; the cached schedule is not reset
        // here.
        clearContent();
    }

    private void clearContent() {
        infoJourView.setText("");
        mTableLayout.removeAllViews();
    }

    @Override
    public void clear() {
        
    }

    public static boolean canBeInflated(PJPlace pjPlace) {
        // A place qualifies when it has at least one schedule or happy hours.
        return pjPlace.hasSchedule() || pjPlace.hasHappyHours();
    }

    @Override
    protected void initialize(@NonNull View convertView) {
        // With no schedule the content is cleared and only happy hours, if any, are shown;
        // otherwise only the first schedule is ever shown.
        if (mPJPlace.schedules.isEmpty()) {
            clearContent();
            this.schedule = null;
            if (mPJPlace.hasHappyHours()) {
                // Happy hours come from the pjdvElements entry at pjdvHappyHourIndex: its label
                // becomes the sub-title and the values of its first group become the rows.
                String label = mPJPlace.pjdvElements.get(mPJPlace.pjdvHappyHourIndex).label;
                PJDVGroup pjdvGroup = mPJPlace.pjdvElements.get(mPJPlace.pjdvHappyHourIndex).get(0);
                addHappyHours(mTableLayout, label, R.drawable.pink_round_radius_3px, pjdvGroup.mValues, LayoutInflater.from(mTableLayout.getContext()));
            }

        } else {
            // Reference comparison: the info line and table are rebuilt only when the first
            // schedule is a different object from the one last rendered.
            if (mPJPlace.schedules.isEmpty() || this.schedule != mPJPlace.schedules.get(0)) {
                this.schedule = mPJPlace.schedules.get(0);
                bindInfoJour(schedule.infoJour);
                fillContainer();
            }
        }
    }

    private void bindInfoJour(@Nullable PJInfoJour infoJour) {
        // With no day info the line is hidden and the title uses the label variant without a
        // colon.
        if (infoJour == null) {
            this.infoJourView.setVisibility(View.GONE);
            this.expandableView.getTitleView().setText(R.string.fd_module_schedules_label_without_colon);

        } else {
            this.infoJourView.setVisibility(View.VISIBLE);
            this.expandableView.getTitleView().setText(R.string.fd_module_schedules_label);
            CalabashHelper.create().setContentDescription(this.expandableView.getTitleView(),R.string.fd_schedules_title);

            SpannableStringBuilder ssb = new SpannableStringBuilder();

            Context ctx = this.infoJourView.getContext();

            // Label, colour and icon all follow openType. For example, OPEN gives the open label
            // in green with the green icon, and CLOSED gives the closed label in black with the
            // grey icon.
            int labelId = getOpenLabel(infoJour);
            ssb.append(ctx.getString(labelId));
            // Both spans cover only the status label appended so far, so the day text and slots
            // appended afterwards keep the default style.
            ssb.setSpan(new CustomTypeFaceSpan("", FontUtils.BOLD), 0, ssb.length(), 0);

            int openColor =  getOpenColor(ctx, infoJour.openType);
            ssb.setSpan(new ForegroundColorSpan(openColor), 0, ssb.length(), 0);

            Drawable drawable = ContextCompat.getDrawable(ctx, getOpenDrawable(infoJour.openType));
            // The icon is wrapped in a GravityCompoundDrawable. The inner drawable gets its
            // intrinsic bounds, and the wrapper's top edge is set to the icon padding-top
            // dimension before it goes to the left of the info line.
            GravityCompoundDrawable gravityCompoundDrawable = new GravityCompoundDrawable(drawable);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

            gravityCompoundDrawable.setBounds(0, ctx.getResources().getDimensionPixelSize(R.dimen.fd_module_schedules_icon_padding_top), drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            this.infoJourView.setCompoundDrawables(gravityCompoundDrawable, null, null, null);

            // Final text is label, a space, the day text, then each slot preceded by a space, for
            // example "label text slot1 slot2".
            ssb.append(" ").append(infoJour.text);
            appendCreneaux(infoJour.creneauList, ssb, " ");

            this.infoJourView.setText(ssb);
        }
    }

    protected void fillContainer() {

        // Clearing first lets fillContainer be called repeatedly without duplicating rows.
        mTableLayout.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(mTableLayout.getContext());

        final boolean hasHappyHours = mPJPlace.hasHappyHours();

        for (Iterator<PJScheduleInfo> iterator = schedule.scheduleInfosList.iterator(); iterator.hasNext(); ) {
            PJScheduleInfo scheduleInfo = iterator.next();
            // Every schedule info gets the grey icon, because getOpenDrawable(null) returns the
            // default drawable.
            addScheduleInfo(mTableLayout, scheduleInfo.label
                    , getOpenDrawable(null), scheduleInfo, inflater);

            // The last child just added gets the item bottom spacing unless it ends the table,
            // that is, unless this is the last info and no happy hours follow.
            View itemView = mTableLayout.getChildAt(mTableLayout.getChildCount() - 1);

            int paddingBottom = (iterator.hasNext() || hasHappyHours) ? itemView.getContext().getResources().getDimensionPixelSize(R.dimen.fd_module_schedules_item_padding_creneau_bottom) : 0;
            itemView.setPadding(itemView.getPaddingLeft(), itemView.getPaddingTop(), itemView.getPaddingRight(), paddingBottom);
        }

        if (hasHappyHours) {
            String label = mPJPlace.pjdvElements.get(mPJPlace.pjdvHappyHourIndex).label;
            PJDVGroup pjdvGroup = mPJPlace.pjdvElements.get(mPJPlace.pjdvHappyHourIndex).get(0);
            addHappyHours(mTableLayout, label, R.drawable.pink_round_radius_3px, pjdvGroup.mValues, inflater);
        }

    }

    private View addScheduleInfo(final @NonNull TableLayout tableLayout, final @Nullable String title, @DrawableRes int drawableRes, final @NonNull PJScheduleInfo scheduleInfo, final @NonNull LayoutInflater inflater) {

        // A null or empty title adds no sub-title; the items are still added.
        if (!TextUtils.isEmpty(title)) {
            addSubTitle(tableLayout, title, drawableRes, inflater, scheduleInfo.isBold);
        }

        for (PJScheduleItem item : scheduleInfo.scheduleItemsList) {

            // An item with a label but no slots is shown as a sub-title without an icon instead of
            // a two-column row.
            if (!TextUtils.isEmpty(item.label) && item.creneauList.isEmpty()) {
                addSubTitle(tableLayout, item.label, 0, inflater, item.isBold);
                continue;
            }

            View rowView = inflater.inflate(R.layout.fd_schedules_row, tableLayout, false);
            TextView labelTextView = (TextView) rowView.findViewById(R.id.fd_schedule_row_label);
            labelTextView.setText(PJUtils.ucFirst(item.label));

            TextView labelRightTextView = (TextView) rowView.findViewById(R.id.fd_schedule_row_label_right);

            SpannableStringBuilder ssb = new SpannableStringBuilder();

            // The slots are stacked one per line in the right-hand column.
            appendCreneaux(item.creneauList, ssb, "\n");

            labelRightTextView.setText(ssb);

            tableLayout.addView(rowView);
        }

        return tableLayout;
    }

    /**
     * Adds a bold sub-title with the given icon, then one label-only row per string, each with its
     * bottom padding set to zero after it is added.
     */
    private void addHappyHours(final @NonNull LinearLayout container, final @NonNull String category, @DrawableRes final int drawableId, final @NonNull List<String> happyHours, final @NonNull LayoutInflater inflater) {
        addSubTitle(container, category, drawableId, inflater, true);
        for (String item : happyHours) {
            View rowView = inflater.inflate(R.layout.fd_schedules_row, container, false);
            TextView labelTextView = (TextView) rowView.findViewById(R.id.fd_schedule_row_label);
            labelTextView.setText(PJUtils.ucFirst(item));

            container.addView(rowView);
            rowView.setPadding(rowView.getPaddingLeft(), rowView.getPaddingTop(), rowView.getPaddingRight(), 0);
        }
    }

    private void addSubTitle(@NonNull LinearLayout container, @NonNull String title, @DrawableRes int drawableId, @NonNull LayoutInflater inflater, boolean isBold) {
        TextView subTitleView = (TextView) inflater.inflate(R.layout.fd_schedules_sub_title, container, false);
        subTitleView.setText(PJUtils.ucFirst(title));

        if (isBold) {
            subTitleView.setTypeface(FontUtils.BOLD);
        }

        // A drawable id of 0 shows no icon, which is how item sub-titles are drawn without one.
        subTitleView.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
        container.addView(subTitleView);
    }

    /**
     * Appends each slot's label, preceded by separator only when the builder is already non-empty.
     * A bold slot's span starts at the builder's length before the separator, so the separator is
     * bold too. A non-empty creneau separator follows its slot, also preceded by separator. For
     * example, with "\n", slot A (separator "-") and slot B give "A\n-\nB".
     */
    private void appendCreneaux(@NonNull List<PJScheduleCreneau> creneauList, @NonNull SpannableStringBuilder ssb, @NonNull String separator) {

        for (Iterator<PJScheduleCreneau> creneauIterator = creneauList.iterator(); creneauIterator.hasNext(); ) {
            PJScheduleCreneau creneau = creneauIterator.next();
            int length = ssb.length();

            if (ssb.length() > 0) {
                ssb.append(separator);
            }

            ssb.append(creneau.label);

            if (creneau.isBold) {
                ssb.setSpan(new CustomTypeFaceSpan("", FontUtils.BOLD), length, ssb.length(), 0);

            }
            if (!TextUtils.isEmpty(creneau.separator)) {
                ssb.append(separator).append(creneau.separator);
            }
        }
    }

    @StringRes
    private int getOpenLabel(PJInfoJour pjInfoJour) {
        // Returns 0 for any openType not listed in the switch.
        int stringId = 0;

        switch (pjInfoJour.openType) {
            case OPEN:
                stringId = R.string.schedules_open;
                break;
            case EXCEPTIONNALY_OPEN:
                stringId = R.string.schedules_exceptionnaly_open;
                break;
            case CLOSED:
                stringId = R.string.schedules_closed;
                break;
            case EXCEPTIONNALY_CLOSED:
                stringId = R.string.schedules_exceptionnaly_closed;
                break;
            default:
                break;
        }

        return stringId;
    }

    @ColorInt
    private int getOpenColor(@NonNull Context ctx, @NonNull PJInfoJour.OpenType openType) {
        int colorId = 0;

        switch (openType) {
            case OPEN:
            case EXCEPTIONNALY_OPEN:
                colorId = R.color.green;
                break;
            case CLOSED:
            case EXCEPTIONNALY_CLOSED:
                colorId = R.color.black;
                break;
            default:
                break;
        }

        return ctx.getResources().getColor(colorId);
    }

    @DrawableRes
    private int getOpenDrawable(@Nullable PJInfoJour.OpenType openType) {
        // Grey is the default and is kept for null and for both closed kinds; only the open kinds
        // switch to green.
        int drawableId = R.drawable.grey_round_radius_3px;

        if (openType != null) {
            switch (openType) {
                case OPEN:
                case EXCEPTIONNALY_OPEN:
                    drawableId = R.drawable.green_round_radius_3px;
                    break;
                case CLOSED:
                case EXCEPTIONNALY_CLOSED:
                    break;
                default:
                    break;
            }
        }

        return drawableId;
    }

    @Override
    public FDItemType getType() {
        return FDItemType.SCHEDULES;
    }
}
