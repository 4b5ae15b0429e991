package fr.evromex.tools.monitoring.ui.event;

/**
 * This class contains all the actions to monitor.
 * <p/>
 * DON'T FORGET TO UPDATE AppseeEventResolver
 */
public enum UiMonitorAction {

    /**
     * Each constant needs an entry in AppseeEventResolver, otherwise getEventTag returns null for
     * it.
     */
    CALL,
    ORDER,
    BUY,
    BOOK,
    MAKE_APPOINTMENT,
    ITINERARY,
    EMAIL,
    CREATE_REVIEW,
    ACCOUNT_CONNECT,
    ACCOUNT_CREATE,
    EXTERNAL_OPENING,
    HEALTH_WIZARD_START,
    HEALTH_WIZARD_STOP_CANCEL,
    HEALTH_WIZARD_STOP_SUCCESS;

}
