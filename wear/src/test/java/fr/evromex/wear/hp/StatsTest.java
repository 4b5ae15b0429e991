package fr.evromex.wear.hp;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;

import com.evromex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import fr.evromex.wear.link.PhoneAndWatch;
import tree.launch.Launch;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The watch's stats: the home's display hit goes to the phone, which sends it to the stats server's stand-in.
 */
@RunWith(PhoneAndWatch.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w227dp-h227dp-round-watch-hdpi")
public class StatsTest {

    @Test
    public void theHomeHitReachesTheStatsServer() throws Exception {
        Activity home = Launch.launcher();
        Uri tag = Uri.parse(home.getString(R.string.stats_wear_display_home));
        URL hits = new URL(tag.getScheme() + "://" + tag.getAuthority() + "/stats/hits");
        long end = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (read(hits).contains("hit.xiti?s=000000&p=wear::accueil&rn=")) {
                return;
            }
            Thread.sleep(20);
        }
        fail("the home's hit did not reach the stats server: " + read(hits));
    }

    private static String read(URL url) throws IOException {
        try (InputStream in = url.openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
