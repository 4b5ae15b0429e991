/*
 * Extends PJPhoto, parsed with a base URL, with product id, price and display attributes read from
 * the same element.
 */
package fr.evromex.models;

import fr.evromex.xmlparser.XML_Element;

/**
 * Product photo
 */
public class PJPhotoVT extends PJPhoto {

    private static final long serialVersionUID = 4786397391209343665L;
    
    public String prdId;
    
    public String price;
    public String appParam;
    public String priDisp;
    public String priEco;
    public boolean allowRUI = false;
    public boolean isTTC;
    public boolean priFrom;
    public int photoH;
    public int photoW;
    
    public PJPhotoVT(XML_Element photo, String strBaseUrl) {
        super(photo, strBaseUrl);
        
        prdId = photo.attr("prdId");
        price = photo.attr("price");
        appParam = photo.attr("appParam");
        priDisp = photo.attr("priDisp");
        priEco = photo.attr("priEco");
        // Boolean.parseBoolean accepts "true" in any case, and treats any other text, including
        // null, as false.
        allowRUI = Boolean.parseBoolean(photo.attr("allowRUI"));
        isTTC = Boolean.parseBoolean(photo.attr("isTTC"));
        priFrom = Boolean.valueOf(photo.attr("priFrom"));
        // The "0" prefix makes an empty attribute parse as 0 and leaves digits unchanged: "480"
        // becomes "0480", which is 480. Non-digit text still throws NumberFormatException.
        photoH = Integer.parseInt("0"+photo.attr("photoH"));
        photoW = Integer.parseInt("0"+photo.attr("photoW"));
    }

}
