/*
 * Declares the display and navigation operations a core screen offers its modules: video,
 * directions, several web views, reviews, place detail, list, map, sort filter and good-deal
 * detail. It also declares callbacks for gallery and map selection, for the end of next-page
 * loading, and for moving the map module. Most display methods return a Coreable, so their calls
 * can be chained.
 */
package fr.evromex.interfaces;

import android.os.Bundle;

import fr.evromex.models.PJAdBanner;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.models.PJWebSite;
import fr.evromex.modules.FDModule;

public interface Coreable
{
    public Coreable startVideo(String videoUrl);
    public Coreable startGoTo(PJBloc pjBloc, PJPlace pjPlace, String from);
    public Coreable displayWebView(String url, PJAdBanner pjAdBanner);
    /**
     * Unlike the other displayWebView overloads this one returns void, so it cannot be chained.
     */
    void displayWebView(String serviceUrl, PJWebSite.TYPE serviceType);
    public Coreable displayWebView(String url, String bounceSource, String bounceType);
    /**
     * isFloating opens the floating web view and isDetail shows the top module; the bundle goes
     * along with it.
     */
    public Coreable displayWebView(String url, String bounceSource, String bounceType, boolean isFloating, boolean isDetail, Bundle bundle);
    public Coreable displayWebViewForPartnerUrl(String url, boolean isDetail);
    public Coreable displayWebViewVPS(String url, final Bundle params);
    public void createReviews( int rate);
    public void createReviews();
    public Coreable displayDetailedReview(int selectedItemIndex, String companyName, double globalRating, int commentsCount);
    public Coreable displayFD();
    public Coreable displayLR(boolean refreshOnly);
    public Coreable displayLRMap();
    public Coreable displaySortFilter();
    public void onSelectPJBlocInGallery(int position, Object item);
    public void onClickPJBlocOnMap(PJBloc pjBloc);
    /**
     * isOk tells whether the next page was read.
     */
    public void onGetNextPageEnd(boolean isOk);
    public FDModule.FDModuleListener getFDModuleListener();
    public void translateMapBIModule(int height, boolean animated, boolean force);
    public void translateMapBIModuleToLastTranslationY(boolean animated);
    public void resetMapBIModuleToFirst();
    public void displayLRMapGalleryModule();
    /**
     * Display Good Deal Detail module
     */
    public Coreable displayGoodDealDetail(int index, String pjBlockId, String title, String subtitle);
}
