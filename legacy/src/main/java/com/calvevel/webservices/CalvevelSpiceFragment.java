/*
 * Fragment version that creates its own download manager in onCreate from the host's application
 * context, starts and stops it in onStart and onStop, and drops it in onDestroy. After detaching,
 * it clears the support library's private mChildFragmentManager field by reflection and ignores
 * any failure when that field is absent or inaccessible.
 */
package com.calvevel.webservices;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.lang.reflect.Field;

public class CalvevelSpiceFragment extends Fragment {

    protected CalvevelDownloadManager mCalvevelDownloadManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDownloadManager();
    }

    private void initDownloadManager() {
        // getActivity() is non-null here because the fragment is already attached when onCreate
        // runs.
        mCalvevelDownloadManager = new CalvevelDownloadManager(getActivity().getApplicationContext());
    }

    @Override
    public void onStart() {
        mCalvevelDownloadManager.start();
        super.onStart();
    }

    @Override
    public void onStop() {
        mCalvevelDownloadManager.stop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // After onDestroy, getCalvevelDownloadManager returns null, so late callbacks must check for
        // it.
        mCalvevelDownloadManager = null;

        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Réinitialise par réflexion le FragmentManager enfant après le détachement
        try {
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
        }
    }

    public final CalvevelDownloadManager getCalvevelDownloadManager() {
        return mCalvevelDownloadManager;
    }
}
