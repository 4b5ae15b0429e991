/*
 * Builds an album from an XML element: it reads the album's type and label, then merges each
 * direct typeP child into typesPhoto. A child whose type matches an existing PJTypePhoto updates
 * that entry; otherwise a new PJTypePhoto is inserted at the child's pos. The constructor calls
 * parse straight away, so the album is filled once built.
 */
package fr.evromex.models;

import android.text.TextUtils;

import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Elements;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Une album :  
 * regroupement des typesPhoto par catégory(ie type)<br/>
 *
 */
public class PJAlbum implements Serializable, Cloneable  {

	private static final long serialVersionUID = -4071668380536276678L;
	//==========================================================================
	//	Construction
	//==========================================================================	
	public PJAlbum(XML_Element elemAlbum)
	{
		super();
		parse(elemAlbum);
	}


	//==========================================================================
	//	DATA
	//==========================================================================
	public String type;
	protected static final String TYPE_VT="VITRINE";
	protected static final String TYPE_PVI="PVI";
	protected static final String TYPE_PARTNER="PT";
	protected static final String TYPE_UG="UG";
	protected static final String TYPE_LF="LF";		
	protected static final String TYPE_VT_AJ="VITRINEAJ";//TYPE REEL
	protected static final String TYPE_URBAN_DIVE="UD";//TYPE REEL
	public String label;
	public ArrayList<PJTypePhoto> typesPhoto = new ArrayList<PJTypePhoto>();

	//==========================================================================
	//	PARSING
	//==========================================================================	
	protected void parse(XML_Element elemAlbum)
	{
		type=elemAlbum.attr("type");
		label=elemAlbum.attr("label");
		//Exploitation des typeP
		XML_Elements listTypeP=elemAlbum.find(">typeP");
		for (XML_Element elemTypeP : listTypeP) {
			
			// On recherche si le typeP existe déjà
			int p=Integer.parseInt("0"+elemTypeP.attr("pos"))-1;
			// The pos attribute is 1-based, and the "0" prefix makes an empty attribute parse as
			// 0, giving p = -1, which is then raised to 0. If the list holds 2 entries, pos "5"
			// gives p = 4, which is lowered to 2, so the entry is appended.
			p=(p>typesPhoto.size()?typesPhoto.size():(p<0?0:p));
			String attrVal=elemTypeP.attr("type");
			PJTypePhoto pjTypePhoto=null;
			// A typeP without its own type is matched by the album's type instead.
			if(TextUtils.isEmpty(attrVal)){
				pjTypePhoto=findTypePhotoByType(type);	
			}else{
				pjTypePhoto=findTypePhotoByType(attrVal);
			}
			if(pjTypePhoto==null)
			{
				// New entries are tagged with the album's type as their second argument.
				pjTypePhoto=new PJTypePhoto(elemTypeP,type);
				typesPhoto.add(p,pjTypePhoto);
			}
			else
			{
				// An existing entry with the same type is re-parsed in place rather than
				// duplicated.
				pjTypePhoto.parse(elemTypeP,type);
			}
		}
	}

	public PJTypePhoto findTypePhotoByType(String iType)
	{
		// With a non-empty type the match is an exact equals. With an empty type the first entry
		// is returned, or null if the list is empty.
		if(!TextUtils.isEmpty(iType)){
			for (PJTypePhoto pjTypePhoto : typesPhoto) {
				if(iType.equals(pjTypePhoto.type)){
					return pjTypePhoto;
				}
			}
		}
		else
		{
			if(!typesPhoto.isEmpty())
				return typesPhoto.get(0);
		}
		return null;
	}

	@Override
	public PJAlbum clone() throws CloneNotSupportedException {
		// Object.clone makes a shallow copy, so the clone shares the same typesPhoto list and
		// PJTypePhoto objects.
		return (PJAlbum) super.clone();
	}
}
