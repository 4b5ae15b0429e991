/*
 * Represents one captured web request as a segment that carries the response code, the response
 * phrase and the URL, with event type 30. Instances come from the segment factory through
 * createWebReqSegment, and the overloads without isPrivate pass false. For private requests the
 * constructor rewrites the URL so that its host and port come from serverName.
 */
package com.dynatrace.apm.uem.mobile.android;

import com.dynatrace.apm.uem.mobile.android.data.SegmentFactoryHandler;

import java.net.URL;

/**
 * Use to mark a webrequest as a segment.
 */
public abstract class WebReqSegment extends CustomSegment {
    /**
     * response code
     */
    public int respCode;
    /**
     * response phrase
     */
    public String respPhrase;
    /**
     * url
     */
    public String url;

    private String serverName;

    public WebReqSegment(long timeStamp, int linkId, long elapsedTime,
                         long rxContentLen, String serverName, int respCode, String respPhrase,
                         String url) {
        // Non-private requests keep the URL exactly as given.
        this(timeStamp, linkId, elapsedTime, rxContentLen, serverName,
                respCode, respPhrase, url, false);
    }

    public WebReqSegment(long timeStamp, int linkId, long elapsedTime,
                         long rxContentLen, String serverName, int respCode, String respPhrase,
                         String url, boolean isPrivate) {
        // serverName is also handed to the parent as the segment's name.
        super(serverName, 6, timeStamp, linkId,
                elapsedTime, rxContentLen);

        this.respCode = respCode;
        this.respPhrase = respPhrase;
        this.url = url;
        this.serverName = serverName;
        setLcEventType(30);

        // fixUrlHost must run last, because it reads url and serverName, which are set just above.
        if (isPrivate) {
            fixUrlHost();
        }
    }

    /**
     * Creates a new WebRequestSegment.
     */
    public static WebReqSegment createWebReqSegment(long timeStamp, int linkId,
                                                    long elapsedTime, long rxContentLen, String serverName,
                                                    int respCode, String respPhrase, String url, long startTime,
                                                    long endTime) {
        return createWebReqSegment(timeStamp, linkId, elapsedTime,
                rxContentLen, serverName, respCode, respPhrase, url, false,
                startTime, endTime);
    }

    /**
     * Creates a new WebRequestSegment.
     */
    public static WebReqSegment createWebReqSegment(long timeStamp, int linkId,
                                                    long elapsedTime, long rxContentLen, String serverName,
                                                    int respCode, String respPhrase, String url, boolean isPrivate,
                                                    long startTime, long endTime) {
        // The constructors take no start or end time, so startTime and endTime are passed only to
        // the factory.
        return SegmentFactoryHandler.getInstance().createWebReqSegment(
                timeStamp, linkId, elapsedTime, rxContentLen, serverName,
                respCode, respPhrase, url, isPrivate, startTime, endTime);
    }

    /**
     * Replaces the host (and port) of the url with the ones of the server name if they differ.
     */
    private void fixUrlHost() {
        try {
            URL url = new URL(this.url);
            URL serv = new URL("http://" + this.serverName); //$NON-NLS-1$

            if (!url.getHost().equals(serv.getHost())) {
                String oPort = "";  //$NON-NLS-1$
                if (serv.getPort() != -1) {
                    oPort = ":" + serv.getPort();  //$NON-NLS-1$
                }
                this.url = String.format("%s://%s%s%s", url.getProtocol(),  //$NON-NLS-1$
                        serv.getHost(), oPort, url.getPath());
            }
        } catch (Exception e) {
            // malformed urls are left unchanged
        }
    }
}
