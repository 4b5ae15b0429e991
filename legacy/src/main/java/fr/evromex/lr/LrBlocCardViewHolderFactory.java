/*
 * Inflates a list card and chooses its holder. PJ and MAE lists get the PJ layout with a pro
 * holder, switched to the UV variant when the feature flags and the bloc's BI type allow. Other
 * lists get the PB layout with the base holder. Each holder is stored as its view's tag before
 * being returned.
 */
package fr.evromex.lr;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evromex.R;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJLRListHolder;
import fr.evromex.utils.FeatureFlippingUtils;

public class LrBlocCardViewHolderFactory {

    public LrBlocCardViewHolder getLrBlocCardViewHolder(LayoutInflater inflater, ViewGroup viewGroup, PJLRListHolder listHolder, PJBloc pjBloc) {
        View convertView;
        LrBlocCardViewHolder cardviewHolder;
        if(listHolder.mIsPJ || listHolder.isMAE) {
            convertView = inflater.inflate(R.layout.bi_cardview_pj, viewGroup, false);
            if (FeatureFlippingUtils.isUvEnabled()) {
                switch (pjBloc.getPjTypeBi()) {
                    case PRO_LOCAL:
                    case PRO_UV:
                    case PRO_EXTRA_UV:
                        cardviewHolder = new LrBlocProUvCardViewHolder(convertView);
                        convertView.setTag(cardviewHolder);
                        return cardviewHolder;
                    case PRO_EXTRA_LOCAL:
                        // Without the extra-locaux flag, this case falls out of the switch to the
                        // plain pro holder below, as do all unlisted BI types and a disabled UV
                        // flag.
                        if(FeatureFlippingUtils.isUvExtraLocauxEnabled()) {
                            cardviewHolder = new LrBlocProUvCardViewHolder(convertView);
                            convertView.setTag(cardviewHolder);
                            return cardviewHolder;
                        }
                }
            }
            cardviewHolder = new LrBlocProCardViewHolder(convertView);
        } else {
            convertView = inflater.inflate(R.layout.bi_cardview_pb, viewGroup, false);
            cardviewHolder = new LrBlocCardViewHolder(convertView);
        }
        // The tag lets later code get the holder back from the view.
        convertView.setTag(cardviewHolder);
        return cardviewHolder;
    }

}
