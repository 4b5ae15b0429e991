package fr.evromex.ui.health.holders;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.models.health.PjHealthListElement;
import fr.evromex.ui.util.recyclerview.RecyclerViewAdapter;
import fr.evromex.ui.util.recyclerview.ViewHolderCreator;

/**
 * One choice of a health list: its label; the chosen one is shown selected.
 */
public class HealthListItemViewHolder extends RecyclerViewAdapter.ViewHolder<PjHealthListElement> {

	private final TextView labelView;

	public HealthListItemViewHolder(@NonNull View itemView) {
		super(itemView);
		labelView = (TextView) itemView;
	}

	@LayoutRes
	public static int getLayout() {
		return R.layout.health_step_item;
	}

	public static ViewHolderCreator<PjHealthListElement> creator() {
		return new ViewHolderCreator<PjHealthListElement>() {
			@Override
			public RecyclerViewAdapter.ViewHolder<PjHealthListElement> create(@NonNull View view) {
				return new HealthListItemViewHolder(view);
			}
		};
	}

	@Override
	public void bind(PjHealthListElement data) {
		super.bind(data);
		labelView.setText(data.getLabel());
	}

	@Override
	public void setSelected(boolean selected) {
		labelView.setSelected(selected);
	}
}
