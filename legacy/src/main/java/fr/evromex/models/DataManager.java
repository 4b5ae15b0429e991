package fr.evromex.models;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.annotation.WorkerThread;

import com.evromex.R;

import de.greenrobot.event.EventBus;

import fr.evromex.cimob.CIMob;
import fr.evromex.cimob.responses.CiResponse;
import fr.evromex.cimob.responses.data.SynchronizeFavoritesResponseData;
import fr.evromex.cimob.task.CancellableTask;
import fr.evromex.cimob.task.GetContextCITask;
import fr.evromex.cimob.task.GetFiltersCITask;
import fr.evromex.cimob.task.GetLRCITask;
import fr.evromex.cimob.task.GetMAECITask;
import fr.evromex.cimob.task.GetReviews2CITask;
import fr.evromex.cimob.task.ReportUserItemCITask;
import fr.evromex.cimob.task.data.CISortFilterTaskData;
import fr.evromex.cimob.task.data.FDCITaskData;
import fr.evromex.cimob.task.data.LRCITaskData;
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
import fr.evromex.core.health.HealthRequester;
import fr.evromex.core.user.appointment.AppointmentRequester;
import fr.evromex.core.user.appointment.AppointmentRequesterCallback;
import fr.evromex.eventbus.LRContextRequestEvent;
import fr.evromex.eventbus.LRContextResultEvent;
import fr.evromex.eventbus.LRRequestEvent;
import fr.evromex.eventbus.LRResultEvent;
import fr.evromex.models.health.PjHealthSearchParams;
import fr.evromex.models.review.CriteriaScore;
import fr.evromex.tools.log.ExceptionReporter;
import fr.evromex.utils.AppPreferencesUtils;
import fr.evromex.utils.CIServerUtils;
import fr.evromex.utils.CommonPreferencesUtils;
import fr.evromex.utils.Constants;
import fr.evromex.utils.PJUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;

/**
 * Classe gérant la connexion entre l'interface, les CITasks et les données
 *
 */
public class DataManager {

    /**
     * Instance de cette classe
     */
    private static volatile DataManager dataManagerInstance;

    private static InitialisationListener sInitialisationListener;
    /**
     * Permet de connaitre l'état de l'initialisation du DataManager
     */
    private static boolean sIsInitialised;
    @Nullable
    private HealthRequester mHealthRequester;
    @Nullable
    private AppointmentRequester mAppointmentRequester;

    /**
     * Classe contenant les données de l'utilisateur et des requêtes LR / FD
     */
    public DataHolder dataHolder;

    /**
     * Position courante de l'utilisateur
     */
    public Location currentLocation;

    /**
     * Réference à l'adresse retournée par le géocodage
     */
    public Address currentAddress;

    /**
     * Liste contenant toutes les références
     */
    public PJRefList pjReferences = new PJRefList();

    /**
     * Hashset contenant les identifiants des blocs consultés
     */
    private HashSet<String> mConsultedPJBlocsPool = new HashSet<>();

    /**
     * Temps de execution : Top départ CITask -> Fin execution CITask d'une
     * requete LR
     */
    public long lrResponseTime;

    /**
     * Temps de execution : Top départ CITask -> Fin execution CITask d'une
     * requete FD
     */
    public long fdResponseTime;

    /**
     * Reference interne à la classe CIMob
     */
    private CIMob cimob;

    private PJHistorySearch mCurrentSearch;

    /**
     * Classe utilitaire de reporting de crash
     */
    @NonNull
    private ExceptionReporter mExceptionReporter = ExceptionReporter.create();

    /**
     * Indique si un bloc a été consulté, c'est-à-dire si son id est présent
     * dans la table de hashage des blocs consultés.
     *
     * @param bloc
     *            : bloc à tester
     * @return true : le bloc à déjà été consulté, false : le bloc n'a jamais été consulté.
     */
    public boolean isPjBlocConsulted(PJBloc bloc) {

        // A null bloc is never counted as consulted.
        if (mConsultedPJBlocsPool != null && bloc != null) {
            return mConsultedPJBlocsPool.contains(bloc.blockId);
        }
        return false;
    }

    /**
     * Ajoute le bloc spécifié dans la table de hashage des blocs consultés. l'id du bloc sera ajouté dans la
     * table de hashage des blocs consultés.
     *
     * @param bloc
     *            : bloc consulté
     */
    public void setPjBlocConsulted(PJBloc bloc) {

        // A null bloc is ignored. The set is recreated if missing, so adding always works.
        if (bloc != null) {
            if (mConsultedPJBlocsPool == null) {
                mConsultedPJBlocsPool = new HashSet<String>();
            }
            mConsultedPJBlocsPool.add((bloc.blockId));
        }

    }

    /**
     * Supprime tous les blocs de la table de hashage.
     */
    public void clearPjBlocConsultedPool() {
        if (mConsultedPJBlocsPool != null) {
            mConsultedPJBlocsPool.clear();
        }
    }

    /**
     * Supprime toutes les réponses en cache pour les requetes LR et FD
     */
    public void clearLRFDData() {
        // The crash reporter is told before the data is replaced, so a later crash can be related
        // to this clear.
        mExceptionReporter.onDataManagerLrFdClear();
        // New objects replace the old ones; whoever still holds the old task data keeps its
        // contents.
        dataHolder.fdCITaskData = new FDCITaskData();
        dataHolder.lrCITaskData = new LRCITaskData();
    }

    /**
     * Supprime l'unique instance.
     */
    public static final synchronized void clearInstance() {
        // destroy also unregisters the instance from EventBus, so no event reaches it after the
        // reference is dropped.
        if (dataManagerInstance != null)
            dataManagerInstance.destroy();
        dataManagerInstance = null;
    }

