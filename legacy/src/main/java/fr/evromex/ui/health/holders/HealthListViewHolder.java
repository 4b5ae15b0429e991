package fr.evromex.ui.health.holders;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evromex.R;

/**
 * A health step that is a list to choose from (category, intervention, doctor).
 */
public class HealthListViewHolder extends HealthStateViewHolder {

	private final RecyclerView recyclerView;

	public HealthListViewHolder(@NonNull View view) {
		super(view);
		recyclerView = new RecyclerView(view.getContext());
		recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
		root.addView(recyclerView);
	}

	@LayoutRes
	public static int getLayout() {
		return R.layout.health_step;
	}

	public void setAdapter(RecyclerView.Adapter adapter) {
		recyclerView.setAdapter(adapter);
	}
}
