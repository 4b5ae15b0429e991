package fr.evromex.interfaces;

//TODO IDisplayEngine: à overrider par EngineActivity ?
public interface IDisplayEngine {

	/**
	 * Shows the engine screen.
	 */
	public void displayEngineActivity();

}
