package fr.evromex.wear.utils;

import android.support.annotation.NonNull;

import fr.evromex.wear.main.WearBaseActivity;

/**
 * Receives wrist gestures; onExitEvent gets the activity so a subscriber can close it.
 */
public interface WristGestureSubscriber {

    /**
     * Notifies a Next wrist event
     */
    void onMoveToNextEvent();

    /**
     * Notifies a Previous wrist event
     */
    void onMoveToPreviousEvent();

    /**
     * Notifies a Enter wrist event
     */
    void onEnterEvent();

    /**
     * Notifies a Exit wrist event
     */
    void onExitEvent(@NonNull WearBaseActivity wearBaseActivity);
}
