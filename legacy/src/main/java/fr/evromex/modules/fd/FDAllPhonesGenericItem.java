/*
 * Presents one list of phone entries inside the expandable view its superclass supplies, with one
 * clickable view per entry and a separator its owner can show. Most taps call the number straight
 * away. Numbers in the MAJORE_SANS_TARIF category with doNotCommunicate set open a popup first. In
 * both cases the statistics context is filled and a confirmation stat is sent.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

import com.evromex.R;

import fr.evromex.models.PJPhone;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.utils.PJDialog;
import fr.evromex.utils.PhoneUtils;

import java.util.ArrayList;

public class FDAllPhonesGenericItem extends
        FDMiddleExpandItemView<PJPhone> {

    /**
     * Holds at most one popup; dismissDialog clears it before a new one is created.
     */
    private PJDialog dialog;
    private View separator;
    private FDModule module;
    private FDItemType type;
    /**
     * The place's own list, returned as-is by getData.
     */
    private ArrayList<PJPhone> items;
    private int headerCount;
    private PJPlace place;

    public FDAllPhonesGenericItem(FDModule module, PJPlace place, ArrayList<PJPhone> items, FDItemType type, int headerCount) {
        this.module = module;
        this.type = type;
        this.items = items;
        this.headerCount = headerCount;
        this.place = place;
    }

    @Override
    protected void initialize(View contentView) {
        // Resolved before the superclass initializes, and displaySeparator depends on this lookup
        // having run.
        separator = contentView.findViewById(R.id.separator);
        super.initialize(contentView);
    }

    @Override
    protected boolean addItems(LinearLayout holder, ArrayList<PJPhone> items, int hPadding) {
        // The superclass receives a fresh copy of the list, so changes it makes to that list do
        // not reach the caller's list.
        return super.addItems(holder, new ArrayList<>(items), hPadding);
    }

    @Override
    protected void onItemsExpanded() {

    }

    @Override
    protected ArrayList<PJPhone> getData() {
        return items;
    }

    @Override
    protected int getHeaderCount() {
        return headerCount;
    }

    @Override
    protected int getLabelResId() {
        return 0;
    }

    @Override
    protected View getContentView(final Context context, final PJPhone data) {
        View v = PjPhoneViewFactory.getPhoneView(context, data);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // context and data are captured per view, so each click handles its own entry.
                handlePhoneClick(context, data);
            }
        });
        return v;
    }

    private void handlePhoneClick(final Context context, final PJPhone data) {
        // Only this category combined with doNotCommunicate goes through the popup; every other
        // number is called directly.
        if (PJPhone.PHONE_CATEGORY.MAJORE_SANS_TARIF.equals(data.phoneCategory)
                &&  data.doNotCommunicate) {
            PJDialog.Builder dialogBuilder =
                    PhoneUtils.createTelephonePopUp(context, data, new PhoneUtils.OnPhoneItemClickListener() {
                        @Override
                        public void onUrlClick(String item) {
                            module.openSitewebInActivity(item, null);
                        }

                        @Override
                        public void onPhoneClick(PJPhone phone) {
                            // A call is placed only when the device can make one; otherwise the
                            // popup stays open.
                            if (PhoneUtils.isDeviceCanMakeCall) {
                                dismissDialog();
                                module.notifyNotToSendStatOnResume().clic2Call(phone);
                            }
                        }
                    });
            // Closes any popup left from an earlier tap, so only one is shown at a time.
            dismissDialog();
            dialog = dialogBuilder.create();
            dialog.show();
            // The listener is registered after show, and closing the popup refreshes the phone
            // stat context.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface inDialog) {
                    updatePhoneStatContext();
                }
            });
        } else {
            module.notifyNotToSendStatOnResume().clic2Call(data);
        }
        // These stat context values and the stat below are sent in both branches, right after the
        // popup opens or the call starts.
        PJStatHelper.setContextValueForRechType(context, module.dataManager.getCurrentSearch());
        PJStatHelper.setContextValueForResearchType(context, module.dataManager.getCurrentPlace());
        PJStatHelper.setContextValueForSubchapter(context, PJStatHelper.SUBCHAPTER.FD);
        PJStatHelper.sendStat(context.getString(R.string.number_conf_c));
        updatePhoneStatContext();
    }

    private void updatePhoneStatContext() {
        // Prefers the first plain phone, then the first phone-fax. Faxes are never used, and when
        // neither list has entries null is passed.
        PJPhone phone = null;
        if (null != place.phones && !place.phones.isEmpty()) {
            phone = place.phones.get(0);
        } else if (null != place.phonesFaxes && !place.phonesFaxes.isEmpty()) {
            phone = place.phonesFaxes.get(0);
        }
        PJStatHelper.setContextValueForPhoneNum(module.getActivity().getApplicationContext(), phone);
    }


    /**
     * Safe to call when there is no dialog, and the reference is always cleared.
     */
    protected void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    public FDItemType getMyType() {
        return type;
    }

    public void sendDisplayStats() {

    }

    public void displaySeparator(int visibility) {
        this.separator.setVisibility(visibility);
    }

}
