/*
 * A list of PJCviItem that also carries a label, type and value from the element's attributes. It
 * gets one item for each direct cviItem child, in document order. toString prints the element's
 * fields, then each item on its own line.
 */
package fr.evromex.models;

import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Elements;

import java.io.Serializable;
import java.util.ArrayList;

public class PJCviElement extends ArrayList<PJCviItem> implements Serializable
{
    private static final long serialVersionUID = 1L;
    public String label;
    public String type;
    public String value;
    
	protected PJCviElement(XML_Element element)
	{
		super();
		// The &#34; entity is turned back into a quote in label and value but not in type.
		this.label = element.attr("label").replaceAll("&#34;", "\"");
		this.type = element.attr("type");
		this.value = element.attr("value").replaceAll("&#34;", "\"");
		
		// The ">" selector is the same one the other parsers use for direct children.
		XML_Elements list = element.find(">cviItem");
		for(XML_Element cviItem : list)
		{
			this.add(new PJCviItem(cviItem));
		}
	}

    @Override
    public String toString()
    {
    	// The output starts with a single header line of type, label and value, and each item
    	// follows on a new line.
    	StringBuilder sbFinal = new StringBuilder();
    	sbFinal.append("type : ").append(type);
    	sbFinal.append(" | label : ").append(label);
    	sbFinal.append(" | value : ").append(value);
    	
    	for(PJCviItem e : this)
    	{
            sbFinal.append("\n").append(e.toString());
    	}
    	
        return sbFinal.toString();
    }
}