    /**
     * Constructeur par défault
     *
     * @param theContext
     *            contexte de l'application
     */
    private DataManager(Context theContext) {
        // Registration on EventBus comes after the two-argument constructor has finished. No event
        // is delivered before cimob and dataHolder exist. The atz passed is always 0 on this path.
        this(theContext, 0);
        EventBus.getDefault().register(this);
    }

    /**
     * Constructeur
     *
     * @param theContext
     *            contexte de l'application
     * @param iAtz
     *            atz utilisé par l'application
     */
    private DataManager(Context theContext, int iAtz) {
        super();

        mExceptionReporter.onDataManagerCreate();
        dataHolder = new DataHolder();
        // cimob must be set before initialize, which reads it.
        cimob = CIMob.getInstance(iAtz);

        initialize(theContext);
    }

    public static boolean isInitialised() {
        return sIsInitialised;
    }

    public static InitialisationListener getInitialisationListener() {
        return sInitialisationListener;
    }

    public static void setInitialisationListener(InitialisationListener iInitialisationListener) {
        sInitialisationListener = iInitialisationListener;
    }

    /**
     * Initialise le dataManager
     *
     * @param theContext
     *            contexte de l'application
     *
     * @return l'objet dataManager
     */
    private DataManager initialize(Context theContext) {
        //on initialise le CIMob avant de récuperer l'instance
        if (!cimob.isInit()) {
            cimob.init(theContext, CIServerUtils.getCIServerUrl(theContext),
                theContext.getString(R.string.atz), Constants.CI_PORTAL, Constants.APP_VERSION,
                theContext.getString(R.string.cimob_feature_flipping_keys), getAdvertisingId(theContext),
                (!AppPreferencesUtils.isOptinTarget(theContext) || !CommonPreferencesUtils.isStatEnabled() ||
                    !CommonPreferencesUtils.isHistoryEnabled(theContext, true)) ? "1" : "0");
        }

        return this;
    }

    /**
     * Initialise la session
     */
    public void initSession(boolean iIsSEO) {
        if (cimob != null) {
            // This changes the global Constants.CI_PORTAL, which every later user of that constant
            // sees. It happens only when cimob exists.
            Constants.CI_PORTAL = iIsSEO ? Constants.CI_PORTAL_SEO : Constants.CI_PORTAL_STANDARD;
            cimob.initSession(Constants.CI_PORTAL);
        }
    }

    /**
     * Returns the advertisingId if it is already stored into the SharedPreferences.
     */
    private String getAdvertisingId(@NonNull Context context) {
        // Returns an empty string when no id is stored yet.
        return CommonPreferencesUtils.getStringOnDefaultNamespace(context, "GOOGLE_ADVERTISING_ID", "");
    }

    /**
     * Méthode de récuperation de l'instance de la classe
     *
     * @param theContext
     *            contexte de l'application
     *
     * @return l'objet Datamanager
     */
    public static final DataManager getInstance(Context theContext) {

        if (theContext == null)
            throw new IllegalArgumentException();

        // Double-checked locking. It relies on dataManagerInstance being volatile, so no thread
        // sees a partly built instance. The flag and the listener are set and called only by the
        // thread that creates the instance, while it holds the lock.
        if (dataManagerInstance == null) {
            synchronized (DataManager.class) {

                if (dataManagerInstance == null) {
                    // The application context is kept, never the caller's context, because the
                    // instance outlives any screen.
                    dataManagerInstance = new DataManager(theContext.getApplicationContext());
                    sIsInitialised = true;
                    if (sInitialisationListener != null) {
                        // The listener is called on the creating thread while the class lock is
                        // held. A listener set after creation is never called.
                        sInitialisationListener.onDataManagerInitialised();
                    }
                }
            }
        }

        // On every call, outside the lock, missing holder parts are recreated. This means callers
        // can read lrCITaskData, fdCITaskData and user after getInstance. A fresh holder takes
        // whatever DataHolder's constructor sets.
        if (dataManagerInstance.dataHolder == null) {
            dataManagerInstance.dataHolder = new DataHolder();
        } else {

            if (dataManagerInstance.dataHolder.lrCITaskData == null) {
                dataManagerInstance.dataHolder.lrCITaskData = new LRCITaskData();
            }

            if (dataManagerInstance.dataHolder.fdCITaskData == null) {
                dataManagerInstance.dataHolder.fdCITaskData = new FDCITaskData();
            }

            if (dataManagerInstance.dataHolder.user == null) {
                dataManagerInstance.dataHolder.user = new User();
            }
        }

        return dataManagerInstance;
    }

    /**
     * Retourne l'url du CIServer
     *
     * @return url du CIServer
     */
    public String getServerUrl() {
        return cimob == null ? null : cimob.getServerUrl();
    }

    /**
     * Retourne le sessionId
     *
     * @return le sessionId
     */
    public String getSessionId() {
        return cimob == null ? null : cimob.getSessionId();
    }

    /**
     * Retourne l'identifiant de visite
     *
     * @return l'identifiant de visite
     */
    public String getVisitorId() {
        return cimob == null ? null : cimob.getUUID();
    }

    /**
     * Retourne l'identifiant de question
     *
     * @return l'identifiant de question
     */
    public String getQueryId() {
        return cimob == null ? null : cimob.getQueryId();
    }

    /**
     * Retourne l'identifiant de recherche
     *
     * @return l'identifiant de recherche
     */
    public String getResearchId() {
        return cimob == null ? null : cimob.getResearchId();
    }

