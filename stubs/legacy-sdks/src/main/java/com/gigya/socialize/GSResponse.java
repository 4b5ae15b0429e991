/*
 * Stand-in for the Gigya Socialize SDK (com.gigya.socialize), which no registry serves:
 * the answer to a request, an error code (0 for success) and its data.
 */
package com.gigya.socialize;

public class GSResponse {

    private final String methodName;
    private final int errorCode;
    private final String errorMessage;
    private final GSObject data;

    public GSResponse(String methodName, int errorCode, String errorMessage, GSObject data) {
        this.methodName = methodName;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.data = data != null ? data : new GSObject();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public GSObject getData() {
        return data;
    }

    public String getString(String key, String defaultValue) {
        return data.getString(key, defaultValue);
    }

    @Override
    public String toString() {
        return methodName + ": errorCode=" + errorCode + " " + errorMessage + " data=" + data;
    }
}
