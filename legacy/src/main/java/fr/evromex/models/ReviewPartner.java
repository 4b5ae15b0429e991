/*
 * Builds a review partner from one XML element: four attributes become its identity and texts, and
 * each action child under actions becomes an Action indexed by its name. The reply and
 * abuse-report getters then look up two fixed names in that map, so which actions exist depends
 * entirely on the parsed XML. Action reads its own five attributes the same way and is never
 * changed after construction.
 */
package fr.evromex.models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Elements;

import java.io.Serializable;
import java.util.HashMap;

public class ReviewPartner implements Serializable
{
	private static final long serialVersionUID = -1076240371899066068L;
	
	private static final String REPLY_ACTION = "droit_reponse";
	private static final String ABUSE_REPORT_ACTION = "signalement_abus";

	@NonNull
	private String mId;
	@NonNull
	private String mName;
	@NonNull
	private String mLabel;
	@NonNull
	private String mMessage;
	@NonNull
	private HashMap<String, Action> mPartnerActionMap;
	
	public ReviewPartner(final XML_Element xmlReviewPartner)
	{
		mId = xmlReviewPartner.attr("id");
		mName = xmlReviewPartner.attr("name");
		mLabel = xmlReviewPartner.attr("label");
		mMessage = xmlReviewPartner.attr("message");
		mPartnerActionMap = new HashMap<>();

		// The selector reaches action elements nested in an actions child; a null result leaves
		// the map empty rather than failing.
		final XML_Elements xmlActions = xmlReviewPartner.find(">actions>action");
		if (xmlActions != null)
		{
			for(final XML_Element xmlAction : xmlActions)
			{
				Action partnerAction = new Action(xmlAction);
				// Keys are action names, so two actions with the same name keep only the later
				// one.
				mPartnerActionMap.put(partnerAction.getName(), partnerAction);
			}
		}
	}

	@NonNull
	public String getId() {
		return mId;
	}

	@NonNull
	public String getName() {
		return mName;
	}

	@NonNull
	public String getLabel() {
		return mLabel;
	}

	@NonNull
	public String getMessage() {
		return mMessage;
	}

	@Nullable
	private Action getAction(@NonNull final String actionName)
	{
		// Both public action getters go through this lookup and differ only in the key; the map
		// yields null when no parsed action carried that name.
		return mPartnerActionMap.get(actionName);
	}

	@NonNull
	public Action getReplyAction()
	{
		return getAction(REPLY_ACTION);
	}

	@NonNull
	public Action getAbuseReportAction()
	{
		return getAction(ABUSE_REPORT_ACTION);
	}

	public static class Action implements Serializable
	{
		private static final long serialVersionUID = -7906154102996154174L;
		@NonNull
		private String mName;
		@NonNull
		private String mUrl;
		@NonNull
		private String mTitle;
		@NonNull
		private String mMessage;
		@NonNull
		private String mButtonLabel;

		public Action(@NonNull final XML_Element xmlPartnerAction)
		{
			mName = xmlPartnerAction.attr("name");
			mUrl = xmlPartnerAction.attr("url");
			mTitle = xmlPartnerAction.attr("title");
			mMessage = xmlPartnerAction.attr("message");
			mButtonLabel = xmlPartnerAction.attr("buttonLabel");
		}

		@NonNull
		public String getName() {
			return mName;
		}

		@NonNull
		public String getUrl() {
			return mUrl;
		}

		@NonNull
		public String getTitle() {
			return mTitle;
		}

		@NonNull
		public String getMessage() {
			return mMessage;
		}

		@NonNull
		public String getButtonLabel() {
			return mButtonLabel;
		}
	}
}
