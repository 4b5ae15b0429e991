package fr.evromex.wear.hp;

import android.app.Activity;
import android.support.wearable.view.WearableListView;

import com.evromex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import tree.launch.Launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The watch app starts from its launcher: PJWearApplication, then WearHPActivity, whose home shows
 * the mosaic read from the assets.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w227dp-h227dp-round-watch-hdpi")
public class StartTest {

    @Test
    public void launcherShowsHomeMosaic() {
        Activity activity = Launch.launcher();
        assertTrue(activity instanceof WearHPActivity);

        WearableListView list = (WearableListView) activity.findViewById(R.id.mosaic_list);
        assertEquals(15, list.getAdapter().getItemCount());

        List<String> texts = Launch.show(activity, "wear-home");
        assertTrue(texts.contains("Rechercher"));
        assertTrue(texts.contains("Restaurants"));
    }
}
