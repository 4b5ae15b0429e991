/*
 * Stand-in for android.support.wearable.activity.WearableActivity (the wearable support library is served by no
 * registry). Written from the watch app's calls: an Activity with the ambient mode callbacks, which a subclass
 * overrides; off a watch nothing enters ambient mode.
 */
package android.support.wearable.activity;

import android.app.Activity;
import android.os.Bundle;

public abstract class WearableActivity extends Activity {

    public void onEnterAmbient(Bundle ambientDetails) {
    }

    public void onExitAmbient() {
    }
}
