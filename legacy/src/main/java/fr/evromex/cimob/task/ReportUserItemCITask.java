/*
 * Reports a user photo to the CI in the background, sending the photo id, a reason code and a
 * comment, then passes the task to the listener in postExecute. Only the status of the reply is
 * parsed. A failure goes through catchCITaskException, and the listener is still called.
 */
package fr.evromex.cimob.task;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.listener.ReportUserItemListener;
import fr.evromex.models.PJPhotoGC;
import fr.evromex.xmlparser.XML_Element;

public class ReportUserItemCITask extends CITask {
    
    /**
     * Reasons a photo can be reported for, each tied to the numeric id sent to the CI; the ids run
     * from 120 to 127 in declaration order.
     */
    public enum PJReason {
        INAPPROPRIATE(120),
        COPYRIGHT(121),
        PERSONNAL_DATA(122),
        UNLAWFUL(123),
        DEFAMATORY(124),
        MINORS(125),
        ABUSIVE_LEGEND(126),
        OTHER(127);

        public int id ;
    
        PJReason(int id) {
            this.id = id;
        }
    }
    
    private ReportUserItemListener ciTaskListener;
   
    public PJPhotoGC pjPhoto;
    private String reasonId;
    private String comment;

    public ReportUserItemCITask(ReportUserItemListener listener, CIConnector ciConnector,  PJPhotoGC photo, PJReason reason, String comment) {
        
        super(ciConnector);        
        
        this.ciTaskListener = listener;
        this.pjPhoto = photo;
        this.reasonId = reason.id + "";
        this.comment  = comment;
    }

    @Override
    protected Void doInBackground(Void... arg0) {
        
        XML_Element xmlResult;
        
        try {
            xmlResult = ciConnector.reportUserItem(pjPhoto.id, reasonId, comment);
    
            parseResXMLAttributes(xmlResult);
        } catch (Exception e) {
            catchCITaskException(e);
        }

        return null;
    }
    
    @Override
    protected void postExecute(Void result) {
        super.postExecute(result);

        ciTaskListener.onReportUserItemEnd(this);
    }
}
