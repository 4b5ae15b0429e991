/*
 * Sends a review check, with its id, key and code, through the connector on a background thread.
 * It fills codeCI, message and title from the reply, or from the exception mapping on any failure.
 * It then hands itself to the listener on the UI thread.
 */
package fr.evromex.cimob.task;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.listener.CheckReviewListener;
import fr.evromex.xmlparser.XML_Element;

public class CheckReviewCITask extends CITask {

    private String reviewId;
    private String reviewKey;
    private String reviewCode;

    private CheckReviewListener listener;

    public CheckReviewCITask(CheckReviewListener listener, CIConnector ciConnector, String reviewId, String reviewKey, String reviewCode) {
        super(ciConnector);

        this.listener = listener;
        this.reviewId = reviewId;
        this.reviewKey = reviewKey;
        this.reviewCode = reviewCode;
    }

    @Override
    protected Void doInBackground(Void... p) {
        XML_Element xml;
        try {
            xml = this.ciConnector.checkReview(reviewId, reviewKey, reviewCode);
            parseResXMLAttributes(xml);
        }
        catch(Exception e) {
            catchCITaskException(e);
        }
        return null;
    }

    @Override
    public void postExecute(Void result) {
        super.postExecute(result);
        // The listener reads the outcome from this task's public codeCI, message and title. The
        // listener is dereferenced without a null check.
        this.listener.onCheckReviewEnd(this);
    }
}
