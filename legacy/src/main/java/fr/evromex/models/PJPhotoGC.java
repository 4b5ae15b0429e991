package fr.evromex.models;

import fr.evromex.xmlparser.XML_Element;

/**
 * Photo with location and contributor details
 */
public class PJPhotoGC extends PJPhoto {



    private static final long serialVersionUID = 5115479371542321132L;


    public double latitude;
    public double longitude;
    public String city;
    public String id;
    public String date;
    public String pseudo;
    public boolean allowReporting;
    public String label;

    public PJPhotoGC(XML_Element pn, String label) {
        super(pn);

        // A missing value parses as 0; a negative value such as "-2.3" is kept as is.
        latitude = parseCoordinate(pn.attr("lat"));
        longitude = parseCoordinate(pn.attr("lng"));
        city = pn.attr("city");
        id = pn.attr("photoId");
        date = pn.attr("date");
        pseudo = pn.attr("pseudo");
        allowReporting = "true".equals(pn.attr("allowRUI"));
        this.label = label;
    }

    private static double parseCoordinate(String value) {
        return value.isEmpty() ? 0 : Double.parseDouble(value);
    }

}
