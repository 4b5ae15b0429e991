/*
 * Shows booking time slots for a place in a fixed set of slot buttons taken from the layout. It
 * also has loading, error and no-slots states and a label that sums up the current search date and
 * person count. initialize wires the views once and shows any slot list the bloc already holds.
 * New results arrive through postInvalidateBookingSlots or postInvalidateBookingSlotsError, which
 * switch the visible state on the UI thread, and showSlots, showLoading and the error path toggle
 * the spinner, slots and error so exactly one is visible. refreshSlots binds each button by index
 * to the slot at that position.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJBookingSearchInfo;
import fr.evromex.models.PJBookingSlot;
import fr.evromex.models.PJBookingSlotLink;
import fr.evromex.models.PJBookingSlotList;
import fr.evromex.models.PJBookingSlotStatus;
import fr.evromex.models.PJPlace;
import fr.evromex.models.PJWebSite;
import fr.evromex.modules.FDModule;
import fr.evromex.ui.PJTextView;
import fr.evromex.ui.UiThreadExecutor;
import fr.evromex.utils.DateUtils;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.OnSingleClickListener;
import fr.evromex.utils.PJBookingPromotionsDialogModule;
import fr.evromex.utils.PJDialog;

import java.util.ArrayList;
import java.util.GregorianCalendar;

public class FDBooking extends BaseFDItem {

    /**
     * Holds one entry per child of the slots layout, so the number of slot buttons is fixed by the
     * layout, not by the data.
     */
    private ArrayList<RelativeLayout> slotViews;
    private View slotsContainer;
    private View errorContainer;
    private ProgressBar progressBar;
    private PJTextView noSlotsLabel;
    private PJTextView searchEngineLabel;
    /**
     * Kept across refreshes. It is replaced only by non-null lists delivered here, or by an empty
     * list when refreshSlots finds none.
     */
    private PJBookingSlotList slotList;
    private PJTextView modifyButton;
    private PJDialog dialog;
    /**
     * The slot reaches this listener through the view tag set in bindSlotView.
     */
    private OnSingleClickListener slotClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            onSlotClicked((PJBookingSlot) v.getTag());
        }
    };
    private OnSingleClickListener modifyClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            mFDModule.displayBookingSearchDialog();
        }
    };

    public FDBooking(FDModule inFDModule, PJBloc pjBloc, PJPlace pjPlace) {
        super(inFDModule, pjBloc, pjPlace);
    }

    @Override
    protected void initialize(View contentView) {
        // The null check makes the wiring run only once per instance, even if initialize is called
        // again.
        if (slotViews == null) {

            modifyButton = (PJTextView) contentView.findViewById(R.id.fd_booking_top_container_modify);
            modifyButton.setOnClickListener(modifyClickListener);

            slotViews = new ArrayList<>();
            LinearLayout slotsContainer = (LinearLayout) contentView.findViewById(R.id.fd_booking_slots);
            // Every direct child is cast to RelativeLayout, so the slots layout must contain only
            // those.
            for (int i = 0; i < slotsContainer.getChildCount(); i++) {
                slotViews.add((RelativeLayout) slotsContainer.getChildAt(i));
            }

            this.slotsContainer = contentView.findViewById(R.id.fd_booking_slots_container);
            errorContainer = contentView.findViewById(R.id.fd_booking_error_container);
            progressBar = (ProgressBar) contentView.findViewById(R.id.fd_booking_progress_bar);
            noSlotsLabel = (PJTextView) contentView.findViewById(R.id.fd_booking_no_slots_available);
            searchEngineLabel = (PJTextView) contentView.findViewById(R.id.fd_booking_top_container_label);

            contentView.findViewById(R.id.fd_booking_error_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showLoading();
                    // The error-button click reads slotList, which keeps the last non-null list
                    // delivered.
                    mFDModule.downloadBookingSlots(slotList.getId());
                }
            });

            updateSearchEngine();

            // A slot list already attached to the bloc is shown at once. Otherwise the views keep
            // their layout-defined state until a result is posted.
            slotList = mPJBloc.getPJBookingSlotList();
            if (slotList != null) {
                showSlots();
            }

        }
    }

    @Override
    protected View inflateView(Context context, ViewGroup parent, int horizontalPadding) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.fd_module_booking_layout, parent, false);
        // -1 keeps the layout's padding; any non-negative value replaces the root's left and right
        // padding.
        if (horizontalPadding > -1) {
            v.setPadding(horizontalPadding,
                    v.getPaddingTop(), horizontalPadding, v.getPaddingBottom());
        }
        return v;
    }

    @Override
    protected void resetContentViewOnPlaceChanged(View contentView) {
    }

    @Override
    public FDItemType getType() {
        return FDItemType.BOOKING;
    }

    @Override
    public void clear() {
        // Removes the slot listeners and closes any dialog. Both fields are checked, so this also
        // works before initialize has run.
        if (slotViews != null) {
            for (RelativeLayout slotView : slotViews) {
                if (slotView != null) {
                    slotView.setOnClickListener(null);
                }
            }
        }
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    public static boolean canBeInflated(PJBookingSearchInfo pjBooking, PJBloc bloc) {
        // bloc must be non-null. pjBooking only has to be non-null, while the bloc must already
        // carry a slot list.
        return FeatureFlippingUtils.isTransacRestoEnabled()
                && pjBooking != null
                && bloc.getPJBookingSlotList() != null;
    }

    private void showSlots() {
        setLoading(false);
        setSlotsVisible(true);
        setErrorVisible(false);
        refreshSlots();
    }

    private void showLoading() {
        setLoading(true);
        setSlotsVisible(false);
        setErrorVisible(false);
    }

    /**
     * Shows the spinner and rewrites the search label from the module's current search info.
     */
    public void onBookingSearchClicked() {
        showLoading();
        updateSearchEngine();
    }

    /**
     * May be called off the UI thread, since view changes are posted through UiThreadExecutor. A
     * null list, or a list whose status is 1, shows the error state, and a null list leaves the
     * previous slotList in place.
     */
    public void postInvalidateBookingSlots(PJBookingSlotList inSlotList) {
        if (inSlotList != null) {
            slotList = inSlotList;
        }
        if (inSlotList != null && 1 != inSlotList.getStatus()) {
            new UiThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    showSlots();
                }
            });
        } else {
            postInvalidateBookingSlotsError();
        }
    }

    public void postInvalidateBookingSlotsError() {
        new UiThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                setLoading(false);
                setSlotsVisible(false);
                setErrorVisible(true);
            }
        });
    }

    private void setLoading(boolean loading){
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        // While loading, the modify button has no listener, so the search dialog can't be opened
        // until a result or an error arrives.
        modifyButton.setOnClickListener(loading ? null : modifyClickListener);
    }

    private void setSlotsVisible(boolean slotsVisible) {
        slotsContainer.setVisibility(slotsVisible ? View.VISIBLE : View.GONE);
    }

    private void setErrorVisible(boolean errorVisible) {
        errorContainer.setVisibility(errorVisible ? View.VISIBLE : View.GONE);
    }

    public void updateSearchEngine() {
        PJBookingSearchInfo pjBookingSearchInfo = mFDModule.getPJBookingSearchInfo();
        if (pjBookingSearchInfo != null) {
            // The date is formatted as day and short month, for example "05 Mar", and inserted
            // with the person count into the label string. Nothing changes when there is no search
            // info.
            GregorianCalendar gCalendar =
                    DateUtils.initGregorianCalendar(pjBookingSearchInfo.getDate());

            searchEngineLabel.setText(mFDModule.getActivity()
                    .getString(R.string.fd_booking_search_engine_label,
                            DateUtils.getFormatedDate(gCalendar, "dd MMM"),
                            pjBookingSearchInfo.getPersonCount()));
        }
    }

    private void refreshSlots() {
        // Replacing a null or empty list with an empty one lets binding and the no-slots check run
        // without null checks. Every button is then hidden and the no-slots label shows.
        if (slotList == null || slotList.isEmpty()) {
            slotList = new PJBookingSlotList();
        }

        if (slotViews != null) {
            // Binding is by index. With 5 slot buttons and 3 slots, buttons 0 to 2 show slots 0 to
            // 2 and buttons 3 and 4 are hidden.
            for (int i = 0; i < slotViews.size(); i++) {
                RelativeLayout slotView = slotViews.get(i);
                if (slotView != null) {
                    bindSlotView(slotView, i);
                }
            }
        }

        updateNoSlotsLabel();
    }

    private void bindSlotView(@NonNull View inSlotView, int inPosition) {
        PJBookingSlot slot = inPosition < slotList.size() ? slotList.get(inPosition) : null;
        if (slot == null) {
            // INVISIBLE rather than GONE keeps the button's space, so the other buttons stay where
            // they are.
            inSlotView.setVisibility(View.INVISIBLE);
            inSlotView.setOnClickListener(null);
        } else {
            Context context = inSlotView.getContext();

            inSlotView.setVisibility(View.VISIBLE);

            TextView hourLabel = (TextView) inSlotView.findViewById(R.id.fd_booking_button_hour);
            TextView promoTeaser = (TextView) inSlotView.findViewById(R.id.fd_booking_button_promo);

            // Only AVAILABLE slots are enabled and clickable; any other status gives a grey,
            // disabled button with a centered hour.
            boolean isSlotAvailable = PJBookingSlotStatus.AVAILABLE == slot.getPJBookingSlotStatus();
            hourLabel.setText(slot.getHourLabel());
            inSlotView.setEnabled(isSlotAvailable);

            inSlotView.setOnClickListener(isSlotAvailable ? slotClickListener : null);
            // The tag carries the slot to slotClickListener.
            inSlotView.setTag(slot);

            RelativeLayout.LayoutParams paramsForTimeLabel =
                    (RelativeLayout.LayoutParams) hourLabel.getLayoutParams();

            if (isSlotAvailable) {
                inSlotView.setBackgroundResource(R.drawable.bg_yellow_hover_blue1);
                hourLabel.setTextColor(ContextCompat.getColorStateList(context, R.color.color_black2_hover_white));

                boolean promoAvailable = slot.isPromotionAvailable();
                promoTeaser.setVisibility(promoAvailable ? View.VISIBLE : View.GONE);
                if (promoAvailable) {
                    // The teaser comes from the first slot link. The hour label is placed to the
                    // right of it, or centered when there is no promotion.
                    promoTeaser.setText(slot.getSlotLinkList().get(0).getTeaser());
                    paramsForTimeLabel.addRule(RelativeLayout.RIGHT_OF, R.id.fd_booking_button_promo);
                } else {
                    paramsForTimeLabel.addRule(RelativeLayout.CENTER_IN_PARENT);
                }
            } else {
                inSlotView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_2));
                hourLabel.setTextColor(Color.WHITE);

                promoTeaser.setVisibility(View.GONE);
                paramsForTimeLabel.addRule(RelativeLayout.CENTER_IN_PARENT);
            }
        }
    }

    private void updateNoSlotsLabel() {
        // Starts true, so an empty list also shows the no-slots label; the first AVAILABLE slot
        // found hides it.
        boolean slotsUnavailable = true;
        for (PJBookingSlot slot : slotList) {
            if (PJBookingSlotStatus.AVAILABLE == slot.getPJBookingSlotStatus()) {
                slotsUnavailable = false;
                break;
            }
        }
        noSlotsLabel.setVisibility(slotsUnavailable ? View.VISIBLE : View.GONE);
    }

    private void onSlotClicked(@NonNull PJBookingSlot inSlot) {
        // Slots with a promotion open the promotions dialog. Others go straight to their first
        // link, which must exist.
        if (inSlot.isPromotionAvailable()) {
            showPromotionsDialog(inSlot);
        } else {
            openSlotLink(inSlot.getSlotLinkList().get(0));
        }
    }

    private void showPromotionsDialog(@NonNull PJBookingSlot inSlot) {
        PJBookingPromotionsDialogModule.PJBookingPromotionsDialogArgs pjBookingPromotionsDialogArgs =
                PJBookingPromotionsDialogModule.PJBookingPromotionsDialogArgs.builder().pjJBookingSlot(inSlot).build();
        PJBookingPromotionsDialogModule.show(mFDModule.getActivity(),
                PJBookingPromotionsDialogModule.newInstance(pjBookingPromotionsDialogArgs));
    }

    private void openSlotLink(PJBookingSlotLink inSlotLink) {
        // Opened in the app with the LAFO_FD web site type.
        mFDModule.openSitewebInActivity(inSlotLink.getUrl(), PJWebSite.TYPE.LAFO_FD);
    }
}
