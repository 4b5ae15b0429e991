package fr.evromex.wear.link;

import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import stubs.wearable.link.LinkHub;
import stubs.xmlservices.XmlServices;

/**
 * Runs watch tests with the phone beside it: the XML services stand-in on the phone app's default server address,
 * the device link between the two, and the phone program (PhoneProgram) in its own sandbox.
 */
public class PhoneAndWatch extends RobolectricTestRunner {

    public PhoneAndWatch(Class<?> type) throws InitializationError {
        super(type);
    }

    @Override
    public void run(RunNotifier notifier) {
        XmlServices services = null;
        LinkHub hub = null;
        Thread phone = null;
        try {
            services = XmlServices.start(8089);
            hub = LinkHub.start(0);
            final RunNotifier phoneNotifier = new RunNotifier();
            phoneNotifier.addListener(new RunListener() {
                @Override
                public void testFailure(Failure failure) {
                    System.err.println("Phone program failed: " + failure.getTrace());
                }
            });
            final PhoneProgram.Runner phoneRunner = new PhoneProgram.Runner(PhoneProgram.class);
            phone = new Thread(() -> phoneRunner.run(phoneNotifier), "phone");
            phone.start();
            if (!hub.awaitNodes(1, 120_000)) {
                throw new IllegalStateException("The phone program did not join the link");
            }
            super.run(notifier);
        } catch (Exception e) {
            notifier.fireTestFailure(new Failure(getDescription(), e));
        } finally {
            try {
                if (hub != null) {
                    hub.stop();
                }
                if (phone != null) {
                    phone.join(30_000);
                }
            } catch (Exception e) {
                // closing
            }
            if (services != null) {
                services.stop();
            }
        }
    }
}
