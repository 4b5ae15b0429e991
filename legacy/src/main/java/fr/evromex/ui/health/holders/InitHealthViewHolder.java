package fr.evromex.ui.health.holders;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * First health step: the wait for the services to say which step comes first.
 */
public class InitHealthViewHolder extends HealthStateViewHolder {

	public InitHealthViewHolder(@NonNull View view) {
		super(view);
	}
}
