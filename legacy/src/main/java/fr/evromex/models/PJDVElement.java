/*
 * A list of PJDVGroup with a label and type taken from the element's attributes. It gets one group
 * for each direct dvGroup child, in document order. TYPE lists named constants, and DV_HAPPY_HOUR
 * holds a string with the same text as one of them.
 */
package fr.evromex.models;

import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Elements;

import java.io.Serializable;
import java.util.ArrayList;

public class PJDVElement extends ArrayList<PJDVGroup> implements Serializable
{
    private static final long serialVersionUID = 1L;
    public String label;
    public String type;
    /**
     * This field is static but not final, so any code can reassign it.
     */
    public static String DV_HAPPY_HOUR = "HAPPY_HOUR";
   
    public enum TYPE{
    	DV_PRODUIT,
    	DV_MARQUE,
    	DV_SERVICE,
    	DV_CLIENTELE,
    	DV_ZONE,
    	DV_RESEAU,
    	DV_CERTIFICATION,
    	DV_AMBIANCE,
        DV_HAPPY_HOUR
    };

	protected PJDVElement(XML_Element element)
	{
		super();
		// Only the quote entity is unescaped here, while PJDVGroup also turns the &#xA; entity
		// into a newline in its labels.
		this.label = element.attr("label").replaceAll("&#34;", "\"");
		this.type = element.attr("type");
		
		XML_Elements list = element.find(">dvGroup");
		for(XML_Element dvGroup : list)
		{
			this.add(new PJDVGroup(dvGroup));
		}
	}
	
    @Override
    public String toString()
    {
    	StringBuilder sbFinal = new StringBuilder();
    	sbFinal.append("type : ").append(type);
    	sbFinal.append(" | label : ").append(label);
    	// Each group adds a line showing its label and value count, not the values themselves.
    	for(PJDVGroup e : this)
        {
            sbFinal.append("\n").append(e.toString());
        }
        return sbFinal.toString();
    }
}
