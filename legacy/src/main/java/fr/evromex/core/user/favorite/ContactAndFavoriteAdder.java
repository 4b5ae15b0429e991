/*
 * Opens the add-to-contact screen for a bloc and optional place. When a favorite is also wanted,
 * it waits for that screen's result and then saves a Favorite tagged CONTACT on a background
 * thread. It notifies the Callback on the UI thread afterwards and shows a snackbar one second
 * after the result. The owning activity must forward onActivityResult, save and restore its state
 * through this class, and call release when done.
 */
package fr.evromex.core.user.favorite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.models.Favorite;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.ui.UiThreadExecutor;
import fr.evromex.ui.snackbar.PJSnackbar;
import fr.evromex.utils.BackgroundThreadExecutor;
import fr.evromex.utils.ContactUtils;
import fr.evromex.utils.FeatureFlippingUtils;

public class ContactAndFavoriteAdder {

    public interface Callback {
        void onFavoriteAdded();
    }

    private static final String ADDED_KEY = "x-InFavoritesContactAdder";
    private static final String BLOC_KEY = "x-InFavoritesContactAdder-bloc";
    private static final String PLACE_KEY = "x-InFavoritesContactAdder-place";
    /**
     * Used only when a favorite should follow; results with any other request code are not handled
     * here.
     */
    private static final int REQUEST_CODE = 6193;

    private Activity activity;
    private Callback callback;
    private Handler handler;
    private PJBloc bloc;
    private PJPlace place;

    public ContactAndFavoriteAdder(@NonNull Activity activity, @Nullable Callback callback, @NonNull PJBloc bloc, @Nullable PJPlace place) {
        this.activity = activity;
        this.callback = callback;
        this.bloc = bloc;
        this.place = place;
        // Bound to the constructing thread's looper; it runs the delayed snackbar, and release
        // clears it.
        this.handler = new Handler();
    }

    public void onSaveInstanceState(Bundle outState) {
        // The flag is always written, so restore rebuilds an adder whenever this bundle was saved,
        // even if no contact screen was opened.
        outState.putBoolean(ADDED_KEY, true);
        outState.putSerializable(BLOC_KEY, bloc);
        outState.putSerializable(PLACE_KEY, place);
    }

    @Nullable
    public static ContactAndFavoriteAdder restore(@NonNull Activity activity, @Nullable Callback callback, @NonNull Bundle savedInstanceState) {
        ContactAndFavoriteAdder contactAndFavoriteAdder = null;
        // Without the flag the bundle was not saved by this class, so null is returned and the
        // caller must build a fresh adder.
        if (savedInstanceState.containsKey(ADDED_KEY)) {
            PJBloc bloc = (PJBloc) savedInstanceState.getSerializable(BLOC_KEY);
            PJPlace place = (PJPlace) savedInstanceState.getSerializable(PLACE_KEY);
            contactAndFavoriteAdder = new ContactAndFavoriteAdder(activity, callback, bloc, place);
        }
        return contactAndFavoriteAdder;
    }

    public boolean handleOnActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = false;
        if (requestCode == REQUEST_CODE) {
            // If the contact screen was cancelled or the feature flag is off, nothing is saved,
            // yet the request still counts as handled.
            if (resultCode == Activity.RESULT_OK && FeatureFlippingUtils.isNesFavoritesEnabled()) {
                saveFavoriteInBackground();
                // The snackbar is delayed one second, and release cancels it if it has not yet
                // run.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PJSnackbar
                                .make(activity, R.string.favorites_added_after_contact, Snackbar.LENGTH_LONG)
                                .show();
                    }
                }, 1000);
            }
            handled = true;
        }
        return handled;
    }

    public void release() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Cleared so a save that finishes after release does not call back into a finished screen.
        callback = null;
    }

    public void addToContacts() {
        launchAddToContact(false);
    }

    public void addToContactsAndFavorites() {
        launchAddToContact(true);
    }

    private void launchAddToContact(boolean alsoAddToFavorites) {
        // With -1, no result can match REQUEST_CODE, so contacts added this way never create a
        // favorite.
        new ContactUtils().startAddToContactIntent(activity, bloc, place, alsoAddToFavorites ? REQUEST_CODE : -1);
    }

    private void saveFavoriteInBackground() {
        final Favorite favorite = new Favorite(bloc, place, "CONTACT");
        new BackgroundThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Runs off the UI thread; the UI notification is posted only after saveFavorite
                // returns.
                ServiceLocator.create()
                        .findOrmDataManager()
                        .getFavoritesDataManager()
                        .saveFavorite(favorite);
                // Notify the callback back on the UI thread
                new UiThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        notifyFavoriteAdded();
                    }
                });
            }
        });
    }

    void notifyFavoriteAdded() {
        if (callback != null) {
            callback.onFavoriteAdded();
        }
    }
}
