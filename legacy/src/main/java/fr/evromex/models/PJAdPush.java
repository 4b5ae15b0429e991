package fr.evromex.models;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;

/**
 * Object that contains data used by push ad
 */
public class PJAdPush extends PJAd implements Serializable
{
    private static final long serialVersionUID = 6018346842626649689L;

    public enum TYPE {
        PUSH_APP,
        NONE
    }

    // Attributes
    public  String  codeRef,
                    label;
    public  TYPE    type;

    public PJAdPush(XML_Element xmlElement)
    {
        super(xmlElement);
        codeRef = xmlElement.attr("codRef");
        label   = xmlElement.attr("label");

        String typeString = xmlElement.attr("type");
        // Only "push.app" is recognised, and every other value is NONE.
        if      ("push.app".equals(typeString))     type = TYPE.PUSH_APP;
        else                                        type = TYPE.NONE;
    }


    /**
     * Returns a custom key made of the class name and codeRef.
     *
     * @return The custom key
     */
    public String getConfigKey()
    {
        return getClass().getSimpleName() + '_' + codeRef;
    }

}
