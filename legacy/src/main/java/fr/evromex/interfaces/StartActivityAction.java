/*
 * A single action run with a Context; the factory's implementations open screens.
 */
package fr.evromex.interfaces;

import android.content.Context;

public interface StartActivityAction {

    void execute(Context context);

}
