/*
 * Records one search for history: the typed what and where, their display forms, location flags,
 * coordinates, filter, sort code and source identifiers. Each constructor funnels into init, which
 * sets every field and stamps createdTime with the current time. The copy constructor then
 * restores the reference's readableWhere and createdTime and copies statSource. Two entries are
 * treated as the same search when the MAE flag matches and both display strings match after
 * trimming and ignoring case. setReadables may afterwards replace the display where with a fixed
 * label.
 */
package fr.evromex.models;

import java.io.Serializable;

public class PJHistorySearch extends HistorizablePJModel implements Serializable
{
    private static final long serialVersionUID = -7209061708897163806L;

    public String readableWhat;
    public String readableWhere;
    public String type;
    public String what;
    public String where;
    public int accuracy;
    public boolean isMnemo;
    public boolean isPlaceCode;
    public boolean isCoords;
    public boolean isAroundCoords;
    public boolean isNear;
    public boolean isEverywhere;
    public boolean isAmbiguous;
    public boolean isNumberSearch;
    public boolean isErased;
    public boolean isMAE;
    public double latitude;
    public double longitude;
    public String filter;
    public String sortCode;
    public long id;
    public String searchType;

    /**
     * Always starts as a fresh PJStatSource; only the copy constructor replaces it, with a copy of
     * the reference's one.
     */
    public PJStatSource statSource = new PJStatSource();

    private String mPlaceCode;
    private String mWhatIdentifier;
    private String mWhereIdentifier;
    private String mWhatType;
    private String mWhereGeoType;
    private String mWhatSource;
    private String mWhereSource;
    private String mActivity;
    private String mVisuelUrl;
    private String mCodeEtab;

    /**
     * Set by init to the time of construction in milliseconds; the copy constructor overwrites it
     * so a copy keeps the original's time.
     */
    public Long createdTime;

    public PJHistorySearch()
    {
        super();
    }

    /**
     * init is handed the reference's where as its display-where argument, so where comes out
     * right, but readableWhere must then be restored below and createdTime taken back from the
     * reference.
     */
    public PJHistorySearch(PJHistorySearch pReference)
    {
        super();

        init(pReference.mWhatSource,
             pReference.getWhatType(),
             pReference.mWhereSource,
             pReference.getWhereGeoType(),
             pReference.mActivity,
             pReference.mVisuelUrl,
             pReference.mCodeEtab,
             pReference.isMAE,
             pReference.type,
             pReference.readableWhat,
             pReference.what,
             pReference.where,
             pReference.accuracy,
             pReference.isMnemo,
             pReference.isPlaceCode,
             pReference.isCoords,
             pReference.isAroundCoords,
             pReference.isNear,
             pReference.isEverywhere,
             pReference.isAmbiguous,
             pReference.isNumberSearch,
             pReference.latitude,
             pReference.longitude,
             pReference.filter,
             pReference.sortCode,
             pReference.mPlaceCode,
             pReference.mWhatIdentifier,
             pReference.mWhereIdentifier);

        // Overrides the where value init wrote, and replaces init's fresh timestamp with the
        // reference's.
        readableWhere = pReference.readableWhere;
        createdTime = pReference.createdTime;

        if (pReference.statSource != null)
        {
            statSource = new PJStatSource(pReference.statSource);
        }
    }

    /**
     * pReadableWhere fills both readableWhere and where, and isAroundCoords is always false here,
     * so isAroundMe reduces to pIsCoords.
     */
    public PJHistorySearch(String pWhatSource, String pWhatType, String pWhereSource, String pWhereGeoType, String pActivity, String pVisuelUrl, String pCodeEtab, boolean pIsMAE,
                           String pType, String pReadableWhat, String pWhat, String pReadableWhere, int pAccuracy, boolean pIsMnemo, boolean pIsPlaceCode,
                           boolean pIsCoords, boolean pIsNear, boolean pIsEverywhere, boolean pIsAmbiguous, boolean pIsNumberSearch, double pLat, double pLon,
                           String filter, String pSortCode, String pPlaceCode, String pWhatIdentifier, String pWhereIdentifier)
    {
        super();

        init(pWhatSource, pWhatType, pWhereSource, pWhereGeoType, pActivity, pVisuelUrl, pCodeEtab, pIsMAE, pType, pReadableWhat, pWhat, pReadableWhere, pAccuracy, pIsMnemo, pIsPlaceCode, pIsCoords, false,
             pIsNear, pIsEverywhere, pIsAmbiguous, pIsNumberSearch, pLat, pLon, filter, pSortCode, pPlaceCode, pWhatIdentifier, pWhereIdentifier);
    }

    /**
     * Same as the longer constructor with every source, type, identifier, activity, visual,
     * establishment and place-code field left null.
     */
    public PJHistorySearch(final boolean pIsMAE, final String pType, final String pReadableWhat, final String pWhat, final String pReadableWhere, final int pAccuracy, final boolean pIsMnemo,
                           final boolean pIsPlaceCode, final boolean pIsCoords, final boolean pIsNear, final boolean pIsEverywhere, final boolean pIsAmbiguous,
                           final boolean pIsNumberSearch, final double pLat, final double pLon, final String filter, final String pSortCode)
    {
        super();

        init(null, null, null, null, null, null, null, pIsMAE, pType, pReadableWhat, pWhat, pReadableWhere, pAccuracy, pIsMnemo, pIsPlaceCode, pIsCoords, false, pIsNear, pIsEverywhere, pIsAmbiguous, pIsNumberSearch, pLat, pLon,
             filter, pSortCode, null, null, null);
    }