    /**
     * Met à jour la liste des références dans le cas ou elles ont été modifiées
     *
     * @param theContext
     *            contexte de l'application
     */
    public boolean getRefIfNeeded(Context theContext, GetRefListener theGetRefListener) {
        // On on récupère la date de derniere mise à jour
        // dans la conf
        int anDateRefPref = 0;
        String aTmp = CommonPreferencesUtils.getLastDateRef(theContext);
        if (aTmp == null) {
            anDateRefPref = 0;
        } else {
            // Integer.parseInt throws NumberFormatException if the stored value is not a number. A
            // missing value counts as 0.
            anDateRefPref = Integer.parseInt(aTmp);
        }

        // On teste si la date dans les préférences est erronée
        // ou si elle est différente de la date du CIMOB
        boolean abGetRef = cimob.getLastDateRef() == 0 || anDateRefPref < cimob.getLastDateRef();
        if (abGetRef) {
            cimob.getRef(theGetRefListener, pjReferences, anDateRefPref);
        }
        return abGetRef;
    }

    /**
     * Met à jour la date de mise à jour des ref dans les preferences
     *
     * @param theContext
     *            contexte de l'application
     */
    public void updateStatsReferences(Context theContext) {

        for (PJRef aRef : pjReferences) {
            // TODO : A voir si on peut mettre dans les préférences
        }
        // The date is stored as a string, which matches how getRefIfNeeded parses it back.
        CommonPreferencesUtils.setLastDateRef(theContext, cimob.getLastDateRef() + "");

    }

	/*
	 * ----------------------- DEBUT METHODES CALL CI ----------------------
	 */

    public void onEvent(LRRequestEvent iEvent) {
        // The event data is cast to PJHistorySearch; the MAE flag selects which service is called.
        if (((PJHistorySearch) iEvent.mRequestData).isMAE) {
            getMAE(iEvent.mRequestData);
        } else {
            getLR(iEvent.mRequestData);
        }
    }

    /**
     * Execute l'appel au LR
     */
    private void getLR(final PJHistorySearch iSearch) {

        mCurrentSearch = iSearch;
        final PJHistorySearch aCurrentSearch = getCurrentSearch();
        // getCurrentSearch reads dataHolder.lrCITaskData.search, not mCurrentSearch, so this
        // compares the search that is already stored with the one requested. The cached result is
        // reposted only when both have the same flags and createdTime and the last response
        // carried a positive codeCI. An empty or failed result therefore always triggers a new
        // request.
        if (aCurrentSearch != null && aCurrentSearch.equals(iSearch)
                    && aCurrentSearch.isMAE == iSearch.isMAE
                    && aCurrentSearch.createdTime == iSearch.createdTime
                    && dataHolder.lrCITaskData.codeCI > 0) {
            EventBus.getDefault().post(new LRResultEvent(aCurrentSearch, dataHolder.lrCITaskData));
        } else {

            // All three kinds of list task are cancelled, because any of them would write into
            // lrCITaskData and post an LRResultEvent.
            cimob.cancelCurrentlyRunning(GetLRCITask.class);
            cimob.cancelCurrentlyRunning(GetContextCITask.class);
            cimob.cancelCurrentlyRunning(GetMAECITask.class);
            dataHolder.lrCITaskData = new LRCITaskData();

            final long aTime = System.currentTimeMillis();
            GetLRListener aListener = new GetLRListener() {

                @Override
                public void onGetLREnd(GetLRCITask theTask) {
                    // A response is dropped if its task was cancelled or if its createdTime no
                    // longer matches mCurrentSearch. A slow answer to an older search cannot
                    // overwrite the results of a newer one.
                    if (!theTask.isCancelled() && theTask.ciTaskData.search.createdTime == mCurrentSearch.createdTime) {
                        dataHolder.lrCITaskData = theTask.ciTaskData;
                        lrResponseTime = System.currentTimeMillis() - aTime;
                        EventBus.getDefault().post(new LRResultEvent(theTask.ciTaskData.search, theTask.ciTaskData));
                    }
                }
            };
            // A copy is stored as the current search. The task sees only the copy, so later
            // changes to the caller's object cannot change the running request.
            PJHistorySearch aSearch = new PJHistorySearch(iSearch);
            setCurrentSearch(aSearch);
            cimob.getLR(aListener, new LRCITaskData(), aSearch);
        }
    }

    /**
     * Execute l'appel au LR Cette Méthode déclenche l'appel asynchrone
     *
     * @param listener
     *            Listener déclenché à la fin de l'execution
     */
    public void getLR(final PJHistorySearch theSearch, final GetLRListener listener) {

        final long aTime = System.currentTimeMillis();
        // The shared lrCITaskData is reset and filled in place. It is not replaced, so anyone
        // holding a reference sees the new result. This overload does not cancel running tasks and
        // does not check the current search.
        dataHolder.lrCITaskData.reset();
        GetLRListener aListener = new GetLRListener() {

            @Override
            public void onGetLREnd(GetLRCITask task) {
                // lrResponseTime is measured from the call to the end of the task, before the
                // caller's listener runs.
                lrResponseTime = System.currentTimeMillis() - aTime;
                listener.onGetLREnd(task);
            }
        };
        cimob.getLR(aListener, dataHolder.lrCITaskData, theSearch);
    }

