/*
 * Binds a FdReviewShowDetailItem to its view: the constructor finds the view-all button, forwards
 * its clicks to onViewAllReviewClicked and loads the statistic string into mStatTag. unbind undoes
 * the click wiring and may run only once.
 */
package fr.evromex.modules.fd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evromex.R;

public class FdReviewShowDetailItem_ViewBinding<T extends FdReviewShowDetailItem> implements Unbinder {
    protected T target;

    private View viewAllButton;

    @UiThread
    public FdReviewShowDetailItem_ViewBinding(final T item, View source) {
        this.target = item;

        // Throws if the layout lacks the button.
        this.viewAllButton = Utils.findRequiredView(source, R.id.fd_module_reviews_view_all,
                "method 'onViewAllReviewClicked'");
        // The debouncing listener drops further clicks fired in quick succession.
        this.viewAllButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                item.onViewAllReviewClicked(clickedView);
            }
        });

        item.mStatTag = source.getResources().getString(R.string.review_see_all_c);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call fails here, because target is nulled at the end of the first.
        if (this.target == null) { throw new IllegalStateException("Bindings already cleared."); }

        this.viewAllButton.setOnClickListener(null);
        this.viewAllButton = null;

        this.target = null;
    }
}
