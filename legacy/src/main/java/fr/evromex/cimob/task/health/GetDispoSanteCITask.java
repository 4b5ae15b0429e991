package fr.evromex.cimob.task.health;

import android.support.annotation.NonNull;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.mapping.xml.ResponseHeader;
import fr.evromex.cimob.responses.CiCode;
import fr.evromex.cimob.responses.CiResponse;
import fr.evromex.cimob.responses.data.GetDispoCITaskModel;
import fr.evromex.cimob.task.AbstractCiSyncTask;
import fr.evromex.models.health.PjHealthSearchParams;
import fr.evromex.xmlparser.XML_Element;

public class GetDispoSanteCITask extends AbstractCiSyncTask<GetDispoCITaskModel, XML_Element> {

	private PjHealthSearchParams searchParams;

	public GetDispoSanteCITask(@NonNull CIConnector ci_connector, @NonNull PjHealthSearchParams searchParams) {
		super(ci_connector);
		this.searchParams = searchParams;
	}

	@Override
	@NonNull
	protected CiResponse<GetDispoCITaskModel> processResponse(@NonNull XML_Element xml_reponse) {
		ResponseHeader responseHeader = new ResponseHeader.Parser().parse(xml_reponse);
		CiResponse<GetDispoCITaskModel> ciResponse = new CiResponse<GetDispoCITaskModel>(responseHeader.getCode(), responseHeader.getCiCode(), responseHeader.getTitle(), responseHeader.getMessage());
		int ciCode = responseHeader.getCiCode();

		switch (ciCode) {
		case CiCode.HEALTH_NO_CONTENT: // End of available slots reached
		// Both codes carry slot data; any other code leaves the data unset.
		case CiCode.HEALTH_OK:
			GetDispoCITaskModel getDispoCITaskModel = GetDispoCITaskModel.createFromXml(xml_reponse);
			// The end-of-slots flag is set only for HEALTH_NO_CONTENT, so a later change that merges these
			// cases must keep this comparison.
			getDispoCITaskModel.mIsEndOfSlotReached = ciCode == CiCode.HEALTH_NO_CONTENT;
			ciResponse.setData(getDispoCITaskModel);
			break;
		default:
			break;
		}

		return ciResponse;
	}

	@Override
	@NonNull
	protected XML_Element executeRequest(@NonNull CIConnector ci_connector) throws Exception {
		// The search parameters are read when the request runs, not when the task is built, so
		// changes made in between are sent.
		return ci_connector.getDispoSante(searchParams);
	}

}
