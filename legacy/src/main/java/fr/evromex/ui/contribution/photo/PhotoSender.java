package fr.evromex.ui.contribution.photo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.contribution.photo.PhotoManager;

import java.io.File;

/**
 * Handles upload of a photo of an existing listing of "Pages Jaunes".
 *
 * How to use:
 * <ul>
 *     <li>Call {@link PhotoSender#restoreSavedInstance(Delegate, Bundle, String)} to recreate a PhotoSender</li>
 *     <li>Got to do something on events -> implement {@link Delegate}</li>
 * </ul>
 *
 */
public class PhotoSender implements UiComponent {

	/**
	 * Delegate of the contribution manager
	 */
	public interface Delegate {
		void showLoading();
		void hideLoading();
		void onSendPhotoSuccess(@Nullable String title, @NonNull String message);
		void onSendPhotoFailed(@Nullable String title, @NonNull String message);
	}

	public PhotoSender(@NonNull String id, @NonNull Delegate delegate) {
		this.delegate = delegate;
		this.id = id;
		this.photoManager = ServiceLocator.create().findContributionManager().getPhotoManager();
	}

	/**
	 * Builds a {@link UiComponent} from caller's saved instance state.
	 *
	 * @param delegate		delegate to attach to the component
	 * @param savedInstance	caller's saved instance state
	 * @param id			id of the component
	 * @return an instance of UiComponent or null if not found in saved instance
	 */
	@Nullable
	public static PhotoSender restoreSavedInstance(
			@NonNull Delegate delegate,
			@NonNull Bundle savedInstance,
			@NonNull String id
	) {
		// A missing key reads as false, so absent saved state gives no sender.
		boolean exists = savedInstance.getBoolean(id);
		// The rebuilt sender does not send again; it only listens for a result still held by the
		// photo manager.
		return exists ? new PhotoSender(id, delegate) : null;
	}

	private Delegate delegate;
	private String id;
	private PhotoManager photoManager;

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void saveInstanceState(Bundle outState) {
		// Only presence is saved; the upload itself stays in the photo manager across recreation.
		outState.putBoolean(id, true);
	}

	@Override
	public void pause() {
		pauseListenSendPhoto();
	}

	@Override
	public void resume() {
		resumeListenSendPhoto();
	}

	@Override
	public void stop() {
		// The delegate is dropped first, so nothing is forwarded to the owner after stopping.
		this.delegate = null;
		stopListenSendPhoto();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {}



	// Photo


	/**
	 * Invokes API to send a photo
	 *
	 * @param etabCode			etab related of the photo
	 * @param photo				photo to send
	 */
	public void sendPhoto(String etabCode, File photo) {
		// The listener is set before the request starts, so a fast result is not lost.
		startListenSendPhoto();
		delegate.showLoading();
		photoManager.sendPhoto(etabCode, photo);
	}

	/**
	 * Registers component to get callbacks when photo has been sent
	 */
	protected void startListenSendPhoto() {
		StickySendPhotoListener stickyListener = new StickySendPhotoListener();
		stickyListener.setSendPhotoListener(new SendPhotoListener());
		// The sticky wrapper is what the manager keeps; pause and resume only swap the inner
		// listener.
		photoManager.setSendPhotoListener(stickyListener);
	}

	/**
	 * Unregisters component of callbacks when photo has been sent
	 */
	protected void stopListenSendPhoto() {
		photoManager.setSendPhotoListener(null);
	}

	/**
	 * Pauses the sticky listener on pause call.
	 */
	protected void pauseListenSendPhoto() {
		PhotoManager.SendPhotoListener listener = photoManager.getSendPhotoListener();
		// Only a sticky listener is paused; any other or null listener is left as is.
		if(listener instanceof StickySendPhotoListener) {
			((StickySendPhotoListener) listener).setSendPhotoListener(null);
		}
	}

	/**
	 * Resumes the sticky listener on resume call.
	 */
	protected void resumeListenSendPhoto() {
		PhotoManager.SendPhotoListener listener = photoManager.getSendPhotoListener();
		if(listener instanceof StickySendPhotoListener) {
			((StickySendPhotoListener) listener).setSendPhotoListener(new SendPhotoListener());
		}
	}

	/**
	 * Listener of the contribution manager
	 */
	class SendPhotoListener implements PhotoManager.SendPhotoListener {

		private SendPhotoListener() {}

		@Override
		public void onSendPhotoSuccess(@Nullable String title, @NonNull String message) {
			// The manager listener is cleared before forwarding, so one result is delivered only
			// once.
			stopListenSendPhoto();
			delegate.hideLoading();
			delegate.onSendPhotoSuccess(title, message);
		}

		@Override
		public void onSendPhotoFailed(@Nullable String title, @NonNull String message) {
			stopListenSendPhoto();
			delegate.hideLoading();
			delegate.onSendPhotoFailed(title, message);
		}
	}
}
