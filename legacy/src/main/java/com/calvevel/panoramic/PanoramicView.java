/*
 * Hosts a PanoramicSurfaceView and feeds it tile providers, arrows and a heading. Indoor mode only
 * installs an IndoorPanoramicProvider. Outdoor mode fetches a descriptor for a coordinate,
 * installs an outdoor provider for its id, and sets a surface listener; an arrow click swaps the
 * provider and fetches the neighbour's descriptor by id. The fields currentDescriptor,
 * lastOrientation and loading decide when and from which previous orientation the yaw is carried
 * over. While loading is true, that step waits for onCubeDisplayed. Detaching releases the surface
 * and the arrow bitmaps, and displayOutdoor decodes them again on its next call.
 */
package com.calvevel.panoramic;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.calvevel.common.model.GeoPoint;
import com.calvevel.panoramic.interfaces.IndoorInputProvider;
import com.calvevel.panoramic.interfaces.OutdoorInputProvider;
import com.calvevel.panoramic.interfaces.PanoramicDownloadManager;
import com.calvevel.panoramic.model.PanoramicContext;
import com.calvevel.panoramic.model.PanoramicDescriptor;
import com.calvevel.panoramic.model.PanoramicOrientation;
import com.calvevel.panoramic.model.ReachablePanoramic;
import com.calvevel.service.CalvevelErrorManager;
import com.calvevel.service.request.CalvevelRequestListener;
import com.calvevel.utils.BitmapDownloader;
import com.calvevel.utils.Logger;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenvaro.ArrowMesh;
import com.fenvaro.PanoramicSurfaceView;
import com.fenvaro.PanoramicSurfaceViewListener;
import com.fenvaro.TextureCrop;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows an indoor or outdoor panorama. Outdoor mode loads descriptors, arrows to neighbouring
 * panoramas, and the initial heading.
 */
public final class PanoramicView extends RelativeLayout {
    private PanoramicSurfaceView surfaceView;
    /**
     * Only applyOrientation sets this, to false, and nothing here sets it back to true, so the
     * heading toward lookAtPoint is requested once per view instance.
     */
    private boolean firstDisplay = true;
    private PanoramicDescriptor currentDescriptor;
    /**
     * Holds the orientation of the panorama left by an arrow click while currentDescriptor is
     * null; showDescriptor reads it and then clears it.
     */
    private PanoramicOrientation lastOrientation;
    /**
     * Set by displayOutdoor and cleared on detach; indoor mode never reads it.
     */
    private PanoramicDownloadManager downloadManager;
    private Bitmap arrowBitmap;
    private Bitmap selectedArrowBitmap;
    private TextureCrop arrowCrop;
    private GeoPoint lookAtPoint;
    /**
     * Fired from applyOrientation, which runs only for outdoor descriptors, so indoor mode never
     * calls it.
     */
    public interface PanoramicListener {
        public void onPanoramicDisplayed(PanoramicDescriptor descriptor);
    }

    private PanoramicListener listener;
    /**
     * Starts true, so the first descriptor's orientation is applied only once onCubeDisplayed
     * fires.
     */
    boolean loading = true;

    /**
     * Both constructors build the surface; nothing is shown until displayIndoor or displayOutdoor
     * is called.
     */
    public PanoramicView(Context context) {
        super(context);
        initSurface(context);
    }

