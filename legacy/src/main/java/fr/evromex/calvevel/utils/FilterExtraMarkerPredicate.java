/*
 * Accepts a marker when its type is absent or is neither extra-local nor extra-UV, so markers of
 * those two kinds are filtered out.
 */
package fr.evromex.calvevel.utils;

import android.support.annotation.NonNull;

import com.android.internal.util.Predicate;

import fr.evromex.calvevel.CalvevelMarker;
import fr.evromex.models.PjTypeBi;

public class FilterExtraMarkerPredicate implements Predicate<CalvevelMarker> {

	@Override
	public final boolean apply(@NonNull CalvevelMarker marker) {
		// Expects every marker to carry data with a bloc.
		PjTypeBi typeBi = marker.getData().getBloc().getPjTypeBi();
		return typeBi == null || (!typeBi.isExtraLocal() && !typeBi.isExtraUv());
	}

}
