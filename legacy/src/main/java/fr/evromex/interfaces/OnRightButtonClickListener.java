package fr.evromex.interfaces;

/**
 * Notified of a click on the top bar's right button.
 */
public interface OnRightButtonClickListener {
    /**
     * Fonction appeler lors du clic sur le bouton de droite dans la clôture du moduleTopBar
     */
	public void onRightButtonClick();
}
