/*
 * Turns a tapped mosaic tile into a mnemonic search. It copies the tile's mnemo, type and name
 * (used as 'what') and stamps the search with the current epoch time in milliseconds.
 */
package fr.evromex.wear.hp.input;

import com.evromex.shared.mosaic.MosaicItem;
import com.evromex.shared.wear.model.WearSearch;

import java.util.Date;

public class WearMosaicInputManager {

    public static WearSearch formatWearSearch(MosaicItem mosaicItem) {
        WearSearch wearSearch = new WearSearch();
        wearSearch.setTimeStamp(new Date().getTime());
        wearSearch.setIsMnemo(true);
        wearSearch.setMnemo(mosaicItem.mnemo);
        wearSearch.setWhat(mosaicItem.name);
        wearSearch.setType(mosaicItem.type);
        return wearSearch;
    }
}
