/*
 * Fans one view click out to a set of added listeners plus an optional regular listener. Any
 * exception a listener throws is logged, and the remaining listeners still run. Because the added
 * set is copy-on-write, listeners may be added or removed while a click is being dispatched.
 */
package fr.evromex.ui.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import fr.evromex.utils.PJUtils;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class OnClickListenerWrapper implements View.OnClickListener {

    private @Nullable View.OnClickListener regularListener;

    public void setRegularListener(@Nullable View.OnClickListener listener) {
        regularListener = listener;
    }

    @NonNull
    private Set<View.OnClickListener> listeners = new CopyOnWriteArraySet<>();

    public void addListener(@NonNull View.OnClickListener listener) {
        listeners.add(listener);
    }

    public void removeListener(@NonNull View.OnClickListener listener) {
        listeners.remove(listener);
    }

    private void dispatchClick(View v) {
        // This is a copy of the set, so the regular listener is added for this click only.
        // A later setRegularListener replaces it.
        Set<View.OnClickListener> targetListener = new CopyOnWriteArraySet<>(listeners);
        if (regularListener != null) {
            // Set semantics drop the regular listener when it was also added, so it runs once.
            // Otherwise it runs after the added listeners, which keep their insertion order.
            targetListener.add(regularListener);
        }

        for (View.OnClickListener listener : targetListener) {
            try {
                listener.onClick(v);
            } catch (Exception e) {
                PJUtils.log(PJUtils.LOG.ERROR, e);
            }
        }
    }

    @Override
    public void onClick(View v) {
        dispatchClick(v);
    }
}
