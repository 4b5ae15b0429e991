package fr.evromex.modules.fd;

import android.content.Context;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJCviElement;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;

/**
 * The CVI (information the professional gives about himself): each element as "label : value".
 */
public class FDCVI extends FDTitleTextItem {

	public FDCVI(FDModule fdModule, PJBloc pjBloc, PJPlace pjPlace) {
		super(fdModule, pjBloc, pjPlace);
	}

	public static boolean canBeInflated(PJBloc pjBloc, PJPlace pjPlace) {
		return pjBloc.cvi != null && !pjBloc.cvi.cviElements.isEmpty();
	}

	@Override
	public String getTitle(Context context) {
		return "";
	}

	@Override
	public String getDescription(Context context) {
		StringBuilder text = new StringBuilder();
		for (PJCviElement element : mPJBloc.cvi.cviElements) {
			if (text.length() > 0) {
				text.append('\n');
			}
			text.append(element.toString());
		}
		return text.toString();
	}

	@Override
	public FDItemType getType() {
		return FDItemType.CVI;
	}

	@Override
	public void clear() {

	}
}
