package fr.evromex.ui.contribution.photo;

import android.content.Intent;
import android.os.Bundle;

/**
 * UI Component contract.
 *
 */
public interface UiComponent {

	/**
	 * Returns the unique id of the component
	 *
	 * @return the component id
	 */
	String getId();

	/**
	 * Saves states of the component
	 *
	 * @param outState	bundle receiving the component state
	 */
	void saveInstanceState(Bundle outState);

	/**
	 * Invoked by {@link android.support.v4.app.Fragment} when paused.
	 */
	void pause();

	/**
	 * Invoked by {@link android.support.v4.app.Fragment} when resumed.
	 */
	void resume();

	/**
	 * Invoked by {@link android.support.v4.app.Fragment} when fragment is destroyed.
	 */
	void stop();

	/**
	 * Invoked by {@link android.support.v4.app.Fragment} when an activity result is received.
	 */
	void onActivityResult(int requestCode, int result, Intent data);

}
