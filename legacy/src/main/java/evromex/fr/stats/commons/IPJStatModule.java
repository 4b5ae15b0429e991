/*
 * Supplies the stats module's engine setup: which engine types load, each one's PDM path, and the
 * AT subsite.
 */
package evromex.fr.stats.commons;

import evromex.fr.stats.enums.PJSTEngineType;

public interface IPJStatModule {
	// Public Methodes
	String getATEngineSubSite();
	String getPDMPathForEngine(PJSTEngineType engineType);
	boolean shouldLoadEngine(PJSTEngineType engineType);
}
