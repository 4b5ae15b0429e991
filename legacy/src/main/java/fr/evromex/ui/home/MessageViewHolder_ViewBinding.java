/*
 * Looks up both TextViews by id in source and assigns them to the holder's fields, and
 * findRequiredViewAsType fails if either view is missing or has another type.
 */
package fr.evromex.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evromex.R;

public class MessageViewHolder_ViewBinding<T extends MessageViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MessageViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mGreetingView = Utils.findRequiredViewAsType(source, R.id.view_greeting, "field 'mGreetingView'", TextView.class);
    target.mMessageView = Utils.findRequiredViewAsType(source, R.id.view_message, "field 'mMessageView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target doubles as a bound flag: unbind nulls both fields and then the target, so calling
    // unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGreetingView = null;
    target.mMessageView = null;

    this.target = null;
  }
}
