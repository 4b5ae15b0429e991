/*
 * Turns JSON bytes into a PanoramicDirection with Gson, matching JSON keys to field names.
 */
package com.calvevel.panoramic;

import com.google.gson.Gson;

public class PanoramicDirectionGsonParser {
	public static PanoramicDirection parseDirection(byte[] jsonBytes) {
        Gson gson = new Gson();
		// The bytes are decoded with the platform default charset.
		String json = new String(jsonBytes);
        return gson.fromJson(json, PanoramicDirection.class);
	}
}
