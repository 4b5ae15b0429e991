package com.calvevel.location;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

/**
 * Shows the error dialog of Google Play Services and tells its listener when it is dismissed.
 */
public class GooglePlayServicesErrorDialogFragment extends DialogFragment {

    private Dialog dialog;
    private OnGooglePlayServicesErrorDialogFragmentListener listener;

    public GooglePlayServicesErrorDialogFragment() {
        super();
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void setListenerForOnDismiss(OnGooglePlayServicesErrorDialogFragmentListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (dialog == null) {
            // Recreated by the system without its dialog: nothing left to show.
            setShowsDialog(false);
            dismissAllowingStateLoss();
            return new Dialog(getActivity());
        }
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (listener != null) {
            listener.onGooglePlayServicesErrorDialogDismiss();
        }
    }
}