    /**
     * The everywhere flag wins over coordinates; when neither is set the display where stays as
     * given.
     */
    public void setReadables()
    {
        if (isEverywhere)
        {
            readableWhere = "France entière";
        }
        else if (isCoords)
        {
            readableWhere = "Autour de moi";
        }
    }

    /**
     * Assigns one where argument to both readableWhere and where, and resets isErased to false on
     * every construction.
     */
    private void init(String pWhatSource, String pWhatType, String pWhereSource, String pWhereGeoType, String pActivity, String pVisuelUrl, String pCodeEtab, boolean pIsMAE, String pType,
                      String pReadableWhat, String pWhat, String pReadableWhere, int pAccuracy, boolean pIsMnemo, boolean pIsPlaceCode, boolean pIsCoords, boolean pIsAroundCoords, boolean pIsNear,
                      boolean pIsEverywhere, boolean pIsAmbiguous, boolean pIsNumberSearch, double pLat, double pLon, final String filter, final String pSortCode, String pPlaceCode, String pWhatIdentifier,
                      String pWhereIdentifier)
    {
        mPlaceCode = pPlaceCode;
        mWhatIdentifier = pWhatIdentifier;
        mWhereIdentifier = pWhereIdentifier;
        mWhereGeoType = pWhereGeoType;
        mWhatType = pWhatType;
        mWhatSource = pWhatSource;
        mWhereSource = pWhereSource;
        mActivity = pActivity;
        mVisuelUrl = pVisuelUrl;
        mCodeEtab = pCodeEtab;

        createdTime = Long.valueOf(System.currentTimeMillis());

        type = pType;
        what = pWhat;
        readableWhat = pReadableWhat;
        what = pWhat;
        readableWhere = pReadableWhere;
        where = pReadableWhere;
        accuracy = pAccuracy;
        isMnemo = pIsMnemo;
        isPlaceCode = pIsPlaceCode;
        isCoords = pIsCoords;
        isAroundCoords = pIsAroundCoords;
        isNear = pIsNear;
        isEverywhere = pIsEverywhere;
        isAmbiguous = pIsAmbiguous;
        isNumberSearch = pIsNumberSearch;
        isErased = false;

        latitude = pLat;
        longitude = pLon;
        this.filter = filter;
        isMAE = pIsMAE;
        sortCode = pSortCode;
    }

    /**
     * Only isMAE and the two display strings decide equality, so entries differing in coordinates,
     * filter or sort code still match; this lets history code treat them as the same search.
     */
    @Override
    public boolean equals(Object pObject)
    {
        if (this == pObject)
        {
            return (true);
        }

        if ((pObject == null) || !(pObject instanceof PJHistorySearch))
        {
            return (false);
        }

        PJHistorySearch another = (PJHistorySearch) pObject;

        return isMAE == another.isMAE && equalsStringIgnoreCase(readableWhat, another.readableWhat) && equalsStringIgnoreCase(readableWhere, another.readableWhere);
    }

    /**
     * Two nulls match, a single null never matches, and otherwise both are trimmed and compared
     * ignoring case, so " Plombier " equals "plombier".
     */
    private boolean equalsStringIgnoreCase(String pString1, String pString2)
    {
        boolean isEqual = false;

        if (pString1 == null)
        {
            if (pString2 == null)
            {
                isEqual = true;
            }
        }
        else if (pString2 != null)
        {
            isEqual = pString1.trim().equalsIgnoreCase(pString2.trim());
        }

        return isEqual;
    }

    public String getPhotoUrl()
    {
        return mVisuelUrl;
    }

    public String getCodeEtab()
    {
        return mCodeEtab;
    }

    public String getActivity()
    {
        return mActivity;
    }

    public String getWhatSource()
    {
        return mWhatSource;
    }

    public String getWhereSource()
    {
        return mWhereSource;
    }

    public String getWhatType()
    {
        return mWhatType;
    }

    public String getPlaceCode()
    {
        return mPlaceCode;
    }

    /**
     * Clears only the place code, leaving isPlaceCode as it was.
     */
    public void resetPlaceCode()
    {
        mPlaceCode = null;
    }

    public String getWhereGeoType()
    {
        return mWhereGeoType;
    }

    public String getWhatIdentifier()
    {
        return mWhatIdentifier;
    }

    public void setWhatIdentifier(String pWhatIdentifier)
    {
        mWhatIdentifier = pWhatIdentifier;
    }

    public String getWhereIdentifier()
    {
        return mWhereIdentifier;
    }

    public void setWhereIdentifier(String pWhereIdentifier)
    {
        mWhereIdentifier = pWhereIdentifier;
    }

    @Override
    public String toString()
    {
        return "readableWhat = [" + readableWhat + "] - readableWhere = [" + readableWhere + "]" + " @ " + createdTime;
    }

    /**
     * True for a coordinate search that is not tied to explicit around-coordinates, which the
     * value constructors never set.
     */
    public boolean isAroundMe()
    {
        return isCoords && !isAroundCoords;
    }
}
