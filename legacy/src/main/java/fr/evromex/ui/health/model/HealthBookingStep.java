/*
 * Lists the wizard steps of a health booking, each carrying a label. INIT uses a fixed string, and
 * every other step uses the string form of the matching PjHealthStep. parse maps a label back to a
 * step by scanning values, and getPjHealthStep maps the other way through PjHealthStep.parse.
 */
package fr.evromex.ui.health.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.models.health.PjHealthStep;
import fr.evromex.ui.wizard.Wizard;

import java.io.Serializable;

public enum HealthBookingStep implements Wizard.Step, Serializable {
	INIT("INIT"),
	CATEGORY(PjHealthStep.CATEGORY),
	INTERVENTION(PjHealthStep.INTERVENTION),
	CALENDAR(PjHealthStep.CALENDAR),
	AVAILABILITY(PjHealthStep.AVAILABILITY),
	RESUME(PjHealthStep.RESUME);

	/**
	 * Returned by toString and matched by both parse methods, so it must equal the string form of
	 * PjHealthStep for those conversions to round-trip.
	 */
	private String label;

	HealthBookingStep(final String label) {
		this.label = label;
	}

	HealthBookingStep(PjHealthStep step) {
		this.label = step.toString();
	}

	@Override
	public String toString() {
		return label;
	}

	/**
	 * May return {@code null} if {@code healthStep} is invalid.
	 */
	@Nullable
	public static HealthBookingStep parse(@NonNull final String healthStep) {
		// Case-sensitive linear search in declaration order. The first step whose label is equal
		// wins, and null is returned when none matches.
		for(final HealthBookingStep pjHealthStep : HealthBookingStep.values()) {
			if(pjHealthStep.label.equals(healthStep)) {
				return pjHealthStep;
			}
		}

		return null;
	}

	@Nullable
	public static HealthBookingStep parse(@NonNull final PjHealthStep pjHealthStep) {
		return parse(pjHealthStep.toString());
	}

	/**
	 * May return {@code null} if {@code healthStep} is invalid.
	 */
	@Nullable
	public static PjHealthStep getPjHealthStep(@NonNull final HealthBookingStep healthStep) {
		return PjHealthStep.parse(healthStep.label);
	}
}
