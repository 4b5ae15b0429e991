/*
 * Creates Snackbars and styles them from a SnackBarConfiguration. Every public factory ends in
 * make(View, SnackBarConfiguration). The resource-id and CharSequence overloads wrap the message
 * in a Builder that keeps its default colours, while makeDefault swaps in another background
 * resource and white text. That final method creates the platform Snackbar, paints its root view
 * with the background colour, and then styles the message text and the action through the two
 * private helpers.
 */
package fr.evromex.ui.snackbar;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.evromex.R;

/**
 * Builds {@link Snackbar}s styled from a {@link SnackBarConfiguration}.
 */
public class PJSnackbar {
    @NonNull
    public static Snackbar make(@NonNull Activity activity, @StringRes int resId, int duration) {
        // Anchors to the window's content frame (android.R.id.content), so callers need no view of
        // their own.
        return make(activity.findViewById(android.R.id.content) , activity.getText(resId), duration);
    }

    public static Snackbar makeDefault(@NonNull View view, @StringRes int resId, int duration) {
        final Context context = view.getContext();
        SnackBarConfiguration.Builder builder = new SnackBarConfiguration.Builder(context.getString(resId), duration);

        // A colour resource id, not a resolved colour: make resolves it later with
        // ContextCompat.getColor.
        builder.setBackgroundColor(R.color.snackbar_default_color);
        // The text colour, unlike the background, is stored already resolved, so it is looked up
        // here against the view's context.
        builder.setTextColor(ContextCompat.getColor(context, android.R.color.white));

        return make(view, builder.build());
    }


    @NonNull
    public static Snackbar make(@NonNull View view, @StringRes int resId, int duration) {
        // Resolves the text through the view's resources, so styled text in the string resource is
        // kept.
        return make(view, view.getResources().getText(resId), duration);
    }

    /**
     * Create a custom {@link Snackbar}
     * @param view The view to find a parent from.
     * @param message The message CharSequence to show. This can be formatted text.
     * @param duration How long to display the {@link Snackbar}. Either {@link Snackbar#LENGTH_SHORT} or {@link Snackbar#LENGTH_LONG}
     * @return a local {@link Snackbar}
     */
    @NonNull
    public static Snackbar make(@NonNull View view,
                                @NonNull CharSequence message,
                                final int duration) {
        return make(view, new SnackBarConfiguration.Builder(message, duration).build());
    }

    public static Snackbar make(@NonNull View view, @NonNull SnackBarConfiguration configuration) {
        // Snackbar.make searches upward from the given view for a suitable parent, so any view in
        // the window works as an anchor.
        final Snackbar snackbar = Snackbar.make(view, configuration.getMessage(), configuration.getDuration());
        final View snackbarView = snackbar.getView();
        final Context context = view.getContext();

        // getBackgroundColor holds a resource id, so it is resolved against the anchor view's
        // context; getColor throws Resources.NotFoundException for an id that doesn't exist.
        snackbarView.setBackgroundColor(ContextCompat.getColor(context, configuration.getBackgroundColor()));

        applyTextStyle(configuration, snackbarView);
        // Styles the action only; no action is set here, so callers add one with setAction on the
        // returned Snackbar.
        applyActionStyle(configuration, snackbar, context);

        return snackbar;
    }

    private static void applyTextStyle(@NonNull SnackBarConfiguration configuration, @NonNull View snackbarView) {
        // Finds the message TextView by the support library's snackbar_text id inside the Snackbar
        // layout.
        final TextView tv = (TextView) snackbarView.findViewById(R.id.snackbar_text);

        tv.setTextColor(configuration.getTextColor());
        tv.setMaxLines(configuration.getMaxLines());

        // The size is applied only when it is above zero, and it is read as scaled pixels. The
        // builder default of -1 leaves the layout's own size.
        if(configuration.hasTextSize())
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, configuration.getTextSize());
    }

    private static void applyActionStyle(@NonNull SnackBarConfiguration configuration, @NonNull Snackbar snackbar, @NonNull Context context){
        final View snackbarView = snackbar.getView();

        // actionTextColor is a colour resource id and is resolved here; 0, the builder default,
        // leaves the Snackbar's own action colour.
        if(configuration.hasActionTextColor())
            snackbar.setActionTextColor(ContextCompat.getColor(context, configuration.getActionTextColor()));

        if(configuration.hasActionTextSize()) {
            // The action TextView is looked up only when a size has to be set on it.
            final TextView actionTextView = (TextView) snackbarView.findViewById(R.id.snackbar_action);
            actionTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, configuration.getActionTextSize());
        }
    }
}
