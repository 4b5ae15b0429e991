/*
 * Two getters, one returning a PjPriorityContentType and one a PjPriorityContentListType, for
 * modules carrying priority content.
 */
package fr.evromex.modules.interfaces;

import fr.evromex.models.prioritycontent.constants.PjPriorityContentListType;
import fr.evromex.models.prioritycontent.constants.PjPriorityContentType;

public interface FdPriorityContentModule {
    public PjPriorityContentType getCpType();

    public PjPriorityContentListType getCpsType();
}
