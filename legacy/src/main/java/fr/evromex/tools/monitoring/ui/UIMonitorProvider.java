/*
 * Contract for a UI monitoring backend, letting UiMonitor forward start, view-privacy, event and
 * screen-name calls to each provider it holds, alongside video recording controls.
 */
package fr.evromex.tools.monitoring.ui;

import android.support.annotation.NonNull;
import android.view.View;

import fr.evromex.modules.Module;
import fr.evromex.tools.monitoring.ui.event.UiMonitorEvent;

public interface UIMonitorProvider {

    void startMonitoring();

    void setViewAsSensitive(@NonNull View view, boolean sensitive);

    void startVideoRecording();

    void stopVideoRecording();

    void fireEvent(@NonNull UiMonitorEvent event);

    void sendScreenTag(Module.NAME name);
}
