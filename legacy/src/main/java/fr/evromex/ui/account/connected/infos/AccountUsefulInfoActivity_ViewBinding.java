/*
 * Connects AccountUsefulInfoActivity's two TextView fields to the views with matching ids under a
 * given root, and clears them again on unbind. The constructor fills the fields; unbind may be
 * called once, and a second call throws IllegalStateException.
 */
package fr.evromex.ui.account.connected.infos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evromex.R;

public class AccountUsefulInfoActivity_ViewBinding<T extends AccountUsefulInfoActivity> implements Unbinder {
    protected T target;

    @UiThread
    public AccountUsefulInfoActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the
        // quoted field name appears in that error.
        target.mDeleteReviewView = Utils.findRequiredViewAsType(source, R.id.delete_review_text, "field 'mDeleteReviewView'", TextView.class);
        target.mUpdateUserInfoView = Utils.findRequiredViewAsType(source, R.id.update_user_info_text, "field 'mUpdateUserInfoView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mDeleteReviewView = null;
        target.mUpdateUserInfoView = null;

        // Clearing target marks the binding as spent, which the null check at the top of unbind
        // relies on.
        this.target = null;
    }
}
