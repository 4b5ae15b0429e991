/*
 * Attaches the header bar, the sort button and the global note view of a review header layout to
 * the matching FDReviewHeader fields, and clears them again. Each lookup fails if the id is
 * missing or has the wrong type. unbind may run only once, because the second call finds the
 * target already cleared and throws.
 */
package fr.evromex.modules.fd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evromex.R;

import fr.evromex.ui.PJTextView;

public class FDReviewHeader_ViewBinding<T extends FDReviewHeader> implements Unbinder {
  protected T target;

  @UiThread
  public FDReviewHeader_ViewBinding(T target, View source) {
    this.target = target;

    target.mHeaderLayout = Utils.findRequiredViewAsType(source, R.id.fd_module_reviews_header_bar, "field 'mHeaderLayout'", RelativeLayout.class);
    target.mSortView = Utils.findRequiredViewAsType(source, R.id.fd_module_reviews_sort, "field 'mSortView'", TextView.class);
    target.mGlobalNoteView = Utils.findRequiredViewAsType(source, R.id.fd_module_reviews_header_note, "field 'mGlobalNoteView'", PJTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is read and then nulled, so any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderLayout = null;
    target.mSortView = null;
    target.mGlobalNoteView = null;
  }
}
