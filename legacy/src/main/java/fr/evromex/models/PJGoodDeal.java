/*
 * Models a deal record that is filled in stages from XML. A short entry reads id, title, catch
 * phrase and source; the full form reads the bp attributes and dates through parse, then fill,
 * then parseDates. complete later merges details from the first bp child and sets isUpdated
 * whenever a stored value is replaced. It also sets isComplete. The deal's source is kept as an
 * enum, mapped from the "PJ" and "LF" strings.
 */
package fr.evromex.models;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import fr.evromex.utils.DateUtils;
import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Elements;

import java.io.Serializable;
import java.util.GregorianCalendar;

public class PJGoodDeal implements Serializable
{
    private static final long serialVersionUID = -7117022529024771349L;

    /**
     * Typed form of the source, produced from the SOURCE_PJ and SOURCE_LF strings by
     * getSourceFromString.
     */
    public enum SOURCE
    {
        SOURCE_PJ,
        SOURCE_LF
    }

    public static final String SOURCE_PJ = "PJ";
    public static final String SOURCE_LF = "LF";

    public long db_id;
    public String title;
    public String epjId;
    public String id;
    public String catchPhrase;
    public String type;
    public GregorianCalendar dateStart;
    public GregorianCalendar dateEnd;
    public String image;
    public String image_ext;
    public String bigImage;
    public String bigImage_ext;
    public String period;
    public String bookingLink;
    public boolean isComplete = false;
    public String condition;
    public String description;
    public String urlShort;
    public String urlLong;
    public boolean isUpdated = false;
    public boolean isUsed = false;
    public SOURCE source;

    public PJGoodDeal()
    {
        super();
    }

    /**
     * Field-by-field copy; the calendars are shared references, so changing a date on one object
     * changes it on the other, and db_id is left at its default.
     */
    public PJGoodDeal(@NonNull PJGoodDeal pGoodDeal)
    {
        title = pGoodDeal.title;
        epjId = pGoodDeal.epjId;
        id = pGoodDeal.id;
        catchPhrase = pGoodDeal.catchPhrase;
        type = pGoodDeal.type;
        dateStart = pGoodDeal.dateStart;
        dateEnd = pGoodDeal.dateEnd;
        image = pGoodDeal.image;
        image_ext = pGoodDeal.image_ext;
        bigImage = pGoodDeal.bigImage;
        bigImage_ext = pGoodDeal.bigImage_ext;
        period = pGoodDeal.period;
        bookingLink = pGoodDeal.bookingLink;
        isComplete = pGoodDeal.isComplete;
        condition = pGoodDeal.condition;
        description = pGoodDeal.description;
        urlShort = pGoodDeal.urlShort;
        urlLong = pGoodDeal.urlLong;
        isUpdated = pGoodDeal.isUpdated;
        isUsed = pGoodDeal.isUsed;
        source = pGoodDeal.source;
    }

    /**
     * Builds the short list-entry form; here the catch phrase comes from "label" and the source
     * from "source".
     */
    public PJGoodDeal(XML_Element pXMLNode)
    {
        id = pXMLNode.attr("id");
        title = pXMLNode.attr("desc_type");
        catchPhrase = pXMLNode.attr("label");
        source = getSourceFromString(pXMLNode.attr("source"));
    }

    public PJGoodDeal(String pEpjId, XML_Element pXMLNode)
    {
        super();

        parse(pEpjId, pXMLNode);
    }

    /**
     * Stores the given identifier, then reads id_bp, desc_type and accroche before fill adds the
     * remaining attributes and dates.
     */
    protected void parse(String pEpjId, XML_Element pXMLNode)
    {
        epjId = pEpjId;
        id = pXMLNode.attr("id_bp");
        title = pXMLNode.attr("desc_type");
        catchPhrase = pXMLNode.attr("accroche");

        fill(pXMLNode);
    }

    /**
     * Overwrites type, period, image links, booking link and description, then dates, so calling
     * it again refreshes these fields from a newer node.
     */
    public void fill(XML_Element pXMLNode)
    {
        type = pXMLNode.attr("type");
        period = pXMLNode.attr("periode_validite");
        image = pXMLNode.attr("lien_visuel");
        image_ext = pXMLNode.attr("lien_visuel_ext");
        bookingLink = pXMLNode.attr("lien_reserv");
        description = pXMLNode.attr("description");

        parseDates(pXMLNode);
    }

    /**
     * Splits each date on "/" and passes parts 2, 1 and 0 with 1 subtracted from the middle part,
     * so a value a/b/c becomes (c, b-1, a); fewer than three parts leaves that date unchanged, and
     * non-numeric parts throw NumberFormatException.
     */
    private void parseDates(XML_Element pXMLNode)
    {
        String tab[];

        tab = pXMLNode.attr("date_debut").split("/");

        if (tab.length >= 3)
        {
            dateStart = DateUtils.initGregorianCalendar(Integer.parseInt(tab[2]), Integer.parseInt(tab[1]) - 1, Integer.parseInt(tab[0]));
        }

        tab = pXMLNode.attr("date_fin").split("/");

        if (tab.length >= 3)
        {
            dateEnd = DateUtils.initGregorianCalendar(Integer.parseInt(tab[2]), Integer.parseInt(tab[1]) - 1, Integer.parseInt(tab[0]));
        }
    }

