/*
 * Extends the base binding with the special view's number, service, cost, cost container and magic
 * fields. It also binds the view's own opposition_market ImageView field with the same id as the
 * base one, so both fields refer to the same view.
 */
package fr.evromex.modules.fd;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evromex.R;

/**
 * Butter knife binding for {@link PjSpecialPhoneView}
 */
public class PjSpecialPhoneView_ViewBinding<T extends PjSpecialPhoneView> extends PjBasePhoneView_ViewBinding<T> {

    @UiThread
    public PjSpecialPhoneView_ViewBinding(T target, View source) {
        super(target, source);

        // special_phone_layout must contain every id here, or construction throws.
        target.mPhoneNum = Utils.findRequiredViewAsType(source,
                R.id.phone_number_tv, "field 'mPhoneNum'", TextView.class);
        target.mServiceLabel = Utils.findRequiredViewAsType(source,
                R.id.service, "field 'mServiceLabel'", TextView.class);
        target.mCostLabel = Utils.findRequiredViewAsType(source,
                R.id.cost, "field 'mCostLabel'", TextView.class);
        target.mCostLayout = Utils.findRequiredViewAsType(source,
                R.id.cost_layout, "field 'mCostLayout'", LinearLayout.class);
        target.mMagicLabel = Utils.findRequiredViewAsType(source,
                R.id.magic, "field 'mMagicLabel'", TextView.class);
        target.mOppositionMarket = Utils.findRequiredViewAsType(source,
                R.id.opposition_market, "field 'mOppositionMarket'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Captured before super.unbind clears this.target. A repeated unbind throws in super
        // before reaching these assignments.
        T target = (T)this.target;

        super.unbind();

        target.mPhoneNum = null;
        target.mServiceLabel = null;
        target.mCostLabel = null;
        target.mCostLayout = null;
        target.mMagicLabel = null;
        // This clears the special view's own field; the base field of the same name is cleared by
        // super.unbind.
        target.mOppositionMarket = null;
    }
}
