package fr.evromex.tools.scheduling.starter;

import android.app.Activity;
import android.support.annotation.NonNull;

import fr.evromex.app.ServiceLocator;
import fr.evromex.tools.monitoring.ui.ApplicationLifecycleMonitor;
import fr.evromex.tools.scheduling.manager.SynchronizationManager;

/**
 * Implementation of Application Lifecycle callback used to synchronize Draft review.
 *
 */
public class SynchronizeDraftReviewStarter implements ApplicationLifecycleMonitor.Callback {

    private SynchronizationManager synchronizationManager;

    private ApplicationLifecycleMonitor lifecycleMonitor;

    /**
     * Static factory
     *
     * @return A new Draft Review synchronizer
     */
    public static SynchronizeDraftReviewStarter create() {
        return new SynchronizeDraftReviewStarter();
    }

    /**
     * Registering in the constructor means every instance created stays subscribed to the
     * lifecycle monitor; creating it twice schedules the job twice per foreground event.
     */
    private SynchronizeDraftReviewStarter() {
        ServiceLocator serviceLocator = ServiceLocator.create();
        lifecycleMonitor = serviceLocator.findApplicationLifecycleMonitor();
        lifecycleMonitor.registerCallback(this);

        // The synchronization manager is looked up after registration, but callbacks only come on
        // lifecycle changes.
        synchronizationManager = serviceLocator.findSynchronizationManager();
    }

    /**
     * @see ApplicationLifecycleMonitor
     */
    @Override
    public void onApplicationDidEnterForeground(@NonNull Activity activity) {
        // Sync the draft Review when the application comes from background to foreground.
        synchronizationManager.getDraftReviewManager().synchronizeDraftReview();
    }

    /**
     * @see ApplicationLifecycleMonitor
     */
    @Override
    public void onApplicationDidEnterBackground(@NonNull Activity activity) {

    }
}
