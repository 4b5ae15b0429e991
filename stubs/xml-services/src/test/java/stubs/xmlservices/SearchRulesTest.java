package stubs.xmlservices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The search rules of the XML services' stand-in, over HTTP as the app calls them.
 */
public class SearchRulesTest {

	private XmlServices server;
	private String token;

	@Before
	public void start() throws Exception {
		server = XmlServices.start(0);
		token = call("getSession").getAttribute("token");
	}

	@After
	public void stop() {
		server.stop();
	}

	@Test
	public void emptyWhatIsRefused() throws Exception {
		Element res = call("getLR", "what", " ", "where", "Paris");
		assertEquals(String.valueOf(Services.EMPTY_WHAT), res.getAttribute("codeCI"));
		assertFalse(res.getAttribute("msg").isEmpty());
	}

	@Test
	public void whatAndWhereSelectTheBusinessesPageByPage() throws Exception {
		Element first = call("getLR", "what", "Restaurants", "where", "paris");
		assertEquals("81", first.getAttribute("codeCI"));
		assertEquals("7", first.getAttribute("countG"));
		assertEquals("2", first.getAttribute("pageCount"));
		Element second = call("getCtx", "ctx_id", first.getAttribute("searchId"), "pageNb", "2", "sort", "default", "filter", "");
		Set<String> ids = new HashSet<>();
		for (Element page : new Element[] {first, second}) {
			NodeList blocs = page.getElementsByTagName("bloc");
			for (int i = 0; i < blocs.getLength(); i++) {
				Element bloc = (Element) blocs.item(i);
				assertEquals("10010", ((Element) bloc.getElementsByTagName("act").item(0)).getAttribute("actCode"));
				assertEquals("Paris", ((Element) bloc.getElementsByTagName("address").item(0)).getAttribute("city"));
				ids.add(bloc.getAttribute("id"));
			}
		}
		assertEquals(7, ids.size());
		// a business name, in another city
		Element byName = call("getLR", "what", "bouchon canuts", "where", "69004");
		assertEquals("1", byName.getAttribute("countG"));
	}

	@Test
	public void ambiguitiesAndNoResult() throws Exception {
		Element where = call("getLR", "what", "restaurant", "where", "Saint");
		assertEquals("70", where.getAttribute("codeCI"));
		assertEquals(2, where.getElementsByTagName("item").getLength());
		Element chosen = call("getLR", "what", "restaurant", "place_code", ((Element) where.getElementsByTagName("item").item(0)).getAttribute("placeCode"));
		assertEquals("1", chosen.getAttribute("countG"));

		assertEquals("76", call("getLR", "what", "médecin", "where", "Paris").getAttribute("codeCI"));
		assertEquals("81", call("getLR", "what", "médecin", "where", "Lyon").getAttribute("codeCI"));

		Element none = call("getLR", "what", "pharmacie", "where", "Lyon");
		assertEquals("92", none.getAttribute("codeCI"));
		assertTrue(((Element) none.getElementsByTagName("sug").item(0)).getAttribute("label").contains("Paris"));
	}

	private Element call(String service, String... parameters) throws Exception {
		StringBuilder url = new StringBuilder(server.url()).append(service).append("?token=").append(token);
		for (int i = 0; i < parameters.length; i += 2) {
			url.append('&').append(parameters[i]).append('=').append(URLEncoder.encode(parameters[i + 1], StandardCharsets.UTF_8));
		}
		try (InputStream in = new URL(url.toString()).openStream()) {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
		}
	}
}