    public PanoramicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSurface(context);
    }

    private void initSurface(Context context) {
        // Runs before any provider exists, because IndoorPanoramicProvider downloads tiles through
        // BitmapDownloader.with(context).
        BitmapDownloader.initialize(context);
        surfaceView = new PanoramicSurfaceView(context);
        // Index 0 keeps the surface below any other children of this layout.
        addView(surfaceView, 0);
    }

    /**
     * Decodes the arrow bitmaps only when one of them is missing, such as after
     * onDetachedFromWindow recycled them.
     */
    private void prepareArrows() {
        // All three are checked because detaching clears each of them.
        if (arrowBitmap == null || selectedArrowBitmap == null || arrowCrop == null) {
            arrowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.panoramic_arrow);
            selectedArrowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.panoramic_arrow_selected);

            arrowCrop = createArrowCrop(arrowBitmap.getWidth(), arrowBitmap.getHeight());
        }

    }

    public void displayIndoor(IndoorInputProvider inputProvider) {
        // No descriptor, arrows or surface listener are set here, so orientation logic and the
        // panoramic listener stay idle in indoor mode.
        surfaceView.setPanoramicProvider(new IndoorPanoramicProvider(getContext().getApplicationContext(), inputProvider.getBaseUrl(), inputProvider.getResolutions()));
    }

    public void displayOutdoor(final PanoramicDownloadManager downloadManager, final OutdoorInputProvider inputProvider) {
        displayOutdoor(downloadManager, inputProvider.getPointToLookAt());
    }

    public void displayOutdoor(final PanoramicDownloadManager downloadManager, final GeoPoint pointToLookAt) {
        // Both arguments are checked up front because every later request and callback reads them
        // from fields.
        if (downloadManager == null) {
            throw new IllegalArgumentException("downloadManager must be set");
        }
        if (pointToLookAt == null) {
            throw new IllegalArgumentException("pointToLookAt must be set");
        }

        this.downloadManager = downloadManager;
        this.lookAtPoint = pointToLookAt;

        // Must run before any descriptor arrives, because showReachableArrows uses these bitmaps.
        prepareArrows();

        loadDescriptor(lookAtPoint);
    }

    private void loadDescriptor(GeoPoint lookAtPoint) {
        // The application context is passed, so the pending request does not reference this view's
        // context.
        downloadManager.getPanoramicDescriptorFromCoordinates(lookAtPoint, new CalvevelRequestListener(getContext().getApplicationContext()) {
            @Override
            public void onRequestSuccess(Object serviceResponse) {
                onDescriptorLoaded((PanoramicDescriptor) serviceResponse);
            }

            @Override
            public void onRequestFailure(SpiceException spiceException) {
                // Only the base handling runs, so no descriptor is shown, no provider is installed
                // and loading stays true.
                super.onRequestFailure(spiceException);
            }

            public void onDescriptorLoaded(PanoramicDescriptor descriptor) {
                showDescriptor(descriptor);
                // Reads currentDescriptor, which showDescriptor has just set to this descriptor.
                setOutdoorProvider(currentDescriptor.getId());
            }
        });

    }

    private void setOutdoorProvider(String descriptorId) {
        // Each call replaces the surface's provider, so tiles of the previous panorama stop being
        // requested from it.
        surfaceView.setPanoramicProvider(new OutdoorPanoramicProvider(getContext().getApplicationContext(), descriptorId));
    }

    private void showDescriptor(PanoramicDescriptor descriptor) {
        PanoramicOrientation previousOrientation = lastOrientation;
        lastOrientation = null;
        // Example: on the first load both sources are null, so no yaw adjustment happens; after an
        // arrow click currentDescriptor is null, so the orientation saved at the click is used.
        if (currentDescriptor != null) {
            previousOrientation = currentDescriptor.getOrientation();
        }
        currentDescriptor = descriptor;
        // Captured for the listener below, because currentDescriptor is replaced before the cube
        // is displayed.
        final PanoramicOrientation finalPreviousOrientation = previousOrientation;

        // A new listener is installed for every descriptor, so each one captures its own previous
        // orientation.
        surfaceView.setListener(new PanoramicSurfaceViewListener() {
			@Override
			public void onWayArrowClicked(String reachablePanoramicId) {
                Logger.d("mDescriptor="+(currentDescriptor==null) );
                Logger.d("mIsLoading="+loading);
                // This is null between an arrow click and the next descriptor, and after detach,
                // so those clicks are ignored.
                if (currentDescriptor == null) {
                    return;
                }

                CalvevelErrorManager manager = new CalvevelErrorManager(getContext().getApplicationContext());

                // When there is no connection the click does nothing and the current panorama
                // stays.
                if (manager.checkIfConnected()) {
                    // An id that is not among the current panorama's reachable ones yields null,
                    // and the click is ignored.
                    ReachablePanoramic reachablePanoramic = findReachable(currentDescriptor, reachablePanoramicId);

                    if (reachablePanoramic != null) {
                        // Clearing the descriptor ignores further arrow clicks until the next
                        // descriptor loads. It also stops onCubeDisplayed from applying a stale
                        // orientation.
                        lastOrientation = currentDescriptor.getOrientation();
                        currentDescriptor = null;
                        loading = true;
                        // The provider is switched before the descriptor arrives, so tiles start
                        // loading in parallel with the descriptor request.
                        setOutdoorProvider(reachablePanoramic.getId());
                        loadDescriptorById(reachablePanoramic.getId());
                    }
                }

			}

            @Override
            public void onCubeDisplayed() {
                // Skipped when an arrow click has already cleared the descriptor, so only the
                // panorama that set this listener is oriented; loading is reset either way.
                if(currentDescriptor != null) {
                    applyOrientation(finalPreviousOrientation);
                }
                loading = false;
            }
        });

        // While loading, the orientation is deferred to onCubeDisplayed instead.
        if (!loading) {
            applyOrientation(previousOrientation);
        }
    }

    /**
     * Requires currentDescriptor to be non-null.
     */
    private void applyOrientation(final PanoramicOrientation previousOrientation) {
        PanoramicOrientation orientation = currentDescriptor.getOrientation();

        // The yaw is adjusted before the arrows are built, and the arrows use the new descriptor's
        // own yaw, not the view yaw.
        adjustYaw(previousOrientation, orientation);

        PanoramicContext descriptorContext = currentDescriptor.getContext();
        if (descriptorContext != null) {
            showReachableArrows(descriptorContext.getReachablePanos(), (float) orientation.getYaw());
            // The heading toward lookAtPoint is requested only once, for the first panorama that
            // has a context.
            if (firstDisplay) {
                loadDirection(currentDescriptor.getId(), lookAtPoint);
                firstDisplay = false;
            }
        }

        // The listener is read at call time, so it may be set or replaced after displayOutdoor.
        if (listener != null) {
            listener.onPanoramicDisplayed(currentDescriptor);
        }
    }

    private void adjustYaw(PanoramicOrientation previousOrientation, PanoramicOrientation newOrientation) {
        // With either orientation null, the view keeps its current yaw unchanged.
        if (previousOrientation != null && newOrientation != null) {
            Logger.d("previous yaw: " + previousOrientation.getYaw() + " new yaw: " + newOrientation.getYaw() + " yaw: " + surfaceView.getYaw());

            // Keeps the world heading across panoramas. Example: previous yaw 90, new yaw 30, view
            // yaw 10 gives 70.
            double yaw = previousOrientation.getYaw() - newOrientation.getYaw() + surfaceView.getYaw();
            surfaceView.setYaw((float) yaw);
        }
    }

    private void loadDirection(final String id, GeoPoint lookAtPoint) {
        // The id is the panorama the heading is computed for, while the result is applied against
        // whatever descriptor is current when it arrives.
        downloadManager.getPanoramicDirection(id, lookAtPoint, new CalvevelRequestListener(getContext().getApplicationContext()) {
            @Override
            public void onRequestSuccess(Object serviceResponse) {
                onDirectionLoaded((PanoramicDirection) serviceResponse);
            }

            public void onDirectionLoaded(PanoramicDirection panoramicDirection) {
                // Converts the world yaw to the panorama's frame. Example: direction 120 with
                // panorama yaw 30 gives a view yaw of 90. currentDescriptor may be null if the
                // user navigated or detached before the response.
                if (currentDescriptor == null) {
                    return;
                }
                double yaw = panoramicDirection.getYaw() - currentDescriptor.getOrientation().getYaw();
                surfaceView.setYaw((float) yaw);
            }
        });
    }

    private void loadDescriptorById(String descriptorId) {

        // Unlike loadDescriptor, this does not install a provider, because the arrow click has
        // already switched it to this id.
        downloadManager.getPanoramicDescriptor(descriptorId, new CalvevelRequestListener(getContext().getApplicationContext()) {
            @Override
            public void onRequestSuccess(Object serviceResponse) {
                onDescriptorLoaded((PanoramicDescriptor) serviceResponse);
            }

            public void onDescriptorLoaded(PanoramicDescriptor descriptor) {
                if (surfaceView != null) {
                    showDescriptor(descriptor);
                }
            }
        });
    }

    private void showReachableArrows(List<ReachablePanoramic> reachablePanoramics, float panoramicYaw) {
        // A fresh list is built each time, so arrows of the previous panorama are replaced, not
        // added to.
        List<ArrowMesh> reachablePanoramicArrows = new ArrayList<ArrowMesh>();
        for (ReachablePanoramic reachablePanoramic : reachablePanoramics) {
            // Arrow angles are relative to the panorama's own yaw, matching the view's frame.
            ArrowMesh arrow = new ArrowMesh(surfaceView.getFieldOfView(), reachablePanoramic.getId(), (float) reachablePanoramic.getYaw() - panoramicYaw, arrowBitmap, selectedArrowBitmap,
                    arrowCrop);
            reachablePanoramicArrows.add(arrow);
        }
        surfaceView.setArrowMeshes(reachablePanoramicArrows);
    }

    /**
     * Linear search that keeps the first id match, and returns null when the descriptor or its
     * context is null or nothing matches.
     */
    private ReachablePanoramic findReachable(PanoramicDescriptor descriptor, String descriptorId) {

        ReachablePanoramic reachablePanoramic = null;

        if (descriptor != null && descriptor.getContext() != null) {
            for (ReachablePanoramic eachPanoramic : descriptor.getContext().getReachablePanos()) {
                if (eachPanoramic.getId().equals(descriptorId)) {
                    reachablePanoramic = eachPanoramic;
                    break;
                }
            }
        }

        return reachablePanoramic;
    }

    /**
     * The crop corners come from dimension resources, scaled to pixels for the device density.
     */
    private TextureCrop createArrowCrop(int width, int height) {
        Resources r = getResources();
        // getDimensionPixelSize rounds each value to whole pixels.
        int topx = r.getDimensionPixelSize(R.dimen.panoramic_arrow_top_left_x);
        int topy = r.getDimensionPixelSize(R.dimen.panoramic_arrow_top_left_y);
        int bottomx = r.getDimensionPixelSize(R.dimen.panoramic_arrow_bottom_right_x);
        int bottomy = r.getDimensionPixelSize(R.dimen.panoramic_arrow_bottom_right_y);

        // The bitmap size is passed along with the corners, so the crop can be related to the full
        // texture.
        return new TextureCrop(width, height, topx, topy, bottomx, bottomy);
    }

    public void setListener(PanoramicListener listener) {
        // Setting null stops the callbacks, since each call checks for null.
        this.listener = listener;
    }

    public void onPause() {
        // Forwards pause and resume to the GL surface, which this view does not do by itself.
        surfaceView.onPause();
    }

    public void onResume() {
        surfaceView.onResume();
    }

    @Override
    protected void onDetachedFromWindow() {
        Logger.d("onDetachedFromWindow ");
        super.onDetachedFromWindow();

        // Bitmaps are recycled after the surface is released. That order matters because the
        // arrows reference them.
        surfaceView.release();

        if(arrowBitmap != null){
            // Fields are nulled after recycling, so prepareArrows sees them missing and decodes
            // new bitmaps.
            arrowBitmap.recycle();
            arrowBitmap = null;
        }

        if(selectedArrowBitmap != null){
            selectedArrowBitmap.recycle();
            selectedArrowBitmap = null;
        }

        arrowCrop = null;

        // Clearing this makes later arrow clicks and direction responses return early.
        currentDescriptor = null;

        // A later outdoor display needs displayOutdoor again to set the manager and look-at point.
        downloadManager = null;

        lookAtPoint = null;
    }

}
