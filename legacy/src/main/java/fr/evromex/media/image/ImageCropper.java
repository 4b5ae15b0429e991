/*
 * Crops a raw image resource around a point of interest so it fills a view of the requested size.
 * First it reads the resource's pixel size. It then computes a region with the view's aspect
 * ratio, anchored at the point and kept within the image edges and the per-axis constraints. Only
 * that region is decoded, and the result is scaled to the exact size. The context is used only to
 * reach resources.
 */
package fr.evromex.media.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.RawRes;
import android.support.annotation.VisibleForTesting;

import fr.evromex.graphics.Point;
import fr.evromex.graphics.Position;
import fr.evromex.graphics.Region;
import fr.evromex.graphics.Size;
import fr.evromex.media.image.constraints.ImageConstraints;

import java.io.IOException;
import java.io.InputStream;

public class ImageCropper {

    private Context context;

    public ImageCropper(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Runs the same pipeline as cropImage, with the resource, point, anchor and constraints taken
     * from the SmartImage.
     */
    public Bitmap cropSmartImage(@NonNull SmartImage smartImage, Size size) throws IOException {

        return cropImage(
                smartImage.getResource(),
                smartImage.getInterestingPoint(),
                smartImage.getAnchor(),
                size,
                smartImage.getConstraints());
    }

    public Bitmap cropImage(
            @RawRes int resId,
            Point interestingPoint,
            Position anchor,
            Size size,
            ImageConstraints constraints) throws IOException {

        // The resource size must be known first, because computeRegion clips the region to it.
        Size resourceSize = getResourceSize(resId);

        Region region = computeRegion(resourceSize, interestingPoint, anchor, size, constraints);

        Bitmap decodedRegion = decodeRegion(resId, region);

        Bitmap scaledBitmap = scaleBitmap(decodedRegion, size);

        // createScaledBitmap can return the source bitmap itself when the size already matches.
        // Recycling it in that case would destroy the returned result.
        if (decodedRegion != scaledBitmap) {            
        	decodedRegion.recycle();
        }
        return scaledBitmap;
    }

    /**
     * Filtering is off, so scaling uses nearest-neighbour sampling.
     */
    private Bitmap scaleBitmap(Bitmap decodedRegion, Size size) {
        return Bitmap.createScaledBitmap(decodedRegion, (int) size.getWidth(), (int) size.getHeight(), false);
    }

    /**
     * Decodes only the pixels inside the region from the raw stream, so the full image is never
     * held in memory.
     */
    private Bitmap decodeRegion(@RawRes int resId, Region region) throws IOException {
        InputStream resourceAsStream = context.getResources().openRawResource(resId);
        BitmapRegionDecoder decoder = null;
        try {
        decoder = BitmapRegionDecoder.newInstance(resourceAsStream, false);
        // Float coordinates are truncated to ints, so the rectangle can be up to one pixel smaller
        // than the region on each axis.
        Rect rect = new Rect();
        rect.left = (int) region.getOrigin().getX();
        rect.top = (int) region.getOrigin().getY();
        rect.bottom = rect.top + (int) region.getSize().getHeight();
        rect.right = rect.left + (int) region.getSize().getWidth();

        Size size = region.getSize();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = computeSampleSize(options.outWidth, options.outHeight, (int) size.getWidth(), (int) size.getHeight());
        // RGB_565 uses two bytes per pixel and drops alpha.
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        return decoder.decodeRegion(rect, options);
        } finally {
            if (decoder != null) {
                decoder.recycle();
            }
            resourceAsStream.close();
        }
    }

    private Size getResourceSize(@RawRes int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the dimensions, without allocating pixels. With inScaled off, the size is in
        // raw pixels, which matches the coordinates the region decoder uses on the raw stream.
        options.inJustDecodeBounds = true;
        options.inScaled = false;
        BitmapFactory.decodeResource(context.getResources(), resId, options);
        return new Size(options.outWidth, options.outHeight);
    }

    @VisibleForTesting
    Region computeRegion(Size resourceSize, Point interestingPoint, Position anchor, Size size, ImageConstraints constraints) {
        final float regionMaxWidth = resourceSize.getWidth();
        final float regionMaxHeight = resourceSize.getHeight();
        final float viewRatio = size.getWidth() / size.getHeight();

        float maxWidth = availableExtent(regionMaxWidth, interestingPoint.getX(), anchor.getHorizontal());
        float maxHeight = availableExtent(regionMaxHeight, interestingPoint.getY(), anchor.getVertical());

        maxWidth = constraints.getHorizontal().apply(maxWidth);
        maxHeight = constraints.getVertical().apply(maxHeight);

        //Si on ma donné la largeur avec le rapport
        if (maxWidth / viewRatio > maxHeight) {
            // The height is the limit, so the width shrinks to match the view ratio.
            maxWidth = maxHeight * viewRatio;
        } else if (maxHeight * viewRatio > maxWidth) {
            // The width is the limit, so the height shrinks. Either way, both sides stay within
            // the available extents.
            maxHeight = maxWidth / viewRatio;
        }
        Size regionSize = new Size(maxWidth, maxHeight);

        // Each axis is placed independently, using the same alignment that was used to measure its
        // room.
        Point regionOrigin = new Point(
                regionOrigin(interestingPoint.getX(), anchor.getHorizontal(), regionSize.getWidth()),
                regionOrigin(interestingPoint.getY(), anchor.getVertical(), regionSize.getHeight()));

        return new Region(regionOrigin, regionSize);
    }





    /**
     * START begins the region at the point, END ends it at the point, and MIDDLE centres it on the
     * point.
     */
    private float regionOrigin(float referencePoint, Position.Alignment pos, float extent) {
        switch (pos) {
            case START:
                return referencePoint;

            case END:
                return referencePoint - extent;

            case MIDDLE:
                return referencePoint - extent / 2;

            default:
                return 0;
        }
    }


    /**
     * Returns the room the alignment allows along one axis. START measures from the point to the
     * far edge, END from zero to the point, and MIDDLE gives twice the distance to the nearer
     * edge. For example, with a total of 1000 and a value of 600, MIDDLE gives 800.
     */
    private float availableExtent(float total, float value, @NonNull Position.Alignment alignment) {
        switch (alignment) {
            case START:
                return total - value;

            case END:
                return value;

            case MIDDLE:
                return value > total / 2.0f ? ((total - value) * 2) : value * 2;
            default:
                return 0;
        }
    }


    /**
     * Takes the smaller whole-number ratio of the two axes. For example, 800x600 against 200x200
     * gives 4 and 3, and the result is 3.
     */
    private int computeSampleSize(int outWidth, int outHeight, int reqWidth, int reqHeight) {
        int widthRatio = (int) (outWidth / (float) reqWidth);
        int heightRatio = (int) (outHeight / (float) reqHeight);
        return widthRatio <= heightRatio ? widthRatio : heightRatio;
    }
}
