/*
 * Shows a dialog listing the promotion links of one booking slot and hands the tapped link to the
 * hosting activity. The slot arrives wrapped in a parcelable arguments object built by newInstance
 * and is read back in onCreateDialog. onSaveInstanceState wraps it again, so a recreated dialog
 * rebuilds from the same slot. A tap is forwarded only when the activity implements
 * BookingPromotionsDelegate, and the dialog then closes.
 */
package fr.evromex.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;

import com.evromex.R;

import auto.parcel.AutoParcel;
import fr.evromex.main.PJApplication;
import fr.evromex.models.PJBookingSlot;
import fr.evromex.models.PJBookingSlotLink;
import fr.evromex.ui.adapters.PJPromotionsAdapter;

public class PJBookingPromotionsDialogModule extends DialogFragment {

    private static final String KEY_BOOKING_SLOT = "booking_slot";

    private PJBookingSlot bookingSlot;

    public PJBookingPromotionsDialogModule() {
    }

    public static PJBookingPromotionsDialogModule newInstance(PJBookingPromotionsDialogArgs bookingSlotDialogArgs) {
        Bundle args = new Bundle();
        // The arguments object is stored under the same key that onSaveInstanceState uses, so
        // onCreateDialog can read either bundle with one lookup.
        args.putParcelable(KEY_BOOKING_SLOT, bookingSlotDialogArgs);

        PJBookingPromotionsDialogModule fragment = new PJBookingPromotionsDialogModule();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Uses the bookingSlot set by onCreateDialog and saves it wrapped in a new arguments
        // object built for that purpose.
        PJBookingPromotionsDialogArgs dialogArgs = PJBookingPromotionsDialogArgs.builder()
                .pjJBookingSlot(bookingSlot)
                .build();
        outState.putParcelable(KEY_BOOKING_SLOT, dialogArgs);
        super.onSaveInstanceState(outState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Saved state takes precedence over the creation arguments when the fragment is being
        // recreated.
        Bundle bundle = (savedInstanceState == null) ? getArguments() : savedInstanceState;
        PJBookingPromotionsDialogArgs args = bundle.getParcelable(KEY_BOOKING_SLOT);

        PJDialog dialog = null;
        // If the arguments or the slot inside them are missing, no builder is made and null is
        // returned as the dialog.
        if (args != null) {
            bookingSlot = args.getBookingSlot();
            if (bookingSlot != null) {
                final PJDialog.Builder builder = PJDialog.createPJDialogBuilder(getActivity(), FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.BOLD);
                builder.setTitle(getString(R.string.fd_booking_promotion_dialog_title, bookingSlot.getHourLabel()));
                builder.setAdapter(new PJPromotionsAdapter(PJApplication.getApplication(), R.layout.dialog_promotions_list_row, bookingSlot.getSlotLinkList()));
                builder.setOnItemClickListener(new PJDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(PJDialog dialog, AdapterView<?> parent, View view, int position, long id) {
                        // The clicked link is read from the adapter by position. When the activity
                        // does not implement the delegate, the tap is ignored and the dialog stays
                        // open.
                        if (getActivity() instanceof BookingPromotionsDelegate) {
                            ((BookingPromotionsDelegate) getActivity()).onBookingSlotClicked((PJBookingSlotLink) parent.getItemAtPosition(position));
                            dismiss();
                        }
                    }
                    // The plain AdapterView overload does nothing; clicks are handled through the
                    // overload that also receives the PJDialog.
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    }
                });
                dialog = builder.create();
            }
        }
        return dialog;
    }

    public interface BookingPromotionsDelegate {
        void onBookingSlotClicked(PJBookingSlotLink pjBookingSlotLink);
    }

    /**
     * AutoParcel generates the concrete parcelable subclass, and builder() returns that subclass's
     * nested Builder.
     */
    @AutoParcel
    public static abstract class PJBookingPromotionsDialogArgs implements Parcelable {

        // Accessors are package-private (no modifiers).
        abstract PJBookingSlot getBookingSlot();

        public static Builder builder() {
            return new AutoParcel_PJBookingPromotionsDialogModule_PJBookingPromotionsDialogArgs.Builder();
        }

        @AutoParcel.Builder
        public static abstract class Builder {
            public abstract Builder pjJBookingSlot(PJBookingSlot pjbookingSlot);

            public abstract PJBookingPromotionsDialogArgs build();
        }
    }


    /**
     * The class's simple name serves as the fragment tag.
     */
    public static void show(@NonNull Activity activity, @NonNull PJBookingPromotionsDialogModule bookingSlotDialog) {
        bookingSlotDialog.show(activity.getFragmentManager(), PJBookingPromotionsDialogModule.class.getSimpleName());
    }

}
