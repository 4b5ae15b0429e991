/*
 * Records wall-clock timestamps for a webservice request. The start is taken at construction, then
 * the end of the network request and the end of parsing, which callers mark in that order through
 * onRequestEnded and onParsingEnded. Each duration is a difference of two of these timestamps. A
 * mark that has not been set holds -1.
 */
package com.calvevel.webservices.resource.store;

/**
 * Contains timestamps to compute the performance of a webservice request.
 */
public class RequestPerformanceHolder {

    public static final long DEFAULT = -1L;

    private long startTime = System.currentTimeMillis();

    private long requestEndTime = DEFAULT;

    private long parsingEndTime = DEFAULT;

    private boolean fromCache = false;

    public void onRequestEnded() {
        requestEndTime = System.currentTimeMillis();
    }

    public void onParsingEnded() {
        parsingEndTime = System.currentTimeMillis();
    }

    public void notifyIsFromCache() {
        fromCache = true;
    }

    public long getRequestDuration() {
        // For example, a start of 1000, a request end of 1300 and a parsing end of 1450 give 300
        // here, 150 for parsing and 450 in total. Before onRequestEnded, the result is -1 minus
        // the start time.
        return requestEndTime - startTime;
    }

    public long getParsingDuration() {
        // Until both marks are set this mixes -1 with a real timestamp, so the value is only
        // meaningful once parsing has ended.
        return parsingEndTime - requestEndTime;
    }

    public long getWholeDuration() {
        return parsingEndTime - startTime;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("whole duration : ").append(getWholeDuration());
        builder.append("| parsing duration : ").append(getParsingDuration());
        builder.append("| request duration : ").append(getRequestDuration());
        builder.append("| isFromCache=").append(fromCache);
        builder.append("}");
        return builder.toString();
    }
}
