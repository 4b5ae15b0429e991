/*
 * Builds a showcase product from one XML element: the constructor hands off to parse, which reads
 * the string attributes, the product count and, when a first child element exists, an album.
 * Instances are serializable and can be cloned.
 */
package fr.evromex.models;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;

public class PJProductVT implements Serializable, Cloneable {

	private static final long serialVersionUID = -4211340440686343877L;

    public static final String TYPE_VT = "VT";

    public String type;

    public String label;

    public String referenceCustomer;

    public String referenceShowCase;

    public int totalProduct;

    public String appURL;

    public PJAlbum album;

	public PJProductVT(XML_Element _item) {
		parse(_item);
	}

	protected void parse(XML_Element _item) {
        type = _item.attr("type");
		this.label = _item.attr("label");
		this.referenceCustomer = _item.attr("refC");
        this.referenceShowCase = _item.attr("refV");
        // Prefixing "0" makes an empty attribute parse as 0, e.g. "12" becomes "012", which is 12;
        // non-digit text makes parseInt throw.
        this.totalProduct = Integer.parseInt("0" + _item.attr("nbr"));
        this.appURL = _item.attr("appURL");
        XML_Element albumItem = _item.firstChild();
        if (albumItem != null){
            this.album = new PJAlbum(albumItem);
        }
	}

    @Override
    public PJProductVT clone() throws CloneNotSupportedException {
        // Object.clone copies fields shallowly, so the clone shares the same album.
        return (PJProductVT)super.clone();
    }
}
