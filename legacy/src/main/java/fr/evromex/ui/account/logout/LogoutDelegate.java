/*
 * Callback that receives the user's confirmation to log out.
 */
package fr.evromex.ui.account.logout;

public interface LogoutDelegate {

    void onLogoutConfirm();
}
