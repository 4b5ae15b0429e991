/*
 * Callbacks through which a search run reports progress, success or failure.
 */
package fr.evromex.wear.search;

import com.evromex.shared.wear.communication.WearCommunicationError;

public interface WearSearchListener {
	void onResult();

	void onUpdate( WearSearchState state );

	void onError( WearCommunicationError error );
}
