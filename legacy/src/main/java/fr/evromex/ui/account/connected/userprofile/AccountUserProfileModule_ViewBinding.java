/*
 * Connects the eight PatternView fields of AccountUserProfileModule to the views with matching ids
 * under a given root, and releases them on unbind. All eight lookups must succeed before the
 * module can fill the fields. Unbind is one-shot: it nulls every field and the target, so a second
 * call throws IllegalStateException.
 */
package fr.evromex.ui.account.connected.userprofile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evromex.R;

import fr.evromex.ui.widget.PatternView;

public class AccountUserProfileModule_ViewBinding<T extends AccountUserProfileModule> implements Unbinder {
    protected T target;

    @UiThread
    public AccountUserProfileModule_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent from the root or is not a PatternView, naming the
        // field in the message, so the layout must contain all eight ids.
        target.mNicknameView = Utils.findRequiredViewAsType(source, R.id.nickname_view, "field 'mNicknameView'", PatternView.class);
        target.mZipCodeView = Utils.findRequiredViewAsType(source, R.id.zip_code_view, "field 'mZipCodeView'", PatternView.class);
        target.mLastNameView = Utils.findRequiredViewAsType(source, R.id.last_name_view, "field 'mLastNameView'", PatternView.class);
        target.mFirstNameView = Utils.findRequiredViewAsType(source, R.id.first_name_view, "field 'mFirstNameView'", PatternView.class);
        target.mBirthDateView = Utils.findRequiredViewAsType(source, R.id.birth_date_view, "field 'mBirthDateView'", PatternView.class);
        target.mEmailView = Utils.findRequiredViewAsType(source, R.id.e_mail_view, "field 'mEmailView'", PatternView.class);
        target.mPhoneNumberView = Utils.findRequiredViewAsType(source, R.id.phone_number_view, "field 'mPhoneNumberView'", PatternView.class);
        target.mCivilityView = Utils.findRequiredViewAsType(source, R.id.civility_view, "field 'mCivilityView'", PatternView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the references to the views once the fragment's view is gone;
        // any field added to the constructor needs a matching line here.
        target.mNicknameView = null;
        target.mZipCodeView = null;
        target.mLastNameView = null;
        target.mFirstNameView = null;
        target.mBirthDateView = null;
        target.mEmailView = null;
        target.mPhoneNumberView = null;
        target.mCivilityView = null;

        // A null target is what the check at the top of unbind detects on a repeated call.
        this.target = null;
    }
}
