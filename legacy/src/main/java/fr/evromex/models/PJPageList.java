package fr.evromex.models;

import android.text.TextUtils;

import fr.evromex.models.stats.LRContextValuesStatsHolder;
import fr.evromex.utils.PJUtils;
import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Elements;

import java.util.ArrayList;

/**
 * Each completeList call appends one page, parsed from one response, to this list.
 */
public class PJPageList extends ArrayList<PJPage> {
    /**
     * PJ LR geocoded coordinates
     */
    private Double mLatitude;
    private Double mLongitude;
    private LRContextValuesStatsHolder mLRContextValuesStatsHolder = new LRContextValuesStatsHolder();

    public void completeList(XML_Element pagesList) {

        PJPage page = new PJPage();

        XML_Elements xchildExt = pagesList.find(">list");

        // The index of the page being built, given to every bloc on it as lrPageIndex.
        int initPage = this.size();
        int maxbloc = 0;
        if (!this.isEmpty()) {
            // Bloc positions go on from the last page, so positions run 1..n across all pages; for
            // example, if the last page ends at 20, the next page starts at 21.
            maxbloc = get(this.size() - 1).blocMaxPosition;
        }

        for (XML_Element XPJBlocListExt : xchildExt) {

            String type = XPJBlocListExt.attr("type");
            String lat = XPJBlocListExt.attr("lat");
            String lng = XPJBlocListExt.attr("lng");
            // Coordinates are overwritten by each list that has both values, so the last such list
            // wins; lists without them keep earlier values.
            if(!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                try {
                    // The attribute values are parsed as given.
                    mLatitude = Double.parseDouble(lat);
                    mLongitude = Double.parseDouble(lng);
                } catch (NumberFormatException exception) {
                    PJUtils.log(exception);
                }
            }

            /**
             * Iteration sur les blocs
             */

            PJBlocList listBlocs = new PJBlocList();
            for (XML_Element XPJBlocLListExt : XPJBlocListExt.find(">bloc")) {
                PJBloc bloc = new PJBloc(XPJBlocLListExt);
                bloc.listType = type;
                maxbloc++;
                bloc.position = maxbloc;
                bloc.lrPageIndex = initPage;
                listBlocs.add(bloc);
                // Update of this PageList LRContextValuesStatsHolder values
                updateStatsContextValues(bloc);
            }
            listBlocs.label = XPJBlocListExt.attr("label");
            // The count attribute must be present and numeric or parseInt throws; a labelled list
            // adds one row for its header. For example, counts 10 and 5 with one label give 16.
            page.allSize = page.allSize + Integer.parseInt(XPJBlocListExt.attr("count")) + (listBlocs.hasLabel() ? 1 : 0);
            // Keyed by list type, so a second list with the same type replaces the first one in
            // this page.
            page.put(type, listBlocs);

        }

        /**
         * Ajout du toplabel
         */
        page.topLabel = pagesList.attr("topLabel");
        // Stored so that the next completeList call can continue the numbering.
        page.blocMaxPosition = maxbloc;
        this.add(page);
    }

