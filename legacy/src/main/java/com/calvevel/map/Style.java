/*
 * Builds one shared set of colors and Paint objects for the map overlays (popups, position marker
 * and marker icons), all derived from one green color. The instance is created lazily by
 * getInstance and lives in a static field. The getters hand out the Paint objects themselves, so a
 * caller that edits one changes it for every overlay. The setters only replace the stored int
 * colors.
 */
package com.calvevel.map;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * Singleton that gives access to the main Paint objects of the map overlays:
 *  - Popups
 *  - Position billes
 *  - Marker icons
 */
@SuppressWarnings("unused")
public class Style {

	/**
	 * Used both as the blur radius of the popup fill shadow and as the value returned by
	 * getPopUpShadowRadius, so the two agree.
	 */
	private int popUpShadowRadius;
	private Paint popUpFillPaint;
	private Paint popUpStrokePaint;
	private int popUpTextColor;

	/**
	 * setPositionBilleColor only replaces this int; the position fill and stroke paints keep the
	 * green set in the constructor.
	 */
	private int positionBilleColor;
	private Paint positionFillPaint;
	private Paint positionStrokePaint;
	private int markerColor;

	private static Style instance;

	/**
	 * Paints are shared by every caller of getInstance; changing one affects all overlays.
	 */
	private Style() {
		int calvevelGreenColor = getCalvevelGreenColor();

		popUpShadowRadius = 5;

		popUpFillPaint = new Paint();
		popUpFillPaint.setColor(Color.WHITE);
		popUpFillPaint.setStyle(Paint.Style.FILL);
		// Offsets of 0, 0 spread the black shadow evenly around the popup instead of shifting it
		// to one side.
		popUpFillPaint.setShadowLayer(popUpShadowRadius, 0, 0, Color.BLACK);

		popUpStrokePaint = new Paint();
		popUpStrokePaint.setColor(calvevelGreenColor);
		popUpStrokePaint.setStrokeWidth(2.5f);
		popUpStrokePaint.setStrokeCap(Paint.Cap.ROUND);
		popUpStrokePaint.setStrokeJoin(Paint.Join.ROUND);
		popUpStrokePaint.setStyle(Paint.Style.STROKE);
		popUpStrokePaint.setAntiAlias(true);

		popUpTextColor = Color.BLACK;

		positionBilleColor = calvevelGreenColor;
		positionFillPaint = new Paint();
		positionFillPaint.setColor(calvevelGreenColor);
		// 51 out of 255 alpha, about 20 percent opacity for the position fill.
		positionFillPaint.setAlpha(51);
		positionFillPaint.setStyle(Paint.Style.FILL);

		positionStrokePaint = new Paint();
		positionStrokePaint.setColor(calvevelGreenColor);
		positionStrokePaint.setStrokeWidth(2.5f);
		positionStrokePaint.setStyle(Paint.Style.STROKE);
		positionStrokePaint.setAntiAlias(true);

		markerColor = calvevelGreenColor;
	}

	public static int getCalvevelGreenColor(){
		// Color.rgb always gives full alpha (255), with red 144, green 192 and blue 43.
		return Color.rgb(0x90, 0xc0, 0x2b);
	}

	/**
	 * Synchronized so concurrent first calls create a single instance.
	 */
	public static synchronized Style getInstance(){
		if (instance == null){
			instance = new Style();
		}
		return instance;
	}

	public Paint getPopUpFillPaint() {
		return popUpFillPaint;
	}

	public Paint getPopUpStrokePaint() {
		return popUpStrokePaint;
	}

	public int getPopUpShadowRadius() {
		return popUpShadowRadius;
	}
	
	public int getPopUpTextColor() {
		return popUpTextColor;
	}

	public Paint getPositionFillPaint() {
		return positionFillPaint;
	}

	public Paint getPositionStrokePaint() {
		return positionStrokePaint;
	}

	public int getPositionBilleColor() {
		return positionBilleColor;
	}

	public void setPositionBilleColor(int positionBilleColor){
		this.positionBilleColor = positionBilleColor;
	}

	public void setMarkerColor(int markerColor){
		this.markerColor = markerColor;
	}

	public int getMarkerColor(){
		return markerColor;
	}
	
}
