/*
 * A single text item with a highlight level. The XML constructor reads the element's text and its
 * hl attribute. isHighlighted reports whether the level is above zero.
 */
package fr.evromex.models;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;

public class PJChampStructureItem implements Serializable
{
    private static final long serialVersionUID = -6193692554606275925L;
    
    public final int HIGHLIGHT_MOT_CLE=1;
    public String label;
    public int highlight;
    
    public PJChampStructureItem(){}
    public PJChampStructureItem(XML_Element elemXMLChampItem)
    {
        // Restores quotes left as the &#34; entity in the text.
        this.label = elemXMLChampItem.val().replaceAll("&#34;", "\"");
        // The "0" prefix makes an empty hl parse as 0, while "2" becomes "02" and gives 2.
        // Non-numeric text throws NumberFormatException.
        this.highlight = Integer.parseInt("0"+elemXMLChampItem.attr("hl"));
    }
    
    public PJChampStructureItem(String label, int highlight)
    {
    	this.label = label;
    	this.highlight = highlight;
    }
    
    @Override
    public String toString()
    {
    	return label+" - highlight = "+highlight;
    }

    /**
     * Any positive level counts, so 1 and 3 both return true, and 0 or a negative value returns
     * false.
     */
    public boolean isHighlighted(){
    	return highlight>0;
    }
}
