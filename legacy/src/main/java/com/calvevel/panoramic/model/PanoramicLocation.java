package com.calvevel.panoramic.model;

/**
 * Where a panoramic stands, as Gson reads it from the panoramic services; nothing reads its
 * members yet.
 */
public class PanoramicLocation {
}
