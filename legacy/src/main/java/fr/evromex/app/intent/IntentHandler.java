package fr.evromex.app.intent;

import android.content.Intent;
import android.support.annotation.NonNull;

import fr.evromex.main.PJBaseActivity;

/**
 * Interface that represents an intent handler.
 * When receiving an app link our application uses chain of responsibility to process the app link.
 *
 * <blockquote><pre>
 * {@code
 *      for (IntentHandler h : handlers) {
 *          if (h.handle(activity, intent)) {
 *              // intent has been processed
 *              break;
 *          }
 *      }
 * }
 * </pre></blockquote>
 *
 * @see DefaultHandler
 */
public interface IntentHandler {

    /**
     * Process the passed intent to the current handler.
     *
     * @param activity The activity which received the app link.
     * @param intent The app link.
     * @return {@code true} if the current handler is the right one for the passed intent, {@code false} otherwise.
     */
    boolean handle(@NonNull final PJBaseActivity activity, @NonNull final Intent intent);
}
