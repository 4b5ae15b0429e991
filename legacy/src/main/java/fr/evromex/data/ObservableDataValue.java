package fr.evromex.data;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Wrapper for data changes notifications. This will have 3 states :
 * - Unset
 * - Ready
 * - Invalid
 *
 * The state can be obtained with @{@link #getState()}
 */
public class ObservableDataValue<T> extends DataValue<T>
{
    /**
     * The manager is built with this instance as the source, so every observer receives this same
     * object and reads state and value from it.
     */
    @NonNull
    private ObserverManager<DataValue<T>> mObserverManager = new ObserverManager<DataValue<T>>(this);

    public ObservableDataValue()
    {
        super();
    }

    /**
     * Creates a DataValue with a defined value and an "READY" state
     *
     * @param value
     *         Data to set.
     */
    public ObservableDataValue(@Nullable T value)
    {
        // Delegating to this() before setValue ensures the observer manager exists; observers
        // cannot be attached yet, so this first notification reaches nobody.
        this();

        setValue(value);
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
        // The state is updated before notifying, so observers already see READY and the new value.
        super.setValue(value);
        mObserverManager.notifyObservers();
    }

    /**
     * Switch the state to INVALID
     */
    @Override
    public void invalidate()
    {
        // Observers are notified after the state switches, so they see INVALID with the last value
        // still present.
        super.invalidate();
        mObserverManager.notifyObservers();
    }

    public void addObserver(@NonNull Observer<DataValue<T>> observer)
    {
        mObserverManager.addObserver(observer);
    }

    public void removeObserver(@NonNull Observer<DataValue<T>> observer)
    {
        mObserverManager.removeObserver(observer);
    }
}
