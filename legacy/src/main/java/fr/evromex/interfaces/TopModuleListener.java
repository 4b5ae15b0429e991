/*
 * Single callback for a right-button click on the top module.
 */
package fr.evromex.interfaces;

public interface TopModuleListener
{
	void onTopModuleRightButtonClick();
}