    /**
     * Execute l'appel au MAE
     */
    private void getMAE(final PJHistorySearch iSearch) {

        mCurrentSearch = iSearch;
        final PJHistorySearch aCurrentSearch = getCurrentSearch();
        // Unlike getLR, equals() is not checked here. A match on isMAE, createdTime and a positive
        // codeCI is enough to repost the cached result.
        if (aCurrentSearch != null
                    && aCurrentSearch.isMAE == iSearch.isMAE
                    && aCurrentSearch.createdTime == iSearch.createdTime
                    && dataHolder.lrCITaskData.codeCI > 0) {
            EventBus.getDefault().post(new LRResultEvent(aCurrentSearch, dataHolder.lrCITaskData));
        } else {

            cimob.cancelCurrentlyRunning(GetLRCITask.class);
            cimob.cancelCurrentlyRunning(GetContextCITask.class);
            cimob.cancelCurrentlyRunning(GetMAECITask.class);
            dataHolder.lrCITaskData = new LRCITaskData();

            final long aTime = System.currentTimeMillis();
            GetMAEListener aListener = new GetMAEListener() {

                @Override
                public void onGetMAEEnd(GetMAECITask theTask) {
                    // Same stale-response rule as for the list results: only the answer for the
                    // latest createdTime is kept.
                    if (!theTask.isCancelled() && theTask.ciTaskData.search.createdTime == mCurrentSearch.createdTime) {
                        dataHolder.lrCITaskData = theTask.ciTaskData;
                        lrResponseTime = System.currentTimeMillis() - aTime;
                        EventBus.getDefault().post(new LRResultEvent(theTask.ciTaskData.search, theTask.ciTaskData));
                    }
                }
            };
            PJHistorySearch aSearch = new PJHistorySearch(iSearch);
            // createdTime is copied explicitly so the current search matches the check in
            // onGetMAEEnd. Without it the MAE response would be ignored.
            aSearch.createdTime = iSearch.createdTime;
            setCurrentSearch(aSearch);

            // The task data takes the caller's search object itself, not the copy, along with
            // name, mnemo and type from the search.
            LRCITaskData aLRTaskData = new LRCITaskData();
            aLRTaskData.search = iSearch;
            aLRTaskData.name = iSearch.readableWhat;
            aLRTaskData.mnemo = iSearch.what;
            aLRTaskData.type = iSearch.type;
            cimob.getMAE(aListener, aLRTaskData, iSearch.where, iSearch.statSource, iSearch.isCoords);

        }
    }

    /**
     * Execute l'appel au MAE Cette Méthode déclenche l'appel asynchrone
     *
     * @param listener
     *            Listener déclenché à la fin de l'execution
     */
    private DataManager getMAE(final PJHistorySearch theSearch, final GetMAEListener listener) {

        final long aTime = System.currentTimeMillis();
        // As in the public getLR overload, the shared task data is reset in place and then filled
        // with the search fields before the call.
        dataHolder.lrCITaskData.reset();

        dataHolder.lrCITaskData.search = theSearch;
        dataHolder.lrCITaskData.name = theSearch.readableWhat;
        dataHolder.lrCITaskData.mnemo = theSearch.what;
        dataHolder.lrCITaskData.type = theSearch.type;

        GetMAEListener aListener = new GetMAEListener() {

            @Override
            public void onGetMAEEnd(GetMAECITask task) {
                lrResponseTime = System.currentTimeMillis() - aTime;
                listener.onGetMAEEnd(task);
            }
        };
        cimob.getMAE(aListener, dataHolder.lrCITaskData, theSearch.where, theSearch.statSource, theSearch.isCoords);
        return this;
    }

    public void onEvent(LRContextRequestEvent iEvent) {
        boolean shouldLoadNextPage = true;

        // Page 0 means a new list. Any context request still running is cancelled so the first
        // page always loads. For later pages, a request that arrives while one is running is
        // dropped, so the same page is not fetched twice.
        if (dataHolder.lrCITaskData.lrPageCurrent == 0) {
            cimob.cancelCurrentlyRunning(GetContextCITask.class);
        } else if (cimob.isCurrentlyRunning(GetContextCITask.class)) {
            // On ne traite l'évènement que si une
            // requête CIMob n'est pas en cours
            shouldLoadNextPage = false;
        }

        if (shouldLoadNextPage) {
            CISortFilterTaskData aData = dataHolder.lrCITaskData.getSortFilterTaskData();
            if (aData != null) {
                getNextPage(aData.getSelectedFiltersCodes(), aData.getSelectedSortCode());
            } else {
                // With no sort or filter data, the next page is asked for with no filters and an
                // empty sort code.
                getNextPage(null, "");
            }
        }
    }

    /**
     * Execute l'appel au prochain LR spécifié par dataHolder.lrCITaskData.lrPageCurrent Cette Méthode
     * déclenche l'appel asynchrone.
     *
     * @param theFiltersCode
     *            filtre à utiliser par le prochain appel LR
     */
    private void getNextPage(ArrayList<String> theFiltersCode, String theSortCode) {
        cimob.getContext(new GetContextListener() {
            @Override
            public void onGetContextEnd(GetContextCITask task) {
                // Cancelled context tasks post nothing, so a page-0 cancel cannot deliver an old
                // page.
                if (task.isCancelled()) {
                    return;
                }
                // Post the event
                EventBus.getDefault().post(new LRContextResultEvent(task.ciTaskData.ctxId, task.ciTaskData));

            }
        }, dataHolder.lrCITaskData, true, theFiltersCode, theSortCode, dataHolder.lrCITaskData.lrPageCurrent + 1, true);
    }

