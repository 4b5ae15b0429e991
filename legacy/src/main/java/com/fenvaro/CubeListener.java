package com.fenvaro;

/**
 * Notified by a Cube as its faces load.
 */
public interface CubeListener {

    /**
     * Every face of the cube has something to show: the cube can replace the one on screen.
     */
    void onCubeDisplayable();

    /**
     * A texture of the cube changed after it became displayable.
     */
    void onCubeUpdated();
}
