/*
 * Connects a ResendMailActivationModule to its inflated views. The constructor looks up the three
 * TextViews by id, stores them in the module's fields, and routes logout button clicks to
 * onClickOnLogoutButton through a debouncing click listener. unbind reverses this by clearing the
 * fields and the click listener. A second unbind throws because target is already null.
 */
package fr.evromex.ui.account.status.pages;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evromex.R;

public class ResendMailActivationModule_ViewBinding<T extends ResendMailActivationModule> implements Unbinder {

    protected T target;


    private View logoutButtonView;

    @UiThread
    public ResendMailActivationModule_ViewBinding(final T target, View source) {
        this.target = target;

        // These required lookups fail with a message naming the field when the layout lacks the id
        // or the view has the wrong type.
        target.mLogoutTextView = Utils.findRequiredViewAsType(source, R.id.message_logout, "field 'mLogoutTextView'", TextView.class);
        target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.connect_account_activation_message, "field 'mMessageTextView'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.account_logout_button, "field 'mLogoutButton' and method 'onClickOnLogoutButton'");
        target.mLogoutButton = Utils.castView(view, R.id.account_logout_button, "field 'mLogoutButton'", TextView.class);
        logoutButtonView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickOnLogoutButton();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mLogoutTextView = null;
        target.mMessageTextView = null;

        target.mLogoutButton = null;

        logoutButtonView.setOnClickListener(null);
        logoutButtonView = null;


        this.target = null;
    }

}
