/*
 * Checks an SMS code on the server. doInBackground sends it with sendSmsCodeCheck, parses the
 * reply attributes and reads the numeric "code". postExecute calls onConfirmSmsCodeOk only when
 * that code is CODE_OK and onConfirmSmsCodeKo otherwise.
 */
package fr.evromex.cimob.task.account;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.CITask;
import fr.evromex.cimob.task.Utils;
import fr.evromex.cimob.task.listener.account.ValidateSmsCodeListener;
import fr.evromex.xmlparser.XML_Element;

public class ValidateSmsCodeCITask extends CITask {
    public static final int CODE_OK = 0;

    public static final int CODE_CI_OK = 142;
    public static final int CODE_CI_SMS_WRONG = 143;

    @Nullable
    private ValidateSmsCodeListener validateSmsListener;

    private String smsCode;

    public ValidateSmsCodeCITask(@Nullable ValidateSmsCodeListener validateSmsListener, @NonNull CIConnector ciConnector, @NonNull String smsCode) {
        super(ciConnector);
        this.validateSmsListener = validateSmsListener;
        this.smsCode = smsCode;
    }

    /**
     * Starts at a failure value, so a request that fails before parsing goes to onConfirmSmsCodeKo.
     */
    private int code = -1;

    @Override
    protected Void doInBackground(Void... params) {
        try {
            XML_Element res = executeRequest();
            parseResXMLAttributes(res);
            // The fallback here is -1, so a missing or non-numeric "code" counts as failure. "0"
            // leads to Ok, while no attribute or "abc" leads to Ko.
            code = Utils.parseInt(res.attr("code"), -1);
        } catch (final Exception e) {
            catchCITaskException(e);
        }
        return null;
    }

    @Override
    protected void postExecute(Void result) {
        super.postExecute(result);
        // The listener is optional: when it is null, no callback is made, but the base postExecute
        // still runs. Only code decides Ok or Ko; codeCI values such as CODE_CI_SMS_WRONG are not
        // tested here.
        if (validateSmsListener != null) {
            if (code == CODE_OK) {
                validateSmsListener.onConfirmSmsCodeOk(this);
            } else {
                validateSmsListener.onConfirmSmsCodeKo(this);
            }
        }

    }

    protected XML_Element executeRequest() throws Exception {
        return ciConnector.sendSmsCodeCheck(smsCode);
    }
}
