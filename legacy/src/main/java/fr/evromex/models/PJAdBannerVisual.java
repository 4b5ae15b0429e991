/*
 * Parses one banner visual from XML into its URL, a width and height, and two enum tags for
 * placement and format.
 */
package fr.evromex.models;

import android.text.TextUtils;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;

public class PJAdBannerVisual implements Serializable {
    private static final long serialVersionUID = 1922145027041407926L;

    public enum TYPE_VISUAL {
        BANNER_S,
        BANNER_L,
        INTERSTITIEL,
        BANNER,
        UNDEFINED
    }

    public enum TYPE_FORMAT {
        INTERSTITIEL_IMAGE,
        INTERSTITIEL_HTML,
        UNDEFINED
    }

    public TYPE_VISUAL type;
    public TYPE_FORMAT format;
    public String url;
    public int width, height;

    public PJAdBannerVisual(XML_Element xmlElt)
    {
        url = xmlElt.attr("url");
        String size = xmlElt.attr("size");
        // The size is split on "x", so "320x50" gives width 320 and height 50, while "320" yields
        // a single part and leaves both at 0.
        String[] sizeParsed = size.split("x");
        if (sizeParsed.length > 1) {
            // A part with non-digit characters, such as "auto", sets that side to 0 instead of
            // throwing.
            width = TextUtils.isDigitsOnly(sizeParsed[0]) ? Integer.parseInt(sizeParsed[0]) : 0;
            height = TextUtils.isDigitsOnly(sizeParsed[1]) ? Integer.parseInt(sizeParsed[1]) : 0;
        }

        String t = xmlElt.attr("type");
        if      ("banner_l".equals(t))      this.type = TYPE_VISUAL.BANNER_L;
        else if ("banner_s".equals(t))      this.type = TYPE_VISUAL.BANNER_S;
        else if ("interstitiel".equals(t))  this.type = TYPE_VISUAL.INTERSTITIEL;
        else if ("banner".equals(t))        this.type = TYPE_VISUAL.BANNER;
        else                                this.type = TYPE_VISUAL.UNDEFINED;

        t = xmlElt.attr("format");
        // The format is read independently of the type, so "image" maps to INTERSTITIEL_IMAGE even
        // for a banner visual.
        if      ("image".equals(t))         this.format = TYPE_FORMAT.INTERSTITIEL_IMAGE;
        else if ("html".equals(t))          this.format = TYPE_FORMAT.INTERSTITIEL_HTML;
        else                                this.format = TYPE_FORMAT.UNDEFINED;
    }

}
