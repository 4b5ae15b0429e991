/*
 * Stand-in for the RenderScript support library (android.support.v8.renderscript), which no
 * registry serves: the kind of a cell; only 4 unsigned bytes (an ARGB_8888 pixel) is used.
 */
package android.support.v8.renderscript;

public class Element {

    private static final Element U8_4 = new Element();

    private Element() {
    }

    public static Element U8_4(RenderScript rs) {
        return U8_4;
    }
}
