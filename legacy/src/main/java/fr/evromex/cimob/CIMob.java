package fr.evromex.cimob;

import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.responses.CiResponse;
import fr.evromex.cimob.responses.data.AppointmentListResponseData;
import fr.evromex.cimob.responses.data.SynchronizeFavoritesResponseData;
import fr.evromex.cimob.task.CITask;
import fr.evromex.cimob.task.CancellableTask;
import fr.evromex.cimob.task.CheckReviewCITask;
import fr.evromex.cimob.task.CiAsyncTask;
import fr.evromex.cimob.task.CiSyncTask;
import fr.evromex.cimob.task.ConnectUser2CITask;
import fr.evromex.cimob.task.ConnectUserFBCITask;
import fr.evromex.cimob.task.CreateReview2CITask;
import fr.evromex.cimob.task.CreateUserAccount2CITask;
import fr.evromex.cimob.task.GetAccountStatusCITask;
import fr.evromex.cimob.task.GetBPCITask;
import fr.evromex.cimob.task.GetContextCITask;
import fr.evromex.cimob.task.GetDataUserAccountCITask;
import fr.evromex.cimob.task.GetFDCITask;
import fr.evromex.cimob.task.GetFDCodesCITask;
import fr.evromex.cimob.task.GetFiltersCITask;
import fr.evromex.cimob.task.GetLRCITask;
import fr.evromex.cimob.task.GetListItemReviewCITask;
import fr.evromex.cimob.task.GetMAECITask;
import fr.evromex.cimob.task.GetPJBookingSlotListCITask;
import fr.evromex.cimob.task.GetPVICITask;
import fr.evromex.cimob.task.GetRefCITask;
import fr.evromex.cimob.task.GetReviews2CITask;
import fr.evromex.cimob.task.PasswordRecoveryCITask;
import fr.evromex.cimob.task.ReportUserItemCITask;
import fr.evromex.cimob.task.SendNJCITask;
import fr.evromex.cimob.task.SetAccountCGUCITask;
import fr.evromex.cimob.task.ResponseCallback;
import fr.evromex.cimob.task.account.ConnectUserCITask;
import fr.evromex.cimob.task.account.CreateUserAccountCITask;
import fr.evromex.cimob.task.account.DisconnectUserCITask;
import fr.evromex.cimob.task.account.GetUserAccountStatusCITask;
import fr.evromex.cimob.task.account.PreValidateAccountCITask;
import fr.evromex.cimob.task.account.SendSmsCodeCITask;
import fr.evromex.cimob.task.account.SynchronizeFavoritesTask;
import fr.evromex.cimob.task.account.UpdateUserAccountCITask;
import fr.evromex.cimob.task.account.ValidateSmsCodeCITask;
import fr.evromex.cimob.task.account.VerifyAccountCITask;
import fr.evromex.cimob.task.contribution.SendPictureCITask;
import fr.evromex.cimob.task.contribution.SynchronizeReviewDraftTask;
import fr.evromex.cimob.task.health.AppointmentDeleteCITask;
import fr.evromex.cimob.task.health.AppointmentListingCITask;
import fr.evromex.cimob.task.health.GetDispoSanteCITask;
import fr.evromex.cimob.task.listener.CheckReviewListener;
import fr.evromex.cimob.task.listener.ConnectUser2Listener;
import fr.evromex.cimob.task.listener.ConnectUserFBListener;
import fr.evromex.cimob.task.listener.CreateReview2Listener;
import fr.evromex.cimob.task.listener.CreateUserAccount2Listener;
import fr.evromex.cimob.task.listener.GetAccountStatusListener;
import fr.evromex.cimob.task.listener.GetBPListener;
import fr.evromex.cimob.task.listener.GetContextListener;
import fr.evromex.cimob.task.listener.GetDataUserAccountListener;
import fr.evromex.cimob.task.listener.GetFDCodesListener;
import fr.evromex.cimob.task.listener.GetFDListener;
import fr.evromex.cimob.task.listener.GetFiltersListener;
import fr.evromex.cimob.task.listener.GetLRListener;
import fr.evromex.cimob.task.listener.GetListItemReviewListener;
import fr.evromex.cimob.task.listener.GetMAEListener;
import fr.evromex.cimob.task.listener.GetPJBookingSlotListListener;
import fr.evromex.cimob.task.listener.GetPVIListener;
import fr.evromex.cimob.task.listener.GetRefListener;
import fr.evromex.cimob.task.listener.GetReviews2Listener;
import fr.evromex.cimob.task.listener.PasswordRecoveryListener;
import fr.evromex.cimob.task.listener.ReportUserItemListener;
import fr.evromex.cimob.task.listener.SendNJListener;
import fr.evromex.cimob.task.listener.SetAccountCGUListener;
import fr.evromex.cimob.task.listener.account.ConnectUserListener;
import fr.evromex.cimob.task.listener.account.CreateUserAccountListener;
import fr.evromex.cimob.task.listener.account.DisconnectUserListener;
import fr.evromex.cimob.task.listener.account.GetUserAccountStatusListener;
import fr.evromex.cimob.task.listener.account.PreValidateAccountListener;
import fr.evromex.cimob.task.listener.account.SendSmsCodeListener;
import fr.evromex.cimob.task.listener.account.UpdateUserAccountListener;
import fr.evromex.cimob.task.listener.account.ValidateSmsCodeListener;
import fr.evromex.cimob.task.listener.account.VerifyAccountListener;
import fr.evromex.cimob.task.listener.contribution.SendPictureListener;
import fr.evromex.cimob.task.data.LRCITaskData;
import fr.evromex.cimob.responses.data.GetDispoCITaskModel;
import fr.evromex.models.Appointment;
import fr.evromex.models.Favorite;
import fr.evromex.models.PJActivity;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJBookingSearchInfo;
import fr.evromex.models.PJGoodDeal;
import fr.evromex.models.PJHistorySearch;
import fr.evromex.models.PJPhotoGC;
import fr.evromex.models.PJPlace;
import fr.evromex.models.PJRefList;
import fr.evromex.models.PJStatSource;
import fr.evromex.models.User;
import fr.evromex.models.account.AccountOriginType;
import fr.evromex.models.account.AccountProfile;
import fr.evromex.models.account.UserAccount;
import fr.evromex.models.health.PjHealthSearchParams;
import fr.evromex.models.review.CriteriaScore;
import fr.evromex.models.review.ReviewDraft;

