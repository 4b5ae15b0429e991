package fr.evromex.ui.fd.carousel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPhoto;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;
import fr.evromex.modules.fd.BaseFDItem;
import fr.evromex.modules.fd.FDItemType;

/**
 * Carousel of the place's photos (thumbnails in a horizontal strip).
 */
public class FDRichMediaCarousel extends BaseFDItem {

	public FDRichMediaCarousel(FDModule fdModule, PJBloc pjBloc, PJPlace pjPlace) {
		super(fdModule, pjBloc, pjPlace);
	}

	public static boolean canBeInflated(PJBloc pjBloc, PJPlace pjPlace) {
		return pjPlace != null && pjPlace.photos != null && !pjPlace.photos.isEmpty();
	}

	@Override
	public View inflateView(Context context, ViewGroup root, int horizontalPadding) {
		HorizontalScrollView scrollView = new HorizontalScrollView(context);
		LinearLayout strip = new LinearLayout(context);
		strip.setOrientation(LinearLayout.HORIZONTAL);
		if (horizontalPadding > -1) {
			strip.setPadding(horizontalPadding, 0, horizontalPadding, 0);
		}
		scrollView.addView(strip);
		return scrollView;
	}

	@Override
	protected void initialize(View view) {
		LinearLayout strip = (LinearLayout) ((ViewGroup) view).getChildAt(0);
		strip.removeAllViews();
		Context context = view.getContext();
		int size = (int) (96 * context.getResources().getDisplayMetrics().density);
		for (PJPhoto photo : mPJPlace.photos) {
			String url = !TextUtils.isEmpty(photo.thumbURL) ? photo.thumbURL : photo.photoURL;
			ImageView imageView = new ImageView(context);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			strip.addView(imageView, new LinearLayout.LayoutParams(size, size));
			if (!TextUtils.isEmpty(url)) {
				Picasso.with(context).load(url).into(imageView);
			}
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
