/*
 * Builds one scheduled thread pool when the class is first initialized and hands that same
 * executor to every caller of getInstance. The pool size comes from the processor count, and its
 * threads are made by a factory given a fixed name prefix.
 */
package rx.schedulers;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import rx.internal.schedulers.NewThreadWorker;
import rx.internal.util.RxThreadFactory;

final class GenericScheduledExecutorService {
    private static final String THREAD_NAME_PREFIX = "RxScheduledExecutorPool-";
    
    private static final RxThreadFactory THREAD_FACTORY = new RxThreadFactory(THREAD_NAME_PREFIX);
    
    private static final GenericScheduledExecutorService INSTANCE = new GenericScheduledExecutorService();

    private final ScheduledExecutorService executor;

    private GenericScheduledExecutorService() {
        // more than 4 cores -> half of them, capped at 8 threads
        int cores = Runtime.getRuntime().availableProcessors();
        int poolSize = cores;
        // For example, 12 cores give 6 threads and 20 cores give 10, capped to 8; with 4 or fewer
        // cores each core gets one thread.
        if (cores > 4) {
            poolSize = cores / 2;
        }
        if (poolSize > 8) {
            poolSize = 8;
        }
        
        ScheduledExecutorService exec = Executors.newScheduledThreadPool(poolSize, THREAD_FACTORY);
        // Only when the cancel policy can't be enabled is the executor, if it is a
        // ScheduledThreadPoolExecutor, registered with NewThreadWorker.
        if (!NewThreadWorker.tryEnableCancelPolicy(exec)) {
            if (exec instanceof ScheduledThreadPoolExecutor) {
                ScheduledThreadPoolExecutor setExec = (ScheduledThreadPoolExecutor) exec;
                NewThreadWorker.registerExecutor(setExec);
            }
        }
        executor = exec;
    }

    public static ScheduledExecutorService getInstance() {
        return INSTANCE.executor;
    }

}
