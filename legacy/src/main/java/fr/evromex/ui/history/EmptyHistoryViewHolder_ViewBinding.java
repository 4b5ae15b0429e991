/*
 * Looks up the button and text views of an EmptyHistoryViewHolder by id, assigns them to its
 * fields and sends button clicks to callToActionClicked through a debouncing listener. unbind()
 * clears the fields and the listener; a second call throws IllegalStateException.
 */
package fr.evromex.ui.history;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evromex.R;

import fr.evromex.ui.PJButton;
import fr.evromex.ui.PJTextView;

public class EmptyHistoryViewHolder_ViewBinding<T extends EmptyHistoryViewHolder> implements Unbinder {
  protected T target;

  private View clickableView;

  @UiThread
  public EmptyHistoryViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from source; the description string goes into
    // that error message.
    View view = Utils.findRequiredView(source, R.id.history_empty_button, "field 'mButton' and method 'callToActionClicked'");
    target.mButton = Utils.castView(view, R.id.history_empty_button, "field 'mButton'", PJButton.class);
    // Kept only so unbind can detach the click listener later.
    clickableView = view;
    // The debouncing listener drops repeated taps that arrive before the previous click has
    // finished, avoiding double triggers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callToActionClicked();
      }
    });
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.history_empty_text, "field 'mTextView'", PJTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mButton = null;
    target.mTextView = null;

    clickableView.setOnClickListener(null);
    clickableView = null;

    this.target = null;
  }
}
