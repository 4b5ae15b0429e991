package fr.evromex.ui.fd.carousel;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.evromex.R;

import fr.evromex.main.PJBaseActivity;
import fr.evromex.main.ViewerActivity;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.models.PJRichMedia;
import fr.evromex.models.PJRichMediaUrbanDive;
import fr.evromex.modules.FDModule;
import fr.evromex.modules.fd.BaseFDItem;
import fr.evromex.modules.fd.FDItemType;
import fr.evromex.skybox.SkyboxHelper;
import fr.evromex.ui.adapters.holders.carousel.AddPhotoButtonViewHolder;
import fr.evromex.ui.adapters.holders.carousel.MediaViewHolder;
import fr.evromex.ui.adapters.holders.carousel.UrbanDiveViewHolder;
import fr.evromex.ui.fd.RichMediaProvider;
import fr.evromex.ui.util.recyclerview.MixedArrayAdapter;
import fr.evromex.ui.util.recyclerview.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Carousel of the place's rich media (RichMediaProvider): each photo or video (MediaViewHolder) opens the gallery on
 * it, the immersive album (UrbanDiveViewHolder) its 360° view, and the last button (AddPhotoButtonViewHolder) the
 * photo form.
 */
public class FDRichMediaCarousel extends BaseFDItem implements OnItemClickListener<PJRichMedia> {

	public FDRichMediaCarousel(FDModule fdModule, PJBloc pjBloc, PJPlace pjPlace) {
		super(fdModule, pjBloc, pjPlace);
	}

	public static boolean canBeInflated(PJBloc pjBloc, PJPlace pjPlace) {
		return pjBloc != null && pjPlace != null && !RichMediaProvider.getRichMediaList(pjBloc, pjPlace, true).isEmpty();
	}

	@Override
	public View inflateView(Context context, ViewGroup root, int horizontalPadding) {
		RecyclerView recyclerView = new RecyclerView(context);
		recyclerView.setId(R.id.fd_module_richmedia_carousel);
		recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
		recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				context.getResources().getDimensionPixelSize(R.dimen.fd_module_richmedia_carousel_height_default)));
		if (horizontalPadding > -1) {
			recyclerView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
		}
		return recyclerView;
	}

	@Override
	protected void initialize(View view) {
		Context context = view.getContext();
		List<MixedArrayAdapter.Binder<PJRichMedia, ?>> binders = new ArrayList<>();
		binders.add(new MixedArrayAdapter.Binder<>(context, R.id.fd_module_media_item, R.layout.fd_module_media_item,
				MediaViewHolder.creator(), new MixedArrayAdapter.Binder.TypeMatcher<PJRichMedia>() {
					@Override
					public boolean match(@NonNull PJRichMedia item, int position) {
						return item.isDefault();
					}
				}));
		binders.add(new MixedArrayAdapter.Binder<PJRichMedia, PJRichMediaUrbanDive>(context, R.id.fd_module_media_urban_dive_item, R.layout.fd_module_media_urban_dive,
				UrbanDiveViewHolder.creator(), new MixedArrayAdapter.Binder.TypeMatcher<PJRichMedia>() {
					@Override
					public boolean match(@NonNull PJRichMedia item, int position) {
						return item.isImmersive();
					}
				}));
		binders.add(new MixedArrayAdapter.Binder<>(context, R.id.fd_module_media_add_photo_item, R.layout.fd_module_media_add_photo,
				AddPhotoButtonViewHolder.creator(), new MixedArrayAdapter.Binder.TypeMatcher<PJRichMedia>() {
					@Override
					public boolean match(@NonNull PJRichMedia item, int position) {
						return item.isAddPhoto();
					}
				}));
		MixedArrayAdapter<PJRichMedia> adapter = new MixedArrayAdapter<>(binders);
		adapter.setItemList(RichMediaProvider.getRichMediaList(mPJBloc, mPJPlace, true));
		adapter.setOnItemClickListener(this);
		((RecyclerView) view).setAdapter(adapter);
	}

	/**
	 * The carousel's photos and videos come first, in the gallery's order: the position of one is its page.
	 */
	@Override
	public void onItemClick(PJRichMedia item, int position) {
		if (item.isAddPhoto()) {
			mFDModule.onAddPhotoClick();
		} else if (item.isImmersive()) {
			SkyboxHelper.create((PJBaseActivity) mFDModule.getActivity()).openSkyBox(mPJPlace);
		} else {
			ViewerActivity.start(mFDModule.getActivity(), position);
		}
	}

	@Override
	protected void resetContentViewOnPlaceChanged(View view) {
		initialize(view);
	}

	@Override
	public FDItemType getType() {
		return FDItemType.RICH_MEDIA;
	}

	@Override
	public void clear() {

	}
}
