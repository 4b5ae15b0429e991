package stubs.xmlservices;

import stubs.xmlservices.Services.Account;
import stubs.xmlservices.Services.Session;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the legacy app's XML services: the account checks of the account screens. A
 * mobile number given to an account waits for its SMS code (synConnect answers 128 until then):
 * requestSmsCode sends a new code to a mobile number (06 or 07) and confirmSmsCode confirms the
 * number with that code; verifyAccount, setAccountCGU (the CGU accepted) and connectUserFB (an
 * account per Facebook token) complete them. Tasks read "code" (0 when done) and codeCI.
 */
final class AccountChecks {

	static final int SMS_SENT = 140;
	static final int SMS_SENT_MAX = 141;
	static final int SMS_CONFIRMED = 142;
	static final int SMS_WRONG = 143;
	static final int SMS_MAX_PER_SESSION = 3;
	static final int NOT_CONNECTED = 112;

	private static final SecureRandom RANDOM = new SecureRandom();

	private AccountChecks() {
	}

	/**
	 * A French mobile number (06 or 07, spaces, dots and dashes left out).
	 */
	static boolean isMobile(String number) {
		return number != null && number.replaceAll("[ .\\-]", "").matches("0[67][0-9]{8}");
	}

	static Xml requestSmsCode(String root, Session s, Map<String, String> p, Map<String, String> smsSent) {
		if (s.account == null) {
			return Services.answer(root, NOT_CONNECTED, "Vous n'êtes pas connecté.").attr("code", 1);
		}
		String mobile = String.valueOf(p.get("numeroMobile")).replaceAll("[ .\\-]", "");
		if (!isMobile(mobile)) {
			return Services.answer(root, Services.MALFORMED, "Numéro de mobile invalide.").attr("code", 1);
		}
		if (s.smsRequested >= SMS_MAX_PER_SESSION) {
			return Services.answer(root, SMS_SENT_MAX, "Vous avez atteint le nombre maximum de SMS.").attr("code", 1);
		}
		s.smsRequested++;
		s.account.pendingMobile = mobile;
		s.account.smsCode = String.format("%06d", RANDOM.nextInt(1_000_000));
		smsSent.put(mobile, s.account.smsCode);
		return Services.answer(root, SMS_SENT, "Un code vous a été envoyé par SMS.").attr("code", 0);
	}

	static Xml confirmSmsCode(String root, Session s, Map<String, String> p) {
		Account a = s.account;
		if (a == null) {
			return Services.answer(root, NOT_CONNECTED, "Vous n'êtes pas connecté.").attr("code", 1);
		}
		if (a.smsCode == null || !a.smsCode.equals(String.valueOf(p.get("codeSMS")).trim())) {
			return Services.answer(root, SMS_WRONG, "Le code saisi est incorrect.").attr("code", 1);
		}
		a.mobile = a.pendingMobile;
		a.mobileConfirmed = true;
		a.smsCode = null;
		return Services.answer(root, SMS_CONFIRMED, "Votre numéro de mobile est confirmé.").attr("code", 0);
	}

	/**
	 * 105 with the account when it is complete and its mobile, if any, confirmed; else 113.
	 */
	static Xml verifyAccount(String root, Session s, Xml account) {
		Account a = s.account;
		if (a == null) {
			return Services.answer(root, NOT_CONNECTED, "Vous n'êtes pas connecté.");
		}
		boolean verified = a.complete && (!isMobile(a.mobile) || a.mobileConfirmed);
		Xml res = Services.answer(root, verified ? 105 : 113, verified ? "" : "Votre compte n'est pas encore vérifié.");
		res.add(account);
		return res;
	}

	static Xml setAccountCGU(String root, Session s) {
		if (s.account == null) {
			return Services.answer(root, NOT_CONNECTED, "Vous n'êtes pas connecté.");
		}
		s.account.complete = !Directory.isEmpty(s.account.pseudo);
		return Services.answer(root, 104, "Les conditions générales d'utilisation sont acceptées.");
	}

	/**
	 * The account of a Facebook token (fbtk): 804 when known, 805 when created, with its id and
	 * pseudo.
	 */
	static Xml connectUserFB(String root, Session s, Map<String, String> p, List<Account> accounts, AtomicInteger counter) {
		String token = p.get("fbtk");
		if (Directory.isEmpty(token)) {
			return Services.answer(root, Services.MALFORMED, "Connexion Facebook impossible.");
		}
		String uid = "FB" + Integer.toHexString(token.hashCode());
		Account account = accounts.stream().filter(a -> uid.equals(a.uid)).findFirst().orElse(null);
		boolean created = account == null;
		if (created) {
			account = new Account();
			account.id = "U" + counter.incrementAndGet();
			account.uid = uid;
			account.type = "FB";
			account.pseudo = "Membre" + account.id.substring(1);
			accounts.add(account);
		}
		s.account = account;
		return Services.answer(root, created ? 805 : 804, "Vous êtes connecté.").attr("idUtilisateur", account.id)
				.attr("pseudo", account.pseudo).attr("grade", "1");
	}
}
