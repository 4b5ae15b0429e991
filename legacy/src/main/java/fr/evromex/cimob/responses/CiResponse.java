/*
 * Generic result wrapper holding two separate codes: code is the broad category (one of the CODE_
 * constants here), and ciCode is a finer code such as a CIConnector error code. Title, message and
 * payload may each be null.
 */
package fr.evromex.cimob.responses;

import android.support.annotation.Nullable;

/**
 * CiResponse model.
 */
public class CiResponse<T> {

    public static final int CODE_OK = 0;
    /**
     * Same value as CiCode.EXPIRED_SESSION (10), so code and ciCode must never be compared against
     * each other's constants.
     */
    public static final int CODE_ERROR_TECHNICAL = 10;
    public static final int CODE_ERROR_FUNCTIONAL = 20;

    private int code;
    private int ciCode;
    @Nullable
    private String message;
    @Nullable
    private String title;
    @Nullable
    private T data;

    /**
     * Leaves data null. setData is the only way to attach a payload after construction, and data
     * is the only field that can change.
     */
    public CiResponse(int code, int ciCode, @Nullable String title, @Nullable String message){
        this(code, ciCode, title, message, null);
    }

    public CiResponse(int code, int ciCode, @Nullable String title, @Nullable String message, @Nullable T data){
        this.code = code;
        this.ciCode = ciCode;
        this.title = title;
        this.message = message;
        this.data = data;
    }

    public int getCode(){
        return code;
    }

    public int getCiCode() {
        return ciCode;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public T getData() {
        return data;
    }

    public void setData(@Nullable T data) {
        this.data = data;
    }
}
