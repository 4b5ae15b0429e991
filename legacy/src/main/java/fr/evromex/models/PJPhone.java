/*
 * Models one phone number parsed from XML: the raw number, type, label, tariff strings, and a
 * category derived from the f attribute. parse stores format before computing phoneCategory,
 * because the category is read from that field. Display formatting and hasSpecialCost both depend
 * on phoneCategory. A copy constructor and copyListDeeply let callers duplicate phones without
 * sharing instances.
 */
package fr.evromex.models;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import fr.evromex.utils.PJUtils;
import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class PJPhone implements Serializable {


    private static final long serialVersionUID = -7466814861813180064L;

    public long id;

    public String  num;
    public String  type;
    public String  label;
    public String  numT;
    public boolean doNotCommunicate;

    /**
     * Null gives an empty string; otherwise the dots are removed and the outer spaces trimmed. For
     * example, " 01.23.45 " becomes "012345".
     */
    public String getNum() {
        if (num == null) {
            return "";
        }
        // Remove non significant characters and trim spaces
        return num.replaceAll("\\.", "").trim();
    }

    /**
     * Phone category value
     */
    public String format;
    /**
     * Service tarification
     */
    public String srvT;
    /**
     * Call tarification
     */
    public String callT;
    public String urlT;
    /**
     * Order used to display list of phone numbers
     */
    public int order;

    /**
     * Values of the f attribute that getPhoneCategory(String) maps to categories; "5" maps to
     * MAJORE_SANS_TARIF, not to MAGIC.
     */
    public static final String PHONE_CATEGORY_FREE_VALUE  = "1";
    public static final String PHONE_CATEGORY_BANALISE_VALUE = "2";
    public static final String PHONE_CATEGORY_MAJORE_VALUE = "3";
    public static final String PHONE_CATEGORY_MAGIC_VALUE = "4";
    public static final String PHONE_CATEGORY_MAGIC_WITHOUT_COST_VALUE = "5";
    /**
     * Stays NONE until parse or the copy constructor sets it.
     */
    public PHONE_CATEGORY phoneCategory = PHONE_CATEGORY.NONE;

    /**
     * Category for phone number
     */
    public enum PHONE_CATEGORY {
        GRATUIT,
        BANALISE,
        MAJORE,
        MAGIC,
        MAJORE_SANS_TARIF,
        NONE
    }

    public PJPhone() {
    }

    /**
     * Copies every field except id, which stays 0 in the copy.
     */
    public PJPhone(@NonNull PJPhone phone) {
       num = phone.num;
       type = phone.type;
       label = phone.label;
       format = phone.format;
       numT = phone.numT;
       doNotCommunicate = phone.doNotCommunicate;
       srvT = phone.srvT;
       callT = phone.callT;
       urlT = phone.urlT;
       order = phone.order;
       phoneCategory = phone.phoneCategory;
    }

    public PJPhone(XML_Element element) {
        this.parse(element);
    }

    protected void parse(XML_Element element) {
        this.num = element.attr("num");
        this.type = element.attr("type");
        // Only the exact lowercase string "true" sets the flag.
        this.doNotCommunicate = element.attr("dnc").equals("true");
        this.format = element.attr("f");
        this.label = element.attr("lbl");
        this.srvT = element.attr("srvT");
        this.callT = element.attr("callT");

        // Must run after format is assigned above, since getPhoneCategory() reads format.
        this.phoneCategory = getPhoneCategory();

        this.numT = element.attr("numT");
        this.urlT = element.attr("urlT");

    }


    /**
     * True for every category except NONE.
     */
    public boolean hasSpecialCost() {
        return PHONE_CATEGORY.GRATUIT.equals(phoneCategory) ||
                PHONE_CATEGORY.MAGIC.equals(phoneCategory) ||
                PHONE_CATEGORY.MAJORE.equals(phoneCategory) ||
                PHONE_CATEGORY.BANALISE.equals(phoneCategory) ||
                PHONE_CATEGORY.MAJORE_SANS_TARIF.equals(phoneCategory);
    }

    /**
     * Get category of a phone number
     *
     * @return Phone category
     */
    public PHONE_CATEGORY getPhoneCategory() {
        return getPhoneCategory(format);
    }

    /**
     * Get the category of the phone from its value
     *
     * @param value Phone category value
     * @return {@link PHONE_CATEGORY}
     */
    public static PHONE_CATEGORY getPhoneCategory(String value) {
        // Null, empty, or any string other than "1" to "5" gives NONE. For example, "3" gives
        // MAJORE and "6" gives NONE.
        PHONE_CATEGORY categorie = PHONE_CATEGORY.NONE;

        if (!TextUtils.isEmpty(value)) {
            switch (value) {
                case PHONE_CATEGORY_FREE_VALUE:
                    categorie = PHONE_CATEGORY.GRATUIT;
                    break;
                case PHONE_CATEGORY_BANALISE_VALUE:
                    categorie = PHONE_CATEGORY.BANALISE;
                    break;
                case PHONE_CATEGORY_MAJORE_VALUE:
                    categorie = PHONE_CATEGORY.MAJORE;
                    break;
                case PHONE_CATEGORY_MAGIC_VALUE:
                    categorie = PHONE_CATEGORY.MAGIC;
                    break;
                case PHONE_CATEGORY_MAGIC_WITHOUT_COST_VALUE:
                    categorie = PHONE_CATEGORY.MAJORE_SANS_TARIF;
                    break;
            }
        }
        return categorie;
    }

    /**
     * Permet de recuperer le format de numero de telephone issu de num
     *
     * @return numero de telephone
     */
    public String getFormattedPhoneNumber() {
        String phoneNumber = "";
        // Dots and spaces are stripped, and only an all-digit result is formatted. For example,
        // "01.23 45" becomes "012345", while a number containing "+" returns an empty string.
        if (!TextUtils.isEmpty(num)) {
            String srch = num.replaceAll("\\.", "");
            srch = srch.replace(" ","");
            if (StringUtils.isNumeric(srch)) {
                // NONE and MAJORE_SANS_TARIF use the standard formatter; every other category uses
                // the special one.
                if (PHONE_CATEGORY.NONE.equals(phoneCategory) || PHONE_CATEGORY.MAJORE_SANS_TARIF.equals(phoneCategory)) {
                    // Formate normalement
                    phoneNumber = PJUtils.formatMobilePhoneNumber(srch);
                } else {
                    // format special
                    phoneNumber = PJUtils.formatMobileSpecialPhoneNumber(srch);
                }
            }
        }
        return phoneNumber;
    }

    /**
     * Do a deep copy of the list of PJPhone
     *
     * @param phonesToCopy List of phone to copy
     * @return Collection deep copied
     */
    public static ArrayList<PJPhone> copyListDeeply(@NonNull List<PJPhone> phonesToCopy) {
        // Null entries are skipped, so the result can be shorter than the input; trimToSize then
        // drops the capacity that was reserved for them.
        ArrayList<PJPhone> phones = new ArrayList<>(phonesToCopy.size());

        for (PJPhone phone : phonesToCopy) {
            if (phone != null) {
                phones.add(new PJPhone(phone));
            }
        }

        phones.trimToSize();
        return phones;
    }

}
