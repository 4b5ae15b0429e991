package fr.evromex.cimob.task;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.mapping.CiConverter;
import fr.evromex.cimob.responses.CiResponse;
import fr.evromex.cimob.responses.EmptyResponse;
import fr.evromex.cimob.task.data.LRCITaskData;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJBlocList;
import fr.evromex.models.PJHistorySearch;
import fr.evromex.models.PJPage;
import stubs.xmlservices.XmlServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A what/where search: GetLRCITask asks the CI services (their stand-in, on this machine) through the
 * app's connector and reads the results list.
 */
@RunWith(RobolectricTestRunner.class)
public class GetLRCITaskTest {

    private XmlServices services;

    @Before
    public void startServices() throws Exception {
        services = XmlServices.start(0);
    }

    @After
    public void stopServices() {
        services.stop();
    }

    @Test
    public void searchReturnsTheResultsOfWhatAndWhere() {
        GetLRCITask task = search("restaurant", "Lyon");

        assertEquals(81, task.ciTaskData.codeCI);
        List<String> names = new ArrayList<>();
        for (PJPage page : task.ciTaskData.mPJPageList) {
            for (PJBlocList list : page.values()) {
                for (PJBloc bloc : list) {
                    names.add(bloc.name);
                }
            }
        }
        assertTrue(names.toString(), names.contains("Bouchon des Canuts"));
        assertFalse(names.toString(), names.contains("Pizzeria Il Forno"));
    }

    @Test
    public void searchWithoutWhatGetsTheServicesError() {
        GetLRCITask task = search("", "Lyon");

        assertEquals(-1, task.codeCI);
        assertFalse(task.message == null || task.message.isEmpty());
        assertNull(task.ciTaskData.mPJPageList);
    }

    /** An empty answer of the CI services read through the app's CI converter: its header, its message's "**" as a blank line. */
    @Test
    public void anEmptyAnswerIsReadWithItsHeader() {
        CiResponse<?> response = new CiConverter().deserialize(
                new StringReader("{\"code\":0,\"codeCi\":81,\"title\":\"Favoris\",\"msg\":\"Enregistré**Merci\"}"), EmptyResponse.class);

        assertEquals(81, response.getCiCode());
        assertEquals("Enregistré\n\nMerci", response.getMessage());
    }

    private GetLRCITask search(String what, String where) {
        HashMap<Integer, String> settings = new HashMap<>();
        settings.put(CIConnector.ROOT_CI, services.url());
        CIConnector connector = new CIConnector(RuntimeEnvironment.getApplication(), settings);

        PJHistorySearch search = new PJHistorySearch();
        search.what = what;
        search.where = where;
        GetLRCITask task = new GetLRCITask(t -> { }, connector, new LRCITaskData(), search, null);
        task.executeOnExecutor(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
        return task;
    }
}
