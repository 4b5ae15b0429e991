package fr.evromex.ext.calabash;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.View;

public class CalabashHelper {

    /**
     * Private so instances come only from create().
     */
    private CalabashHelper() {
    }

    /**
     * Factory for {@link CalabashHelper}
     *
     * @return a {@code CalabashHelper}
     */
    @NonNull
    public static CalabashHelper create() {
        return new CalabashHelper();
    }

    /**
     * Resolves the string resource and passes it to {@link #setContentDescription(View, String)}
     *
     * @param view  target view
     * @param calId string resource id
     */
    public void setContentDescription(@NonNull View view, @StringRes int calId) {
        // Resolves the id through the view's own context, so the view must be attached to a
        // context that holds the resource.
        String calabashId = view.getContext().getString(calId);
        setContentDescription(view, calabashId);
    }

    /**
     * Intentionally a no-op, so calls through either overload leave the view's content description
     * unchanged.
     */
    public void setContentDescription(@NonNull View view, @Nullable String calId) {
    }
}
