package com.calvevel.map.model;

/**
 * Parameters of one multi description request: the tiles template, the tile size, the zoom and
 * the tiles queried ("x,y;x,y").
 */
public class TilesDescriptionRequest {

    private final String template;
    private final int size;
    private final int zoom;
    private final String query;

    public TilesDescriptionRequest(String template, int size, int zoom, String query) {
        this.template = template;
        this.size = size;
        this.zoom = zoom;
        this.query = query;
    }

    public String getTemplate() {
        return template;
    }

    public int getSize() {
        return size;
    }

    public int getZoom() {
        return zoom;
    }

    public String getQuery() {
        return query;
    }
}
