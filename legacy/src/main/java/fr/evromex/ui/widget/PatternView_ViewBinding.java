/*
 * Connects a PatternView to its four child views. The constructor looks up each view by id under
 * source and assigns it, cast to the field's type, straight into the package-visible fields.
 * unbind reverses this by nulling those fields and the target. A second unbind throws, because
 * target is already null at that point.
 */
package fr.evromex.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evromex.R;

import fr.evromex.ui.PJEditText;

public class PatternView_ViewBinding<T extends PatternView> implements Unbinder {
  protected T target;

  @UiThread
  public PatternView_ViewBinding(T target, View source) {
    this.target = target;

    target.mInputView = Utils.findRequiredViewAsType(source, R.id.pattern_view_input, "field 'mInputView'", PJEditText.class);
    target.mStatusButton = Utils.findRequiredViewAsType(source, R.id.pattern_view_status, "field 'mStatusButton'", ImageView.class);
    target.mClearButton = Utils.findRequiredViewAsType(source, R.id.pattern_view_clear_button, "field 'mClearButton'", ImageView.class);
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.pattern_view_error, "field 'mErrorView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a repeated call fails here instead of
    // clearing the fields silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mInputView = null;
    target.mStatusButton = null;
    target.mClearButton = null;
    target.mErrorView = null;

    // Dropping the target is what makes the check above catch a second call.
    this.target = null;
  }
}
