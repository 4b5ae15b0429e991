/*
 * Wraps a com.tooltip Tooltip. The Builder forwards styling calls to Tooltip.Builder and records
 * an auto-hide delay, 5000 ms unless changed. It also records the Activity found from the anchor's
 * context; build() then creates the Tooltip and this wrapper. The constructor installs an
 * UnderlyingTooltipListener that routes the library's click and dismiss callbacks to notifyClicked
 * and notifyDismissed, which relay them to the wrapper's own listeners. A positive delay creates a
 * Handler and posts hide() at construction time, so the countdown starts at build, not at show.
 * Dismissal clears the pending post, and show() is skipped while the Activity is finishing.
 */
package fr.evromex.ui.shared.views;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.annotation.ColorInt;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.view.MenuItem;
import android.view.View;

import com.evromex.R;
import com.tooltip.Tooltip;

import fr.evromex.tools.log.ExceptionReporter;
import fr.evromex.ui.util.activity.ActivityContextHelper;
import fr.evromex.utils.FontUtils;

/**
 * Wrapper autour d'un tooltip pour qu'il soit compatible avec l'appli
 */
public class PjTooltip {

    /**
     * Set after construction by the Builder, or later by setOnClickListener; a null value means
     * clicks are ignored.
     */
    @Nullable
    private OnClickListener clickListener;

    /**
     * Receives this wrapper on dismiss, after the pending auto-hide has been cancelled.
     */
    @Nullable
    private OnDismissListener dismissListener;

    /**
     * Milliseconds before the automatic hide. Zero or a negative value disables it.
     */
    private long delayMillis;

    /**
     * Created only when delayMillis is positive. Handler() binds to the constructing thread's
     * Looper, so build() must run on a thread that has one, normally the main thread.
     */
    @Nullable
    private Handler handler;

    /* Activity courante, pour ne pas afficher le tooltip si elle se termine */
    @Nullable
    private Activity activity;

    /**
     * The library tooltip this class wraps; it receives every show and dismiss call.
     */
    @NonNull
    private Tooltip tooltip;

    private PjTooltip(@NonNull final Tooltip tooltip, final long delayMillis,
                      @Nullable final Activity activity) {
        this.tooltip = tooltip;
        this.activity = activity;
        // One listener instance serves both callbacks and calls back into this wrapper.
        final PjTooltip.UnderlyingTooltipListener underlyingListener = new PjTooltip.UnderlyingTooltipListener();
        tooltip.setOnClickListener(underlyingListener);
        tooltip.setOnDismissListener(underlyingListener);

        this.delayMillis = delayMillis;
        // For example, the default 5000 posts hide() five seconds after build(), even if show() is
        // called later. With 0 no handler exists and the tooltip never hides on its own.
        if (delayMillis > 0) {
            handler = new Handler();
            scheduleAutoHide();
        }
    }

    /**
     * Affiche le tooltip
     */
    public void show() {
        // A null activity still allows showing. This happens with a MenuItem that has no action
        // view.
        if (activity == null || !activity.isFinishing()) {
            tooltip.show();
        }
    }

    /**
     * Masque le tooltip
     */
    public void hide() {
        // Exceptions from dismiss, including one raised from the delayed auto-hide runnable, are
        // reported and swallowed instead of propagating.
        try {
            tooltip.dismiss();
        } catch (Exception e) {
            ExceptionReporter.create().report(e);
        }
    }

