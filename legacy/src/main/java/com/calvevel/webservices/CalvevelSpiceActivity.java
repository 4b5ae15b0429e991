/*
 * Base activity that gives each instance its own download manager, created in onCreate and started
 * and stopped with the activity's visible lifetime. The manager is kept after onDestroy, and
 * mIsDestroyed lets subclasses tell that the activity is finished.
 */
package com.calvevel.webservices;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public abstract class CalvevelSpiceActivity extends FragmentActivity {
    protected boolean mIsDestroyed = false;
	private CalvevelDownloadManager downloadManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initDownloadManager();
	}

	private void initDownloadManager() {
		downloadManager = new CalvevelDownloadManager(getApplicationContext());
	}

	@Override
	protected void onStart() {
		downloadManager.start();
		super.onStart();
	}

	@Override
	protected void onStop() {
		downloadManager.stop();
		super.onStop();
	}

	public final CalvevelDownloadManager getCalvevelDownloadManager() {
		return downloadManager;
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIsDestroyed = true;
    }
}
