package fr.evromex.data;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Base class to implement for observe certain data(such as User, UserAccount, etc...)
 *
 */
public interface Observer<T>
{
    /**
     * Call when the observed data has changed, or if the data is invalid and can't be processed.
     *
     * @param source Object on which the call was made (same as passed to {@link ObserverManager#addObserver(Observer)} )
     * @param extra Optional extra parameters given when calling {@link ObserverManager#notifyObservers(Object)}
     */
    void onDataChanged(@NonNull T source, @Nullable Object extra);
}