import java.io.File;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

/**
 * Point d'entree des web services CI : tient le connecteur (CIConnector) et lance, pour chaque
 * service, la tache CI correspondante.
 */
public class CIMob {

	private static CIMob instance;

	/** Vrai une fois init() appele ; DataManager.reinitialize le remet a faux par reflexion. */
	private boolean d;

	private CIConnector connector;
	private String serverUrl;

	private CIMob() {
	}

	public static synchronized CIMob getInstance() {
		if (instance == null) {
			instance = new CIMob();
		}
		return instance;
	}

	public static CIMob getInstance(int atz) {
		return getInstance();
	}

	/**
	 * Oublie l'instance ; le prochain getInstance en cree une nouvelle.
	 */
	public static synchronized void destroy() {
		instance = null;
	}

	public boolean isInit() {
		return d;
	}

	/**
	 * Cree le connecteur vers le serveur CI.
	 *
	 * @param serverUrl url de base des services
	 * @param atz identifiant client de l'application
	 * @param portal portail
	 * @param appVersion version de l'application
	 * @param ffKeys cles de feature flipping
	 * @param deviceId identifiant publicitaire de l'appareil
	 * @param optout "1" si l'utilisateur refuse le suivi
	 */
	public void init(Context context, String serverUrl, String atz, String portal, String appVersion,
			String ffKeys, String deviceId, String optout) {
		HashMap<Integer, String> values = new HashMap<Integer, String>();
		values.put(CIConnector.ROOT_CI, serverUrl);
		values.put(CIConnector.ID_CLIENT, atz);
		values.put(CIConnector.TYPE_CLIENT, "Android");
		values.put(CIConnector.VERSION_CLIENT, appVersion);
		values.put(CIConnector.PORTAL, portal);
		values.put(CIConnector.DEVICE, Build.MANUFACTURER + " " + Build.MODEL);
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		values.put(CIConnector.SCREEN_DIMENSION, metrics.widthPixels + "x" + metrics.heightPixels);
		TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = telephony == null ? null : telephony.getNetworkOperator();
		if (operator != null && operator.length() > 3) {
			values.put(CIConnector.MCC, operator.substring(0, 3));
			values.put(CIConnector.MNC, operator.substring(3));
			values.put(CIConnector.OPERATOR, telephony.getNetworkOperatorName());
		}
		values.put(CIConnector.FF, ffKeys);
		values.put(CIConnector.DEVICE_ID, deviceId);
		values.put(CIConnector.OPTOUT, optout);

		this.serverUrl = serverUrl;
		this.connector = new CIConnector(context.getApplicationContext(), values);
		this.d = true;
	}

	public void initSession(String portal) {
		connector.initSession(portal);
	}

	public String getServerUrl() {
		return serverUrl;
	}

	public String getSessionId() {
		return connector == null ? null : connector.getSessionID();
	}

