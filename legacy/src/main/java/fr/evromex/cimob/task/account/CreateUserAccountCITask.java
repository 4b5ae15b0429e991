package fr.evromex.cimob.task.account;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.CITask;
import fr.evromex.cimob.task.Utils;
import fr.evromex.cimob.task.listener.account.CreateUserAccountListener;
import fr.evromex.cimob.utils.account.AccountParser;
import fr.evromex.models.account.AccountProfile;
import fr.evromex.models.account.UserAccount;
import fr.evromex.xmlparser.XML_Element;

/**
 * Creates an account and keeps the parsed response in public fields for the listener to read.
 */
public class CreateUserAccountCITask extends CITask {

	/**
	 * The CODE_* values are compared with the "code" attribute. The CODE_CI_* values are the
	 * server codes that parseResXMLAttributes is expected to put in codeCI.
	 */
	public static final int CODE_OK = 0;
	public static final int CODE_TECHNICAL_ERROR = 10;
	public static final int CODE_FUNCTIONAL_ERROR = 20;

	public static final int CODE_CI_OK = 5081;
	public static final int CODE_CI_SYNTAX_ERROR = 5022;
	public static final int CODE_CI_EXPIRED_SESSION = 5010;

	public static final int CODE_CI_BROKEN_SERVICE = 5031;
	public static final int CODE_CI_INVALID_DATA = 5032;
	public static final int CODE_CI_FATAL_ERROR = 5033;

	private CreateUserAccountListener createListener;

	private UserAccount newAccount;
	private String password;
	private AccountProfile profile;

	public boolean isReviewSent;
	public UserAccount userAccount;

	public boolean isCguValid;

	public String pjCguUrl;
	public String globalCguUrl;

	public int code;

	/**
	 * Job to create a {@link fr.evromex.models.account.UserAccount} using Content Integrator(CI) Web Service (WS).
	 *
	 * @param createListener The callback that will be called at the end of the request
	 * @param ciConnector    Where we use our {@link CIConnector} instance
	 * @param newAccount     A {@link UserAccount} object filled with requires datas (pseudonyme and email)
	 * @param password       The password to set
	 * @param profile        User profile
	 */
    public CreateUserAccountCITask(final CreateUserAccountListener createListener, final CIConnector ciConnector, final UserAccount newAccount, final String password, AccountProfile profile) {
		super(ciConnector);

		this.createListener = createListener;

		this.newAccount = newAccount;
		this.password = password;
		this.profile = profile;
	}

	@Override
	protected Void doInBackground(Void... params) {
		try {
			// Use the request creation defined into the worker
			final XML_Element res = executeRequest();
			parseResXMLAttributes(res);

			// When the attribute is missing or not a number, code falls back to CODE_OK, which is
			// 0. So a response without a code reads as success.
			code = Utils.parseInt(res.attr("code"), CODE_OK);

			// Only the exact string "true" counts. Any other value, or no attribute, gives false.
			isReviewSent = "true".equals(res.attr("sendRev"));
			final AccountParser.ParsedAccount asetupSettings = AccountParser.parseAccountXml(res);
			userAccount = asetupSettings.getUserAccount();

			// If getCgus(), pjCgu or globalCgu is null, the exception is caught below and the
			// fields after it are not set.
			isCguValid = asetupSettings.getCgus().isCguValid;

			pjCguUrl = asetupSettings.getCgus().pjCgu.getUrl();
			globalCguUrl = asetupSettings.getCgus().globalCgu.getUrl();

		} catch (Exception e) {
			// If this catch runs, every field not yet assigned keeps its default: 0, false or
			// null.
			catchCITaskException(e);
		}
		return null;
	}

	@Override
	protected void postExecute(Void result) {
		super.postExecute(result);
		createListener.onCreateUserAccountEnd(this);
	}

	/**
	 * Execute the request by using {@link CIConnector}
	 *
	 * @return A {@link fr.evromex.xmlparser.XML_Element} which represents the response body
	 */
	protected XML_Element executeRequest() throws Exception {
		return ciConnector.createMoreUserAccount(newAccount, password, profile);
	}
}
