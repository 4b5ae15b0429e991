package fr.evromex.main;

import android.content.DialogInterface;
import android.os.Bundle;

import com.evromex.R;

import fr.evromex.cimob.task.SendNJCITask;
import fr.evromex.cimob.task.listener.SendNJListener;
import fr.evromex.modules.SNJModule;

/**
 * Signalement d'un numero (SNJModule) : le formulaire rempli est envoye aux services.
 */
public class SNJActivity extends PJBaseActivity implements SendNJListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.default_activity);
		if (savedInstanceState == null) {
			SNJModule module = new SNJModule();
			module.setArguments(getIntent().getExtras());
			replaceFragment(module, R.id.main_content);
		}
	}

	public void sendNJ(String label, String phone, String name, String message) {
		showLoading();
		getDataManager().sendNJ(this, label, phone, name, message);
	}

	@Override
	public void onSendNJEnd(SendNJCITask task) {
		hideLoading();
		if (task.codeCI > 0) {
			finish();
		} else {
			onError(task.message, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
		}
	}
}
