/*
 * Turns panoramic JSON into descriptors with Gson. The response is always read as an array, and
 * parseDescriptor insists that the array holds exactly one element.
 */
package com.calvevel.panoramic.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class PanoramicGsonParser {

    public static PanoramicDescriptor parseDescriptor(byte[] responseBytes) {
        // The bytes are decoded with the platform default charset.
        List<PanoramicDescriptor> descriptorList = parse(new String(responseBytes));
        if (descriptorList.size() != 1) {
            throw new IllegalArgumentException("Panoramic descriptor JSON response should have only one panoramic element.");
        }
        return descriptorList.get(0);
    }

    public static List<PanoramicDescriptor> parse(String response) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List type, which a plain class
        // literal would lose.
        Type type = new TypeToken<List<PanoramicDescriptor>>() {
        }.getType();

        return gson.fromJson(response, type);
    }
}
