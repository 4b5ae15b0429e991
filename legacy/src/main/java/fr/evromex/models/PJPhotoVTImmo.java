package fr.evromex.models;

import fr.evromex.xmlparser.XML_Element;

public class PJPhotoVTImmo extends PJPhotoVT {

    /**
     * Surface totale.
     */
    public String xsurf;
    /**
     * Categorie immo.
     */
    public final String cat;
    /**
     * Ville.
     */
    public final String xcity;
    /**
     * Type de bien immo : maison / appartement / terrain..
     */
    public String prdName;

    /**
     * Default constructor.
     * @param _photoItem element to parse.
     * @param path path of the photo.
     */
    public PJPhotoVTImmo(XML_Element _photoItem, String path) {
        // The parent constructor runs first, so any parsing it triggers sees these fields still
        // unset; cat and xcity stay final and are read only once here.
        super(_photoItem, path);
        xsurf = _photoItem.attr("xsurf");
        cat = _photoItem.attr("cat");
        xcity = _photoItem.attr("xcity");
        prdName = _photoItem.attr("prdName");
    }
}
