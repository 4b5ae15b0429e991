/*
 * Draws a drawable at a geographic point on the map and lets the user tap, long-press and drag it.
 * On each draw, onDraw projects mGeoPoint to pixels and builds mBounds from the anchor and the
 * density-scaled size. A running Animation may then rewrite those bounds in place before the
 * drawable is culled and drawn. The touch handlers test hits against mBounds, so they use the
 * rectangle from the most recent draw. A long press on a draggable marker starts a drag, onTouch
 * moves the point until ACTION_UP, and the zOrder follows the latitude whenever the point changes.
 */
package com.calvevel.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;

import com.calvevel.common.model.GeoPoint;
import com.calvevel.service.utils.CalvevelDensity;

/**
 * Marker is a overlay that displays a drawable/image at the location of the map
 */
public class Marker extends Overlay {

    @SuppressWarnings("unused")
    private static final String TAG = "Marker";
    /**
     * Pixels the marker is lifted while being dragged. The same value is used by the onDraw lift,
     * the drag offset, DragStartAnimation and the drop-back animation, and as a static it is
     * shared by every marker.
     */
    protected static int sDragDistance = 50;
    /**
     * Screen rectangle from the last onDraw. Until the first draw it is all zeros, so
     * Rect.contains is false and no hit test succeeds.
     */
    protected final Rect mBounds = new Rect();
    /**
     * Pixel offset inside the scaled image that sits on the geo point; the default (0,0) puts the
     * top-left corner on the point.
     */
    protected int mAnchorX = 0;
    protected int mAnchorY = 0;
    protected Drawable mDrawable;
    protected GeoPoint mGeoPoint;
    protected int mWidth;
    protected int mHeight;
    protected Animation mAnimation;
    /**
     * Reused on every draw so projecting the point allocates nothing.
     */
    protected PointF mTempPointF = new PointF();
    /**
     * Set by onLongPress and cleared on ACTION_UP; dragMoved becomes true once the finger has
     * moved more than 5 px from the press.
     */
    boolean dragging = false;
    boolean dragMoved = false;
    float dragDownX;
    float dragDownY;
    /**
     * Marker pixel position minus the finger position, with sDragDistance also subtracted in y, so
     * the dragged point stays raised above the finger.
     */
    float dragOffsetX;
    float dragOffsetY;
    protected boolean mIsDraggable;

    /**
     * Constructor of type DRAWABLE/ANIMATABLE
     *
     * @param geoPoint is the LatLng of item
     * @param resource   is the ressource holding the image
     */
    public Marker(GeoPoint geoPoint, AnimationDrawable resource) {
        // The zOrder is the latitude, or the bottom of the range when there is no point; since
        // Overlay.compareTo puts a higher zOrder first, a marker at latitude 48.8 sorts before one
        // at 10.0.
        mGeoPoint = geoPoint;
        this.setDrawable(resource);
        if (null != mGeoPoint) {
            zOrder = mGeoPoint.latitude;
        } else {
            zOrder = MapZOrder.ZORDER_GEOPOINT_RANGE_BOTTOM.getValue();
        }
        // Flags the overlay as frame animated because the drawable is an AnimationDrawable.
        setFrameAnimated(true);
    }

    /**
     * Constructor of type DRAWABLE
     *
     * @param geoPoint is the LatLng of item
     * @param drawable   is the ressource holding the image
     */
    public Marker(GeoPoint geoPoint, Drawable drawable) {
        mGeoPoint = geoPoint;
        this.setDrawable(drawable);
        if (null != mGeoPoint) {
            zOrder = mGeoPoint.latitude;
        } else {
            zOrder = MapZOrder.ZORDER_GEOPOINT_RANGE_BOTTOM.getValue();
        }
    }

    public Marker(GeoPoint pt, Drawable marker, int anchorX, int anchorY) {
        this(pt, marker);
        this.setAnchor(anchorX, anchorY);
    }

