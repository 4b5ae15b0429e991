package stubs.xmlservices;

/**
 * Stand-in for the legacy app's XML services: runs the server until the process ends.
 * Port: the first argument, else the system property "xmlservices.port", else 8089 (the app's
 * server setting, legacy res/values/manual.xml, is http://127.0.0.1:8089/).
 */
public final class Main {

	private Main() {
	}

	public static void main(String[] args) throws Exception {
		int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("xmlservices.port", "8089"));
		XmlServices server = XmlServices.start(port);
		System.out.println("XML services stand-in on " + server.url());
	}
}
