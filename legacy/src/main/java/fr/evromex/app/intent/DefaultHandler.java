package fr.evromex.app.intent;

import android.content.Intent;
import android.support.annotation.NonNull;

import fr.evromex.main.PJBaseActivity;

/**
 * Default handler of the app link to be used when nothing in the app can handle the app link.
 * @see IntentHandler
 */
public interface DefaultHandler {

    /**
     * Handle the specified app link.
     *
     * This method is called when nothing in the application can handle the app link.
     *
     * @param activity The activity which received the app link.
     * @param intent The app link.
     */
    void handle(@NonNull PJBaseActivity activity, @NonNull Intent intent);
}
