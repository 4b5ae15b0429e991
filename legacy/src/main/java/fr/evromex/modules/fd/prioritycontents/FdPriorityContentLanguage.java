/*
 * Priority-content list module for the language entry: the shared list base draws the heading and
 * the bulleted rows, while this subclass supplies the LANGUAGE item type, the rule deciding
 * whether it is shown and its accessibility strings.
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
 * Module presentant les informations de type langue
 */
public class FdPriorityContentLanguage extends FdPriorityContentListItem{

    public FdPriorityContentLanguage(FDModule module, PJBloc PJBloc, PJPlace place, FDItemType type, PjPriorityContentListType listType) {
        super(module, PJBloc, place, type, listType);
    }

    @Override
    public PjPriorityContentType getCpType() {
        return PjPriorityContentType.LANGUAGE;
    }

    /**
     * True when the bloc's list of the given type holds a LANGUAGE item; for the HEALTH list the
     * health transaction feature flag must also be enabled, so the item alone does not suffice.
     */
    public static boolean canBeInflated(PJBloc PJBloc, PjPriorityContentListType cpsType) {
        boolean canBeInflated = getPriorityContentItemFd(PJBloc, cpsType, PjPriorityContentType.LANGUAGE) != null;
        if(PjPriorityContentListType.HEALTH.equals(cpsType)) {
            canBeInflated = canBeInflated & FeatureFlippingUtils.isTransacHealthEnabled();
        }
        return canBeInflated;
    }

    /**
     * The title string is applied to the heading and the item string to every row label by the
     * base class.
     */
    @Override
    public ContentDescriptionBinder getContentDescriptionBinder() {
        return new ContentDescriptionBinder(
                mFDModule.getString(R.string.fd_health_language_content_desc),
                mFDModule.getString(R.string.fd_health_language_item_content_desc)
        );
    }
}
