package fr.evromex.graphics;

/**
 * Zone rectangulaire : origine (coin haut gauche) et dimensions.
 */
public class Region {

    private final Point origin;
    private final Size size;

    public Region(Point origin, Size size) {
        this.origin = origin;
        this.size = size;
    }

    public Point getOrigin() {
        return origin;
    }

    public Size getSize() {
        return size;
    }
}
