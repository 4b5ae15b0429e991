/*
 * Renders a place's phone numbers as an expandable list of rows, one per PJPhone from
 * mPJPlace.phones, and routes a tap on a row to the call flow. A tap hands the phone to CallUtils,
 * which returns a dialog kept in the dialog field. The listener passed with it places the call
 * through the module, opens web sites, closes that dialog or refreshes the phone stat context. The
 * stat context is reset to the place's first phone, or to its first fax when no phone exists.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import fr.evromex.app.ServiceLocator;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPhone;
import fr.evromex.models.PJPlace;
import fr.evromex.models.PJWebSite;
import fr.evromex.modules.FDModule;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.utils.CallUtils;
import fr.evromex.utils.PJDialog;

import java.util.ArrayList;

public class FDPhoneGeneric extends FDMiddleExpandItem<PJPhone> {

    /**
     * Holds the dialog returned by the last tap; dismissDialog closes it and clears the field, and
     * the next tap replaces it.
     */
    private PJDialog dialog;
    private static final int headerCount = 2;

    public FDPhoneGeneric(FDModule module, PJBloc pjBloc, PJPlace pjPlace) {
        super(module, pjBloc, pjPlace);
    }

    @Override
    protected void initialize(View root) {
        super.initialize(root);
    }

    @Override
    protected View getContentView(Context context, final PJPhone phone) {
        // The phone is stored as the row's tag and is also captured by the click listener, so each
        // row calls its own number.
        View view = PjPhoneViewFactory.getPhoneView(context, phone);
        view.setTag(phone);
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                handlePhoneClick(phone);
            }
        });

        return view;
    }

    private void handlePhoneClick(PJPhone phone) {
        // The module is told not to send its stat on the next resume before the call dialog is
        // opened.
        mFDModule.notifyNotToSendStatOnResume();
        dialog = CallUtils.manageCallClick(mFDModule.getActivity(), phone, PJStatHelper.CALL_REQUEST_SOURCE.BLOCTELFAX, new CallUtils.ICallUtilsListener() {
            @Override
            public void click2Call(PJPhone phone) {
                // Reports the call action for this bloc with the place's remarketing data, repeats
                // the resume notification, and only then lets the module start the call.
                ServiceLocator.create()
                        .findUrmManager()
                        .onCallAction(mPJBloc,
                                mPJPlace.pjRemarketing);
                mFDModule.notifyNotToSendStatOnResume();
                mFDModule.clic2Call(phone);
            }

            @Override
            public void openWebSiteInActivity(String url, PJWebSite.TYPE type) {
                mFDModule.openSitewebInActivity(url, type);
            }

            @Override
            public void dismissDialog() {
                FDPhoneGeneric.this.dismissDialog();
            }

            @Override
            public void resetPhoneStats() {
                updatePhoneStatContext();
            }
        });
    }

    /**
     * Picks the phone used as stat context: the first entry of phones, else the first entry of
     * phonesFaxes; when both lists are null or empty, null is passed on.
     */
    private void updatePhoneStatContext() {
        PJPhone phone = null;

        if (mPJPlace.phones != null && !mPJPlace.phones.isEmpty()) {
            phone = mPJPlace.phones.get(0);
        } else if (mPJPlace.phonesFaxes != null && !mPJPlace.phonesFaxes.isEmpty()) {
            phone = mPJPlace.phonesFaxes.get(0);
        }

        PJStatHelper.setContextValueForPhoneNum(mFDModule.getActivity().getApplicationContext(), phone);
    }

    protected void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    @Override
    public void clear() {

    }

    @Override
    protected boolean addItems(LinearLayout container, ArrayList<PJPhone> items, int maxCount) {
        // The shallow copy gives the base class its own list, so any reordering or removal there
        // leaves mPJPlace.phones unchanged.
        ArrayList<PJPhone> answeringItems = new ArrayList<>(items);
        return super.addItems(container, answeringItems, maxCount);
    }

    @Override
    protected ArrayList<PJPhone> getData() {
        return mPJPlace.phones;
    }

    @Override
    public FDItemType getType() {
        return FDItemType.TEL;
    }

    @Override
    protected int getLabelResId() {
        return 0;
    }

    @Override
    protected int getHeaderCount() {
        return headerCount;
    }

    public static boolean canBeInflated(PJPlace place) {
        // Only phones count here; a place with faxes but no phones is not shown by this item.
        return !place.phones.isEmpty();
    }

}
