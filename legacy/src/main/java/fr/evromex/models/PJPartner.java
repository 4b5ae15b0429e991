/*
 * Parses partner data from an XML element. The id comes from the direct part children, the
 * description from the value of the first desc match, and the links from lien elements, each
 * turned into a PJWebSite.
 */
package fr.evromex.models;

import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Elements;

import java.io.Serializable;
import java.util.ArrayList;

public class PJPartner implements Serializable {

    private static final long serialVersionUID = -5490036695204526463L;

    public static final String ID_LAFO = "LAFO";

    public String                id;
    public String                description;
    public ArrayList<PJWebSite> links = new ArrayList<>();

    public PJPartner() {
    }

    public PJPartner(XML_Element element) {
        this.parse(element);
    }

    protected void parse(XML_Element element) {
        XML_Elements parts = element.find(">part");
        this.id = parts.attr("id");

        XML_Elements descElements = element.find("desc");
        // With no desc match, description stays null.
        if (null != descElements && descElements.size() > 0) {
            this.description = descElements.get(0).val();
        }

        for (XML_Element part : parts) {
            for (XML_Element link : element.find("lien")) {
                this.links.add(new PJWebSite(link));
            }
        }
    }
}
