/*
 * Adds vehicle attributes read from the same XML element: brand, model, product name, city and two
 * extra labels. They are read after PJPhotoVT has parsed the product and photo fields.
 */
package fr.evromex.models;

import fr.evromex.xmlparser.XML_Element;

/**
 * Product photo with vehicle details
 */
public class PJPhotoVTAuto extends PJPhotoVT {
    
    public String brand;
    public String xlabel1;
    public String xlabel2;
    public String xcity;
    public String model;
    public String prdName;
    
    public PJPhotoVTAuto(XML_Element photo, String strBaseUrl) {
        super(photo, strBaseUrl);
        
        brand = photo.attr("brand");
        xlabel1 = photo.attr("xlabel1");
        xlabel2 = photo.attr("xlabel2");
        xcity = photo.attr("xcity");
        model = photo.attr("model");
        prdName = photo.attr("prdName");
    }

}
