/*
 * List of reviews for one sort option, holding that option's selection flag, label, code and
 * current page. The setData variants replace the metadata and optionally the reviews, and clean
 * resets everything.
 */
package fr.evromex.models;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;
import java.util.ArrayList;

public class PJSortedReviewsList extends ArrayList<PJReview> implements Serializable {

    private static final long serialVersionUID = 1L;

    public boolean isSelected;

    public String label;

    public String code;

    public int currentPage = 0;

    public PJSortedReviewsList() {

    }

    /**
     * Reads only the metadata; the list starts empty and currentPage starts at 0.
     */
    public PJSortedReviewsList(XML_Element _sort) {
        this.isSelected = _sort.attr("select").equals("true");
        this.label = _sort.attr("lib");
        this.code = _sort.attr("code");
    }

    public PJSortedReviewsList(boolean isSelected, String label, String code) {
        setData(isSelected,label,code);
    }

    public void setData(boolean isSelected, String label, String code){
        this.isSelected = isSelected;
        this.label = label;
        this.code = code;
    }

    public void setData(boolean isSelected, String label,String code, ArrayList<PJReview> reviews){
        // Clearing runs before the new reviews are added, so afterwards the list holds only the
        // given reviews; currentPage is not changed.
        clear();
        setData(isSelected,label,code);
        addAll(reviews);
    }

    public void setData(PJSortedReviewsList data){
        // A null argument leaves this list unchanged.
        if (data!=null){
            setData(data.isSelected,data.label,data.code,data);
        }
    }

    public void clean() {
    	// Unlike setData, this also resets currentPage to 0.
    	clear();
    	code = null;
    	isSelected = false;
    	label = null;
    	currentPage = 0;
    }

    @Override
    public String toString() {
        return code+" "+label;
    }
}
