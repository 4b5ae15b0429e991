package fr.evromex.models.urm;

import android.support.annotation.NonNull;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;

/**
 * Remarketing data of a place (the pushA element), sent with the call, go-to and transac actions.
 */
public class PJRemarketing implements Serializable {
	private static final long serialVersionUID = 1L;

	public long dbId;
	private String mCodeEtab;
	private String mCodeLoc;
	private String mCodeAN9;
	private boolean mActionElligibleGoTo;
	private boolean mActionElligibleCall;
	private String mActionTiming;
	private String mTransacTiming;
	private String mTheme;

	public PJRemarketing() {
	}

	/**
	 * The dbId is not copied.
	 */
	public PJRemarketing(@NonNull PJRemarketing remarketing) {
		mCodeEtab = remarketing.mCodeEtab;
		mCodeLoc = remarketing.mCodeLoc;
		mCodeAN9 = remarketing.mCodeAN9;
		mActionElligibleGoTo = remarketing.mActionElligibleGoTo;
		mActionElligibleCall = remarketing.mActionElligibleCall;
		mActionTiming = remarketing.mActionTiming;
		mTransacTiming = remarketing.mTransacTiming;
		mTheme = remarketing.mTheme;
	}

	public PJRemarketing(@NonNull XML_Element pushA) {
		mCodeEtab = pushA.attr("codEtab");
		mCodeLoc = pushA.attr("codLoc");
		mCodeAN9 = pushA.attr("an9");
		mActionElligibleGoTo = "true".equals(pushA.attr("goTo"));
		mActionElligibleCall = "true".equals(pushA.attr("call"));
		mActionTiming = pushA.attr("actionTiming");
		mTransacTiming = pushA.attr("transacTiming");
		mTheme = pushA.attr("theme");
	}

	public String getCodeEtab() {
		return mCodeEtab;
	}

	public String getCodeAN9() {
		return mCodeAN9;
	}

	public boolean isActionElligibleGoTo() {
		return mActionElligibleGoTo;
	}

	public boolean isActionElligibleCall() {
		return mActionElligibleCall;
	}

	public String getActionTiming() {
		return mActionTiming;
	}

	public String getTransacTiming() {
		return mTransacTiming;
	}

	public String getTheme() {
		return mTheme;
	}
}
