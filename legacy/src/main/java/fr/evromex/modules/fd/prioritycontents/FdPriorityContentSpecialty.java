/*
 * List item for the specialty entry of a priority-content list. It reports the SPECIALTY type,
 * builds its accessibility descriptions from two string resources, and offers a static check to
 * run before the item is built.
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
 * Représente l'item "spécialités" d'un contenu prioritaire.
 */
public class FdPriorityContentSpecialty extends FdPriorityContentListItem {
    public FdPriorityContentSpecialty(final FDModule pFdModule, final PJBloc pBloc, final PJPlace pPage, final FDItemType pType, final PjPriorityContentListType listType) {
        super(pFdModule, pBloc, pPage, pType, listType);
    }

    @Override
    public PjPriorityContentType getCpType() {
        return PjPriorityContentType.SPECIALTY;
    }

    /**
     * Returns true only when the bloc holds a specialty entry for the given list type. For the
     * HEALTH list the health-transaction feature flag must also be on, so a HEALTH bloc that has
     * the entry while the flag is off gives false.
     */
    public static boolean canBeInflated(final PJBloc pBloc, final PjPriorityContentListType pPriorityContentListType) {
        boolean lShouldBeInflated = getPriorityContentItemFd(pBloc, pPriorityContentListType, PjPriorityContentType.SPECIALTY) != null;

        if (PjPriorityContentListType.HEALTH.equals(pPriorityContentListType)) {
            lShouldBeInflated &= FeatureFlippingUtils.isTransacHealthEnabled();
        }

        return lShouldBeInflated;
    }

    @Override
    public ContentDescriptionBinder getContentDescriptionBinder() {
        return new ContentDescriptionBinder(mFDModule.getString(R.string.fd_health_speciality_content_desc), mFDModule.getString(R.string.fd_health_speciality_item_content_desc));
    }
}
