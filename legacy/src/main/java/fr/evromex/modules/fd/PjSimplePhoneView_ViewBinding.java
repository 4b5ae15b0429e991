/*
 * Extends the base binding with the simple view's number and cost fields, reusing the base
 * constructor for the shared ones.
 */
package fr.evromex.modules.fd;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evromex.R;

import fr.evromex.ui.PJTextView;

/**
 * Butter knife binding for {@link PjSimplePhoneView}
 */
public class PjSimplePhoneView_ViewBinding<T extends PjSimplePhoneView> extends PjBasePhoneView_ViewBinding<T> {

    @UiThread
    public PjSimplePhoneView_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup throws if simple_phone_layout lacks the id.
        target.mPhoneNum = Utils.findRequiredViewAsType(source,
                R.id.phone_number, "field 'mPhoneNum'", TextView.class);
        target.mPhoneCostLabel = Utils.findRequiredViewAsType(source,
                R.id.phone_cost_label, "field 'mPhoneCostLabel'", PJTextView.class);
        target.mPhoneCostLink = Utils.findRequiredViewAsType(source,
                R.id.phone_cost_link, "field 'mPhoneCostLink'", PJTextView.class);
    }

    @Override
    public void unbind() {
        // target is captured before super.unbind because the base clears this.target. If the
        // bindings were already cleared, super throws before these fields are touched.
        T target = (T)this.target;

        super.unbind();

        target.mPhoneNum = null;
        target.mPhoneCostLabel = null;
        target.mPhoneCostLink = null;
    }
}
