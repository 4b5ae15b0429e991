package com.calvevel.panoramic;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.calvevel.service.CalvevelOfflineSpiceService;
import com.calvevel.service.CalvevelSpiceService;
import com.evromex.R;

import java.lang.ref.WeakReference;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.panoramic.PanoramicActivity;
import fr.evromex.panoramic.PanoramicPreviewViewHolder;
import fr.evromex.panoramic.model.PanoramicPlace;
import stubs.mapservices.MapServices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tap on a business's panorama preview opens the panorama screen: its view asks the panoramic
 * server (its stand-in, at the address of the app's platform_config.properties) for the panorama
 * nearest to the place, its provider loads the cube's tiles from the server's tile address, and the
 * screen shows the panorama's address once the cube is displayed.
 */
@RunWith(RobolectricTestRunner.class)
public class PanoramicActivityTest {

    private MapServices services;

    @Before
    public void start() throws Exception {
        services = MapServices.start(MapServices.DEFAULT_PORT);
        bindOnRequest(CalvevelSpiceService.class);
        bindOnRequest(CalvevelOfflineSpiceService.class);
    }

    @After
    public void stop() {
        services.stop();
    }

    @Test
    public void previewTapShowsTheNearestPanoramaWithItsAddress() {
        PJBloc bloc = new PJBloc();
        bloc.name = "Tour Eiffel";
        PJPlace place = new PJPlace();
        place.latitude = 48.85838;
        place.longitude = 2.29451;
        place.city = "Paris";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new PanoramicPreviewViewHolder.ClickListener(new WeakReference<>(host), bloc, place,
                PanoramicPlace.create(bloc, place)).onClick(null);

        Intent started = shadowOf(host).getNextStartedActivity();
        PanoramicActivity activity = Robolectric.buildActivity(PanoramicActivity.class, started).setup().get();
        TextView address = activity.findViewById(R.id.panoramic_address);
        long end = System.currentTimeMillis() + 20000;
        while (address.getText().length() == 0 && System.currentTimeMillis() < end) {
            // The clock runs only as the test advances it: Picasso gathers its answers on a delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep();
        }

        // The panorama nearest to the place is in Paris, at the stand-in's town hall address.
        assertEquals("Place de l'Hôtel de Ville, 75004 Paris", address.getText().toString());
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

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
