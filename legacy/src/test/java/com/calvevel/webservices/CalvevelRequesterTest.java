package com.calvevel.webservices;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.location.Address;
import android.os.Looper;

import com.calvevel.common.model.GeoPoint;
import com.calvevel.service.CalvevelOfflineSpiceService;
import com.calvevel.service.CalvevelSpiceService;
import com.calvevel.webservices.resource.json.geojson.CalvevelGeoJSON;
import com.calvevel.webservices.resource.json.geojson.LineString;
import com.calvevel.webservices.resource.json.geojson.MultiPoint;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.evromex.calvevel.CalvevelRequester;
import fr.evromex.calvevel.models.PJRoute;
import fr.evromex.calvevel.utils.GeocodeListener;
import fr.evromex.calvevel.utils.RouteListener;
import stubs.mapservices.MapServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The map's data requests as the app makes them (CalvevelRequester, used by the results screen and
 * its map): the map library's download manager sends them through its spice service to the map
 * servers (their stand-in, at the address of the app's platform_config.properties) and the answers
 * come back parsed.
 */
@RunWith(RobolectricTestRunner.class)
public class CalvevelRequesterTest {

    private MapServices services;
    private CalvevelRequester requester;

    @Before
    public void start() throws Exception {
        services = MapServices.start(MapServices.DEFAULT_PORT);
        bindOnRequest(CalvevelSpiceService.class);
        bindOnRequest(CalvevelOfflineSpiceService.class);
        requester = new CalvevelRequester(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        requester.cancel();
        services.stop();
    }

    @Test
    public void reverseGeocodingGivesTheAddressOfTheNearestTown() {
        AtomicReference<Object> answer = new AtomicReference<>();
        requester.geocode(4.85, 45.75, new GeocodeListener() {
            @Override
            public void onSuccess(Address address) {
                answer.set(address);
            }

            @Override
            public void onError(Exception e) {
                answer.set(e);
            }
        });

        Address address = (Address) await(answer);
        assertEquals("Lyon", address.getLocality());
        assertEquals("69001", address.getPostalCode());
        assertEquals(45.75, address.getLatitude(), 1e-9);
    }

    @Test
    public void pedestrianRouteIsTimedAtWalkingSpeed() {
        AtomicReference<Object> answer = new AtomicReference<>();
        requester.startRoute(new GeoPoint(2.3522, 48.8566), new GeoPoint(2.2945, 48.8584), true, new RouteListener() {
            @Override
            public void onSuccess(PJRoute pjRoute) {
                answer.set(pjRoute);
            }

            @Override
            public void onError(Exception e) {
                answer.set(e);
            }
        });

        PJRoute route = (PJRoute) await(answer);
        int distance = route.getSummary().getTotalDistance();
        assertTrue("distance " + distance, distance > 4000 && distance < 4400);
        assertEquals(Math.round(distance / 1.4), route.getSummary().getDuration(), 1);
    }

    /** A route's line, written back as GeoJSON: the same positions read again from it. */
    @Test
    public void aLineStringWrittenAsGeoJsonReadsBackTheSame() throws Exception {
        LineString line = (LineString) CalvevelGeoJSON.parse("{\"type\":\"LineString\",\"coordinates\":[[2.3522,48.8566],[2.2945,48.8584]]}");
        LineString again = (LineString) CalvevelGeoJSON.parse(line.toJSON().toString());
        assertEquals(line.getLatLngs(), again.getLatLngs());
    }

    /** A route's stops, written back as GeoJSON: the same positions read again from it. */
    @Test
    public void aMultiPointWrittenAsGeoJsonReadsBackTheSame() throws Exception {
        MultiPoint stops = (MultiPoint) CalvevelGeoJSON.parse("{\"type\":\"MultiPoint\",\"coordinates\":[[2.3522,48.8566],[2.2945,48.8584]]}");
        MultiPoint again = (MultiPoint) CalvevelGeoJSON.parse(stops.toJSON().toString());
        assertEquals(stops.getPositions(), again.getPositions());
    }

    /**
     * Runs the main looper, where the spice manager posts its answers, until the listener is told.
     */
    private static Object await(AtomicReference<Object> answer) {
        long end = System.currentTimeMillis() + 20000;
        while (answer.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertNotNull("no answer", answer.get());
        if (answer.get() instanceof Exception) {
            throw new AssertionError((Exception) answer.get());
        }
        return answer.get();
    }

    /**
     * Robolectric starts no service by itself: this does the system's part for a service of the
     * manifest, creating it and handing its binder to whoever binds to it.
     */
    private static void bindOnRequest(Class<? extends Service> serviceClass) {
        Application application = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(application, serviceClass);
        Service service = Robolectric.setupService(serviceClass);
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(application, serviceClass), service.onBind(intent));
    }
}
