package fr.evromex.interfaces;

/**
 * Notified when the mosaic easter egg is triggered.
 */
public interface OnMosaicEasterEggListener {
	/**
	 * Easter egg activated by clicking the Mosaic
	 */
	void onMosaicEasterEggActivated();
}
