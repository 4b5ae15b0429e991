/*
 * Describes a website link read from an XML element. parse takes the URL from "url", or from
 * "value" when "url" is empty, maps the "type" code to TYPE through parseType, and reads an
 * optional transaction type. Codes are matched exactly, and anything unrecognised becomes
 * TYPE.NONE. isTransac is a static check that reports which link types count as transactional.
 */
package fr.evromex.models;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;

public class PJWebSite implements Serializable {
	private static final long serialVersionUID = -8511192910613537404L;

	public static enum TYPE {
		U, FREE, PV, LC, LP, LR, LD, OB, LAFO, LAFO_ALL, LAFO_FD, NONE, SR
	}

	private static final String TYPE_U_KEY = "U";
	private static final String TYPE_FREE_KEY = "GR";
	private static final String TYPE_PV_KEY = "PV";
	private static final String TYPE_LC_KEY = "LC";
	private static final String TYPE_LD_KEY = "LD";
	private static final String TYPE_LP_KEY = "LP";
	private static final String TYPE_LR_KEY = "LR";
	private static final String TYPE_OB_KEY = "OB";
	private static final String TYPE_LAFO_KEY = "LAFO";
	private static final String TYPE_LAFO_FD_KEY = "LAFO_FD";
	private static final String TYPE_LAFO_ALL_KEY = "LAFO_ALL";
	private static final String TYPE_SR_KEY = "SR";

	public long id;

	public TYPE type;

	public String url;

	public String label;

	/**
	 * Defaults to NONE and is replaced only when the XML carries a non-empty "transac" attribute.
	 */
	public PJTransacType transacType = PJTransacType.NONE;

	public PJWebSite() {
		super();
	}

	public PJWebSite(@NonNull PJWebSite webSite) {
		this.url = webSite.url;
		this.type = webSite.type;
		this.label = webSite.label;
		this.transacType = webSite.transacType;
	}

	public PJWebSite(XML_Element xml_element) {
        super();
        parse(xml_element);
	}
	
	protected void parse(XML_Element xml_element) {
		String savedUrl = xml_element.attr("url");
        // TextUtils.isEmpty treats null and "" alike, so an absent or empty "url" falls back to
        // "value".
        url = TextUtils.isEmpty(savedUrl) ? xml_element.attr("value") : savedUrl;
        label = xml_element.attr("label");
        type = parseType(xml_element.attr("type"));

        String transacStr = xml_element.attr("transac");
        if(!TextUtils.isEmpty(transacStr)) {
        	transacType = PJTransacType.getType(transacStr);
        }
	}

    /**
     * Compares with constant.equals(typeStr), so a null input yields NONE instead of throwing.
     * Matching is exact: "LAFO_FD" gives LAFO_FD and not LAFO, and FREE is keyed by "GR".
     */
    protected static TYPE parseType(String typeStr) {
        TYPE type = TYPE.NONE;
        if (TYPE_U_KEY.equals(typeStr)) {
            type = TYPE.U;
        } else if (TYPE_FREE_KEY.equals(typeStr)) {
            type = TYPE.FREE;
        } else if (TYPE_PV_KEY.equals(typeStr)) {
            type = TYPE.PV;
        } else if (TYPE_LC_KEY.equals(typeStr)) {
            type = TYPE.LC;
        } else if (TYPE_LP_KEY.equals(typeStr)) {
            type = TYPE.LP;
        } else if (TYPE_LR_KEY.equals(typeStr)) {
            type = TYPE.LR;
        } else if (TYPE_LD_KEY.equals(typeStr)) {
            type = TYPE.LD;
        } else if (TYPE_OB_KEY.equals(typeStr)) {
            type = TYPE.OB;
        } else if (TYPE_LAFO_KEY.equals(typeStr)) {
            type = TYPE.LAFO;
        } else if (TYPE_LAFO_FD_KEY.equals(typeStr)) {
            type = TYPE.LAFO_FD;
        } else if (TYPE_LAFO_ALL_KEY.equals(typeStr)) {
            type = TYPE.LAFO_ALL;
        } else if(TYPE_SR_KEY.equals(typeStr)) {
	        type = TYPE.SR;
        }
        
        return type;
    }
    
    /**
     * Returns true only for LC, LR, LP, LAFO and LAFO_ALL; LD, LAFO_FD and every other constant
     * give false. Switching on a null argument throws NullPointerException.
     */
    public static boolean isTransac(@NonNull TYPE webSiteType) {
		boolean isTransac = false;
		switch(webSiteType) {
			case LC:
			case LR:
			case LP:
			case LAFO:
			case LAFO_ALL:
				isTransac = true;
				break;
		}
    	
    	return isTransac;
    }
}
