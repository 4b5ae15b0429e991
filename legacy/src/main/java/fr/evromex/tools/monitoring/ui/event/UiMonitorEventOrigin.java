/*
 * Two fixed origin codes, each carrying a name spelled like its constant.
 */
package fr.evromex.tools.monitoring.ui.event;

public enum UiMonitorEventOrigin {
    BI("BI"), FD("FD");

    private String name;

    UiMonitorEventOrigin(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
