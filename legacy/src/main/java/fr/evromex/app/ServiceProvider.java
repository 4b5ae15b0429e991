/*
 * Contract an application implements to supply each shared service. ServiceLocator stores one
 * implementation through setServiceProvider and forwards each find call to the matching getter.
 * Every getter is marked @NonNull, so implementations must return a service rather than null.
 * Getters run on every lookup, so an implementation chooses whether to return a cached instance or
 * a new one.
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
 * Provide service to be inject in serviceLocator
 */
public interface ServiceProvider {

    @NonNull
    public UiMonitor getUIMonitor();

    @NonNull
    public UrmManager getUrmManager();

    @NonNull
    public AccountManager getAccountManager();

    @NonNull
    public ImageLoaderManager getImageLoaderManager();

    @NonNull
    public PjLocationTrackingManager getLocationTrackingManager();

    @NonNull
    public ContributionManager getContributionManager();

    @NonNull
    public ApplicationLifecycleMonitor getApplicationLifecycleMonitor();
    
    @NonNull
    public UserExperienceMonitor getUserExperienceMonitor();

    @NonNull
    public ApplicationConfiguration getApplicationConfiguration();

    @NonNull
    public OrmDataManager getOrmDataManager();

    @NonNull
    public SynchronizationManager getSynchronizationManager();
}
