/*
 * Represents one result page as an insertion-ordered map from list type to PJBlocList, with an
 * optional top label, the highest bloc position and a running display size. PJPageList fills these
 * fields while parsing each page.
 */
package fr.evromex.models;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

public class PJPage extends LinkedHashMap<String, PJBlocList> implements Serializable {

    private static final long serialVersionUID = -1847037046543922780L;
    
    public String  topLabel;

    /**
     * Highest bloc position on this page; PJPageList continues numbering the next page's blocs
     * from it.
     */
    protected int blocMaxPosition;
    public int allSize = 0;

    /**
     * Indicates whether all PjBloc of this list is wrong geocoded or not
     * @return All wrong geocoded or not
     */
    public boolean areAllPJBlocsWrongGeocoded() {
        // An empty page yields false. Otherwise the result starts true and turns false at the
        // first bloc that is not wrong geocoded. The break leaves only the inner loop, but later
        // lists cannot set the result back to true.
        boolean areAllWrongGeocoded = !this.isEmpty();
        Set<String> keys = this.keySet();
        Iterator<String> iterator = keys.iterator();

        while (iterator.hasNext()) {
            String key = iterator.next();
            PJBlocList listBlocs = this.get(key);
            for (PJBloc pjBloc : listBlocs) {
                 if (!pjBloc.isWrongGeocoded) {
                    areAllWrongGeocoded = false;
                    break;
                }
            }
        }
        return areAllWrongGeocoded;
    }

    /**
     * Delegates to every bloc list on the page.
     */
    public void resetNbOfDisplaysOfBlocs() {
        for (PJBlocList pjBlocList : this.values()) {
            pjBlocList.resetNbOfDisplaysOfBlocs();
        }
    }

    public boolean hasTopLabel() {
        return !TextUtils.isEmpty(topLabel);
    }
}
