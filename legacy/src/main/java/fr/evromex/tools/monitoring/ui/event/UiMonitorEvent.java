package fr.evromex.tools.monitoring.ui.event;

import android.support.annotation.NonNull;

import fr.evromex.app.ServiceLocator;

/**
 * Event which will be sent to the UI monitor
 */
public class UiMonitorEvent {

    /**
     * Boxed so that an event can leave success unset (null) rather than false.
     */
    private Boolean success;
    private String xto;
    private String origin;
    private final UiMonitorAction action;

    /**
     * Package-private so that callers outside this package go through create.
     */
    UiMonitorEvent(UiMonitorAction action) {
        this.action = action;
    }

    /**
     * Create factory
     *
     * @param action the action to log
     * @return the instance to complete
     */
    public static UiMonitorEvent create(@NonNull UiMonitorAction action) {
        return new UiMonitorEvent(action);
    }

    /**
     * Finally, fire the event to the UI monitor.
     */
    public void fire() {
        // Looks up the monitor on every call, so the event is sent to whatever monitor the locator
        // currently gives.
        ServiceLocator.create().findUiMonitor().fireEvent(this);
    }

    public Boolean isSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getXto() {
        return xto;
    }

    public void setXto(String xto) {
        this.xto = xto;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public UiMonitorAction getAction() {
        return action;
    }
}
