package com.fenvaro;

import android.util.Log;

/**
 * Describes a crop rectangle inside a texture. An unsquare or non-power-of-two size only logs a
 * warning and does not reject the texture.
 */
public class TextureCrop {

    private String TAG = TextureCrop.class.getSimpleName();
    // The total size of the image
    int textureWidth;
    int textureHeight;
    // crop parameters
    int cropLeft;
    int cropTop;
    int cropRight;
    int cropBottom;

    public TextureCrop(int textureWidth, int textureHeight, int cropLeft, int cropTop, int cropRight, int cropBottom) {
        checkTextureSize(textureWidth, textureHeight);
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
        this.cropLeft = cropLeft;
        this.cropTop = cropTop;
        this.cropRight = cropRight;
        this.cropBottom = cropBottom;
    }

    /**
     * Check consistency of the size of the input texture
     *
     * @param width  width of the texture
     * @param height height of the texture
     */
    private void checkTextureSize(int width, int height) {
        if (width != height) {
            Log.w(TAG, "Texture width and height are not equal.");
        }
        if (!(isPowerOfTwo(width) && isPowerOfTwo(height))) {
            Log.w(TAG, "Texture size (width or height) is not a power of two.");
        }
    }

    /**
     * @return the cropped texture width
     */
    public int getCroppedWidth() {
        // Width and height are right minus left and bottom minus top. No check rejects negative
        // results.
        return cropRight - cropLeft;
    }

    public int getCroppedHeight() {
        return cropBottom - cropTop;
    }

    /**
     * Check if a number is a power of two
     *
     * @param n positive integer
     * @return true if n is a power of two, otherwise returns false
     */
    private boolean isPowerOfTwo(int n) {
        // This returns true for 0, so a zero size passes the check.
        return (n & (n - 1)) == 0;
    }
}
