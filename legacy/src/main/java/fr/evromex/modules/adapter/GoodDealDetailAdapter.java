/*
 * Builds one swipeable page per good deal for a detail carousel, backed by a list that setData
 * replaces. instantiateItem inflates one of two item layouts, chosen by a feature flag, and
 * renderItem fills it. That fills the image, the texts, and either the booking controls or the
 * period and condition blocks. Deals whose source is SOURCE_LF get a booking button and label that
 * open a site through the gallery module, send a booking stat and notify the URM manager.
 * getItemPosition returns POSITION_NONE, so every data change rebuilds all pages instead of
 * reusing them.
 */
package fr.evromex.modules.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.Layout;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evromex.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import fr.evromex.app.ServiceLocator;
import fr.evromex.main.PJApplication;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJGoodDeal;
import fr.evromex.models.PJPlace;
import fr.evromex.models.PJWebSite;
import fr.evromex.modules.FDGoodDealGalleryModule;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.utils.DateUtils;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.PJUtils;
import fr.evromex.utils.ResourcesUtils;

import java.util.ArrayList;

import evromex.fr.stats.commons.PJStatModule;

/**
 * Adapter pour la page de détail d'un bon plan
 * Utilisé par la carousel
 */
public class GoodDealDetailAdapter extends PagerAdapter {

    private Context context;
    /**
     * Owned by the adapter: both setData overloads clear it and copy the given items in, so the
     * caller's list is never kept. Its size is the page count.
     */
    private ArrayList<PJGoodDeal> deals = new ArrayList<PJGoodDeal>();
    /**
     * Shared by every page, not per deal. It is passed to fillTextView with View.GONE as the
     * fallback visibility.
     */
    private String designation = "";
    private FDGoodDealGalleryModule galleryModule;
    private PJBloc bloc;
    /**
     * Read on each booking click for its remarketing data, and by getLafoWebsite when an SOURCE_LF
     * deal is rendered, so it must be non-null for those deals.
     */
    private PJPlace place;

	public GoodDealDetailAdapter(Context context, FDGoodDealGalleryModule module, PJBloc bloc, PJPlace place){
		this.context = context;
        this.galleryModule = module;
        this.bloc = bloc;
        this.place = place;
	}

    /**
     * Synqhronise les données pour le rendu de l'item
     * @param item
     * @param gooddealDesignation
     */
    public void setData( PJGoodDeal item, String gooddealDesignation){
        // Leaves exactly one deal, so getCount becomes 1. Neither overload calls
        // notifyDataSetChanged, so the caller must do so after a change, as ViewPager requires
        // when the count changes.
        this.deals.clear();
        this.deals.add(item);
        designation = gooddealDesignation;
    }

    /**
     * Synchronise une liste de bons plans pour la gallery
     * @param items
     * @param gooddealDesignation
     */
    public void setData(final ArrayList<PJGoodDeal> items, final String gooddealDesignation){
        this.deals.clear();
        // Replaces the whole list with the given items in their order; duplicates are kept as
        // separate pages.
        this.deals.addAll(items);
        designation = gooddealDesignation;
    }


