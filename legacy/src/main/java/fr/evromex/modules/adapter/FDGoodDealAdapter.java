/*
 * Pager adapter for a place's good-deal carousel. setData copies the deals, gives LAFO photos from
 * the place's LF album to deals with the LF source, and leaves downloading mode.
 * changeToDownloadingMode empties the list and resets mGoodDealIndex in fdModule's
 * mAdaptersStateBinder, so the pager shows a single spinner page. instantiateItem inflates a
 * spinner page, a last "plus" page, or a deal page and binds it, then attaches a debounced click
 * that sends statistics and asks FDGoodDeal to open the item at that position.
 */
package fr.evromex.modules.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.main.PJApplication;
import fr.evromex.models.DataManager;
import fr.evromex.models.PJAlbum;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJGoodDeal;
import fr.evromex.models.PJPhoto;
import fr.evromex.models.PJPlace;
import fr.evromex.models.PJTypePhoto;
import fr.evromex.modules.FDModule;
import fr.evromex.modules.fd.FDGoodDeal;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.tools.downloader.image.callbacks.ImageDownloadFailCallback;
import fr.evromex.tools.downloader.image.callbacks.ImageDownloadSuccessCallback;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.OnDebounceClickListener;
import fr.evromex.utils.PJUtils;
import fr.evromex.utils.ResourcesUtils;

import java.util.ArrayList;

public class FDGoodDealAdapter extends PagerAdapter {
    /**
     * Caps the page count. Index 10 is always the plus page, so it shows only with at least 11
     * deals: 15 deals give 10 deal pages plus the plus page, while 7 deals give 7 deal pages.
     */
    public static int MAX_COUNT = 11;
    public static int DESC_MAX_LINE_PJ = 3;
    public static int DESC_MAX_LINE_LF = 2;

    protected LayoutInflater inflater;
    protected PJBloc bloc;
    protected PJPlace place;

    public ArrayList<PJGoodDeal> goodDealList = new ArrayList<>();
    /**
     * While true, getCount returns 1 and instantiateItem inflates the spinner layout.
     */
    private boolean downloading = false;
    private FDGoodDeal goodDealAdapter;
    private FDModule fdModule;

    public FDGoodDealAdapter(Context context, FDGoodDeal goodDealAdapter, FDModule fdModule) {
        this.inflater = LayoutInflater.from(context);
        this.goodDealAdapter = goodDealAdapter;
        this.fdModule = fdModule;
    }

    public void changeToDownloadingMode() {
        goodDealList.clear();
        downloading = true;
        fdModule.mAdaptersStateBinder.mGoodDealIndex = 0;
    }

    public void setData(PJBloc mainBloc, PJPlace place) {
        this.bloc = mainBloc;
        this.place = place;
        // The place must be set before the list overload runs, because assignLafoImages reads it.
        this.setData(place.goodDeals);
    }

    public void setData(ArrayList<PJGoodDeal> goodDealList) {
        this.goodDealList.clear();
        // addAll copies references, so assignLafoImages below changes the same PJGoodDeal objects
        // held in place.goodDeals.
        this.goodDealList.addAll(goodDealList);
        assignLafoImages();
        downloading = false;
    }

    /**
     * Photos from each LAFO entry go round-robin over the LF-source deals, and other deals don't
     * advance the index: 2 photos and 3 LF deals give photos 0, 1, 0. Each LAFO entry restarts at
     * index 0 and overwrites earlier assignments.
     */
    private void assignLafoImages() {
        PJAlbum lfPhotos;
        if ((lfPhotos = place.findAlbumByType("LF")) != null) {
            for (PJTypePhoto pjtp : lfPhotos.typesPhoto) {
                if (!"LAFO".equals(pjtp.type) || pjtp.photos == null) {
                    continue;
                }
                int lfImageMaxCount = pjtp.photos.size();
                if (lfImageMaxCount > 0) {
                    int lfIndex = 0;
                    for (PJGoodDeal pjgd : goodDealList) {
                        if (!PJGoodDeal.SOURCE.SOURCE_LF.equals(pjgd.source)) {
                            continue;
                        }
                        PJPhoto lfImage = pjtp.photos.get(lfIndex % lfImageMaxCount);
                        pjgd.image = lfImage.thumbURL;
                        pjgd.bigImage = lfImage.photoURL;
                        lfIndex++;
                    }
                }
            }
        }
    }

