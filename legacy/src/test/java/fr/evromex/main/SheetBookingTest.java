package fr.evromex.main;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evromex.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import fr.evromex.ui.wizard.WizardActivity;
import stubs.mapservices.MapServices;
import stubs.xmlservices.XmlServices;
import tree.launch.Launch;

import static fr.evromex.main.SearchScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Booking from a business sheet: a restaurant that takes bookings shows its table slots, a slot
 * opens its booking page, and the slot shows taken once booked; a health professional's sheet
 * books an appointment through the health wizard.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PJApplication.class)
public class SheetBookingTest {

    private XmlServices services;
    private MapServices maps;

    @Before
    public void startServices() throws Exception {
        services = XmlServices.start(8089);
        maps = MapServices.start(MapServices.DEFAULT_PORT);
        SearchScreens.bindMapServices();
    }

    @After
    public void stopServices() {
        services.stop();
        maps.stop();
    }

    @Test
    public void restaurantSheetShowsItsSlotsAndBooksOne() throws Exception {
        CoreActivity core = SearchScreens.search(SearchScreens.launchHome(), "resta", "Pa");
        SearchScreens.openFirstResult(core);
        assertTrue(Launch.texts(core).contains("Le Comptoir Saint-Roch"));
        assertTrue(Launch.texts(core).containsAll(java.util.Arrays.asList("19H30", "20H00", "20H30", "21H00")));

        // A user's second on the sheet: the slots ignore taps within a second of the last one (from 0).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SearchScreens.clickText(core, "20H30");
        waitFor("the booking page", () -> shadowOf(core).peekNextStartedActivity() != null);
        Intent page = shadowOf(core).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        String link = page.getStringExtra("url");
        assertTrue(link, link.startsWith(services.url() + "reservation?id=05000104&datetime=") && link.contains("T20:30&nb=2"));

        // The booking page (what the web view loads) books the table; the slot is taken from then on.
        assertTrue(read(link).contains("est réservée"));
        assertTrue(read(link).contains("n'est plus disponible"));

        // The same search again, from the block's button: the slots come back with that one taken.
        SearchScreens.clickText(core, core.getString(R.string.fd_booking_modify));
        ShadowDialog.getLatestDialog().findViewById(R.id.booking_search_button).performClick();
        waitFor("the slot taken", () -> !slot(SearchScreens.list(core), "20H30").isEnabled());
        assertTrue(slot(SearchScreens.list(core), "20H00").isEnabled());
    }

    @Test
    public void healthProfessionalSheetBooksAnAppointmentThroughTheWizard() {
        CoreActivity core = SearchScreens.search(SearchScreens.launchHome(), "medecins g", "Pa");
        SearchScreens.openFirstResult(core);
        assertTrue(Launch.texts(core).contains("Dr Hélène Garnier"));

        SearchScreens.clickText(core, core.getString(R.string.health_wizard_init_title));
        WizardActivity wizard = SearchScreens.next(core, WizardActivity.class);

        // The reason, then the kind of appointment; the one practitioner is taken, then an hour of the first day.
        tap(wizard, "Consultation");
        tap(wizard, "Première consultation");
        waitFor("the hours", () -> Launch.texts(wizard).contains("09:30"));
        tap(wizard, "09:30");
        waitFor("the appointment", () -> Launch.texts(wizard).contains("Praticien : Dr Hélène Garnier"));
        assertTrue(Launch.texts(wizard).toString(), Launch.texts(wizard).toString().contains("Motif : Consultation - Première consultation"));
        assertTrue(Launch.texts(wizard).toString(), Launch.texts(wizard).toString().contains(" à 09:30]"));
    }

    /** Waits for a text of the wizard's step, then taps it (the nearest clickable view holding it). */
    private static void tap(WizardActivity wizard, String text) {
        waitFor(text, () -> Launch.texts(wizard).contains(text));
        View view = find(wizard.getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        SearchScreens.idle();
    }

    private static String read(String link) throws Exception {
        try (InputStream in = new URL(link).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The slot button whose hour label shows this text. */
    private static View slot(View view, String hour) {
        return (View) find(view, hour).getParent();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