    protected Marker(Parcel in) {
        // Reads in the same order that writeToParcel writes: Overlay fields, point, bitmap, then
        // anchor x and y. The drawable always comes back as a BitmapDrawable, so a restored marker
        // shows a still image.
        super(in);
        mGeoPoint = in.readParcelable(GeoPoint.class.getClassLoader());
        setDrawable(new BitmapDrawable((Bitmap) in.readParcelable(BitmapDrawable.class.getClassLoader())));
        mAnchorX = in.readInt();
        mAnchorY = in.readInt();
    }

    @Override
    public void setCallback(MapView view) {
        // Routes the drawable's invalidation callbacks to the MapView, which must therefore be a
        // Drawable.Callback.
        this.mDrawable.setCallback(view);
    }

    /**
     * Defines the coordinates to be displayed at the anchor of the image
     * default is at 0,0
     *
     * @param anchorX x coordinate
     * @param anchorY y coordinate
     */
    public void setAnchor(int anchorX, int anchorY) {
        mAnchorX = anchorX;
        mAnchorY = anchorY;
    }

    /**
     * @return width of the icon
     */
    public int getWidth() {
        return mWidth;
    }

    /**
     * @return height of the icon
     */
    public int getHeight() {
        return mHeight;
    }

    /**
     * @return anchor point
     */
    public GeoPoint getGeoPoint() {
        return this.mGeoPoint;
    }

    /**
     * Sets the drawable
     */
    public void setDrawable(Drawable drawable) {
        mDrawable = drawable;
        // Example: an intrinsic 32x48 drawable with ratio 1.5 gives mWidth 48 and mHeight 72,
        // truncated by the int cast.
        double ratio = CalvevelDensity.getRatio();
        mWidth = (int) (mDrawable.getIntrinsicWidth() * ratio);
        mHeight = (int) (mDrawable.getIntrinsicHeight() * ratio);
    }

    /**
     * Starts an animation and causes a redraw if the MapView has been rendered before
     *
     * @param anim
     * @param view
     */
    public void startAnimation(Animation anim, MapView view) {
        // Replaces any running animation without ending it, so the old animation's listener is not
        // notified.
        mAnimation = anim;
        mAnimation.startAnimation();
        if (view.isMeasured()) {
            view.redraw();
        }
    }

    public void slideTo(GeoPoint toGeoPoint, MapView mapView, long duration, Animation.AnimationListener animationListener) {
        // mGeoPoint moves to the target at once, so onDraw places the bounds at the target and the
        // SlideAnimation shifts them back toward the start by the time still remaining.
        SlideAnimation slideAnimation = new SlideAnimation(mGeoPoint, toGeoPoint, duration);
        slideAnimation.setAnimationListener(animationListener);
        startAnimation(slideAnimation, mapView);
        mGeoPoint = toGeoPoint;
        zOrder = mGeoPoint.latitude;
    }

    /**
     * Sets if this overlay will be able to be dragged
     *
     * @param draggable
     */
    public void setDraggable(boolean draggable) {
        mIsDraggable = draggable;
    }

    /**
     * Is this overlay fully visible on the MapView, eg
     *
     * @param view
     * @return true if the overlay is fully visible
     */
    public boolean isFullyVisible(MapView view) {
        // Uses the bounds from the last draw, not the current position.
        return mBounds.left >= 0 && mBounds.top >= 0 && mBounds.right <= view.getWidth() && mBounds.bottom <= view.getHeight();
    }

