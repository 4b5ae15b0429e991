/*
 * Draws one web-tile layer of the map. For the tile range in a TileAreaHolder, it builds a
 * TileData per (x, y) cell at the holder's zoom from mapName and the current mode's URL template.
 * It hands that list to its TileDownloader and draws each returned tile that has a bitmap, shifted
 * by the holder's top-left corner. Changing the map name, or switching to a mode with a different
 * template, clears the downloader so the old tiles are cancelled. A null mode stops all drawing.
 * With debugEnabled, a grid and tile labels are drawn over base layers.
 */
package com.calvevel.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;

import com.calvevel.utils.BuildUtil;

import java.util.ArrayList;

/**
 * Helper interacting with TileDownloader to keep a "logical link" between the requested bounds
 * (TileAreaHolder) and the tiles needed to display the info on the map (TileData).
 */
class TileArea {

	/**
	 * Static, so turning it on affects every TileArea.
	 */
	static boolean debugEnabled = false;

	/**
	 * Shared by all instances; anti-aliasing and bitmap filtering are off, so tiles are drawn
	 * pixel for pixel.
	 */
	private static final Paint tilePaint;

	private String modeUrlPart;
	/**
	 * Read only by setMode when it picks the template, so a density change takes effect at the
	 * next setMode.
	 */
	private int density = 0;
	private String mapName;
	@Nullable
	private MapViewMode mode;
	private boolean trafficEnabled;
	private TileDownloader downloader;

	static {
		tilePaint = new Paint();
		tilePaint.setAntiAlias(false);
		tilePaint.setFilterBitmap(false);
    }

	public TileArea(Context context, int density, MapViewMode mode, String mapName) {
		// The downloader gets the application context rather than the given one.
		downloader = new TileDownloader(context.getApplicationContext());
		this.density = density;
		setMode(mode);
		setMapName(context, mapName);
	}

	public void setMapName(Context context, String mapName) {
		if (this.mapName == null || !this.mapName.equals(mapName)) {
			this.mapName = mapName;
			downloader.clear();
			CopyrightsRequest.initService(context);
		}
	}

	public void setDensity(int density) {
		this.density = density;
	}

	public void setMode(@Nullable MapViewMode mode) {

		// A null template makes draw a no-op; the mode field keeps its previous value here.
		if(mode == null) {
			trafficEnabled = false;
			modeUrlPart = null;
			downloader.clear();
		} else {
			// The template depends on the current density, so setDensity should be followed by setMode
			// for the template to follow.
			String urlPart = mode.getTemplateForDensity(density);
			// Only a different template clears the downloader and updates trafficEnabled; the same
			// template keeps the loaded tiles.
			if (!urlPart.equals(modeUrlPart)) {
				modeUrlPart = urlPart;
				trafficEnabled = MapViewMode.TRAFFIC == mode;
				downloader.clear();
			}
			this.mode = mode;
		}
	}

	/**
	 * Counts tiles from the last loadTiles list whose request is still pending.
	 */
	public int getLoadingCount() {
		return downloader.countPendingTiles();
	}

	public void draw(TileAreaHolder tileAreaHolder, Canvas canvas, InternalMap.MapListener mapListener, boolean isLastLayerMovedOrDrawn) {
		if (modeUrlPart != null){
			int minX = tileAreaHolder.minX;
			int maxX = tileAreaHolder.maxX;
			int minY = tileAreaHolder.minY;
			int maxY = tileAreaHolder.maxY;
			final ArrayList<TileData> tiles = new ArrayList<>();
			// Ranges are half-open: minX 3, maxX 6, minY 1, maxY 3 gives 3 × 2 = 6 tiles.
			for (int x = minX; x < maxX; x++) {
				for (int y = minY; y < maxY; y++) {
					tiles.add(new TileData(mapName, x, y, tileAreaHolder.zoom, modeUrlPart));
				}
			}
			// Returned tiles are the downloader's earlier instances where URLs match, so bitmaps
			// already loaded are reused; the others have no bitmap until a download calls
			// onNewTile.
			ArrayList<TileData> result = downloader.loadTiles(tiles, trafficEnabled, mapListener);
			for (TileData tile : result) {
				drawTile(tileAreaHolder, canvas, tile);
			}
			if (debugEnabled && (mode == null || mode.mBaseLayer)) {
				drawGrid(tileAreaHolder, canvas);
				drawInfo(tileAreaHolder, canvas);
			}
			// Only the caller that marks the last layer triggers onTilesLoadingPerformed, so it
			// fires once per frame rather than once per layer.
			if (isLastLayerMovedOrDrawn && mapListener != null) {
				mapListener.onTilesLoadingPerformed();
			}
		}
	}

	void cancelDownloads() {
		downloader.clear();
	}

