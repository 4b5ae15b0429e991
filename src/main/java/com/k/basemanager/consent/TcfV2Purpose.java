/*
 * TCF v2 purposes numbered from 1; TcfV2Store turns a value into the string index getValue()-1, so
 * STORAGE_AND_ACCESS reads the first character.
 */
package com.k.basemanager.consent;

/**
 * TCFV2 list of purposes
 *
 */
public enum TcfV2Purpose {
	STORAGE_AND_ACCESS(1),
	BASIC_AD_SELECTION(2),
	USER_AD_PROFILING(3),
	PERSONNALIZED_AD_SELECTION(4),
	USER_CONTENT_PROFILING(5),
	CONTENT_SELECTION(6),
	AD_MEASUREMENT(7),
	CONTENT_MEASUREMENT(8),
	AUDIENCE_MEASUREMMENT(9),
	PRODUCT_DEVELOPMENT(10),
	UNDEFINED(-1);

	private final int value;

	private TcfV2Purpose(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return this.value;
	}
}
