/*
 * Maps each cube face to the one-letter code placed in tile URL paths, for example FRONT to "f"
 * and DOWN to "d".
 */
package com.calvevel.panoramic;

import com.fenvaro.Cube;

public class PanoramicUriUtils {
    public static String getUriCubeFace(Cube.Face face){
        String value;
        switch(face){
            case FRONT: value = "f"; break;
            case RIGHT: value = "r"; break;
            case BACK: value = "b"; break;
            case LEFT: value = "l"; break;
            case UP: value = "u"; break;
            case DOWN: value = "d"; break;
            // A face outside the six listed yields null.
            default: value = null;
        }
        return value;
    }

}
