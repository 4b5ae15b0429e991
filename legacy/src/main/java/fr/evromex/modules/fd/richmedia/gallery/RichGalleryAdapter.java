/*
 * Adapter that shows each item of mediaList as one pager page. instantiateItem inflates a page and
 * calls bindMedia. bindMedia creates the page's MediaHolder, stores it as the view's tag, and
 * dispatches on the media type to a bind method; each bind method sets the quick action, partner
 * logo and user-content views and starts loadImage, which fetches the picture with Picasso. Taps
 * on the photo fade the footer out or in, and the adapter-wide flags animating and toolsHidden
 * hold that state for every page, so pages bound later follow it. setPrimaryItem records the
 * visible page's holder for the zoom methods, while the module receives video, skybox, webview and
 * fade callbacks.
 */
package fr.evromex.modules.fd.richmedia.gallery;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evromex.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import fr.evromex.main.PJApplication;
import fr.evromex.main.ViewerActivity;
import fr.evromex.models.PJCviItem;
import fr.evromex.models.PJPhoto;
import fr.evromex.models.PJPhotoGC;
import fr.evromex.models.PJPhotoPT;
import fr.evromex.models.PJPhotoUD;
import fr.evromex.models.PJRichMedia;
import fr.evromex.models.PJVideo;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.TouchImageView;
import fr.evromex.utils.DateUtils;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.ResourcesUtils;

class RichGalleryAdapter extends RichMediaGenericAdapter {

    /**
     * Default fade length in milliseconds, passed to setDuration by the one-argument fadeOutFooter
     * and fadeInFooter.
     */
    private static final int fadeDuration = 400;
    private RichGalleryModule module = null;
    /**
     * True from onAnimationStart to onAnimationEnd of a footer fade; both fade methods and the tap
     * handlers check it, so a new fade does not start while one runs.
     */
    private boolean animating = false;
    /**
     * Set when a fade-out starts and cleared only when a fade-in ends or by resetState; bind
     * methods read it so a page bound while the footer is hidden keeps its user-content and
     * partner views gone.
     */
    private boolean toolsHidden = false;
    private Context context;
    /**
     * Null until the pager first calls setPrimaryItem; isPhotoZoomed checks for that,
     * resetPhotoZoom does not.
     */
    private RichGalleryAdapter.MediaHolder currentHolder;

    RichGalleryAdapter(@NonNull final Context context, @NonNull final RichGalleryModule module) {

        super(context);
        // The value read into scaleRatio is never used after this call. The call still needs
        // R.dimen.viewer_scale_ratio to exist, or getValue throws.
        TypedValue scaleRatio = new TypedValue();
        context.getResources().getValue(R.dimen.viewer_scale_ratio, scaleRatio, true);
        this.module = module;
        this.context = context;
    }

    @Override
    public int getCount() {

        // Also used as the total in each page's position indicator.
        return mediaList.size();
    }

    @Override
    public boolean isViewFromObject(@Nullable final View v, @Nullable final Object obj) {

        // instantiateItem returns the page view itself as the key, so identity comparison pairs a
        // page with its key.
        return v == obj;
    }

    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {

        final View rootView = inflater.inflate(R.layout.rich_gallery_item, container, false); // will be inflate in this viewpager
        bindMedia(position, rootView); //bind the widgets and start loading the image
        // The layout was inflated with attachToRoot false, so the adapter adds the page to the
        // container itself before returning it as its key.
        container.addView(rootView);

        return rootView;
    }

    @Override
    public void setPrimaryItem(@NonNull final ViewGroup container, int position, @NonNull final Object object) {

        super.setPrimaryItem(container, position, object);
        // The object is the page view from instantiateItem, and bindMedia set its tag to a
        // MediaHolder; the cast relies on that.
        this.currentHolder = (RichGalleryAdapter.MediaHolder) ((View) object).getTag();
    }

