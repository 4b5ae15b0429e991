package fr.evromex.models;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;

/**
 * Base des publicites (banniere, push) : l'action declenchee au clic et son url de comptage.
 */
public class PJAd implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Action declenchee par un clic sur la publicite. */
	public enum CLICK_ACTION_TYPE {
		WEB, CALL, CALL_SPECIAL, VIDEO, HTML, STORE, LANDING, NONE
	}

	public CLICK_ACTION_TYPE clickActionType;
	public String clickActionValue;
	public String clickActionCounting;

	/**
	 * Lit le noeud clickAction (type, valeur et url de comptage) ; un type inconnu donne NONE.
	 */
	public PJAd(XML_Element xmlElement) {
		XML_Element action = xmlElement.find(">clickAction");
		String type = action.attr("type");
		clickActionType = CLICK_ACTION_TYPE.NONE;
		for (CLICK_ACTION_TYPE t : CLICK_ACTION_TYPE.values()) {
			if (t.name().equalsIgnoreCase(type)) {
				clickActionType = t;
			}
		}
		clickActionValue = action.attr("value");
		clickActionCounting = action.attr("countURL");
	}
}
