/*
 * Fills the mixed list cell from the bloc's CVI element of the given CVI type. getLabel turns that
 * element's label into the heading, and getData turns each of its items into a PJCviPicto. Both
 * look the element up again on every call, and both give an empty result when the bloc has no
 * element of that type.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.support.annotation.NonNull;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJCvi;
import fr.evromex.models.PJCviElement;
import fr.evromex.models.PJCviItem;
import fr.evromex.models.PJCviPicto;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;

import java.util.ArrayList;

/**
 * L'un pour les labels / images.
 */
public class FDCVITextAndImagesGenericItem extends FDCVIMixedListItem {

    /**
     * Constructeur.
     *
     * @param module
     * @param pjBloc
     * @param pjPlace
     * @param cviType
     * @param type
     */
    public FDCVITextAndImagesGenericItem(@NonNull FDModule module,
                                         @NonNull PJBloc pjBloc,
                                         @NonNull PJPlace pjPlace,
                                         @NonNull PJCvi.CVI_TYPE cviType,
                                         @NonNull FDItemType type,
                                         int textColumnCount, int imageColumnCount) {
        // The parent constructor already calls getData through loadPictos, so the CVI lookup below
        // first runs during this super call, with the fields set by the base constructor.
        super(module, pjBloc, pjPlace, cviType, type, textColumnCount, imageColumnCount);
    }

    /**
     * Element du pjbloc qui contient le label.
     *
     * @return
     */
    @Override
    @NonNull
    protected String getLabel(Context context) {
        PJCviElement cviElement = mPJBloc.cvi.getCVIElementByType(getCviType());

        // With no element of this type the heading is empty; otherwise a label "Services" gives
        // "Services :".
        return cviElement != null ? cviElement.label + " :" : "";
    }

    @Override
    @NonNull
    protected ArrayList<PJCviPicto> getData() {
        final ArrayList<PJCviPicto> datas = new ArrayList<>();
        PJCviElement cviElement = mPJBloc.cvi.getCVIElementByType(getCviType());
        if (cviElement != null) {
            // Each item keeps its place in the element, and the picto is built from its label,
            // image URL and value, in that order.
            for (PJCviItem item : cviElement) {
                datas.add(new PJCviPicto(item.label, item.imageURL, item.value));
            }
        }
        // This is always a new list, empty when the element is absent, so the parent's pictos
        // never hold a null.
        return datas;
    }

}
