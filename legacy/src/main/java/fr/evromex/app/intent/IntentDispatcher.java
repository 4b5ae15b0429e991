package fr.evromex.app.intent;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import fr.evromex.main.PJBaseActivity;
import fr.evromex.tools.monitoring.ui.event.UiMonitorAction;
import fr.evromex.tools.monitoring.ui.event.UiMonitorEvent;
import fr.evromex.utils.IntentParserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Intent dispatcher.
 *
 * Dispatch the passed intent to the first handler which is able to handle it.
 * The order of the handlers is preserved.
 *
 * @see IntentHandler
 */
public class IntentDispatcher {

    /**
     * The intent dispatcher builder.
     *
     * @see IntentDispatcher
     */
    public static class Builder {

        /**
         * Never null: set once from the constructor argument.
         */
        @NonNull
        private PJBaseActivity activity;

        /**
         * Insertion order is the dispatch order, so the first handler that claims an intent wins.
         */
        @NonNull
        private List<IntentHandler> handlers;

        /**
         * Stays null unless setDefault is called; the static build method never sets it.
         */
        @Nullable
        private DefaultHandler defaultHandler;

        /**
         * Default handler class to wrap a {@link fr.evromex.app.intent.DefaultHandler} into an {@link IntentHandler}.
         */
        public static class DefaultHandlerWrapper implements IntentHandler {

            @NonNull
            private DefaultHandler handler;

            /**
             * Default constructor.
             *
             * @param defaultHandler The handler to wrap.
             */
            public DefaultHandlerWrapper(@NonNull DefaultHandler defaultHandler) {
                this.handler = defaultHandler;
            }

            /**
             * Always returns true, so if added through add() it claims every intent and no later
             * handler runs.
             */
            @Override
            public boolean handle(@NonNull PJBaseActivity activity, @NonNull Intent intent) {
                this.handler.handle(activity, intent);
                return true;
            }
        }

        /**
         * Default constructor.
         *
         * @param activity The activity which will handles intents thanks to dispatching.
         */
        public Builder(@NonNull PJBaseActivity activity) {
            this.activity = activity;
            this.handlers = new ArrayList<>();
        }

        /**
         * Add a new handler in the dispatcher.
         *
         * Handlers are called by passing intent in the inserting order.
         * @see #setDefault(fr.evromex.app.intent.DefaultHandler)
         * @see #build()
         *
         * @param handler The handler to insert.
         * @return This instance for chaining.
         */
        @NonNull
        public Builder add(@NonNull IntentHandler handler) {
            this.handlers.add(handler);
            return this;
        }

        /**
         * Set the default handler of this instance.
         *
         * @see IntentDispatcher
         * @param handler The default handler.
         * @return This instance.
         */
        @NonNull
        public Builder setDefault(@NonNull DefaultHandler handler) {
            this.defaultHandler = handler;
            return this;
        }

        /**
         * Build the intent dispatcher from the builder instance.
         *
         * @return A new intent dispatcher.
         */
        @NonNull
        public IntentDispatcher build() {
            // The list is copied by the dispatcher, so adding handlers to this builder afterwards
            // does not change dispatchers already built.
            return new IntentDispatcher(activity, handlers, defaultHandler);
        }

        /**
         * Convenient static build method to create intent dispatcher with application default handlers.
         *
         * @param activity The activity which will handles intents through the intent dispatcher.
         * @return A new intent dispatcher instance.
         */
        @NonNull
        public static IntentDispatcher build(@NonNull final PJBaseActivity activity) {
            // Order matters: URI handlers are tried before widget-action handlers, and the review
            // handler only runs for URIs the FD and LR handlers rejected.
            return new Builder(activity)
                    .add(new FDUriIntentHandler())
                    .add(new LRUriIntentHandler())
                    .add(new ReviewUriIntentHandler())
                    .add(new SearchFromWidgetIntentHandler())
                    .add(new NoGeoLocFromWidgetIntentHandler())
                    .add(new HistoryFromWidgetIntentHandler())
                    .add(new HomeFromWidgetIntentHandler())
                    .build();
        }
    }

    @NonNull
    private PJBaseActivity activity;

    @NonNull
    private List<IntentHandler> handlers;

    @Nullable
    private DefaultHandler defaultHandler;

    private IntentDispatcher(@NonNull PJBaseActivity activity, @NonNull List<IntentHandler> handlers, DefaultHandler defaultHandler) {
        this.activity = activity;
        // Defensive copy so the handler order is fixed at build time.
        this.handlers = new ArrayList<>(handlers);
        this.defaultHandler = defaultHandler;
    }

    /**
     * Dispatch the intent to the first handler which is able to handle it.
     *
     * @param intent The app link.
     * @return {@code true} if a handler handled the app link successfully, {@code false} otherwise.
     */
    public boolean dispatch(@NonNull Intent intent) {

        // Each handler is asked in turn and may have side effects only when it returns true.
        for (IntentHandler handler : this.handlers) {
            if (handler.handle(this.activity, intent)) {

                // we found one handler which handles this intent
                fireExternalOpeningEvent(intent);

                return true;
            }
        }

        // if we have a default handler, call it
        if (this.defaultHandler != null) {
            // The default handler's work does not count as success; dispatch still returns false.
            this.defaultHandler.handle(this.activity, intent);
        }

        return false;
    }

    /**
     * fire UI monitoring external opening event
     *
     * @param intent the intent
     */
    private void fireExternalOpeningEvent(@NonNull Intent intent) {
        final UiMonitorEvent event = UiMonitorEvent.create(UiMonitorAction.EXTERNAL_OPENING);
        String xto = IntentParserUtils.getXto(intent);
        // The xto is attached only when present; the event fires either way.
        if (!TextUtils.isEmpty(xto)) {
            event.setXto(xto);
        }
        event.fire();
    }
}
