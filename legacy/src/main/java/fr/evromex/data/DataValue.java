package fr.evromex.data;

import android.support.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Wrapper for data changes notifications. This will have 3 states :
 * - Unset
 * - Ready
 * - Invalid
 *
 * The state can be obtained with @{@link #getState()}
 */
public class DataValue<T>
{
    /**
     * Constants are plain ints kept only at source level, so getState() callers compare against
     * these values directly.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface State
    {
        int UNSET = 1;
        int INVALID = 2;
        int READY = 3;
    }

    /**
     * A new instance starts UNSET; only setValue moves it to READY and only invalidate moves it to
     * INVALID.
     */
    private int mState = State.UNSET;
    @Nullable
    private T mValue;

    public DataValue()
    {
        super();
    }

    /**
     * Creates a DataValue with a defined value and an "READY" state
     *
     * @param value
     *         Data to set.
     */
    public DataValue(@Nullable T value)
    {
        this();

        setValue(value);
    }

    /**
     * The current state.
     *
     * @return State.UNSET, State.READY or State.INVALID
     */
    @State
    public int getState()
    {
        return mState;
    }

    /**
     * Get the value
     *
     * @return can return null if there is no data
     */
    @Nullable
    public T getValue()
    {
        return mValue;
    }

    /**
     * Set the value and switch the state to READY
     *
     * @param value
     *         the new value
     */
    public void setValue(@Nullable T value)
    {
        // A null value still makes the state READY, so callers must check getState() rather than
        // null to tell "no data yet" from "data is null".
        mValue = value;
        mState = State.READY;
    }

    /**
     * Switch the state to INVALID
     */
    public void invalidate()
    {
        // The previous value is kept, so getValue() may still return stale data while the state is
        // INVALID.
        mState = State.INVALID;
    }
}
