/*
 * Base RoboSpice pending-request listener that logs every failure and, when a subclass supplies a
 * message resource, shows it through an error manager built from the given context. Subclasses
 * still implement the success callback.
 */
package com.calvevel.service.request;

import android.content.Context;

import com.calvevel.service.CalvevelErrorManager;
import com.calvevel.utils.Logger;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.PendingRequestListener;

/**
 * HttpRequestListener, designed to centralise display of error messages to the user.
 */
public abstract class CalvevelPendingRequestListener<T> implements PendingRequestListener<T> {

    private final CalvevelErrorManager errorManager;

    public CalvevelPendingRequestListener(Context context) {
        this.errorManager = new CalvevelErrorManager(context);
    }

    @Override
    public void onRequestFailure(SpiceException spiceException) {
        Logger.w("Request failure with exception " + spiceException.getMessage());
        if (errorManager.checkIfConnected() && getErrorResourceId() != -1) {
            errorManager.showError(getErrorResourceId());
        }
    }

    /**
     * Returns -1 by default, meaning no message; subclasses override it to return a string
     * resource id.
     */
    protected int getErrorResourceId() {
        return -1;
    }
}
