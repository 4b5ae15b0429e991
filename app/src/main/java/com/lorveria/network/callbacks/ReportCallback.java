package com.lorveria.network.callbacks;

import com.lorveria.metadata.DataReportManager;
import com.lorveria.metadata.ErrorEntry;

/**
 * This interface is used to notify consumers that an event
 * is failed or successful.
 */
public interface ReportCallback {


    void onSuccess(DataReportManager.ReportEventType type);
    /**
     * There are two failure forms: one without details, one carrying the ErrorEntry.
     */
    void onError();
    void onError(ErrorEntry errorEntry);
}
