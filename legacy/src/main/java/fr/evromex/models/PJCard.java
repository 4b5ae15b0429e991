/*
 * A menu card made of the title attribute plus one PJListDish for each direct lstDish child, kept
 * in document order.
 */
package fr.evromex.models;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;
import java.util.ArrayList;

public class PJCard implements Serializable, Cloneable {
    private static final long serialVersionUID = -3714669882336428937L;
    public String title;
    public ArrayList<PJListDish> listDishes = new ArrayList<>();

    public PJCard(XML_Element ele) {
        
        this.title = ele.attr("title");
        
        for (XML_Element elemXMLListDish : ele.find(">lstDish")) {
            
            PJListDish pjListDish = new PJListDish(elemXMLListDish);
            this.listDishes.add(pjListDish);
        }
    }
    

	/**
	 * Cloning
	 */
	@Override
	public PJCard clone() throws CloneNotSupportedException 
	{
		// The clone is shallow, so it shares the listDishes list and its PJListDish objects with
		// the original.
		return (PJCard) super.clone();
	}
}
