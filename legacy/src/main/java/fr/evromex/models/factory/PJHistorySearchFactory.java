/*
 * Builds PJHistorySearch records from five sources: a URI's query parameters, a widget Bundle, a
 * PJBloc, a phone number, and a wearable search with an optional location. Every method is static
 * and stands alone, so no state is shared between calls. Each method fixes a type code of "B" or
 * "R" and, except the URI variant, writes the three statSource fields after construction. The
 * Bundle and phone variants return null when their input is missing, so callers must check the
 * result.
 */
package fr.evromex.models.factory;

import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJHistorySearch;
import fr.evromex.models.PJPlace;

public class PJHistorySearchFactory
{

    /**
     * Copies parameter "q" into both what and readableWhat, and parameter "o" into both where and
     * readableWhere. getQueryParameter returns null for an absent parameter, so either pair may be
     * null. The uri itself must be non-null, and statSource is left as the constructor set it.
     */
    public static PJHistorySearch extractPJHistorySearchFromURI(Uri uri)
    {
        PJHistorySearch mPjHistorySearch = new PJHistorySearch();

        mPjHistorySearch.what = uri.getQueryParameter("q");
        mPjHistorySearch.where = uri.getQueryParameter("o");
        mPjHistorySearch.readableWhat = uri.getQueryParameter("q");
        mPjHistorySearch.readableWhere = uri.getQueryParameter("o");
        mPjHistorySearch.type = "B";

        return mPjHistorySearch;
    }

    /**
     * Returns null when the bundle is null or has no "Extra.Widget.mnemo" string. Otherwise the
     * mnemonic goes in the fourth constructor position and the "Extra.Widget.Search" hint goes in
     * the third.
     */
    public static PJHistorySearch extractPJHistorySearchFromWidgetBundle(Context ctxMainActivityContext, Bundle rBundle)
    {
        PJHistorySearch mPjHistorySearch = null;

        if (rBundle != null)
        {
            String mnemonique = rBundle.getString("Extra.Widget.mnemo");

            if (mnemonique != null)
            {
                String widgetHint = rBundle.getString("Extra.Widget.Search");
                String widgetType = rBundle.getString("Extra.Widget.type");
                // getBoolean defaults to true, so a bundle without the flag counts as open and
                // yields "ouvert". Only an explicit false yields null.
                String isWidgetOpen = rBundle.getBoolean("Extra.Widget.Opened", true) ? "ouvert" : null;

                mPjHistorySearch = new PJHistorySearch(false, "B",
                        widgetHint, mnemonique, null, 0,
                        true, false, true, false,
                        false, false, false, -1.0,
                        -1.0, isWidgetOpen, null);
                mPjHistorySearch.setReadables();

                // Only the exact mnemonic "MA-B2C" replaces type with the bundle's
                // "Extra.Widget.type" value, which may be null if absent, and sets isMAE. Any
                // other mnemonic keeps type "B" and gets source "WI1" with empty what and where.
                if ("MA-B2C".equals(mnemonique))
                {
                    mPjHistorySearch.statSource.stat_src = "MA";
                    mPjHistorySearch.statSource.stat_what = "MA";
                    mPjHistorySearch.statSource.stat_where = "AM";
                    mPjHistorySearch.type = widgetType;
                    mPjHistorySearch.isMAE = true;
                }
                else
                {
                    mPjHistorySearch.statSource.stat_src = "WI1";
                    mPjHistorySearch.statSource.stat_what = "";
                    mPjHistorySearch.statSource.stat_where = "";
                }
            }
        }

        return mPjHistorySearch;
    }

