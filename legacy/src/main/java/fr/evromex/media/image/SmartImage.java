/*
 * Describes a raw image resource together with what ImageCropper needs to frame it: a point of
 * interest in the resource's unscaled pixels, how the crop aligns to that point on each axis, and
 * optional size limits per axis. All fields are private and set only in the constructors, so an
 * instance does not change after it is built.
 */
package fr.evromex.media.image;

import android.support.annotation.RawRes;

import fr.evromex.graphics.Point;
import fr.evromex.graphics.Position;
import fr.evromex.media.image.constraints.ImageConstraints;

public class SmartImage {
    private String name;
    @RawRes
    private int resource;
    /**
     * The point the crop is anchored to, in the pixel space where ImageCropper measures the
     * resource.
     */
    private Point interestingPoint;
    /**
     * Sets, per axis, whether the crop starts at, ends at or is centred on the point.
     */
    private Position anchor;
    private ImageConstraints constraints;

    /**
     * Uses ImageConstraints.EMPTY, so the crop is limited only by the image edges.
     */
    public SmartImage(String name, int resource, int interestX, int interestY, Position.Alignment hAlignement, Position.Alignment vAlignement) {
        this(name, resource, interestX, interestY, hAlignement, vAlignement, ImageConstraints.EMPTY);
    }

    public SmartImage(String name, int resource, int interestX, int interestY, Position.Alignment hAlignement, Position.Alignment vAlignement, ImageConstraints constraints) {
        this.name = name;
        this.resource = resource;
        this.interestingPoint = new Point(interestX, interestY);
        this.anchor = new Position(hAlignement, vAlignement);
        this.constraints = constraints;
    }

    public int getResource() {
        return resource;
    }

    public String getName() {
        return name;
    }

    public Point getInterestingPoint() {
        return interestingPoint;
    }

    public Position getAnchor() {
        return anchor;
    }

    public ImageConstraints getConstraints() {
        return constraints;
    }
}