	private void drawTile(TileAreaHolder tileAreaHolder, Canvas canvas, TileData tile) {
		// A recycled bitmap is skipped, except in debug builds.
		if (tile.bitmap != null && (!tile.bitmap.isRecycled() || BuildUtil.isDebugging())) {
			double xOffset = tileAreaHolder.topLeftCornerX;
			double yOffset = tileAreaHolder.topLeftCornerY;
			// Tile origin minus the viewport's top-left corner: with a TILE_SIZE of 256,
			// topLeftCornerX 300 and tile.x 2, x = −300 + 512 = 212.
			double x = - xOffset + tile.x * InternalMap.TILE_SIZE;
			double y = - yOffset + tile.y * InternalMap.TILE_SIZE;
			canvas.drawBitmap(tile.bitmap, (float)x, (float)y, tilePaint);
		}
	}

	/**
	 * Draws the left edge of each tile column and the top edge of each row across the range; the
	 * loops stop before maxX and maxY, so the far edges are not drawn.
	 */
	private void drawGrid(TileAreaHolder tileAreaHolder, Canvas canvas) {
		Paint paintGrid = new Paint();
		paintGrid.setStrokeWidth(2f);
		paintGrid.setColor(Color.RED);
		paintGrid.setStyle(Paint.Style.STROKE);
		int minX = tileAreaHolder.minX;
		int maxX = tileAreaHolder.maxX;
		int minY = tileAreaHolder.minY;
		int maxY = tileAreaHolder.maxY;
		for (int x = minX; x < maxX; x++) {
			float xF = (float)(- tileAreaHolder.topLeftCornerX + x * InternalMap.TILE_SIZE);
			float yMinF = (float)(- tileAreaHolder.topLeftCornerY + minY * InternalMap.TILE_SIZE);
			float yMaxF = (float)(- tileAreaHolder.topLeftCornerY + maxY * InternalMap.TILE_SIZE);
			canvas.drawLine(xF, yMinF, xF, yMaxF, paintGrid);
		}
		for (int y = minY; y < maxY; y++) {
			float yF = (float)(- tileAreaHolder.topLeftCornerY + y * InternalMap.TILE_SIZE);
			float xMinF = (float)(- tileAreaHolder.topLeftCornerX + minX * InternalMap.TILE_SIZE);
			float xMaxF = (float)(- tileAreaHolder.topLeftCornerX + maxX * InternalMap.TILE_SIZE);
			canvas.drawLine(xMinF, yF, xMaxF, yF, paintGrid);
		}
	}

	private void drawInfo(TileAreaHolder tileAreaHolder, Canvas canvas) {
        Paint paintDebug = new Paint();
        paintDebug.setStrokeWidth(1f);
        paintDebug.setColor(Color.RED);
        paintDebug.setStyle(Paint.Style.STROKE);
		paintDebug.setAntiAlias(true);
		paintDebug.setDither(true);
		int minX = tileAreaHolder.minX;
		int maxX = tileAreaHolder.maxX;
		int minY = tileAreaHolder.minY;
		int maxY = tileAreaHolder.maxY;
		for (int x = minX; x < maxX; x++) {
			for (int y = minY; y < maxY; y++) {
                // Labels each tile "x ; y ; zoom" 30 px inside its top-left corner.
                int posX = (int) - tileAreaHolder.topLeftCornerX + x * InternalMap.TILE_SIZE + 30;
                int posY = (int) - tileAreaHolder.topLeftCornerY + y * InternalMap.TILE_SIZE + 30;
                canvas.drawText(x + " ; " + y + " ; " + tileAreaHolder.zoom, posX, posY, paintDebug);
			}
		}
		String text = "nb tiles : " + (maxX - minX)*(maxY - minY);
		Rect textBounds = new Rect();
		paintDebug.getTextBounds(text, 0, text.length(), textBounds);
		// The tile-count box is twice the text height tall and the text width plus 10 wide,
		// anchored at 0,0; the text baseline sits at 75% of its height.
		textBounds.bottom = (Math.abs(textBounds.top) + Math.abs(textBounds.bottom))*2;
		textBounds.right = Math.abs(textBounds.left) + Math.abs(textBounds.right) + 10;
		textBounds.left = 0;
		textBounds.top = 0;
		paintDebug.setColor(Color.WHITE);
		paintDebug.setStyle(Paint.Style.FILL_AND_STROKE);
		canvas.drawRect(textBounds, paintDebug);

		paintDebug.setColor(Color.RED);
		paintDebug.setStyle(Paint.Style.STROKE);
		canvas.drawText(text, 5, ((int)(textBounds.bottom*0.75)), paintDebug);
	}

	/**
	 * Cancels pending work and drops the downloader; repeated calls do nothing.
	 */
	void release() {
		if (downloader != null) {
			cancelDownloads();
			downloader = null;
		}
	}
}
