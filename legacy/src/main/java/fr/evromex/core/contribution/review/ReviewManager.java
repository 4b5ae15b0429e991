/*
 * Runs the review flow for a place's activity. First it prepares the form: signed-in users are
 * checked for an existing review, then the item list is loaded. It keeps forms in progress in
 * memory and, when the draft feature flag is on, in a local draft store. It sends the review and
 * maps each result code to a CreateReviewListener callback. Callers set a PrepareReviewListener
 * before prepareReviewForm and a CreateReviewListener before createReview. A create result that
 * arrives while no create listener is set is kept under its form key until
 * resumeCreateReviewListener attaches one. synchronize runs off the UI thread and removes drafts
 * past their expiry.
 */
package fr.evromex.core.contribution.review;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.CheckReviewCITask;
import fr.evromex.cimob.task.CreateReview2CITask;
import fr.evromex.cimob.task.GetListItemReviewCITask;
import fr.evromex.cimob.task.listener.CheckReviewListener;
import fr.evromex.cimob.task.listener.CreateReview2Listener;
import fr.evromex.cimob.task.listener.GetListItemReviewListener;
import fr.evromex.data.local.ReviewDraftManager;
import fr.evromex.data.local.entities.review.draft.ReviewDraftItem;
import fr.evromex.models.review.ReviewDraft;
import fr.evromex.models.DataManager;
import fr.evromex.models.PJActivity;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.utils.DateUtils;
import fr.evromex.utils.FeatureFlippingUtils;

import java.util.HashMap;
import java.util.List;

public class ReviewManager {
	/**
	 * A draft is removed by synchronize once its timestamp plus this many days falls before
	 * today's midnight value.
	 */
	private static final int DRAFT_EXPIRY_DAYS = 30;

	private DataManager dataManager;
    // avis déposé (in-memory)
    private HashMap<String, ReviewFormModel> savedForms = new HashMap<>();
    /**
     * Create results that came back while createListener was null, keyed the same way as
     * savedForms. A second result for the same key replaces the first, and
     * resumeCreateReviewListener consumes and removes the entry.
     */
    private HashMap<String, CreateReview2CITask> pendingTasks = new HashMap<>();

    /**
     * A null context throws before any field is set. The context is needed for DataManager and
     * later for string resources in dispatchCreateResult.
     */
    private ReviewManager(Context context) {
		if (context == null) throw new IllegalArgumentException("context can't be  null");
		mContext = context;
		dataManager = DataManager.getInstance(mContext);
		draftManager = ServiceLocator.create().findOrmDataManager().getReviewDraftManager();
	}

	private ReviewDraftManager draftManager;
    
	private Context mContext;

    /**
     * Each call builds a fresh instance, so saved forms, parked results and listeners belong to
     * that instance only and are not shared between callers.
     */
    public static ReviewManager create(Context context) {
        return new ReviewManager(context);
    }
    
    // PREPARE REVIEW   
    public void prepareReviewForm(String cityId, String codeEtab, String actCode, PJActivity pjActivity) {
        // Only signed-in users are checked for an existing review. Anonymous users go straight to
        // loading the item list.
        if (ServiceLocator.create().findAccountManager().isUserConnected()) {
            checkAndPrepareForm(cityId, codeEtab, actCode, pjActivity);
        } else {
            fetchListItemReview(pjActivity);
        }
    }
    
    /**
     * The listener is read when the callback fires, not when the check starts. If it is null at
     * that moment, the result is dropped and fetchListItemReview is not reached.
     */
    private void checkAndPrepareForm(final String cityId, final String codeEtab, final String actCode, final PJActivity pjActivity) {
    	dataManager.checkReview(new CheckReviewListener() {

			@Override
			public void onCheckReviewEnd(CheckReviewCITask task) {
                if (prepareListener != null) {
                    switch (task.codeCI) {
                        // CHECK_REVIEW_FOUND means a review already exists; CHECK_REVIEW_NO_FOUND and
                        // any unlisted code still go on to fetch the item list, and only
                        // NETWORK_ERROR stops with an error.
                        case CIConnector.CHECK_REVIEW_FOUND:
                            prepareListener.onReviewAlreadyCreated(task.message);
                            break;
                        case CIConnector.CHECK_REVIEW_NO_FOUND:
                            fetchListItemReview(pjActivity);
                            break;
                        case CIConnector.NETWORK_ERROR:
                            prepareListener.onReviewPreparedError(task.message);
                            break;
                        default:
                            fetchListItemReview(pjActivity);
                            break;
                    }
                }

            }
			
		}, cityId, codeEtab, actCode);
    }
    
