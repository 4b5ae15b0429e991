/*
 * Callback invoked when a Play Services error dialog fragment is dismissed.
 */
package com.calvevel.location;

public interface OnGooglePlayServicesErrorDialogFragmentListener {
    void onGooglePlayServicesErrorDialogDismiss();
}
