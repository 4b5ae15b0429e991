/*
 * Shows a loading dialog while the user's account is synchronised and a review is then submitted.
 * Each outcome is forwarded to the host activity. In `onCreateView` an account sync for the review
 * profile starts and the arguments are read. A successful sync with a connected account registers
 * this fragment as the create-review listener and submits the form. When the account is not
 * connected, the host is asked to connect and is expected to call `handleAccountConnected`
 * afterwards. Each review result dismisses the dialog and then calls the matching delegate method.
 * The review listener is removed in `onPause` and resumed in `onResume`, while the account
 * listener lives from `onAttach` to `onDetach`.
 */
package fr.evromex.ui.contribution.review;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.core.contribution.review.ReviewFormModel;
import fr.evromex.core.contribution.review.ReviewManager;
import fr.evromex.models.PJActivity;
import fr.evromex.models.PJPlace;
import fr.evromex.models.account.AccountProfile;

public class ReviewCreateLoadingModule extends DialogFragment
        implements AccountManager.SynchronizeUserAccountListener, ReviewManager.CreateReviewListener {

    /**
     * Argument keys; `newInstance` writes them and `readArguments` reads them back.
     */
    private static final String reviewCreateModelKey = "review_create_model_key";
    private static final String codePjActivityKey = "code_pjactivity_key";
    private static final String cityIdKey = "city_id_key";
    private static final String idCallbackKey = "id_callback_key";
    private static final String codeOrigineKey = "code_origine_key";
    private static final String codeEtabKey = "code_etab_key";

    /**
     * Obtained in the constructor; it both submits the review and reports its result back to this
     * fragment.
     */
    @NonNull
    private ReviewManager reviewManager;

    @NonNull
    private AccountManager accountManager;

    @Nullable
    private String cityId;

    @Nullable
    private String codeEtab;

    @Nullable
    private ReviewCreateLoadingModuleDelegate delegate;

    @Nullable
    private ReviewFormModel reviewFormModel;

    @Nullable
    private String codePjActivity;

    @Nullable
    private String codeOrigine;

    @Nullable
    private String idCallback;

    public interface ReviewCreateLoadingModuleDelegate {

        void onCreateReviewSuccess(@Nullable String message, @Nullable String response);

        void onCreateReviewAccountNotExist(@Nullable String message, @Nullable String response);

        void onCreateReviewAccountDisabled(@Nullable String message, @Nullable String response);

        void onCreateReviewNeedValidAccount(@Nullable String message, @Nullable String response);

        void onCreateReviewNeedConnection(@Nullable String message, @Nullable String response);

        void onAccountNeedConnection(boolean connect);

        void onCreateReviewNeedAcceptationCGU(@Nullable String message, @Nullable String response);

        void onCreateReviewAlreadyCreatedError(@Nullable String message, @Nullable String response);

        void onCreateReviewGenericError(@Nullable String message, @Nullable String response);
    }

    /**
     * Only the place's city id and establishment code and the activity code are kept, not the
     * whole objects. The form model is stored as a `Parcelable`. The origin and callback id may be
     * null.
     */
    public static ReviewCreateLoadingModule newInstance(@NonNull PJPlace pjPlace, @NonNull PJActivity pjActivity,
            @NonNull ReviewFormModel reviewFormModel, @Nullable String codeOrigin, @Nullable String idCallback) {
        ReviewCreateLoadingModule loadingModule = new ReviewCreateLoadingModule();
        final Bundle bundle = new Bundle();
        bundle.putString(cityIdKey, pjPlace.cityId);
        bundle.putString(codeEtabKey, pjPlace.codeEtab);
        bundle.putString(codePjActivityKey, pjActivity.code);
        bundle.putParcelable(reviewCreateModelKey, reviewFormModel);
        bundle.putString(codeOrigineKey, codeOrigin);
        bundle.putString(idCallbackKey, idCallback);
        loadingModule.setArguments(bundle);
        return loadingModule;
    }

    /**
     * The managers are looked up in the no-argument constructor, which the framework also uses
     * when it recreates the fragment, so they are set on every path.
     */
    public ReviewCreateLoadingModule() {
        ServiceLocator serviceLocator = ServiceLocator.create();
        this.reviewManager = serviceLocator.findContributionManager().getReviewManager();
        this.accountManager = serviceLocator.findAccountManager();
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.loading_dialog, container, false);

        // On set le listener avant de lancer la synchro
        accountManager.synchronizeUserAccount(true, AccountProfile.REVIEW);

        // Runs after the sync is started; `cityId`, `codeEtab` and the other fields are filled
        // here, before `onResume` uses them.
        readArguments();

        return view;
    }

    /**
     * The listener is set before the request is started, so a result that arrives immediately
     * still reaches this fragment.
     */
    private void createReview() {
        // On set le listener avant de lancer la création
        reviewManager.setCreateReviewListener(this);

        reviewManager.createReview(cityId, codeEtab, codePjActivity, reviewFormModel, codeOrigine, idCallback);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Must resume listener if content is too fast
        reviewManager.resumeCreateReviewListener(cityId, codeEtab, codePjActivity, this);
    }

    @Override
    public void onPause() {
        super.onPause();

        // On remove dans le onPause pour ne plus avoir les callback ou avoir un crash (ex si l'utilisateur est en retour)
        reviewManager.setCreateReviewListener(null);
    }

    /**
     * Only the form model is required; a missing model throws. The other values may be null and
     * are passed on as they are.
     */
    private void readArguments() {
        final Bundle bundle = getArguments();

        reviewFormModel = bundle.getParcelable(reviewCreateModelKey);
        if (reviewFormModel == null) {
            throw new IllegalArgumentException("ReviewFormModel can't be null");
        }

        cityId = bundle.getString(cityIdKey);
        codePjActivity = bundle.getString(codePjActivityKey);
        codeEtab = bundle.getString(codeEtabKey);
        codeOrigine = bundle.getString(codeOrigineKey);
        idCallback = bundle.getString(idCallbackKey);
    }

    // Review creation callbacks

    @Override
    public void onCreateReviewSuccess(final String message, final String response) {
        // We have to delete the saved model
        ServiceLocator.create().findContributionManager().getReviewManager().deleteSavedReviewFormModel(cityId, codeEtab, codePjActivity);
        // The saved draft is deleted under the same city, establishment and activity code triple
        // that `ReviewFormModule` uses to detect a draft. The dialog is then dismissed before the
        // host is told of the success.
        dismiss();
        delegate.onCreateReviewSuccess(message, response);
    }

    @Override
    public void onCreateReviewAccountDisabled(final String message, final String response) {
        dismiss();
        delegate.onCreateReviewAccountDisabled(message, response);
    }

    @Override
    public void onCreateReviewAccountNotExist(final String message, final String response) {
        dismiss();
        delegate.onCreateReviewAccountNotExist(message, response);
    }

    @Override
    public void onCreateReviewNeedValidAccount(final String message, final String response) {
        dismiss();
        delegate.onCreateReviewNeedValidAccount(message, response);
    }

    @Override
    public void onCreateReviewNeedConnectAccount(final String message, final String response) {
        // The listener's need-connect callback is forwarded under the delegate's
        // `onCreateReviewNeedConnection` name.
        dismiss();
        delegate.onCreateReviewNeedConnection(message, response);
    }

    @Override
    public void onCreateReviewNeedUpdateCGU(final String message, final String response) {
        // The listener's CGU-update callback is forwarded as `onCreateReviewNeedAcceptationCGU`.
        dismiss();
        delegate.onCreateReviewNeedAcceptationCGU(message, response);
    }

    @Override
    public void onCreateReviewAlreadyCreatedError(final String message, final String response) {
        dismiss();
        delegate.onCreateReviewAlreadyCreatedError(message, response);
    }

    @Override
    public void onCreateReviewGenericError(final String message, final String response) {
        dismiss();
        delegate.onCreateReviewGenericError(message, response);
    }

    // Lifecycle

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Fails fast when the host activity does not implement
        // `ReviewCreateLoadingModuleDelegate`, despite the message text.
        if (!(activity instanceof ReviewCreateLoadingModuleDelegate)) {
            throw new IllegalArgumentException("Activity must implemente IReviewFormModule");
        } else {
            this.delegate = (ReviewCreateLoadingModuleDelegate) activity;
        }
        // The account listener is registered here, before `onCreateView` starts the sync, so the
        // sync result can reach this fragment.
        accountManager.setSynchronizeUserAccountListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        delegate = null;
        accountManager.setSynchronizeUserAccountListener(null);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Dialog_CreateReview);
    }

    // Account callbacks

    @Override
    public void onSynchronizeUserAccountSuccess(final AccountManager.State serverAccountState, final AccountManager.State current, final String message) {
        // Decides from the manager's current state, not from the states passed in. A connected
        // account goes straight to submission.
        if (accountManager.getState().isConnectedStatus()) {
            createReview();
        } else {
            // The dialog stays open here; the host is expected to connect the account and then
            // call `handleAccountConnected`.
            delegate.onAccountNeedConnection(true);
        }
    }

    @Override
    public void onSynchronizeUserAccountFailed(final int reason, final String message) {
        // A failed sync closes the dialog without notifying the delegate.
        dismiss();
    }

    /**
     * Called by the host after its connection flow ends. It re-checks the account state and either
     * submits the review or closes the dialog.
     */
    public void handleAccountConnected(final boolean wasCallbackRelatedToNavigation) {
        if (accountManager.getState().isConnectedStatus()) {
            createReview();
        } else {
            dismiss();
        }
    }
}