    private void updateStatsContextValues(PJBloc bloc) {
        // Each flag is ORed with its current value, so once set by any bloc it stays set for the
        // whole page list.
        mLRContextValuesStatsHolder.setHasGoodDeal(bloc.mLRcontextValuesStatsHolder.hasGoodDeal() || mLRContextValuesStatsHolder.hasGoodDeal());
        mLRContextValuesStatsHolder.setHasVPS(bloc.mLRcontextValuesStatsHolder.hasVPS() || mLRContextValuesStatsHolder.hasVPS());
        mLRContextValuesStatsHolder.setHasLafoGoodDeal(bloc.mLRcontextValuesStatsHolder.hasLafoGoodDeal() || mLRContextValuesStatsHolder.hasLafoGoodDeal());
        mLRContextValuesStatsHolder.setHasLafoBestGoodDeal(bloc.mLRcontextValuesStatsHolder.hasLafoBestGoodDeal() || mLRContextValuesStatsHolder.hasLafoBestGoodDeal());
        mLRContextValuesStatsHolder.setHasLafoWithLinkReservation(bloc.mLRcontextValuesStatsHolder.hasLafoWithLinkReservation() || mLRContextValuesStatsHolder.hasLafoWithLinkReservation());
        mLRContextValuesStatsHolder.setHasTransacHealth(bloc.mLRcontextValuesStatsHolder.hasTransacHealth() || mLRContextValuesStatsHolder.hasTransacHealth());
        mLRContextValuesStatsHolder.setHasOpenNow(bloc.mLRcontextValuesStatsHolder.hasOpenNow() || mLRContextValuesStatsHolder.hasOpenNow());
        mLRContextValuesStatsHolder.setHasShowcase(bloc.mLRcontextValuesStatsHolder.hasShowcase() || mLRContextValuesStatsHolder.hasShowcase());
    }

    /**
     * Indicates whether at least one PjBloc of this list displays a good deal or not
     * @return At least one pjBloc with a good deal or not
     */
    public boolean hasAtLeastOneBlocWithGoodDeal() {
        return mLRContextValuesStatsHolder.hasGoodDeal();
    }

    /**
     * Indicates whether at least one PjBloc of this list displays a "VPS" tag or not
     *
     * @return The presence of at least one pjBloc with a "VPS" tag or not
     */
    public boolean hasAtLeastOneBlocWithVPS() {
        return mLRContextValuesStatsHolder.hasVPS();
    }

    /**
     * Indicates whether at least one PjBloc of this list displays a message informing of a best good deal at la fourchette or not
     * @return At least one pjBloc with a best good deal from la fourchette or not
     */
    public boolean hasAtLeastOneBlocLaFourchetteWithBestGoodDeal() {
        return mLRContextValuesStatsHolder.hasLafoBestGoodDeal();
    }

    /**
     * Indicates whether at least one PjBloc of this list displays a link reservation at la fourchette or not
     * @return At least one item with a link reservation at la fourchette or not
     */
    public boolean hasAtLeastOneBlocLaFourchetteWithLinkReservation() {
        return mLRContextValuesStatsHolder.hasLafoWithLinkReservation();
    }

    /**
     * Indicates whether at least one PjBloc of this list displays a health transaction tag or not
     *
     * @return The presence of at least one pjBloc with a health transaction tag or not
     */
    public boolean hasAtLeastOneBlocTransacHealth() {
        return mLRContextValuesStatsHolder.hasTransacHealth();
    }

    /**
     * Indicates whether at least one PjBloc of this list displays a "open Now" tag or not
     *
     * @return The presence of at least one pjBloc with an "open Now" tag or not
     */
    public boolean hasAtLeastOneBlocOpenNow() {
        return mLRContextValuesStatsHolder.hasOpenNow();
    }

    /**
     * Indicates if at least one PjBloc of this list displays a message informing of a good deal from la fourchette or not
     * @return At least one item with a good deal from la fourchette or not
     */
    public boolean hasAtLeastOneLafoGoodDeal() {
        return mLRContextValuesStatsHolder.hasLafoGoodDeal();
    }

    /**
     * Resets the numbers of displays of all PjBlocs
     */
    public void resetNbOfDisplaysOfBlocs() {
        for (PJPage pjPage : this) {
            pjPage.resetNbOfDisplaysOfBlocs();
        }
    }
    
    public boolean hasAtLeasOneShowcase() {
        return mLRContextValuesStatsHolder.hasShowcase();
    }
    
    /**
     * PJ LR geocoded latitude
     */
    public Double getLatitude() {
        return mLatitude;
    }

    /**
     * PJ LR geocoded longitude
     */
    public Double getLongitude() {
        return mLongitude;
    }

    public LRContextValuesStatsHolder getLRContextValuesStatsHolder() {
        return mLRContextValuesStatsHolder;
    }
}
