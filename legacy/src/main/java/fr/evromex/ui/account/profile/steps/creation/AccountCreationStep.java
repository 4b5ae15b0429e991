/*
 * Contract that both step enums implement. Each step gives its page and its neighbours in the
 * sequence, null at either end, and takes the mandatory flag from the Wizard.StepMandatory side.
 */
package fr.evromex.ui.account.profile.steps.creation;

import android.support.annotation.Nullable;

import fr.evromex.ui.account.profile.steps.AccountPage;
import fr.evromex.ui.wizard.Wizard;

public interface AccountCreationStep extends Wizard.StepMandatory {

    AccountPage getCurrentPage();

    @Nullable
    AccountCreationStep getNext();

    @Nullable
    AccountCreationStep getPrevious();
}
