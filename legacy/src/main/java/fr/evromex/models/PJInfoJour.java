/*
 * Holds one day's opening information parsed from XML: an opening-type code mapped to OpenType, a
 * free text, and the time slots from the creneau children. Each slot is built by
 * PJScheduleCreneau, in document order.
 */
package fr.evromex.models;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import fr.evromex.models.schedules.PJScheduleCreneau;
import fr.evromex.utils.PJUtils;
import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Elements;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class PJInfoJour implements Serializable
{
    private static final long serialVersionUID = 292339362704204049L;

    @NonNull
    public OpenType openType;
    @NonNull
    public String text;
    @NonNull
    public List<PJScheduleCreneau> creneauList;

    public PJInfoJour()
    {
        super();
    }

    public PJInfoJour(XML_Element pXMLNode)
    {
        parse(pXMLNode);
    }

    protected void parse(XML_Element pXMLNode)
    {
        // Starts at UNKOWN so a missing or unparsable typOuv keeps that value; the "0" prefix
        // keeps "2" as 2, giving CLOSED.
        openType = OpenType.UNKOWN;
        String tmp = pXMLNode.attr("typOuv");
        if (!TextUtils.isEmpty(tmp))
        {
            try
            {
                openType = OpenType.fromInteger(Integer.parseInt("0" + tmp));
            }
            catch (NumberFormatException e)
            {
                PJUtils.log(e);
            }
        }

        text = pXMLNode.attr("text");

        // Starts as the shared immutable empty list and is swapped for a LinkedList on the first
        // slot, so an object without slots has a list that must not be added to.
        creneauList = Collections.emptyList();
        XML_Elements creneaux = pXMLNode.find(">creneau");

        for (XML_Element creneauNode : creneaux)
        {
            if (creneauList.isEmpty())
            {
                creneauList = new LinkedList<PJScheduleCreneau>();
            }
            creneauList.add(new PJScheduleCreneau(creneauNode));
        }
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        PJInfoJour that = (PJInfoJour) o;

        // List equality compares elements in order whatever the list class, so the empty immutable
        // list equals an empty LinkedList.
        return openType == that.openType && text.equals(that.text) && creneauList.equals(that.creneauList);
    }

    @Override
    public int hashCode()
    {
        int result = openType != null ? openType.hashCode() : 0;
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (creneauList != null ? creneauList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        return "OpenType : " + openType + " | text : " + text + " | creneauList : " + creneauList.toString();
    }

    public enum OpenType
    {
        OPEN,
        EXCEPTIONNALY_OPEN,
        CLOSED,
        EXCEPTIONNALY_CLOSED,
        UNKOWN;

        /**
         * Maps codes 0 to 3 to the four states in declaration order; any other code gives UNKOWN.
         */
        public static OpenType fromInteger(int x)
        {
            OpenType ret;

            switch (x)
            {
                case 0:
                    ret = OPEN;
                    break;
                case 1:
                    ret = EXCEPTIONNALY_OPEN;
                    break;
                case 2:
                    ret = CLOSED;
                    break;
                case 3:
                    ret = EXCEPTIONNALY_CLOSED;
                    break;
                default:
                    ret = UNKOWN;
                    break;
            }

            return ret;
        }
    }
}
