/*
 * Identifies one web tile by map name, template, zoom, x and y, and holds its bitmap once loaded.
 * The request URL is built lazily as baseUrl/template/256/zoom/x/y and then cached. Equality
 * compares only that URL, so a fresh object for the same cell matches the loaded instance in
 * TileDownloader's lists.
 */
package com.calvevel.map;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Holder of the logic to generate the http call of a web map tiles and keeping the loaded bitmap
 */
final class TileData {
    private static final String SEPARATOR = "/";
    final int x;
    final int y;
    final int zoom;
    /**
     * Null until TileDownloader assigns a cached or downloaded bitmap.
     */
    protected Bitmap bitmap;
    private final String baseUrl;
    private final String template;
    private String url;

    TileData(String baseUrl, int x, int y, int zoom, String template) {
        this.baseUrl = baseUrl;
        this.x = x;
        this.y = y;
        this.zoom = zoom;
        this.template = template;
    }

    String getUrl() {
		// Built once and reused; the fields it reads are final, so the cached value stays valid.
		if (url == null){
        	// Base "m", template "t", zoom 5, x 3 and y 7 give "m/t/256/5/3/7".
        	url = baseUrl + SEPARATOR + template + SEPARATOR + "256" + SEPARATOR + zoom + SEPARATOR + x + SEPARATOR + y;
		}
        return url;
    }

    Uri getUri() {
    	return Uri.parse(getUrl());
    }

    @Override
    public boolean equals(Object o) {
        // Ignores the bitmap, so TileDownloader's indexOf and contains match a new tile against
        // one already loaded.
        return o != null && o.getClass().equals(TileData.class) && ((TileData)o).getUrl().equals(getUrl());
    }

    @Override
    public String toString() {
        return "TileData{" +
                "mBaseUrl='" + baseUrl + '\'' +
                ", mX=" + x +
                ", mY=" + y +
                ", mZoom=" + zoom +
                ", mTemplate='" + template + '\'' +
                ", mBitmap=" + bitmap +
                ", mUrl='" + url + '\'' +
                '}';
    }
}
