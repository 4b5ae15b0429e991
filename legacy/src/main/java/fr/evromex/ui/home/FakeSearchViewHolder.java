/*
 * Sends every click on the search view and on two buttons in the form view to one handler, which
 * records a stat and asks the delegate to open a search, passing whether the pagesblanches button
 * was not the source.
 */
package fr.evromex.ui.home;

import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;

import com.evromex.R;

import fr.evromex.stats.PJStatHelper;

public class FakeSearchViewHolder implements View.OnClickListener {
    private Delegate delegate;

    public FakeSearchViewHolder(@NonNull View searchView, View formView, @NonNull Delegate delegate) {
        this.delegate = delegate;
        ButterKnife.findById(formView, R.id.evromex).setOnClickListener(this);
        ButterKnife.findById(formView, R.id.pagesblanches).setOnClickListener(this);
        searchView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Every view except the pagesblanches one, including the search view itself, opens the
        // evromex search.
        boolean showPj = view.getId() != R.id.pagesblanches;
        // Example: a click on pagesblanches sends hp_formpb_c and calls onSearchRequested(false);
        // any other view sends hp_formpj_c and passes true.
        String statTag = view.getContext().getString(showPj ? R.string.hp_formpj_c : R.string.hp_formpb_c);
        PJStatHelper.sendStat(statTag);

        delegate.onSearchRequested(showPj);
    }

    public interface Delegate {
        void onSearchRequested(boolean showPj);
    }
}
