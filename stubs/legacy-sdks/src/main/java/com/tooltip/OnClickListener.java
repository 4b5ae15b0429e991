/*
 * Stand-in for the Tooltip library (com.tooltip), which no registry serves:
 * told when the shown tooltip is clicked.
 */
package com.tooltip;

public interface OnClickListener {

    void onClick(Tooltip tooltip);
}