    @Override
    protected boolean onDraw(Canvas canvas, MapConverter projection) {
        boolean redraw = false;

        if (this.isVisible() && mBounds != null && mDrawable != null) {
            // Skips drawing when a bitmap drawable's bitmap has been recycled.
            if (!(mDrawable instanceof BitmapDrawable) || !((BitmapDrawable) mDrawable).getBitmap().isRecycled()) {
                projection.toPixels(mGeoPoint, mTempPointF);
                // Example: point (200,300), anchor (16,48) and size 32x48 give left 184, right
                // 216, top 252, bottom 300, which places the anchor at the bottom centre.
                mBounds.left = (int) mTempPointF.x - mAnchorX;
                mBounds.right = (int) mTempPointF.x + mWidth - mAnchorX;
                mBounds.top = (int) mTempPointF.y - mAnchorY;
                mBounds.bottom = (int) mTempPointF.y + mHeight - mAnchorY;

                // The animation edits mBounds in place and returns true while it runs; that value
                // is returned so the caller keeps rendering frames.
                if (null != mAnimation && mAnimation.started) {
                    redraw = mAnimation.applyAnimation(mBounds, projection);
                }

                // This runs after the animation so the two combine: DragStartAnimation shifts y
                // from +50 to 0, and with this -50 the marker rises smoothly from 0 to -50. Once
                // the finger moves, dragOffsetY already carries the lift.
                if (dragging && !dragMoved) {
                    mBounds.top -= sDragDistance;
                    mBounds.bottom -= sDragDistance;
                }

                // frustum culling
                if (!canvas.quickReject(mBounds.left, mBounds.top, mBounds.right, mBounds.bottom,
                        Canvas.EdgeType.BW)) {
                    // Only drawn when quickReject finds the rectangle inside the canvas clip.
                    mDrawable.setBounds(mBounds);
                    mDrawable.draw(canvas);
                }
            }
        }
        return redraw;
    }

    @Override
    protected void remove(MapView mapView) {
        // Redraws only once the view has been measured, then detaches the drawable callback,
        // releases the animation and clears both listeners; after this, onDraw draws nothing.
        if (mapView.isMeasured()) {
            mapView.redraw();
        }

        if (null != mDrawable) {
            mDrawable.setCallback(null);
            mDrawable = null;
        }
        mGeoPoint = null;
        if (mAnimation != null) {
            mAnimation.onDestroy();
            mAnimation = null;
        }
        setOnTapListener(null);
        setOnLongClickListener(null);
    }

    @Override
    protected void add(MapView mapView) {
        // force a redraw if the map is ready to be drawn
        if (mapView.isMeasured()) {
            mapView.redraw();
        }
    }

    @Override
    protected boolean onTouch(MotionEvent e, MapView mapView) {
        if (isVisible()) {
            int actionCode = e.getAction();

            // A press inside the bounds with a tap listener registered is left to the default behaviour
            if ((actionCode == MotionEvent.ACTION_DOWN) && (null != mOnTapListener) && mBounds.contains((int) e.getX(), (int) e.getY())) {
                // A press inside the bounds with a tap listener present goes to Overlay.onTouch,
                // which returns false, so the event is not consumed here.
                return super.onTouch(e, mapView);
            } else if (dragging) {
                float x = e.getX();
                float y = e.getY();

                switch (actionCode) {

                    case MotionEvent.ACTION_MOVE:
                        // Example: a press at (100,100) followed by a move to (103,106) gives dy 6
                        // > 5, so the drag counts as moved.
                        if (!dragMoved && (Math.abs(x - dragDownX) > 5 || Math.abs(y - dragDownY) > 5)) {
                            dragMoved = true;
                        }

                        if (dragMoved) {
                            // Example: marker pixel (200,300) and press (205,290) give offsets -5
                            // and -40; a finger at (250,350) places the point at pixel (245,310).
                            mGeoPoint = mapView.getProjection().fromPixels(dragOffsetX + x, dragOffsetY + y);
                            // The zOrder follows the new latitude so the sort order stays correct
                            // during the drag.
                            zOrder = mGeoPoint.latitude;
                            mapView.redraw();
                        }
                        return true;

                    case MotionEvent.ACTION_UP:
                        if (dragMoved) {
                            // A moved drag ends with a jump at the new spot; an unmoved one plays
                            // a translation from -sDragDistance to 0, which undoes the lift that
                            // is removed when dragging is cleared.
                            startAnimation(new JumpAnimation(), mapView);
                        } else {
                            startAnimation(new TranslateAnimation(0, -sDragDistance, 0, 0, 100L), mapView);
                        }
                        dragMoved = dragging = false;
                        return true;
                }
            }
        }
        return false;
    }

