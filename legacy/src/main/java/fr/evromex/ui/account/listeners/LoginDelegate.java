/*
 * Three callbacks for login outcomes: a conflict with the account origin and email, a success with
 * review info, or a disabled account.
 */
package fr.evromex.ui.account.listeners;

import fr.evromex.core.account.SentReviewInfo;
import fr.evromex.models.account.AccountOriginType;

public interface LoginDelegate {
    void onAccountConflict(AccountOriginType originType, String originEmail);
    void onLoginSuccess(SentReviewInfo sentReview);
    void onAccountDisabled(String email);
}
