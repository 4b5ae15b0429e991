/*
 * Parses an ad banner from XML into a campaign id, a banner kind, a counting URL and three child
 * lists of display settings, visuals and texts. The lookup methods pick the first entry of a given
 * type from those lists. Each of the two stat methods sends a GET request to a counting URL on a
 * new background thread, so callers return at once and learn nothing of the outcome.
 */
package fr.evromex.models;

import android.text.TextUtils;

import fr.evromex.cimob.connector.Connector;
import fr.evromex.utils.PJUtils;
import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PJAdBanner extends PJAd implements Serializable
{
    private static final long serialVersionUID = 5172287682683690421L;

    public enum TYPE_BANNER {
        BTM,
        BMM,
        BNMM,
        INTERSTITIEL,
        UNDEFINED,
    }

    // Attributes
    public String                       idCamp;
    public TYPE_BANNER                  type;
    public String                       countingUrl;

    public ArrayList<PJAdBannerDisp>    disps       = new ArrayList<>();
    public ArrayList<PJAdBannerVisual>  visuals     = new ArrayList<>();
    public ArrayList<PJAdBannerText>    texts       = new ArrayList<>();


    public PJAdBanner (XML_Element xmlElt)
    {
        super(xmlElt);
        this.idCamp = xmlElt.attr("idCamp");

        // Type strings are matched exactly and case-sensitively, and anything else, including a
        // missing attribute, becomes UNDEFINED.
        String t = xmlElt.attr("type");
        if      ("btm".equals(t))           this.type = TYPE_BANNER.BTM;
        else if ("interstitiel".equals(t))  this.type = TYPE_BANNER.INTERSTITIEL;
        else if ("bmm".equals(t))           this.type = TYPE_BANNER.BMM;
        else if ("bnmm".equals(t))          this.type = TYPE_BANNER.BNMM;
        else                                this.type = TYPE_BANNER.UNDEFINED;

        this.countingUrl = xmlElt.attr("countURL");

        List<XML_Element> list;
        // Each list keeps the order returned by find, and the getters below rely on that order
        // when a type repeats.
        list = xmlElt.find(">lstDispParam>dispParam");
        for (XML_Element e : list) disps.add(new PJAdBannerDisp(e));

        list = xmlElt.find(">lstVisual>visual");
        for (XML_Element e : list) visuals.add(new PJAdBannerVisual(e));

        list = xmlElt.find(">lstText>text");
        for (XML_Element e : list) texts.add(new PJAdBannerText(e));
    }


    /**
     * Calls Counting URL assigned to this Ad
     * This URL is called when the Ad is displayed
     */
    public void statDisplay()
    {
        if (!TextUtils.isEmpty(countingUrl))
        {
            // Each call starts its own thread and sends its own request, so any once-only rule has
            // to be enforced by the caller.
            Thread t = new Thread(new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        PJUtils.log(PJUtils.LOG.INFO, "Sending Display Couting URL request");
                        Connector.performGetRequest(countingUrl);
                    }
                    catch (Exception e)
                    {
                        // Any exception from the request is caught and logged inside the thread,
                        // so a failed count never reaches the caller.
                        e.printStackTrace();
                        PJUtils.log(PJUtils.LOG.ERROR, "Display Couting URL Error");
                    }
                }
            });
            t.start();
        }
        else PJUtils.log(PJUtils.LOG.ERROR, "No Display Counting URL");
    }


    /**
     * Calls Counting URL assigned to this Ad
     * This URL is called when the user clicks on the Ad URL
     */
    public void statClick()
    {
        // clickActionCounting is not declared in this class, so it comes from PJAd.
        if (!TextUtils.isEmpty(clickActionCounting))
        {
            Thread t = new Thread(new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        PJUtils.log(PJUtils.LOG.INFO, "Sending Click Couting URL request");
                        Connector.performGetRequest(clickActionCounting);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        PJUtils.log(PJUtils.LOG.ERROR, "Click Couting URL Error");
                    }
                }
            });
            t.start();
        }
        else PJUtils.log(PJUtils.LOG.ERROR, "No Click Counting URL");
    }


    /**
     * Linear search that returns the first display setting of the given type, or null when none
     * matches. The text and visual getters below work the same way.
     */
    public PJAdBannerDisp getDisp(PJAdBannerDisp.TYPE_DISP type)
    {
        for (PJAdBannerDisp e : disps) if (type == e.type) return e;
        return null;
    }


    public PJAdBannerText getText(PJAdBannerText.TYPE_TEXT type)
    {
        for (PJAdBannerText e : texts) if (type == e.type) return e;
        return null;
    }


    public PJAdBannerVisual getVisual(PJAdBannerVisual.TYPE_VISUAL type)
    {
        for (PJAdBannerVisual e : visuals) if (type == e.type) return e;
        return null;
    }

}
