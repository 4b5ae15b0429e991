/*
 * Parses one display setting of an ad banner from XML into a type and a raw content string that
 * the caller must interpret. The DEFAULT_ constants and NO_TIMEOUT are public values for callers
 * to fall back on, and nothing in this class applies them.
 */
package fr.evromex.models;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;

public class PJAdBannerDisp implements Serializable {
    private static final long serialVersionUID = 6122519477433299784L;

    public static final long DEFAULT_MAX_LOADING_TIME     = 8000;
    public static final long DEFAULT_DISP_START           = 1000;
    public static final long DEFAULT_DISP_TIME            = 3500;
    public static final long DEFAULT_INACTIVITY_TIME      = 4000;
    public static final long NO_TIMEOUT                   = 0;

    public enum TYPE_DISP {
        DISP_TIME,
        DISP_START,
        LOAD_TIMEOUT,
        INACTIVITY_TIMEOUT,
        ANIM_DURATION,
        BG_COLOR,
        UNDEFINED
    }

    public TYPE_DISP type;
    public String content;

    public PJAdBannerDisp(XML_Element xmlElt)
    {
        String t = xmlElt.attr("type");
        // Type names match exactly and case-sensitively, and an unknown or missing name gives
        // UNDEFINED rather than an error.
        if      ("dispTime".equals(t))          this.type = TYPE_DISP.DISP_TIME;
        else if ("dispStart".equals(t))         this.type = TYPE_DISP.DISP_START;
        else if ("loadTO".equals(t))            this.type = TYPE_DISP.LOAD_TIMEOUT;
        else if ("inactivityTO".equals(t))      this.type = TYPE_DISP.INACTIVITY_TIMEOUT;
        else if ("animDuration".equals(t))      this.type = TYPE_DISP.ANIM_DURATION;
        else if ("bgColor".equals(t))           this.type = TYPE_DISP.BG_COLOR;
        else                                    this.type = TYPE_DISP.UNDEFINED;

        // content is kept unparsed, so a number or colour in it is only checked where it is used.
        this.content = xmlElt.attr("content");
    }

}
