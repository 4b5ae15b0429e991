/*
 * Called when a square's bitmap finishes or fails; children forward it to their parent.
 */
package com.fenvaro;

public interface SquareListener {
    void onSquareTextureLoaded();
}
