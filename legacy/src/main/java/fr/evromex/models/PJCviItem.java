/*
 * A single entry with an image URL, value and label, read from the element's image, value and
 * label attributes.
 */
package fr.evromex.models;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;

public class PJCviItem implements Serializable
{
    private static final long serialVersionUID = 1L;
    public String imageURL;
    public String value;
    public String label;

	protected PJCviItem(XML_Element element)
	{
		super();
		// The image URL is kept exactly as it appears in the attribute.
		this.imageURL = element.attr("image");
		// Both the &#34; quote entity and the &#xA; newline entity are unescaped, in value and
		// label.
		this.value = element.attr("value").replaceAll("&#34;", "\"").replaceAll("&#xA;", "\n");
		this.label = element.attr("label").replaceAll("&#34;", "\"").replaceAll("&#xA;", "\n");
	}

    @Override
    public String toString()
    {
    	// Prints the three fields on one line, in the order image URL, value, label.
    	StringBuilder sbFinal = new StringBuilder();
    	sbFinal.append("image url : ").append(imageURL);
    	sbFinal.append(" | value : ").append(value);
    	sbFinal.append(" | label : ").append(label);
    	
        return sbFinal.toString();
    }
}
