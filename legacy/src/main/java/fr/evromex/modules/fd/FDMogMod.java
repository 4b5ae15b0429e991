package fr.evromex.modules.fd;

import android.content.Context;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJMention;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;

/**
 * The mentions of the professional (MOG/MOD: legal and regulated mentions), "label content" each.
 */
public class FDMogMod extends FDTitleTextItem {

	public FDMogMod(FDModule fdModule, PJBloc pjBloc, PJPlace pjPlace) {
		super(fdModule, pjBloc, pjPlace);
	}

	private static boolean isMogMod(PJMention mention) {
		return mention.type == PJMention.TYPE.MOG || mention.type == PJMention.TYPE.MOD;
	}

	public static boolean canBeInflated(PJBloc pjBloc) {
		for (PJMention mention : pjBloc.mentions) {
			if (isMogMod(mention)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public String getTitle(Context context) {
		return "";
	}

	@Override
	public String getDescription(Context context) {
		StringBuilder text = new StringBuilder();
		for (PJMention mention : mPJBloc.mentions) {
			if (isMogMod(mention)) {
				if (text.length() > 0) {
					text.append('\n');
				}
				text.append(mention.label != null ? mention.label + " " : "").append(mention.content != null ? mention.content : "");
			}
		}
		return text.toString();
	}

	@Override
	public FDItemType getType() {
		return FDItemType.MOG_MOD;
	}

	@Override
	public void clear() {

	}
}
