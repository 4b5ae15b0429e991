package fr.evromex.models.stats;

import java.io.Serializable;

/**
 * Flags gathered while parsing a list result (LR), sent as context values with the LR statistics.
 */
public class LRContextValuesStatsHolder implements Serializable {
	private static final long serialVersionUID = 1L;

	private boolean hasGoodDeal;
	private boolean hasLafoGoodDeal;
	private boolean hasLafoBestGoodDeal;
	private boolean hasLafoWithLinkReservation;
	private boolean hasTransacHealth;
	private boolean hasShowcase;
	private boolean hasVPS;
	private boolean hasOpenNow;

	public boolean hasGoodDeal() {
		return hasGoodDeal;
	}

	public void setHasGoodDeal(boolean hasGoodDeal) {
		this.hasGoodDeal = hasGoodDeal;
	}

	public boolean hasLafoGoodDeal() {
		return hasLafoGoodDeal;
	}

	public void setHasLafoGoodDeal(boolean hasLafoGoodDeal) {
		this.hasLafoGoodDeal = hasLafoGoodDeal;
	}

	public boolean hasLafoBestGoodDeal() {
		return hasLafoBestGoodDeal;
	}

	public void setHasLafoBestGoodDeal(boolean hasLafoBestGoodDeal) {
		this.hasLafoBestGoodDeal = hasLafoBestGoodDeal;
	}

	public boolean hasLafoWithLinkReservation() {
		return hasLafoWithLinkReservation;
	}

	public void setHasLafoWithLinkReservation(boolean hasLafoWithLinkReservation) {
		this.hasLafoWithLinkReservation = hasLafoWithLinkReservation;
	}

	public boolean hasTransacHealth() {
		return hasTransacHealth;
	}

	public void setHasTransacHealth(boolean hasTransacHealth) {
		this.hasTransacHealth = hasTransacHealth;
	}

	public boolean hasShowcase() {
		return hasShowcase;
	}

	public void setHasShowcase(boolean hasShowcase) {
		this.hasShowcase = hasShowcase;
	}

	public boolean hasVPS() {
		return hasVPS;
	}

	public void setHasVPS(boolean hasVPS) {
		this.hasVPS = hasVPS;
	}

	public boolean hasOpenNow() {
		return hasOpenNow;
	}

	public void setHasOpenNow(boolean hasOpenNow) {
		this.hasOpenNow = hasOpenNow;
	}
}
