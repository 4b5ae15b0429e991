/*
 * Shows a priority-content description: the bloc's logo beside flowing text built from the
 * DESCRIPTION item of the chosen priority-content list. When the module is not empty, initialize
 * reads the logo size from a style, starts the logo load through the image loader, fills the text
 * and counts one display. canBeInflated decides beforehand whether the module is built, using the
 * same list and item lookup that fillDescription uses.
 */
package fr.evromex.modules.fd.prioritycontents;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.models.prioritycontent.constants.PjPriorityContentListType;
import fr.evromex.models.prioritycontent.constants.PjPriorityContentType;
import fr.evromex.models.prioritycontent.model.PjPriorityContentItem;
import fr.evromex.models.prioritycontent.model.PjPriorityContentList;
import fr.evromex.modules.FDModule;
import fr.evromex.modules.fd.BaseFDItem;
import fr.evromex.modules.fd.FDItemType;
import fr.evromex.modules.interfaces.FdPriorityContentModule;
import fr.evromex.tools.downloader.image.callbacks.ImageDownloadFailCallback;
import fr.evromex.tools.downloader.image.callbacks.ImageDownloadSuccessCallback;
import fr.evromex.ui.flowtextview.FlowTextView;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.ResourcesUtils;
import fr.evromex.utils.Size;

import java.util.List;

/**
 * Module presentant les informations de type description
 */

public class FdPriorityContentDescription extends BaseFDItem implements FdPriorityContentModule {

    /**
     * Both come from the constructor; listType selects which of the bloc's priority-content lists
     * is read, and type is what getType reports.
     */
    private FDItemType type;
    private PjPriorityContentListType listType;

    public FdPriorityContentDescription(FDModule module, PJBloc PJBloc, PJPlace place, FDItemType type, PjPriorityContentListType pjPriorityContentListType) {
        super(module, PJBloc, place);

        this.type = type;
        this.listType = pjPriorityContentListType;
    }

    @Override
    public void clear() {
        // Aucun movement, ajax, ... a arreter pour ce module.
    }

    @Override
    protected void resetContentViewOnPlaceChanged(View view) {
        // Aucun élément graphique à reset pour ce module
    }


    @Override
    protected void initialize(View view) {
        // An empty module binds nothing and adds no display to the counter.
        if (!isEmpty()) {
            FlowTextView vDescription = (FlowTextView) view.findViewById(R.id.fd_module_priority_description);
            ImageView vLogo = (ImageView) view.findViewById(R.id.fd_module_priority_description_logo);
            ProgressBar vProgress = (ProgressBar) view.findViewById(R.id.fd_module_priority_description_progress);
            
            // The container size comes from the style, so the loader sizes the logo to it; an
            // attribute missing from the style gives 0.
            Size imageSize = obtainSize(view.getContext(), R.style.FdPriorityContent_imageContainer);
            loadLogo(vLogo, imageSize, vProgress);

            fillDescription(mPJBloc, vDescription);
            // Inherited counter, increased once per populated initialize call.
            mNBDisplays++;
        }
    }


    private void loadLogo(@NonNull final ImageView imageView, @NonNull Size imageSize, @NonNull final ProgressBar progressPicasso){
        // Clears any previous logo before the asynchronous load, so a reused view never shows the
        // old image while loading.
        imageView.setImageDrawable(null);

        // A null or empty URL skips the loader and goes straight to the error path, which shows
        // the generic visual with the same progress-bar handling as a failed download.
        if (!TextUtils.isEmpty(mPJBloc.logoURL)) {
            final ImageDownloadSuccessCallback successCallback = new ImageDownloadSuccessCallback() {
                @Override
                public void onImageDownloadSuccess() {
                    ResourcesUtils.onPicassoImageDownloadSuccess(ImageView.ScaleType.FIT_CENTER, progressPicasso, imageView);
                }
            };
            final ImageDownloadFailCallback failCallback = new ImageDownloadFailCallback() {
                @Override
                public void onImageDownloadFail() {
                    ResourcesUtils.onPicassoImageDownloadError(progressPicasso, imageView, R.drawable.visual_cvi_generic);
                }
            };
            // On success the logo is fitted centered; on failure the generic visual is shown; both
            // callbacks get the progress bar, so its state follows the load result.
            ServiceLocator.create().findImageLoaderManager().loadImage(mPJBloc.logoURL, imageView, imageSize, successCallback, failCallback);
        } else {
            ResourcesUtils.onPicassoImageDownloadError(progressPicasso, imageView, R.drawable.visual_cvi_generic);
        }
    }
    
    private void fillDescription(@NonNull PJBloc bloc, @NonNull FlowTextView view) {
        // A missing list or a missing DESCRIPTION item leaves the text view unchanged.
        PjPriorityContentList priorityContentFd = bloc.getPjPriorityContentFd(getCpsType());
        if (priorityContentFd != null) {
            PjPriorityContentItem priorityContentDescription = priorityContentFd.getPriorityContentItem(getCpType());
            if (priorityContentDescription != null) {
                List<String> description = priorityContentDescription.getItems();
                // Items are joined with single spaces, e.g. ["Cabinet", "de groupe"] gives
                // "Cabinet de groupe"; an empty list gives an empty string.
                String displayedDescription = TextUtils.join(" ", description);
                view.setText(displayedDescription);
            }
        }
    }

    @Override
    public View inflateView(Context context, ViewGroup parent, int paddingRight) {
        View view = LayoutInflater.from(context).
                inflate(R.layout.fd_module_priority_description, parent, false);
        // -1 keeps the layout's horizontal padding; any other value replaces both left and right
        // padding.
        if (paddingRight > -1) {
            view.setPadding(paddingRight,
                    view.getPaddingTop(),
                    paddingRight,
                    view.getPaddingBottom());
        }
        return view;
    }

    @Override
    public FDItemType getType() {
        return type;
    }

    /**
     * Indique si ce module doit être affiché ou non
     */
    public static boolean canBeInflated(PJBloc PJBloc, PjPriorityContentListType pjPriorityContentListType) {
        // False when the bloc has no list of this type; otherwise true when a DESCRIPTION item
        // exists, and for the HEALTH list only if the health transaction flag is also on.
        boolean canBeInflated = false;
        PjPriorityContentList priorityContentFd = PJBloc.getPjPriorityContentFd(pjPriorityContentListType);
        if (priorityContentFd != null) {
            final PjPriorityContentItem description = priorityContentFd.getPriorityContentItem(PjPriorityContentType.DESCRIPTION);
            canBeInflated = description != null;

            if(PjPriorityContentListType.HEALTH.equals(pjPriorityContentListType)) {
                canBeInflated = canBeInflated & FeatureFlippingUtils.isTransacHealthEnabled();
            }
        }
        return canBeInflated;
    }

    @Override
    public PjPriorityContentType getCpType() {
        return PjPriorityContentType.DESCRIPTION;
    }

    @Override
    public PjPriorityContentListType getCpsType() {
        return listType;
    }
    
    @NonNull
    private Size obtainSize(@NonNull Context context, @StyleRes int id) {
        int width;
        int height;
        // The requested attributes are read by index in array order, width at 0 and height at 1; a
        // missing attribute yields 0 px, and recycle releases the TypedArray once both values are
        // read.
        TypedArray imageSizeAttrs = context.obtainStyledAttributes(id,
                new int[]{android.R.attr.layout_width, android.R.attr.layout_height});
        width = imageSizeAttrs.getDimensionPixelSize(0, 0);
        height = imageSizeAttrs.getDimensionPixelSize(1, 0);
        imageSizeAttrs.recycle();
        return new Size(width, height);
    }
}
