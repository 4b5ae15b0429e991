/*
 * Hex-encodes SHA-1 and SHA-256 digests of strings and returns the app package name cut to a
 * bounded length. Each hash method returns an empty string when its digest algorithm is
 * unavailable.
 */
package com.lorveria.helper;

import android.content.Context;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class StringHelper {

    private static final String TAG = "StringHelper";

    /**
     * Returns 40 lowercase hex characters.
     */
    public static String sha1(String originalString) {
        String encoded = "";
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            // getBytes uses the platform default charset, so hashes of non-ASCII text depend on
            // that encoding.
            byte[] shaHash = md.digest(originalString.getBytes());

            StringBuilder shaBuilder = new StringBuilder();
            for (byte byteHash : shaHash) {
                // Adding 0x100 forces a three-digit hex number and substring(1) drops its leading
                // 1, keeping the zero of small bytes: 0x0a becomes 0x10a, "10a", then "0a".
                shaBuilder.append(Integer.toString((byteHash & 0xff) + 0x100, 16).substring(1));
            }
            encoded = shaBuilder.toString();
        } catch(NoSuchAlgorithmException e) {
            LogManager.error(TAG,"Couldn't encode into Sha1: " + e);
        }
        return encoded;
    }

    /**
     * Returns 64 lowercase hex characters.
     */
    public static String sha256(String originalString) {
        String encoded = "";
        try {
            MessageDigest md = MessageDigest.getInstance("SHA256");
            byte[] shaHash = md.digest(originalString.getBytes());

            StringBuilder hexString = new StringBuilder();
            for (byte byteHash : shaHash) {
                String hex = Integer.toHexString(0xff & byteHash);
                // toHexString gives a single digit for bytes under 0x10, so 0x05 comes out as "5"
                // and is padded to "05".
                if(hex.length() == 1) hexString.append('0');
                hexString.append(hex);
            }
            encoded = hexString.toString();
        } catch(NoSuchAlgorithmException e) {
            LogManager.error(TAG, "Couldn't encode into Sha256: " + e);
        }
        return encoded;
    }

    public static String getPackageNameLimited(Context context){
        String packageName = getPackageName(context);
        // Names longer than 256 characters are cut to their first 255; a name of exactly 256 is
        // kept whole.
        if(packageName.length() > 256){
            packageName = getPackageName(context).substring(0, 255);
        }
        return packageName;
    }

    private static String getPackageName(Context context){
        // A null context gives an empty name.
        return context != null ? context.getPackageName() : "";
    }
}