    private void bindMedia(final int position, @NonNull final View rootView) {

        // position must be within mediaList, and rich.media is cast below to the class matching
        // rich.type, so a type and media class that do not match throw ClassCastException.
        final PJRichMedia rich = mediaList.get(position);
        final Object media = rich.media;

        RichGalleryAdapter.MediaHolder holder = (RichGalleryAdapter.MediaHolder) rootView.getTag();

        if (holder == null) { // only the first time; afterwards the holder stored as the view's tag is reused
            holder = new RichGalleryAdapter.MediaHolder(rootView);
            rootView.setTag(holder);
            setupGestures(holder);
        }

        holder.media = rich;

        if (null != holder.mIndicatorLabel) {
            // Positions start at zero, so the label gets position + 1: the third of eight items is
            // given the arguments 3 and 8.
            holder.mIndicatorLabel.setText(rootView.getResources().getString(R.string.rich_media_indicator, position + 1, getCount()));
        }

        // A type not listed here leaves the page with only its indicator set and no image
        // requested.
        switch (rich.type) {
            case CVI_PHOTO:
                PJCviItem cviItem = (PJCviItem) media;
                bindCviItem(rootView, cviItem, holder);
                break;
            case LF:
                bindPhoto(rootView, (PJPhoto) media, holder);
                break;
            case PART:
                bindPartnerPhoto(rootView, (PJPhotoPT) media, holder);
                break;
            case PVI:
                bindPviPhoto(rootView, (PJPhoto) media, holder);
                break;
            case UGC:
            case AGC:
            case PGC:
                bindGalleryContent(rootView, (PJPhotoGC) media, holder);
                break;
            case PREMIUM:
            case VIDEO:
                PJVideo video = (PJVideo) media;
                bindVideo(rootView, video, holder);
                break;
            case UD:
                PJPhotoUD photoUD = (PJPhotoUD) media;
                bindSkyBoxPhoto(rootView, photoUD, holder);
                break;
        }

    }

