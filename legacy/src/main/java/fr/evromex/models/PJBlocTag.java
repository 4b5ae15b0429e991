package fr.evromex.models;

import android.support.annotation.NonNull;

import java.io.Serializable;

/**
 * Tag of a bloc or a place, read from the comma separated "tags" attribute.
 */
public class PJBlocTag implements Serializable {
	private static final long serialVersionUID = 1L;

	public enum TYPE {
		// Showcases (vitrines): products, cars, real estate
		VT, VA, VM, VH, VO, HP, HE,
		VPS, VIDEO,
		// Transactional links
		L_RESERVER, LLAFO, L_CLICK_RDV, L_COMMANDER, E_COMMERCE,
		UNKNOWN
	}

	public long id;
	public TYPE type;

	public PJBlocTag() {
	}

	public PJBlocTag(@NonNull PJBlocTag tag) {
		type = tag.type;
	}

	public PJBlocTag(String tag) {
		type = getTypeFromString(tag);
	}

	/**
	 * Case and underscores are ignored ("lReserver", "L_RESERVER"); anything else gives UNKNOWN,
	 * never null.
	 */
	public static TYPE getTypeFromString(String tag) {
		if (tag != null) {
			String key = tag.trim().replace("_", "");
			for (TYPE value : TYPE.values()) {
				if (value.name().replace("_", "").equalsIgnoreCase(key)) {
					return value;
				}
			}
		}
		return TYPE.UNKNOWN;
	}

	public boolean isShowcase() {
		switch (type) {
			case VT:
			case VA:
			case VM:
			case VH:
			case VO:
			case HP:
			case HE:
				return true;
			default:
				return false;
		}
	}

	public boolean isVPS() {
		return type == TYPE.VPS;
	}
}
