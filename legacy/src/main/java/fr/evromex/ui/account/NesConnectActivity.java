/*
 * Hosts the account connection flow as a NesNavigationActivity screen, forwarding lifecycle events
 * and AccountHelper.Delegate callbacks to one AccountHelper created with this activity as its
 * delegate. The decor layout is set directly in onCreate, and the account layout is placed inside
 * it in onContentDecorated. The screen reports itself as ACCOUNT. The helper answers permission
 * results, dialog events and back presses before the base class.
 */
package fr.evromex.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.evromex.R;

import fr.evromex.core.account.SentReviewInfo;
import fr.evromex.models.account.AccountOriginType;
import fr.evromex.ui.account.profile.AccountProfileType;
import fr.evromex.ui.navigation.NesNavigationActivity;
import fr.evromex.ui.navigation.Screen;
import fr.evromex.ui.util.activity.EmptyConfig;

public class NesConnectActivity extends NesNavigationActivity<EmptyConfig> implements AccountHelper.Delegate {

    /**
     * Built at field initialisation with this activity as delegate, so it is ready before
     * onCreate.
     */
    private AccountHelper accountHelper = new AccountHelper(this);

    /*
     * Life cycle events
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The helper's onCreate runs before super.onCreate; onActivityCreated runs after the decor
        // layout has been set.
        accountHelper.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);

        // The decor layout is set straight away rather than through a setContentView override;
        // R.layout.account is added in onContentDecorated.
        setContentView(accountHelper.getDecorLayoutRes());

        accountHelper.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onContentDecorated() {
        // Places the account layout inside the helper's decor layout.
        accountHelper.decorContentView(R.layout.account);
    }

    @Override
    protected void onResume() {
        super.onResume();

        accountHelper.onResume();
    }

    @Override
    protected void onPause() {
        // Here the base class pauses first and the helper after it.
        super.onPause();

        accountHelper.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        accountHelper.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The base class sees the result only when the helper returns false.
        if (!accountHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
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


    @NonNull
    @Override
    public Screen getScreen() {
        // Fixed as ACCOUNT for every instance.
        return Screen.ACCOUNT;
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
    public void onCguAccepted(SentReviewInfo sentReviewInfo) {
        accountHelper.onCguAccepted(sentReviewInfo);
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
    public boolean handleOnBackPressed() {
        // Back handling goes through the base class's handleOnBackPressed hook rather than
        // onBackPressed, and the helper's result is returned as it is.
        return accountHelper.handleOnBackPressed();
    }
}
