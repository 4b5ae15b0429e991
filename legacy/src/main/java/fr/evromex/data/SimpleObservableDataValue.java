package fr.evromex.data;

import android.support.annotation.Nullable;

/**
 * Simple implementation of an observable DataValue.
 * Unlike {@link ObservableDataValue} only a single {@link Observer} is held.
 *
 */
public class SimpleObservableDataValue<T> extends DataValue<T>
{
    /**
     * Only one observer is held; setting another replaces the previous one, and null detaches it.
     */
    @Nullable
    private Observer<DataValue<T>> observer;

    public SimpleObservableDataValue()
    {
        super();
    }

    /**
     * Creates a DataValue with a defined value and an "READY" state
     *
     * @param value
     *         Data to set.
     */
    public SimpleObservableDataValue(@Nullable T value)
    {
        // Unlike ObservableDataValue, this goes through the superclass constructor, whose setValue
        // call dispatches here, but no observer can be set yet so nothing is notified.
        super(value);
    }

    /**
     * Set the value and switch the state to READY
     *
     * @param value
     *         the new value
     */
    @Override
    public void setValue(@Nullable T value)
    {
        // State and value change before the observer is called, so it sees the updated instance.
        super.setValue(value);

        notifyObserver();
    }

    /**
     * Switch the state to INVALID
     */
    @Override
    public void invalidate()
    {
        super.invalidate();

        notifyObserver();
    }

    /**
     * Register an observer that will be notified when the DataValue changes.
     */
    public void setObserver(@Nullable Observer<DataValue<T>> thisObserver)
    {
        observer = thisObserver;
    }

    /**
     * Trigger the {@link Observer} if it is not null.
     */
    private void notifyObserver()
    {
        // Exceptions thrown by the observer are not caught here and propagate to the caller of
        // setValue or invalidate.
        if (observer != null)
        {
            observer.onDataChanged(this, null);
        }
    }
}
