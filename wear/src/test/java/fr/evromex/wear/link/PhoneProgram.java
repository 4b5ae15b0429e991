package fr.evromex.wear.link;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import stubs.wearable.link.DeviceLink;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone program, run beside the watch in its own Robolectric sandbox with the legacy app's manifest and
 * resources: its Application starts, its node joins the watch link, then it runs as the phone's system would, handing
 * each started service its intent, until the link closes.
 */
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class PhoneProgram {

    @Test
    public void run() throws Exception {
        Application phone = RuntimeEnvironment.getApplication();
        DeviceLink.join(phone);
        Map<String, ServiceController<? extends Service>> running = new HashMap<>();
        int startId = 0;
        while (System.getProperty(DeviceLink.ADDRESS_PROPERTY) != null) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(phone).getNextStartedService();
            if (intent == null) {
                Thread.sleep(10);
                continue;
            }
            ResolveInfo target = phone.getPackageManager().resolveService(intent, 0);
            if (target == null) {
                continue;
            }
            String name = target.serviceInfo.name;
            ServiceController<? extends Service> service = running.get(name);
            if (service == null) {
                service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                running.put(name, service);
            }
            service.withIntent(intent).startCommand(0, ++startId);
        }
    }

    /** Runs the phone program on the legacy module's build (its manifest and resource table). */
    public static class Runner extends RobolectricTestRunner {

        public Runner(Class<?> type) throws InitializationError {
            super(type);
        }

        @Override
        protected Properties getBuildSystemApiProperties() {
            Properties properties = new Properties();
            try (InputStream in = new FileInputStream(
                    "../legacy/target/android/test-config/com/android/tools/test_config.properties")) {
                properties.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("Build the legacy module first", e);
            }
            return properties;
        }
    }
}
