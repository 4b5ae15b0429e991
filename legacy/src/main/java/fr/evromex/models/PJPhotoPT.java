/*
 * Extends PJPhoto with partner label, logo, click and type strings. These are passed in by the
 * caller rather than read from the element, while the photo fields are parsed from the element
 * without a base URL.
 */
package fr.evromex.models;

import fr.evromex.xmlparser.XML_Element;

/**
 * Partner photo
 */
public class PJPhotoPT extends PJPhoto {

    private static final long serialVersionUID = 4511981782281453048L;

    public static final String PARTNER_1001_MENU_KEY = "MU";

    public String partnerLabel;
    public String partnerLogo;
    public String partnerClick;
    public String partnerType;

    public PJPhotoPT(XML_Element pn, String partnerLabel, String partnerLogo, String partnerClick, String partnerType) {
        super(pn);
        this.partnerLabel = partnerLabel;
        this.partnerLogo = partnerLogo;
        this.partnerClick = partnerClick;
        this.partnerType = partnerType;
    }

}
