package fr.evromex.data;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import fr.evromex.utils.PJUtils;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Manage the notification for a given data (updates or invalidations)
 *
 */
public class ObserverManager<T>
{
    /**
     * Copy-on-write set: observers may add or remove themselves during a notification without
     * breaking the loop, and adding the same observer twice keeps one entry.
     */
    @NonNull
    private Set<Observer<T>> mObservers;
    @NonNull
    private T mSource;

    /**
     * The source may be any subtype of T; it is stored once and passed unchanged to every
     * notification.
     */
    public <D extends T> ObserverManager(@NonNull D sData)
    {
        mSource = sData;
        mObservers = new CopyOnWriteArraySet<>();
    }

    /**
     * Add an observer of the data
     *
     * @param pObserver
     *         the observer
     */
    public void addObserver(@NonNull Observer<T> pObserver)
    {
        mObservers.add(pObserver);
    }

    /**
     * Remove an observer of the data
     *
     * @param pObserver
     *         the observer
     */
    public void removeObserver(@NonNull Observer<T> pObserver)
    {
        mObservers.remove(pObserver);
    }

    /**
     * Notify all observers that the data has changed
     */
    public void notifyObservers()
    {
        notifyObservers(null);
    }

    @VisibleForTesting
    int getObserverCount()
    {
        return mObservers.size();
    }

    /**
     * Notify all observers that the data has changed
     */
    public void notifyObservers(@Nullable Object pExtra)
    {
        // Iteration works on a snapshot, so observers added during this loop are not called in
        // this round.
        Set<Observer<T>> observersList = mObservers;
        T source = mSource;
        for (Observer<T> observer : observersList)
        {
            // A failing observer is logged and skipped so the remaining observers are still
            // notified.
            try
            {
                observer.onDataChanged(source, pExtra);
            }
            catch (Exception e)
            {
                PJUtils.log(PJUtils.LOG.ERROR, e);
            }
        }
    }
}