    /**
     * Construit la vue d'un bon plan
     * @param position
     * @param layout
     */
    private void renderItem(final int position, View layout) {

        // A position past the end leaves the inflated layout untouched rather than throwing.
        if (position < deals.size()) {
            final PJGoodDeal deal = deals.get(position);

            final ImageView imgViewLFO = (ImageView) layout.findViewById(R.id.gallery_gooddeal_image);
            final ProgressBar progressBar = (ProgressBar) layout.findViewById(R.id.gallery_gooddeal_image_progressbar);

                /*
                 * Le module utilise le visuel gooddeal en priorité ; si celui-ci n'est pas rempli on
                 * prend l'image originale
                 */
            String imageUrl = PJUtils.concatenateStringsWithoutNull(deal.bigImage, deal.bigImage_ext);
            // If the big image and its extension join to nothing, the regular image and its
            // extension are tried instead.
            if (TextUtils.isEmpty(imageUrl)) {
                imageUrl = PJUtils.concatenateStringsWithoutNull(deal.image, deal.image_ext);
            }

            // With no URL at all, Picasso is skipped and the generic visual is shown at once
            // through the same error helper.
            if (!TextUtils.isEmpty(imageUrl)) {
                Picasso.with(
                        imgViewLFO.getContext())
                        .load(imageUrl)
                        .into(
                                imgViewLFO,
                                new Callback() {
                                    @Override
                                    public void onSuccess() {
                                        // On success the image is switched to CENTER_CROP; on
                                        // error the generic drawable replaces it.
                                        ResourcesUtils.onPicassoImageDownloadSuccess(ImageView.ScaleType.CENTER_CROP, progressBar, imgViewLFO);
                                    }

                                    @Override
                                    public void onError() {
                                        ResourcesUtils.onPicassoImageDownloadError(
                                                progressBar, imgViewLFO, R.drawable.visual_generic);
                                    }
                                }
                        );
            } else {
                ResourcesUtils.onPicassoImageDownloadError(progressBar, imgViewLFO, R.drawable.visual_generic);
            }

            final TextView title = (TextView) layout.findViewById(R.id.gallery_gooddeal_title);
            title.setTypeface(FontUtils.BOLD);
            // For SOURCE_LF deals this title is overwritten below with the catch phrase.
            title.setText(deal.title);

            TextView tv = (TextView) layout.findViewById(R.id.gallery_gooddeal_designation);
            tv.setTypeface(FontUtils.BOLD);
            ResourcesUtils.fillTextView(tv, designation, View.GONE);

            TextView catchPhrase = (TextView) layout.findViewById(R.id.gallery_gooddeal_catchphrase);
            catchPhrase.setTypeface(FontUtils.REGULAR);

            final TextView description = (TextView) layout.findViewById(R.id.gallery_gooddeal_description);
            description.setTypeface(FontUtils.REGULAR);
            ResourcesUtils.fillTextView(description, deal.description, View.GONE);

            final ViewGroup partnerLayout = (ViewGroup) layout.findViewById(R.id.gallery_gooddeal_partner);
            final TextView partnerLabel = (TextView) layout.findViewById(R.id.gallery_gooddeal_partner_label);
            partnerLabel.setTypeface(FontUtils.REGULAR);
            final ViewGroup bookDealLayout = (ViewGroup) layout.findViewById(R.id.gallery_book_deal);
            final Button bookDeal = (Button) layout.findViewById(R.id.bt_book_deal);
            bookDeal.setTypeface(FontUtils.REGULAR);

            final TextView bookDealLabel = (TextView) layout.findViewById(R.id.bt_book_label);
            bookDealLabel.setTypeface(FontUtils.REGULAR);

            // Splits the page: SOURCE_LF deals show partner and booking views and hide their catch
            // phrase line, while the others hide them and show the catch phrase, period and
            // conditions.
            if(PJGoodDeal.SOURCE.SOURCE_LF.equals(deal.source)) {

                // Resolved once at render time and captured by the label's listener, so a later
                // change to the place's websites is not seen by pages already built.
                final String lafoUrl = getLafoWebsite().url;

                partnerLayout.setVisibility(View.VISIBLE);
                bookDealLayout.setVisibility(View.VISIBLE);
                // The button books through the deal's own bookingLink and records a PROMO booking.
                // The label below books through the place's LAFO website and records a SIMPLE one.
                bookDeal.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        final String url = buildLafoUrl(deal,deal.bookingLink);
                        galleryModule.openSiteweb(url);
                        // The stat and the URM transaction are sent after the site is opened, on
                        // every click, so repeated taps send repeated events.
                        sendBookingStat(deal, PJStatHelper.LAFO_BOOK_TYPE.PROMO);
                        //envoi URM
                        ServiceLocator.create().findUrmManager().onTransacAction(bloc, place.pjRemarketing);
                    }
                });

