/*
 * Triggers one account synchronization when the app first comes to the foreground. The constructor
 * takes the lifecycle monitor and the AccountManager from ServiceLocator and registers for
 * lifecycle callbacks. On the first foreground entry it runs AccountSynchronizer and unregisters,
 * so later foreground entries do not synchronize again.
 */
package fr.evromex.core.account;

import android.app.Activity;
import android.support.annotation.NonNull;

import fr.evromex.app.ServiceLocator;
import fr.evromex.tools.monitoring.ui.ApplicationLifecycleMonitor;

public class ApplicationAccountInitializer implements ApplicationLifecycleMonitor.Callback {
    private ApplicationLifecycleMonitor lifecycleMonitor;
    private AccountManager accountManager;

    public static ApplicationAccountInitializer create() {
        return new ApplicationAccountInitializer();
    }

    private ApplicationAccountInitializer() {
        ServiceLocator locator = ServiceLocator.create();

        lifecycleMonitor = locator.findApplicationLifecycleMonitor();
        lifecycleMonitor.registerCallback(this);

        accountManager = locator.findAccountManager();
    }

    @Override
    public void onApplicationDidEnterForeground(@NonNull Activity activity) {
        AccountSynchronizer.create(accountManager).synchronizeAccount();

        // Unregistering after the first call makes the synchronization a one-time step per
        // initializer.
        lifecycleMonitor.unregisterCallback(this);
    }

    @Override
    public void onApplicationDidEnterBackground(@NonNull Activity activity) {
        // Nothing
    }
}
