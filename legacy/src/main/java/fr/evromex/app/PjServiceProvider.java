/*
 * Hands out the app's shared services, such as monitors, managers, configuration, local data and
 * synchronization. It holds the Application plus a UserExperienceMonitor passed in from outside.
 * Each getter works the same way: take its lock, build the service on first call from the
 * Application or its context, store it in a field, and return that stored instance after that. The
 * getters do not depend on one another, so they can be called in any order.
 */
package fr.evromex.app;

import android.app.Application;
import android.support.annotation.NonNull;

import fr.evromex.core.account.AccountManager;
import fr.evromex.core.contribution.ContributionManager;
import fr.evromex.core.urm.UrmManager;
import fr.evromex.data.local.OrmDataManager;
import fr.evromex.ext.databerries.DataberriesProvider;
import fr.evromex.tools.downloader.image.ImageLoaderManager;
import fr.evromex.tools.monitoring.uem.UserExperienceMonitor;
import fr.evromex.tools.monitoring.ui.ApplicationLifecycleMonitor;
import fr.evromex.tools.monitoring.ui.UiMonitor;
import fr.evromex.tools.scheduling.JobLauncher;
import fr.evromex.tools.scheduling.manager.SynchronizationManager;
import fr.evromex.tools.tracker.location.PjLocationTrackingManager;
import fr.evromex.ui.account.utils.SmsDelayer;

/**
 * Builds each service lazily, at most once per provider. Each getter locks on its service's class
 * object, so two providers share those locks.
 */
public class PjServiceProvider implements ServiceProvider{

    /**
     * Every service built here gets its context from this field. The constructor sets it and no
     * shown code reassigns it.
     */
    private Application application;

    /**
     * The service fields stay null until their getter first runs. Each is written only under its
     * own class lock.
     */
    private UiMonitor uiMonitor;

    private UrmManager urmManager;

    private ApplicationLifecycleMonitor applicationLifecycleMonitor;

    private AccountManager accountManager;

    private PjLocationTrackingManager locationTrackingManager;

    private ContributionManager contributionManager;

    private ImageLoaderManager imageLoaderManager;

    private UserExperienceMonitor userExperienceMonitor;

    private SmsDelayer smsDelayer;

    private ApplicationConfiguration applicationConfiguration;

    private OrmDataManager ormDataManager;

    private SynchronizationManager synchronizationManager;


    /**
     * The UserExperienceMonitor is supplied from outside and never created here.
     */
    public PjServiceProvider(@NonNull Application application, @NonNull UserExperienceMonitor userExperienceMonitor) {
        // Nothing here checks for null. A null application would fail only later, when a getter
        // that calls getApplicationContext throws a NullPointerException.
        this.application = application;
        this.userExperienceMonitor = userExperienceMonitor;
    }

    @Override
    @NonNull
    public UiMonitor getUIMonitor() {
        // Holding the class lock makes the null check and the creation atomic, so concurrent
        // callers get one instance.
        synchronized (UiMonitor.class) {
            if (uiMonitor == null) {
                uiMonitor = new UiMonitor(application);
            }
            return uiMonitor;
        }
    }

    @Override
    @NonNull
    public UrmManager getUrmManager() {
        // Each service has its own lock, so a thread building the UrmManager never blocks one
        // building the UiMonitor. It can still block the same getter on another provider instance.
        synchronized (UrmManager.class) {
            if (urmManager == null) {
                // Some services take the application context, as here. Others, such as UiMonitor,
                // ApplicationLifecycleMonitor, ApplicationConfiguration, OrmDataManager and
                // JobLauncher, take the Application object itself.
                urmManager = new UrmManager(application.getApplicationContext());
            }
            return urmManager;
        }
    }

    @Override
    @NonNull
    public AccountManager getAccountManager() {
        synchronized (AccountManager.class) {
            if (accountManager == null) {
                // If create throws, the field stays null. The exception reaches the caller, and
                // the next call tries to build the manager again.
                accountManager = AccountManager.create(application.getApplicationContext());
            }
            return accountManager;
        }
    }

    /**
     * Marked non-null in the interface but not here. It still never returns null.
     */
    @Override
    public ImageLoaderManager getImageLoaderManager() {
        synchronized (ImageLoaderManager.class) {
            if (imageLoaderManager == null) {
                // The getter still returns a non-null value, because this assignment always
                // happens before the return under the same lock.
                imageLoaderManager = new ImageLoaderManager(application.getApplicationContext());
            }
            return imageLoaderManager;
        }
    }

    @Override
    @NonNull
    public PjLocationTrackingManager getLocationTrackingManager() {
        synchronized (PjLocationTrackingManager.class) {
            if (locationTrackingManager == null) {
                // The provider is attached at creation, so every later call returns the same
                // configured tracker.
                locationTrackingManager = PjLocationTrackingManager.create()
                        .setLocationTrackingProvider(new DataberriesProvider());
            }
            return locationTrackingManager;
        }
    }

    @Override
    @NonNull
    public ContributionManager getContributionManager() {
        synchronized (ContributionManager.class) {
            if (contributionManager == null) {
                contributionManager = ContributionManager.create(application.getApplicationContext());
            }
            return contributionManager;
        }
    }

    @Override
    @NonNull
    public ApplicationLifecycleMonitor getApplicationLifecycleMonitor() {
        synchronized (ApplicationLifecycleMonitor.class) {
            if (applicationLifecycleMonitor == null) {
                // The lifecycle monitor is built with the Application rather than its context. The
                // same single instance is shared by every caller of this provider.
                applicationLifecycleMonitor = ApplicationLifecycleMonitor.create(application);
            }
            return applicationLifecycleMonitor;
        }
    }



    @Override
    @NonNull
    public UserExperienceMonitor getUserExperienceMonitor() {
        // There is no lock here because the field is set once in the constructor and never
        // reassigned. Every call returns the monitor that was passed in.
        return userExperienceMonitor;
    }

    @Override
    @NonNull
    public ApplicationConfiguration getApplicationConfiguration() {
        synchronized (ApplicationConfiguration.class) {
            if (applicationConfiguration == null) {
                // The configuration is built once per provider. Values it reads during
                // construction are not refreshed by later calls.
                applicationConfiguration = new ApplicationConfiguration(application);
            }
            return applicationConfiguration;
        }
    }

    @Override
    @NonNull
    public OrmDataManager getOrmDataManager() {
        synchronized (OrmDataManager.class) {
            if (ormDataManager == null) {
                // The data manager is built with the Application. Every caller gets the same
                // instance, so any state it holds is shared across all of them.
                ormDataManager = new OrmDataManager(application);
            }
            return ormDataManager;
        }
    }

    @Override
    @NonNull
    public SynchronizationManager getSynchronizationManager() {
        synchronized (SynchronizationManager.class) {
            if (synchronizationManager == null) {
                // The JobLauncher is created only together with the manager. The manager is
                // returned outside the lock, after creation has completed.
                JobLauncher jobLauncher = new JobLauncher(application);
                // The manager receives the JobLauncher created just above. No other getter exposes
                // or reuses that launcher.
                synchronizationManager = new SynchronizationManager(jobLauncher);
            }
        }

        // Once the field is set, later calls only check it inside the lock and then return the
        // same manager.
        return synchronizationManager;
    }
}
