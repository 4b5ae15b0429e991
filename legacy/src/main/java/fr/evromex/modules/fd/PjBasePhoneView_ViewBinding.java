/*
 * Butter Knife binding that fills the base view's three package-private fields from a source view
 * and clears them on unbind. Subclass bindings call this constructor first, then bind their own
 * fields.
 */
package fr.evromex.modules.fd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evromex.R;

/**
 * Butter knife binding for {@link PjBasePhoneView}
 */
public class PjBasePhoneView_ViewBinding<T extends PjBasePhoneView> implements Unbinder {

    /**
     * Protected so that subclass bindings can read it; it becomes null once unbind has run.
     */
    protected T target;

    @UiThread
    public PjBasePhoneView_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
        // another type.
        target.mPhoneNumLabel = Utils.findRequiredViewAsType(source,
                R.id.label, "field 'mPhoneNumLabel'", TextView.class);
        target.mOppositionMarket = Utils.findRequiredViewAsType(source,
                R.id.opposition_market, "field 'mOppositionMarket'", ImageView.class);
        target.mOppositionMarketLabel = Utils.findRequiredViewAsType(source,
                R.id.opposition_market_label, "field 'mOppositionMarketLabel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mPhoneNumLabel = null;
        target.mOppositionMarket = null;
        target.mOppositionMarketLabel = null;

        this.target = null;
    }
}
