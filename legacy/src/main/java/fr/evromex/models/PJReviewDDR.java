package fr.evromex.models;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;

/**
 * DDR info of a review.
 */
public class PJReviewDDR implements Serializable  {

    private static final long serialVersionUID = 1L;

    /**
     * Unique identifier of DDR object.
     */
    public String ddrId;

    /**
     * Description of activity.
     */
    public String text;

    /**
     * Date of last modification
     */
    public String modificationDate;

    /**
     * Each field comes straight from the matching attribute of the ddr tag.
     */
    public PJReviewDDR(XML_Element ddrTag) {
        ddrId = ddrTag.attr("ddrId");
        text = ddrTag.attr("text");
        modificationDate = ddrTag.attr("mDate");
    }

}
