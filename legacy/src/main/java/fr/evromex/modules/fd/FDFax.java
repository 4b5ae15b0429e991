package fr.evromex.modules.fd;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPhone;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;

import java.util.ArrayList;

/**
 * Fax numbers of the place (fax only, unlike FDPhoneFax which lists phones and faxes).
 */
public class FDFax extends FDPhoneGeneric {

	private static final int FAX_HEADER_COUNT = 1;

	public FDFax(FDModule fdModule, PJBloc pjBloc, PJPlace pjPlace) {
		super(fdModule, pjBloc, pjPlace);
	}

	public static boolean canBeInflated(PJPlace pjPlace) {
		return pjPlace.faxes != null && !pjPlace.faxes.isEmpty();
	}

	@Override
	public FDItemType getType() {
		return FDItemType.FAX;
	}

	@Override
	protected ArrayList<PJPhone> getData() {
		return mPJPlace.faxes;
	}

	@Override
	protected int getHeaderCount() {
		return FAX_HEADER_COUNT;
	}

	@Override
	protected int getLabelResId() {
		return 0;
	}

	@Override
	public void clear() {

	}
}
