/*
 * Deletes one appointment through the connector and turns the server reply into a header-only
 * response. executeRequest sends the delete using the stored appointment's ids, and
 * processResponse reads only the reply's header into a CiResponse whose String data is never set
 * here.
 */
package fr.evromex.cimob.task.health;

import android.support.annotation.NonNull;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.mapping.xml.ResponseHeader;
import fr.evromex.cimob.responses.CiResponse;
import fr.evromex.cimob.task.AbstractCiSyncTask;
import fr.evromex.models.Appointment;
import fr.evromex.xmlparser.XML_Element;

/**
 * Task to delete Appointment.
 */
public class AppointmentDeleteCITask extends AbstractCiSyncTask<String, XML_Element> {

	@NonNull
	private final Appointment appointment;

	public AppointmentDeleteCITask(@NonNull CIConnector ci_connector, @NonNull Appointment appointment) {
		super(ci_connector);
		this.appointment = appointment;
	}

	@Override
	@NonNull
	protected CiResponse<String> processResponse(@NonNull XML_Element xml_reponse) {
		ResponseHeader responseHeader = new ResponseHeader.Parser().parse(xml_reponse);
		return new CiResponse<String>(responseHeader.getCode(), responseHeader.getCiCode(), responseHeader.getTitle(), responseHeader.getMessage());
	}

	@Override
	@NonNull
	protected XML_Element executeRequest(@NonNull CIConnector ci_connector) throws Exception {
		// Only mRdvId and mGroupId are sent; the rest of the stored appointment is not used.
		return ci_connector.deleteAppointment(appointment.mRdvId, appointment.mGroupId);
	}
}
