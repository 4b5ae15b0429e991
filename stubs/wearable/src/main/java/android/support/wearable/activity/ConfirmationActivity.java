/*
 * Stand-in for android.support.wearable.activity.ConfirmationActivity (the wearable support library is served by
 * no registry). Written from the watch app's calls: shows the message it is given for a moment, then closes.
 */
package android.support.wearable.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class ConfirmationActivity extends Activity {

    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_ANIMATION_TYPE = "animation_type";
    public static final int OPEN_ON_PHONE_ANIMATION = 2;

    private static final long DISPLAY_MS = 1000L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText(getIntent().getStringExtra(EXTRA_MESSAGE));
        setContentView(message);
        message.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, DISPLAY_MS);
    }
}
