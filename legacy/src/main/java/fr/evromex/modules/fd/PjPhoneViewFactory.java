/*
 * Chooses a concrete phone view from the phone's category, sets its popup mode, and builds it, so
 * callers get back a ready View.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import fr.evromex.models.PJPhone;

public class PjPhoneViewFactory {
    @NonNull
    public static View getPhoneView(@NonNull final Context context, @NonNull final PJPhone phone, boolean forPopUp) {
        final PJPhone.PHONE_CATEGORY phoneCategory = phone.phoneCategory;
        PjBasePhoneView res = null;

        // NONE and MAJORE_SANS_TARIF get the simple layout, while GRATUIT, BANALISE, MAGIC and
        // MAJORE get the special one. A null category makes this switch throw
        // NullPointerException.
        switch (phoneCategory) {
            case NONE:
            case MAJORE_SANS_TARIF:
                PjSimplePhoneView simpleView = new PjSimplePhoneView(context);
                res  = simpleView;
                // Popup mode must be set before initState, which reads it while binding.
                res.setForPopUp(forPopUp);
                simpleView.initState(phone);
                break;
            case GRATUIT:
            case BANALISE:
            case MAGIC:
            case MAJORE:
                PjSpecialPhoneView spView = new PjSpecialPhoneView(context);
                res = spView;
                res.setForPopUp(forPopUp);
                spView.initState(phone);
                break;

            default:
                res = new PjSimplePhoneView(context);

        }

        return res;
    }

    /**
     * Shorthand for the non-popup form.
     */
    public static View getPhoneView(@NonNull final Context context, @NonNull final PJPhone phone) {
        return PjPhoneViewFactory.getPhoneView(context, phone, false);
    }
}
