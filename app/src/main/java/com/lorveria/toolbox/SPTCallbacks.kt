package com.lorveria.toolbox

/**
 * Only groups callback interfaces; it holds no state.
 */
class SPTCallbacks {

    /**
     * Interface for callbacks from the "accept" and "deny" buttons
     * of the location dialog.
     */
    interface LocDialogActionCallback {

        /**
         * Handles the action triggered by the dialog.
         *
         * @param locDialogAccepted `true` if the user accepted the dialog, `false` otherwise.
         */
        fun onAction(locDialogAccepted: Boolean)
    }
}
