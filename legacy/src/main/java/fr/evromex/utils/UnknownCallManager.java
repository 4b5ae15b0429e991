/*
 * Tracks a count of unknown calls and an on/off flag for the feature, both kept in
 * AppPreferencesUtils storage and mirrored in an in-memory State filled when the manager is built.
 * Each of the three state-changing calls writes storage first, then updates State, then pushes the
 * same State object to every registered listener through the nested manager. The manager calls
 * listeners on a copy of its set and swallows their runtime exceptions. Storing the last phone
 * number reads or writes storage only and fires no notification.
 */
package fr.evromex.utils;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.unknownCall.UnknownCallDBHelper;

import java.util.HashSet;
import java.util.Set;

public class UnknownCallManager
{
    private Context context;
    private State state;
    private OnUnknownCallStateChangeManager listenerManager = new OnUnknownCallStateChangeManager();

    public UnknownCallManager(@NonNull Application app)
    {
        // Only the application context is kept and reused for every preference and database
        // access.
        context = app.getApplicationContext();
        initState();
    }
    private void initState()
    {
        state = new State();
        state.setCallCount(AppPreferencesUtils.getUnknownCallTotal(context));
        state.setFeatureActivated(AppPreferencesUtils.getUnknownCallReceive(context, true));
    }

    /**
     * Add listener to the list of listener the UnknownCall provide
     */
    public void addOnUnknownCallStateChangeListener(OnUnknownCallStateChangeListener listener)
    {
        listenerManager.addListener(listener);
    }

    /**
     * Remove listener from the list of listener the UnknownCall provide
     */
    public void removeOnUnknownCallStateChangeListener(OnUnknownCallStateChangeListener listener)
    {
        listenerManager.removeListener(listener);
    }

    /**
     * Delete saved Unknown Calls
     */
    public void clearUnknownCalls()
    {
        // Database rows are deleted and the helper closed before the stored total and the
        // in-memory count are both reset to zero, and listeners hear of the change afterwards.
        UnknownCallDBHelper dbHelper = new UnknownCallDBHelper(context);
        dbHelper.deleteAllEntries();
        dbHelper.close();

        AppPreferencesUtils.resetUnknownCallTotal(context);
        state.setCallCount(0);

        notifyListeners();
    }

    public int getCallCount() { return state.getCallCount(); }
    public boolean isFeatureActivated() { return state.isFeatureActivated(); }

    /**
     * Enable or disable the unknown call feature
     */
    public void setFeatureEnabled(boolean enabled)
    {
        // Storage is written before State, so a listener that rereads preferences sees the same
        // value it receives.
        AppPreferencesUtils.setUnknownCallReceive(context, enabled);
        state.setFeatureActivated(enabled);

        notifyListeners();
    }
    public String getLastPhoneCallNumber()
    {
        return AppPreferencesUtils.getUnknownCallLastPhone(context);
    }
    public void setLastPhoneCallNumber(@Nullable String phone)
    {
        AppPreferencesUtils.setUnknownCallLastPhone(context, phone);
    }
    public void putNewUnknownCall()
    {
        // Both the stored total and the in-memory count go up by one, keeping State equal to the
        // value read at start plus the calls added since.
        AppPreferencesUtils.incrementUnknownCallTotal(context);
        state.setCallCount(state.getCallCount() + 1);

        notifyListeners();
    }
    /**
     * Public, so callers can resend the current State without changing it.
     */
    public void notifyListeners()
    {
        listenerManager.onUnknownCallStateChange(state);
    }


    /////////////////////////////////////
    /// State Class & Listener
    /////////////////////////////////////
    public interface OnUnknownCallStateChangeListener
    {
        void onUnknownCallStateChange(State state);
    }
    /**
     * Setters are package-private, so listeners outside this package can only read the State they
     * receive.
     */
    public static class State
    {
        boolean featureActivated;
        int callCount = 0;

        public boolean isFeatureActivated() { return featureActivated; }
        void setFeatureActivated(boolean featureActivated) { this.featureActivated = featureActivated;}
        public int getCallCount() { return callCount; }
        void setCallCount(int callCount) { this.callCount = callCount; }
    }

    static class OnUnknownCallStateChangeManager implements OnUnknownCallStateChangeListener
    {
        private Set<OnUnknownCallStateChangeListener> listeners;

        private OnUnknownCallStateChangeManager()
        {
            listeners = new HashSet<>();
        }
        public void addListener(OnUnknownCallStateChangeListener listener)
        {
            // A null listener is ignored, and adding the same listener twice keeps a single entry
            // in the set.
            if (null != listener)
            {
                listeners.add(listener);
            }
        }
        public void removeListener(OnUnknownCallStateChangeListener listener)
        {
            listeners.remove(listener);
        }

        @Override
        public void onUnknownCallStateChange(State state)
        {
            // Iterating a copy lets a listener add or remove listeners during its callback without
            // breaking the loop; the call order follows HashSet and is not defined.
            for (OnUnknownCallStateChangeListener listener : new HashSet<>(listeners))
            {
                //In case an implementation throws an exception.
                // We don't want to block the onUnknownCallStateChange Of the others.
                try{
                    // Only a RuntimeException is caught and discarded, so the remaining listeners
                    // are still called.
                    listener.onUnknownCallStateChange(state);
                }catch (RuntimeException e){}
            }
        }

    }
}