    @Override
    protected final boolean onTap(MotionEvent e, MapView mapView) {
        if (isVisible() && null != mOnTapListener) {
            // Only a tap inside the last-drawn bounds reaches the listener.
            if (mBounds.contains((int) e.getX(), (int) e.getY())) {
                return mOnTapListener.onOverlayTap(this);
            }
        }
        return false;
    }

    @Override
    protected boolean onLongPress(MotionEvent e, MapView view) {
        if (isVisible()) {
            float x = e.getX();
            float y = e.getY();

            if (mIsDraggable) {
                // toPixels is given null, so it returns a new PointF.
                if (mBounds.contains((int) x, (int) y)) {
                    dragDownX = x;
                    dragDownY = y;
                    PointF markerLoc = view.getProjection().toPixels(mGeoPoint, null);
                    dragOffsetX = markerLoc.x - x;
                    dragOffsetY = markerLoc.y - y - sDragDistance;
                    dragging = true;

                    // haptic feedback
                    Vibrator vibrator = (Vibrator) view.getContext().getSystemService(Context.VIBRATOR_SERVICE);
                    // Vibrates for 30 ms as feedback that the drag has started.
                    vibrator.vibrate(30);

                    startAnimation(new DragStartAnimation(), view);
                }
            }

            // The long-click listener runs even when a drag has just started; without a listener
            // the result is false although dragging is now true.
            if (null != mOnLongClickListener) {
                if (mBounds.contains((int) x, (int) y)) {
                    return mOnLongClickListener.onLongClick(this);
                }
            }
        }
        return false;
    }

    @Override
    public int compareTo(Overlay another) {
        int result = 0;
        // Markers with equal zOrder are ordered by longitude. An equal longitude falls back to
        // the Overlay ordering.
        if (this.zOrder == another.zOrder && another instanceof Marker) {
            Marker anotherMarker = (Marker) another;
            if (this.mGeoPoint.getLongitude() < anotherMarker.mGeoPoint.getLongitude()) {
                result = 1;
            } else if (this.mGeoPoint.getLongitude() > anotherMarker.mGeoPoint.getLongitude()) {
                result = -1;
            }
        }
        return result == 0 ? super.compareTo(another) : result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Overlay marker = (Overlay) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. The inherited
        // hashCode hashes only zOrder, which equal markers share.
        if (Double.compare(marker.zOrder, this.zOrder) != 0) return false;
        if (o instanceof Marker) {
            Marker testedMarker = (Marker) o;
            return (testedMarker.mGeoPoint != null && mGeoPoint.getLongitude() == testedMarker.mGeoPoint.getLongitude());
        }

        return true;
    }

    public Drawable getDrawable() {
        return mDrawable;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(mGeoPoint, flags);
        // A drawable that is not a BitmapDrawable is written as a bitmap of its current image.
        dest.writeParcelable(toBitmap(mDrawable), flags);
        dest.writeInt(mAnchorX);
        dest.writeInt(mAnchorY);
    }

