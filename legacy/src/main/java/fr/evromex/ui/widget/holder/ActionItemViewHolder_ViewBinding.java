/*
 * Sets and clears the two view fields of an ActionItemViewHolder. The constructor finds the icon
 * and title views by id and fails if either is missing or of the wrong type. unbind nulls both
 * fields and drops the target.
 */
package fr.evromex.ui.widget.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evromex.R;

public class ActionItemViewHolder_ViewBinding<T extends ActionItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ActionItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIconView = Utils.findRequiredViewAsType(source, R.id.app_chooser_icon, "field 'mIconView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.app_chooser_title, "field 'mTitleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIconView = null;
    target.mTitleView = null;

    this.target = null;
  }
}
