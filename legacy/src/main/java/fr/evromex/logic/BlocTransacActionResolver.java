/*
 * Picks the website behind a bloc's transactional action from the bloc's tags and exposes that
 * site's label. The tags are checked in a fixed priority order, and the first match wins. The
 * result is worked out on each call from the bloc and place given at construction.
 */
package fr.evromex.logic;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJBlocTag;
import fr.evromex.models.PJPlace;
import fr.evromex.models.PJWebSite;

public class BlocTransacActionResolver {

    @NonNull
    private PJBloc bloc;

    @NonNull
    private PJPlace place;


    public BlocTransacActionResolver(@NonNull PJBloc pjBloc) {
        this(pjBloc, pjBloc.getDefaultPlace());
    }

    public BlocTransacActionResolver(@NonNull PJBloc pjBloc, @NonNull PJPlace pjPlace) {
        this.bloc = pjBloc;
        this.place = pjPlace;
    }

    @Nullable
    public PJWebSite getTransacWebsite() {
        PJWebSite webSite = null;
        // With none of these tags, or no matching site, the result stays null.
        if (bloc.hasTag(PJBlocTag.TYPE.L_RESERVER)) {
            webSite = bloc.findWebSiteByType(PJWebSite.TYPE.LR);
        } else if (bloc.hasTag(PJBlocTag.TYPE.LLAFO)) {
            // LAFO_ALL is requested only when the place has a best good deal; unlike the other
            // branches, this lookup goes through the place, not the bloc.
            PJWebSite.TYPE type = place.bestGoodDeal == null ? PJWebSite.TYPE.LAFO : PJWebSite.TYPE.LAFO_ALL;
            webSite = place.getLAFOWebsiteByType(type);
        } else if (bloc.hasTag(PJBlocTag.TYPE.L_CLICK_RDV)) {
            webSite = bloc.findWebSiteByType(PJWebSite.TYPE.LP);
            // Falls back to the LR site when no LP site exists.
            if (webSite == null) {
                webSite = bloc.findWebSiteByType(PJWebSite.TYPE.LR);
            }
        } else if (bloc.hasTag(PJBlocTag.TYPE.L_COMMANDER)) {
            webSite = bloc.findWebSiteByType(PJWebSite.TYPE.LC);
        }
        return webSite;
    }

    @Nullable
    public String getTransacLabel() {
        PJWebSite s = getTransacWebsite();
        return s == null ? null : s.label;
    }
}
