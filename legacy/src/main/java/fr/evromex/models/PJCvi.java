package fr.evromex.models;

import android.support.annotation.NonNull;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * CVI (carte de visite interactive) d'un bloc : une liste d'elements types (slogan, description,
 * chef, marques...).
 */
public class PJCvi implements Serializable {
	private static final long serialVersionUID = 1L;

	public enum CVI_TYPE {
		SLOGAN, DESCRIPTION, PHOTO, CHEF, AMBIANCE, CHAMBRE, COUVERT, CAPACITE, CLIENTELE, SPECIALITE,
		PRODUIT, RESTAURANT, ZONE, MARQUE, EQUIPEMENT, HONORAIRE, REGLEMENTATION, CREATION, DIPLOME,
		RESEAU, CERTIFICATION, UNKNOWN;

		/**
		 * The match ignores case; null or any other value gives UNKNOWN.
		 */
		public static CVI_TYPE fromString(String type) {
			for (CVI_TYPE value : values()) {
				if (value.name().equalsIgnoreCase(type)) {
					return value;
				}
			}
			return UNKNOWN;
		}
	}

	public long id;
	public String templateType;
	public ArrayList<PJCviElement> cviElements = new ArrayList<PJCviElement>();

	public PJCvi() {
	}

	/**
	 * The id is not copied; elements are shared, as they are never changed after the parse.
	 */
	public PJCvi(@NonNull PJCvi cvi) {
		templateType = cvi.templateType;
		cviElements = new ArrayList<PJCviElement>(cvi.cviElements);
	}

	public void parse(XML_Element cviElement) {
		reset();
		templateType = cviElement.attr(ParseKeys.TYPE);
		for (XML_Element element : cviElement.find(ParseKeys.DIRECT_CVI_ELEMENT)) {
			cviElements.add(new PJCviElement(element));
		}
	}

	public void reset() {
		templateType = null;
		cviElements = new ArrayList<PJCviElement>();
	}

	/**
	 * First element of the given type, null when there is none.
	 */
	public PJCviElement getCVIElementByType(CVI_TYPE type) {
		if (cviElements != null) {
			for (PJCviElement element : cviElements) {
				if (CVI_TYPE.fromString(element.type) == type) {
					return element;
				}
			}
		}
		return null;
	}
}