    private void setupGestures(@NonNull final RichGalleryAdapter.MediaHolder holder) {

        // A single tap is forwarded as a click, so the OnClickListener below handles it; a double
        // tap can only hide the footer, never show it.
        holder.photo.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {

                holder.photo.performClick();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {

                if (!animating && !toolsHidden) {
                    fadeOutFooter(holder);
                }
                return true;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {

                // Returns false so the events inside a double tap are not consumed here.
                return false;
            }

        });

        holder.photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                if (holder.media != null) {
                    // Taps on the photo of video and premium pages do nothing; playback for them
                    // goes through quickAction, set in bindVideo.
                    switch (holder.media.type) {
                        case VIDEO:
                        case PREMIUM: {
                            break;
                        }
                        default: {
                            if (!animating) {

                                // A tap while the footer is hidden only fades it back in; a tap
                                // while it shows fades it out and sends the photo click stat, so
                                // the stat goes out only on the hiding tap.
                                if (toolsHidden) {
                                    fadeInFooter(holder);
                                    return;
                                }

                                fadeOutFooter(holder);


                                if (!holder.media.isVideo()) {
                                    PJStatHelper.setContextValueForRichMedia(context, holder.media);
                                }
                                PJStatHelper.setContextDataForPJBloc(context, bloc, false);
                                PJStatHelper.sendStat(PJApplication.getApplication().getString(R.string.viewer_photo_c));


                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Binds a CVI photo: hides the quick action, the user content and the partner logo, then loads the image.
     *
     * @param rootView The root view of the page.
     * @param holder   The holder of the page's views.
     */
    private void bindCviItem(@NonNull final View rootView, @NonNull final PJCviItem cviItem, @NonNull RichGalleryAdapter.MediaHolder holder) { // CVI bind method

        holder.quickAction.setImageBitmap(null);
        holder.ugContainer.setVisibility(View.GONE);
        holder.partner.setVisibility(View.GONE);
        holder.partner.setImageBitmap(null);

        loadImage(cviItem.imageURL, holder, rootView);

    }

    private void bindPhoto(@NonNull final View rootView, @NonNull final PJPhoto photo, @NonNull MediaHolder holder) { // LF bind Method

        // Clears the image, user content and partner logo the same way as bindCviItem, then loads
        // photoURL.
        holder.quickAction.setImageBitmap(null);
        holder.ugContainer.setVisibility(View.GONE);
        holder.partner.setVisibility(View.GONE);
        holder.partner.setImageBitmap(null);

        loadImage(photo.photoURL, holder, rootView);
    }

    private void bindGalleryContent(@NonNull final View rootView, @NonNull final PJPhotoGC photo, @NonNull RichGalleryAdapter.MediaHolder holder) { // UGC bind Method

        holder.quickAction.setImageBitmap(null);
        // The user-content block follows toolsHidden, so a page bound while the footer is faded
        // out does not show it.
        holder.ugContainer.setVisibility(toolsHidden ? View.GONE : View.VISIBLE);
        holder.partner.setVisibility(View.GONE);
        holder.partner.setImageBitmap(null);

        ResourcesUtils.fillTextView(holder.ugDescription, photo.title, View.GONE);


        // photo.type is compared as a string; for any other value the author view keeps whatever
        // text and visibility it already had.
        if ("UGC".equals(photo.type)) {
            ResourcesUtils.fillTextView(holder.ugAuthor, photo.pseudo, View.INVISIBLE);

        } else if ("AGC".equals(photo.type)) {
            String text = holder.ugAuthor.getContext().getString(R.string.ugc_from_professional);
            ResourcesUtils.fillTextView(holder.ugAuthor, text, View.INVISIBLE);
        } else if ("PGC".equals(photo.type)) {
            holder.ugAuthor.setVisibility(View.GONE);
        }

        // Any exception while converting the date is printed and the date view hidden, so a bad
        // date never stops the bind.
        try {
            String parsedDate = DateUtils
                    .convertDateStringToAnotherFormat(photo.date, "yyyy-MM-dd", "review-date");
            ResourcesUtils.fillTextView(holder.ugDate, parsedDate, View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            holder.ugDate.setVisibility(View.GONE);
        }
        holder.ugSignal.setVisibility(photo.allowReporting ? View.VISIBLE : View.GONE);
        // The listener is attached even when ugSignal is hidden; a tap sends report_photo_c and
        // then hands the photo to reportPhoto.
        holder.ugSignal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                PJStatHelper.sendStat(PJApplication.getApplication().getString(R.string.report_photo_c));
                reportPhoto(photo);
            }
        });

        loadImage(photo.photoURL, holder, rootView);

        // Done after loadImage, which for these types does not change quickAction, so the quick
        // action ends cleared and hidden.
        holder.quickAction.setOnClickListener(null);
        holder.quickAction.setVisibility(View.GONE);
    }

    private void bindPviPhoto(@NonNull final View rootView, @NonNull final PJPhoto photo, @NonNull RichGalleryAdapter.MediaHolder holder) { // PVi bind method

        holder.quickAction.setImageBitmap(null);
        holder.ugContainer.setVisibility(toolsHidden ? View.GONE : View.VISIBLE);
        holder.partner.setVisibility(View.GONE);
        holder.partner.setImageBitmap(null);

        ResourcesUtils.fillTextView(holder.ugDescription, photo.title, View.GONE);

        String proLabel = holder.ugAuthor.getContext().getString(R.string.ugc_from_professional);
        ResourcesUtils.fillTextView(holder.ugAuthor, proLabel, View.GONE);

        // PVI pages get no date, and their report link is always hidden.
        ResourcesUtils.fillTextView(holder.ugDate, null, View.GONE);

        holder.ugSignal.setVisibility(View.GONE);

        loadImage(photo.photoURL, holder, rootView);

        holder.quickAction.setOnClickListener(null);
        holder.quickAction.setVisibility(View.GONE);
    }

    private void bindPartnerPhoto(@NonNull final View rootView, @NonNull final PJPhotoPT partner, @NonNull RichGalleryAdapter.MediaHolder holder) { // Partner photo bind method

        // The flag is read on each bind; when it is on and "MU" ends with partnerType (for example
        // "MU" or "U"), the logo is hidden and gets no listener.
        final boolean flippingEnabled = FeatureFlippingUtils.is1001MenuEnabled();
        holder.quickAction.setImageBitmap(null);
        holder.ugContainer.setVisibility(View.GONE);

        loadImage(partner.photoURL, holder, rootView);
        holder.quickAction.setOnClickListener(null);
        holder.quickAction.setVisibility(View.GONE);

        if (flippingEnabled && "MU".endsWith(partner.partnerType)) {
            holder.partner.setVisibility(View.GONE);
        } else {
            holder.partner.setVisibility(toolsHidden ? View.GONE : View.VISIBLE);
            // The logo is loaded with no placeholder or callback, and the progress bar is not
            // involved.
            Picasso.with(holder.partner.getContext()).load(partner.partnerLogo)
                    .into(holder.partner);

            holder.partner.setContentDescription(partner.partnerLabel);
            // The same "MU" suffix test picks a white background; any other partnerType gets a
            // transparent one.
            holder.partner.setBackgroundColor("MU".endsWith(partner.partnerType) ? Color.WHITE : Color.TRANSPARENT);

            holder.partner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {

                    // Opens the partner's click target in the module's web view.
                    module.displayWebView(partner.partnerClick);
                }
            });
        }
    }

    private void bindVideo(@NonNull final View pView, @NonNull final PJVideo video, @NonNull RichGalleryAdapter.MediaHolder holder) {

        holder.quickAction.setImageResource(R.drawable.bt_play);
        holder.ugContainer.setVisibility(View.GONE);
        holder.partner.setVisibility(View.GONE);
        holder.partner.setImageBitmap(null);

        loadImage(video.thumbnail, holder, pView);

        // A tap sends the video stats first, then hands the video to the module to play.
        holder.quickAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View pView) {
                sendVideoStats(video);
                module.startVideo(video);
            }
        });
        holder.quickAction.setVisibility(View.VISIBLE);
    }

    /**
     * Send video stat
     *
     * @param video : PJVideo
     */
    private void sendVideoStats(@NonNull final PJVideo video) {
        // Context values are set on the application before the two sendStat calls, which send
        // video_c and then viewer_video_d.
        PJApplication application = PJApplication.getApplication();
        PJStatHelper.setContextDataForPJBloc(application, bloc, false);
        PJStatHelper.setContextValueForPJVideo(application, video);
        PJStatHelper.setContextValueForWStatPage(application, PJStatHelper.WSTAT_PAGE.VIEWER);
        PJStatHelper.sendStat(application.getString(R.string.video_c));
        PJStatHelper.sendStat(application.getString(R.string.viewer_video_d));
    }

    private void bindSkyBoxPhoto(@NonNull final View rootView,
                                 @NonNull final PJPhotoUD skyBoxPhoto,
                                 @NonNull final MediaHolder holder) { // UD bind Method

        holder.ugContainer.setVisibility(View.GONE);
        holder.partner.setVisibility(View.GONE);
        holder.partner.setImageBitmap(null);

        loadImage(skyBoxPhoto.photoURL, holder, rootView);

        // The 3D action depends on the sky_box boolean resource; when it is false the action is
        // cleared and hidden even though loadImage made it visible just before.
        if (module.getResources().getBoolean(R.bool.sky_box)) {
            holder.quickAction.setImageResource(R.drawable.bt_3d);
            holder.quickAction.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(final View view) {

                    PJStatHelper.setContextDataForPJBloc(context, bloc, false);
                    PJStatHelper.setContextValueForPJPhoto(context, skyBoxPhoto);
                    module.openSkyBox();
                }
            });

            holder.quickAction.setVisibility(View.VISIBLE);
        } else {
            holder.quickAction.setImageBitmap(null);
            holder.quickAction.setVisibility(View.GONE);
        }
    }

    private void loadImage(@NonNull final String _url, @NonNull final RichGalleryAdapter.MediaHolder holder, @NonNull final View _view) {

        // The progress bar is shown before the request and hidden in both Picasso callbacks, so it
        // also goes away when loading fails; the placeholder drawable shows meanwhile.
        holder.progress.setVisibility(View.VISIBLE);

        Picasso.with(_view.getContext())
               .load(_url)
               .placeholder(R.drawable.rich_gallery_item_photo_placeholder)
               .into(holder.photo, new Callback() {
                   @Override
                   public void onSuccess() {

                       holder.progress.setVisibility(View.GONE);
                   }

                   @Override
                   public void onError() {

                       holder.progress.setVisibility(View.GONE);
                   }
               });

        // Runs after the load starts and sets accessibility text from the media title; video,
        // premium and UD pages also get quickAction made visible here, before their bind method
        // decides what it shows.
        if (holder.media != null) {
            switch (holder.media.type) {
                case PREMIUM:
                case VIDEO: {
                    PJVideo v = (PJVideo) holder.media.media;
                    holder.quickAction.setVisibility(View.VISIBLE);
                    holder.photo.setContentDescription(v.title);
                    break;
                }
                case AGC:
                case UGC:
                case PGC:
                case PVI:
                case PART: {
                    PJPhoto p = (PJPhoto) holder.media.media;
                    holder.photo.setContentDescription(p.title);
                    break;
                }
                case UD: {
                    holder.quickAction.setVisibility(View.VISIBLE);
                    PJPhoto p = (PJPhoto) holder.media.media;
                    holder.photo.setContentDescription(p.title);
                    break;
                }

                // CVI_PHOTO and LF pages come here and get no content description.
                default: {
                    break;
                }
            }
        }
    }

    private void fadeOutFooter(@NonNull final MediaHolder holder) {

        fadeOutFooter(holder, fadeDuration);
    }

    private void fadeOutFooter(@NonNull final MediaHolder holder, final int pDuration) {

        // Does nothing while the footer is hidden or a fade runs. The flags change in
        // onAnimationStart, not here, so when the footer is not VISIBLE the animation never starts
        // and toolsHidden stays false.
        if (!toolsHidden && !animating) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
            alphaAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            alphaAnimation.setDuration(pDuration);

            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(final Animation animation) {

                    animating = true;
                    toolsHidden = true;
                    module.onFadingToolsOutStart();
                }

                @Override
                public void onAnimationEnd(final Animation animation) {

                    // An alpha animation does not change the view's visibility, so the footer is
                    // set INVISIBLE when the fade ends to keep it hidden.
                    holder.mFooterContainer.setVisibility(View.INVISIBLE);
                    animating = false;
                }

                @Override
                public void onAnimationRepeat(final Animation animation) {

                }
            });

            if (holder.mFooterContainer.getVisibility() == View.VISIBLE) {
                holder.mFooterContainer.startAnimation(alphaAnimation);
            }
        }
    }

    private void fadeInFooter(@NonNull final MediaHolder holder) {

        fadeInFooter(holder, fadeDuration);
    }

    private void fadeInFooter(@NonNull final MediaHolder holder, final int pDuration) {

        // Unlike the fade-out, this starts without checking visibility. The footer is made VISIBLE
        // when the animation starts, and toolsHidden is cleared only at the end, so taps during
        // the fade are ignored by the animating check.
        if (toolsHidden && !animating) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
            alphaAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            alphaAnimation.setDuration(pDuration);

            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(final Animation animation) {

                    animating = true;
                    module.onFadingToolsInStart();
                    holder.mFooterContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(final Animation animation) {

                    animating = false;
                    toolsHidden = false;
                }

                @Override
                public void onAnimationRepeat(final Animation animation) {

                }
            });

            holder.mFooterContainer.startAnimation(alphaAnimation);
        }
    }

    /**
     * Makes the footer visible on one page with no animation and without changing the flags; a
     * view with no holder tag is ignored.
     */
    public void showFooter(@NonNull final View rootView) {

        MediaHolder holder = (MediaHolder) rootView.getTag();
        if (holder != null) {
            holder.mFooterContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears both flags without touching any view; the callbacks of a fade still running can
     * change them again afterwards.
     */
    public void resetState() {

        toolsHidden = false;
        animating = false;
    }

    private void reportPhoto(@Nullable final PJPhotoGC photo) {

        // A null photo is ignored; otherwise the module's activity is cast to ViewerActivity, so
        // this adapter must be hosted there.
        if (photo != null) {
            ((ViewerActivity) module.getActivity()).onPhotoSignalReportClick(photo);
        }
    }

    public boolean isPhotoZoomed() {

        // Returns false before any primary item has been set.
        if (currentHolder != null && currentHolder.photo != null) {
            return currentHolder.photo.isZoomed();
        } else {
            return false;
        }
    }

    public void resetPhotoZoom() {

        // Requires that setPrimaryItem has run, since currentHolder is dereferenced without a
        // check.
        currentHolder.photo.resetZoom();
    }

    class MediaHolder {

        @BindView(R.id.rich_gallery_item_image)
        TouchImageView photo;
        @BindView(R.id.rich_gallery_item_quick_action)
        ImageView quickAction;
        @BindView(R.id.rich_gallery_item_progressbar)
        ProgressBar progress;
        @BindView(R.id.rich_gallery_item_footer_container)
        View mFooterContainer;
        @BindView(R.id.rich_gallery_item_partner)
        ImageView partner;
        @BindView(R.id.rich_gallery_item_ugc_container)
        View ugContainer;
        @BindView(R.id.rich_gallery_item_description)
        TextView ugDescription;
        @BindView(R.id.rich_gallery_item_author)
        TextView ugAuthor;
        @BindView(R.id.rich_gallery_item_date)
        TextView ugDate;
        @BindView(R.id.rich_gallery_item_signal)
        TextView ugSignal;
        @BindView(R.id.rich_gallery_item_indicator_label)
        TextView mIndicatorLabel;

        /**
         * Set by bindMedia before the type-specific bind; the photo click handler and loadImage
         * skip their type-specific steps while it is null.
         */
        @Nullable
        private PJRichMedia media;

        MediaHolder(@NonNull final View rootView) {

            ButterKnife.bind(this, rootView);

            ugDescription.setTypeface(FontUtils.REGULAR);
            ugAuthor.setTypeface(FontUtils.BOLD);
            ugDate.setTypeface(FontUtils.REGULAR);
            ugSignal.setTypeface(FontUtils.REGULAR);
            mIndicatorLabel.setTypeface(FontUtils.LIGHT);

            // Underlines the whole text the layout gave ugSignal, once per holder;
            // SPAN_INCLUSIVE_INCLUSIVE also extends the underline to text later inserted at either
            // end.
            CharSequence string = ugSignal.getText();
            Spannable content = new SpannableString(string);
            content.setSpan(new UnderlineSpan(), 0, string.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            ugSignal.setText(content);

        }
    }

}
