/*
 * Stand-in for the Tooltip library (com.tooltip), which no registry serves:
 * told when the shown tooltip goes away.
 */
package com.tooltip;

public interface OnDismissListener {

    void onDismiss();
}
