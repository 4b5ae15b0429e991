package fr.evromex.models;

import android.support.annotation.NonNull;

import fr.evromex.xmlparser.XML_Element;

/**
 * Factory Implementation for Photo
 */
public class PjPhotoFactory
{
    /**
     * Retrieve correct instance of photo viewer object regarding the type
     * 
     * @param xml
     *            Photo xml element
     * @return Photo instance
     */
    @NonNull
    public static PJPhoto getPhoto(@NonNull final XML_Element xml)
    {
        // Only "type" drives the choice of class. The other attributes are read up front so that
        // each constructor receives them.
        final String type = xml.attr("type");
        final String label = xml.attr("label");
        final String click = xml.attr("clickP");
        final String logo = xml.attr("logoP");

        final PJPhoto photo;
        // Switching on a String calls hashCode on it, so a missing type attribute that comes back
        // as null throws NullPointerException here. Labels are case-sensitive.
        switch (type)
        {
            case "PGC":
            case "UGC":
            case "AGC":
                photo = new PJPhotoGC(xml, label);
                break;
            case "PT":
                photo = new PJPhotoPT(xml, label, logo, click, type);
                break;
            // LAFO and PVI are listed only to show they are known types. They share the plain
            // PJPhoto path with every unknown type.
            case "LAFO":
            case "PVI":
            default:
                photo = new PJPhoto(xml);
                break;
        }

        return photo;
    }
}
