/*
 * Starts synchronization of the user account with the AccountManager. synchronizeAccount first
 * registers an AccountContextChangeObserver bound to the manager. It then calls
 * synchronizeUserAccount at once if DataManager is already initialised; otherwise it registers
 * itself as the DataManager initialisation listener and synchronizes when that callback arrives.
 */
package fr.evromex.core.account;

import android.support.annotation.NonNull;

import fr.evromex.models.DataManager;
import fr.evromex.stats.AccountContextChangeObserver;

public final class AccountSynchronizer implements DataManager.InitialisationListener
{
    private AccountManager manager;
    private AccountContextChangeObserver contextChangeObserver;

    public static AccountSynchronizer create(@NonNull AccountManager accountManager)
    {
        return new AccountSynchronizer(accountManager);
    }

    private AccountSynchronizer(@NonNull AccountManager accountManager)
    {
        this.manager = accountManager;

        contextChangeObserver = new AccountContextChangeObserver(manager);
    }

    public void synchronizeAccount()
    {
        // Registration happens on every call, before and regardless of whether the synchronization
        // is deferred.
        contextChangeObserver.register();

        if (DataManager.isInitialised())
        {
            manager.synchronizeUserAccount();
        }
        else
        {
            // The synchronization is deferred until onDataManagerInitialised runs.
            DataManager.setInitialisationListener(this);
        }
    }

    @Override
    public void onDataManagerInitialised()
    {
        manager.synchronizeUserAccount();

        // Passing null after the deferred synchronization detaches this instance from DataManager,
        // so it serves a single initialisation.
        DataManager.setInitialisationListener(null);
    }
}
