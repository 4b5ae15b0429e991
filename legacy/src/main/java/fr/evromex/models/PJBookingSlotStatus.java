package fr.evromex.models;

import android.support.annotation.NonNull;

/**
 * Définit le Status d'un créneau de reservation
 * 
 * 
 */
public enum PJBookingSlotStatus {

	AVAILABLE("D"),
	OCCUPIED("O");

	/**
	 * le nom de la valeur utiliée dans le flux XML
	 */
	private final String mValue;

	private PJBookingSlotStatus(String pValue) {
		mValue = pValue;
	}

	@Override
	public String toString() {
		return this.mValue;
	}

	/**
	 * Matches the XML code, not the enum name. Anything unrecognised, including null, falls back
	 * to OCCUPIED instead of throwing.
	 */
	public static PJBookingSlotStatus parse(@NonNull String value) {
		PJBookingSlotStatus ret = OCCUPIED;
		for (PJBookingSlotStatus b : values()) {
			if (b.mValue.equals(value)) {
				ret = b;
				break;
			}
		}
		return ret;
	}
}
