package com.calvevel.map;

/**
 * Callback Interface to be noticed of detailed map slide events
 *
 */
interface SlideListener {

	/**
	 * jumpTo is passed as true by SlideHelper.
	 */
	public void notifySlideStartListeners(boolean jumpTo);
	public void notifySlideEndListeners(boolean jumpTo);
}
