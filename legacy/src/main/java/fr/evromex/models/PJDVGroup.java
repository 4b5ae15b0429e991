/*
 * A group label plus an ordered list of the text of each direct dvData child. The label is
 * unescaped for quotes and newlines, while the values are kept as raw text.
 */
package fr.evromex.models;

import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Elements;

import java.io.Serializable;
import java.util.ArrayList;

public class PJDVGroup implements Serializable
{
    private static final long serialVersionUID = 1L;
    public String mLabel;
    public ArrayList<String> mValues = new ArrayList<String>();

	protected PJDVGroup(XML_Element element)
	{
		super();
		this.mLabel = element.attr("label").replaceAll("&#34;", "\"").replaceAll("&#xA;", "\n");
		
		XML_Elements list = element.find(">dvData");
		for(XML_Element dvData : list)
		{
			// The values are taken from element text through val(), not from attributes.
			String value = dvData.val();
			this.mValues.add(value);
		}
	}

	
    @Override
    public String toString()
    {
    	StringBuilder sbFinal = new StringBuilder();
    	// Only the size is shown, so a group with three values prints " | label : Foo (3)".
    	sbFinal.append(" | label : ").append(mLabel).append(" (").append(mValues.size()).append(")");
   	
        return sbFinal.toString();
    }
}