    /**
     * Execute l'appel au GetFilters Cette Méthode déclenche l'appel
     * asynchrone
     *
     * @param theListener
     *            le listener notifer lorsque la commande es t terminé
     * @param theFiltersCode
     *            filtre à utiliser par le prochain appel Filters
     *
     * @return true si la requête GetFilters à pu être exécuté et false s'il y
     *         avait déjà une requête GetFilters en cours
     */
    public boolean getFilters(GetFiltersListener theListener, ArrayList<String> theFiltersCode, String theSort) {
        // Only one GetFilters task runs at a time. If one is running, the call is refused, false
        // is returned and theListener is never notified.
        boolean abIsCimobExecutionRunning = cimob.isCurrentlyRunning(GetFiltersCITask.class);
        if (!abIsCimobExecutionRunning) {
            cimob.getFilters(theListener, theFiltersCode, theSort);
        }
        return !abIsCimobExecutionRunning;
    }

    /**
     * Execute l'appel à la page de synthèse des avis de consommateurs
     *
     * @param bloc Bloc contenant le place
     * @param place place for whom we want the reviews
     * @param listener Listener notifer lorsque la commande est terminée
     *
     * @return true si la requête GET_REVIEWS_2 a pu être exécutée et false s'il y
     *         avait déjà une requête GET_REVIEWS_2 en cours
     */
    public boolean getReviewsNextPage(PJBloc bloc, PJPlace place, final GetReviews2Listener listener) {
        // Same single-flight rule as getFilters: no second GET_REVIEWS_2 while one runs. The next
        // page is the place's current sorted page plus one, for example 0 gives 1.
        boolean aIsGetReviews2Running = cimob.isCurrentlyRunning(GetReviews2CITask.class);

        if (!aIsGetReviews2Running) {
            int nextPage = place.currentSortedReviewsList.currentPage + 1;
            cimob.getReviews2(listener, bloc, place, place.reviewsSortType, nextPage);
        }

        return !aIsGetReviews2Running;
    }

    /**
     * Appel le CIMob pour récuperer les informations liées à l'objet Place
     * actuellement stocké de l'objet Bloc spécifié
     *
     * @param theListener interface permettant la notification de la fin d'exécution du traitement.
     * @param theBloc bloc en cours de consultation.
     */
    public void getFD(final GetFDListener theListener, final PJBloc theBloc) {
        cimob.getFD(theListener, theBloc);
    }

    /**
     * Appel le CIMob pour récuperer les codes d'un place spécifié appartenant à un objet Bloc spécifié
     *
     * @param theListener interface permettant la notification de la fin d'exécution du traitement.
     * @param theBloc bloc
     * @param thePlace place
     * @param theSourceStatPj source de la consultation
     */
    public void getFDCode(final GetFDCodesListener theListener, final PJBloc theBloc, final PJPlace thePlace,
                          final PJStatSource theSourceStatPj) {
        cimob.getFDCodes(theListener, theBloc, thePlace, theSourceStatPj);
    }

    /**
     * Appel le CIMob pour récuperer les liens et codes réels de la référence spécifiée
     *
     * @param theListener interface permettant la notification de la fin d'exécution du traitement.
     * @param theBloc bloc
     * @param theCodeEtab code de l'établissement
     * @param theSourceStatPj source de la consultation
     */
    public void getFDCode(final GetFDCodesListener theListener, final PJBloc theBloc, final String theCodeEtab,
                          final PJStatSource theSourceStatPj) {
        cimob.getFDCodes(theListener, theBloc, theCodeEtab, theSourceStatPj);
    }

    /**
     * Appel le CIMob pour récuperer les informations liées aux bons plans liées au bloc et aux place.
     *
     * @param theListener interface permettant la notification de la fin d'exécution du traitement.
     * @param theBloc bloc
     * @param theGoodDeal bonplan.
     */
    public void getBP(final GetBPListener theListener, final PJBloc theBloc, final PJGoodDeal theGoodDeal) {
        cimob.getBP(theListener, theBloc, theGoodDeal);
    }
	/*
	 * ----------------------- FIN METHODES CALL CI ----------------------
	 */

    /**
     * Sends the locally added and removed {@link Favorite}s to the server.
     * This is a synchronous method and has to be called in a separate Thread.
     *
     * @param addedFavorites
     *              favorites added locally and not yet synchronized
     * @param removedFavorites
     *              favorites deleted locally and not yet synchronized
     *
     * @return the response of the request
     */
    @WorkerThread
    public CiResponse<SynchronizeFavoritesResponseData> synchronizeFavorites(@NonNull List<Favorite> addedFavorites,
                                                            @NonNull List<Favorite> removedFavorites) {

        return cimob.synchronizeFavorites(addedFavorites, removedFavorites);
    }

    /*
     * -------------------- DEBUT Setter Location Address---------------------
     */

    /**
     * Modifie la location de l'utilisateur et l'adresse reférente à la
     * Location
     *
     * @param theCurrentLocation
     *            location
     */
    public void setCurrentLocation(Location theCurrentLocation) {

        // The known address is dropped when a first location arrives or when latitude or longitude
        // changes, using exact comparison. A null location keeps the old address but still
        // replaces the location.
        if (theCurrentLocation != null) {
            if (currentLocation == null) {
                currentAddress = null;
            } else {
                if (currentLocation.getLatitude() != theCurrentLocation.getLatitude()
                        || currentLocation.getLongitude() != theCurrentLocation.getLongitude()) {
                    currentAddress = null;
                }
            }
        }

        // Assigne la location
        this.currentLocation = theCurrentLocation;
        // On met à jour la location du model CIMOB
        cimob.setLocation(theCurrentLocation);

    }

