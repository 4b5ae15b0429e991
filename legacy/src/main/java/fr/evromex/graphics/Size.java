package fr.evromex.graphics;

/**
 * Dimensions (largeur, hauteur) d'une zone, en pixels.
 */
public class Size {

    private final float width;
    private final float height;

    public Size(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
