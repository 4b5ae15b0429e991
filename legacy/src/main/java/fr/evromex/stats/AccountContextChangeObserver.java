/*
 * Forwards the account manager's current account, then each later account state change, to the
 * stats helper from register() until unregister().
 */
package fr.evromex.stats;

import android.support.annotation.NonNull;

import fr.evromex.core.account.AccountManager;
import fr.evromex.main.PJApplication;
import fr.evromex.models.account.UserAccount;

public class AccountContextChangeObserver implements AccountManager.OnUserAccountStateChangeListener {

   AccountManager accountManager;

   public AccountContextChangeObserver(@NonNull AccountManager accountManager) {
      this.accountManager = accountManager;
   }

   public void register() {
      accountManager.addOnUserAccountStateChangeListener(this);
      // Pushes the current account at once, so the context is set before any change event arrives.
      setStatContext(accountManager.getUserAccount());
   }

   public void unregister() {
      accountManager.removeOnUserAccountStateChangeListener(this);
   }

   @Override
   public void onUserAccountStateChange(AccountManager.State newState, UserAccount userAccount) {
      // The new state is ignored; only the account passed in is forwarded.
      setStatContext(userAccount);
   }

   private void setStatContext(UserAccount userAccount) {
      PJStatHelper.setContextValueForAccountId(PJApplication.getApplication(), userAccount);
   }

}
