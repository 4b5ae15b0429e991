/*
 * Implements UIMonitorProvider on top of the Appsee SDK: it starts the SDK with the key from
 * string resources, maps view sensitivity and video recording onto Appsee calls, and turns project
 * events and module names into Appsee event and screen tags through resolvers. An event or screen
 * whose resolver returns null is not sent to Appsee.
 */
package fr.evromex.tools.monitoring.ui;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.appsee.Appsee;
import com.evromex.R;

import fr.evromex.main.PJApplication;
import fr.evromex.modules.Module;
import fr.evromex.tools.monitoring.ui.event.UiMonitorEvent;
import fr.evromex.tools.monitoring.ui.nameresolvers.AppseeEventResolver;
import fr.evromex.tools.monitoring.ui.nameresolvers.AppseeScreenResolver;
import fr.evromex.tools.monitoring.ui.nameresolvers.AppseeXtoResolver;
import fr.evromex.utils.PJUtils;

import java.util.HashMap;
import java.util.Map;

public class AppseeProvider implements UIMonitorProvider {

    private static final String SUCCESS_KEY = "success";
    private static final String ORIGIN_KEY = "Origin";
    private static final String XTO_KEY = "xto";
    private final AppseeScreenResolver screenResolver;
    private final AppseeEventResolver eventResolver;

    /**
     * Only the screen resolver receives the tablet flag; event tags do not depend on it.
     */
    public AppseeProvider(boolean isTablet) {
        screenResolver = new AppseeScreenResolver(isTablet);
        eventResolver = new AppseeEventResolver();
    }

    @Override
    public void startMonitoring() {
        Appsee.start(PJApplication.getApplication().getString(R.string.appsee_key));
        PJUtils.log(PJUtils.LOG.DEBUG, "UI Monitoring: Appsee started");
    }

    @Override
    public void setViewAsSensitive(@NonNull View view, boolean sensitive) {
        if (sensitive) {
            Appsee.markViewAsSensitive(view);
        }
        else {
            Appsee.unmarkViewAsSensitive(view);
        }
    }

    @Override
    public void startVideoRecording() {
        // Recording is toggled with Appsee.resume and Appsee.stop rather than by restarting the
        // SDK.
        Appsee.resume();
    }

    @Override
    public void stopVideoRecording() {
        Appsee.stop();
    }

    @Override
    public void fireEvent(@NonNull UiMonitorEvent event) {
        String eventTag = eventResolver.getEventTag(event);
        final Map<String, Object> parameters = new HashMap<>();

        // The xto and Origin parameters are added only when xto is non-empty.
        String xto = event.getXto();
        if(!TextUtils.isEmpty(xto)) {
            parameters.put(XTO_KEY, event.getXto());
            // Origin falls back to the raw xto when the resolver has no name, e.g. an unmapped xto
            // "abc" gives Origin "abc"; the origin is written back onto the caller's event.
            String originName = new AppseeXtoResolver().getOriginName(xto);
            event.setOrigin(originName != null? originName : xto );
            parameters.put(ORIGIN_KEY, event.getOrigin());
        }
        // success is added only when the event carries a value, so an unset result is absent
        // rather than false.
        if(event.isSuccess() != null) {
            parameters.put(SUCCESS_KEY, event.isSuccess());
        }

        // The origin has already been set on the event above, whether or not a tag exists.
        if (eventTag != null) {
            Appsee.addEvent(eventTag, parameters);
        }
    }

    @Override
    public void sendScreenTag(Module.NAME name) {
        String screenTag = screenResolver.getScreenTag(name);
        if (screenTag != null) {
            Appsee.startScreen(screenTag);
        }
    }
}
