/*
 * Supplies a place's phone/fax entries to the shared phone list behaviour, showing one entry
 * before the expand button.
 */
package fr.evromex.modules.fd;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPhone;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;

import java.util.ArrayList;

public class FDPhoneFax extends FDPhoneGeneric {

	private static final int FAX_HEADER_COUNT = 1;

	public FDPhoneFax(FDModule fdModule, PJBloc pjBloc, PJPlace pjPlace) {
		super(fdModule, pjBloc, pjPlace);
	}

	/**
	 * Shown only when the place lists at least one phone/fax entry.
	 */
	public static boolean canBeInflated(PJPlace pjPlace) {
		return !pjPlace.phonesFaxes.isEmpty();
	}

	@Override
	public FDItemType getType() {
		return FDItemType.TEL_FAX;
	}

	@Override
	protected ArrayList<PJPhone> getData() {
		return mPJPlace.phonesFaxes;
	}

	@Override
	protected int getHeaderCount() {
		return FAX_HEADER_COUNT;
	}

	@Override
	protected int getLabelResId() {
		// Returning 0 makes the base item leave its label text unset.
		return 0;
	}

	@Override
	public void clear() {

	}

}
