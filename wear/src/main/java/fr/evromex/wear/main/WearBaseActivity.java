/*
 * Base wearable activity that recolors a subclass-supplied container on entering and leaving
 * ambient mode, and can finish using the theme's close animations. It also routes the four
 * navigation key codes to registered subscribers. Subscribers are added through
 * subscribeToWristEvent and never removed. A navigation key is consumed only when at least one
 * subscriber exists; otherwise it falls through to the default key handling.
 */
package fr.evromex.wear.main;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.wearable.activity.WearableActivity;
import android.view.KeyEvent;
import android.view.View;

import com.evromex.R;

import fr.evromex.wear.utils.WristGesturePublisher;
import fr.evromex.wear.utils.WristGestureSubscriber;

import java.util.ArrayList;

public abstract class WearBaseActivity extends WearableActivity implements WristGesturePublisher {


    /**
     * Notified in registration order. A subscriber added twice receives each event twice.
     */
    @NonNull
    private ArrayList<WristGestureSubscriber> mWristGestureSubscriber = new ArrayList<>();
    /**
     * Resource used on leaving ambient. Subclasses replace it through setColorExitAmbient before
     * ambient mode ends.
     */
    private int colorExitAmbient = R.color.exitAmbient;

    @Override
    public void onEnterAmbient(Bundle ambientDetails) {
        super.onEnterAmbient(ambientDetails);

        setAmbientColors(R.color.enterAmbient);
    }

    @Override
    public void onExitAmbient() {
        // The color is applied before super.onExitAmbient, the reverse of the enter order.
        setAmbientColors(colorExitAmbient);

        super.onExitAmbient();
    }


    /**
     * Does nothing while getContainer returns null, which is the default. Only subclasses that
     * override getContainer get ambient coloring.
     */
    private void setAmbientColors(int colorId) {
        View container = getContainer();

        if (container != null) {
            container.setBackgroundColor(ContextCompat.getColor(this, colorId));
        }
    }

    @Nullable
    protected View getContainer() {
        return null;
    }


    protected void setColorExitAmbient(int colorExitAmbient) {
        this.colorExitAmbient = colorExitAmbient;
    }

    public void finishAnimated() {
        super.finish();

        // First resolves the theme's window animation style id, which falls back to 0 when the
        // theme sets none.
        TypedArray a = getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowAnimationStyle});
        int windowAnimationStyleResId = a.getResourceId(0, 0);
        a.recycle();

        // Then reads the close enter and exit animations from that style. Applying them after
        // finish makes them replace the default transition, and a 0 id means no animation.
        a = getTheme().obtainStyledAttributes(windowAnimationStyleResId, new int[]{android.R.attr.activityCloseEnterAnimation, android.R.attr.activityCloseExitAnimation});
        int activityCloseEnterAnimation = a.getResourceId(0, 0);
        int activityCloseExitAnimation = a.getResourceId(1, 0);
        overridePendingTransition(activityCloseEnterAnimation, activityCloseExitAnimation);
        a.recycle();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean eventConsumed = false;

        switch (keyCode) {
            case KeyEvent.KEYCODE_NAVIGATE_PREVIOUS:
                eventConsumed = onMoveToPrevious();
                break;
            case KeyEvent.KEYCODE_NAVIGATE_NEXT:
                eventConsumed = onMoveToNext();
                break;
            case KeyEvent.KEYCODE_NAVIGATE_IN:
                eventConsumed = onEnterEvent();
                break;
            case KeyEvent.KEYCODE_NAVIGATE_OUT:
                eventConsumed = onExitEvent();
                break;
            default:
                break;

        }

        // Short-circuit evaluation means the default handler runs only for keys not consumed
        // above.
        return eventConsumed || super.onKeyDown(keyCode, event);
    }

    /**
     * Returns true as soon as any subscriber exists. With two subscribers, both are called and the
     * key is consumed. With none, false lets super handle the key.
     */
    private boolean onMoveToPrevious() {
        boolean returnValue = false;
        if (!mWristGestureSubscriber.isEmpty()) {
            for (WristGestureSubscriber wristGestureSubscriber : mWristGestureSubscriber) {
                wristGestureSubscriber.onMoveToPreviousEvent();
            }

            returnValue = true;
        }
        return returnValue;
    }

    private boolean onMoveToNext() {
        boolean returnValue = false;
        if (!mWristGestureSubscriber.isEmpty()) {
            for (WristGestureSubscriber wristGestureSubscriber : mWristGestureSubscriber) {
                wristGestureSubscriber.onMoveToNextEvent();
            }

            returnValue = true;
        }
        return returnValue;
    }

    private boolean onExitEvent() {
        boolean returnValue = false;
        if (!mWristGestureSubscriber.isEmpty()) {
            for (WristGestureSubscriber wristGestureSubscriber : mWristGestureSubscriber) {
                // Unlike the other events, exit passes this activity to each subscriber.
                wristGestureSubscriber.onExitEvent(this);
            }

            returnValue = true;
        }
        return returnValue;
    }

    private boolean onEnterEvent() {
        boolean returnValue = false;
        if (!mWristGestureSubscriber.isEmpty()) {
            for (WristGestureSubscriber wristGestureSubscriber : mWristGestureSubscriber) {
                wristGestureSubscriber.onEnterEvent();
            }
            returnValue = true;
        }
        return returnValue;
    }

    @Override
    public void subscribeToWristEvent(@NonNull WristGestureSubscriber wristGestureSubscriber) {
        mWristGestureSubscriber.add(wristGestureSubscriber);
    }

}
