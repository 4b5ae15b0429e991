package fr.evromex.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.SentReviewInfo;
import fr.evromex.core.contribution.photo.PhotoPicker;
import fr.evromex.core.contribution.photo.PhotoPickerDispatcher;
import fr.evromex.core.contribution.review.DraftReviewEventSynchronizer;
import fr.evromex.core.contribution.review.ReviewFormModel;
import fr.evromex.models.PJActivity;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.WebViewDialogFragment;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.tools.monitoring.ui.event.UiMonitorAction;
import fr.evromex.tools.monitoring.ui.event.UiMonitorEvent;
import fr.evromex.ui.account.AccountUiController;
import fr.evromex.ui.account.profile.AccountProfileType;
import fr.evromex.ui.contribution.review.ReviewActivitiesChooserDialogFragment;
import fr.evromex.ui.contribution.review.ReviewCreateLoadingModule;
import fr.evromex.ui.contribution.review.ReviewData;
import fr.evromex.ui.contribution.review.ReviewFormModule;
import fr.evromex.ui.contribution.review.ReviewPrepareModule;
import fr.evromex.ui.contribution.review.viewholders.ReviewFormViewHolder;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.PJDialogModule;

import java.util.ArrayList;

/**
 * Screen for writing a review of the current place. State tracks how the screen was entered, so
 * that a cancel or a prepare error either closes the screen or falls back to the form.
 */
