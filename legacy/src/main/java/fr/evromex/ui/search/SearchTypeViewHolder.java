/*
 * Turns the search-type radio group into Search.Type callbacks. The constructor checks the button
 * for the initial type and only then registers itself, so that check fires nothing. Each later
 * change is reported, but only once a listener has been set.
 */
package fr.evromex.ui.search;

import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RadioGroup;

import com.evromex.R;

public class SearchTypeViewHolder implements RadioGroup.OnCheckedChangeListener {

    public interface Listener {
        void onSearchTypeChanged(@Search.Type int type);
    }

    private Listener listener;

    public SearchTypeViewHolder(@NonNull View view, @Search.Type int searchType) {
        RadioGroup searchTypeView = (RadioGroup) view.findViewById(R.id.search_type);
        searchTypeView.check(searchType == Search.TYPE_PAGES_JAUNES ? R.id.evromex : R.id.pagesblanches);
        searchTypeView.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        if (listener != null) {
            // Any checked id other than evromex, including -1 when the group is cleared, is
            // reported as TYPE_PAGES_BLANCHES.
            listener.onSearchTypeChanged(checkedId == R.id.evromex ? Search.TYPE_PAGES_JAUNES : Search.TYPE_PAGES_BLANCHES);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
