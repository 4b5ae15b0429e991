/*
 * Priority-content list module for the cost entry: the shared list base renders the heading and
 * the bulleted rows, and this subclass only supplies the COST item type, its display rule and its
 * accessibility strings.
 */
package fr.evromex.modules.fd.prioritycontents;

import com.evromex.R;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.models.prioritycontent.constants.PjPriorityContentListType;
import fr.evromex.models.prioritycontent.constants.PjPriorityContentType;
import fr.evromex.modules.FDModule;
import fr.evromex.modules.fd.FDItemType;
import fr.evromex.utils.FeatureFlippingUtils;

/**
 * Module presentant les informations de type cout
 */
public class FdPriorityContentCost extends FdPriorityContentListItem{

    public FdPriorityContentCost(FDModule module, PJBloc PJBloc, PJPlace place, FDItemType type, PjPriorityContentListType listType) {
        super(module, PJBloc, place, type, listType);
    }

    @Override
    public PjPriorityContentType getCpType() {
        return PjPriorityContentType.COST;
    }

    /**
     * True when the bloc's list of the given type has a COST item; for the HEALTH list the health
     * transaction feature flag must also be on, so a cost item alone is not enough there.
     */
    public static boolean canBeInflated(PJBloc PJBloc, PjPriorityContentListType cpsType) {
        boolean canBeInflated = getPriorityContentItemFd(PJBloc, cpsType, PjPriorityContentType.COST) != null;
        if(PjPriorityContentListType.HEALTH.equals(cpsType)) {
            canBeInflated = canBeInflated & FeatureFlippingUtils.isTransacHealthEnabled();
        }
        return canBeInflated;
    }

    /**
     * The first string becomes the heading's content description and the second is set on each row
     * label by the base class.
     */
    @Override
    public ContentDescriptionBinder getContentDescriptionBinder() {
        return new ContentDescriptionBinder(
                mFDModule.getString(R.string.fd_health_cost_content_desc),
                mFDModule.getString(R.string.fd_health_cost_item_content_desc)
        );
    }
}
