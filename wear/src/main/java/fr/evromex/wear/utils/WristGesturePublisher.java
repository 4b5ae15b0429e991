package fr.evromex.wear.utils;

/**
 * Implemented by components that relay wrist gestures to subscribers.
 */
public interface WristGesturePublisher {

    /**
     * Subscribes to a wrist gesture event
     * @param subscriber to get the message
     */
    void subscribeToWristEvent(WristGestureSubscriber subscriber);
}
