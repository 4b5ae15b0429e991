package fr.evromex.cimob.task.listener.account;

/**
 * Carries no task object; failures are reported only through an int error code.
 */
public interface VerifyAccountListener {

    /**
     * Event forwarded to listeners.
     *
     * Called when the verification was ok.
     */
    void onVerifyAccountSucceed();

    /**
     * Event forwarded to listeners.
     *
     * Called when the verification failed somehow.
     *
     * @param error the error code.
     */
    void onVerifyAccountFailed(int error);
}
