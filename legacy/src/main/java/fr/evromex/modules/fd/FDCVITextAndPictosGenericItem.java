/*
 * Supplies the mixed list cell with recommendation or payment-mode pictos, chosen by the item
 * type, together with a heading that matches that type. getData prefers the bloc's ready-made
 * picto list and otherwise wraps each string of the place. It also records the count in
 * pictoCount, which getLabel uses to pluralise the payment heading. The parent constructor calls
 * getData, and initialize calls getLabel later, so the count is set before the heading is built.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.support.annotation.NonNull;

import com.evromex.R;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJCviPicto;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;

import java.util.ArrayList;

/**
 * L'un pour les labels / pictos.
 */
public class FDCVITextAndPictosGenericItem extends FDCVIMixedListItem {

    /**
     * Nombre d'éléments.
     */
    private int pictoCount;

    /**
     * Constructeur.
     *
     * @param module
     * @param pjBloc           Bloc PJ
     * @param pjPlace          Lieu associé
     * @param itemType         Type de l'item
     * @param textColumnCount  Nombre de colonne du bloc bas (texte)
     * @param imageColumnCount Nombre de colonne du bloc haut (images)
     */
    public FDCVITextAndPictosGenericItem(@NonNull FDModule module,
                                         @NonNull PJBloc pjBloc,
                                         @NonNull PJPlace pjPlace,
                                         @NonNull FDItemType itemType,
                                         int textColumnCount, int imageColumnCount) {
        // No CVI type is passed, since getData and getLabel switch on the item type alone.
        // pictoCount has no initializer, so the value getData stores while this super call runs is
        // kept; an initializer would run after super and reset it.
        super(module, pjBloc, pjPlace, null, itemType, textColumnCount, imageColumnCount);
    }

    @Override
    @NonNull
    protected ArrayList<PJCviPicto> getData() {
        ArrayList<PJCviPicto> datas = new ArrayList<>();
        switch (getType()) {
            case RECOMMANDATION:
                if (!mPJBloc.recommendations.isEmpty()) {
                    // This returns the bloc's own list object, not a copy; the parent copies the
                    // entries into its own pictos with addAll.
                    datas = mPJBloc.recommendations;
                } else if (mPJPlace.recommendations != null) {
                    for (String recommendation : mPJPlace.recommendations) {
                        // Each place string becomes a picto with null for the two other arguments.
                        datas.add(new PJCviPicto(recommendation, null, null));
                    }
                }
                break;
            case PAYMODE:
                if (!mPJBloc.payments.isEmpty()) {
                    datas = mPJBloc.payments;
                } else if (mPJPlace.paymentTypes != null) {
                    for (String payment : mPJPlace.paymentTypes) {
                        datas.add(new PJCviPicto(payment, null, null));
                    }
                }
                // Any other item type leaves the list empty, so pictoCount becomes 0.
                break;
        }
        pictoCount = datas.size();
        return datas;
    }

    @Override
    @NonNull
    protected String getLabel(Context context) {
        String labelText = "";
        switch (getType()) {
            case RECOMMANDATION:
                labelText = context.getString(R.string.fd_module_guide_label);
                break;
            case PAYMODE:
                // The quantity selects the plural form, for example 1 payment mode against 3.
                labelText = context.getResources().getQuantityString(R.plurals.fd_module_paymode_label, pictoCount);
                break;
        }
        // Item types other than the two handled here get an empty heading.
        return labelText;
    }
}
