package com.fenvaro;

/**
 * Listener for the events triggered by the PanoramicSurfaceView
 */
public interface PanoramicSurfaceViewListener {

    /**
     * Event when a Cube set to be displayed is ready to be displayed.
     */
    void onCubeDisplayed();

    /**
     * Event when the arrow belonging to a certain id has been clicked
     *
     * @param arrowId the id of the clicked arrow
     */
    void onWayArrowClicked(final String arrowId);
}