    private void bindGoodDealView(int position, View item) {
        // Positions past the list leave the inflated layout unbound.
        if (position < goodDealList.size()) {
            PJUtils.log(PJUtils.LOG.ERROR, "affichage d'un gooddeal");

            // image
            final PJGoodDeal goodDeal = goodDealList.get(position);
            final ImageView imageView = (ImageView) item.findViewById(R.id.fd_module_gooddeal_image);
            final ProgressBar imageProgress = (ProgressBar) item.findViewById(R.id.fd_module_gooddeal_image_progressbar);
            // The URL is the image path followed by its extension; the generic-visual branch below
            // runs only when the joined string is empty.
            String image = goodDeal.image + goodDeal.image_ext;

            if (!TextUtils.isEmpty(image)) {
                ImageDownloadSuccessCallback successCallback = new ImageDownloadSuccessCallback() {
                    @Override
                    public void onImageDownloadSuccess() {
                        ResourcesUtils.onPicassoImageDownloadSuccess(ImageView.ScaleType.CENTER_CROP, imageProgress, imageView);
                        imageView.setContentDescription(imageView.getContext().getString(R.string.gooddeal_img_loaded_content_desc));
                    }
                };
                ImageDownloadFailCallback failCallback = new ImageDownloadFailCallback() {
                    @Override
                    public void onImageDownloadFail() {
                        ResourcesUtils.onPicassoImageDownloadError(imageProgress, imageView, R.drawable.visual_generic);
                        imageView.setContentDescription(imageView.getContext().getString(R.string.gooddeal_img_default_content_desc));
                    }
                };

                // visual_generic is the placeholder image. Success shows the image with center
                // crop, failure shows the generic visual, and each path sets a matching content
                // description.
                ServiceLocator.create().findImageLoaderManager().loadImage(image, imageView, 0, R.drawable.visual_generic, successCallback, failCallback);
            } else {
                ResourcesUtils.onPicassoImageDownloadError(imageProgress, imageView, R.drawable.visual_generic);
                imageView.setContentDescription(imageView.getContext().getString(R.string.gooddeal_img_default_content_desc));
            }

            // title

            TextView title = (TextView) item.findViewById(R.id.fd_module_gooddeal_title);

            // description

            TextView description = (TextView) item.findViewById(R.id.fd_module_gooddeal_description);
            description.setTypeface(FontUtils.REGULAR);
            description.setText(goodDeal.catchPhrase);

            // lf image

            ImageView lfImage = (ImageView) item.findViewById(R.id.fd_module_gooddeal_lf_image);

            // use button

            TextView used = (TextView) item.findViewById(R.id.fd_module_gooddeal_use);
            used.setTypeface(FontUtils.BOLD);

            // LF deals hide the title with INVISIBLE, which keeps its space, and show a bold,
            // vertically centered two-line description with the LF button label. Other deals show
            // the bold title and a three-line description aligned to the top.
            if (PJGoodDeal.SOURCE.SOURCE_LF.equals(goodDeal.source)) {
                lfImage.setVisibility(View.VISIBLE);
                description.setTypeface(FontUtils.BOLD);
                description.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                description.setMaxLines(DESC_MAX_LINE_LF);
                title.setVisibility(View.INVISIBLE);
                used.setText(R.string.fd_module_gooddeal_use_lf);
            } else {
                lfImage.setVisibility(View.INVISIBLE);
                description.setTypeface(FontUtils.REGULAR);
                description.setGravity(Gravity.TOP | Gravity.LEFT);
                description.setMaxLines(DESC_MAX_LINE_PJ);
                title.setVisibility(View.VISIBLE);
                title.setTypeface(FontUtils.BOLD);
                title.setText(goodDeal.title);
                used.setText(R.string.fd_module_gooddeal_use);
            }

        }
    }

    /**
     * Sets fonts only; the page has no per-deal content, and the position check uses the same
     * guard as deal pages.
     */
    private void bindPlusView(int position, View item) {
        if (position < goodDealList.size()) {
            TextView plus = (TextView) item.findViewById(R.id.fd_module_gooddeal_plus);
            plus.setTypeface(FontUtils.REGULAR);

            TextView more = (TextView) item.findViewById(R.id.fd_module_gooddeal_plus_content);
            more.setTypeface(FontUtils.BOLD);
        }
    }

    @Override
    public int getCount() {
        return downloading ? 1 : Math.min(MAX_COUNT, goodDealList.size());
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View item;
        if (downloading) {
            item = inflater.inflate(R.layout.fd_module_gooddeal_item_spinner, null);
        } else {
            // The last allowed slot becomes the plus page instead of an eleventh deal.
            if (position == MAX_COUNT - 1) {
                item = inflater.inflate(R.layout.fd_module_gooddeal_plus_item, null);
                bindPlusView(position, item);
            } else {
                // The feature flag picks between the fixed-ratio layout and the other deal layout;
                // both are bound the same way.
                if (FeatureFlippingUtils.isFDHasFixedImageRatio()) {
                    item = inflater.inflate(R.layout.fd_module_gooddeal_item, null);
                } else {
                    item = inflater.inflate(R.layout.fd_module_gooddeal_item_layout, null);
                }
                bindGoodDealView(position, item);
            }
            // Only deal and plus pages get a click listener; the spinner page stays inert.
            item.setClickable(true);
            item.setOnClickListener(new OnDebounceClickListener() {
                @Override
                public void onDebounceClick(View v) {
                    PJGoodDeal gd = null;
                    // For the plus page gd stays null, so no LAFO or good-deal stat is sent, yet
                    // openGoodDeals still receives position 10.
                    if (position < MAX_COUNT - 1) {
						/*
                         * non-plus item
						 */
                        gd = goodDealList.get(position);
                    }
                    Context context = PJApplication.getApplication();
                    DataManager dm = DataManager.getInstance(context);
                    // Stat context comes from DataManager's current block and place, not from this
                    // adapter's bloc and place fields.
                    PJStatHelper.updateCommonStatContextValuesForPJBloc(context, dm.getCurrentBlock(), dm.getCurrentPlace());
                    PJStatHelper.setContextDataForGoodDeal(context, gd);

                    if (gd != null) {
                        if (PJGoodDeal.SOURCE.SOURCE_LF.equals(gd.source)) {
                            PJStatHelper.setContextValueForIDPromoLaFO(context, gd);
                            PJStatHelper.sendStat(context.getString(R.string.lafo_c));
                        } else {
                            PJStatHelper.sendStat(context.getString(R.string.gooddeal_c));
                        }
                    }
                    goodDealAdapter.openGoodDeals(position);
                }
            });
        }
        // Pages are inflated without a parent and attached here; destroyItem removes the same view
        // object.
        container.addView(item);
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
