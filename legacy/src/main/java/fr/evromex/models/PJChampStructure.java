/*
 * A labelled, typed field made up of ordered PJChampStructureItem entries. It is either parsed
 * from an element's lbl and type attributes and its direct item children, or built from a label
 * and type, with the items added by the caller. toString prints a header line followed by one line
 * per item.
 */
package fr.evromex.models;

import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Elements;

import java.io.Serializable;
import java.util.ArrayList;

public class PJChampStructure implements Serializable
{

    private static final long serialVersionUID = -4194706639012552175L;

    public String label;
    public String type;

    public ArrayList<PJChampStructureItem> pjChampStructureItems = new ArrayList<PJChampStructureItem>();

    public static final String CHAMP_STRUCTURE_MOT_CLE = "MOT_CLE";
    
    public PJChampStructure() {}
    
    protected PJChampStructure(XML_Element elemChampStructure)
    {
        parse(elemChampStructure);
    }
    
    /**
     * This constructor leaves pjChampStructureItems empty.
     */
    public PJChampStructure(String label, String type)
    {
    	this.label = label;
    	this.type = type;
    }

    protected void parse(XML_Element elemChampStructure)
    {
        this.label = elemChampStructure.attr("lbl");
        this.type = elemChampStructure.attr("type");
        // Clearing first means a second parse replaces the items instead of appending to them.
        this.pjChampStructureItems.clear();
        
        XML_Elements listItem = elemChampStructure.find(">item");
        for(XML_Element elemItem: listItem)
        {
            PJChampStructureItem item = new PJChampStructureItem(elemItem);
            this.pjChampStructureItems.add(item);
        }
    }
    
    @Override
    public String toString()
    {
    	StringBuilder sbFinal = new StringBuilder();
    	// For example, this gives "Type : MOT_CLE | Label : x", followed by each item on its own
    	// line.
    	sbFinal.append("Type : ").append(type).append(" | Label : ").append(label);
    	
    	for(PJChampStructureItem e : pjChampStructureItems)
        {
            sbFinal.append("\n").append(e.toString());
        }
    	
        return sbFinal.toString();
    }
}
