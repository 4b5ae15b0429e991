/*
 * Base for models that carry a historizable flag parsed from XML.
 */
package fr.evromex.models;

import android.text.TextUtils;

import fr.evromex.xmlparser.XML_Element;

public abstract class HistorizablePJModel {

    public boolean isHistorizable = false;

    public void parseHistorizable(XML_Element xmlElement) {
        final String isHistorizableString = xmlElement.attr("historisable");
        // A missing or empty attribute counts as true. Otherwise only lowercase "true" matches, so
        // "TRUE" gives false.
        isHistorizable = TextUtils.isEmpty(isHistorizableString) || "true".equals(isHistorizableString);
    }
}
