/*
 * Parses one photo group of an album. The group's type falls back to the given album type, and its
 * labels and counters are read. Each direct photo child then either updates a matching existing
 * photo or becomes a new photo whose subclass depends on the album type. The photos are sorted at
 * the end.
 */
package fr.evromex.models;

import android.text.TextUtils;

import fr.evromex.utils.PJUtils;
import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

public class PJTypePhoto implements Serializable, Cloneable {

	private static final long serialVersionUID = -93641077322744582L;
	public static final String TYPE_VT = "VT";
	public static final String TYPE_LAFO = "LAFO";
	public static final String TYPE_UGC = "UGC";
	public static final String TYPE_PGC = "PGC";
	public static final String TYPE_PVI = "PVI";
	public static final String TYPE_AGC = "AGC";
	public static final String TYPE_URBAN_DIVE = "UD";
	public static final String TYPE_PT = "PT";
	public String type;
	public String label;
	public String click;
	public String logo;
	public String labelP;
	public String appPath;
	public String path;
	/**
	 * The -1 defaults are always overwritten by parse, which the constructor calls; an empty
	 * attribute yields 0.
	 */
	public int pos = -1;
	public int count = -1;
	public int countP = -1;
	public int countS = -1;
	public ArrayList<PJPhoto> photos = new ArrayList<PJPhoto>();

	public PJTypePhoto(XML_Element _item, String type) {
		parse(_item, type);
	}

	/**
	 * @param _item element to parse.
	 * @param type album type, used when the element has no type attribute.
	 */
	protected void parse(XML_Element _item, String type) {
		this.type = _item.attr("type");
		if (TextUtils.isEmpty(this.type)) {
			// The type parameter is used only when the element has no type attribute of its own.
			this.type = type;
		}
		this.label = _item.attr("label");
		this.click = _item.attr("clickP");
		this.logo = _item.attr("logoP");
		this.labelP = _item.attr("labelP");
		this.appPath = _item.attr("appPath");
		this.pos = Integer.parseInt("0" + _item.attr("pos"));
		this.count = Integer.parseInt("0" + _item.attr("count"));
		this.countP = Integer.parseInt("0" + _item.attr("countP"));
		this.countS = Integer.parseInt("0" + _item.attr("countS"));
		for (XML_Element child : _item.find(">photo")) {
			String photoURL = child.attr("photoURL");
			int pos = Integer.parseInt("0" + child.attr("pos"));
			// A photo matches only when its URL, group type and position are all equal.
			PJPhoto current = findPhotoByURL(path + photoURL, this.type, pos);

			// A match of type VT is not re-parsed: like an unmatched photo, it falls through, and
			// a new photo is added beside it.
			if (current != null && !"VT".equals(current.type)) { // VT = mise à jour nouveauté
				current.parse(child, "");
				continue;
			}

			PJPhoto addPhoto;
			// The subclass is chosen from the type parameter, not from the group's own type
			// attribute.
			if ("UG".equals(type)) { // UGC
				addPhoto = new PJPhotoGC(child, this.label);
			} else if ("UD".equals(type)) {  // Urban Dive
				addPhoto = new PJPhotoUD(child);
			} else if ("PT".equals(type)) {
				addPhoto = new PJPhotoPT(child, this.label, this.logo, this.click, this.type);
			} else if ("PVI".equals(type)) {
				addPhoto = new PJPhoto(child);
			} else if ("VITRINE".equals(type)) {
				addPhoto = new PJPhotoVT(child, this.path);
			} else if ("VITRINEAJ".equals(type)) {
				final String typeFromXmlFormat = child.attr("type");
				if (null != typeFromXmlFormat) {
					// Here the child's own type attribute picks the subclass. VH, VO, HP and HE
					// give PJPhotoVTImmo, VA and VM give PJPhotoVTAuto, and any other value gives
					// PJPhotoVT.
					PJBlocTag.TYPE blocType = PJBlocTag.getTypeFromString(typeFromXmlFormat);

					switch (blocType) {
						case VH:
						case VO:
						case HP:
						case HE:
							addPhoto = new PJPhotoVTImmo(child, this.path);
							break;
						case VA:
						case VM:
							addPhoto = new PJPhotoVTAuto(child, this.path);
							break;
						default:
							addPhoto = new PJPhotoVT(child, this.path);
							break;
					}

				} else {
					addPhoto = new PJPhotoVT(child, this.path);
				}
			} else if ("LF".equals(type)) {
				addPhoto = new PJPhoto(child);
			} else {
				// Photos of an unrecognised album type are logged and skipped.
				PJUtils.log(PJUtils.LOG.WARNING, "new unknown album type : " + type);
				continue;
			}

			photos.add(addPhoto);
		}

		// Re-sorts the whole list by PJPhoto's natural ordering, including photos updated in
		// place.
		Collections.sort(photos);
	}

	public PJPhoto findPhotoByURL(String url, String type, int pos) {

		if (TextUtils.isEmpty(url) || TextUtils.isEmpty(type)) {
			return null;
		}

		for (PJPhoto photo : photos) {
			if (url.equals(photo.photoURL) && type.equals(photo.type) && photo.pos == pos) {
				return photo;
			}
		}
		return null;
	}

    @Override
    public PJTypePhoto clone() throws CloneNotSupportedException {
        // Shallow copy: the clone shares the same photos list.
        return (PJTypePhoto)super.clone();
    }
}