    /**
     * Programme le masquage automatique du tooltip après un certain délai.
     */
    private void scheduleAutoHide() {
        // Posts only when the constructor has created a handler for a positive delay.
        if (handler != null && delayMillis > 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs on the handler's Looper thread once the delay has elapsed, unless
                    // notifyDismissed removed it first.
                    hide();
                }
            }, delayMillis);
        }
    }

    public void setOnClickListener(@Nullable final OnClickListener clickListener) {
        // Replaces any listener set by the Builder; null removes it.
        this.clickListener = clickListener;
    }

    public void setOnDismissListener(@Nullable final OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    void notifyDismissed() {
        if (handler != null) {
            // Passing null removes every pending post on this handler. That includes the
            // auto-hide, so a tooltip the user already closed is not dismissed again later.
            handler.removeCallbacksAndMessages(null);
        }

        if (dismissListener != null) {
            // The listener runs after the timer is cleared, so it may call show() again without a
            // stale hide() still pending.
            dismissListener.onDismiss(this);
        }
    }

    void notifyClicked() {
        if (clickListener != null) {
            // Called only through UnderlyingTooltipListener when the library reports a click.
            clickListener.onClick(this);
        }
    }

    /**
     * Version custom de com.tooltip.Tooltip.Builder
     */
    public static final class Builder {
        /**
         * Applied by initFromView in every constructor. A later closeAfterDelay or noAutoClose
         * call overrides it.
         */
        private static final long DEFAULT_DELAY_MS = 5000;

        /**
         * Created by each constructor; each styling method below forwards one call to it and
         * returns this Builder for chaining.
         */
        private Tooltip.Builder tooltipBuilder;
        private long delayMillis;

        @Nullable
        private OnClickListener clickListener;
        @Nullable
        private OnDismissListener dismissListener;

        /**
         * Captured once from the anchor when the Builder is constructed, and passed to the wrapper
         * by build().
         */
        @Nullable
        private Activity activity;

        public Builder(@NonNull MenuItem targetMenuItem) {
            // Delegates with the default R.style.Tooltip style.
            this(targetMenuItem, R.style.Tooltip);
        }

        public Builder(@NonNull MenuItem targetMenuItem, @StyleRes int resid) {
            tooltipBuilder = new Tooltip.Builder(targetMenuItem, resid);
            // getActionView() may be null for a plain menu item. initFromView accepts that and
            // leaves activity null.
            initFromView(targetMenuItem.getActionView());
        }

        public Builder(@NonNull View anchorView) {
            this(anchorView, R.style.Tooltip);
        }

        public Builder(@NonNull View anchorView, @StyleRes int resid) {
            tooltipBuilder = new Tooltip.Builder(anchorView, resid);
            initFromView(anchorView);
        }

        private void initFromView(@Nullable final View anchorView) {
            // N'importe quelle view du layout
            activity = anchorView == null ? null : ActivityContextHelper.getActivityFromContext(anchorView.getContext());

            // Defaults are set here so that every constructor path gets them. Any call made
            // afterwards on the Builder overwrites them.
            closeAfterDelay(DEFAULT_DELAY_MS);
            typeface(FontUtils.REGULAR);
        }

        /**
         * See {@link Tooltip.Builder#setText(int)}
         */
        public PjTooltip.Builder text(@StringRes int resId) {
            tooltipBuilder.setText(resId);
            return this;
        }

        /**
         * See {@link Tooltip.Builder#setText(String)}
         */
        public PjTooltip.Builder text(CharSequence text) {
            // toString() drops any styling spans, and a null text throws a NullPointerException
            // here.
            tooltipBuilder.setText(text.toString());
            return this;
        }

        /**
         * See {@link Tooltip.Builder#setTextStyle(int)}
         */
        public PjTooltip.Builder textStyle(int textStyle) {
            tooltipBuilder.setTextStyle(textStyle);
            return this;
        }

        /**
         * See {@link Tooltip.Builder#setTextAppearance(int)}
         */
        public PjTooltip.Builder textAppearance(@StyleRes int resid) {
            tooltipBuilder.setTextAppearance(resid);
            return this;
        }

        /**
         * See {@link Tooltip.Builder#setTextColor(int)}
         */
        public PjTooltip.Builder textColor(@ColorInt int color) {
            tooltipBuilder.setTextColor(color);
            return this;
        }

        /**
         * See {@link Tooltip.Builder#setTextSize(int)}
         */
        public PjTooltip.Builder textSize(@DimenRes int dimenResId) {
            // Overload resolution picks the method: an int argument is treated as a dimension
            // resource id. To give a size in dp, pass a float such as 12f to the other overload.
            tooltipBuilder.setTextSize(dimenResId);
            return this;
        }

        /**
         * See {@link Tooltip.Builder#setTextSize(float)}
         */
        public PjTooltip.Builder textSize(float dp) {
            // A float value is taken as dp, not as a resource id.
            tooltipBuilder.setTextSize(dp);
            return this;
        }

        /**
         * See {@link Tooltip.Builder#setTypeface(Typeface)}
         */
        public PjTooltip.Builder typeface(Typeface typeface) {
            tooltipBuilder.setTypeface(typeface);
            return this;
        }

        /**
         * See {@link Tooltip.Builder#setGravity(int)}
         */
        public PjTooltip.Builder gravity(int gravity) {
            tooltipBuilder.setGravity(gravity);
            return this;
        }

        /**
         * See {@link Tooltip.Builder#setLineSpacing(float, float)}
         */
        public PjTooltip.Builder lineSpacing(float add, float mult) {
            tooltipBuilder.setLineSpacing(add, mult);
            return this;
        }

        /**
         * See {@link Tooltip.Builder#setLineSpacing(int, float)}
         */
        public PjTooltip.Builder lineSpacing(@DimenRes int addDimenResId, float mult) {
            // The int first argument is a dimension resource id; the float overload above takes a
            // raw value for add.
            tooltipBuilder.setLineSpacing(addDimenResId, mult);
            return this;
        }

        /**
         * See {@link Tooltip.Builder#setArrow(int)}
         */
        public PjTooltip.Builder arrow(@DrawableRes int arrowResId) {
            // An int argument here is a drawable resource id; the Drawable overload takes an
            // already-built drawable.
            tooltipBuilder.setArrow(arrowResId);
            return this;
        }

        /**
         * See {@link Tooltip.Builder#setArrow(Drawable)}
         */
        public PjTooltip.Builder arrow(Drawable arrowDrawable) {
            tooltipBuilder.setArrow(arrowDrawable);
            return this;
        }

        /**
         * See {@link Tooltip.Builder#setArrowWidth(int)}
         */
        public PjTooltip.Builder arrowWidth(@DimenRes int dimenResId) {
            // As with textSize, an int literal selects the dimension resource variant.
            tooltipBuilder.setArrowWidth(dimenResId);
            return this;
        }

        /**
         * See {@link Tooltip.Builder#setArrowWidth(float)}
         */
        public PjTooltip.Builder arrowWidth(float dp) {
            tooltipBuilder.setArrowWidth(dp);
            return this;
        }

        /**
         * See {@link Tooltip.Builder#setArrowHeight(int)}
         */
        public PjTooltip.Builder arrowHeight(@DimenRes int dimenResId) {
            tooltipBuilder.setArrowHeight(dimenResId);
            return this;
        }

        /**
         * See {@link Tooltip.Builder#setArrowHeight(float)}
         */
        public PjTooltip.Builder arrowHeight(float dp) {
            tooltipBuilder.setArrowHeight(dp);
            return this;
        }

        /**
         * See {@link Tooltip.Builder#setCancelable(boolean)}
         */
        public PjTooltip.Builder cancelable(boolean cancelable) {
            // Forwarded as is; whether touches outside close the tooltip is decided by the
            // library.
            tooltipBuilder.setCancelable(cancelable);
            return this;
        }

        /**
         * See {@link Tooltip.Builder#setDismissOnClick(boolean)}
         */
        public PjTooltip.Builder dismissOnClick(boolean dismissOnClick) {
            // Forwarded as is. A click still reaches notifyClicked through the underlying
            // listener.
            tooltipBuilder.setDismissOnClick(dismissOnClick);
            return this;
        }

        /**
         * See {@link Tooltip.Builder#setMargin(int)}
         */
        public PjTooltip.Builder margin(@DimenRes int dimenResId) {
            // The int overload takes a dimension resource; margin(float) takes dp.
            tooltipBuilder.setMargin(dimenResId);
            return this;
        }

        /**
         * See {@link Tooltip.Builder#setMargin(float)}
         */
        public PjTooltip.Builder margin(float dp) {
            tooltipBuilder.setMargin(dp);
            return this;
        }

        /**
         * See {@link Tooltip.Builder#setBackgroundColor(int)}
         */
        public PjTooltip.Builder backgroundColor(@ColorInt int color) {
            // Expects a resolved ARGB color value, not a color resource id.
            tooltipBuilder.setBackgroundColor(color);
            return this;
        }

        /**
         * See {@link Tooltip.Builder#setCornerRadius(int)}
         */
        public PjTooltip.Builder cornerRadius(@DimenRes int dimenResId) {
            // The int overload takes a dimension resource; cornerRadius(float) takes dp.
            tooltipBuilder.setCornerRadius(dimenResId);
            return this;
        }

        /**
         * See {@link Tooltip.Builder#setCornerRadius(float)}
         */
        public PjTooltip.Builder cornerRadius(float dp) {
            tooltipBuilder.setCornerRadius(dp);
            return this;
        }

        /**
         * See {@link Tooltip.Builder#setPadding(int)}
         */
        public PjTooltip.Builder padding(@DimenRes int dimenResId) {
            // The int overload takes a dimension resource; padding(float) takes dp.
            tooltipBuilder.setPadding(dimenResId);
            return this;
        }

        /**
         * See {@link Tooltip.Builder#setPadding(float)}
         */
        public PjTooltip.Builder padding(float dp) {
            tooltipBuilder.setPadding(dp);
            return this;
        }

        public PjTooltip.Builder onClickListener(final OnClickListener clickListener) {
            // Stored until build(); null leaves the wrapper without a click listener.
            this.clickListener = clickListener;
            return this;
        }

        public PjTooltip.Builder onDismissListener(final OnDismissListener dismissListener) {
            // Stored until build(); the wrapper calls it after cancelling its auto-hide.
            this.dismissListener = dismissListener;
            return this;
        }

        /**
         * Ferme le tooltip automatiquement après un certain délai. Si 0, auto-close désactivé.
         *
         * @see #noAutoClose()
         */
        public Builder closeAfterDelay(long delayMillis) {
            // Any value of 0 or below disables auto-hide, because the constructor only schedules
            // for a positive delay.
            this.delayMillis = delayMillis;
            return this;
        }

        /**
         * Désactive l'auto fermeture quelque soit la valeur par défaut / la valeur définie
         */
        public Builder noAutoClose() {
            // Equivalent to closeAfterDelay(0). A later closeAfterDelay call re-enables auto-hide.
            this.delayMillis = 0;
            return this;
        }

        public PjTooltip show() {
            // Each call runs build() again, giving a new wrapper with its own auto-hide timer.
            final PjTooltip PjTooltip = build();
            PjTooltip.show();
            return PjTooltip;
        }

        public PjTooltip build() {
            // The timer starts inside this constructor, so the delay counts from build(), not from
            // show().
            final PjTooltip PjTooltip = new PjTooltip(tooltipBuilder.build(), delayMillis, activity);
            // Null listeners are skipped, so the wrapper fields stay null and the notify methods
            // do nothing.
            if (clickListener != null) {
                PjTooltip.setOnClickListener(clickListener);
            }
            if (dismissListener != null) {
                PjTooltip.setOnDismissListener(dismissListener);
            }

            return PjTooltip;
        }
    }

    /**
     * Listener interne branché à la sous jacente com.tooltip.Tooltip afin de notifier le PjTooltip de l'état du Tooltip
     */
    public final class UnderlyingTooltipListener implements com.tooltip.OnClickListener, com.tooltip.OnDismissListener {
        @Override
        public void onClick(@NonNull Tooltip tooltip) {
            // The library's Tooltip argument is ignored; listeners receive the wrapper instead.
            notifyClicked();
        }

        @Override
        public void onDismiss() {
            // Routed through notifyDismissed so the pending auto-hide is cancelled before the
            // user's listener runs.
            notifyDismissed();
        }
    }

    /**
     * Wrapper-level callback that receives the PjTooltip rather than the library Tooltip.
     */
    public interface OnClickListener {
        void onClick(@NonNull PjTooltip PjTooltip);
    }

    /**
     * Called from notifyDismissed with the wrapper whose auto-hide has just been cancelled.
     */
    public interface OnDismissListener {
        void onDismiss(@NonNull PjTooltip PjTooltip);
    }
}
