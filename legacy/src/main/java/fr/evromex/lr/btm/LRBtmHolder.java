/*
 * Shows an ad banner that expands from a small image to a large one once both of the banner's
 * images have downloaded. The constructor hides the view and starts both downloads, and each
 * success goes through displayBanner. The view becomes visible only when the second image has been
 * set. With tracking on, that moment also starts the timed expand-then-collapse when a display
 * time is given, sets the campaign id on the stats module and sends the display stats. Clicks on
 * the large image reach the outside listener through onAdClick, which setOnClickListener sets up.
 */
package fr.evromex.lr.btm;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.view.View;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.main.PJApplication;
import fr.evromex.models.PJAdBanner;
import fr.evromex.models.PJAdBannerDisp;
import fr.evromex.models.PJAdBannerVisual;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.tools.downloader.image.ImageLoaderManager;
import fr.evromex.tools.downloader.image.callbacks.BitmapDownloadCallback;
import fr.evromex.tools.log.ExceptionReporter;

import evromex.fr.stats.commons.PJStatModule;

public class LRBtmHolder implements LRBtmView.OnAdClick {

    private final LRBtmView view;
    private PJAdBanner banner;
    private LRBtmClickListener clickListener;
    private boolean trackStats;

    public LRBtmHolder(LRBtmView view, PJAdBanner banner, boolean track) {
        this.banner = banner;
        this.view = view;
        this.trackStats = track;
        // The view stays hidden until both images are in place, so a failed download leaves it
        // hidden for good.
        view.setVisibility(View.GONE);
        loadBanners();
    }

    private void loadBanners() {
        // The small visual is shown while collapsed and the large one while expanded; the two
        // downloads run independently and may finish in either order.
        String collapsedUrl = banner.getVisual(PJAdBannerVisual.TYPE_VISUAL.BANNER_S).url;
        String expendedUrl = banner.getVisual(PJAdBannerVisual.TYPE_VISUAL.BANNER_L).url;
        ImageLoaderManager imageLoaderManager = ServiceLocator.create().findImageLoaderManager();

        imageLoaderManager.loadBtm(collapsedUrl, new BitmapDownloadCallback() {
            @Override
            public void onBitmapDownloadSuccess(Bitmap bitmap) {
                displayBanner(bitmap, false);
            }

            @Override
            public void onBitmapDownloadFailed() {
            }
        });

        imageLoaderManager.loadBtm(expendedUrl, new BitmapDownloadCallback() {
            @Override
            public void onBitmapDownloadSuccess(Bitmap bitmap) {
                displayBanner(bitmap, true);
            }

            @Override
            public void onBitmapDownloadFailed() {
            }
        });
    }

    private void displayBanner(@NonNull Bitmap bitmap, boolean isExpended) {
        // A 1×1 bitmap is reported and skipped, so that image never counts as loaded and the
        // banner stays hidden.
        if (bitmap.getWidth() == 1 && bitmap.getHeight() == 1) {
            ExceptionReporter.create().report("BTM image has a wrong size and isn't displayed, campaign id: " + banner.idCamp);
        } else {
            if (isExpended) {
                view.setExpendedImage(bitmap);
            } else {
                view.setCollapsedImage(bitmap);
            }

            // The first successful download reaches this point with only one loaded flag set and
            // keeps the view gone; the second makes it visible.
            if (view.isBothImagesLoaded()) {
                view.setVisibility(View.VISIBLE);
                if (trackStats) {
                    PJAdBannerDisp banner_disp_time = banner.getDisp(PJAdBannerDisp.TYPE_DISP.DISP_TIME);
                    // The display-time content must be a decimal integer string, or the automatic
                    // expand is skipped. It is passed on as milliseconds.
                    if (banner_disp_time != null) {
                        try {
                            int duration = Integer.parseInt(banner_disp_time.content);
                            // Example: content "3000" starts the expand now and schedules the
                            // collapse 3500 ms later, adding the 500 ms animation.
                            view.expandThenCollapse(duration);
                        } catch (NumberFormatException e) {
                            ExceptionReporter.create().report("BTM display time isn't a number, campaign id: " + banner.idCamp);
                        }
                    }
                    PJStatModule.getSharedInstance().setContextValueForKey(view.getContext().getString(R.string.pjst_campaign_id), banner.idCamp);
                    PJStatHelper.sendStat(PJApplication.getApplication().getString(R.string.btm_d));
                    banner.statDisplay();
                }
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAdClick() {
        if (clickListener != null) {
            clickListener.onBtmClick(banner);
        }
    }

    public void setOnClickListener(LRBtmClickListener clickListener) {
        // The holder registers itself on the view only while a listener exists; passing null
        // detaches it, so large-image clicks then do nothing.
        view.setOnAdClick(clickListener == null ? null : this);
        this.clickListener = clickListener;
    }


    public void close() {
        // Has no effect unless the view is expanded, and when it does act it also cancels any
        // pending automatic collapse.
        view.collapse();
    }

    public void clear() {
        // Cancels a pending automatic collapse without changing whether the banner is expanded.
        view.cancelAutoCollapse();
    }

    public interface LRBtmClickListener {
        void onBtmClick(PJAdBanner banner);
    }
}
