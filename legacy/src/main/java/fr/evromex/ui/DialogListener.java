package fr.evromex.ui;

public interface DialogListener {

	int BUTTON_POSITIVE = 0;
	int BUTTON_NEGATIVE = 1;
	int BUTTON_NEUTRAL = 2;
	/**
	 * Values passed as the which argument of handleDialogEvent.
	 */
	int CANCEL = 3;

    /**
     * Handle dialog event when a button is pressed
     * @param tag Tag of the displayed dialog
     * @param which Kind of button event
     * @return true if the event was handled.
     */
	boolean handleDialogEvent(String tag, int which);
}
