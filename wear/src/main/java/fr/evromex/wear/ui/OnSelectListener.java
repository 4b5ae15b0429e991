/*
 * Callback that receives a grid position chosen by the user.
 */
package fr.evromex.wear.ui;

import android.graphics.Point;
import android.support.annotation.NonNull;

public interface OnSelectListener {

    void onSelect(@NonNull Point position);
}
