package fr.evromex.models;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;

/**
 * Offer entry read from an XML node: its attributes plus its text content as the full description.
 */
public class PJFormula implements Serializable, Cloneable
{
    private static final long serialVersionUID = -7170729951152564487L;

    /**
     * contains the formula title
     */
    public String title;

    /**
     * contains the formula short description
     */
    public String desc;

    /**
     * contains the price
     */
    public String price;

    /**
     * contains the full description
     */
    public String infos;

    public PJFormula(XML_Element pNode)
    {
        super();

        title = pNode.attr("title");
        desc = pNode.attr("desc");
        price = pNode.attr("price");
        infos = pNode.val();
    }

    @Override
    public PJFormula clone() throws CloneNotSupportedException
    {
        return (PJFormula) super.clone();
    }
}
