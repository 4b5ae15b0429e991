package fr.evromex.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs tasks on the UI thread: at once when called from it, posted otherwise.
 */
public class UiThreadExecutor implements Executor {

	private static final Handler HANDLER = new Handler(Looper.getMainLooper());

	@Override
	public void execute(Runnable runnable) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			runnable.run();
		} else {
			HANDLER.post(runnable);
		}
	}
}
