package fr.evromex.ui.account.connected.health;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.evromex.R;

import fr.evromex.cimob.responses.data.AppointmentListResponseData;
import fr.evromex.core.user.appointment.AppointmentRequesterCallback;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.models.Appointment;
import fr.evromex.ui.account.utils.PJDialogModuleBuilder;

/**
 * The health appointments of the connected user, asked for each time the screen comes back.
 */
public class HealthManagementActivity extends PJBaseActivity implements AppointmentRequesterCallback {

	private ArrayAdapter<String> appointmentsAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ListView appointmentsView = new ListView(this);
		appointmentsAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
		appointmentsView.setAdapter(appointmentsAdapter);
		setContentView(appointmentsView);
		setTitle(R.string.my_health_appointment);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// The callback is set first: a result held while paused is delivered at once.
		getDataManager().setAppointmentRequestCallback(this);
		showLoading();
		getDataManager().getAppointmentListing();
	}

	@Override
	protected void onPause() {
		getDataManager().removeAppointmentListener();
		super.onPause();
	}

	@Override
	public void onRequestSuccess(@Nullable AppointmentListResponseData appointmentListResponse) {
		hideLoading();
		appointmentsAdapter.clear();
		if (appointmentListResponse != null) {
			for (Appointment appointment : appointmentListResponse.getAppointmentList()) {
				appointmentsAdapter.add(appointment.mName + "\n" + appointment.mStartDate);
			}
		}
	}

	@Override
	public void onRequestFailed(@Nullable String message) {
		hideLoading();
		showDialog(new PJDialogModuleBuilder().setMessage(message).setPositiveButton(R.string.ok).build());
	}
}
