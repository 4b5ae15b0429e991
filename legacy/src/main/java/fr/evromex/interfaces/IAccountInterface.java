/*
 * Account operations: connecting and disconnecting, fetching user data, password recovery, and
 * notifications about the creation screen's state.
 */
package fr.evromex.interfaces;

public interface IAccountInterface {

    void connectUser(String login, String password, boolean serverResponse);

    void askFacebookPermission();

    void disconnectUser(boolean serverResponse);

    void getUserDataAccount();

    void passwordRecovery(String email);

    void displayCGU();

    void displayForgottenPassword();

    void notifyAccountCreateIsDisplayed(boolean opened);

    void notifyCreateModuleIsAnimating(boolean started);
}
