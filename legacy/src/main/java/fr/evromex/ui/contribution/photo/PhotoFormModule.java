package fr.evromex.ui.contribution.photo;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.models.PJBloc;
import fr.evromex.modules.Module;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.DialogListener;
import fr.evromex.ui.ViewLayoutChangeListener;
import fr.evromex.ui.shared.views.CguValidationView;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.FileUtils;
import fr.evromex.utils.PJDialogModule;
import fr.evromex.utils.Size;
import fr.evromex.utils.permissions.PermissionsUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Handles photo uploading of an existing listing of "Pages Jaunes".
 *
 * How to use:
 * <ul>
 *     <li>Call {@link PhotoFormModule#newInstance(Config)} to create this module</li>
 *     <li>Got to do something after photo got sent -> implement {@link Delegate}</li>
 * </ul>
 *
 */
public class PhotoFormModule extends Module implements View.OnClickListener, DialogListener {
	private static final int cguTextRes = R.string.depot_photo_cgu_text;
	private static final int cguPjAndGroupLinkRes = R.string.depot_photo_cgu_pj_and_group_link_group;
	private static final int cguGlobalTitleRes = R.string.depot_photo_cgu_global_title;

	/**
	 * Arguments keys
	 */
	public static final String ARG_CONFIG = "arg-config";

	/**
	 * Boolean indicating if the photo was sent after a successful connection, kept on save instance
	 */
	private static final String KEY_POST_CONNECTED = "x-post-connected";

	/**
	 * Photo format dialog keys
	 */
	private static final String KEY_PHOTO_SENT_DIALOG = "PhotoFormActivity-photo-sent-dialog-id";
	private static final String KEY_CONNECTION_DIALOG = "PhotoFormActivity-user-connection-dialog-id";
	private static final String KEY_NO_PERMISSION_DIALOG = "PhotoFormActivity-no-permission-dialog-id";

	/**
	 * Photo components keys
	 */
	private static final String SENDER_ID = "PhotoSender";

	/**
	 * Arguments of the module, passed through the fragment arguments bundle so they survive
	 * recreation.
	 */
	public static class Config implements Parcelable {

		@NonNull private Uri photoUri;
		@NonNull private fr.evromex.models.PJBloc pjBloc;
		@NonNull private String etabCode;

		public Config(@NonNull Uri photoUri, @NonNull PJBloc pjBloc, @NonNull String etabCode) {
			this.photoUri = photoUri;
			this.pjBloc = pjBloc;
			this.etabCode = etabCode;
		}

		@NonNull
		public Uri getPhotoUri() {
			return photoUri;
		}


		@NonNull
		public PJBloc getPJBloc() {
			return pjBloc;
		}

		@NonNull
		public String getEtabCode() {
			return etabCode;
		}

		// Parcelable stuff

		@Override public int describeContents() { return 0; }

		/**
		 * The write order here must match the read order in Config(Parcel): uri, etabCode, then
		 * pjBloc.
		 */
		@Override public void writeToParcel(Parcel dest, int flags) {
			dest.writeParcelable(photoUri, flags);
			dest.writeString(etabCode);
			dest.writeSerializable(pjBloc);
		}

		public static final Parcelable.Creator<Config> CREATOR
				= new Parcelable.Creator<Config>() {
			public Config createFromParcel(Parcel in) {
				return new Config(in);
			}

			public Config[] newArray(int size) {
				return new Config[size];
			}
		};

		/**
		 * Reads fields in the same order writeToParcel wrote them; changing one side without the
		 * other corrupts the config.
		 */
		protected Config(Parcel in) {
			this.photoUri = in.readParcelable(Uri.class.getClassLoader());
			this.etabCode = in.readString();
			this.pjBloc = (PJBloc) in.readSerializable();
		}
	}

	private ImageView photoView;
	private View validButton;
	private CguValidationView cguView;

	// Data
	@NonNull
	private Config config;
	private File photoFile;

	// UI Components
	private Map<String, UiComponent> components = new HashMap<>();

	// Save instance values
	private boolean postConnected;

	private Delegate delegate;

	/**
	 * This factory method is used to create new instances
	 * of this module.
	 *
	 * @return A new instance of PhotoFormModule.
	 */
	public static PhotoFormModule newInstance(@NonNull Config config) {
		PhotoFormModule module = new PhotoFormModule();

		// Fill fragment arguments
		Bundle args = new Bundle();
		args.putParcelable(ARG_CONFIG, config);
		module.setArguments(args);

		return module;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Retrieve arguments
		this.config = getArguments().getParcelable(ARG_CONFIG);

		// Retrieve photo
		this.photoFile = FileUtils.fileFromUri(getActivity(), this.config.getPhotoUri());

		// Activity destroyed and recreated
		if (savedInstanceState != null) {
			// Retrieve saved values
			postConnected = savedInstanceState.getBoolean(KEY_POST_CONNECTED);

			// Restore components
			addComponent(PhotoSender.restoreSavedInstance(new SendPhotoDelegate(this, postConnected), savedInstanceState, SENDER_ID));
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The host activity must implement Delegate; a clearer ClassCastException is thrown at
			// attach time otherwise.
			this.delegate = (Delegate) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement PhotoFormModule.Delegate");
		}
	}

	@Override
	public void onDetach() {
		// Cleared before detaching so dialog events or connection requests do not reach a detached
		// activity.
		this.delegate = null;
		super.onDetach();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		return inflater.inflate(R.layout.photo_form_module, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		bindViews(view);
		trackFormDisplay();
	}


	// Views


	private void bindViews(View view) {
		photoView = (ImageView) view.findViewById(R.id.form_photo_imageview);
		validButton = view.findViewById(R.id.form_photo_valid_button);
		cguView = (CguValidationView) view.findViewById(R.id.form_photo_cgu_valid_view);

		updateCguText();
		setupPhotoAndCgu();
	}

	/**
	 * Called by host activity when the result of the connection popup is known.
	 *
	 * @param isConnectionSuccessful	boolean indicating if the connection is successful
	 */
	public void onUserConnectionResult(boolean isConnectionSuccessful) {
		// A connected user sends the photo whatever the result flag says; the flag only decides
		// which logged status is tracked after success.
		if(isUserConnected()) {
			sendPhoto(isConnectionSuccessful);
		} else if(!isConnectionSuccessful) {
			// A successful result for a user who still is not connected does nothing here.
			if(FeatureFlippingUtils.isHideConnexionDialogEnabled()) {
				// Relaunch a connection popup when user connection has failed
				onConnectionNeeded();
			} else {
				showConnectionFailedDialog();
			}
		}
	}

	private void setupPhotoAndCgu() {
		//add layout change listener to get the image view dimension
		new ViewLayoutChangeListener(new ViewLayoutChangeListener.ICallback() {
			@Override
			public void onLayoutReady() {
				// Dimensions are read only once layout is ready, because before that the view
				// reports zero width and height.
				final Size size = new Size(photoView.getWidth(), photoView.getHeight());
				ServiceLocator.create().findImageLoaderManager().loadImage(
						config.getPhotoUri().toString(),
						photoView,
						0,
						R.drawable.visuel_defaut,
						size
				);
			}
		}, photoView);

		// Add cgu listener
		cguView.setCguValidationListener(new CguValidationView.CguViewStateListener() {
			@Override
			public void onCguStateChanged(boolean isValid) {
				// The valid button follows the CGU state, so validation is possible only once the
				// terms are accepted.
				setValidEnabled(isValid);
			}
		});

	}

	@Override
	public void onResume() {
		super.onResume();
		// Listeners are attached only while resumed, so clicks cannot start a send while the
		// module is paused.
		setOnClickListeners(true);

		// Resumes components
		for(UiComponent component : components.values()) {
			// Resuming the sender reattaches its sticky listener, which replays a result received
			// while paused.
			component.resume();
		}
	}

	@Override
	public void onPause() {
		// Pause components
		for(UiComponent component : components.values()) {
			// Components are paused before listeners are removed, so results arriving now are
			// buffered instead of delivered.
			component.pause();
		}

		setOnClickListeners(false);
		super.onPause();
	}

	private void setValidEnabled(boolean enabled) {
		validButton.setEnabled(enabled);
		validButton.setClickable(enabled);
	}

	@Override
	@NonNull
	public Module.NAME getName() {
		return Module.NAME.PHOTO_FORM;
	}

	@Override
	public void setOnClickListeners(boolean enable) {
		validButton.setOnClickListener(enable ? this : null);
	}

	@Override
	protected void destroy() {
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.form_photo_valid_button:
				onValidateClicked();
				break;
			default:
				break;
		}
	}

	private void onValidateClicked() {
		// Validation never sends directly; it always goes through a connection request, and
		// sending happens in onUserConnectionResult.
		trackValidation();

		// Request user connection
		onConnectionNeeded();
	}


	// Connection


	/**
	 * Requests a connection of the current user.
	 */
	public void onConnectionNeeded() {
		delegate.onConnectionNeeded();
	}



	// Stats


	private void trackFormDisplay() {
		PJStatHelper.setContextValuesForPhotoFormDisplay();
		PJStatHelper.sendStat(getString(R.string.photo_contrib_form_d));
	}

	private void trackValidation() {
		PJStatHelper.setContextValuesForPhotoFormValidation(getActivity(), config.getPJBloc());
		PJStatHelper.sendStat(getString(R.string.photo_conf_c));
	}

	private void trackConnectionLogout() {
		PJStatHelper.setAccountLoggedStatus(false);
		PJStatHelper.sendStat(getString(R.string.photo_contrib_confirm_d));
	}

	private boolean isUserConnected() {
		AccountManager accountManager = ServiceLocator.create().findAccountManager();
		// Both the account flag and the account state must report connected for the user to count
		// as connected.
		return accountManager.isUserConnected() && accountManager.getState().isConnectedStatus();
	}


	// Photo


	/**
	 * Send selected picture to photo API.
	 *
	 * @param isConnected	boolean indicating if the connection was successful
	 */
	private void sendPhoto(boolean isConnected) {
		PermissionsUtils permissionsUtils = new PermissionsUtils();
		// Without read access to external storage the upload is not attempted and an error dialog
		// is shown instead.
		if(permissionsUtils.hasPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
			// Keep values to send stats
			postConnected = isConnected;
			PhotoSender component = new PhotoSender(SENDER_ID, new SendPhotoDelegate(this, postConnected));
			component.sendPhoto(config.getEtabCode(), photoFile);
			// Registered under SENDER_ID, replacing any previous sender with that id in the map.
			addComponent(component);
		} else {
			showDialog(new PJDialogModule.Builder().build(
					KEY_NO_PERMISSION_DIALOG,
					-1,
					R.string.photo_error_no_permission
			));
		}
	}



	// DialogListener


	@Override
	public boolean handleDialogEvent(String tag, int which) {
		switch (tag) {
			case KEY_PHOTO_SENT_DIALOG:
				delegate.onPhotoSent();
				return true;
			case KEY_CONNECTION_DIALOG:
				// Only the positive button leads to a new connection request; other actions just close
				// the dialog.
				if(which == DialogListener.BUTTON_POSITIVE) {
					delegate.onConnectionNeeded();
				}
				return true;

			case KEY_NO_PERMISSION_DIALOG :
				// The missing permission dialog ends the flow as a photo error for the host.
				delegate.onPhotoError();
				return true;
		}
		return false;
	}



	/**
	 * Update element dependent to the result of the connection popup.
	 */
	void showConnectionFailedDialog() {
		// Connection failed, track it
		trackConnectionLogout();

		// Display dialog
		showDialog(new PJDialogModule.Builder().build(
				KEY_CONNECTION_DIALOG,
				R.string.form_photo_dialog_connection_title,
				R.string.form_photo_dialog_connection_message
		));
	}



	// Components

	/**
	 * Registers a ui component to this activity.
	 *
	 * @param component UiComponent to register
	 */
	void addComponent(@Nullable UiComponent component) {
		// Null is accepted so the result of restoreSavedInstance can be passed straight in.
		if(component != null) {
			components.put(component.getId(), component);
		}
	}

	/**
	 * Stops and unregisters a ui component to this activity.
	 *
	 * @param componentId	Id of the component to unregister
	 */
	void removeComponent(@NonNull String componentId) {
		// The component is stopped as it is removed, which drops its delegate and the manager
		// listener.
		UiComponent component = components.remove(componentId);
		if(component != null) {
			component.stop();
		}
	}


	// Instance state

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Store values
		outState.putBoolean(KEY_POST_CONNECTED, postConnected);

		// Save component states
		for(UiComponent uiComponent : components.values()) {
			// Each component writes its own keys; a pending sender is stored under its id.
			uiComponent.saveInstanceState(outState);
		}
	}

	private void updateCguText() {
		String photoCguUrl = ServiceLocator.create().findAccountManager().getPhotoCguUrl();
		cguView.updateText(cguTextRes, new int[]{cguPjAndGroupLinkRes}, new String[]{photoCguUrl},new int[]{cguGlobalTitleRes});
	}



	// Delegate


	/**
	 * Delegate called when photo was sent, or not.
	 */
	public interface Delegate {
		void onPhotoSent();
		void onPhotoError();
		void onConnectionNeeded();
	}

	/**
	 * Delegate of the send photo component
	 */
	static class SendPhotoDelegate implements PhotoSender.Delegate {

		private PhotoFormModule owner;
		private boolean sentAsConnected;

		SendPhotoDelegate(@NonNull PhotoFormModule owner, boolean sentAsConnected) {
			this.owner = owner;
			this.sentAsConnected = sentAsConnected;
		}

		@Override
		public void showLoading() {
			owner.showLoading();
		}

		@Override
		public void hideLoading() {
			owner.hideLoading();
		}

		@Override
		public void onSendPhotoSuccess(@Nullable String title, @NonNull String message) {
			// The sender is removed before the dialog is shown, so it is no longer saved or
			// resumed.
			owner.removeComponent(SENDER_ID);

			// Store stats values
			if(sentAsConnected) {
				trackPostLoggedStatus();
			} else {
				trackLoggedStatus();
			}

			// Show confirmation popup
			showSentDialog(title, message);
		}

		@Override
		public void onSendPhotoFailed(@Nullable String title, @NonNull String message) {
			owner.removeComponent(SENDER_ID);

			// Store stats values
			trackUploadStatus(PJStatHelper.UploadStatus.FAILURE);

			// Show confirmation popup
			showSentDialog(title, message);
		}



		// Dialog



		void showConnectionDialog(@Nullable String title, @NonNull String message) {
			PJDialogModule dialog = new PJDialogModule.Builder().build(
					KEY_CONNECTION_DIALOG, title, message
			);
			owner.showDialog(dialog);
		}

		void showSentDialog(@Nullable String title, @NonNull String message) {
			PJDialogModule dialog = new PJDialogModule.Builder().build(
					KEY_PHOTO_SENT_DIALOG, title, message
			);
			owner.showDialog(dialog);
		}



		// Stats


		private void trackUploadStatus(PJStatHelper.UploadStatus status) {
			// Store stats values
			Activity context = owner.getActivity();
			PJStatHelper.setContextValueForUploadStatus(context, status);
			PJStatHelper.sendStat(context.getString(R.string.photo_upload_status_d));
		}

		private void trackLoggedStatus() {
			PJStatHelper.setAccountLoggedStatus(false);
			PJStatHelper.sendStat(owner.getString(R.string.photo_contrib_confirm_d));
		}

		private void trackPostLoggedStatus() {
			PJStatHelper.setAccountPostLoggedStatus(false);
			PJStatHelper.sendStat(owner.getString(R.string.photo_contrib_confirm_d));
		}
	}
}
