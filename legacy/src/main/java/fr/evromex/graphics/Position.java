package fr.evromex.graphics;

/**
 * Alignement horizontal et vertical d'un point dans une zone.
 */
public class Position {

    /** Debut, milieu ou fin de l'axe. */
    public enum Alignment {
        START, MIDDLE, END
    }

    private final Alignment horizontal;
    private final Alignment vertical;

    public Position(Alignment horizontal, Alignment vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    public Alignment getHorizontal() {
        return horizontal;
    }

    public Alignment getVertical() {
        return vertical;
    }
}
