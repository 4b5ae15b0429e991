/*
 * Holds a photo parsed from XML. It prefixes both URLs with an optional base URL, and sorts photos
 * by their pos value. The copy constructor copies every field except id.
 */
package fr.evromex.models;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;

public class PJPhoto implements Serializable, Comparable<PJPhoto> {

    private static final long serialVersionUID = 5223737221511246296L;

    public long    id;
    public String  title;
    public String  thumbURL;
    public String  photoURL;
    public String  type;
    public int     pos;

    @Deprecated
    public PJPhoto() {
    }

    public PJPhoto(@NonNull PJPhoto photo) {
        title = photo.title;
        thumbURL = photo.thumbURL;
        photoURL = photo.photoURL;
        type = photo.type;
        pos = photo.pos;
    }

    public PJPhoto(XML_Element element, String baseUrl) {
        this.parse(element, baseUrl);
    }

    public PJPhoto(XML_Element element) {
        this.parse(element, "");
    }

    protected void parse(XML_Element element, String baseUrl) {
        this.title = element.attr("title");
        this.thumbURL = element.attr("thumbURL");
        // When thumbURL is empty, the thumbnail reuses the photo URL, which is already prefixed;
        // otherwise it gets its own prefix, so the base is applied only once. For example, base
        // "B" with photoURL "a.jpg" and no thumbURL sets both to "Ba.jpg".
        this.photoURL = baseUrl + element.attr("photoURL");
        if (TextUtils.isEmpty(this.thumbURL)) {
            this.thumbURL = this.photoURL;
        } else {
            this.thumbURL = baseUrl + this.thumbURL;
        }
        this.type = element.attr("type");
        String sPos = element.attr("pos");
        // A missing pos gives 0; non-numeric text throws NumberFormatException.
        this.pos = TextUtils.isEmpty(sPos) ? 0 : Integer.parseInt(sPos);
    }

    @Override
    public int compareTo(PJPhoto other) {
        // Sorts ascending by pos: pos 2 sorts before pos 5 because 2 - 5 is negative.
        return this.pos - other.pos;
    }
}
