/*
 * Base for detail items made of a label above a vertical container. initialize is final and fixes
 * the order: the subclass fills the label, then the container is emptied and handed to
 * fillContainer, so subclasses never see leftover rows. On a place change, a non-empty item
 * empties the container again.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;

public abstract class FDTopLabelLinearLayoutContainer extends BaseFDItem {

    public FDTopLabelLinearLayoutContainer(FDModule fdModule, PJBloc pjBloc, PJPlace pjPlace) {
        super(fdModule, pjBloc, pjPlace);
    }

    @Override
    protected final void initialize(View view) {
        TextView textView = (TextView) view.findViewById(R.id.fd_module_toplabel_label);
        fillLabel(view.getContext(), textView);

        LinearLayout containerLayout = (LinearLayout) view.findViewById(R.id.fd_module_toplabel_container);
        containerLayout.removeAllViews();
        fillContainer(containerLayout);
    }

    @Override
    protected void resetContentViewOnPlaceChanged(View view) {
        if (!isEmpty()) {
            // The container is looked up inside the main layout, so both ids must exist in the
            // inflated layout.
            View viewToRemove = view.findViewById(R.id.fd_module_toplabel_main_layout);
            viewToRemove = viewToRemove.findViewById(R.id.fd_module_toplabel_container);
            ((ViewGroup)viewToRemove).removeAllViews();
        }
    }

    @Override
    public View inflateView(Context context, ViewGroup parent, int padding) {
        View v = LayoutInflater.from(context).inflate(R.layout.fd_module_toplabel_linearlayout_container, parent, false);
        // Only left and right padding change, and only for values of zero or more.
        if (padding > -1) {
            v.setPadding(padding, v.getPaddingTop(), padding, v.getPaddingBottom());
        }
        return v;
    }

    protected abstract void fillLabel(Context context, TextView textView);

    protected abstract void fillContainer(LinearLayout containerLayout);
}
