/*
 * Turns an Android Address into display text, using only number, street and locality and skipping
 * empty parts.
 */
package fr.evromex.calvevel.utils;

import android.location.Address;
import android.text.TextUtils;

import java.util.Locale;

public class AddressHelper {

    /**
     * Puts the locality on the first line and "number street" on the second, e.g. "Lyon\n12 Rue
     * X". A null locality still leaves the leading newline.
     */
    public static String formatAddressReverse(Address address) {
        StringBuilder sb = new StringBuilder(address.getLocality() == null ? "" : address.getLocality()).append("\n");

        if (!TextUtils.isEmpty(address.getSubThoroughfare())) {
            sb.append(address.getSubThoroughfare()).append(" ");
        }
        sb.append(address.getThoroughfare() == null ? "" : address.getThoroughfare());

        return sb.toString();
    }

    /**
     * Builds one line such as "12 Rue X, LYON", with the locality in upper case. With no locality,
     * the result ends with ", ".
     */
    public static String formatAddress(Address address) {
    	StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(address.getSubThoroughfare())) {
            sb.append(address.getSubThoroughfare()).append(" ");
        }

        if (!TextUtils.isEmpty(address.getThoroughfare())) {
        	sb.append(address.getThoroughfare()).append(", ");
        }

        if (!TextUtils.isEmpty(address.getLocality())) {
        	sb.append(address.getLocality().toUpperCase(Locale.FRANCE));
        }

        return sb.toString();
    }
}
