/*
 * Holds one mention parsed from an XML element: content, label and a type mapped from the type
 * attribute to the TYPE enum. The copy constructor copies label, content and type but not id, so a
 * copy has id 0.
 */
package fr.evromex.models;

import android.support.annotation.NonNull;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;

public class PJMention implements Serializable {


    private static final long serialVersionUID = 5870903801507631047L;

    public long    id;
    public String  label;
    public String  content;

    public enum TYPE {
        MOG,
        MOD,
        MOI,
        MIG,
        MOIS,
        UNKNOWN
    };
    public TYPE type;

    public PJMention() {
    }

    public PJMention(@NonNull PJMention pjMention) {
        label = pjMention.label;
        content = pjMention.content;
        type = pjMention.type;
    }

    public PJMention(XML_Element element) {
        this.parse(element);
    }

    protected void parse(XML_Element element) {
        this.content = element.attr("content");
        this.label = element.attr("label");
        this.type = getTypeFromString(element.attr("type"));
    }


    /**
     * Matching is exact and case-sensitive. Null, empty or unlisted strings give UNKNOWN; for
     * example, "MOD" gives MOD, but "mod" gives UNKNOWN.
     */
    public static TYPE getTypeFromString(String TypeStr) {
        TYPE type = TYPE.UNKNOWN;

        if ("MOD".equals(TypeStr)) {
            type = TYPE.MOD;
        } else if ("MOG".equals(TypeStr)) {
            type = TYPE.MOG;
        } else if ("MOI".equals(TypeStr)) {
            type = TYPE.MOI;
        } else if ("MOIS".equals(TypeStr)) {
            type = TYPE.MOIS;
        } else if ("MIG".equals(TypeStr)) {
            type = TYPE.MIG;
        }

        return type;
    }

}