                bookDealLabel.setVisibility(View.VISIBLE);
                bookDealLabel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        final String url = buildLafoUrl(deal,lafoUrl);
                        galleryModule.openSiteweb(url);
                        // Only the label path sets the action bar item type context value, and it
                        // does so before sendBookingStat so that stat carries it.
                        PJStatModule.getSharedInstance().setContextValueForKey(galleryModule.getResources().getString(R.string.pjst_actionbar_item_type),"RSV_LAFO");
                        sendBookingStat(deal, PJStatHelper.LAFO_BOOK_TYPE.SIMPLE);
                        ServiceLocator.create().findUrmManager().onTransacAction(bloc, place.pjRemarketing);
                    }
                });

                // Le titre affiche l'accroche pour les bons plans LaFourchette
                title.setText(deal.catchPhrase);
                catchPhrase.setVisibility(View.GONE);

            } else {
                // Every view shown by the SOURCE_LF branch is hidden here, because the XML
                // defaults of the item layouts are not relied on.
                partnerLayout.setVisibility(View.GONE);
                bookDealLayout.setVisibility(View.GONE);
                bookDealLabel.setVisibility(View.GONE);
                ResourcesUtils.fillTextView(catchPhrase,deal.catchPhrase, View.GONE);

            }


            // A MovementMethod whose handlers all return false, so it never consumes a key,
            // trackball or touch event. It only observes touches to tag the stat context when a
            // link is released on.
            MovementMethod movementMethod = new MovementMethod() {
                @Override
                public void initialize(TextView widget, Spannable text) {

                }

                @Override
                public boolean onKeyDown(TextView widget, Spannable text, int keyCode, KeyEvent event) {
                    return false;
                }

                @Override
                public boolean onKeyUp(TextView widget, Spannable text, int keyCode, KeyEvent event) {
                    return false;
                }

                @Override
                public boolean onKeyOther(TextView view, Spannable text, KeyEvent event) {
                    return false;
                }

                @Override
                public void onTakeFocus(TextView widget, Spannable text, int direction) {

                }

                @Override
                public boolean onTrackballEvent(TextView widget, Spannable text, MotionEvent event) {
                    return false;
                }

                @Override
                public boolean onTouchEvent(TextView widget, Spannable buffer,
                                            MotionEvent event) {
                    // Analyse des URLSpan pour recupérer le site clické si on en est un
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Converts the touch point from view coordinates to text layout
                        // coordinates. For example, x=50 with a left padding of 10 and no scroll
                        // gives 40, which is then mapped to a line and a character offset.
                        int x = (int) event.getX();
                        int y = (int) event.getY();

                        x -= widget.getTotalPaddingLeft();
                        y -= widget.getTotalPaddingTop();

                        x += widget.getScrollX();
                        y += widget.getScrollY();

                        Layout layout = widget.getLayout();
                        // getLayout can be null before the view is laid out, but an ACTION_UP on
                        // the view implies it has been drawn.
                        int line = layout.getLineForVertical(y);
                        int off = layout.getOffsetForHorizontal(line, x);

                        /*Recuperation des urlSpan historique de la vue*/
                        URLSpan[] urlSpans = buffer.getSpans(off, off, URLSpan.class);

                        /* Vrai Url Cliqué */
                        if(urlSpans.length != 0) {

                            // Only the first span at the touched offset is considered if several
                            // overlap.
                            String url = urlSpans[0].getURL();
                            /*On va merger le context plus profondément pour le gooddeal*/
                            if(url.startsWith("https") || url.startsWith("http")) {
                                // This sets the deal's stat context only; it does not open the
                                // URL.
                                PJStatHelper.setContextDataForGoodDeal(galleryModule.getActivity().getBaseContext(), deal);
                            }

                        }

                    }

                    return false;
                }

                @Override
                public boolean canSelectArbitrarily() {
                    return false;
                }

                @Override
                public boolean onGenericMotionEvent(TextView widget, Spannable text, MotionEvent event) {
                    return false;
                }
            };
            // The same instance is also set on the condition label below, so links there are
            // tracked the same way.
            description.setMovementMethod(movementMethod);

            if(!PJGoodDeal.SOURCE.SOURCE_LF.equals(deal.source)) {

                String period = "";
                if (deal.dateEnd != null) {
                    // Builds the period text. With dateEnd set and period "midi" it reads
                    // "Jusqu'au <formatted date> , midi"; with only period it reads "midi"; with
                    // neither it stays empty and the block is hidden.
                    period = "Jusqu'au " + DateUtils.getFormatedDate(deal.dateEnd , "review-date");
                }

                if (!TextUtils.isEmpty(deal.period)) {
                    period += (TextUtils.isEmpty(period) ? "" : " , ") + deal.period;
                }
                if (TextUtils.isEmpty(period)) {
                    layout.findViewById(R.id.gallery_gooddeal_period_layout).setVisibility(View.GONE);
                } else {
                    final View periodLayout = layout.findViewById(R.id.gallery_gooddeal_period_layout);
                    periodLayout.setVisibility(View.VISIBLE);
                    tv = ((TextView) periodLayout.findViewById(R.id.gallery_gooddeal_period_label));
                    tv.setText(period);
                    tv.setTypeface(FontUtils.BOLD);
                    tv = (TextView) periodLayout
                            .findViewById(R.id.gallery_gooddeal_period_sub_label);
                    // Only the typeface of the sub label is set; its text is left as the layout
                    // provides it.
                    tv.setTypeface(FontUtils.REGULAR);
                }

                // An empty or null condition hides the whole condition block.
                if (TextUtils.isEmpty(deal.condition)) {
                    layout.findViewById(R.id.gallery_gooddeal_condition_layout).setVisibility(
                            View.GONE);
                } else {
                    final View conditionLayout = layout.findViewById(R.id.gallery_gooddeal_condition_layout);
                    conditionLayout.setVisibility(View.VISIBLE);
                    tv = ((TextView) conditionLayout.findViewById(R.id.gallery_gooddeal_condition_label));
                    tv.setText(deal.condition);
                    tv.setTypeface(FontUtils.REGULAR);
                    tv.setMovementMethod(movementMethod);
                }
            } else {
                // SOURCE_LF pages never show period or conditions, whatever the deal holds.
                layout.findViewById(R.id.gallery_gooddeal_condition_layout).setVisibility(View.GONE);
                layout.findViewById(R.id.gallery_gooddeal_period_layout).setVisibility(View.GONE);
            }

        }
    }

    private String buildLafoUrl(PJGoodDeal deal, String TemplateUrl) {
        // The URL is built only from the template and the context; the suffix is added by
        // PJStatHelper.
        return PJStatHelper.addSuffixToLafoUrl(context, TemplateUrl);
    }

    /**
     * Envoi une stat de book
     * @param deal
     */
    private void sendBookingStat(PJGoodDeal deal, PJStatHelper.LAFO_BOOK_TYPE bookType) {
        // The deal data goes into the stat context through the application object, while the book
        // type and page use the adapter's context. All three are set before sendStat, so the stat
        // carries them.
        PJStatHelper.setContextDataForGoodDeal(PJApplication.getApplication(), deal);
        PJStatHelper.setContextValueForLAFOBookType(context, bookType);
        PJStatHelper.setContextValueForWStatPage(context, PJStatHelper.WSTAT_PAGE.WEBAPP_LAFO);
        PJStatHelper.sendStat(context.getString(R.string.book_lafo_c));

    }

    private PJWebSite getLafoWebsite() {
        // May return a website whose url the caller reads immediately; renderItem uses it only for
        // SOURCE_LF deals.
        return this.place.getLAFOWebsiteByType(PJWebSite.TYPE.LAFO);
    }

    @Override
    public int getItemPosition(Object object) {
        // Tells ViewPager that no existing page keeps its position, so notifyDataSetChanged
        // destroys and re-instantiates every page with the current list.
        return POSITION_NONE;
    }


    @Override
    public int getCount() {
        return deals.size();
    }


    @Override
    public boolean isViewFromObject(View v, Object o) {
        // The key returned by instantiateItem is the page view itself, so identity comparison is
        // enough.
        return v == o;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View itemView;
        // Both layouts must contain every id renderItem looks up, because the same rendering code
        // is run on either.
        if (FeatureFlippingUtils.isFDHasFixedImageRatio()) {
            // Inflated with a null parent, so the root's XML layout params are not applied. The
            // view is attached to the container only after rendering.
            itemView = LayoutInflater.from(context)
                    .inflate(R.layout.fd_module_gooddeal_detail_item, null);
        } else {
            itemView = LayoutInflater.from(context)
                    .inflate(R.layout.fd_module_gooddeal_detail_item_layout, null);
        }

        renderItem(position, itemView);

        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup pager, int position, Object view) {
        // Removes the page view that instantiateItem added and returned as its key.
        pager.removeView((View) view);

    }

}
