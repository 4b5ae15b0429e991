package fr.evromex.cimob.task.account;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.CITask;
import fr.evromex.cimob.task.Utils;
import fr.evromex.cimob.task.listener.account.SendSmsCodeListener;
import fr.evromex.xmlparser.XML_Element;

/**
 * Asks the server to send an SMS code to phoneNumber. The listener learns the result through an Ok
 * or Ko callback.
 */
public class SendSmsCodeCITask extends CITask {
    public static final int CODE_OK = 0;

    public static final int CODE_CI_OK = 140;
    public static final int CODE_CI_SMS_SENT_MAX = 141;

    @Nullable
    private SendSmsCodeListener sendSmsListener;

    private String phoneNumber;

    public SendSmsCodeCITask(@Nullable SendSmsCodeListener sendSmsListener, @NonNull CIConnector ciConnector, @NonNull String phoneNumber) {
        super(ciConnector);
        this.sendSmsListener = sendSmsListener;
        this.phoneNumber = phoneNumber;
    }

    /**
     * Starts at -1, which differs from CODE_OK. Because of this, a request that throws before code
     * is set is reported as Ko.
     */
    private int code = -1;

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // Use the request creation defined into the worker
            final XML_Element res = executeRequest();
            parseResXMLAttributes(res);

            // The decision below uses this code attribute, not codeCI, so CODE_CI_OK and
            // CODE_CI_SMS_SENT_MAX are not checked here.
            code = Utils.parseInt(res.attr("code"), CODE_OK);

        } catch (final Exception e) {
            catchCITaskException(e);
        }

        return null;
    }

    @Override
    protected void postExecute(Void result) {
        super.postExecute(result);
        // With a null listener the result is dropped.
        if (sendSmsListener != null) {
            if (code == CODE_OK) {
                sendSmsListener.onSendSmsCodeOk(this);
            } else {
                sendSmsListener.onSendSmsCodeKo(this);
            }
        }
    }

    /**
     * Execute the request by using {@link CIConnector}
     *
     * @return A {@link fr.evromex.xmlparser.XML_Element} which represents the response body
     */
    protected XML_Element executeRequest() throws Exception {
        return ciConnector.sendSmsRequest(phoneNumber);
    }
}
