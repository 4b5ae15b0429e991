/*
 * Renders the website section of a detail view as a bold label plus clickable links, each click
 * sending a statistic and asking the module to open the URL with a source tag. initialize picks
 * its path from a feature flag. The privilege path lists the bloc's SR, U and PV sites followed by
 * the place's free site. The other path shows a single site. canBeInflated decides beforehand
 * whether there is anything to show, and sendSiteWebStat reports the display.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.main.PJApplication;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.models.PJWebSite;
import fr.evromex.modules.FDModule;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.FontUtils;

import java.util.Iterator;
import java.util.List;

public class FDSiteweb extends BaseFDItem {

    public FDSiteweb(FDModule fdModule, PJBloc pjBloc, PJPlace pjPlace) {
        super(fdModule, pjBloc, pjPlace);
    }

    @Override
    public void clear() {
        //Methode vide
    }

    @Override
    protected void initialize(View v) {

        if(!isEmpty()) {

            // Privilege path: SR sites come first, then U, then PV, then the place's free site,
            // and that order is the order of the links on screen.
            if(FeatureFlippingUtils.isSitePrivilegeEnabled()){

                // Récupère la liste des sites web si elle n'est pas vide
                List<PJWebSite> webSites = mPJBloc.findWebSiteListByType(PJWebSite.TYPE.SR);
                webSites.addAll(mPJBloc.findWebSiteListByType(PJWebSite.TYPE.U));
                webSites.addAll(mPJBloc.findWebSiteListByType(PJWebSite.TYPE.PV));
                if (mPJPlace.websiteFree != null) {
                    webSites.add(mPJPlace.websiteFree);
                }
                if (!webSites.isEmpty()) {

                    Context context = v.getContext();

                    TextView labelView = (TextView) v.findViewById(R.id.fd_module_siteweb_label);
                    labelView.setTypeface(FontUtils.BOLD);
                    // The plural resource picks the label form from the site count, e.g. one site
                    // gives the singular string and three sites the plural one.
                    String labelWebSite = context.getResources().getQuantityString(R.plurals.fd_module_siteweb, webSites.size());
                    labelView.setText(labelWebSite);

                    LinearLayout containerLayout = (LinearLayout) v.findViewById(R.id.fd_module_siteweb_container);
                    // Clearing first keeps repeated initialize calls from stacking duplicate
                    // links.
                    containerLayout.removeAllViews();

                    // One listener serves every link; the site behind a click is recovered from
                    // the view tag set in the loop below.
                    View.OnClickListener onWebSiteAnchorClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Context appContext = PJApplication.getApplication();
                            PJStatHelper.updateCommonStatContextValuesForPJBloc(appContext, mPJBloc, mPJPlace);
                            PJWebSite webSite = (PJWebSite) v.getTag();
                            // SR sites report the privilege click statistic, all others the plain
                            // website click statistic.
                            if (webSite.type == PJWebSite.TYPE.SR){
                                PJStatHelper.updateCommonStatContextValuesForPJBloc(PJApplication.getApplication(), mPJBloc, mPJPlace);
                                PJStatHelper.sendStat(PJApplication.getApplication().getString(R.string.privilege_website_c));
                            }
                            else {
                                PJStatHelper.sendStat(appContext.getString(R.string.website_c));
                            }
                            // The free site is recognised by identity with the place's websiteFree
                            // object, so it gets source INFO while each bloc site gets LVS.
                            mFDModule.openSiteweb(webSite.url ,mPJPlace.websiteFree == webSite ? LVS_SOURCE_PA_SITE : LVS_SOURCE_LVS_SITE, "SITE");
                        }
                    };
                    for (PJWebSite webSite : webSites) {
                        TextView webSiteLinkView = (TextView) LayoutInflater.from(v.getContext()).inflate(R.layout.fd_module_email_siteweb_item, containerLayout, false);
                        webSiteLinkView.setText(webSite.url);
                        webSiteLinkView.setTag(webSite);
                        webSiteLinkView.setTypeface(FontUtils.REGULAR);
                        containerLayout.addView(webSiteLinkView);
                        webSiteLinkView.setOnClickListener(onWebSiteAnchorClickListener);
                    }
                }

            }
            else {

                // Non-privilege path: at most one link, taken from U, else PV, else the place's
                // free site; SR sites are never shown here.
                PJWebSite webSite = mPJBloc.findWebSiteByType(PJWebSite.TYPE.U);
                if (webSite == null) {
                    webSite = mPJBloc.findWebSiteByType(PJWebSite.TYPE.PV);
                }
                // True whenever neither U nor PV exists, even if the free site is null too, in
                // which case nothing is drawn below.
                final boolean isFreeWebSite = webSite == null;
                if (isFreeWebSite) {
                    webSite = mPJPlace.websiteFree;
                }

                if (webSite != null) {

                    // Label
                    final TextView labelView = (TextView) v.findViewById(R.id.fd_module_siteweb_label);
                    labelView.setTypeface(FontUtils.BOLD);

                    LinearLayout containerLayout = (LinearLayout) v.findViewById(R.id.fd_module_siteweb_container);
                    containerLayout.removeAllViews();

                    TextView webSiteLinkView = (TextView) LayoutInflater.from(v.getContext())
                            .inflate(R.layout.fd_module_email_siteweb_item, containerLayout, false);

                    webSiteLinkView.setText(webSite.url);
                    webSiteLinkView.setTag(webSite);
                    webSiteLinkView.setTypeface(FontUtils.REGULAR);
                    containerLayout.addView(webSiteLinkView);
                    webSiteLinkView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Context appContext = PJApplication.getApplication();
                            PJStatHelper.updateCommonStatContextValuesForPJBloc(appContext, mPJBloc, mPJPlace);
                            PJStatHelper.sendStat(appContext.getString(R.string.website_c));
                            PJWebSite webSite = (PJWebSite) v.getTag();
                            // The source is INFO for the free site and LVS otherwise, fixed when
                            // the link was built.
                            mFDModule.openSiteweb(webSite.url ,isFreeWebSite ? LVS_SOURCE_PA_SITE : LVS_SOURCE_LVS_SITE, "SITE");
                        }
                    });
                }

            }

        }
        // The counter is incremented even for an empty item, and the display statistic goes out
        // only when it equals one after the increment, so later re-initializations send nothing.
        mNBDisplays ++;
        if(mNBDisplays == 1){
            sendSiteWebStat();
        }
    }

    @Override
    public FDItemType getType() {
        return FDItemType.SITEWEB;
    }

    @Override
    protected void resetContentViewOnPlaceChanged(View view) {
        // Methode vide
    }

    /**
     * Source values passed to openSiteweb: LVS for sites found in the bloc, INFO for the place's
     * free site.
     */
    private static final String LVS_SOURCE_LVS_SITE = "LVS";
    private static final String LVS_SOURCE_PA_SITE = "INFO";

    @Override
    public View inflateView(Context context, ViewGroup parent, int padding) {
        View v = LayoutInflater.from(context).inflate(R.layout.fd_module_siteweb, parent, false);
        // A negative padding keeps the layout's own horizontal padding; otherwise only left and
        // right are replaced, top and bottom kept.
        if (padding > -1) {
            v.setPadding(padding, v.getPaddingTop(), padding, v.getPaddingBottom());
        }
        return v;
    }

    /**
     * True when the place has a free site, or when a non-null bloc site is U or PV, or is SR while
     * isPrivilegeActivated is true; && binds tighter than ||, so the flag only gates SR. The loop
     * stops at the first match, e.g. sites [null, SR, PV] with the flag false become true at PV.
     */
    public static boolean canBeInflated(PJBloc bloc, PJPlace place, boolean isPrivilegeActivated) {
        boolean canBeInflated = place.websiteFree != null;
        if (!canBeInflated) {
            for (Iterator<PJWebSite> iterator = bloc.webSites.iterator(); !canBeInflated && iterator.hasNext();) {
                PJWebSite webSite = iterator.next();
                if (webSite != null) {
                    canBeInflated = PJWebSite.TYPE.SR.equals(webSite.type) && isPrivilegeActivated || PJWebSite.TYPE.U.equals(webSite.type) || PJWebSite.TYPE.PV.equals(webSite.type);
                }
            }
        }
        return canBeInflated;
    }

    /**
     * Sends the privilege display statistic when the bloc has any SR site, else the plain website
     * display statistic, after refreshing the common statistic context from the bloc and place.
     */
    protected void sendSiteWebStat() {
        PJStatHelper.updateCommonStatContextValuesForPJBloc(PJApplication.getApplication(), mPJBloc, mPJPlace);
        if(mPJBloc.hasWebSiteByType(PJWebSite.TYPE.SR)){
            PJStatHelper.sendStat(PJApplication.getApplication().getString(R.string.privilege_website_d));
        }
        else {
            PJStatHelper.sendStat(mFDModule.getString(R.string.website_d));
        }
    }
}
