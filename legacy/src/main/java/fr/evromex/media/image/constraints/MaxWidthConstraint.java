/*
 * Caps an extent at a fixed maximum: with a maximum of 300, 450 becomes 300 and 200 is kept.
 */
package fr.evromex.media.image.constraints;

public class MaxWidthConstraint implements Constraint {
    private float maxWidth;

    public MaxWidthConstraint(float maxWidth) {
        this.maxWidth = maxWidth;
    }


    @Override
    public float apply(float width) {
        return width > maxWidth ? maxWidth : width;
    }
}
