/*
 * Sets a DIRECTION from the photo title after the PJPhoto constructor has parsed it.
 */
package fr.evromex.models;

import fr.evromex.xmlparser.XML_Element;

/**
 * Photo whose title gives its direction
 */
public class PJPhotoUD extends PJPhoto {

    private static final long    serialVersionUID = 4511981782281453048L;

    public enum DIRECTION {
        BACK, FRONT, LEFT, RIGHT, UP, DOWN, UNDEFINED;
    }

    public DIRECTION direction;

    public PJPhotoUD(XML_Element photoItem) {
        super(photoItem);

        // Matching is exact and case-sensitive on the parsed title; any other title, including a
        // null one, gives UNDEFINED.
        if ("Derrière".equals(title)) {
            direction = DIRECTION.BACK;
        } else if ("Devant".equals(title)) {
            direction = DIRECTION.FRONT;
        } else if ("Gauche".equals(title)) {
            direction = DIRECTION.LEFT;
        } else if ("Droite".equals(title)) {
            direction = DIRECTION.RIGHT;
        } else if ("Haut".equals(title)) {
            direction = DIRECTION.UP;
        } else if ("Bas".equals(title)) {
            direction = DIRECTION.DOWN;
        } else {
            direction = DIRECTION.UNDEFINED;
        }
    }

}
