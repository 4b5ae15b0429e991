/*
 * Pairs one Constraint per axis for a crop. EMPTY leaves both axes limited only by the image.
 */
package fr.evromex.media.image.constraints;

public class ImageConstraints {
    public static final ImageConstraints EMPTY = new ImageConstraints(EmptyConstraint.INSTANCE, EmptyConstraint.INSTANCE);
    private Constraint vertical;
    private Constraint horizontal;

    /**
     * Takes the horizontal constraint first and the vertical one second, while the fields are
     * declared the other way round.
     */
    public ImageConstraints(Constraint horizontal, Constraint vertical) {
        this.vertical = vertical;
        this.horizontal = horizontal;
    }

    public Constraint getHorizontal() {
        return horizontal;
    }

    public Constraint getVertical() {
        return vertical;
    }
}
