package com.lorveria.metadata;

/**
 * Kinds of data reports the SDK sends (see ReportCallback).
 */
public class DataReportManager {
    public enum ReportEventType {
        locations,
        visits,
        traces,
        errors
    }
}
