package com.calvevel.map;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calvevel.common.model.GeoBounds;
import com.calvevel.common.model.GeoPoint;
import com.calvevel.map.model.MultiDescription;
import com.calvevel.service.utils.CalvevelDensity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Map container
 *
 */
public class MapView extends GestureViewGroup
		implements FlingScroller.FlingListener, SlideListener {

	//
	// Constants
	//

	/** Max delay between a two fingers touch down and its release to zoom out. **/
	private static final long ZOOM_OUT_TAP_TIMEOUT_MS = 250;

	/** Half size in pixels of the area searched around a tap. **/
	private static final int TAP_SLOP_PX = 40;

	/** The Constant DEFAULT_ZOOM. */
	public static final float DEFAULT_ZOOM = 12f;

	/** The Constant CANVAS_OFFSET_PX. */
	private static final int CANVAS_OFFSET_PX = 100;

	/** left position enum **/
	private static final int POSITION_LEFT = 0;

	/** right position enum **/
	private static final int POSITION_RIGHT = 1;

	/** The Constant FRANCE. */
	public static final GeoBounds FRANCE;

	public final static int COPYRIGHT_VERTICAL = 0;

	public final static int COPYRIGHT_HORIZONTAL = 1;

	/**
	 * france box (TOP : -5.393614,52.394, BOTTOM : 9.845096,41.2654)
	 **/
	static {
		// The box is built from its two opposite corners. GeoPoint takes the longitude first, as
		// PARIS below shows (2.35 east, 48.85 north).
		FRANCE = new GeoBounds();
		// South-west corner: the smallest longitude and latitude of the box.
		FRANCE.addPoint(new GeoPoint(-5.393614, 41.2654));
		// North-east corner: the largest longitude and latitude of the box.
		FRANCE.addPoint(new GeoPoint(9.845096, 52.394));
	}

	/**
	 * Longitude first, then latitude.
	 */
	public static final GeoPoint PARIS = new GeoPoint(2.35, 48.85);

	//
	// Attributes
	//

	protected MapConverter mConverter;

	/**
	 * Shared with ZoomHelper and SlideHelper. It is null in edit mode and after onDestroy, so
	 * callbacks that can arrive late check it or the destroyed flag.
	 */
	protected InternalController mController;

	/**
	 * Engine that draws tiles and converts between pixels and geographic coordinates. It is null
	 * in edit mode and after onDestroy.
	 */
	private InternalMap map;

	/**
	 * Called in insertion order on every slide or scroll start and end. Adding the same listener
	 * twice makes it fire twice.
	 */
	private List<OnScrollListener> scrollListeners = new ArrayList<OnScrollListener>();

	/** The compass listener. */
	private MapCompassListener compassListener;

	/** The Constant loadingBitmap. */
	private static Bitmap loadingBitmap;

	/** The background paint. */
	private final static Paint backgroundPaint;

	/**
	 * Keeps the map moving after a fling. onTouchEvent stops it on every new ACTION_DOWN, and
	 * onDestroy releases it and sets it to null.
	 */
	private FlingScroller flingScroller;

	/** The zoom helper. */
	private ZoomHelper zoomHelper;

	/**
	 * Runs programmatic slides (slideBy). It reports through this view as the SlideListener.
	 */
	private SlideHelper slideHelper;

	/** True while the user is scrolling the map. */
	private boolean scrolling;

	/** Notifies the end of a slide on the main thread **/
	private final Handler scrollEndHandler;

	/** Touch event **/
	private final CompleteGestureDetector gestureDetector;

	/**
	 * True while exactly two pointers are down. A quick two-finger tap then zooms out in
	 * onTouchEvent.
	 */
	private boolean multiTouch;
	/**
	 * Time in milliseconds of the last single-finger ACTION_DOWN, or 0 when a third pointer
	 * cancels the two-finger tap.
	 */
	private long touchDownTime;

	/** Copyright relatives variables **/
	private ViewGroup copyrightContainer;
	private AutofitTextView copyrightView;
	/**
	 * Last text shown, kept so it can be saved and restored with the instance state.
	 */
	private String copyrightText;
	/**
	 * Read once from the XML attributes and final, because the layout is inflated from it in the
	 * constructor.
	 */
	private final int copyrightDirection;
	/**
	 * POSITION_LEFT or POSITION_RIGHT. Any other value is laid out on the right.
	 */
	private final int copyrightPosition;

	/** logo view **/
	private ImageView logoView;

	/** whether a pop up is shown when a transport station is tapped **/
	private boolean transportStationsPopUpEnabled = true;
	/**
	 * The only transport station pop up on screen, or null. It is also registered in overlays, so
	 * it must be removed from there whenever it is cleared.
	 */
	private Overlay popUpOverlay;

	/** The overlays. */
	private List<Overlay> overlays;

	/** whether the map reacts to touch events **/
	private boolean active = true;

	/**
	 * Given first refusal on a transport station tap. Returning true from it suppresses the
	 * built-in pop up.
	 */
	private OnTransportStationClickListener transportStationClickListener = null;
	/**
	 * Only its onSingleTapConfirmed is used, and only after overlays and transport stations have
	 * declined the tap.
	 */
	private GestureDetector.OnDoubleTapListener singleTapConfirmedListener = null;
	/**
	 * Set through setOnLongPressListener; notified from MapGestureListener.onLongPress.
	 */
	private OnLongPressListener longPressListener;
	/**
	 * Set through setOnSizeChangedListener; called last in onSizeChanged, after the map and
	 * overlays have been resized.
	 */
	private OnSizeChangedListener sizeChangedListener;
	/**
	 * Set through setOnCompassChangeListener; called only when the compass state actually flips.
	 */
	private OnCompassChangeListener compassChangeListener;

	/**
	 * Optional background applied to every transport station pop up view.
	 */
	private Drawable popUpDrawable = null;
	/**
	 * Created lazily with the default builder the first time a pop up is shown.
	 */
	private TransportStationsViewBuilder popUpBuilder = null;

	private int copyrightMarginLeft;
	private int copyrightMarginRight;
	private int copyrightMarginTop;
	private int copyrightMarginBottom;

	/**
	 * The four logo margins come from the XML attributes and can be changed later through the
	 * setMargin...ForLogo methods.
	 */
	private int logoMarginLeft;
	private int logoMarginRight;
	private int logoMarginTop;
	private int logoMarginBottom;

	/**
	 * Set first in onDestroy. Callbacks from timers, flings and the compass check it because the
	 * helpers they would use may already be null.
	 */
	private boolean destroyed = false;

	/**
	 * Instantiates a new map view.
	 *
	 * @param context
	 *            the context
	 * @param attrs
	 *            the attributs
	 */
	public MapView(Context context, AttributeSet attrs) {
		// Constructor. In edit mode no map engine is created and every helper stays null, so every
		// method that touches map is unusable in the layout preview.
		super(context, attrs);

		// Not touched by the user for the moment
		scrolling = false;
		// Reset here to the same values an ACTION_DOWN sets.
		touchDownTime = 0;
		multiTouch = false;

		// Initialize the handler
		scrollEndHandler = new OnScrollEndHandler();

		// overlays drawn over the map
		overlays = new ArrayList<Overlay>();

		// Built even in edit mode, so drawMapLayer can test it without a null check before
		// onDestroy.
		flingScroller = new FlingScroller(this);

		if (!isInEditMode()) {
			// A ViewGroup skips onDraw by default; this is required for the map to be painted at
			// all.
			setWillNotDraw(false);

			// Load the shared background bitmap once
			if (loadingBitmap == null) {
				// The result is discarded; only the call itself is kept.
				CalvevelDensity
						.getDensityLabel(getResources().getDisplayMetrics().densityDpi);

				// Load the background bitmap from the jar package
				loadingBitmap = BitmapFactory.decodeStream(this.getClass()
						.getClassLoader()
						.getResourceAsStream("res/drawable/loading_384.png"));
				// Create the background paint
				backgroundPaint.setShader(new BitmapShader(loadingBitmap,
						Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
			}

			// initialise map engine
			map = new InternalMap(context);

			// set projection object
			mConverter = new MapConverter(map);

			// set Map controller
			mController = new InternalController(this, map);

			// The controller receives the engine's events, so it must exist before this call.
			map.setListener(mController);

			// Created once and reused: enableCompass and disableCompass add and remove this same
			// instance.
			compassListener = new MapCompassListener();

			// properties helper
			zoomHelper = new ZoomHelper(this, mController);
			// This view is passed twice: once as the view to move and once as the SlideListener to
			// notify.
			slideHelper = new SlideHelper(this, mController, this);

			// One listener object handles both plain gestures and scale gestures.
			MapGestureListener listener = new MapGestureListener();
			// multi touch events
			gestureDetector = new CompleteGestureDetector(context, listener,
					listener);
			// Quick scale (double tap and drag) is disabled
			if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				// The method only exists on API 19 and above.
				gestureDetector.setQuickScaleEnabled(false);
			}

			// Layer types only exist on API 11 and above. The map is then drawn in software.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				// Every map draw goes through the software layer from here on.
				this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}

			// load attributes
			TypedArray attributes = context.obtainStyledAttributes(attrs,
					R.styleable.calvevel__mapview);
			copyrightDirection = attributes.getInt(
					R.styleable.calvevel__mapview_copyright_direction,
					COPYRIGHT_VERTICAL);
			// Defaults to POSITION_LEFT.
			copyrightPosition = attributes.getInt(
					R.styleable.calvevel__mapview_copyright_position,
					POSITION_LEFT);
			// Each margin defaults to 0 when the attribute is absent.
			copyrightMarginLeft = attributes.getDimensionPixelSize(
					R.styleable.calvevel__mapview_copyright_marginLeft, 0);
			copyrightMarginRight = attributes.getDimensionPixelSize(
					R.styleable.calvevel__mapview_copyright_marginRight, 0);
			copyrightMarginTop = attributes.getDimensionPixelSize(
					R.styleable.calvevel__mapview_copyright_marginTop, 0);
			copyrightMarginBottom = attributes.getDimensionPixelSize(
					R.styleable.calvevel__mapview_copyright_marginBottom, 0);
			logoMarginLeft = attributes.getDimensionPixelSize(
					R.styleable.calvevel__mapview_logo_marginLeft, 0);
			logoMarginRight = attributes.getDimensionPixelSize(
					R.styleable.calvevel__mapview_logo_marginRight, 0);
			logoMarginTop = attributes.getDimensionPixelSize(
					R.styleable.calvevel__mapview_logo_marginTop, 0);
			logoMarginBottom = attributes.getDimensionPixelSize(
					R.styleable.calvevel__mapview_logo_marginBottom, 0);
			// Extra inset in pixels, applied inside the padding; getMapGeoBounds uses it to shrink
			// the visible box.
			int insets = attributes.getDimensionPixelSize(
					R.styleable.calvevel__mapview_insets, 0);
			map.setInsets(insets);

			// The TypedArray must be recycled before the constructor returns.
			attributes.recycle();

			// get and setup the logo view
			setupLogoView();

			// get and setup copyrights view
			setupCopyrightView();

			// initialise copyright text
			setupCopyright(context);

		} else {
			// The final fields must be assigned on every path, so edit mode gets the same defaults
			// as the XML attributes.
			copyrightDirection = COPYRIGHT_VERTICAL;
			copyrightPosition = POSITION_LEFT;
			compassListener = null;
			mController = null;
			mConverter = null;
			gestureDetector = null;
			map = null;
			slideHelper = null;
			zoomHelper = null;
		}
	}

	/**
	 * Constructor with only a context parameter
	 *
	 * @param context
	 *            the context
	 */
	public MapView(Context context) {
		// No AttributeSet: every attribute takes its default.
		this(context, null);
	}

	static {
		// One paint shared by all instances. The loading-tile shader is set on it the first time
		// any instance loads the bitmap.
		backgroundPaint = new Paint();
		// Anti-aliasing is turned on for the paint used to fill the background with loading tiles.
		backgroundPaint.setAntiAlias(true);
	}

	/**
	 * Setup default copyright under the map
	 *
	 * @param context
	 */
	private void setupCopyright(Context context) {
		// set default copyright
		Set<String> copyrightSet = new HashSet<String>();
		copyrightSet.add(context.getString(R.string.default_calvevel_copyright));
		displayCopyright(copyrightSet, false);
	}

	/**
	 * Tells if the map reacts to touch events.
	 *
	 * @return true, if is active
	 */
	public boolean isActive() {
		// When false, onTouchEvent ignores every event, so no gesture, tap or overlay touch is
		// handled.
		return active;
	}

	/**
	 * Sets whether the map reacts to touch events.
	 *
	 * @param active
	 *            a flag for the map activity
	 */
	public void setActive(boolean active) {
		// Only touch handling is affected; programmatic moves through the controller still apply.
		this.active = active;
	}

	/**
	 * Screen pixel position of a geographic point, computed by the engine.
	 */
	public PointF getPointXY(GeoPoint geopoint, PointF pointF)
	{
		// The pointF argument is handed to the engine with the point.
		return map.getPointXY(geopoint, pointF);
	}

	/**
	 * Inverse of getPointXY: geographic point under screen position (x, y).
	 */
	public GeoPoint getGeoPoint(float x, float y) {
		// Fails in edit mode and after onDestroy, because map is null then.
		return map.getGeoPoint(x, y);
	}

	/**
	 * Geographic box reported by the engine.
	 */
	public GeoBounds getBounds() {
		return map.getGeoBounds();
	}

	/**
	 * get GeoPont information about the map
	 *
	 * @return
	 */
	public MapGeoBounds getMapGeoBounds() {

		// Corners are taken inside the padding and the insets, so the box covers only the usable
		// area of the map. The north-east corner is at the top right.
		GeoPoint gpNorthEast = this.getGeoPoint(getWidth() - getPaddingRight() - map.insets, getPaddingTop() + map.insets);
		// The south-west corner is at the bottom left.
		GeoPoint gpSouthWest = this.getGeoPoint(getPaddingLeft() + map.insets, getHeight() - getPaddingBottom() - map.insets);

		// Zoom level at the time of the call, stored with the two corners.
		float zoom = mController.getZoom();
		return new MapGeoBounds(gpNorthEast, gpSouthWest, zoom);
	}

	/**
	 * Bounding box of the view as
	 * "latSouthWest,lonSouthWest,latNorthEast,lonNorthEast", with a precision
	 * depending on the zoom.
	 *
	 * @return a string for the bounding box south west and north east points
	 */
	public String getBoundingBoxString() {
		// Unlike getMapGeoBounds, this uses the full view corners and ignores padding and insets.
		GeoPoint pointNorthEast = getGeoPoint(getWidth(), 0);
		GeoPoint pointSouthWest = getGeoPoint(0, getHeight());
		// Builds a "%.Nf" pattern; "%%" gives a literal percent sign. At zoom 12 this gives
		// "%.2f", and at zoom 14 "%.3f".
		final String strFormat = String.format(Locale.US, "%%.%df",
				zoomToLevel(mController.getZoom()));
		// Four copies of the pattern joined by commas, for example "%.2f,%.2f,%.2f,%.2f".
		// Locale.US keeps the decimal separator a dot, so it cannot clash with the commas.
		StringBuilder builder = new StringBuilder();
		builder.append(strFormat).append(",");
		builder.append(strFormat).append(",");

		builder.append(strFormat).append(",");
		builder.append(strFormat);

		// The order is latitude then longitude, south-west first.
		return String.format(Locale.US, builder.toString(),
				pointSouthWest.getLatitude(), pointSouthWest.getLongitude(),
				pointNorthEast.getLatitude(), pointNorthEast.getLongitude());
	}

	/**
	 * A null event counts as outside.
	 */
	public boolean isInBoundingBoxWithPadding(MotionEvent motionEvent) {
		// Returns false for a null event instead of reading its coordinates.
		if (motionEvent == null) { return false; }
		return isInBoundingBoxWithPadding(motionEvent.getX(), motionEvent.getY());
	}

	/**
	 * Edges are inclusive. A point exactly on the padding border counts as inside.
	 */
	public boolean isInBoundingBoxWithPadding(float motionEventX, float motionEventY) {
		// A point left of the left padding is outside.
		if (motionEventX < getPaddingLeft()) { return false; }
		// A point right of the right padding is outside.
		if (motionEventX > getWidth() - getPaddingRight()) { return false; }
		// A point above the top padding is outside.
		if (motionEventY < getPaddingTop()) { return false; }
		// A point below the bottom padding is outside.
		if (motionEventY > getHeight() - getPaddingBottom()) { return false; }
		// Inside the padded area on both axes.
		return true;
	}

	/**
	 * get projection object to convert coordinates between screen and geographic coords
	 *
	 * @return
	 */
	public Projection getProjection() {
		// The converter doubles as the public projection. It is null in edit mode and after
		// onDestroy.
		return mConverter;
	}

	/**
	 * Gets the controller.
	 *
	 * @return the controller
	 */
	public MapController getController() {
		// The internal controller is exposed through the public MapController type.
		return mController;
	}

	/**
	 * Gets the map.
	 *
	 * @return the map
	 */
	protected InternalMap getMap() {
		// Gives subclasses direct access to the engine. Null in edit mode and after onDestroy.
		return map;
	}

	/**
	 * Force redraw (postInvalidate()) of the map
	 */
	public void redraw() {
		// postInvalidate can be called from any thread.
		postInvalidate();
	}

	/**
	 * Children added without parameters get RelativeLayout parameters, which updateLogoLayout and
	 * updateCopyrightLayout rely on.
	 */
	@Override
	protected RelativeLayout.LayoutParams generateDefaultLayoutParams() {
		// A child added without parameters fills the whole map.
		return new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
	}

	/**
	 * is map object measured
	 *
	 * @return
	 */
	public boolean isMeasured() {
		// Callers check this before sliding, as showTransportStationPopUp does.
		return map.isMeasured();
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * android.view.View#onSizeChanged(int, int, int, int)
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// No engine exists in edit mode.
		if (isInEditMode()) {
			return;
		}

		// Order matters: the engine gets the new size and padding first, then the converter's
		// cached transform is reset, then overlays and the external listener see the new size.
		super.onSizeChanged(w, h, oldw, oldh);
		// The engine receives the new size together with the current padding on all four sides.
		map.setSize(w, h, this.getPaddingLeft(), this.getPaddingTop(), this.getPaddingRight(), this.getPaddingBottom());
		// Drops the cached transform, which was built for the old size.
		mConverter.reset();

		// Overlays are resized in their sorted order.
		for (Overlay o : overlays) {
			o.onSizeChanged(w, h, oldw, oldh, this);
		}

		// The external listener is called last.
		if (sizeChangedListener != null) {
			sizeChangedListener.onSizeChanged(w, h, oldw, oldh);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see android.view.View#setPadding(int, int, int, int)
	 */
	@Override
	public void setPadding(int left, int top, int right, int bottom) {
		// A standard padding change never adds the fade-out animation.
		setPadding(left, top, right, bottom, false);
	}

	public void setPadding(int left, int top, int right, int bottom, boolean addFadeOutNoTileAnimation)
	{
		// If all four sides are unchanged, nothing happens.
		if (getPaddingLeft() != left || getPaddingTop() != top || getPaddingRight() != right || getPaddingBottom() != bottom)
		{
			// The view's own padding is set first, and the engine then reads it back from the
			// getters.
			super.setPadding(left, top, right, bottom);
			// map is still null when the superclass constructor calls setPadding, and stays null
			// in edit mode.
			if (map != null) {
				// The boolean only controls the optional fade-out animation in the engine.
				map.setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom(), addFadeOutNoTileAnimation);
				updateCopyrightLayout();
			}
		}
	}

	/**
	 * Unlike setPadding, this is not guarded: map must exist.
	 */
	public void setInsets(int insets) {
		// Forwards the new inset to the engine.
		map.setInsets(insets);
	}

	/**
	 * set copyright layout according parameters (direction, position)
	 */
	private void setupCopyrightView() {
		final LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// set layout according copyright direction
		int layout_id = (copyrightDirection == COPYRIGHT_HORIZONTAL) ? R.layout.copyright_map_horizontal
				: R.layout.copyright_map_vertical;
		// Attaching to this view makes inflate return this view, so the lookup below searches all
		// of its children.
		View v = inflater.inflate(layout_id, this, true);

		// Container that gets the rotation and the layout rules.
		copyrightContainer = (ViewGroup) v.findViewById(R.id.copyrights_container_parent);

		// rotate the container when the copyright is vertical
		if (copyrightDirection == COPYRIGHT_VERTICAL && copyrightPosition == POSITION_LEFT) {
			// -90 and 270 are the same quarter turn, so both vertical positions rotate the same
			// way.
			copyrightContainer.setRotation(-90);
		} else if (copyrightDirection == COPYRIGHT_VERTICAL && copyrightPosition == POSITION_RIGHT) {
			// Same angle as -90.
			copyrightContainer.setRotation(270);
		}

		// init copyright text view
		copyrightView = (AutofitTextView) copyrightContainer.findViewById(R.id.tv_copyrights_map);

		// update copyright layout according position
		updateCopyrightLayout();
	}

	private void setupLogoView() {
		// Inflater for the logo layout.
		final LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Attached to this view; the inflated logo becomes a child of the map.
		final View view = inflater
				.inflate(R.layout.logo_calvevel_layout, this, true);
		// The logo view must exist before its margins can be set.
		logoView = (ImageView) view.findViewById(R.id.iv_logo_calvevel);
		// The logo receives the margins read from the attributes.
		updateLogoLayout();
	}

	/**
	 * set margin for copyright text view
	 *
	 * @param marginLeft
	 */
	public void setMarginLeftForCopyrights(int marginLeft) {
		// Each margin setter stores one value and lays the view out again at once.
		this.copyrightMarginLeft = marginLeft;
		updateCopyrightLayout();
	}

	/**
	 * set margin for copyright text view
	 *
	 * @param marginRight
	 */
	public void setMarginRightForCopyrights(int marginRight) {
		this.copyrightMarginRight = marginRight;
		updateCopyrightLayout();
	}

	/**
	 * set margin for copyright text view
	 *
	 * @param marginTop
	 */
	public void setMarginTopForCopyrights(int marginTop) {
		this.copyrightMarginTop = marginTop;
		updateCopyrightLayout();
	}

	/**
	 * set margin for copyright text view
	 *
	 * @param marginBottom
	 */
	public void setMarginBottomForCopyrights(int marginBottom) {
		this.copyrightMarginBottom = marginBottom;
		updateCopyrightLayout();
	}

	/**
	 * set margin for logo
	 *
	 * @param marginLeft
	 */
	public void setMarginLeftForLogo(int marginLeft) {
		// Stores the left logo margin and relays out the logo.
		this.logoMarginLeft = marginLeft;
		updateLogoLayout();
	}

	/**
	 * set margin for logo
	 *
	 * @param marginRight
	 */
	public void setMarginRightForLogo(int marginRight) {
		// Stores the right logo margin and relays out the logo.
		this.logoMarginRight = marginRight;
		updateLogoLayout();
	}

	/**
	 * set margin for logo
	 *
	 * @param marginTop
	 */
	public void setMarginTopForLogo(int marginTop) {
		// Stores the top logo margin and relays out the logo.
		this.logoMarginTop = marginTop;
		updateLogoLayout();
	}

	/**
	 * set margin for logo
	 *
	 * @param marginBottom
	 */
	public void setMarginBottomForLogo(int marginBottom) {
		// Stores the bottom logo margin and relays out the logo.
		this.logoMarginBottom = marginBottom;
		updateLogoLayout();
	}

	/**
	 * Relies on the logo having RelativeLayout parameters, as generateDefaultLayoutParams
	 * provides. Other parameter types throw a ClassCastException here.
	 */
	private void updateLogoLayout() {
		// The current layout parameters are reused, so any rules they hold are kept.
		RelativeLayout.LayoutParams logoParams = (RelativeLayout.LayoutParams) logoView.getLayoutParams();
		// Applies all four logo margins at once.
		logoParams.setMargins(logoMarginLeft, logoMarginTop, logoMarginRight, logoMarginBottom);
		// Setting the parameters again triggers a new layout.
		logoView.setLayoutParams(logoParams);
	}

	/**
	 * Change copyright text view layout according position and margins
	 */
	private void updateCopyrightLayout() {

		// Fresh parameters every time, so older rules never pile up.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		// set copyright on right or left according position attribute
		if (copyrightPosition == POSITION_LEFT) {
			// Pinned to the left edge.
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		} else {
			// Any position other than POSITION_LEFT is pinned to the right edge.
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		}

		// set margins
		layoutParams.setMargins(copyrightMarginLeft, copyrightMarginTop, copyrightMarginRight, copyrightMarginBottom);

		// Applying the new parameters triggers a layout pass.
		copyrightContainer.setLayoutParams(layoutParams);
	}

	// ////////////////////////
	// ///// touch events /////
	// ////////////////////////

	/**
	 * Sets the listener to use when a single tap is confirmed.
	 *
	 * @param tapListener
	 */
	public void setOnSingleTapConfirmed(GestureDetector.OnDoubleTapListener tapListener) {
		// Called only after overlays and transport station hits have declined the tap.
		this.singleTapConfirmedListener = tapListener;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * android.view.View#onTouchEvent(android.view.MotionEvent)
	 */
	@Override
	public boolean onTouchEvent(MotionEvent motionEvent) {

		// Events in the padding area are not consumed, so views behind the map can receive them.
		if (!active || !isInBoundingBoxWithPadding(motionEvent)) { return false; }

		// A new touch resets all gesture state and stops any running fling. This keeps a finger on
		// a moving map from fighting the fling.
		if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
			// to handle one finger gesture detection
			scrolling = false;
			// Cleared before the fling is stopped, then set to the current time.
			touchDownTime = 0;
			// A fresh gesture starts as single-touch.
			multiTouch = false;
			// Only a running fling needs stopping.
			if (flingScroller.isFlinging()) {
				// Halts the running fling at once.
				flingScroller.stopCurrentFling();
			}
			// This time starts the two-finger zoom-out window.
			touchDownTime = System.currentTimeMillis();
			// The engine is told the map is moving as soon as the finger touches down.
			map.notifyIsMoving();
		} else if (motionEvent.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
			// Only an exact second pointer makes a two-finger tap. A third pointer cancels the tap
			// by clearing the time and the flag.
			if (motionEvent.getPointerCount() == 2) {
				// A second pointer is down: a quick release can zoom out.
				multiTouch = true;
			} else {
				// A third or further pointer cancels the pending two-finger tap.
				touchDownTime = 0;
				// The flag is cleared with the time.
				multiTouch = false;
			}
		}
		// manage pinch zoom event
		gestureDetector.onTouchEvent(motionEvent);
		// Two-finger tap: zoom out when the fingers lift within 250 ms of the first touch down.
		// getAction() equals ACTION_UP only when the last pointer lifts.
		if (multiTouch
				&& motionEvent.getAction() == MotionEvent.ACTION_UP
				&& System.currentTimeMillis() - touchDownTime < ZOOM_OUT_TAP_TIMEOUT_MS) {
			// The zoom out consumes the release, so overlays and scroll-end handling do not run.
			mController.zoomOut();
			// Stops here; the rest of the handling is skipped for this release.
			return true;
		}

		// loop on overlays to check tap and move event
		for (Overlay o : overlays) {
			// Overlays are asked in sorted order. The first one that consumes the event stops the
			// others and the end-of-move handling below.
			if (o.onTouch(motionEvent, this)) {
				// The overlay consumed the event.
				return true;
			}
		}

		// End of the touch. While a fling is still running, the end of the move is reported later
		// by onFlingEnd.
		if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

			// Drops any transform left from the gesture before redrawing.
			mConverter.reset();
			// Redraws with the transform cleared.
			redraw();
			// A running fling reports the end of the move itself when it stops.
			if (!flingScroller.isFlinging()) {
				// The engine learns that the map has stopped.
				map.notifyMoveEnds();
				// A tap without scrolling does not report a center change.
				if (scrolling) {
					// The center change is reported before the slide-end listeners.
					mController.notifyCenterChanged();
					// Runs on the main thread because touch events arrive there;
					// notifySlideEndListeners requires this.
					notifySlideEndListeners(false);
				}
			}
		}

		// The event is consumed even when nothing reacted, so later events of the gesture keep
		// coming here.
		return true;
	}

	/**
	 * Gets the zoom level.
	 *
	 * @return the zoom level
	 */
	@Override
	public float getZoom() {
		// Read straight from the engine.
		return map.getZoom();
	}

	/**
	 * Zooms by the given delta around (x, y) if the resulting zoom is allowed
	 *
	 * @param factor
	 * @param x
	 * @param y
	 */
	protected void zoomDelta(float factor, float x, float y) {
		// Zoom changes that the engine refuses are dropped silently.
		if (map.zoomable(map.getZoom() + factor)) {
			// The zoom is centered on the given point.
			zoomHelper.zoom(factor, x, y);
		}
	}

	/**
	 * Add an OnScrollListener to the MapView.
	 *
	 * @param scrollListener
	 *            the OnscrollListener
	 */
	public void addOnScrollListener(OnScrollListener scrollListener) {
		// No duplicate check: a listener added twice is notified twice.
		scrollListeners.add(scrollListener);
	}

	/**
	 * Remove an OnScrollListenerfrom the MapView.
	 *
	 * @param scrollListener
	 *            the OnscrollListener
	 */
	public void removeOnScrollListener(OnScrollListener scrollListener) {
		// Removes one occurrence.
		scrollListeners.remove(scrollListener);
	}

	/**
	 * A user scroll always reports requestRedraw as false.
	 */
	public void notifyScrollStartListeners() {
		// Listeners are called in insertion order.
		for (OnScrollListener scrollListener : scrollListeners) {
			// A user scroll always passes false.
			scrollListener.onStart(false);
		}
	}

	/**
	 * Called by SlideHelper when a programmatic slide starts.
	 */
	@Override
	public void notifySlideStartListeners(boolean requestRedraw) {
		// Listeners are called in insertion order.
		for (OnScrollListener scrollListener : scrollListeners) {
			// The redraw flag is passed through unchanged.
			scrollListener.onStart(requestRedraw);
		}
	}

	/**
	 * Must run on the main thread; otherwise it throws IllegalThreadStateException. Other threads
	 * go through scrollEndHandler.
	 */
	@Override
	public void notifySlideEndListeners(boolean requestRedraw) {
		// Main thread check, done before any listener is called.
		if (!Looper.getMainLooper().equals(Looper.myLooper())) {
			// Called from a thread other than the main thread.
			throw new IllegalThreadStateException("This method must be called from the main thread");
		}
		// Listeners are called in insertion order.
		for (OnScrollListener scrollListener : scrollListeners) {
			// The redraw flag is passed through unchanged.
			scrollListener.onEnd(requestRedraw);
		}
	}

	/**
	 * Called by the fling scroller on each step. It is ignored once destroyed, because the
	 * controller is gone.
	 */
	@Override
	public void scrollBy(float dx, float dy) {
		// The controller is null after onDestroy.
		if (!destroyed) {
			// Moves the map center by the given pixel amounts.
			mController.scrollCenterBy(dx, dy);
			// Redraws after each step.
			redraw();
		}
	}

	/**
	 * Slides over a fixed 500 ms. The listener is set on the shared helper before starting, so it
	 * replaces the listener of any earlier slide.
	 */
	protected boolean slideBy(int dx, int dy, AnimationListener animationListener) {
		// Set before starting, so the listener sees the start of this slide.
		slideHelper.setAnimationListener(animationListener);
		// The result tells whether the slide started.
		return slideHelper.startScroll(dx, dy, 500);
	}

	/**
	 * May be called off the main thread. The end is posted through the handler with what = 1, so
	 * listeners get requestRedraw as true.
	 */
	@Override
	public void onFlingEnd() {
		// Skipped entirely after onDestroy.
		if (!destroyed) {
			// Posted rather than called directly, because notifySlideEndListeners requires the
			// main thread.
			scrollEndHandler.sendMessage(Message.obtain(scrollEndHandler, 1));
			// Null check: the controller may be gone.
			if (mController != null) {
				// The end of the fling counts as a center change.
				mController.notifyCenterChanged();
			}
			// Redraws at the final position.
			redraw();
			// The engine learns that the map has stopped.
			map.notifyMoveEnds();
		}
	}

	/**
	 * enable the internal east compass
	 */
	public void enableCompass() {
		// Bit 0x10 of the inherited mPrivateFlags records whether the compass is on. The same bit
		// is tested in drawMapLayer, onDoubleTap and isCompassEnabled.
		if ((mPrivateFlags & 0x10) == 0) {
			// compass is disabled
			compassListener.lastRotate = 0.0f;

			// The bit is set and the listener is notified only if the compass accepted the
			// listener.
			if (Compass.getInstance(getContext()).addListener(compassListener)) {
				// Sets the compass bit.
				mPrivateFlags |= 0x10;
				// The external listener is optional.
				if (compassChangeListener != null) {
					// Notified only after the bit is set.
					compassChangeListener.onCompassChanged(true);
				}
			}
		}

	}

	/**
	 * disable the internal east compass
	 */
	public void disableCompass() {
		// Does nothing when the compass is already off.
		if ((mPrivateFlags & 0x10) == 0x10) {
			// compass is enabled
			Compass.getInstance(getContext()).removeListener(compassListener);
			// Clears the compass bit.
			mPrivateFlags &= ~0x10;
			// The rotation is dropped together with the transform, then the map is redrawn
			// upright.
			mConverter.reset();
			// Redraws the map without rotation.
			mController.redrawMap();
			// The external listener is optional.
			if (compassChangeListener != null) {
				// Notified after the map has been reset.
				compassChangeListener.onCompassChanged(false);
			}
		}
	}

	/**
	 * this listener will be callback when the compass is enabled or disabled
	 *
	 * @param compassChangeListener
	 */
	public void setOnCompassChangeListener(OnCompassChangeListener compassChangeListener) {
		// Called only on real compass state changes.
		this.compassChangeListener = compassChangeListener;
	}

	/**
	 * is the compass enabled
	 *
	 * @return true if enabled, otherwise return false
	 */
	public boolean isCompassEnabled() {
		// Same bit as enableCompass and disableCompass.
		return (mPrivateFlags & 0x10) == 0x10;
	}

	/**
	 * set the pop up drawable
	 *
	 * @param popUpDrawable
	 */
	@Deprecated
	public void setPopUpDrawable(Drawable popUpDrawable) {
		// Applied to pop ups built after this call; a pop up already shown keeps its background.
		this.popUpDrawable = popUpDrawable;
	}

	/**
	 * This builder will be used to build the transportStations' pop up.
	 * If none is set, the default builder is used.
	 *
	 * @param transportStationsViewBuilder the builder
	 */
	public void setTransportStationsPopUpBuilder(TransportStationsViewBuilder transportStationsViewBuilder) {this.popUpBuilder = transportStationsViewBuilder;}

	/**
	 * Enable or disable the transport stations pop up. Disabling it closes the displayed pop up.
	 *
	 * @param transportStationsPopUpEnabled boolean, true if you want the pop up to appear or not, default is true.
	 */
	public void enableTransportStationsPopUp(boolean transportStationsPopUpEnabled) {
		// Disabling the pop up also closes the one shown.
		this.transportStationsPopUpEnabled = transportStationsPopUpEnabled;
		// Enabling does nothing more than store the flag.
		if (!transportStationsPopUpEnabled) {
			// Closes any pop up on screen.
			closeTransportStationsPopUp();
		}
	}

	/**
	 * @deprecated please use enableTransportStationsPopUp instead
	 */
	@Deprecated
	public void enableBackgroundPoi(boolean enabled) {
		// Same behaviour as enableTransportStationsPopUp.
		enableTransportStationsPopUp(enabled);
	}

	/**
	 * Close the transport station'pop up if it was displayed
	 */
	protected void closeTransportStationsPopUp() {
		// Safe to call when no pop up is shown.
		if (popUpOverlay != null) {
			// Removed from overlays first, then the reference is cleared.
			removeOverlay(popUpOverlay);
			// Clears the pop up reference.
			popUpOverlay = null;
		}
	}

	/**
	 * Position of the displayed transport station pop up
	 *
	 * @return the pop up position, or null if no pop up is displayed
	 */
	protected GeoPoint getBackgroundPopUpPosition() {
		// popUpOverlay only ever holds a PopUp, so the cast holds.
		return (popUpOverlay != null) ? ((PopUp) popUpOverlay).getGeoPoint() : null;
	}

	/**
	 * Set the listener to use when a transport station was clicked.
	 *
	 * @param listener according to {@link MultiDescription} exchange
	 */
	@Deprecated
	public void setOnBackgroundPOIClickListener(
			OnBackgroundPOIClickListener listener) {
		// Shares one field with setOnTransportStationClickListener; the last call wins.
		this.transportStationClickListener = listener;
	}

	/**
	 * Replaces any listener set through the deprecated method.
	 */
	public void setOnTransportStationClickListener(OnTransportStationClickListener transportStationClickListener) {
		// Stores the new click listener.
		this.transportStationClickListener = transportStationClickListener;
	}

	/**
	 * Returns true when the engine found a transport station in the box. The tap is consumed even
	 * when the pop up is disabled.
	 */
	private boolean handleBackgroundPoiTap(GeoBounds geoBounds) {
		MultiDescription.Item item;

		// The item is read and tested in one step.
		boolean consumed = ((item = map.getBackgroundPoi(geoBounds)) != null);

		// No station in the box: the tap is not consumed.
		if (consumed) {
			// Bounds of the found station.
			GeoBounds itemBounds = item.getGeoBounds();

			// The pop up is shown when there is no listener or the listener returns false. The
			// listener receives the center of the station bounds.
			boolean showPopUp = (transportStationClickListener == null || !transportStationClickListener.onClick(item, itemBounds.getCenter()));
			// The pop up also needs to be enabled.
			if (showPopUp && transportStationsPopUpEnabled) {
				// Shows the built-in pop up for the station.
				showTransportStationPopUp(item);
			}
		}

		// True whenever a station was found.
		return consumed;
	}

	/**
	 * Replaces popUpOverlay without removing the previous one. Callers close it first:
	 * onSingleTapConfirmed does so before any tap handling.
	 */
	private void showTransportStationPopUp(MultiDescription.Item item) {
		// Created lazily on first use.
		if (popUpBuilder == null) {popUpBuilder = new TransportStationsViewBuilder();}

		// The builder creates the view for this station.
		View transportStationView = popUpBuilder.buildView(getContext(), item);

		// Only when a background drawable was set.
		if (popUpDrawable != null) {transportStationView.setBackgroundDrawable(popUpDrawable);}

		// The pop up is anchored at the center of the station bounds.
		popUpOverlay = new PopUp(item.getGeoBounds().getCenter(), transportStationView);

		// Added like any overlay, so it is sorted and drawn with the others.
		addOverlay(popUpOverlay);

		// try to center the pop up into best screen area
		if (isMeasured()) {
			// Slides the map toward the center the pop up reports as best.
			mController.slideTo(((PopUp) popUpOverlay).getBestViewCenter());
		}
	}

	/**
	 * display copyright text under the map, prefixed with the default copyright
	 *
	 * @param copyrightList
	 */
	public void displayCopyright(Set<String> copyrightList) {
		displayCopyright(copyrightList, true);
	}

	/**
	 * display copyright text under the map
	 *
	 * @param copyrightList
	 * @param hasCalvevelCopyright flag for the prefix copyright text
	 */
	public void displayCopyright(Set<String> copyrightList, boolean hasCalvevelCopyright) {
		// The views are gone after onDestroy.
		if (destroyed) { return; }
		// The text is built first, then scanned for provider names.
		copyrightText = buildCopyrightText(copyrightList, hasCalvevelCopyright);

		// A small logo is picked from substrings of the text. "IGN" is tested first, and no icon
		// is shown when nothing matches.
		if (copyrightText.contains("IGN")) {
			// Logo for text containing "IGN".
			copyrightView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.logo_ign_plan, 0, 0, 0);
		} else if (copyrightText.contains("IA-") || copyrightText.contains("IACup")) {
			// Logo for text containing "IA-" or "IACup".
			copyrightView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.logo_ia_plan, 0, 0, 0);
		} else {
			// All zero: no compound drawable.
			copyrightView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}

		// set text
		copyrightView.setText(copyrightText);

		// resize the copyright so that it does not overlap the logo
		setTextSizeWithoutOverlapping();
	}

	/**
	 * set copyrights size to avoid to overlap the logo
	 */
	public void setTextSizeWithoutOverlapping() {

		// get logo bottom position on screen
		int[] logoPositionArr = new int[2];
		// Screen positions are only meaningful after layout. Before that both views report
		// position 0, and the difference depends on heights alone.
		logoView.getLocationOnScreen(logoPositionArr);
		// Bottom edge of the logo on screen.
		int logoBottomY = logoPositionArr[1] + logoView.getHeight();

		// get copyright top position on screen
		int[] copyrightPositionArr = new int[2];
		copyrightView.getLocationOnScreen(copyrightPositionArr);
		// Only the vertical coordinate is used.
		int copyrightTopY = copyrightPositionArr[1];

		// Get copyright original height
		ViewGroup.LayoutParams copyrightLayoutParams = copyrightView.getLayoutParams();
		// Current height from the layout parameters.
		int height = copyrightLayoutParams.height;

		// set new copyright size in order to avoid the overlap between the logo and the copyright text
		int newHeight = copyrightTopY - logoBottomY;
		// Applies the computed value together with the current height.
		setCopyrightLayoutSize(newHeight, height);
	}

	/**
	 * Change width et height of copyrightView
	 * According to copyrightView LayoutParams (LinearLayout',RelativeLayout',FrameLayout' one or other)
	 *
	 * @param width  new copyright width
	 * @param height new copyright height
	 */
	private void setCopyrightLayoutSize(int width, int height) {
		// The overloads differ only in the static type of the parameters. Each path assigns width
		// and height, then reapplies the parameters.
		ViewGroup.LayoutParams layoutParams = copyrightView.getLayoutParams();

		// LinearLayout parameters.
		if (layoutParams instanceof LinearLayout.LayoutParams) {
			setCopyrightLayoutSize((LinearLayout.LayoutParams) copyrightView.getLayoutParams(), width, height);
		} else if (layoutParams instanceof RelativeLayout.LayoutParams) {
			// RelativeLayout parameters.
			setCopyrightLayoutSize((RelativeLayout.LayoutParams) copyrightView.getLayoutParams(), width, height);
		} else if (layoutParams instanceof FrameLayout.LayoutParams) {
			// FrameLayout parameters.
			setCopyrightLayoutSize((FrameLayout.LayoutParams) copyrightView.getLayoutParams(), width, height);
		} else {
			// Any other parameter type.
			setCopyrightLayoutSize(copyrightView.getLayoutParams(), width, height);
		}
	}

	/**
	 * Change width et height of copyrightView
	 *
	 * @param copyrightLayoutParams LayoutParams,
	 * @param width                 new copyright width
	 * @param height                new copyright height
	 */
	private void setCopyrightLayoutSize(ViewGroup.LayoutParams copyrightLayoutParams, int width, int height) {
		// Assigns the new width.
		copyrightLayoutParams.width = width;
		// Assigns the new height.
		copyrightLayoutParams.height = height;
		// Reapplying the parameters triggers a new layout.
		copyrightView.setLayoutParams(copyrightLayoutParams);
	}

	/**
	 * Change width et height of copyrightView
	 *
	 * @param copyrightLayoutParams LinearLayoutParams,
	 * @param width                 new copyright width
	 * @param height                new copyright height
	 */
	private void setCopyrightLayoutSize(LinearLayout.LayoutParams copyrightLayoutParams, int width, int height) {
		// Assigns the new width.
		copyrightLayoutParams.width = width;
		// Assigns the new height.
		copyrightLayoutParams.height = height;
		// Reapplying the parameters triggers a new layout.
		copyrightView.setLayoutParams(copyrightLayoutParams);
	}

	/**
	 * Change width et height of copyrightView
	 *
	 * @param copyrightLayoutParams RelativeLayoutParams,
	 * @param width                 new copyright width
	 * @param height                new copyright height
	 */
	private void setCopyrightLayoutSize(RelativeLayout.LayoutParams copyrightLayoutParams, int width, int height) {
		// Assigns the new width.
		copyrightLayoutParams.width = width;
		// Assigns the new height.
		copyrightLayoutParams.height = height;
		// Reapplying the parameters triggers a new layout.
		copyrightView.setLayoutParams(copyrightLayoutParams);
	}

	/**
	 * Change width et height of copyrightView
	 *
	 * @param copyrightLayoutParams FrameLayoutParams,
	 * @param width                 new copyright width
	 * @param height                new copyright height
	 */
	private void setCopyrightLayoutSize(FrameLayout.LayoutParams copyrightLayoutParams, int width, int height) {
		// Assigns the new width.
		copyrightLayoutParams.width = width;
		// Assigns the new height.
		copyrightLayoutParams.height = height;
		// Reapplying the parameters triggers a new layout.
		copyrightView.setLayoutParams(copyrightLayoutParams);
	}

	/**
	 * Build the copyright text string
	 *
	 * @param copyrightList
	 * @param calvevel         true to prepend the prefix copyright string
	 */
	private String buildCopyrightText(Set<String> copyrightList, boolean calvevel) {
		// set copyright text
		String calvevelCopyright = getContext().getString(R.string.prefix_calvevel_copyright);
		// Every entry is followed by " - " except one equal to the prefix string. Order follows
		// the Set's iteration, so a HashSet gives no fixed order.
		StringBuilder builder = new StringBuilder();
		// Starts with an empty builder.
		builder.setLength(0);

		// Each entry is appended in turn.
		for (String copyright : copyrightList) {
			// The entry text is added as it is.
			builder.append(copyright);
			// An entry equal to the prefix string gets no separator.
			if (!calvevelCopyright.equals(copyright)) {
				// Separator after each other entry.
				builder.append(" - ");
			}
		}
		// Joined entries before trimming.
		String copyrightListString = builder.toString();

		// An empty set gives an empty string, which is not trimmed.
		if (copyrightListString.length() > 0) {
			// The last two characters are cut off.
			copyrightListString = copyrightListString.substring(0, copyrightListString.length() - 2);
		}

		// Result with or without the prefix.
		String fullCopyright;
		// With the prefix, it is joined to the list by a single space.
		if (calvevel) {
			// Prefix, a space, then the list.
			fullCopyright = calvevelCopyright + " " + copyrightListString;
		} else {
			// Without the prefix, only the list is used.
			fullCopyright = copyrightListString;
		}

		// Text shown by displayCopyright.
		return fullCopyright;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// An overlay asking for another frame keeps the view redrawing continuously, as long as it
		// returns true.
		if (drawMapLayer(canvas)) { redraw(); }
	}

	/**
	 * Here we need to release references to some android objects (bitmaps, drawable, graphics)
	 */
	public void onDestroy() {
		// Set first, so callbacks arriving during the teardown see it.
		destroyed = true;
		// clear overlay
		for (Overlay overlay : getOverlays()) {
			// Each overlay's remove hook runs before the list is cleared.
			removeOverlay(overlay);
		}
		// Empties the overlay list.
		clear();
		// Set to null early; the null check below then skips its release.
		slideHelper = null;
		// Each helper is released once and then set to null, so a second onDestroy call skips it.
		if (flingScroller != null) {
			// Releases the fling scroller.
			flingScroller.onDestroy();
			// Cleared after release.
			flingScroller = null;
		}
		// The logo drawable is dropped before the view reference.
		if (logoView != null) {
			// Releases the logo image.
			logoView.setImageDrawable(null);
			// Cleared after release.
			logoView = null;
		}
		// The converter is closed before it is cleared.
		if (mConverter != null) {
			// Closes the converter.
			mConverter.close();
			// Cleared after closing.
			mConverter = null;
		}
		// The listener is unregistered from the compass before it is cleared.
		if ((mPrivateFlags & 0x10) == 0x10) {
			Compass.getInstance(getContext()).removeListener(compassListener);
			mPrivateFlags &= ~0x10;
		}
		compassListener = null;
		// The zoom helper is released before it is cleared.
		if (zoomHelper != null) {
			// Releases the zoom helper.
			zoomHelper.release();
			// Cleared after release.
			zoomHelper = null;
		}
		// Already null from above, so this release is skipped.
		if (slideHelper != null) {
			// Releases the slide helper.
			slideHelper.release();
			// Cleared after release.
			slideHelper = null;
		}
		// The controller is released before the engine it drives.
		if (mController != null) {
			// Releases the controller.
			mController.release();
			// Cleared after release.
			mController = null;
		}
		// The engine is destroyed last among the map objects.
		if (map != null) {
			// Destroys the engine.
			map.destroy();
			// Cleared after destruction.
			map = null;
		}
		if (copyrightView != null) {
			copyrightView.onDestroy();
			// Cleared after destruction.
			copyrightView = null;
		}
		// Drops the container reference.
		copyrightContainer = null;
	}

	/**
	 * Draw the map and its overlays. The map is rotated when the compass is
	 * enabled and moved by the converter matrix while flinging.
	 *
	 * @param canvas
	 *            the drawing canvas
	 * @return true if an overlay asks for a redraw
	 */
	protected boolean drawMapLayer(Canvas canvas) {
		// Only one mode is drawn per frame. The compass takes precedence over a fling.
		boolean isDisplaying = false;

		// Compass bit set: draw the rotated map.
		if ((this.mPrivateFlags & 0x10) == 0x10) {
			isDisplaying = drawMapLayerRotated(canvas);
		} else if (flingScroller != null && flingScroller.isFlinging()) {
			isDisplaying = drawMapLayerFling(canvas);
		} else {
			// Otherwise the map is drawn as it is.
			isDisplaying = drawMapLayerPlain(canvas);
		}

		// True if an overlay asked for another frame.
		return isDisplaying;
	}

	/**
	 * The background of loading tiles is drawn first, so areas without tiles show it.
	 */
	private boolean drawMapLayerPlain(Canvas canvas) {
		// Result of drawing the overlays.
		boolean isDisplaying;
		// Saved so the map drawing cannot change the canvas state left for overlays.
		canvas.save();
		// Fills the whole canvas with the loading tiles.
		canvas.drawPaint(backgroundPaint);
		// Draws the map tiles over the background.
		map.drawMap(canvas);
		// Restores the canvas for the overlays.
		canvas.restore();
		// Overlays are drawn on the restored canvas, without the map transform.
		isDisplaying = drawOverlays(canvas);
		// Returns whether another frame is needed.
		return isDisplaying;
	}

	/**
	 * Same steps as the plain draw, with the converter matrix applied first.
	 */
	private boolean drawMapLayerFling(Canvas canvas) {
		// Result of drawing the overlays.
		boolean isDisplaying;
		// Saved so the matrix does not reach the overlays.
		canvas.save();
		// The converter matrix moves the map during the fling.
		canvas.concat(mConverter.mMatrix);
		// Background drawn under the matrix.
		canvas.drawPaint(backgroundPaint);
		// Draws the map tiles under the matrix.
		map.drawMap(canvas);
		// Drops the matrix before the overlays.
		canvas.restore();
		// Overlays are drawn on the restored canvas.
		isDisplaying = drawOverlays(canvas);
		// Returns whether another frame is needed.
		return isDisplaying;
	}

	/**
	 * The map is drawn 100 px larger on every side, so the corners stay covered while rotated. A
	 * 1080 x 1920 view draws 1280 x 2120. No background is painted in this mode.
	 */
	private boolean drawMapLayerRotated(Canvas canvas) {
		// Result of drawing the overlays.
		boolean isDisplaying;
		// Saved so the rotation does not reach the overlays.
		canvas.save();
		// The matrix holds the compass rotation.
		canvas.concat(mConverter.mMatrix);
		// Shifts the origin so the enlarged map is centered on the view.
		canvas.translate(-CANVAS_OFFSET_PX, -CANVAS_OFFSET_PX);
		// Draws the map with the extra margin on every side.
		map.drawMap(canvas, getWidth() + 2 * CANVAS_OFFSET_PX, getHeight() + 2 * CANVAS_OFFSET_PX);
		// Drops the rotation before the overlays.
		canvas.restore();
		// Overlays are drawn on the restored canvas.
		isDisplaying = drawOverlays(canvas);
		// Returns whether another frame is needed.
		return isDisplaying;
	}

	/**
	 * Draw overlays list.
	 *
	 * @param canvas
	 * @return true if an overlay asks for a redraw
	 */
	protected boolean drawOverlays(Canvas canvas) {
		// One overlay throwing does not stop the others from drawing; the error is only printed.
		boolean isDisplaying = false;
		// Overlays are drawn in their sorted order.
		for (Overlay overlay : overlays) {
			try {
				// Shadows are drawn before each overlay's own content.
				overlay.onDrawShadow(canvas, mConverter);
				// Any overlay asking for another frame makes the whole result true.
				isDisplaying |= overlay.onDraw(canvas, mConverter);
			} catch (Exception e) {
				// The failure is printed and drawing continues with the next overlay.
				e.printStackTrace();
			}
		}
		// draw children after overlays
		super.dispatchDraw(canvas);
		// True if any overlay asked for another frame.
		return isDisplaying;
	}

	// /////////////////
	// // OVERLAY //
	// /////////////////

	/**
	 * Adds the overlay.
	 *
	 * @param overlay
	 *            the overlay
	 */
	public void addOverlay(final Overlay overlay) {
		// Null and duplicate overlays are ignored.
		if (overlay == null || overlays.contains(overlay)) { return; }
		// Frame-animated overlays call back into this view.
		if (overlay.isFrameAnimated()) {
			// Registers this view as the callback.
			overlay.setCallback(this);
		}
		// Adding then sorting keeps the list sorted by the overlays' natural order, which sets
		// draw and touch order.
		overlays.add(overlay);
		// Sorts the overlays by their natural order.
		Collections.sort(overlays);
		// The overlay's add hook runs after it is in the list.
		overlay.add(this);
	}

	/**
	 * Removes the overlay.
	 *
	 * @param overlay
	 *            the overlay
	 */
	public void removeOverlay(Overlay overlay) {
		// A null overlay is ignored.
		if (overlay != null) {
			// The overlay's remove hook runs even if it was not in the list.
			overlays.remove(overlay);
			// Notifies the overlay of its removal.
			overlay.remove(this);
		}
	}

	/**
	 * Removes all the overlays
	 */
	public void clear() {
		// Unlike removeOverlay, no overlay gets its remove hook, and popUpOverlay keeps its
		// reference.
		overlays.clear();
	}

	/**
	 * Get the overlays list
	 *
	 * @return the overlays
	 */
	public List<Overlay> getOverlays() {
		// A copy: callers can remove overlays while iterating over it.
		return new ArrayList<Overlay>(overlays);
	}

	/**
	 * Get the list of visible transport stations as defined by the MultiDescription exchange
	 *
	 * @return List of Items (see MultiDescription)
	 */
	public List<MultiDescription.Item> getBackgroundPois() {
		// Asks the engine for the stations inside the current bounds.
		return map.getBackgroundPois(getBounds());
	}

	/**
	 * Gesture detected start callback. This is called by the SDK and
	 * applications should not use this method. This method can also be called
	 * by the use of multi-touch screen.
	 */
	@Override
	/* package */void onGestureStart() {
		// Ignored after onDestroy.
		if (!destroyed) {
			// The zoom helper is prepared before the engine is told the scale began.
			zoomHelper.prepare();
			// Tells the engine a scale gesture began.
			map.onScaleBegin();
		}
	}

	/**
	 * Gesture detected ended callback. This is called by the SDK and
	 * applications should not use this method. This method can also be called
	 * by the use of multi-touch screen.
	 */
	@Override
	/* package */void onGestureEnd() {
		// Ignored after onDestroy.
		if (!destroyed) {
			// The zoom change is reported before the engine is told the scale ended.
			mController.notifyZoomChanged();
			// Tells the engine the scale gesture ended.
			map.onScaleEnd();
		}
	}

	/**
	 * Callback when the map is long pressed.
	 *
	 * @param listener
	 *            the new on long press listener
	 */
	public void setOnLongPressListener(OnLongPressListener listener) {
		// Stores the long press listener.
		this.longPressListener = listener;
	}

	/**
	 * Callback when the size map has changed.
	 *
	 * @param listener
	 *            the new on size changed listener
	 */
	public void setOnSizeChangedListener(OnSizeChangedListener listener) {
		// Stores the size listener.
		this.sizeChangedListener = listener;
	}

	/**
	 * Returns the number of decimals used for coordinates at the given zoom.
	 * 
	 * @param currentZoom
	 *            the zoom level
	 * @return the int
	 */
	private int zoomToLevel(float currentZoom) {
		// Decimal places by zoom: up to 5 gives 0, up to 9 gives 1, up to 12 gives 2, up to 16
		// gives 3, above that 4. For example, zoom 14.5 gives 3.
		return (currentZoom <= 5) ? 0 : (currentZoom <= 9) ? 1
				: (currentZoom <= DEFAULT_ZOOM) ? 2 : (currentZoom <= 16) ? 3
						: 4;
	}

	// /////////////////////////////
	// // GETTERS AND SETTERS /////
	// /////////////////////////////

	/**
	 * Get the center of the map.
	 *
	 * @return the map center
	 */
	public GeoPoint getMapCenter() {
		// Read from the controller.
		return mController.getCenter();
	}

	/**
	 * @return true if a pop up overlay is displayed
	 */
	public boolean hasPopupOverlay() {
		// Searches a copy of the overlay list.
		boolean hasPopup = false;
		// This local copy hides the field.
		List<Overlay> overlays = getOverlays();
		// The search stops at the first match.
		for (Overlay overlay : overlays) {
			// Any PopUp overlay counts, not only the transport station pop up.
			if (overlay instanceof PopUp) {
				// Found one.
				hasPopup = true;
				// No need to look further.
				break;
			}
		}
		// False when no overlay matched.
		return hasPopup;
	}

	/**
	 * @return true if a marker overlay is displayed
	 */
	public boolean hasMarkerOverlay() {
		// The search stops at the first Marker.
		boolean hasMarker = false;
		// This local copy hides the field.
		List<Overlay> overlays = getOverlays();
		// Checks each overlay.
		for (Overlay overlay : overlays) {			
			// Any Marker overlay counts.
			if (overlay instanceof Marker) {
				// Found one.
				hasMarker = true;
				// No need to look further.
				break;
			}
		}
		// False when no overlay matched.
		return hasMarker;
	}
	
	/**
	 * Drawables are compared by their constant state, so two drawables from the same resource
	 * match.
	 */
	public boolean hasMarkerDrawable(Drawable d) {
		// False until a match is found.
		boolean hasMatchingMarker = false;
		// Searches a copy of the overlay list.
		List<Overlay> overlays = getOverlays();
		// Checks each overlay.
		for (Overlay overlay : overlays) {			
			// Only Marker overlays are compared.
			if (overlay instanceof Marker
					&& ((Marker) overlay).getDrawable().getConstantState().equals(d.getConstantState())) {
				// Found a match.
				hasMatchingMarker = true;
				// No need to look further.
				break;
			}
		}
		// False when no marker matched.
		return hasMatchingMarker;
	}

	/**
	 * The engine's state is cleaned when the view leaves the window.
	 */
	@Override
	protected void onDetachedFromWindow() {
		// The superclass is detached first.
		super.onDetachedFromWindow();
		// Then the map state is cleaned.
		cleanMapState();
	}

	/**
	 * Does nothing in edit mode or after onDestroy.
	 */
	public void cleanMapState() {
		// map is null in edit mode and after onDestroy.
		if (map != null) {
			// Delegates to the engine.
			map.pause();
		}
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		// The superclass state is wrapped.
		Parcelable superState = super.onSaveInstanceState();
		// Wraps the superclass state.
		MapSavedState state = new MapSavedState(superState);
		state.copyrightText = copyrightText;
		// Saved state returned to the framework.
		return state;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable parcelable) {
		// Expects the state produced by onSaveInstanceState.
		MapSavedState state = (MapSavedState) parcelable;
		if (!TextUtils.isEmpty(state.copyrightText)) {
			// Keeps the restored text for the next save.
			copyrightText = state.copyrightText;
			// Shows the restored text.
			copyrightView.setText(state.copyrightText);
		}
		// The wrapped superclass state is always restored.
		super.onRestoreInstanceState(state.getSuperState());
	}

	/**
	 * Rotates the map by the change between compass readings.
	 */
	public class MapCompassListener implements Compass.CompassListener {

		/**
		 * Last heading received. enableCompass resets it to 0.
		 */
		private float lastRotate;

		/**
		 * Protected constructor.
		 */
		protected MapCompassListener() {

		}

		/**
		 * Last heading applied to the map.
		 */
		public float getLastRotate() {
			// Heading of the last reading.
			return lastRotate;
		}

		/**
		 * Turns by the difference between readings, for example 30 then 40 rotates by -10. The
		 * result is that the map turns against the heading.
		 */
		@Override
		public void onRotationChanged(float rotate) {
			// Rotate the map by the heading change
			mConverter.rotate(lastRotate - rotate);
			// Redraws with the new rotation.
			mController.redrawMap();
			// Stored for the next difference.
			lastRotate = rotate;
		}

	}

	/**
	 * Bound to the main looper, so its messages can call notifySlideEndListeners from any sending
	 * thread.
	 */
	class OnScrollEndHandler extends Handler {
		/**
		 * Private constructor.
		 */
		private OnScrollEndHandler() {
			// Uses the main looper whatever thread creates the handler.
			super(Looper.getMainLooper());
		}

		/**
		 * Runs on the main thread.
		 */
		@Override
		public void handleMessage(Message msg) {
			// Any non-zero what means requestRedraw is true.
			notifySlideEndListeners(msg.what != 0);
		}
	}

	/**
	 * Handles taps, scrolls, flings, long presses, double taps and pinch zoom for the map.
	 */
	public class MapGestureListener extends SimpleOnCompleteGestureListener {

		/**
		 * Last scroll step. onFling uses it to start the fling, not the fling velocity.
		 */
		private float lastDistanceX;
		/**
		 * Last vertical scroll step.
		 */
		private float lastDistanceY;

		/**
		 * Protected constructor.
		 */
		protected MapGestureListener() {}

		/**
		 * Returning true is what makes the detector keep sending scroll and fling events for this
		 * gesture.
		 */
		@Override
		public boolean onDown(MotionEvent e) {

			// Invalidates on the next animation frame.
			ViewCompat.postInvalidateOnAnimation(MapView.this);
			// Also asks for a redraw at once.
			redraw();

			// Keeps the gesture going.
			return true;
		}

		/*
		 * (non-Javadoc)
		 * @see android.view.GestureDetector.OnGestureListener#onScroll(android.view.MotionEvent, android.view.MotionEvent, float, float)
		 */
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
								float distanceY) {

			// Start listeners fire once per gesture; scrolling is cleared again on ACTION_DOWN.
			if (!scrolling) {
				notifyScrollStartListeners();
			}
			// The user is scrolling.
			scrolling = true;

			// Get the scroll diff
			lastDistanceX = distanceX;
			// Stored for a fling that may follow.
			lastDistanceY = distanceY;

			// Translate the map
			map.offsetCenter(distanceX, distanceY);

			// Redraws at the new center.
			redraw();

			// Consumes the scroll.
			return true;
		}

		/*
		 * (non-Javadoc)
		 * @see android.view.GestureDetector.OnGestureListener#onFling(android.view
		 * .MotionEvent, android.view.MotionEvent, float, float)
		 */
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
							   float velocityY) {

			// The transform is reset and the map redrawn before the fling starts.
			mConverter.reset();
			// Redraws before the fling begins.
			redraw();
			// The fling starts at half the last scroll step. For example, a 40 px step starts the
			// fling at 20 px.
			flingScroller.start(lastDistanceX * .5f, lastDistanceY * .5f);

			// Consumes the fling.
			return true;
		}

		/*
		 * (non-Javadoc)
		 * @seeandroid.view.GestureDetector.SimpleOnGestureListener#onLongPress(android
		 * .view.MotionEvent)
		 */
		@Override
		public void onLongPress(MotionEvent e) {
			// Skipped after onDestroy, when mConverter is null, or when no listener is set.
			if (longPressListener != null && e != null && mConverter != null) {
				// Any transport station pop up is closed first.
				closeTransportStationsPopUp();
				// Geographic point under the finger.
				GeoPoint gp = mConverter.fromPixels(e.getX(), e.getY());
				// Pixel coordinates are truncated to int.
				longPressListener.onLongPress((int) e.getX(), (int) e.getY(), gp);
			}

		}

		/*
		 * (non-Javadoc)
		 * @see android.view.GestureDetector.OnDoubleTapListener#onDoubleTap(android
		 * .view.MotionEvent)
		 */
		@Override
		public boolean onDoubleTap(MotionEvent e) {
			// The helper is prepared before the zoom.
			zoomHelper.prepare();
			// Computes the delta between the actual zoom level and the next full one
			float zoom = getZoom();
			// Integer part of the current zoom.
			int aZoom = (int) zoom;
			// Zoom 12 gives factor 1, reaching 13. Zoom 12.3 gives 1 - 12.3 + 12 = 0.7, also
			// reaching 13.
			float factor = zoom == aZoom ? 1 : 1 - zoom + aZoom;

			// If compass is enabled then zoom to the center
			if ((mPrivateFlags & 0x10) != 0) {
				// With the compass on, the zoom is centered on the view center rather than on the
				// tap.
				zoomDelta(factor, getWidth() / 2, getHeight() / 2);
			} else {
				// Otherwise the zoom is centered on the tap.
				zoomDelta(factor, e.getX(), e.getY());
			}

			// Consumes the double tap.
			return true;
		}

		/*
		 * (non-Javadoc)
		 * @see android.view.GestureDetector.SimpleOnGestureListener#onSingleTapConfirmed(android.view.MotionEvent)
		 */
		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			// Any open pop up is closed before the tap is handled, so tapping a station replaces
			// it.
			closeTransportStationsPopUp();

			// The live list, not a copy.
			List<Overlay> overlays = MapView.this.overlays;
			// Overlays are asked from the last in sort order to the first. The first one that
			// takes the tap ends handling.
			for (int i = overlays.size() - 1; i >= 0; i--) {
				// The tap was consumed by an overlay.
				if (overlays.get(i).onTap(e, MapView.this)) { return true; }
			}

			// Stations are searched only when the pop up is enabled and the view is not destroyed.
			if (transportStationsPopUpEnabled && mConverter != null) {
				// Box searched around the tap.
				GeoBounds tapBounds = new GeoBounds();

				// One corner 40 px up and left of the tap.
				tapBounds.addPoint(mConverter.fromPixels(e.getX() - TAP_SLOP_PX, e.getY() - TAP_SLOP_PX));
				// The opposite corner 40 px down and right, giving an 80 x 80 px search box.
				tapBounds.addPoint(mConverter.fromPixels(e.getX() + TAP_SLOP_PX, e.getY() + TAP_SLOP_PX));
				// A station was found and the tap is consumed.
				if (handleBackgroundPoiTap(tapBounds)) { return true; }
			}

			// The external listener is called last.
			if (singleTapConfirmedListener != null) { return singleTapConfirmedListener.onSingleTapConfirmed(e); }

			// Nothing took the tap.
			return false;
		}

		/**
		 * Starts the map's scale handling.
		 */
		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			// Prepares the zoom helper and the engine.
			MapView.this.onGestureStart();
			// Accepts the scale gesture.
			return true;
		}

		/**
		 * Ends the map's scale handling.
		 */
		@Override
		public void onScaleEnd(ScaleGestureDetector detector) {
			// Reports the zoom change and notifies the engine.
			MapView.this.onGestureEnd();
		}

		/**
		 * Each scale step is added to the zoom. A scale factor of 1.1 adds (1.1 - 1) * 2 = 0.2
		 * levels, and 0.9 removes 0.2.
		 */
		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			// Current zoom from the engine.
			float zoom = map.getZoom();
			// Converts the scale factor into zoom levels.
			zoom += (detector.getScaleFactor() - 1) * 2;
			// Zooms around the pinch focus point.
			mController.zoomAtPoint(zoom, detector.getFocusX(), detector.getFocusY());
			// Consumes the scale step.
			return true;
		}

	}

	/**
	 * An easy way to get map geographical bound based on internal zoom level
	 */
	public class MapGeoBounds implements Serializable {

		/**
		 * Version identifier of the serialized form.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Top-right corner inside the padding and insets.
		 */
		private final GeoPoint northEast;

		/**
		 * Bottom-left corner inside the padding and insets.
		 */
		private final GeoPoint southWest;

		/**
		 * Zoom level stored with the corners.
		 */
		private final Float zoom;

		/**
		 * The zoom is boxed into a Float.
		 */
		public MapGeoBounds(GeoPoint gpNorthEast, GeoPoint gpSouthWest, float zoom) {
			// Stores the north-east corner.
			this.northEast = gpNorthEast;
			// Stores the south-west corner.
			this.southWest = gpSouthWest;
			// Stores the zoom.
			this.zoom = zoom;
		}

		/**
		 * Top-right corner.
		 */
		public GeoPoint getGPNorthEast() {
			// Returns the north-east point.
			return northEast;
		}

		/**
		 * Bottom-left corner.
		 */
		public GeoPoint getGPSouthWest() {
			// Returns the south-west point.
			return southWest;
		}

		/**
		 * Zoom level at creation.
		 */
		public Float getZoom() {
			// Returns the boxed zoom.
			return zoom;
		}
	}

	/**
	 * An interface to notify when the map starts or ends sliding.
	 */
	public interface OnScrollListener {

		/**
		 * Callback method to be invoked when a view starts sliding to an other
		 * place.
		 */
		void onStart(boolean requestRedraw);

		/**
		 * Callback method to be invoked when a view has slided to an other
		 * place.
		 */
		void onEnd(boolean requestRedraw);
	}

	/**
	 * The listener interface for receiving onLongPress events.
	 * The class that is interested in processing a onLongPress
	 * event implements this interface, and the object created
	 * with that class is registered with a component using the
	 * component's <code>setOnLongPressListener</code> method. When
	 * the onLongPress event occurs, that object's appropriate
	 * method is invoked.
	 *
	 */
	public interface OnLongPressListener {

		/**
		 * This method is invoked when this Map is long pressed
		 *
		 * @param x
		 *            Real x coordinate of long press (to be reprojected)
		 * @param y
		 *            Real y coordinate of long press (to be reprojected)
		 * @param pressedPoint the geographical coordinate
		 */

		void onLongPress(int x, int y, GeoPoint pressedPoint);
	}

	/**
	 * Notified after the map and overlays are resized.
	 */
	public interface OnSizeChangedListener {

		/**
		 * This method is invoked when the this map changes its size
		 *
		 * @param w
		 * 		new size (width)
		 * @param h
		 * 		new size (height)
		 * @param oldw
		 * 		old size (width)
		 * @param oldh
		 * 		old size (height)
		 */
		public void onSizeChanged(int w, int h, int oldw, int oldh);
	}

	/**
	 * Notified only when the compass state actually changes.
	 */
	public interface OnCompassChangeListener {

		/**
		 * This method is invoked when the compass is enabled or disabled
		 *
		 * @param enabled
		 * 		true :enabled
		 * 		false :disabled
		 */
		void onCompassChanged(boolean enabled);

	}

	/**
	 * Callback used on background POI click
	 */
	@Deprecated
	public interface OnBackgroundPOIClickListener extends OnTransportStationClickListener {

	}

	/**
	 * Receives transport station taps before the built-in pop up.
	 */
	public interface OnTransportStationClickListener {

		/**
		 * This method is invoked when the a transport station is clicked
		 *
		 * @param item
		 *            the transport station {@link MultiDescription.Item}
		 * @return boolean true if event is consumed,(do not show background pop up)
		 *         false otherwise (and will show the poi overlay pop up on the internal overlay)
		 */
		boolean onClick(MultiDescription.Item item, GeoPoint tapPos);

	}

	/**
	 * Notified when a slide animation starts or ends.
	 */
	public interface AnimationListener {

		/**
		 * On animation end.
		 */
		void onAnimationEnd();

		/**
		 * On animation start.
		 */
		void onAnimationStart();
	}

	/**
	 * trampoline class for map state serialization/deserialization
	 */
	public static class MapSavedState implements Parcelable {

		/**
		 * EMPTY_STATE is used when there is no super state to keep.
		 */
		protected static final MapSavedState EMPTY_STATE = new MapSavedState();

		public static final Parcelable.Creator<MapSavedState> CREATOR
				= new Parcelable.Creator<MapSavedState>() {
			// Reads one saved state.
			@Override
			public MapSavedState createFromParcel(Parcel in) {
				// Rebuilt from the parcel.
				return new MapSavedState(in);
			}

			// Array factory required by the Parcelable contract.
			@Override
			public MapSavedState[] newArray(int size) {
				// New array of the given size.
				return new MapSavedState[size];
			}
		};

		/**
		 * The wrapped superclass state.
		 */
		private final Parcelable superState;

		String copyrightText;

		/**
		 * Used only for EMPTY_STATE.
		 */
		private MapSavedState() {
			// EMPTY_STATE wraps no state.
			superState = null;
		}

		/**
		 * A map state, in the form of a {@link Parcelable} object
		 * @param superState state to be wrapped
		 */
		public MapSavedState(Parcelable superState) {
			// A null superclass state is rejected.
			if (superState == null) {
				// The state to wrap is required.
				throw new IllegalArgumentException("superState must not be null");
			}
			// Passing EMPTY_STATE stores null.
			this.superState = superState != EMPTY_STATE ? superState : null;
		}

		protected MapSavedState(Parcel in) {
			// The superclass state is read back from the parcel.
			this.superState = in.readParcelable(MapSavedState.class.getClassLoader());
			// May be null.
			this.copyrightText = in.readString();
		}

		/**
		 * Returns the wrapped super state.
		 *
		 * @return the super state
		 */
		public Parcelable getSuperState() {
			// Returned to onRestoreInstanceState.
			return superState;
		}

		@Override
		public int describeContents() {
			// No file descriptors in the parcel.
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			out.writeParcelable(superState, flags);
			// Both branches write the text, null included.
			if (copyrightText == null) {
				// Writes a null string.
				out.writeString(null);
			} else {
				out.writeString(copyrightText);
			}
		}
	}

}
