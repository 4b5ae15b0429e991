/*
 * Keeps at most one open Dynatrace action on top of DynatraceHelper, which starts Dynatrace
 * monitoring as soon as the manager is built. enterAction opens a new action only when the name
 * differs from the open one, and closes the old action first. reportValue and the loading-source
 * methods act on whichever action is open. When no action is open they log an error and do nothing
 * else.
 */
package fr.evromex.ext.dynatrace;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dynatrace.apm.uem.mobile.android.UemAction;

import fr.evromex.utils.PJUtils;

public class DynatraceManager {
    @NonNull
    private DynatraceHelper helper;
    /**
     * Null when no action is open; it is replaced in enterAction and cleared in
     * leaveCurrentAction.
     */
    private DynatraceAction currentAction;

    public DynatraceManager(@NonNull Context context, @NonNull String suffix){
        this.helper = new DynatraceHelper(context, suffix);
    }

    public void enterAction(@NonNull String actionName){
        // Example: calling enterAction("A") twice opens a single action, and a following
        // enterAction("B") leaves A and then enters B; the new action starts with no loading
        // source.
        if (currentAction == null || !currentAction.matchesActionName(actionName)) {
            leaveCurrentAction();
            UemAction action = helper.enterAction(actionName);
            currentAction = new DynatraceAction(action, actionName);
        }
    }

    /**
     * Does nothing when no action is open, so repeated calls leave the action only once.
     */
    public void leaveCurrentAction(){
        if (currentAction != null) {
            helper.leaveAction(currentAction.uemAction);
            currentAction = null;
        }
    }

    public void reportValue(@NonNull String name, @Nullable String value){
        if (currentAction != null) {
            helper.reportValue(currentAction.uemAction, name, value);
        } else {
            PJUtils.log(PJUtils.LOG.ERROR, "Dynatrace Report value failed! it was never started");
        }
    }

    /**
     * @return the loading source of the current action, or null if there is no current action
     */
    @Nullable
    public String getCurrentLoadingSource(){
        return currentAction != null ? currentAction.loadingSource : null;
    }

    /**
     * Sets the loading source of the current action.
     *
     * @param loadingSource loading source to store
     */
    public void setCurrentLoadingSource(@NonNull String loadingSource){
        if (currentAction != null) {
            currentAction.setLoadingSource(loadingSource);
        } else {
            PJUtils.log(PJUtils.LOG.ERROR, "Dynatrace set loading source failed! it was never started");
        }
    }

    class DynatraceAction{
        private String loadingSource;
        private UemAction uemAction;
        private String actionName;

        public DynatraceAction(@NonNull UemAction uemAction, @NonNull String actionName){
            this.uemAction = uemAction;
            this.actionName = actionName;
        }

        public void setLoadingSource(@NonNull String loadingSource){
            this.loadingSource = loadingSource;
        }

        public boolean matchesActionName(@NonNull String actionName){
            return actionName.equals(this.actionName);
        }
    }
}
