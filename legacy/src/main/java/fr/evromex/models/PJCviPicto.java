/*
 * A pictogram with an id, image URL and label. It can be parsed from XML, built from explicit
 * values, or copied from another picto. db_id is private and is set by none of these constructors.
 */
package fr.evromex.models;

import android.support.annotation.NonNull;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;

public class PJCviPicto implements Serializable
{
    private static final long serialVersionUID = 1L;
    public String imageURL;
    public String label;
    public String id;
    private long db_id;

	protected PJCviPicto(){}
	/**
	 * The arguments are stored as given, with no unescaping, unlike the XML constructor.
	 */
	public PJCviPicto(String id, String iImageUrl,String iLabel){
		this.imageURL=iImageUrl;
		this.label=iLabel;
		this.id=id;
	}
	
	/**
	 * Copies only id, imageURL and label, so the new object's db_id keeps its default of 0.
	 */
	public PJCviPicto(@NonNull PJCviPicto p){
		this.imageURL=p.imageURL;
		this.label=p.label;
		this.id=p.id;
	}	
	
	protected PJCviPicto(XML_Element element)
	{
		super();
		this.imageURL = element.attr("image");
		// The label is unescaped for &#34; and &#xA;, while the id and image are taken raw.
		this.label = element.attr("label").replaceAll("&#34;", "\"").replaceAll("&#xA;", "\n");
		this.id = element.attr("id");
	}

    @Override
    public String toString()
    {
    	StringBuilder sbFinal = new StringBuilder();
    	// The output shows id, imageURL and label on one line.
    	sbFinal.append("id : ").append(id);
    	sbFinal.append(" | imageURL : ").append(imageURL);
    	sbFinal.append(" | label : ").append(label);
    	
        return sbFinal.toString();
    }
	
}
