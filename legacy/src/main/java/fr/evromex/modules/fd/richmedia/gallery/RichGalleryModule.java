/*
 * Shows the current block and place's rich media as ViewPager pages and sends a statistic for each
 * media displayed. initData builds the adapter from the DataManager, and onCreateView refreshes it
 * and reports the first shown item. Each page selection undoes photo zoom, resets adapter state,
 * restores footers and reports the new item. Tool fades and web views go to the host activity as
 * MediaViewerDelegate, which must also be a BaseActivity for videos and a PJBaseActivity for the
 * skybox.
 */
package fr.evromex.modules.fd.richmedia.gallery;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evromex.R;

import fr.evromex.main.BaseActivity;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.main.VideoPlayerUtils;
import fr.evromex.models.DataManager;
import fr.evromex.models.PJRichMedia;
import fr.evromex.models.PJVideo;
import fr.evromex.modules.GalleryModule;
import fr.evromex.modules.Module;
import fr.evromex.modules.interfaces.MediaViewerDelegate;
import fr.evromex.skybox.SkyboxHelper;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.utils.NetworkUtils;

public class RichGalleryModule extends GalleryModule {

    private RichGalleryAdapter adapter;

    private MediaViewerDelegate viewerDelegate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException here if the host activity does not implement
        // MediaViewerDelegate.
        viewerDelegate = (MediaViewerDelegate) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Needed because the adapter's setData methods do not notify the pager, and adapter must
        // already exist from initData. An empty media list would make the stat lookup below throw
        // IndexOutOfBoundsException.
        adapter.notifyDataSetChanged();

        // info media 0
        sendMediaStats((adapter.getMediaList().get(mViewPager.getCurrentItem())));
        // hide the page indicator
        getLayoutIndicator().setVisibility(View.GONE);
        return view;
    }

    @Override
    protected PagerAdapter initData(@NonNull Context context) {
        adapter = new RichGalleryAdapter(context, this);
        adapter.setData(dataManager.getCurrentBlock(), dataManager.getCurrentPlace());
        return adapter;
    }

    @NonNull
    @Override
    public Module.NAME getName() {
        return Module.NAME.RICH;
    }

    @Override
    public void onPageSelected(int position) {

        if (canUnzoom()) {
            unzoom();
        }

        super.onPageSelected(position);

        // reset
        adapter.resetState();
        onFadingToolsInStart();

        // Stats are skipped while the fragment is not visible, so selections made while hidden are
        // not counted.
        if (isVisible()) {
            // info changement de media
            PJStatHelper.sendStat(getContext().getString(R.string.teaser_navigation_c));

            // info media 1..n
            sendMediaStats((adapter.getMediaList().get(position)));
        }
    }

    /**
     * Does nothing without a context or media. Otherwise it sets the stat context from the media
     * and the current block, then sends the video or photo tag depending on isVideo.
     */
    private void sendMediaStats(@Nullable PJRichMedia media) {
        Context context = getContext();
        if (context != null && media != null) {
            PJStatHelper.setContextValueForRichMedia(context, media);
            PJStatHelper.setContextDataForPJBloc(context, DataManager.getInstance(context).getCurrentBlock(), false);
            PJStatHelper.sendStat(context.getString(media.isVideo() ? R.string.fd_viewer_video_d : R.string.fd_viewer_photo_d));
        }
    }

    /**
     * {@link ViewPager} state change callback.
     * Unzoom when the pager starts settling.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);

        switch (state) {
            case ViewPager.SCROLL_STATE_SETTLING:
                if (canUnzoom()) {
                    unzoom();
                }
                break;
            default:
                // do nothing
        }

    }

    /**
     * Only pages currently attached as pager children get showFooter, and the adapter null check
     * covers calls made before initData.
     */
    public void onFadingToolsInStart() {
        viewerDelegate.onFadingToolsInStart();
        // fade in all view footers
        ViewPager viewPager = getViewPager();
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View view = viewPager.getChildAt(i);
            if (adapter != null) {
                adapter.showFooter(view);
            }
        }
    }

    public void onFadingToolsOutStart() {
        viewerDelegate.onFadingToolsOutEnd();
    }

    /**
     * When offline, the dialog's button dismisses it and calls startVideo again, so each tap
     * rechecks the network and either plays the video or shows the dialog again.
     */
    public void startVideo(@Nullable final PJVideo video) {
        // test network
        if (NetworkUtils.isOnline()) {
            VideoPlayerUtils.start(getActivity(), video);
        } else {
            ((BaseActivity) getActivity()).onNoConnectionError(
                    "Merci de vérifier votre connexion à Internet pour utiliser nos services.",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            startVideo(video);
                        }
                    });
        }
    }

    public void displayWebView(@NonNull String url) {
        viewerDelegate.displayWebView(url);
    }

    /**
     * Returns false before initData creates the adapter, so callers that check it first never
     * reach unzoom with a null adapter.
     */
    public boolean canUnzoom() {
        return adapter != null && adapter.isPhotoZoomed();
    }

    public void unzoom() {
        adapter.resetPhotoZoom();
    }

    public void openSkyBox() {
        // Opens the skybox for the DataManager's current place, the same source initData loaded
        // the media from.
        SkyboxHelper.create((PJBaseActivity) getActivity()).openSkyBox(dataManager.getCurrentPlace());
    }
}
