package com.calvevel.map;

/**
 * Holder of the logical maths behind the actual position/zoom of the map
 */
final class TileAreaHolder {

    double topLeftCornerX;
    double topLeftCornerY;
    int minX;
    int maxX;
    int maxY;
    int minY;
    int zoom;

    /**
     * For example, with topLeftPx 700, bottomRightPx 1500 and assetFactor 1, the tile columns are
     * 2 up to 6 exclusive. The zoom is truncated to an int.
     */
    void update(double topLeftPx, double topLeftPy, double bottomRightPx, double bottomRightPy, float zoomLevel, float assetFactor){
        this.zoom = (int)zoomLevel;
        // Size in pixels of one 256px tile once scaled by the asset factor
        double tileSpan = InternalMap.TILE_SIZE * assetFactor;
        minX = (int)(topLeftPx / tileSpan);
        maxX = (int)Math.ceil(bottomRightPx / tileSpan);
        minY = (int)(topLeftPy / tileSpan);
        maxY = (int)Math.ceil(bottomRightPy / tileSpan);
        // The corner is stored unscaled, in the same 256-pixel space TileArea uses to place tiles.
        this.topLeftCornerX = topLeftPx / assetFactor;
        this.topLeftCornerY = topLeftPy / assetFactor;
    }

    @Override
    public String toString() {
        return "TileAreaHolder{" +
                "topLeftCornerX=" + topLeftCornerX +
                ", topLeftCornerY=" + topLeftCornerY +
                ", minX=" + minX +
                ", maxX=" + maxX +
                ", maxY=" + maxY +
                ", minY=" + minY +
                '}';
    }
}
