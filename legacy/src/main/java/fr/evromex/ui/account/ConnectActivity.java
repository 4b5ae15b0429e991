/*
 * Hosts the account connection flow in a PJBaseActivity by forwarding every lifecycle event and
 * each AccountHelper.Delegate callback to one AccountHelper. The helper is created with this
 * activity as its delegate, so its callbacks come back here and are passed straight back to it;
 * updateTitleView is the exception and sets the title. Layout goes through the setContentView
 * override, which installs the helper's decor layout and lets the helper place the requested
 * layout inside it. For permissions, dialogs and back presses the helper answers first, and the
 * base class runs only if it declines.
 */
package fr.evromex.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.View;

import com.evromex.R;

import fr.evromex.core.account.SentReviewInfo;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.models.account.AccountOriginType;
import fr.evromex.ui.account.profile.AccountProfileType;

public class ConnectActivity extends PJBaseActivity implements AccountHelper.Delegate {

    /**
     * Created at field initialisation, before onCreate, so it exists when the first lifecycle call
     * arrives.
     */
    @NonNull
    private AccountHelper accountHelper = new AccountHelper(this);

    /*
     * Life cycle events
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The helper's onCreate runs before super.onCreate; onActivityCreated runs only after the
        // content view exists.
        accountHelper.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);

        // Goes through the override below, so R.layout.account ends up inside the helper's decor
        // layout.
        setContentView(R.layout.account);

        accountHelper.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResId) {
        // Any layout set on this activity is wrapped: the decor layout becomes the real content
        // view and the requested one is handed to the helper.
        @LayoutRes int decorLayoutResId = accountHelper.getDecorLayoutRes();
        super.setContentView(decorLayoutResId);
        accountHelper.decorContentView(layoutResId);
    }

    @Override
    protected void onResume() {
        super.onResume();

        accountHelper.onResume();
    }

    @Override
    protected void onPause() {
        // The helper pauses before the base class, the reverse of onResume, where it resumes
        // after.
        accountHelper.onPause();

        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The base class sees the result only when the helper returns false.
        if (!accountHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        accountHelper.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean handleDialogEvent(String dialogTag, int which) {
        // Short-circuit: if the helper handles the event, the base class is not asked.
        return accountHelper.handleDialogEvent(dialogTag, which) || super.handleDialogEvent(dialogTag, which);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Helper state is saved after the base class saves its own, and restored after the base
        // class restores.
        accountHelper.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        accountHelper.onRestoreInstanceState(savedInstanceState);
    }


    /*
     * AccountHelper.Delegate implementation
     */

    @Override
    public void updateTitleView(String title) {
        // The only callback that acts on the activity itself rather than going back to the helper.
        setTitle(title);
    }

    @Override
    public void onLoginSuccess(SentReviewInfo sentReviewInfo) {
        accountHelper.onLoginSuccess(sentReviewInfo);
    }

    @Override
    public void onAccountDisabled(String errorMessage) {
        accountHelper.onAccountDisabled(errorMessage);
    }

    @Override
    public void onAccountConflict(AccountOriginType accountOriginType, String errorMessage) {
        accountHelper.onAccountConflict(accountOriginType, errorMessage);
    }

    @Override
    public void onForgottenPasswordSelection() {
        accountHelper.onForgottenPasswordSelection();
    }

    @Override
    public void onCreateAccountSelection() {
        accountHelper.onCreateAccountSelection();
    }

    @Override
    public void onAccountMailConnect() {
        accountHelper.onAccountMailConnect();
    }

    @Override
    public void onCguAccepted(SentReviewInfo sentReviewInfo) {
        accountHelper.onCguAccepted(sentReviewInfo);
    }

    @Override
    public void onSynchronizationSuccess() {
        accountHelper.onSynchronizationSuccess();
    }

    @Override
    public void onSynchronizationFailed(String errorMessage) {
        accountHelper.onSynchronizationFailed(errorMessage);
    }

    @Override
    public void onLogoutSuccess() {
        accountHelper.onLogoutSuccess();
    }

    @NonNull
    @Override
    public AccountProfileType getProfileType() {
        return accountHelper.getProfileType();
    }

    @Override
    public void onSmsVerificationSuccess() {
        accountHelper.onSmsVerificationSuccess();
    }

    @Override
    public void onSmsVerificationFailed() {
        accountHelper.onSmsVerificationFailed();
    }

    @Override
    public View setBottomSheetContent(int layoutId) {
        return accountHelper.setBottomSheetContent(layoutId);
    }

    @Override
    public void setBottomSheetPeekHeight(int bottomSheetPeekHeight) {
        accountHelper.setBottomSheetPeekHeight(bottomSheetPeekHeight);
    }

    @Override
    public void setBottomSheetState(int state) {
        accountHelper.setBottomSheetState(state);
    }

    @Override
    public void setBottomSheetClickablePeekArea(int resId) {
        accountHelper.setBottomSheetClickablePeekArea(resId);
    }

    @Override
    public void onBackPressed() {
        // Back goes to the helper first; the default behaviour runs only if it returns false.
        if (!accountHelper.handleOnBackPressed()) {
            super.onBackPressed();
        }
    }
}
