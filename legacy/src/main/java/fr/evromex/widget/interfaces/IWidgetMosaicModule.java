/*
 * Declares one click callback, onRegisterClick, which receives a Context.
 */
package fr.evromex.widget.interfaces;

import android.content.Context;

public interface IWidgetMosaicModule  {
    /**
     * Behavior after click
     */
    void onRegisterClick(final Context context);
}
