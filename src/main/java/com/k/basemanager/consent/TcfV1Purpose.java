/*
 * TCF v1 purposes with 1-based numbers; TcfV1Store checks character getValue()-1 of the parsed
 * purpose string.
 */
package com.k.basemanager.consent;

/**
 * TCFV1 purpose list
 *
 */
public enum TcfV1Purpose {
	STORAGE_AND_ACCESS(1),
	PERSONALIZATION(2),
	AD_SELECTION(3),
	CONTENT_DELIVERY(4),
	MEASUREMENT(5),
	UNDEFINED(-1);
	
	private final int value;

	

	private TcfV1Purpose(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return this.value;
	}
}
