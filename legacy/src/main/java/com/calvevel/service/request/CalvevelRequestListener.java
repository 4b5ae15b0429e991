/*
 * Base RoboSpice request listener that logs each failure, hides cancellations from the user, and
 * otherwise shows a message chosen by the subclass while the device is connected. Subclasses
 * provide the success callback and may override the message resource and the cancellation hook.
 */
package com.calvevel.service.request;

import android.content.Context;

import com.calvevel.service.CalvevelErrorManager;
import com.calvevel.utils.BuildUtil;
import com.calvevel.utils.Logger;
import com.octo.android.robospice.exception.RequestCancelledException;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * HttpRequestListener, designed to centralise display of error messages to the user.
 */
public abstract class CalvevelRequestListener<T> implements RequestListener<T> {

    private final CalvevelErrorManager errorManager;

    public CalvevelRequestListener(Context context) {
        this.errorManager = new CalvevelErrorManager(context);
    }

    @Override
    public void onRequestFailure(SpiceException spiceException) {
        Logger.w(getClass().getSimpleName() + " Request failed with exception - " + spiceException.getMessage());
        // Cancellation is checked first so a cancelled request never shows an error message;
        // onCancelled runs only when BuildUtil.isDebugging() is true.
        if (spiceException instanceof RequestCancelledException) {
            // The request has been cancelled, swallow error
            if (BuildUtil.isDebugging()) {
                onCancelled(spiceException);
            }
        } else if (errorManager.checkIfConnected() && getErrorResourceId() != -1) {
            errorManager.showError(getErrorResourceId());
        }
    }

    /**
     * -1 is the sentinel for no message; override this to show one on failure.
     */
    protected int getErrorResourceId() {
        return -1;
    }

    public void onCancelled(SpiceException spiceException) {
        Logger.e(" Robospice request cancelled ");
    }
}
