/*
 * Stand-in for the RenderScript support library (android.support.v8.renderscript), which ships
 * only with the SDK build tools and no registry serves. Here a RenderScript context is only a
 * token: the scripts run on the CPU, in Java.
 */
package android.support.v8.renderscript;

import android.content.Context;

public class RenderScript {

    private RenderScript() {
    }

    public static RenderScript create(Context context) {
        return new RenderScript();
    }
}
