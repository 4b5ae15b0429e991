/*
 * Geo consent kinds that ConsentReader branches on; UNDEFINED always reads as not granted.
 */
package com.k.basemanager.consent;

/**
 * Geo consent types
 *
 */
public enum ConsentType {
	GEOMEDIA(1),
	GEODATA(2),
	UNDEFINED(-1);
	
    private ConsentType(int value) {
    	
    }
}
