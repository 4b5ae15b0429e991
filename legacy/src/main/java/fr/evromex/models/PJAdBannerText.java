/*
 * Parses one banner text from XML into a type and its content string.
 */
package fr.evromex.models;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;

public class PJAdBannerText implements Serializable {
    private static final long serialVersionUID = -6133202497817301702L;

    public enum TYPE_TEXT {
        APP_NAME,
        APP_DESC,
        UNDEFINED
    }

    public TYPE_TEXT type;
    public String content;

    public PJAdBannerText(XML_Element xmlElt)
    {
        String t = xmlElt.attr("type");
        // Only "appDesc" and "appName" are recognised, case-sensitively, and every other value
        // becomes UNDEFINED with no role attached.
        if      ("appDesc".equals(t))           this.type = TYPE_TEXT.APP_DESC;
        else if ("appName".equals(t))           this.type = TYPE_TEXT.APP_NAME;
        else                                    this.type = TYPE_TEXT.UNDEFINED;

        this.content = xmlElt.attr("content");
    }

}
