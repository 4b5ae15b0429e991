/*
 * Gives callers a single shared ServiceLocator whose find methods forward to a ServiceProvider
 * held in a static field. setServiceProvider must run before lookups. Find methods that call
 * ensureInitialised throw IllegalStateException while no provider is set. Each lookup asks the
 * provider again, so the provider decides whether services are shared or rebuilt, and replacing it
 * changes what later lookups return.
 */
package fr.evromex.app;

import android.support.annotation.NonNull;

import fr.evromex.core.account.AccountManager;
import fr.evromex.core.contribution.ContributionManager;
import fr.evromex.core.urm.UrmManager;
import fr.evromex.data.local.OrmDataManager;
import fr.evromex.tools.downloader.image.ImageLoaderManager;
import fr.evromex.tools.monitoring.uem.UserExperienceMonitor;
import fr.evromex.tools.monitoring.ui.ApplicationLifecycleMonitor;
import fr.evromex.tools.monitoring.ui.UiMonitor;
import fr.evromex.tools.scheduling.manager.SynchronizationManager;
import fr.evromex.tools.tracker.location.PjLocationTrackingManager;

/**
 * A service locator is a design pattern for finding dependencies.
 *
 */
public class ServiceLocator {

    /**
     * Private so that create() is the only source of an instance.
     */
    private ServiceLocator() {

    }

    /**
     * Built eagerly when the class loads; create() always returns this object.
     */
    private  static ServiceLocator instance = new ServiceLocator();

    /**
     * Static, and so shared by all callers; null until setServiceProvider runs.
     */
    private static ServiceProvider serviceProvider;

    @NonNull
    public static  ServiceLocator create(){
        return instance;
    }

    public static void setServiceProvider(@NonNull ServiceProvider serviceProvider) {
        // A later call replaces the provider for all subsequent lookups.
        ServiceLocator.serviceProvider = serviceProvider;
    }

    @NonNull
    public UiMonitor findUiMonitor(){
        ensureInitialised();
        return serviceProvider.getUIMonitor();
    }

    @NonNull
    public UrmManager findUrmManager() {
        ensureInitialised();
        return serviceProvider.getUrmManager();
    }

    @NonNull
    public AccountManager findAccountManager() {
        ensureInitialised();
        return serviceProvider.getAccountManager();
    }

    @NonNull
    public ImageLoaderManager findImageLoaderManager(){
        ensureInitialised();
        return serviceProvider.getImageLoaderManager();
    }

    @NonNull
    public PjLocationTrackingManager findLocationTracker() {
        ensureInitialised();
        return serviceProvider.getLocationTrackingManager();
    }

    @NonNull
    public ContributionManager findContributionManager() {
        return serviceProvider.getContributionManager();
    }

    @NonNull
    public ApplicationLifecycleMonitor findApplicationLifecycleMonitor() {
        ensureInitialised();
        return serviceProvider.getApplicationLifecycleMonitor();
    }

    @NonNull
    public UserExperienceMonitor findUserExperienceMonitor() {
        ensureInitialised();
        return serviceProvider.getUserExperienceMonitor();
    }

    @NonNull
    public ApplicationConfiguration findApplicationConfiguration(){
        ensureInitialised();
        return serviceProvider.getApplicationConfiguration();
    }

    @NonNull
    public OrmDataManager findOrmDataManager() {
        ensureInitialised();
        return serviceProvider.getOrmDataManager();
    }

    @NonNull
    public SynchronizationManager findSynchronizationManager() {
        ensureInitialised();
        return serviceProvider.getSynchronizationManager();
    }

    /**
     * Called by lookups before they touch serviceProvider, so a missing provider fails with a
     * clear message instead of a NullPointerException.
     */
    private void ensureInitialised() {
        if (serviceProvider == null) {
            throw new IllegalStateException("ServiceLocator not initialised! Ensure to  call method setServiceProvider.");
        }

    }


}
