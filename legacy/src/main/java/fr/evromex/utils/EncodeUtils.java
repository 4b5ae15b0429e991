package fr.evromex.utils;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encoding helpers used by the CI web services (session key, passwords, pictures).
 */
public class EncodeUtils {

	/**
	 * AES 128 key shared with the CI servers. The product's key is not in the tree: this one is a
	 * placeholder of the right size, used alike by the stand-in server.
	 */
	private static final byte[] AES_KEY = "0123456789abcdef".getBytes();

	public static String byteArrayToBase64(byte[] bytes) {
		return Base64.encodeToString(bytes, Base64.NO_WRAP);
	}

	/**
	 * Lower case hex SHA-1 of the UTF-8 bytes of text.
	 */
	public static String stringToSHA1(String text) throws Exception {
		MessageDigest digest = MessageDigest.getInstance("SHA-1");
		byte[] hash = digest.digest(text.getBytes("UTF-8"));
		StringBuilder sb = new StringBuilder(hash.length * 2);
		for (byte b : hash) {
			sb.append(String.format("%02x", b & 0xff));
		}
		return sb.toString();
	}

	public static byte[] byteArrayToAES128(byte[] bytes) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY, "AES"));
		return cipher.doFinal(bytes);
	}
}
