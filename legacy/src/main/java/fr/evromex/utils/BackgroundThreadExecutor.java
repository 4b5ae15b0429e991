package fr.evromex.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks one after the other on a shared background thread.
 */
public class BackgroundThreadExecutor implements Executor {

	private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

	@Override
	public void execute(Runnable runnable) {
		EXECUTOR.execute(runnable);
	}
}
