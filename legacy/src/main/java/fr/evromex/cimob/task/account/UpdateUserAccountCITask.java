package fr.evromex.cimob.task.account;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.CITask;
import fr.evromex.cimob.task.Utils;
import fr.evromex.cimob.task.listener.account.UpdateUserAccountListener;
import fr.evromex.cimob.utils.account.AccountParser;
import fr.evromex.models.account.AccountProfile;
import fr.evromex.models.account.UserAccount;
import fr.evromex.xmlparser.XML_Element;

/**
 * Updates an account and keeps the returned state in public fields. The parsing is the same as in
 * CreateUserAccountCITask.
 */
public class UpdateUserAccountCITask extends CITask {
	public static final int CODE_OK = 0;
	public static final int CODE_TECHNICAL_ERROR = 10;
	public static final int CODE_FUNCTIONAL_ERROR = 20;

	public static final int CODE_CI_OK = 5081;
	public static final int CODE_CI_SYNTAX_ERROR = 5022;
	public static final int CODE_CI_EXPIRED_SESSION = 5010;

	public static final int CODE_CI_BROKEN_SERVICE = 5031;
	public static final int CODE_CI_INVALID_DATA = 5032;
	public static final int CODE_CI_FATAL_ERROR = 5033;

	private UpdateUserAccountListener updateListener;

	private UserAccount accountToUpdate;
	private AccountProfile profile;

	public boolean isReviewSent;
	public UserAccount userAccount;

	public boolean isCguValid;

	public String pjCguUrl;
	public String globalCguUrl;

	public int code;

	/**
	 * Job to update the current {@link fr.evromex.models.account.UserAccount} using Content Integrator(CI) Web Service (WS).
	 *
	 * @param updateListener   The callback that will be called at the end of the request
	 * @param ciConnector      Where we use our {@link CIConnector} instance
	 * @param accountToUpdate  A {@link fr.evromex.models.account.UserAccount} object filled with requires datas (pseudo and email)
	 * @param profile          {@link fr.evromex.models.account.AccountProfile}
	 */
	public UpdateUserAccountCITask(final UpdateUserAccountListener updateListener, final CIConnector ciConnector, final UserAccount accountToUpdate, final AccountProfile profile) {
		super(ciConnector);

		this.updateListener = updateListener;

		this.accountToUpdate = accountToUpdate;
		this.profile = profile;
	}

	@Override
	protected Void doInBackground(Void... params) {
		try {
			// Use the request creation defined into the worker
			final XML_Element res = executeRequest();
			parseResXMLAttributes(res);

			// When the code attribute is missing or invalid, the result falls back to CODE_OK.
			code = Utils.parseInt(res.attr("code"), CODE_OK);


			// isReviewSent is true only for exactly "true". Unlike SynConnectCITask, codeCI 168 is
			// not taken into account.
			isReviewSent = "true".equals(res.attr("sendRev"));
			final AccountParser.ParsedAccount asetupSettings = AccountParser.parseAccountXml(res);
			userAccount = asetupSettings.getUserAccount();

			// An exception from a missing CGU part leaves the remaining fields at their defaults.
			isCguValid = asetupSettings.getCgus().isCguValid;
			pjCguUrl = asetupSettings.getCgus().pjCgu.getUrl();
			globalCguUrl = asetupSettings.getCgus().globalCgu.getUrl();

		} catch (Exception e) {
			// After this catch, a partly filled state can reach the listener.
			catchCITaskException(e);
		}
		return null;
	}

	@Override
	protected void postExecute(Void result) {
		super.postExecute(result);
		updateListener.onUpdateUserAccountEnd(this);
	}

	/**
	 * Execute the request by using {@link CIConnector}
	 *
	 * @return A {@link fr.evromex.xmlparser.XML_Element} which represents the response body
	 */
	protected XML_Element executeRequest() throws Exception {
		return ciConnector.updateMoreUserAccount(accountToUpdate, profile);
	}
}
