package fr.evromex.tools.scheduling.starter;

import android.app.Activity;
import android.support.annotation.NonNull;

import fr.evromex.app.ServiceLocator;
import fr.evromex.tools.monitoring.ui.ApplicationLifecycleMonitor;
import fr.evromex.tools.scheduling.manager.FavoriteManager;

/**
 * Implementation of Application Lifecycle callback used to synchronize Favorites.
 */
public final class SynchronizeFavoritesStarter implements ApplicationLifecycleMonitor.Callback {

    private FavoriteManager favoriteManager;

    private ApplicationLifecycleMonitor lifecycleMonitor;

    /**
     * Each instance registers itself with the lifecycle monitor, so only one should be created.
     */
    private SynchronizeFavoritesStarter() {
        ServiceLocator serviceLocator = ServiceLocator.create();
        lifecycleMonitor = serviceLocator.findApplicationLifecycleMonitor();
        lifecycleMonitor.registerCallback(this);

        // The favorite manager is fetched once and reused for both foreground and background
        // events.
        favoriteManager = serviceLocator.findSynchronizationManager().getFavoriteManager();
    }

    /**
     * Static factory
     *
     * @return A new Favorite synchronizer
     */
    public static SynchronizeFavoritesStarter create() {
        return new SynchronizeFavoritesStarter();
    }

    /**
     * @see ApplicationLifecycleMonitor
     */
    @Override
    public void onApplicationDidEnterForeground(@NonNull Activity activity) {
        // Sync the favorites when the application comes from background to foreground.
        favoriteManager.synchronizeFavorites();
    }

    /**
     * @see ApplicationLifecycleMonitor
     */
    @Override
    public void onApplicationDidEnterBackground(@NonNull Activity activity) {
        // Sync the favorites when the application goes to background.
        favoriteManager.synchronizeFavorites();
    }
}
