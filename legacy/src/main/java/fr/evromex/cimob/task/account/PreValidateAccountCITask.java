/*
 * Sends the e-mail to preValidateAccount in doInBackground and stores the numeric "code"
 * attribute. When the inherited codeCI equals CODE_CI_OK, it also stores the alias from the reply.
 * Any exception goes to catchCITaskException. postExecute then hands the task to
 * onPreValidateAccountEnd, which can read the public code and alias fields.
 */
package fr.evromex.cimob.task.account;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.CITask;
import fr.evromex.cimob.task.Utils;
import fr.evromex.cimob.task.listener.account.PreValidateAccountListener;
import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Elements;

/**
 * Checks an e-mail address before an account is created. On success it picks up the alias returned by the
 * server.
 */
public class PreValidateAccountCITask extends CITask {

	public static final int CODE_OK = 0;
	public static final int CODE_TECHNICAL_ERROR = 10;
	public static final int CODE_FUNCTIONAL_ERROR = 20;
    
	public static final int CODE_CI_OK = 5081;
	public static final int CODE_CI_SYNTAX_ERROR = 5022;
	public static final int CODE_CI_EXPIRED_SESSION = 5010;

	public static final int CODE_CI_BROKEN_SERVICE = 5031;
    public static final int CODE_CI_INVALID_DATA = 5032;
    public static final int CODE_CI_FATAL_ERROR = 5033;
    public static final int CODE_CI_EMAIL_ALREADY_EXISTS = 5083;

    private PreValidateAccountListener preValidateListener;
    
    private String email;

	public int code;
	public String alias;

    public PreValidateAccountCITask(final PreValidateAccountListener preValidateListener, final CIConnector ciConnector, final String email) {
		super(ciConnector);
		
		this.preValidateListener = preValidateListener;
		this.email = email;
	}

	@Override
	protected Void doInBackground(Void... params) {
		try {
			// Use the request creation defined into the worker
			final XML_Element res = executeRequest();
			parseResXMLAttributes(res);

			// A missing or non-numeric "code" attribute leaves code at CODE_OK (0). For example,
			// code="abc" gives 0, so codeCI is the value tested below.
			code = Utils.parseInt(res.attr("code"), CODE_OK);
			
			// The alias is searched for only when codeCI is CODE_CI_OK (5081). With any other
			// value, such as CODE_CI_EMAIL_ALREADY_EXISTS (5083), alias stays null.
			if (codeCI == CODE_CI_OK) {
				XML_Elements accountNode = res.find("account");
				if(accountNode != null) {
					if(!accountNode.isEmpty()) {
						XML_Element acount = accountNode.get(0);
						if(acount != null) {
							// The account element only gates this step. "pseudo" is looked up from
							// res, and the value of its first match becomes the alias.
							XML_Elements aliasNode = res.find("pseudo");
							if(aliasNode != null) {
								if(!aliasNode.isEmpty()) {
									XML_Element alias = aliasNode.get(0);
									if(alias != null) {
										this.alias = alias.val();
									}
								}
							}
						}
					}
				}
			}

		} catch (final Exception e) {
			catchCITaskException(e);
		}
		return null;
	}
	
	@Override
	protected void postExecute(Void result) {
		super.postExecute(result);
		preValidateListener.onPreValidateAccountEnd(this);
	}
	
	/**
	 * Execute ciConnector.preValidateAccount
	 */
	protected XML_Element executeRequest() throws Exception {
		// doInBackground calls this method rather than the connector directly, so an overriding
		// subclass changes the request but keeps the parsing.
		return ciConnector.preValidateAccount(email);
	}
}