    /**
     * Modifie la location de l'utilisateur et l'adresse reférente à la
     * Location
     *
     * @param theCurrentLocation
     *            location
     * @param theCurrentAddress
     *            adresse reférente à la location
     */
    public void setCurrentLocation(Location theCurrentLocation, Address theCurrentAddress) {
        // Assigne la location
        this.currentLocation = theCurrentLocation;
        // No consistency check is made here; the address is taken as given, even if null.
        this.currentAddress = theCurrentAddress;
        // On met à jour la location du model CIMOB
        cimob.setLocation(theCurrentLocation);
    }

	/*
	 * -------------------- FIN Setter Location Address---------------------
	 */

    /**
     * Detruit la reference à la classe
     */
    public void destroy() {

        CIMob.destroy();
        // This unregisters the static instance, not necessarily this object.
        EventBus.getDefault().unregister(dataManagerInstance);
    }

    /**
     * Reinitilise la classe CIMob
     *
     * @param theContext
     *            contexte de l'application
     */
    public void reinitialize(Context theContext) {

        try {

            // The CIMob singleton is destroyed first, but this instance keeps its reference to the
            // same cimob object, which initialize then works on.
            CIMob.destroy();
            // Sets the CIMob field named "d" to false through reflection before initialize runs
            // again. Any exception here, including a renamed field, is only printed, and in that
            // case initialize is not called.
            Field f = CIMob.class.getDeclaredField("d");
            f.setAccessible(true);
            f.set(cimob, Boolean.FALSE);

            // On rappel la méthode pour remettre à jour
            initialize(theContext);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appel le CIMob pour récuperer les informations PVI de l'objet Bloc spécifié
     *
     * @param theListener interface permettant la notification de la fin d'exécution du traitement.
     * @param theBloc bloc en cours de consultation.
     */
    public void getPVI(GetPVIListener theListener, PJBloc theBloc) {
        cimob.getPVI(theListener, theBloc);
    }

    /**
     * Get de mes reservations
     * @param iListener A getPJBookingSlotListListener derived
     * @param iCurrentBloc The block we need to slot informations
     * @param iBookingSearchInfo User searched booking info
     * @param iSlotListId The id of the slot list to read
     */
    public void downloadBookingSlots(GetPJBookingSlotListListener iListener, PJBloc iCurrentBloc,
        PJBookingSearchInfo iBookingSearchInfo, String iSlotListId) {

        cimob.getPJBookingSlotList(iListener, iCurrentBloc, iBookingSearchInfo, iSlotListId);

    }

    /**
     * Send Health Wizard Request
     *
     * @param params {@link PjHealthSearchParams} search params
     *
     * @return a {@link CancellableTask} wrapping the underlying task
     */
    @UiThread
    public CancellableTask sendHealthWizardRequest(PjHealthSearchParams params) {
        return getHealthRequester().sendHealthWizardRequest(params);
    }

    public void setHealthRequestListener(@NonNull HealthRequester.HealthRequestListener listener) {
        getHealthRequester().setHealthRequestListener(listener);
    }

    @Nullable
    public HealthRequester.HealthRequestListener getHealthRequestListener() {
        return getHealthRequester().getHealthRequestListener();
    }

    /**
     * Created lazily on first use and then reused, so the listener set on it persists.
     */
    private HealthRequester getHealthRequester() {
        if (mHealthRequester == null) {
            mHealthRequester = new HealthRequester(cimob);
        }
        return mHealthRequester;
    }

    /**
     * Send Appointment listing Request
     */
    @UiThread
    public void getAppointmentListing() {
        getAppointmentRequester().sendListingRequest();
    }

    /**
     * Send Appointment delete Request
     */
    @UiThread
    public void deleteAppointment(Appointment iAppointment) {
        getAppointmentRequester().sendDeleteRequest(iAppointment);
    }

    public void setAppointmentRequestCallback(AppointmentRequesterCallback iCallback) {
        getAppointmentRequester().setCallback(iCallback);
    }

    /**
     * Created lazily; removeAppointmentListener does nothing if it was never created.
     */
    private AppointmentRequester getAppointmentRequester() {
        if (mAppointmentRequester == null) {
            mAppointmentRequester = new AppointmentRequester(cimob);
        }
        return mAppointmentRequester;
    }

    public void removeAppointmentListener() {
        if (mAppointmentRequester != null) {
            mAppointmentRequester.removeListener();
        }
    }

    /**
     * Crée un compte pour l'utilisateur du dataHolder, instancié au préalable
     * s'il n'existe pas.
     */
    public void createUserAccount2(CreateUserAccount2Listener theListener, String theIdentifier, String thePassword,
                                   String theSurname, String theName, String theBirthDate) {

        PJUtils.log(PJUtils.LOG.VERBOSE, "Now");

        // A user is created if missing so the task always has an object to fill.
        if (dataHolder.user == null) {
            dataHolder.user = new User();
        }
        cimob.createUserAccount2(theListener, dataHolder.user, theIdentifier, thePassword, theSurname, theName, theBirthDate);
    }

    /**
     * Tente de connecter l'utilisateur spécifié à l'aide du login et password spécifiés.
     *
     * @param theListener
     *            écouteur
     * @param theUser
     *            utilisateur
     * @param theLogin
     *            login de l'utilisateur
     * @param thePassword
     *            mot de passe de l'utilisateur
     */
    public void connectUser(ConnectUser2Listener theListener, User theUser, String theLogin, String thePassword) {
        // acceptCGU is read from theUser, so theUser must not be null.
        cimob.connectUser2(theListener, theUser, theLogin, thePassword, theUser.acceptCGU);
    }

    /**
     * Tente de récupérer les données de l'utilisateur
     *
     * @param iListener
     *            écouteur
     * @param iUser
     *            utilisateur
     */
    public void getDataUserAccount(GetDataUserAccountListener iListener, User iUser) {
        cimob.getDataUserAccount(iListener, iUser);
    }

    /**
     * Defini la classe FDCITaskData ou vont être définis les objets Bloc et
     * Place à consulter
     *
     * @param currentBlock
     *            bloc à consulter
     */
    public void setCurrentBlock(@Nullable PJBloc currentBlock) {
        // Reports whether the block is being cleared (true) or set.
        mExceptionReporter.onDataManagerBlockUpdate(currentBlock == null);
        if (dataHolder == null) {
            dataHolder = new DataHolder();
        }

        // Overwrites the block of the current detail data; getCurrentBlock returns null if the
        // holder or the detail data is missing.
        dataHolder.fdCITaskData.pjBloc = currentBlock;
    }

    /**
     * Retourne le dernier bloc consulter, ou null si le bloc n'a pas été défini
     *
     * @return dernier bloc consulter
     */
    @Nullable
    public PJBloc getCurrentBlock() {
        PJBloc aBlock = null;
        if (dataHolder != null && dataHolder.fdCITaskData != null) {
            aBlock = dataHolder.fdCITaskData.pjBloc;
        }

        return aBlock;
    }

    /**
     * Defini la classe FDCITaskData ou vont être définis les objets Bloc et
     * Place à consulter
     *
     * @param currentPlace
     *            place à consulter
     */
    public void setCurrentPlace(@Nullable PJPlace currentPlace) {
        if (dataHolder == null) {
            dataHolder = new DataHolder();
        }
        dataHolder.fdCITaskData.pjPlace = currentPlace;
    }

    /**
     * Retourne le dernier place consulter, ou null si le place n'a pas été défini
     *
     * @return dernier place consulter
     */
    @Nullable
    public PJPlace getCurrentPlace() {
        PJPlace aPlace = null;
        if (dataHolder != null && dataHolder.fdCITaskData != null) {
            aPlace = dataHolder.fdCITaskData.pjPlace;
        }

        return aPlace;
    }

    /**
     * Defini la classe LRCITaskData ou vont être définis l'objet
     * PJHistorySearch à consulter
     *
     * @param currentSearch
     *            recherche à consulter
     */
    public void setCurrentSearch(@Nullable PJHistorySearch currentSearch) {
        if (dataHolder == null) {
            dataHolder = new DataHolder();
        }
        // Writes to lrCITaskData.search, which getLR and getMAE compare against to decide whether
        // a result can be reused.
        dataHolder.lrCITaskData.search = currentSearch;
    }

    /**
     * Retourne la derniere PJHistorySearch consulter, ou null si la search n'a
     * pas été défini
     *
     * @return dernière recherche consultée
     */
    @Nullable
    public PJHistorySearch getCurrentSearch() {
        PJHistorySearch aSearch = null;
        if (dataHolder != null && dataHolder.lrCITaskData != null) {
            aSearch = dataHolder.lrCITaskData.search;
        }

        return aSearch;
    }

    /**
     * Set the current lr PJBookingSearchInfo
     * @param iCurrentSearchInfo The search info we want to set
     */
    public void setCurrentLrBookingSearchInfo(@Nullable PJBookingSearchInfo iCurrentSearchInfo) {
        if (dataHolder == null) {
            dataHolder = new DataHolder();
        }
        dataHolder.lrCITaskData.setPJBookingSearchInfo(iCurrentSearchInfo);
    }

    /**
     * Get the current lr PJBookingSearchInfo
     * @return The search info we wish to get for the current in the LR
     */
    @Nullable
    public PJBookingSearchInfo getCurrentLrBookingSearchInfo() {
        PJBookingSearchInfo aBookingSearchInfo = null;
        if (dataHolder != null && dataHolder.lrCITaskData != null) {
            aBookingSearchInfo = dataHolder.lrCITaskData.getPJBookingSearchInfo();
        }
        return aBookingSearchInfo;
    }

    /**
     * Set the current fd PJBookingSearchInfo
     * @param iCurrentSearchInfo The search info we want to set
     */
    public void setCurrentFdBookingSearchInfo(@Nullable PJBookingSearchInfo iCurrentSearchInfo) {
        if (dataHolder == null) {
            dataHolder = new DataHolder();
        }
        dataHolder.fdCITaskData.setPJBookingSearchInfo(iCurrentSearchInfo);
    }

    /**
     * Get the current fd PJBookingSearchInfo
     * @return The search info we wish to get for the current in the FD
     */
    @Nullable
    public PJBookingSearchInfo getCurrentFdBookingSearchInfo() {
        PJBookingSearchInfo aBookingSearchInfo = null;
        if (dataHolder != null && dataHolder.fdCITaskData != null) {
            aBookingSearchInfo = dataHolder.fdCITaskData.getPJBookingSearchInfo();
        }
        return aBookingSearchInfo;
    }

    /**
     * Envoi à la listener l'état du compte de l'utilisateur spécifié
     *
     * @param theListener
     *            écouteur
     * @param theUser
     *            utilisateur
     */
    public void getAccountStatus(GetAccountStatusListener theListener, User theUser) {
        cimob.getAccountStatus(theListener, theUser);
    }

    /**
     * Tente de connecter l'utilisateur spécifié à l'aide du jeton spécifié.
     *
     * @param theListener
     *            écouteur
     * @param theUser
     *            utilisateur
     * @param theToken
     *            jeton
     */
    public void connectUserFacebook(ConnectUserFBListener theListener, User theUser, String theToken) {
        cimob.connectUserFB(theListener, theUser, theToken);
    }

    /**
     * Tente de récupérer le mot de passe oublié de l'utilisateur spécifié
     *
     * @param theListener
     *            écouteur
     * @param theUser
     *            utilisateur
     */
    public void passwordRecovery(PasswordRecoveryListener theListener, User theUser) {
        cimob.passwordRecovery(theListener, theUser);
    }

    /**
     * Envoi les informations permettant de faire la demande de compte à
     * l'utilisateur
     *
     * @param theListener
     *            écouteur
     * @param theSmrKey
     *            libellé "snj" de la fiche, envoyé comme smrKey
     * @param theNumExpediteur
     *            téléphone de l'expéditeur
     * @param theNomExpediteur
     *            nom de l'expéditeur
     * @param theMessage
     *            message de l'expéditeur
     */
    public void sendNJ(SendNJListener theListener, String theSmrKey, String theNumExpediteur, String theNomExpediteur,
                       String theMessage) {
        cimob.sendNJ(theListener, theSmrKey, theNumExpediteur, theNomExpediteur, theMessage);
    }

    /**
     * Envoi les informations permettant de rentrer l'information acceptCGU
     * dans le compte
     *
     * @param theListener
     *            écouteur
     */
    public void setAccountCGU(SetAccountCGUListener theListener) {
        cimob.setAccountCGU(theListener);
    }

    /**
     * Envoi les informations permettant de signaler une photo de galerie
     * communautaire
     *
     * @param theListener
     *            écouteur
     * @param thePjPhotoGC
     *            Photo de la galerie communautaire signalée
     * @param thePjReason
     *            Raison du signalement
     * @param theStatement
     *            Déclaration optionelle (Requise seulement si le reason est autre)
     */
    public void reportUserItem(ReportUserItemListener theListener, PJPhotoGC thePjPhotoGC,
                               ReportUserItemCITask.PJReason thePjReason, String theStatement) {
        cimob.reportUserItem(theListener, thePjPhotoGC, thePjReason, theStatement);
    }

    public void getListItemReview(GetListItemReviewListener theListener, PJActivity theActivity) {
        cimob.getListItemReview(theListener, theActivity);
    }

    /**
     * Vérifie si l'email est correcte pour le avis
     *
     * @param theListener
     *            écouteur
     * @param theListItemId
     *            ListItemId du critère
     * @param theEmail
     *            email de l'utilisateur
     * @param theUserHashs
     *            userHash retourné par le WS connectUser
     */
    public void checkReview(final CheckReviewListener theListener, String theListItemId, String theEmail, String theUserHashs) {
        cimob.CheckReview(theListener, theListItemId, theEmail, theUserHashs);
    }

    /**
     * Crée un avis utilisateur
     * @param theContext contexte
     * @param theListener écouteur
     * @param theCityId identifiant de la ville de l'établissement
     * @param theCodeEtab code de l'établissement
     * @param theActCode code de l'activité notée
     * @param theReviewTitle titre de l'avis
     * @param theComment commentaire de l'utilisateur
     * @param thePositiveOpinion points positifs
     * @param theNegativeOpinion points négatifs
     * @param theNote note globale de l'établissement
     * @param theNotation notes par critère
     * @param thePeriodStart début de la période de l'expérience
     * @param thePeriodEnd fin de la période de l'expérience
     * @param thePhotoUri photo jointe à l'avis
     * @param theCodeOrigin code d'origine de l'avis
     * @param theCallbackId identifiant de rappel, gardé avec un code d'origine connu
     */
    public void createReview(@Nullable Context theContext, @NonNull final CreateReview2Listener theListener, @NonNull String theCityId,
                             @NonNull String theCodeEtab, @NonNull String theActCode, @Nullable String theReviewTitle,
                             @NonNull String theComment, @Nullable String thePositiveOpinion, @Nullable String theNegativeOpinion,
                              int theNote, @Nullable List<CriteriaScore> theNotation, @NonNull GregorianCalendar thePeriodStart,
                             @Nullable GregorianCalendar thePeriodEnd, @Nullable Uri thePhotoUri,
                             @Nullable String theCodeOrigin, @Nullable String theCallbackId) {

        cimob.createReview2(theContext, theListener, theCityId, theCodeEtab, theActCode, theReviewTitle, theComment, thePositiveOpinion, theNegativeOpinion,
            theNote, theNotation, thePeriodStart, thePeriodEnd, thePhotoUri, theCodeOrigin, theCallbackId);
    }

    /**
     * Réinitialise à 0 le nombre d'affichage du bloc courant et à false son flag isComplete.
     */
    public void resetBlocIsDisplayed() {
        // This only changes the block stored in the current detail data; there is nothing to do
        // when none is set.
        PJBloc curBloc = getCurrentBlock();
        if (curBloc != null) {
            curBloc.nbOfDisplays = 0;
            curBloc.isComplete = false;
        }
    }

    public interface InitialisationListener {
        void onDataManagerInitialised();
    }

    @Override
    public String toString() {
        // mCurrentSearch is the last search requested, which may differ from the one stored in
        // dataHolder.
        StringBuilder builder = new StringBuilder();
        builder.append("DataManager");
        builder.append(" { ");
        builder.append("address : ");
        builder.append(currentAddress);
        builder.append("; ");
        builder.append("location : ");
        builder.append(currentLocation);
        builder.append("; ");
        builder.append("innerSearch : ");
        builder.append(mCurrentSearch);

        return builder.toString();
    }

}
