package fr.evromex.main;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import stubs.xmlservices.XmlServices;

/**
 * The stats engines the Application starts: the home's display tag, sent through PJStatHelper, reaches the stats
 * server's stand-in as its tag plan gives it.
 */
@RunWith(RobolectricTestRunner.class)
public class StatsTest {

    private XmlServices services;

    @Before
    public void startServices() throws Exception {
        services = XmlServices.start(8089);
    }

    @After
    public void stopServices() {
        services.stop();
    }

    @Test
    public void theHomeDisplayTagReachesTheStatsServer() {
        SearchScreens.launchHome();
        SearchScreens.waitFor("the home's tag on the stats server", () -> hits(services).contains("wsstat?page=hp_d"));
    }

    /** The hits the stats stand-in has recorded. */
    static List<String> hits(XmlServices services) {
        try (InputStream in = new URL(services.url() + "stats/hits").openStream()) {
            return Arrays.asList(new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