    private void fetchListItemReview(final PJActivity pjActivity) {
    	dataManager.getListItemReview(new GetListItemReviewListener() {

			@Override
			public void onGetListItemReviewEnd(GetListItemReviewCITask task) {
                if (prepareListener != null) {
                    // Only code 104 counts as ready. Every other code goes to
                    // onReviewPreparedError with the task's message.
                    if (task.codeCI == 104) {
                        prepareListener.onReviewPrepareReady();
                    } else {
                        prepareListener.onReviewPreparedError(task.message);
                    }
                }
            }
			
		}, pjActivity);
    }
    
    private PrepareReviewListener prepareListener;

    public interface PrepareReviewListener {
        void onReviewPrepareReady();               //avis prêt à être créé
        void onReviewPreparedError(String errorMessage); //dans les autres cas
        void onReviewAlreadyCreated(String errorMessage);        //avis déjà créé
    }

    public void setPrepareReviewListener(PrepareReviewListener listener) {
        prepareListener = listener;
    }

	// SAVE REVIEW FORM MODEL / GET
    public boolean saveGraspedReviewFormModel(@NonNull ReviewFormModel model, @NonNull String cityId, @NonNull String codeEtab, @NonNull String actCode) {
    	// Stays true when the flag is off or there is no current bloc or place. The returned value
    	// therefore only reports the draft-store write.
    	boolean result = true;

    	PJBloc currentBloc = dataManager.getCurrentBlock();
    	PJPlace currentPlace = dataManager.getCurrentPlace();

    	if (FeatureFlippingUtils.isReviewDraftSaveEnabled() && currentBloc != null && currentPlace != null) {
			ReviewDraft reviewDraftItem = model.toReviewDraft(currentBloc, currentPlace, actCode);
			result = draftManager.saveReviewDraftItem(reviewDraftItem);
		}
    	// The in-memory copy is stored even when the draft write returned false.
    	savedForms.put(buildFormKey(cityId, codeEtab, actCode), model);
    	return result;
    }

	public boolean hasSavedReviewForm(@NonNull String cityId, @NonNull String codeEtab, @NonNull String actCode) {
		// Answers from the draft store alone, whatever the feature flag or the in-memory forms
		// hold.
		return draftManager.hasSavedDraftReview(cityId, codeEtab, actCode);
	}

	@Nullable
	public ReviewFormModel getSavedReviewFormModel(@NonNull String cityId, @NonNull String codeEtab, @NonNull String actCode) {
    	// The in-memory form wins. The draft store is consulted only when memory has nothing, the
    	// flag is on and a current place exists, and it is looked up by that place and actCode
    	// rather than by cityId and codeEtab.
    	ReviewFormModel result = savedForms.get(buildFormKey(cityId, codeEtab, actCode));

		PJPlace currentPlace = dataManager.getCurrentPlace();
    	if (FeatureFlippingUtils.isReviewDraftSaveEnabled() && result == null && currentPlace != null) {
    		ReviewDraftItem reviewDraftItem = draftManager.findReviewDraft(currentPlace, actCode);
    		if (reviewDraftItem != null) {
				result = new ReviewFormModel(reviewDraftItem);
			}
		}

    	return result;
    }

    public ReviewFormModel deleteSavedReviewFormModel(String cityId, String codeEtab, String actCode) {
    	// Returns the removed in-memory model, or null. With the flag on, the draft for the
    	// current place is deleted even when memory held nothing.
    	ReviewFormModel model = savedForms.remove(buildFormKey(cityId, codeEtab, actCode));

    	if (FeatureFlippingUtils.isReviewDraftSaveEnabled()) {
			PJPlace currentPlace = dataManager.getCurrentPlace();
			draftManager.deleteReviewDraft(currentPlace, actCode);
		}

        return model;
    }

    private String buildFormKey(String cityId, String codeEtab, String actCode) {
        // Plain concatenation with no separator, for example "75056", "123" and "A1" give
        // "75056123A1".
        return cityId + codeEtab + actCode;
    }
    	
	// CREATE REVIEW
    private CreateReviewListener createListener;
    
    public interface CreateReviewListener {
    	void onCreateReviewSuccess(String titre, String message);      		  // succès, avis correctement envoyé
    	void onCreateReviewNeedConnectAccount(String titre, String message);   //compte non connecté
    	void onCreateReviewNeedValidAccount(String titre, String message);   	  // besoin valider compte
    	void onCreateReviewNeedUpdateCGU(String titre, String message);
    	void onCreateReviewAlreadyCreatedError(String titre, String basicMessage);  // avis déjà déposé
    	void onCreateReviewGenericError(String titre, String basicMessage);
    	void onCreateReviewAccountNotExist(String titre, String message);  //compte inexistant
    	void onCreateReviewAccountDisabled(String titre, String message);  //compte désactivé
    }
    