    public void setSource(String pSource)
    {
        source = getSourceFromString(pSource);
    }

    /**
     * Reads everything from the first bp child before changing any field, then replaces each
     * stored value that is null or different and raises isUpdated; a stored null always counts as
     * a change, even if the new value is also null.
     */
    public void complete(XML_Element pXMLNode)
    {
        String newType;
        String newTitle;
        String newCondition;
        String newDescription;
        String newBigImage;
        String newBigImageExt;
        String newCatchPhrase;
        String newPeriod;
        GregorianCalendar newDateStart;
        GregorianCalendar newDateEnd;
        String tab[];

        isUpdated = false;
        XML_Elements nodes = pXMLNode.find(">bp");
        XML_Element nodeToRead = nodes.get(0);

        //get attributes
        newType = nodeToRead.attr("type");
        newTitle = nodeToRead.attr("desc_type");
        newCondition = nodeToRead.attr("conditions");
        newDescription = nodeToRead.attr("description");
        newBigImage = nodeToRead.attr("lien_visuel");
        newBigImageExt = nodeToRead.attr("lien_visuel_ext");
        newCatchPhrase = nodeToRead.attr("accroche");
        newPeriod = nodeToRead.attr("periode_validite");
        newDateStart = null;
        tab = nodeToRead.attr("date_debut").split("/");

        if (tab.length >= 3)
        {
            newDateStart = DateUtils.initGregorianCalendar(Integer.parseInt(tab[2]), Integer.parseInt(tab[1]) - 1, Integer.parseInt(tab[0]));
        }

        newDateEnd = null;
        tab = nodeToRead.attr("date_fin").split("/");

        if (tab.length >= 3)
        {
            newDateEnd = DateUtils.initGregorianCalendar(Integer.parseInt(tab[2]), Integer.parseInt(tab[1]) - 1, Integer.parseInt(tab[0]));
        }

        //compare values
        if (type == null || !type.equals(newType))
        {
            type = newType;
            isUpdated = true;
        }
        if (title == null || !title.equals(newTitle))
        {
            title = newTitle;
            isUpdated = true;
        }
        if (condition == null || !condition.equals(newCondition))
        {
            condition = newCondition;
            isUpdated = true;
        }
        if (description == null || !description.equals(newDescription))
        {
            description = newDescription;
            isUpdated = true;
        }
        if (bigImage == null || !bigImage.equals(newBigImage))
        {
            bigImage = newBigImage;
            isUpdated = true;
        }
        if (bigImage_ext == null || !bigImage_ext.equals(newBigImageExt))
        {
            bigImage_ext = newBigImageExt;
            isUpdated = true;
        }
        if (catchPhrase == null || !catchPhrase.equals(newCatchPhrase))
        {
            catchPhrase = newCatchPhrase;
            isUpdated = true;
        }
        if (period == null || !period.equals(newPeriod))
        {
            period = newPeriod;
            isUpdated = true;
        }
        // Dates follow a looser rule: a stored date is replaced only by a non-null different one,
        // so a missing new date never clears an existing one, while a stored null is overwritten
        // even with null.
        if (dateStart == null || (newDateStart != null && !dateStart.equals(newDateStart)))
        {
            dateStart = newDateStart;
            isUpdated = true;
        }
        if (dateEnd == null || (newDateEnd != null && !dateEnd.equals(newDateEnd)))
        {
            dateEnd = newDateEnd;
            isUpdated = true;
        }

        //Update the URLs
        setURLsBP(nodeToRead);

        isComplete = true;
    }

    /**
     * Only non-empty bfURL and pjURL values overwrite the long and short URLs, so an absent
     * attribute keeps the earlier link.
     */
    public void setURLsBP(XML_Element nodeToRead)
    {
        String temp;

        temp = nodeToRead.attr("bfURL");

        if (!TextUtils.isEmpty(temp))
        {
            urlLong = temp;
        }

        temp = nodeToRead.attr("pjURL");

        if (!TextUtils.isEmpty(temp))
        {
            urlShort = temp;
        }
    }

    @Override
    public String toString()
    {
        return "title : " + title + " | epjId : " + epjId + " | id : " + id + " | catchPhrase : " + catchPhrase + " | type : " + type + " | dateStart : " + dateStart + " | dateEnd : " + dateEnd + " | image : " + image + " | image_ext : " + image_ext +
                " | bigImage : " + bigImage + " | bigImage_ext : " + bigImage_ext + " | period : " + period + " | isComplete : " + isComplete + " | condition : " + condition + " | description : " + description + " | urlShort : " + urlShort + " | urlLong : " +
                urlLong + " | isUpdated : " + isUpdated + " | isUsed : " + isUsed;
    }

    /**
     * Maps "LF" and "PJ" to their enum values with case-sensitive matching; any other string
     * returns null.
     */
    protected static SOURCE getSourceFromString(String pSource)
    {
        SOURCE result = null;

        if (pSource.equals(SOURCE_LF))
        {
            result = SOURCE.SOURCE_LF;
        }
        else if (pSource.equals(SOURCE_PJ))
        {
            result = SOURCE.SOURCE_PJ;
        }

        return(result);
    }
}
