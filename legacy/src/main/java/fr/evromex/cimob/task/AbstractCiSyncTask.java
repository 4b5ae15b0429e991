package fr.evromex.cimob.task;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.connector.CIException;
import fr.evromex.cimob.responses.CiResponse;
import fr.evromex.utils.PJUtils;

import java.io.IOException;

/**
 * Abstract class which implements the basics of a CI Web Service Task.
 */
public abstract class AbstractCiSyncTask<T, D> implements CiSyncTask<T> {

    @NonNull
    private CIConnector connector;
    private boolean cancelled;

    public AbstractCiSyncTask(@NonNull CIConnector connector) {
        this.connector = connector;
    }

    /**
     * Runs the request and then parsing, checking the cancel flag between steps. A cancel at any
     * point yields null rather than a partial response. Any exception becomes an error response
     * instead of propagating.
     */
    @Override
    @Nullable
    public final CiResponse<T> execute() {
        CiResponse<T> response = null;

        try {
            D connectorResponseData = null;

            if (!cancelled) {
                connectorResponseData = executeRequest(connector);
            }
            if (!cancelled) {
                response = processResponse(connectorResponseData);
            }
            // Catches a cancel that arrives during processResponse, which the earlier checks
            // cannot see.
            if (cancelled) {
                response = null;
            }

        } catch (Exception e) {
            // An exception is turned into a response even if the task was cancelled meanwhile.
            response = handleException(e);

        }

        return response;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * Executes the network request.
     *
     * @param connector The CI WebServices connector.
     * @return The response data.
     * @throws Exception
     */
    @NonNull
    protected abstract D executeRequest(@NonNull CIConnector connector) throws Exception;

    /**
     * Processes the response from the server.
     *
     * @param responseData The response data.
     * @return The CI Response.
     */
    @NonNull
    protected abstract CiResponse<T> processResponse(@NonNull D responseData);

    /**
     * Maps an exception to a technical-error response: CIException gives CI_ERROR with the server text,
     * IOException gives NETWORK_ERROR, and anything else gives TECH_ERROR. "**" in server text becomes a blank line.
     */
    protected final CiResponse<T> handleException(@NonNull Exception exception) {
        int errorCode;
        String errorMessage = null;
        String exceptionMessage = null;

        if (exception instanceof CIException) {
            errorCode = CIConnector.CI_ERROR;
            exceptionMessage = exception.getMessage();
            errorMessage = !TextUtils.isEmpty(exceptionMessage) ? exceptionMessage.replace("**", "\n\n") : "Merci de v\u00e9rifier votre connexion \u00e0 Internet pour utiliser nos services.";
            exceptionMessage = errorMessage + " | " + ((CIException) exception).codeCI;
        } else if (exception instanceof IOException) {
            errorCode = CIConnector.NETWORK_ERROR;
            exceptionMessage = exception.getMessage();
            errorMessage = "Merci de v\u00e9rifier votre connexion \u00e0 Internet pour utiliser nos services.";
        } else {
            errorCode = CIConnector.TECH_ERROR;
            errorMessage = "Merci de v\u00e9rifier votre connexion \u00e0 Internet pour utiliser nos services.";
        }
        PJUtils.log(PJUtils.LOG.ERROR, exception.getClass().getSimpleName() + (exceptionMessage == null ? "" : " | " + exceptionMessage));

        return new CiResponse<>(CiResponse.CODE_ERROR_TECHNICAL, errorCode, null, errorMessage);
    }

    /**
     * Only sets a flag; a request already under way is not interrupted, and its result is dropped
     * afterwards.
     */
    @Override
    public void cancel() {
        this.cancelled = true;
    }
}
