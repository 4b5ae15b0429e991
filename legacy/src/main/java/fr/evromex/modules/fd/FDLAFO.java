package fr.evromex.modules.fd;

import android.content.Context;
import android.text.TextUtils;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;

/**
 * The restaurant booking partner's description of the place.
 */
public class FDLAFO extends FDTitleTextItem {

	public FDLAFO(FDModule fdModule, PJBloc pjBloc, PJPlace pjPlace) {
		super(fdModule, pjBloc, pjPlace);
	}

	public static boolean canBeInflated(PJPlace pjPlace) {
		return pjPlace != null && !TextUtils.isEmpty(pjPlace.getLAFODescription());
	}

	@Override
	public String getTitle(Context context) {
		return "";
	}

	@Override
	public String getDescription(Context context) {
		return mPJPlace.getLAFODescription();
	}

	@Override
	public FDItemType getType() {
		return FDItemType.LAFO;
	}

	@Override
	public void clear() {

	}
}
