/*
 * Uploads one picture for a place identified by etabCode, in the background, and reports the
 * outcome to a listener. doInBackground compresses the file to JPEG, Base64-encodes it, sends it
 * with the description through the connector, then stores the response's "code" attribute in the
 * public code field. Any failure, including an Error, goes through catchCITaskException.
 * postExecute then passes this task to the listener so it can read code.
 */
package fr.evromex.cimob.task.contribution;

import android.graphics.Bitmap;
import android.support.annotation.VisibleForTesting;

import fr.evromex.cimob.CIConstants;
import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.CITask;
import fr.evromex.cimob.task.Utils;
import fr.evromex.cimob.task.listener.contribution.SendPictureListener;
import fr.evromex.utils.EncodeUtils;
import fr.evromex.utils.FileUtils;
import fr.evromex.xmlparser.XML_Element;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class SendPictureCITask extends CITask {
    /**
     * Task-level result codes; the CODE_CI_ values below belong to a separate set, so
     * CODE_CI_EXPIRED_SESSION and CODE_TECHNICAL_ERROR share the value 10 and must be compared
     * against the right set.
     */
    public static final int CODE_OK = 0;
    public static final int CODE_TECHNICAL_ERROR = 10;
    public static final int CODE_FUNCTIONAL_ERROR = 20;

   //codes CI
    public static final int CODE_CI_OK = 104;
    public static final int CODE_CI_PENDING_VERIFICATION = 113;
    public static final int CODE_CI_EXPIRED_SESSION = 10;
    public static final int CODE_CI_ACCOUNT_NOT_FOUND = 112;
    public static final int CODE_CI_AUTHENTICATION_REQUIRED = 175;

    public static final int CODE_CI_MALFORMED_REQUEST = 22;
    public static final int CODE_CI_ENCODING_ERROR = 126;
    public static final int CODE_CI_FATAL_ERROR = 130;

    private SendPictureListener listener;
    private File pictureFile;
    private String etabCode;
    private String description;
    /**
     * Filled from the response's "code" attribute, with 0 given to Utils.parseInt as the fallback;
     * the listener reads it after postExecute.
     */
    public int code;

    public SendPictureCITask(SendPictureListener listener, CIConnector connector, String etabCode,
                             String description, File pictureFile) {
        super(connector);
        this.listener = listener;
        this.etabCode = etabCode;
        this.description = description;
        this.pictureFile = pictureFile;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            byte[] buffer = compressPicture(pictureFile);
            if (buffer != null) {
                String base64 = EncodeUtils.byteArrayToBase64(buffer);
                XML_Element xml = executeRequest(base64);

                parseResXMLAttributes(xml);

                this.code = Utils.parseInt(xml.attr("code"), 0);
            } else {
                // A null buffer has no cause of its own, so a plain exception stands in for it.
                catchCITaskException(new Exception());
            }
        } catch (Exception e) {
            catchCITaskException(e);
        } catch (Error e) {
            catchCITaskException(new Exception());
        }

        return null;
    }

    @VisibleForTesting
    byte[] compressPicture(File pictureFile) throws IOException {
        Bitmap compressedBitmap = FileUtils.getRotatedAndScaledBitmapFromFile(pictureFile);

        // The JPEG quality is the percentage of the raw pixel buffer (row bytes times height) that
        // fits in CIConstants.MAXI_IMAGE_SIZE, capped at 90. For example, a raw buffer four times
        // the limit gives 100/4 = 25.
        int maxJpegCompressQuality = Math.min(90,
                (CIConstants.MAXI_IMAGE_SIZE * 100) / (compressedBitmap.getRowBytes() * compressedBitmap.getHeight()));
        // Very large bitmaps make the integer division 0, so quality is raised to at least 1.
        maxJpegCompressQuality = Math.max(1, maxJpegCompressQuality);

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        compressedBitmap.compress(Bitmap.CompressFormat.JPEG, maxJpegCompressQuality, outputStream);

        if (compressedBitmap != null && !compressedBitmap.isRecycled()) {
            compressedBitmap.recycle();
        }
        System.gc();

        byte[] buffer = outputStream.toByteArray();
        outputStream.close();
        return buffer;
    }

    @Override
    protected void postExecute(Void result) {
        super.postExecute(result);
        // Called after the superclass step so the listener sees the task in its final state.
        listener.onSendPictureEnd(this);
    }

    /**
     * Kept separate and protected so the network call can be overridden without touching the
     * encoding steps.
     */
    protected XML_Element executeRequest(String base64) throws Exception {
        return ciConnector.sendPicture(base64, this.description, this.etabCode);
    }
}
