/*
 * A step of the account completion wizard: the page it shows and its neighbours, each chosen from
 * the current user data; the shown implementations return null when there is no neighbour.
 */
package fr.evromex.ui.account.profile.steps.completion;

import fr.evromex.models.account.UserAccount;
import fr.evromex.ui.account.profile.steps.AccountPage;
import fr.evromex.ui.wizard.Wizard;

/**
 * Represents a given account completion step.
 *
 */
public interface AccountCompletionStep extends Wizard.StepMandatory {

    AccountPage getCurrentPage(UserAccount currentUserData);

    AccountCompletionStep getNext(UserAccount currentUserData);

    AccountCompletionStep getPrevious(UserAccount currentUserData);
}