    /**
     * Renders a non-bitmap drawable into an ARGB_8888 bitmap at its intrinsic size, using at least
     * 1x1 when the size is -1 or 0.
     */
    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Rect oldBounds = drawable.copyBounds();
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(canvas);
        // Restores the bounds that onDraw set, so the next draw is not disturbed.
        drawable.setBounds(oldBounds);
        return bitmap;
    }

    @Override
    public boolean match(Object filter) {
        if (filter instanceof GeoPoint) {
            // Matches only a GeoPoint equal to the current position; any other filter type is
            // false.
            return ((GeoPoint) filter).equals(mGeoPoint);
        }
        return false;
    }

    @Override
    public Rect getBound() {
        // Returns the live rectangle, so a caller that changes it also changes later hit tests.
        return mBounds;
    }

    /**
     * @return the label to be displayed in the directory
     */
    @Override
    public String getLabel() {
        return null;
    }

    /**
     * Base class to animation markers
     */
    public static abstract class Animation {
        /**
         * startTime is set by startAnimation, duration defaults to 1000 ms unless a subclass sets
         * it, and started decides whether onDraw applies the animation.
         */
        long startTime = 0;
        long duration = 1000;
        boolean started = false;
        Matrix matrix = new Matrix();
        /**
         * Holds left, top, right and bottom as two points so the matrix can map both corners; it
         * is reused every frame.
         */
        float[] points = new float[4];
        private AnimationListener listener;

        protected Animation() {
        }

        /**
         * Set this listener to get an event when the animation ends
         *
         * @param listener
         */
        public void setAnimationListener(AnimationListener listener) {
            this.listener = listener;
        }

        protected void startAnimation() {
            // Uses uptime, so the progress of every animation follows the time since start.
            startTime = SystemClock.uptimeMillis();
            started = true;
        }

        /**
         * Returns true if the animation needs to be rerendered.
         * <br/>
         * <strong>The MapView must have been measured for any animation to be applied</strong>
         *
         * @param bounds
         * @param converter
         * @return
         */
        protected abstract boolean applyAnimation(Rect bounds, Projection converter);

        protected void endAnimation() {
            // Clearing started stops onDraw from applying the animation before the listener runs.
            started = false;
            if (null != listener) {
                listener.onAnimationEnd(this);
            }
        }

        public void onDestroy() {
            listener = null;
        }

        /**
         * Listener for animation events
         */
        public interface AnimationListener {
            /**
             * Called when the animation is over
             *
             * @param animation the animation that started
             */
            void onAnimationEnd(Animation animation);
        }
    }

    /**
     * Simple translation animation
     */
    public static class TranslateAnimation extends Animation {
        float startX, startY, endX, endY;

        /**
         * Constructor for a translation animation
         *
         * @param startX   in pixels relative to the anchor point
         * @param startY   in pixels relative to the anchor point
         * @param endX     in pixels relative to the anchor point
         * @param endY     in pixels relative to the anchor point
         * @param duration in milliseconds
         */
        public TranslateAnimation(float startX, float startY, float endX, float endY, long duration) {
            super();
            this.startX = startX;
            this.startY = startY;
            this.endX = endX;
            this.endY = endY;
            this.duration = duration;
        }

        @Override
        protected boolean applyAnimation(Rect bounds, Projection converter) {
            boolean redraw = true;

            long elapsedTime = SystemClock.uptimeMillis() - startTime;
            if (elapsedTime < duration) {
                // Example: start y 50, end y 0, duration 100 and elapsed 25 give relDuration 0.25
                // and tY 37.5, so a top of 252 becomes 289 after truncation.
                float relDuration = (float) elapsedTime / (float) duration;
                float tX = startX + relDuration * (endX - startX);
                float tY = startY + relDuration * (endY - startY);
                matrix.setTranslate(tX, tY);

                points[0] = bounds.left;
                points[1] = bounds.top;
                points[2] = bounds.right;
                points[3] = bounds.bottom;
                matrix.mapPoints(points);
                bounds.left = (int) points[0];
                bounds.top = (int) points[1];
                bounds.right = (int) points[2];
                bounds.bottom = (int) points[3];
            } else {
                // Once the time is up the bounds are left unchanged, so this frame shows the
                // marker at rest.
                endAnimation();
                redraw = false;
            }
            return redraw;
        }
    }

    /**
     * Jumps the maker in the air
     */
    public static class JumpAnimation extends Animation {
        final float mJumpHeight = 50;

        JumpAnimation() {
            super();
            duration = 200;
        }

        @Override
        protected boolean applyAnimation(Rect bounds, Projection converter) {
            boolean redraw = true;

            long elapsedTime = SystemClock.uptimeMillis() - startTime;
            if (elapsedTime < duration) {
                // A triangle over 200 ms: at progress 0.5 both branches give -25, so the peak is
                // 25 px at 100 ms, and at 1.0 the offset is back to 0.
                float progress = (float) elapsedTime / (float) duration;
                if (progress < 0.5) {
                    matrix.setTranslate(0, -progress * mJumpHeight);
                } else {
                    matrix.setTranslate(0, (progress - 1.0f) * mJumpHeight);
                }

                points[0] = bounds.left;
                points[1] = bounds.top;
                points[2] = bounds.right;
                points[3] = bounds.bottom;
                matrix.mapPoints(points);
                bounds.left = (int) points[0];
                bounds.top = (int) points[1];
                bounds.right = (int) points[2];
                bounds.bottom = (int) points[3];
            } else {
                endAnimation();
                redraw = false;
            }
            return redraw;
        }
    }

    /**
     * Does an animation on the marker when dragging starts
     */
    public static class DragStartAnimation extends TranslateAnimation {
        DragStartAnimation() {
            // Moves y from +sDragDistance to 0 over 100 ms, using the value at construction time.
            super(0, sDragDistance, 0, 0, 100L);
        }
    }

    /**
     * Bloop animation
     */
    public static class BlopAnimation extends Animation {

        @Override
        protected boolean applyAnimation(Rect bounds, Projection converter) {
            boolean redraw = true;

            long elapsedTime = SystemClock.uptimeMillis() - startTime;
            if (elapsedTime < duration) {
                // Integer halving gives the pivot at the centre of the bounds.
                float dX = (bounds.left + bounds.right) / 2;
                float dY = (bounds.bottom + bounds.top) / 2;
                float progress = (float) elapsedTime / (float) duration;
                // Example over the default 1000 ms: scale 1.0 at progress 0.25, almost 2 just
                // before 0.5, 1.5 at 0.5, and 1.0 at the end.
                if (progress < 0.5) {
                    matrix.setScale(progress * 4.0f, progress * 4.0f, dX, dY);
                } else {
                    matrix.setScale(2 - progress, 2 - progress, dX, dY);
                }

                points[0] = bounds.left;
                points[1] = bounds.top;
                points[2] = bounds.right;
                points[3] = bounds.bottom;
                matrix.mapPoints(points);
                bounds.left = (int) points[0];
                bounds.top = (int) points[1];
                bounds.right = (int) points[2];
                bounds.bottom = (int) points[3];
            } else {
                endAnimation();
                redraw = false;
            }
            return redraw;
        }
    }

    /**
     * Simple slide animation
     */
    public class SlideAnimation extends Animation {
        private GeoPoint fromGeoPoint, toGeoPoint;
        final PointF tempPoint = new PointF();

        public SlideAnimation(GeoPoint from, GeoPoint to, long duration) {
            this.fromGeoPoint = from;
            this.toGeoPoint = to;
            // A duration of 0 keeps the default 1000 ms.
            if (duration != 0) {
                this.duration = duration;
            }
        }

        @Override
        protected boolean applyAnimation(Rect bounds, Projection converter) {
            boolean redraw = true;
            long elapsedTime = SystemClock.uptimeMillis() - startTime;

            if (elapsedTime < duration) {
                // Both points are projected again every frame, so panning or zooming during the
                // slide is followed.
                converter.toPixels(fromGeoPoint, tempPoint);
                float fromX = tempPoint.x;
                float fromY = tempPoint.y;

                converter.toPixels(toGeoPoint, tempPoint);
                float deltaX = fromX - tempPoint.x;
                float deltaY = fromY - tempPoint.y;
                float progress = (float) elapsedTime / (float) duration;

                // Example: from pixel x 100 to 200 gives deltaX -100; at progress 0.25 the offset
                // is -75, so the marker is drawn at x 125.
                matrix.setTranslate(deltaX * (1 - progress), (1 - progress) * deltaY);

                points[0] = bounds.left;
                points[1] = bounds.top;
                points[2] = bounds.right;
                points[3] = bounds.bottom;
                matrix.mapPoints(points);
                bounds.left = (int) points[0];
                bounds.top = (int) points[1];
                bounds.right = (int) points[2];
                bounds.bottom = (int) points[3];
            } else {
                endAnimation();
                redraw = false;
            }
            return redraw;
        }

        /**
         * Releases the references to the geo points
         */
        @Override
        public void onDestroy() {
            fromGeoPoint = null;
            toGeoPoint = null;
            super.onDestroy();
        }
    }

    public static class AddAnimation extends Animation {

        public AddAnimation() {
            // The keyframe bounds below are fifteenths of 500 ms: about 167, 233, 267, 367, 433
            // and 467 ms. Each branch rescales progress to 0..1 within its segment.
            duration = 500;
        }

        @Override
        protected boolean applyAnimation(Rect bounds, Projection converter) {
            boolean redraw = true;
            long elapsedTime = SystemClock.uptimeMillis() - startTime;
            if (elapsedTime < duration) {
                float dX = (bounds.left + bounds.right) / 2;
                float dY = (bounds.bottom + bounds.top) / 2;
                float progress = (float) elapsedTime / (float) duration;

                if (progress < 0.33333334F) {
                    // 0 -> 33% : Scale, x 1.2 -> 0.8 ; y 0.074 -> 1 ; Translate, y 0 -> -18
                    progress = progress / 0.33333334F;
                    // Example at 100 ms: segment progress 0.6 gives x scale 0.96 and y scale about
                    // 0.63 about the bottom edge, then a 10.8 px lift applied after the scale.
                    matrix.setScale(1.2f - 0.4f * progress, 0.074f + 0.926f * progress, dX, bounds.bottom);
                    matrix.postTranslate(0, -18f * progress);
                } else if (progress < 0.46666667F) {
                    // 33% -> 46% : Scale, x 0.8 -> 1.1 ; y 1 -> 0.8 ; Translate, y -18
                    progress = (progress - 0.33333334F) / (0.46666667F - 0.33333334F);
                    matrix.setScale(0.8f + 0.3f * progress, 1 - 0.2f * progress, dX, dY);
                    matrix.postTranslate(0, -18f);
                } else if (progress < 0.53333336F) {
                    // 46% -> 53% : Scale, x 1.1 -> 1 ; y 0.8 -> 1 ; Translate, y -18
                    progress = (progress - 0.46666667F) / (0.53333336F - 0.46666667F);
                    matrix.setScale(1.1f - 0.1f * progress, 0.8f + 0.2f * progress, dX, bounds.top);
                    matrix.postTranslate(0, -18f);
                } else if (progress < 0.73333335F) {
                    // 53% -> 73% : Translate, y +18
                    progress = (progress - 0.53333336F) / (0.73333335F - 0.53333336F);
                    // Moves from -18 back to 0, landing the marker at its rest position.
                    matrix.setTranslate(0, (progress - 1) * 18f);
                } else if (progress < 0.8666667F) {
                    // 73% -> 86% : Scale, y *0.8
                    progress = (progress - 0.73333335F) / (0.8666667F - 0.73333335F);
                    matrix.setScale(1f, 1 - progress * 0.2f, dX, bounds.bottom);
                } else if (progress < 0.93333334F) {
                    // 86% -> 93% : Scale, y 0.8 -> 1.1
                    progress = (progress - 0.8666667F) / (0.93333334F - 0.8666667F);
                    matrix.setScale(1f, 0.8f + progress * 0.3f, dX, bounds.bottom);
                } else {
                    // 93% -> 100% : Scale, y 1.1 -> 1
                    progress = (progress - 0.93333334F) / (1F - 0.93333334F);
                    matrix.setScale(1f, 1.1f - progress * 0.1f, dX, bounds.bottom);
                }

                points[0] = bounds.left;
                points[1] = bounds.top;
                points[2] = bounds.right;
                points[3] = bounds.bottom;
                matrix.mapPoints(points);
                bounds.left = (int) points[0];
                bounds.top = (int) points[1];
                bounds.right = (int) points[2];
                bounds.bottom = (int) points[3];
            } else {
                endAnimation();
                redraw = false;
            }
            return redraw;
        }
    }

    /**
     * Parcel creator
     */
    public static final Parcelable.Creator<Marker> CREATOR = new Parcelable.Creator<Marker>() {
        public Marker createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which reads fields in writeToParcel order.
            return parseParcel(in);
        }

        public Marker[] newArray(int size) {
            return createArray(size);
        }

        public Marker parseParcel(Parcel in) {
            return new Marker(in);
        }

        public Marker[] createArray(int size) {
            return new Marker[size];
        }

    };

}