    /**
     * Construit un objet HistoriqueRecherche a partir d'un PJBloc
     * @param rPJBloc le bloc à partir duquel construire la recherche historique.
     * @return un objet PJHistorySearch construit et prêt à utiliser avec des valeurs extraites d'un PJBloc
     */
    public static PJHistorySearch extractPJHistorySearchFromPJBloc(PJBloc rPJBloc)
    {
        // getAddress is called on the result with no check, so the bloc must have a default place
        // or this line throws.
        PJPlace mPJPlace = rPJBloc.getDefaultPlace();
        // The type is "B" when the bloc is a business and "R" otherwise. The bloc name fills both
        // the third and fourth positions, and the place address fills the fifth.
        PJHistorySearch mHistoriqueRecherche = new PJHistorySearch(false, (rPJBloc.isBusiness() ? "B" : "R"),
                rPJBloc.name, rPJBloc.name, mPJPlace.getAddress(), 0,
                false, false, false, false,
                false, false, false, -1.0,
                -1.0, null, null);

        // Unlike the widget and phone variants, setReadables is not called here, so the readable
        // values are only those passed to the constructor.
        mHistoriqueRecherche.statSource.stat_src = "HS.FD";
        mHistoriqueRecherche.statSource.stat_what = "";
        mHistoriqueRecherche.statSource.stat_where = "";

        return mHistoriqueRecherche;
    }

    /**
     * Construit un objet HistoriqueRecherche a partir d'un numero de telephone
     * @param numero le numero de télephone à sauvegarder
     * @return un objet PJHistorySearch construit et prêt à utiliser avec des valeurs extraites d'un numéro de téléphone.
     */
    public static PJHistorySearch extractPJHistorySearchFromPhone(String numero)
    {
        PJHistorySearch mHistoriqueRecherche = null;

        // A null number returns null rather than an empty record.
        if (numero != null)
        {
            // The number fills both what positions, with an empty string in the fifth position, -1
            // in the sixth where the other variants pass 0, and true in the thirteenth position.
            mHistoriqueRecherche = new PJHistorySearch(false, "R",
                    numero, numero, "", -1,
                    false, false, false, false,
                    false, false, true, -1.0,
                    -1.0, null, null);

            mHistoriqueRecherche.statSource.stat_src = "HP";
            mHistoriqueRecherche.statSource.stat_what = "HP";
            mHistoriqueRecherche.statSource.stat_where = "HP";
        }

        return mHistoriqueRecherche;
    }

    /**
     * The readable text is readableWhat only when isWhatReturnedByVoice is true. For example, what
     * "pizza" with readable "Pizza" gives "Pizza" by voice and "pizza" otherwise. The same flag is
     * also passed in the seventh position.
     */
    public static PJHistorySearch factoryWearSearch( String what,
                                                     String readableWhat,
                                                     boolean isWhatReturnedByVoice,
                                                     String where,
                                                     Location pLocation)
    {

        PJHistorySearch pinewsHistorySearch = new PJHistorySearch(false,
                "B",
                what,
                isWhatReturnedByVoice?readableWhat:what,
                null,
                0,
                isWhatReturnedByVoice,
                false,
                false,
                false,
                false,
                false,
                false,
                -1.0,
                -1.0,
                null,
                null);
        pinewsHistorySearch.setReadables();
        // TextUtils.isEmpty treats null and "" alike, so a typed place always wins over the
        // location. If both are absent, where is not set here and isCoords stays false.
        if (!TextUtils.isEmpty(where))
        {

            pinewsHistorySearch.where = where;

        } else
        {
            if (pLocation != null)
            {

                pinewsHistorySearch.isCoords = true;

                // Longitude comes before latitude. For example, longitude 1.5 and latitude 43.6
                // give "1.5,43.6".
                String textVal = pLocation.getLongitude() + "," + pLocation.getLatitude();
                pinewsHistorySearch.where = textVal;
                // The float accuracy in metres is truncated toward zero, so 12.9 becomes 12.
                pinewsHistorySearch.accuracy = (int) pLocation.getAccuracy();
            }
        }

        // This is the same stat source as the non-"MA-B2C" widget branch.
        pinewsHistorySearch.statSource.stat_src = "WI1";
        pinewsHistorySearch.statSource.stat_what = "";
        pinewsHistorySearch.statSource.stat_where = "";


        return pinewsHistorySearch;
    }
}