public class CreateReviewActivity extends PJBaseActivity
        implements PhotoPickerDispatcher.Callback, // Gère la sélection des images à joindre avec l'avis
        ReviewActivitiesChooserDialogFragment.ReviewActivitiesChooserDelegate, // Permet de changer l'activité en cours
        ReviewCreateLoadingModule.ReviewCreateLoadingModuleDelegate, // Gère les retours du web service pour l'envoi d'un avis
        ReviewPrepareModule.ReviewPareModuleDelegate, // Gère les retours de la préparation à la création/modification d'un avis pour une activitée
        ReviewFormViewHolder.Delegate {

	/**
	 * Result code sent to the caller when the screen closes after a draft was saved and no review
	 * was sent.
	 */
	public static final int RESULT_DRAFT_REVIEW_SAVED = 100;

	/**
	 * Clé des extras contenant les données pré-remplies de l'avis.
	 */
	static final String ARG_REVIEW_DATA = "arg-review-data";

	@Deprecated private static final int REQUEST_CODE_REVIEW_ACCOUNT_CONNECT = 1604;
	private static final int REQUEST_CODE_REVIEW_ACCOUNT_SYNC = 1605;
	@Deprecated private static final int REQUEST_CODE_CGU_ACCEPT = 1974;

	private static final String CURRENT_ACTIVITY_KEY = "current_activity_key";
	private static final String MESSAGE_DIALOG_ID = "message_dialog_id";
	private static final String MESSAGE_DIALOG_FINISH_ACTIVITY_ID = "message_dialog_finish_activity_id";
	private static final String MESSAGE_DIALOG_NEED_CONNECTION_ID = "MESSAGE_DIALOG_NEED_CONNECTION_ID";
	private static final String MESSAGE_DIALOG_NEED_CGU_ID = "message_dialog_need_cgu_id";

	private PJBloc currentBlock;
	private PJPlace currentPlace;
	private PJActivity currentActivity;
	private ArrayList<PJActivity> contributiveActivities;
	private boolean hasMoreActivities;
	private State state;

	private static String ACTIVITY_CHOOSER_FRAGMENT_TAG = "review_activity_chooser_fragment_tag";
	private static String CREATE_LOADING_FRAGMENT_TAG = "review_create_loading_fragment_tag";

	@Nullable
	private String codeOrigin;
	@Nullable
	private String idCallbackSolicitation;
	private boolean hasSavedDraftReview;
	private boolean reviewSent;

	@Nullable
	private ReviewFormModel formModel;
	@Nullable
	private PhotoPickerDispatcher photoPickerDispatcher;
	private ReviewFormModule formModule;

	/**
	 * FIRST_* means the screen opened straight on a step, so a failure there closes the screen.
	 * CHANGE_ACTIVITY means the user came from the form, so a failure returns to it.
	 */
	enum State {
		FIRST_CHOOSE_ACTIVITY, FIRST_ONLY_ACTIVITY, CHANGE_ACTIVITY,
		SHOW_FORM;
	}

	@Override public ActivityInfo getMyInfo() {
		return null;
	}

	@Override protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.create_review_new_main);
		initFromBundle(savedInstanceState);
	}

	@Override protected void onSaveInstanceState(Bundle outState) {
		outState.putSerializable(State.class.getName(), state);
		if(photoPickerDispatcher != null) photoPickerDispatcher.onSaveInstanceState(outState);
		outState.putSerializable(CURRENT_ACTIVITY_KEY, currentActivity);
		super.onSaveInstanceState(outState);
	}

	/**
	 * Reads place, block and activities from dataManager. It assumes the place has at least one
	 * contributive activity, because get(0) is called without a size check.
	 */
	private void initFromBundle(@Nullable Bundle savedInstanceState) {
		currentPlace = dataManager.getCurrentPlace();
		currentBlock = dataManager.getCurrentBlock();
		contributiveActivities = new ArrayList<PJActivity>();
		contributiveActivities.addAll(currentPlace.getContributiveActivities());
		hasMoreActivities = contributiveActivities.size() > 1;

		// On restore, the saved activity and state are reused and no fragment is shown again,
		// since the fragment manager restores its own fragments.
		if(savedInstanceState != null) {
			currentActivity = (PJActivity)savedInstanceState.getSerializable(CURRENT_ACTIVITY_KEY);
			if (currentActivity == null)
				currentActivity = contributiveActivities.get(0);
			if (savedInstanceState.containsKey(State.class.getName()))
				state = (State)savedInstanceState.getSerializable(State.class.getName());
			Fragment restoredFragment = getSupportFragmentManager().findFragmentById(R.id.viewer_foreground_module);
			if (restoredFragment instanceof ReviewFormModule)
				formModule = (ReviewFormModule) restoredFragment;
		} else {
			// On a fresh start, several activities open the chooser first, unless the choice is
			// turned off; otherwise the first activity goes straight to preparation.
			if (hasMoreActivities && !FeatureFlippingUtils.isMultiActivityChoiceDisabled()) {
				overridePendingTransition(0, 0);
				state = State.FIRST_CHOOSE_ACTIVITY;
				showActivityChooser(null);

			} else {
				state = State.FIRST_ONLY_ACTIVITY;
				currentActivity = contributiveActivities.get(0);
				showPrepareModule(currentActivity);
			}
		}
		ReviewData preFilledData = getPreFilledReviewData();
		if (preFilledData != null) {
			codeOrigin = preFilledData.codeOrigin();
			idCallbackSolicitation = preFilledData.idCallbackSolicitation();
		}
		// The dispatcher is rebuilt from the saved state, so a photo pick that was under way
		// before a recreate can still deliver its result.
		photoPickerDispatcher = PhotoPickerDispatcher.getFromSavedInstance(this, savedInstanceState);
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		if(photoPickerDispatcher != null) photoPickerDispatcher.unregister();
	}

	private void showPrepareModule(@NonNull PJActivity activity) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.viewer_foreground_module, ReviewPrepareModule.newInstance(activity, currentPlace));
		// commitAllowingStateLoss lets this run from delegate callbacks that may fire after
		// onSaveInstanceState.
		transaction.commitAllowingStateLoss();
	}

	private void showFormModule(@NonNull PJActivity activity) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		ReviewFormModule.Builder moduleBuilder = new ReviewFormModule.Builder()
				.name(currentBlock.name)
				.hasMoreActivities(contributiveActivities.size() > 1)
				.activity(activity)
				.etabCode(currentPlace.codeEtab)
				.cityId(currentPlace.cityId);
		// Prefilled data from the launching intent is passed to the form each time it is built,
		// including after an activity change.
		ReviewData preFilledData = getPreFilledReviewData();
		if (preFilledData != null) moduleBuilder.preFilledData(preFilledData);
		formModule = moduleBuilder.build();
		transaction.replace(R.id.viewer_foreground_module, formModule);
		// State is set before the commit so that later callbacks see SHOW_FORM.
		state = State.SHOW_FORM;
		transaction.commitAllowingStateLoss();
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Traitement du retour de la galerie photo
		if(PhotoPicker.canHandle(requestCode, resultCode)) {
			if(resultCode == RESULT_OK) {
				Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.viewer_foreground_module);
				Uri photoUri = PhotoPicker.create(getApplicationContext()).handlePhoto(data, findViewById(android.R.id.content));
				// The photo is forwarded only if the form is the fragment currently shown.
				if(photoUri != null && currentFragment instanceof ReviewFormModule) {
					((ReviewFormModule)currentFragment).onJustificationPhotoPicked(photoUri);
				}
			} else {
				PJStatHelper.sendStat(PJApplication.getApplication().getString(R.string.justify_exp_abord_c));
			}
		} else if(requestCode == REQUEST_CODE_REVIEW_ACCOUNT_CONNECT || requestCode == REQUEST_CODE_CGU_ACCEPT) {
			// A disabled account closes this screen without a confirmation.
			if(resultCode == AccountUiController.RESULT_ACCOUNT_DISABLED) {
				finish();
			} else if (resultCode == RESULT_OK){
				String title = null;
				String message = null;
				if (data != null) {
					SentReviewInfo reviewInfo = (SentReviewInfo) data.getSerializableExtra("x-data-sent-review-info");
					if (reviewInfo != null) {
						title = reviewInfo.getTitle();
						message = reviewInfo.getMessage();
					}
				}
				reviewSent = true;
				setResult(RESULT_OK);
				PJStatHelper.setAccountPostLoggedStatus(hasSavedDraftReview);
				PJStatHelper.sendStat(PJApplication.getApplication().getString(R.string.review_confirm_d));
				reportCreateReviewEvent(true);
				// The form is hidden so only the confirmation dialog shows. Closing that dialog
				// finishes the screen.
				findViewById(R.id.viewer_foreground_module).setVisibility(View.INVISIBLE);
				PJDialogModule.show(this,new PJDialogModule.Builder().build(MESSAGE_DIALOG_FINISH_ACTIVITY_ID, title, message, R.string.ok));
			}
		} else if(requestCode == REQUEST_CODE_REVIEW_ACCOUNT_SYNC) {
			ReviewCreateLoadingModule reviewCreateLoadingModule = (ReviewCreateLoadingModule)findFragmentByTag(CREATE_LOADING_FRAGMENT_TAG);
			// After a sync login, the loading module continues or stops sending depending on
			// whether the login succeeded.
			if(reviewCreateLoadingModule != null)
				reviewCreateLoadingModule.handleAccountConnected(resultCode == RESULT_OK);
		}
	}


	/**
	 * Appelé lorsque le module de préparation a fini de préparer l'avis
	 * pour une activité donnée. Affiche ensuite le formulaire.
	 * @param activity L'activité en cours (choisie par l'utilsateur)
	 */
	@Override public void onPrepareCreateReviewReady(PJActivity activity) {
		currentActivity = activity;
		// The draft check uses the activity chosen here. It must run before showFormModule,
		// because onCreateReviewSuccess reads it.
		hasSavedDraftReview =  ServiceLocator.create().findContributionManager().getReviewManager()
				.hasSavedReviewForm(currentPlace.codeEtab, currentPlace.cityId, currentActivity.code);
		showFormModule(activity);
	}

	/**
	 * Appelé par le module de préparation lorsqu'on choisit une activité pour laquelle
	 * l'utilisateur connecté a déjà laissé un avis.
	 * @param activity L'activité avec avis existant
	 */
	@Override public void onPjActivityAlreadyCreated(PJActivity activity) {
		// The activity is dropped so that a later chooser no longer offers it.
		contributiveActivities.remove(activity);
		switch (state) {
			case FIRST_ONLY_ACTIVITY:
				finish();
				break;
			case CHANGE_ACTIVITY:
				// In CHANGE_ACTIVITY this prepares currentActivity, the activity used before the
				// change, again.
				if (currentActivity != null) showPrepareModule(currentActivity);
				break;
			case FIRST_CHOOSE_ACTIVITY:
				// When every activity has been removed, the chooser would be empty, so the screen
				// closes.
				if (contributiveActivities.isEmpty()) finish();
				else showActivityChooser(null);
		}

	}

	/**
	 * Si au cours de la préparation à la création d'un avis, on
	 * rencontre une erreur
	 * @param activity L'activité en cours
	 */
	@Override public void onPrepareCreateReviewError(PJActivity activity) {
		// With state SHOW_FORM or null, no case matches and nothing happens.
		switch (state) {
			case FIRST_ONLY_ACTIVITY:
			case FIRST_CHOOSE_ACTIVITY:
				finish();
				break;
			case CHANGE_ACTIVITY:
				if (currentActivity != null) showFormModule(currentActivity);
				break;

		}
	}

	/**
	 * Deléguer de l'avis form view holder
	 * Permet d'ouvrir le gestionnaire de photos de la galerie
	 * et d'y récuperer les photos afin de les joindre à l'avis
	 */
	@Override public void onJustificationPhotoClick() {
		isIntenting = true;
		// A new dispatcher is made for each click. onPhotoPickerFinished clears it.
		photoPickerDispatcher = new PhotoPickerDispatcher(this, true, true);
		photoPickerDispatcher.request();
	}

	/**
	 * Deléguer de l'avis form view holder
	 * Permet d'ouvrir le choix de l'activité pour laquelle on souhaite
	 * redéfinir l'avis
	 * @param previousActivity
	 */
	@Override public void onChangeActivityClick(PJActivity previousActivity) {
		state = State.CHANGE_ACTIVITY;
		showActivityChooser(previousActivity);
	}

	/**
	 * Déléguer de l'avis form view holder
	 * Cas où l'on souhaite envoyer au webservice
	 * les données saisies par l'utilisateur pour créer l'avis
	 * @param activity L'activité en cours
	 * @param formModel Le modèle de l'avis avec ses données
	 */
	@Override public void onCreateReviewSubmit(PJActivity activity, ReviewFormModel formModel) {
		this.formModel = formModel;
		ReviewCreateLoadingModule loadingModule = ReviewCreateLoadingModule.newInstance(
				currentPlace, activity, formModel, codeOrigin, idCallbackSolicitation);
		// Not cancelable, so the user cannot dismiss it while the request is under way.
		loadingModule.setCancelable(false);
		loadingModule.show(getSupportFragmentManager(), CREATE_LOADING_FRAGMENT_TAG);
	}

	@Override public void changeToolbar(@NonNull Toolbar toolbar) {
		setSupportActionBar(toolbar);
	}

	@Override public void openWebViewDialog(String url) {
		if(TextUtils.isEmpty(url) == false) {
			WebViewDialogFragment fragment = new WebViewDialogFragment();
			fragment.setUrl(url);
			fragment.setCancelable(true);
			fragment.show(getSupportFragmentManager(), "review_form_web_view_module_tag");
		}
	}

	@Override public void hasSavedDraftReview(@NonNull ReviewFormModel formModel) {
		// After a send, the result stays RESULT_OK rather than the draft-saved code.
		if(reviewSent) setResult(RESULT_OK);
		 else {
			DraftReviewEventSynchronizer.create()
					.markDraftReviewSaved(formModel, currentBlock, currentPlace, currentActivity.code, codeOrigin);
			setResult(RESULT_DRAFT_REVIEW_SAVED);
		}
	}

	/**
	 * Permet d'afficher le ChooserFragment.
	 * Construit la liste des activité de la fiche afin de charger dans le
	 * fragment.
	 * @param previousActivity AVEC exclusion de cette activité dans la liste
	 */
	private void showActivityChooser(@Nullable PJActivity previousActivity) {
		ArrayList<PJActivity> activities = new ArrayList<PJActivity>();
		activities.addAll(contributiveActivities);
		// The activity passed in is left out of the copy only. contributiveActivities is not
		// changed.
		if (previousActivity != null) activities.remove(previousActivity);
		ReviewActivitiesChooserDialogFragment chooserDialogFragment = ReviewActivitiesChooserDialogFragment
				.newInstance(activities);
		chooserDialogFragment.setCancelable(true);
		chooserDialogFragment.show(getSupportFragmentManager(), ACTIVITY_CHOOSER_FRAGMENT_TAG);
	}

	/**
	 * Delégué du ChooserFragment
	 * Indique que l'utilsateur à choisit une activité afin de
	 * changer le contexte et passe à l'etape de préparation à
	 * la création d'un avis pour l'activité nouvellement choisie
	 * @param newActivity
	 */
	@Override public void onPjActivityChosen(PJActivity newActivity) {
		showPrepareModule(newActivity);
	}

	/**
	 * Délégué du ChooserFragment
	 * Si l'utilisateur annule le choix alors que l'écran a été ouvert
	 * directement sur ce choix, l'écran est fermé.
	 */
	@Override public void onChoosePjActivityCanceled() {
		if(state == State.FIRST_CHOOSE_ACTIVITY)
			finish();
	}

	/**
	 * Délégé du ReviewCreateLoadingModule
	 * Permet d'informer que l'avis a été créé avec succès
	 * Dans ce cas : on envoie la stat et on indique d'afficher un
	 * message de congratulation.
	 * @param title Le titre à afficher
	 * @param message Le message à afficher
	 */
	@Override public void onCreateReviewSuccess(String title, String message) {

		// The result is set before the dialog, so the caller gets RESULT_OK even if the screen is
		// closed another way.
		setResult(RESULT_OK);
		getSupportFragmentManager().popBackStackImmediate();

		PJStatHelper.sendStat(PJApplication.getApplication().getString(R.string.review_confirm_d));
		reportCreateReviewEvent(true);
		showMessageDialog(title,message,MESSAGE_DIALOG_FINISH_ACTIVITY_ID);
		// Set before the screen finishes, so that finish() does not save a draft of a review that
		// was already sent.
		reviewSent = true;
		// The draft is marked sent only if a draft existed for this activity.
		if (hasSavedDraftReview && formModel != null) {
			DraftReviewEventSynchronizer.create()
					.markDraftReviewSent(formModel, currentBlock, currentPlace, currentActivity.code, codeOrigin);
		}
	}

	/**
	 * Délégué du ReviewCreateLoadingModule
	 * Permet d'informer que l'utilisateur n'est pas autorisé à laisser
	 * un avis. Dans ce cas, on le déconnecte, et on affiche un message
	 * informatif
	 * @param title Le titre à afficher
	 * @param message Le message à afficher
	 */
	@Override public void onCreateReviewAccountDisabled(String title, String message) {
		PJStatHelper.sendStat(PJApplication.getApplication().getString(R.string.review_banning_d));
		reportCreateReviewEvent(false);
		ServiceLocator.create().findAccountManager().logout();
		showMessageDialog(title,message,MESSAGE_DIALOG_FINISH_ACTIVITY_ID);
	}

	/**
	 * Délégué du ReviewCreateLoadingModule
	 * Délégué indiquant qu'il n'y a pas d'utilisateur connecté, et qu'il en
	 * faut un pour créer l'avis.
	 * @param title  métier non utilisé
	 * @param message  métier non utilisé
	 */
	@Override public void onCreateReviewNeedValidAccount(String title, String message) {
		openAccountScreen(true, false);
	}

	/**
	 * Délégé du ReviewCreateLoadingModule
	 * Lors de l'envoi d'un avis par un utilisateur non connecté,
	 * ouvre directement l'écran de connexion ou affiche un message
	 * invitant à se connecter.
	 *
	 * @param title Le titre à afficher
	 * @param message Le message informatif d'erreur
	 */
	@Override public void onCreateReviewNeedConnection(String title, String message) {
		// Feature flag: go straight to login instead of showing the invitation dialog first.
		if(FeatureFlippingUtils.isHideConnexionDialogEnabled()) {
			openAccountScreen(true, false);
		} else {
			PJStatHelper.sendStat(PJApplication.getApplication().getString(R.string.review_confirm_d));
			reportCreateReviewEvent(true);
			showMessageDialog(title, message, MESSAGE_DIALOG_NEED_CONNECTION_ID);
		}
	}

	/**
	 * Délégé du ReviewCreateLoadingModule
	 * Permet d'indiquer que l'utilisateur n'a pas accepté les cgu
	 * et qu'il faut les lui faire lire et accepter avant qu'il
	 * puisse créer un avis.
	 * @param title
	 * @param message
	 */
	@Override public void onCreateReviewNeedAcceptationCGU(String title, String message) {
		setResult(RESULT_OK);
		PJStatHelper.sendStat(PJApplication.getApplication().getString(R.string.review_confirm_d));
		reportCreateReviewEvent(true);
		showMessageDialog(title,message,MESSAGE_DIALOG_NEED_CGU_ID);
	}

	/**
	 * Délégué du ReviewCreateLoadingModule
	 * Appelé lorsqu'un avis a déjà été laissé par l'utilsateur connecté
	 * pour l'activité en cours.
	 * @param title
	 * @param message
	 */
	@Override public void onCreateReviewAlreadyCreatedError(String title, String message) {
		PJStatHelper.sendStat(PJApplication.getApplication().getString(R.string.review_banning_d));
		reportCreateReviewEvent(false);
		showMessageDialog(title,message, MESSAGE_DIALOG_FINISH_ACTIVITY_ID);
	}

	/**
	 * Délégué du ReviewCreateLoadingModule
	 * Appelé lorsqu'une erreur générique est survenue
	 * @param title
	 * @param message
	 */
	@Override public void onCreateReviewGenericError(String title, String message) {
		PJStatHelper.sendStat(PJApplication.getApplication().getString(R.string.review_banning_d));
		reportCreateReviewEvent(false);
		showMessageDialog(title,message, MESSAGE_DIALOG_ID);
	}

	@Override public void onCreateReviewAccountNotExist(String title, String message) {
		PJStatHelper.sendStat(PJApplication.getApplication().getString(R.string.review_banning_d));
		reportCreateReviewEvent(false);
		ServiceLocator.create().findAccountManager().logout();
		showMessageDialog(title, message, MESSAGE_DIALOG_FINISH_ACTIVITY_ID);
	}

	/**
	 * Délégué du widget de préparation
	 * Appelé lors d'une erreur d'authent
	 * @param inSync
	 */
	@Override public void onAccountNeedConnection(boolean inSync) {
		openAccountScreen(false, inSync);
	}

	/**
	 * Permet d'afficher un message via le dialog
	 * Sera informatif avec un bouton positif
	 * @param title
	 * @param message
	 * @param dialogId N'aura aucune influence, sera renvoyé sur l'event dialog
	 */
	private void showMessageDialog(String title, String message, String dialogId) {
		PJDialogModule.Builder builder = new PJDialogModule.Builder();
		builder.setId(dialogId)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton(R.string.ok)
				.setCancelable(false)
				.setTheme(R.style.AppTheme_Dialog_CreateReview);
		// Every message dialog is non-cancelable, so handleDialogEvent is the only way out of it.
		showDialog(builder.build());
	}

	@Override public void onBackPressed() {
		reportCreateReviewEvent(false);
		super.onBackPressed();
	}

	/**
	 * Returns true for dialog IDs handled here. Other IDs, including MESSAGE_DIALOG_ID, return
	 * false.
	 */
	@Override public boolean handleDialogEvent(String dialogId, int event) {
		switch (dialogId) {
			case MESSAGE_DIALOG_FINISH_ACTIVITY_ID:
				finish();
                overridePendingTransition(0, 0);
				return true;
			case MESSAGE_DIALOG_NEED_CONNECTION_ID:
				if(event == PJDialogModule.Callback.BUTTON_POSITIVE) openAccountScreen(true, false);
				return true;
			case MESSAGE_DIALOG_NEED_CGU_ID:
				if (event == PJDialogModule.Callback.BUTTON_POSITIVE) {
					AccountUiController controller = new AccountUiController(this);
					controller.setRequestCode(REQUEST_CODE_CGU_ACCEPT);
					controller.start(AccountProfileType.REVIEW);
				}
				return true;
		}
		return false;
	}

	/**
	 * Permet d'ouvrir la page du compte pour se logger
	 * @param justConnect Si true, ne tentera pas de syncho
	 * @param inSync transmis au contrôleur via setInSync
	 */
	private void openAccountScreen(boolean justConnect, boolean inSync) {
		AccountUiController controller = new AccountUiController(this);
		// The request code decides which onActivityResult branch handles the return.
		controller.setRequestCode(justConnect ? REQUEST_CODE_REVIEW_ACCOUNT_CONNECT : REQUEST_CODE_REVIEW_ACCOUNT_SYNC);
		controller.setInSync(inSync);
		controller.start(AccountProfileType.REVIEW);
	}

	/**
	 * Permet d'envoyer l'information à l'ui monitoring pour
	 * relever le taux de validation d'un avis opened
	 * Attention, ici il SUCCESS signifie une validation, false dans tous les autres cas
	 * @param success
	 */
	private void reportCreateReviewEvent(boolean success) {
		UiMonitorEvent event = UiMonitorEvent.create(UiMonitorAction.CREATE_REVIEW);
		event.setSuccess(success);
		event.fire();
	}

	@Nullable
	private ReviewData getPreFilledReviewData() {
		Bundle arguments = getIntent().getExtras();
		if(arguments.containsKey(ARG_REVIEW_DATA)) return arguments.getParcelable(ARG_REVIEW_DATA);
		return null;
	}

	@Override public void onPhotoPickerFinished() {
		photoPickerDispatcher = null;
	}

	@Override public void finish() {
		// The draft is saved only while the form is resumed and no review was sent.
		if(!reviewSent && formModule != null && formModule.isResumed())
			formModule.saveDraftReviewIfNeeded();
		super.finish();
	}
}
