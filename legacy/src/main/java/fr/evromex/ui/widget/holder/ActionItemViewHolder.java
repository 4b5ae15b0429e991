/*
 * Shows a PjActionsModule.ActionItem in a RecyclerView row with an icon and a title. The
 * constructor is private, so rows can only be built through the ViewHolderCreator returned by
 * creator(), which receives an already inflated view. ButterKnife fills the two view fields during
 * construction. bind then asks the item for its title and icon, passing the row's context.
 */
package fr.evromex.ui.widget.holder;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evromex.R;

import fr.evromex.ui.util.recyclerview.RecyclerViewAdapter;
import fr.evromex.ui.util.recyclerview.ViewHolderCreator;
import fr.evromex.ui.widget.PjActionsModule;

public class ActionItemViewHolder extends RecyclerViewAdapter.ViewHolder<PjActionsModule.ActionItem> {
    @BindView(R.id.app_chooser_icon)
    ImageView mIconView;
    @BindView(R.id.app_chooser_title)
    TextView mTitleView;

    private ActionItemViewHolder(View itemView) {
        super(itemView);
        // Fills mIconView and mTitleView from the row view. bind depends on both fields being set.
        ButterKnife.bind(this, itemView);
    }

    @LayoutRes
    public static int getDefaultItemLayoutId() {
        return R.layout.pjaction_chooser_item;
    }

    @NonNull
    public static ViewHolderCreator<PjActionsModule.ActionItem> creator() {
        return new ViewHolderCreator<PjActionsModule.ActionItem>() {
            @Override
            public RecyclerViewAdapter.ViewHolder<PjActionsModule.ActionItem> create(@NonNull View v) {
                return new ActionItemViewHolder(v);
            }
        };
    }

    @Override
    public void bind(PjActionsModule.ActionItem item) {
        super.bind(item);
        Context context = itemView.getContext();
        mTitleView.setText(item.getTitle(context));
        mIconView.setImageDrawable(item.getIcon(context));
    }
}
