/*
 * Turns a list-type code string into an enum constant and back through toString(); an unmatched
 * code gives UNKNOWN.
 */
package fr.evromex.models.prioritycontent.constants;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public enum PjPriorityContentListType {
	HEALTH("PJDC"),
	UNKNOWN("");

	private String mType;

	PjPriorityContentListType(String type) {
		this.mType = type;
	}

	@NonNull
	public static PjPriorityContentListType fromString(@Nullable String typeStr) {
		PjPriorityContentListType type = UNKNOWN;
		for (PjPriorityContentListType iterType : values()) {
			// mType is never null, so a null typeStr matches nothing and returns UNKNOWN; an empty
			// string matches UNKNOWN's own code.
			if (iterType.mType.equals(typeStr)) {
				type = iterType;
				break;
			}
		}
		return type;
	}

	@Override
	public String toString() {
		return this.mType;
	}
}
