/*
 * Wraps one history entry for a place, pairing a PJHistoryLRItem with a PJHistoryFDLightItem so it
 * can be drawn as a list row and drive remarketing prompts. Every remarketing query, such as
 * eligibility, bloc, place and the UI config factory, is forwarded to the PJHistoryFDLightItem.
 * The orphan and shown flags live only in this object. The orphan flag controls the left indent in
 * HistoryFdItemViewHolder, and shown is read and written through the RemarketingItem interface.
 */
package fr.evromex.ui.history;

import android.support.annotation.NonNull;

import fr.evromex.data.local.entities.history.PJHistoryFDLightItem;
import fr.evromex.data.local.entities.history.PJHistoryLRItem;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.ui.shared.config.RemarketingUIConfigFactory;
import fr.evromex.ui.shared.views.RemarketingItem;

public class HistoryFdItem extends HistoryUiItem implements RemarketingItem {

    @NonNull
    private PJHistoryLRItem pjHistoryLRItem;
    @NonNull
    private PJHistoryFDLightItem pjHistoryFDLightItem;

    /**
     * When true, HistoryFdItemViewHolder hides the left margin view for this row; false until
     * setOrphan is called.
     */
    private boolean orphan;

    /**
     * False at creation; changed only through setHasBeenShown.
     */
    private boolean shown;

    public HistoryFdItem(@NonNull PJHistoryLRItem pjHistoryLRItem, @NonNull PJHistoryFDLightItem pjHistoryFDLightItem) {
        this.pjHistoryLRItem = pjHistoryLRItem;
        this.pjHistoryFDLightItem = pjHistoryFDLightItem;
    }

    @NonNull
    public PJHistoryLRItem getPJHistoryLRItem() {
        return pjHistoryLRItem;
    }

    @NonNull
    public PJHistoryFDLightItem getPJHistoryFDLightItem() {
        return pjHistoryFDLightItem;
    }

    public boolean isOrphan() {
        return orphan;
    }

    public void setOrphan(boolean orphan) {
        this.orphan = orphan;
    }

    @Override
    public boolean hasBeenShown() {
        return shown;
    }

    @Override
    public void setHasBeenShown(boolean shown) {
        this.shown = shown;
    }

    @Override
    public RemarketingUIConfigFactory getRemarketingUiConfigFactory() {
        return pjHistoryFDLightItem.getRemarketingUiConfigFactory();
    }

    @Override
    public String getRemarketing() {
        return pjHistoryFDLightItem.remarketingValue;
    }

    @Override
    public boolean isEligibleForReview() {
        return pjHistoryFDLightItem.isEligibleForReview;
    }

    @Override
    public boolean isEligibleForPhoto() {
        return pjHistoryFDLightItem.isEligibleForPhoto;
    }

    @Override
    public PJBloc getBloc() {
        return pjHistoryFDLightItem.pjHistoryFDItem.pjBloc;
    }

    @Override
    public PJPlace getPlace() {
        // Calls toPJPlace on every invocation instead of keeping the converted value.
        return pjHistoryFDLightItem.pjHistoryFDItem.pjPlace.toPJPlace();
    }

    @Override
    public void initRemarketingUIConfigFactory() {
        pjHistoryFDLightItem.initRemarketingUIConfigFactory();
    }
}
