/*
 * Maps content-type code strings to enum constants, and toString() gives back the same code.
 * fromString falls back to UNKNOWN, which callers use to skip entries.
 */
package fr.evromex.models.prioritycontent.constants;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public enum PjPriorityContentType {
	DESCRIPTION("DESCRIPTION_PJDOC"),
	REGULATION("REGLEMENTATION_PJDOC"),
	COST("TARIF_PJDOC"),
	DIPLOMA("DIPLOME_PJDOC"),
	LANGUAGE("LANGUE_PJDOC"),
	SPECIALTY("SPECIALITE_PJDOC"),
	CONVENTIONNEMENT("CONVENTIONNEMENT_PJDOC"),
	CARTE_VITALE("CARTE_VITALE_PJDOC"),
	UNKNOWN("");

	private String mType;

	PjPriorityContentType(String type) {
		this.mType = type;
	}

	@NonNull
	public static PjPriorityContentType fromString(@Nullable String typeStr) {
		PjPriorityContentType type = UNKNOWN;
		for (PjPriorityContentType iterType : values()) {
			// Checks the constants in declaration order and stops at the first exact,
			// case-sensitive match, so "tarif_pjdoc" gives UNKNOWN, not COST.
			if (iterType.mType.equals(typeStr)) {
				type = iterType;
				break;
			}
		}
		return type;
	}

	@Override
	public String toString() {
		// Returns the code string, so fromString(x.toString()) gives back x for every constant.
		return this.mType;
	}
}
