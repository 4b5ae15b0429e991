package fr.evromex.ui.health.holders;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.models.health.PjHealthHour;
import fr.evromex.ui.util.recyclerview.RecyclerViewAdapter;
import fr.evromex.ui.util.recyclerview.ViewHolderCreator;

/**
 * One free slot of a day: its hour.
 */
public class DaySlotsItemHealthViewHolder extends RecyclerViewAdapter.ViewHolder<PjHealthHour> {

	private final TextView hourView;

	public DaySlotsItemHealthViewHolder(@NonNull View itemView) {
		super(itemView);
		hourView = (TextView) itemView;
	}

	@LayoutRes
	public static int getLayout() {
		return R.layout.health_step_item;
	}

	public static ViewHolderCreator<PjHealthHour> creator() {
		return new ViewHolderCreator<PjHealthHour>() {
			@Override
			public RecyclerViewAdapter.ViewHolder<PjHealthHour> create(@NonNull View view) {
				return new DaySlotsItemHealthViewHolder(view);
			}
		};
	}

	@Override
	public void bind(PjHealthHour data) {
		super.bind(data);
		hourView.setText(data.getHourText());
	}

	@Override
	public void setSelected(boolean selected) {
		hourView.setSelected(selected);
	}
}