	public String getUUID() {
		return connector == null ? null : connector.getUUID();
	}

	public String getQueryId() {
		return connector == null ? null : connector.getQueryId();
	}

	public String getResearchId() {
		return connector == null ? null : connector.getResearchID();
	}

	public int getLastDateRef() {
		return connector == null ? 0 : connector.getLastDateRef();
	}

	public void setLocation(Location location) {
		if (connector != null) {
			connector.setLocation(location);
		}
	}

	public boolean isCurrentlyRunning(Class<? extends CITask> clas) {
		return CITask.isCurrentlyRunning(clas);
	}

	public void cancelCurrentlyRunning(Class<? extends CITask> clas) {
		CITask.cancelCurrentlyRunning(clas);
	}

	public static void cancelAllCurrentlyRunning() {
		CITask.cancelAllCurrentlyRunning();
	}

	/**
	 * Les taches tournent en parallele : une recherche n'attend pas la fin d'un getRef.
	 */
	private static void run(CITask task) {
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	private static <T> CancellableTask run(CiSyncTask<T> task, ResponseCallback<T> callback) {
		new CiAsyncTask<T>(task, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		return task;
	}

	/* Recherche */

	public void getRef(GetRefListener listener, PJRefList refList, int dateRef) {
		run(new GetRefCITask(listener, connector, refList, dateRef));
	}

	public void getLR(GetLRListener listener, LRCITaskData data, PJHistorySearch search) {
		run(new GetLRCITask(listener, connector, data, search, search.sortCode));
	}

	public void getMAE(GetMAEListener listener, LRCITaskData data, String where, PJStatSource statSource,
			boolean isCoords) {
		run(new GetMAECITask(listener, connector, data, where, statSource, isCoords));
	}

	public void getContext(GetContextListener listener, LRCITaskData data, boolean parseList,
			ArrayList<String> filterCodes, String sortCode, int page, boolean display) {
		run(new GetContextCITask(listener, connector, data, parseList, filterCodes, sortCode, page, display));
	}

	public void getFilters(GetFiltersListener listener, ArrayList<String> filterCodes, String sortCode) {
		run(new GetFiltersCITask(listener, connector, filterCodes, sortCode));
	}

	/* Fiche */

	public void getFD(GetFDListener listener, PJBloc bloc) {
		run(new GetFDCITask(listener, connector, bloc));
	}

	public void getFDCodes(GetFDCodesListener listener, PJBloc bloc, PJPlace place, PJStatSource statSource) {
		run(new GetFDCodesCITask(listener, connector, bloc, place, statSource));
	}

	public void getFDCodes(GetFDCodesListener listener, PJBloc bloc, String codeEtab, PJStatSource statSource) {
		run(new GetFDCodesCITask(listener, connector, bloc, codeEtab, statSource));
	}

	public void getReviews2(GetReviews2Listener listener, PJBloc bloc, PJPlace place, String sortType, int page) {
		run(new GetReviews2CITask(listener, connector, bloc, place, sortType, page));
	}

	public void getBP(GetBPListener listener, PJBloc bloc, PJGoodDeal goodDeal) {
		run(new GetBPCITask(listener, connector, bloc, goodDeal));
	}

	public void getPVI(GetPVIListener listener, PJBloc bloc) {
		run(new GetPVICITask(listener, connector, bloc));
	}

	public void getPJBookingSlotList(GetPJBookingSlotListListener listener, PJBloc bloc,
			PJBookingSearchInfo bookingSearchInfo, String slotListId) {
		run(new GetPJBookingSlotListCITask(listener, connector, bloc, bookingSearchInfo, slotListId));
	}

	public void sendNJ(SendNJListener listener, String smrKey, String numExpediteur, String nomExpediteur,
			String message) {
		run(new SendNJCITask(listener, connector, smrKey, numExpediteur, nomExpediteur, message));
	}

	/* Sante */

	public CancellableTask getDispoSante(ResponseCallback<GetDispoCITaskModel> callback, PjHealthSearchParams params) {
		return run(new GetDispoSanteCITask(connector, params), callback);
	}

	public CancellableTask getAppointments(ResponseCallback<AppointmentListResponseData> callback) {
		return run(new AppointmentListingCITask(connector), callback);
	}

	public CancellableTask deleteAppointment(Appointment appointment, ResponseCallback<String> callback) {
		return run(new AppointmentDeleteCITask(connector, appointment), callback);
	}

	/* Avis et photos */

	public void getListItemReview(GetListItemReviewListener listener, PJActivity activity) {
		run(new GetListItemReviewCITask(listener, connector, activity));
	}

	public void CheckReview(CheckReviewListener listener, String reviewId, String reviewKey, String reviewCode) {
		run(new CheckReviewCITask(listener, connector, reviewId, reviewKey, reviewCode));
	}

	public void createReview2(Context context, CreateReview2Listener listener, String cityId, String codeEtab,
			String actCode, String reviewTitle, String comment, String positiveOpinion, String negativeOpinion,
			int note, List<CriteriaScore> notation, GregorianCalendar periodStart, GregorianCalendar periodEnd,
			Uri photoUri, @Nullable String codeOrigin, @Nullable String callbackId) {
		run(new CreateReview2CITask(context, listener, connector, cityId, codeEtab, actCode, reviewTitle, comment,
				positiveOpinion, negativeOpinion, note, notation, periodStart, periodEnd, photoUri, codeOrigin,
				callbackId));
	}

	public void reportUserItem(ReportUserItemListener listener, PJPhotoGC photo, ReportUserItemCITask.PJReason reason,
			String comment) {
		run(new ReportUserItemCITask(listener, connector, photo, reason, comment));
	}

	public void sendPicture(SendPictureListener listener, String etabCode, String description, File pictureFile) {
		run(new SendPictureCITask(listener, connector, etabCode, description, pictureFile));
	}

	/**
	 * Synchrone : a appeler hors du thread principal.
	 */
	public CiResponse<Void> synchronizeReviewDraft(@NonNull List<ReviewDraft> drafts) {
		return new SynchronizeReviewDraftTask(connector, drafts).execute();
	}

	/**
	 * Synchrone : a appeler hors du thread principal.
	 */
	public CiResponse<SynchronizeFavoritesResponseData> synchronizeFavorites(@NonNull List<Favorite> addedFavorites,
			@NonNull List<Favorite> removedFavorites) {
		return new SynchronizeFavoritesTask(connector, addedFavorites, removedFavorites).execute();
	}

	/* Compte (ancienne API) */

	public void createUserAccount2(CreateUserAccount2Listener listener, User user, String identifier, String password,
			String surname, String name, String birthDate) {
		run(new CreateUserAccount2CITask(listener, connector, user, identifier, password, surname, name, birthDate));
	}

	public void connectUser2(ConnectUser2Listener listener, User user, String identifier, String password,
			boolean acceptCGU) {
		run(new ConnectUser2CITask(listener, connector, user, identifier, password, acceptCGU));
	}

	public void connectUserFB(ConnectUserFBListener listener, User user, String facebookToken) {
		run(new ConnectUserFBCITask(listener, connector, user, facebookToken));
	}

	public void getDataUserAccount(GetDataUserAccountListener listener, User user) {
		run(new GetDataUserAccountCITask(listener, connector, user));
	}

	public void getAccountStatus(GetAccountStatusListener listener, User user) {
		run(new GetAccountStatusCITask(listener, connector, user));
	}

	public void passwordRecovery(PasswordRecoveryListener listener, User user) {
		run(new PasswordRecoveryCITask(listener, connector, user));
	}

	public void setAccountCGU(SetAccountCGUListener listener) {
		run(new SetAccountCGUCITask(listener, connector));
	}

	/* Compte */

	public void createUserAccount(CreateUserAccountListener listener, UserAccount account, String password,
			AccountProfile profile) {
		run(new CreateUserAccountCITask(listener, connector, account, password, profile));
	}

	public void connectMoreUser(ConnectUserListener listener, String uid, String uidS, String sts,
			@Nullable AccountOriginType originType, @Nullable AccountProfile profile) {
		run(new ConnectUserCITask(listener, connector, uid, uidS, sts, originType, profile));
	}

	public void disconnectUser(DisconnectUserListener listener) {
		run(new DisconnectUserCITask(listener, connector));
	}

	public void updateUserAccount(UpdateUserAccountListener listener, UserAccount account, AccountProfile profile) {
		run(new UpdateUserAccountCITask(listener, connector, account, profile));
	}

	public void verifyAccount(VerifyAccountListener listener) {
		run(new VerifyAccountCITask(connector, listener));
	}

	public void preValidateAccount(PreValidateAccountListener listener, String email) {
		run(new PreValidateAccountCITask(listener, connector, email));
	}

	public void getUserAccountStatus(GetUserAccountStatusListener listener, AccountProfile profile) {
		run(new GetUserAccountStatusCITask(listener, connector, profile));
	}

	public void sendSmsVerification(SendSmsCodeListener listener, String phoneNumber) {
		run(new SendSmsCodeCITask(listener, connector, phoneNumber));
	}

	public void sendCheckSmsCode(ValidateSmsCodeListener listener, String smsCode) {
		run(new ValidateSmsCodeCITask(listener, connector, smsCode));
	}
}