    public void setCreateReviewListener(CreateReviewListener listener) {
    	createListener = listener;
    }

	/**
	 * If the listener passed is null and a result is parked, dispatchCreateResult parks it again
	 * under the same key, and the following remove then discards it.
	 */
	public void resumeCreateReviewListener(String cityId, String codeEtab, String actCode, CreateReviewListener listener) {
        synchronized (this) {
            String formKey = buildFormKey(cityId, codeEtab, actCode);
            CreateReview2CITask task = pendingTasks.get(formKey);

            setCreateReviewListener(listener);
            if (task != null) {
                dispatchCreateResult(task);
                pendingTasks.remove(formKey);
            }
        }
    }
    
    public void createReview(@NonNull String cityId, @NonNull String codeEtab, @NonNull String actCode, @NonNull ReviewFormModel model, @Nullable String codeOrigin, @Nullable String callbackId) {
    	// Form fields are read from the model at call time. The outcome goes through
    	// dispatchCreateResult, which parks it if no listener is set yet.
    	dataManager.createReview(mContext, new CreateReview2Listener() {

			@Override
			public void onCreateReview2End(CreateReview2CITask task) {
                dispatchCreateResult(task);
            }
			
		}, cityId, codeEtab, actCode,
				model.getTitleString(), model.getExperienceString(),
				model.getLikeString(), model.getDislikeString(), model.getGlobalRating(),
				model.getDetailRating(), model.getPeriodStart(),
				model.getPeriodEnd(), model.getPhotoPath(), codeOrigin, callbackId);
    	
    }

    private void dispatchCreateResult(CreateReview2CITask task) {
        // Shares the lock with resumeCreateReviewListener, so the listener check and the parking
        // cannot interleave with a resume.
        synchronized (this) {
            if (createListener != null) {
                switch (task.codeCI) {
                    case CIConnector.CREATE_REVIEW_OK:
                        createListener.onCreateReviewSuccess(task.title, task.message);
                        break;
                    case CIConnector.CREATE_REVIEW_NEED_CONNECT:
                    // Both mean the account must be connected.
                    case CIConnector.USER_EXPIRED_SESSION:
                        createListener.onCreateReviewNeedConnectAccount(task.title, task.message);
                        break;
                    case CIConnector.USER_WAITING_FOR_VALIDATION:
                        createListener.onCreateReviewNeedValidAccount(task.title, task.message);
                        break;
                    case CIConnector.CGU_NOT_ACCEPTED:
                        createListener.onCreateReviewNeedUpdateCGU(task.title, task.message);
                        break;
                    case CIConnector.CREATE_REVIEW_DOUBLE_LEAVE:
                        createListener.onCreateReviewAlreadyCreatedError(task.title, task.message);
                        break;
                    case CIConnector.NETWORK_ERROR:
                        // Here the title comes from the app's no-connection string instead of
                        // the task title.
                        String title = mContext.getString(R.string.popup_no_connection_title);
                        createListener.onCreateReviewGenericError(title, task.message);
                        break;
                    case CIConnector.USER_NO_ACCOUNT:
                        createListener.onCreateReviewAccountNotExist(task.title, task.message);
                        break;
                    case CIConnector.USER_DISABLED:
                        createListener.onCreateReviewAccountDisabled(task.title, task.message);
                        break;
                    default:
                        createListener.onCreateReviewGenericError(task.title, task.message);
                        break;
                }
            } else {
                // pas de listener : résultat mis en attente jusqu'à resumeCreateReviewListener
                String formKey = buildFormKey(task.cityId, task.codeEtab, task.actCode);
                pendingTasks.put(formKey, task);
            }
        }
    }

    @WorkerThread
	public void synchronize() {
		// Reads and deletes through the local draft store, which is why it is marked for a worker
		// thread.
		List<ReviewDraftItem> allDrafts = draftManager.findAllReviewDraftItems();

		if (allDrafts != null && !allDrafts.isEmpty()) {
			long todayToMidNight = DateUtils.getTimestampToMidNight(System.currentTimeMillis());

			for (ReviewDraftItem item : allDrafts) {
				// Deletes drafts that are older than 30 days
				long tagMax = DateUtils.addDays(item.getTimestamp(), DRAFT_EXPIRY_DAYS);

				// For example, a draft saved 31 days ago has a limit one day in the past and is
				// deleted, while one saved 10 days ago has a limit 20 days ahead and is kept.
				if (tagMax < todayToMidNight) {
					draftManager.deleteReviewDraft(item);
				}
			}
		}
	}
}
