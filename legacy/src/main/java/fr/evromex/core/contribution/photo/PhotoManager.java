package fr.evromex.core.contribution.photo;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.cimob.CIMob;
import fr.evromex.cimob.task.contribution.SendPictureCITask;
import fr.evromex.cimob.task.listener.contribution.SendPictureListener;
import fr.evromex.ui.UiThreadExecutor;

import java.io.File;

public class PhotoManager {
    /**
     * One wrapper lives for the whole manager, so a task started before setSendPhotoListener still
     * reports to whatever listener is set when it ends, or to nobody if it was cleared.
     */
    private PhotoManager.SendPhotoListenerWrapper listenerWrapper = new PhotoManager.SendPhotoListenerWrapper();

    public static PhotoManager create() {
        return new PhotoManager();
    }

    private PhotoManager() {
    }

    /**
     * Sends a picture to the CI
     *
     * @param etabCode    the code of the business the picture is for
     * @param pictureFile the willed picture file
     */
    public void sendPhoto(final String etabCode, final File pictureFile) {
        // The upload call is posted through the UI thread executor instead of running on the
        // calling thread.
        UiThreadExecutor uiThreadExecutor = new UiThreadExecutor();
        uiThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The task gets the wrapper, not the caller's listener, so swapping or clearing
                // the listener later does not need to touch the running task.
                SendPictureListener sendPictureListener = new SendPictureTaskListener(listenerWrapper);
                CIMob.getInstance().sendPicture(sendPictureListener, etabCode, null, pictureFile);
            }
        });
    }

    /**
     * @return the current send photo listener
     */
    @Nullable
    public SendPhotoListener getSendPhotoListener() {
        return listenerWrapper.getListener();
    }

    /**
     * Associates a send photo listener to the photo manager
     *
     * @param listener the attached listener following the send contribution result
     */
    public void setSendPhotoListener(@Nullable SendPhotoListener listener) {
        listenerWrapper.setListener(listener);
    }

    /**
     * Interface definition for a callback to be invoked when a photo
     * is sent to the CI
     */
    public interface SendPhotoListener {
        /**
         * Callback to be invoked when an error occurs
         * when trying to add a photo
         */
        void onSendPhotoFailed(@Nullable String errorTitle, @NonNull String errorMessage);

        /**
         * Callback to be invoked when the send photo is successful
         */
        void onSendPhotoSuccess(@Nullable String title, @NonNull String message);
    }

    /**
     * A wrapper class to avoid the linking to CI by its listener
     */
    static class SendPhotoListenerWrapper implements SendPhotoListener {
        private SendPhotoListener listener;

        void setListener(@Nullable SendPhotoListener listener) {
            this.listener = listener;
        }

        @Nullable
        public SendPhotoListener getListener() {
            return listener;
        }

        @Override
        public void onSendPhotoFailed(@Nullable String title, @NonNull String message) {
            // A null listener silently drops the result.
            if (listener != null) {
                listener.onSendPhotoFailed(title, message);
            }
        }

        @Override
        public void onSendPhotoSuccess(@Nullable String title, @NonNull String message) {
            if (listener != null) {
                listener.onSendPhotoSuccess(title, message);
            }
        }
    }

    /**
     * Convert a CI listener to an internal listener
     * that is linked to a specific callback
     */
    static class SendPictureTaskListener implements SendPictureListener {
        private SendPhotoListener listener;

        SendPictureTaskListener(@NonNull SendPhotoListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSendPictureEnd(@NonNull SendPictureCITask sendPictureCITask) {
            int code = sendPictureCITask.codeCI;
            String title = sendPictureCITask.title;
            String message = sendPictureCITask.message;
            // Only CODE_CI_OK is treated as success; every other code, including other success-like
            // ones, goes to onSendPhotoFailed.
            switch (code) {
                case SendPictureCITask.CODE_CI_OK:
                    listener.onSendPhotoSuccess(title, message);
                    break;
                default:
                    listener.onSendPhotoFailed(title, message);
                    break;
            }
        }
    }
}
