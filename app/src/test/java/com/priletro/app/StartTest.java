package com.priletro.app;

import static org.junit.Assert.assertEquals;
import static org.koin.core.context.DefaultContextExtKt.stopKoin;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import com.priletro.utils.ClipboardUtilsImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Boots the app's manifest and resources under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void tearDown() {
        // the application started the app's Koin graph; the next test's application starts it again
        stopKoin();
    }

    @Test
    public void resourcesResolveThroughTheTreeIdsAndTheClipboardTakesACopy() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.priletro.app", app.getPackageName());

        // ids given by the tree's R classes are pinned in the resource table aapt builds
        assertEquals("material_emphasis_medium",
                app.getResources().getResourceEntryName(com.priletro.ui.R.dimen.material_emphasis_medium));
        assertEquals(0.6f, ResourcesCompat.getFloat(app.getResources(), com.priletro.ui.R.dimen.material_emphasis_medium), 0.001f);
        assertEquals("container", app.getResources().getResourceEntryName(com.priletro.presentation.R.id.container));

        new ClipboardUtilsImpl(app).copyToClipboard("01 02 03 04 05", "phone");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("01 02 03 04 05", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
