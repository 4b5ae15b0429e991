package fr.evromex.ui.contribution.photo;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.core.contribution.photo.PhotoManager;

/**
 * Decorates a {@link PhotoManager.SendPhotoListener} with a buffer enable to remember on which action
 * we have to callback.
 * Useful when onSendPhotoSuccess(), or onSendPhotoFailed, is called when activity is in background.
 *
 */
public class StickySendPhotoListener implements PhotoManager.SendPhotoListener {

	private PhotoManager.SendPhotoListener listener;
	private Runnable pendingCallback;

	/**
	 * Updates the send photo listener.
	 *
	 * @param listener		send photo listener to register, or null. If not null, then a buffered
	 *                     action will be triggered
	 */
	public void setSendPhotoListener(@Nullable PhotoManager.SendPhotoListener listener) {
		synchronized (this) {
			this.listener = listener;

			// A buffered result runs as soon as a non-null listener is set, then is forgotten.
			if(this.listener != null && pendingCallback != null) {
				pendingCallback.run();
				pendingCallback = null;
			}
		}
	}

	@Override
	public void onSendPhotoFailed(@Nullable final String title, @NonNull final String message) {
		synchronized (this) {
			// With no listener the result is kept for later; only the last pending result is kept,
			// an earlier one is overwritten.
			if(listener == null) {
				pendingCallback = new Runnable() {
					@Override
					public void run() {
						// Runs only from setSendPhotoListener, after listener has been checked
						// non-null.
						listener.onSendPhotoFailed(title, message);
					}
				};
			} else {
				listener.onSendPhotoFailed(title, message);
			}
		}
	}

	@Override
	public void onSendPhotoSuccess(@Nullable final String title, @NonNull final String message) {
		synchronized (this) {
			// Same buffering as for failure; a later result replaces a pending one.
			if(listener == null) {
				pendingCallback = new Runnable() {
					@Override
					public void run() {
						listener.onSendPhotoSuccess(title, message);
					}
				};
			} else {
				listener.onSendPhotoSuccess(title, message);
			}
		}
	}
}
