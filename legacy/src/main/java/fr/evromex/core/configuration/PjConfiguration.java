/*
 * Plain holder for a parsed configuration: an integer version and the databerries flag.
 */
package fr.evromex.core.configuration;

public class PjConfiguration {
    public static final String FF_VERSION_KEY = "ff_version";
    public static final String FF_DATABERRIES_KEY = "ff_databerries";

    private int version;
    private boolean databerriesEnabled;

    public void setIsDataberriesEnabled(int isEnabled) {
        // Only the integer 1 enables the flag; 0, 2 or -1 all give false.
        this.databerriesEnabled = (isEnabled == 1);
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getVersion() {
        return version;
    }

    public boolean isDataberriesEnabled() {
        return databerriesEnabled;
    }
}
