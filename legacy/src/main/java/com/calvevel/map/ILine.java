/*
 * Overlay kind for lines that expose their geographic bounds and color array.
 */
package com.calvevel.map;

import com.calvevel.common.model.GeoBounds;

public abstract class ILine extends Overlay {
    public abstract GeoBounds getGeoBounds();

    public abstract int[] getColors();
}
