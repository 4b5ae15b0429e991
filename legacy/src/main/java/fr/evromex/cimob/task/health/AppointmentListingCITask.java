package fr.evromex.cimob.task.health;

import android.support.annotation.NonNull;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.mapping.xml.ResponseHeader;
import fr.evromex.cimob.responses.CiCode;
import fr.evromex.cimob.responses.CiResponse;
import fr.evromex.cimob.responses.data.AppointmentListResponseData;
import fr.evromex.cimob.task.AbstractCiSyncTask;
import fr.evromex.xmlparser.XML_Element;

/**
 * Task to list existing Appointments of an User.
 */
public class AppointmentListingCITask extends AbstractCiSyncTask<AppointmentListResponseData, XML_Element> {

	public AppointmentListingCITask(@NonNull CIConnector ci_connector) {
		super(ci_connector);
	}

	@Override
	@NonNull
	protected CiResponse<AppointmentListResponseData> processResponse(@NonNull XML_Element xml_reponse) {
		// The header is always parsed first so the response carries its codes even when no listing
		// follows.
		ResponseHeader responseHeader = new ResponseHeader.Parser().parse(xml_reponse);
		CiResponse<AppointmentListResponseData> ciResponse = new CiResponse<AppointmentListResponseData>(responseHeader.getCode(), responseHeader.getCiCode(), responseHeader.getTitle(), responseHeader.getMessage());

		switch (responseHeader.getCiCode()) {
		// Only APPOINTMENT_OK carries an appointment list; for any other code the data stays unset,
		// so callers must check the code before reading it.
		case CiCode.APPOINTMENT_OK:
			// Appointment List Response
			ciResponse.setData(AppointmentListResponseData.createFromXml(xml_reponse));
			break;
		default:
			break;
		}

		return ciResponse;

	}

	@Override
	@NonNull
	protected XML_Element executeRequest(@NonNull CIConnector ci_connector) throws Exception {
		return ci_connector.getAppointments();
	}
}
