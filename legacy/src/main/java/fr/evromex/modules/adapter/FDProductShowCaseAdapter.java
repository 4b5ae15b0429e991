/*
 * Shows a horizontal teaser carousel of a place's products in a ViewPager: up to MAX_COUNT pages,
 * where the first MAX_COUNT - 1 are photo pages and the page at index MAX_COUNT - 1 is a "see all"
 * page. setData(bloc, place, ...) must be called before the two-argument setData, because that
 * overload reads place.productsVT to pick the product and its first photo type.
 * changeToDownloadingMode instead makes getCount and instantiateItem show a single spinner page
 * until setData runs again. Tapping a page records stat context values, sends a stat, then
 * openProduct opens a web view on the photo's URL or on the product's URL.
 */
package fr.evromex.modules.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evromex.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import fr.evromex.main.CoreActivity;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJBlocTag;
import fr.evromex.models.PJPhoto;
import fr.evromex.models.PJPhotoVT;
import fr.evromex.models.PJPhotoVTAuto;
import fr.evromex.models.PJPhotoVTImmo;
import fr.evromex.models.PJPlace;
import fr.evromex.models.PJProductVT;
import fr.evromex.models.PJTypePhoto;
import fr.evromex.modules.FDModule;
import fr.evromex.modules.TopModule;
import fr.evromex.modules.fd.BaseFDItem;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.ResourcesUtils;
import fr.evromex.utils.span.CustomTypeFaceSpan;

public class FDProductShowCaseAdapter extends PagerAdapter {
    private static final String TAX_LABEL = "TTC";
	/**
	 * Page cap for the carousel; index MAX_COUNT - 1 (4 with the default) is always rendered as
	 * the "see all" page, never as a photo.
	 */
	public static int MAX_COUNT = 5;
	/**
	 * First photo type of the selected product's album; its photos back the photo pages, and it is
	 * null while downloading.
	 */
	public PJTypePhoto showCaseItems;
	private PJBlocTag.TYPE blocType;
	private boolean downloading = false;
	protected LayoutInflater inflater;
	private FDModule module;
	public int showCaseIndex;
	protected PJBloc bloc;
	protected PJPlace place;
	private PJProductVT product;
	private int productIndex;
	private BaseFDItem item;
    Context context;

	public FDProductShowCaseAdapter(Context context, int showCaseIndex, FDModule module, BaseFDItem item) {
		this.inflater = LayoutInflater.from(context);
		this.module = module;
		this.showCaseIndex = showCaseIndex;
		this.item = item;
        this.context = context;
	}

	/**
	 * Drops the current items so the pager falls back to one spinner page; call
	 * notifyDataSetChanged afterwards for the pager to redraw.
	 */
	public void changeToDownloadingMode() {
		showCaseItems = null;
		downloading = true;
	}

	public void setData(PJBloc bloc, PJPlace place, int productIndex,
			PJBlocTag.TYPE blocType) {
		
		this.bloc = bloc;
		this.place = place;
		setData(productIndex, blocType);
	}
	
	/**
	 * Relies on place having been set by the four-argument overload; blocType.name() is the key
	 * into place.productsVT, and productIndex selects the product in that list.
	 */
	public void setData(int productIndex, PJBlocTag.TYPE blocType) {
		
		this.blocType = blocType;
		this.showCaseItems = place.productsVT.get(blocType.name()).get(
				productIndex).album.typesPhoto.get(0);
		this.product = place.productsVT.get(blocType.name()).get(productIndex);


		downloading = false;
		this.productIndex = productIndex;
	}
	
	/**
	 * Builds a photo page for position, or returns null when position is past the last photo of
	 * showCaseItems.
	 */
	private View createItemView(int position, ViewGroup container) {
		View result = null;

		if (position < showCaseItems.photos.size()) {
			PJPhotoVT productShowCasePhoto = (PJPhotoVT) showCaseItems.photos.get(position);

            // With the teaser flag on, real-estate and vehicle photos get the richer layout; every
            // other case uses the plain item layout.
            if(FeatureFlippingUtils.isShowCaseImmoFDTeaserEnabled()){
                if((productShowCasePhoto instanceof PJPhotoVTImmo) || (productShowCasePhoto instanceof PJPhotoVTAuto)) {
                    result = inflater.inflate(R.layout.fd_module_show_case_auto_immo_item,
                            container, false);
                }else {
                    result = inflater.inflate(R.layout.fd_module_show_case_item,
                            container, false);
                }
            }else{
                result = inflater.inflate(R.layout.fd_module_show_case_item,
                        container, false);
            }

			ImageView img = (ImageView) result.findViewById(R.id.fd_module_show_case_image);
			ProgressBar progressBar = (ProgressBar) result.findViewById(R.id.fd_module_show_case_image_progressbar);
			TextView title = (TextView) result.findViewById(R.id.fd_module_show_case_title);
			TextView price = (TextView) result.findViewById(R.id.fd_module_show_case_price);
			TextView surface = (TextView) result.findViewById(R.id.fd_module_show_case_surface);
			TextView description = (TextView) result.findViewById(R.id.fd_module_show_case_description);
			loadPhoto(productShowCasePhoto, img, progressBar, showCaseItems.path+ productShowCasePhoto.photoURL);


            if(FeatureFlippingUtils.isShowCaseImmoFDTeaserEnabled()){
                // The photo's own type string, not the adapter's blocType, decides which fields
                // fill the three text views; VA/VM are cast to the vehicle subclass and
                // VH/VO/HP/HE to the real-estate subclass, so the type string and the photo's
                // class must agree.
                PJBlocTag.TYPE blocTagType = PJBlocTag.getTypeFromString(productShowCasePhoto.type);
                switch (blocTagType) {
                    case VA:
                    case VM:
                        description.setTypeface(FontUtils.BOLD);
                        bindDetailTexts(title, ((PJPhotoVTAuto) productShowCasePhoto).brand, surface, ((PJPhotoVTAuto) productShowCasePhoto).xlabel2, description, ((PJPhotoVTAuto) productShowCasePhoto).model);
                        break;
                    case VH:
                    case VO:
                    case HP:
                    case HE:
                        description.setTypeface(FontUtils.REGULAR);
                        bindDetailTexts(title, ((PJPhotoVTImmo) productShowCasePhoto).xcity, surface, ((PJPhotoVTImmo) productShowCasePhoto).xsurf, description, ((PJPhotoVTImmo) productShowCasePhoto).prdName);
                        break;
                    default:
                        title.setTypeface(FontUtils.BOLD);
                        title.setText(productShowCasePhoto.title);
                        break;
                }
            }else{
			    title.setTypeface(FontUtils.BOLD);
			    title.setText(productShowCasePhoto.title);
            }

			price.setTypeface(FontUtils.BOLD);
			// Price text is bold except from the tax label to the end, which gets the regular
			// face: for "120 € TTC" the label starts at 6, so characters 6..9 are regular. When
			// the label is absent, indexOf gives -1, which clamps to 0, so the whole price becomes
			// regular.
			SpannableString stringRepresentationOfPrice= new SpannableString(productShowCasePhoto.priDisp);
			final int taxStartPosition = Math.max(0,productShowCasePhoto.priDisp.indexOf(TAX_LABEL));
			CustomTypeFaceSpan customTypeFaceSpan = new CustomTypeFaceSpan("",FontUtils.REGULAR);
			stringRepresentationOfPrice.setSpan(customTypeFaceSpan,taxStartPosition,productShowCasePhoto.priDisp.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			price.setText(stringRepresentationOfPrice);
		}
		return result;
	}

    private void bindDetailTexts(TextView title, String titleText, TextView surface, String surfaceText, TextView description, String descriptionText) {
        title.setTypeface(FontUtils.BOLD);
        title.setText(titleText);

        description.setText(descriptionText);

        surface.setTypeface(FontUtils.REGULAR);
        surface.setText(surfaceText);
    }

    /**
     * Shows the generic visual through the error helper when path is empty or photo is null;
     * otherwise Picasso loads photo.photoURL and the callback either center-crops the result or
     * falls back to the generic visual, with the helpers also handling the progress bar.
     */
    private void loadPhoto(final PJPhotoVT photo, final ImageView imageView, final ProgressBar progressBar, String path) {
        if (TextUtils.isEmpty(path) || photo == null) {
            ResourcesUtils.onPicassoImageDownloadError(progressBar, imageView, R.drawable.visual_generic);
        } else {
            Picasso.with(imageView.getContext())
                    .load(photo.photoURL)
                    .into(imageView, new Callback() {

                        @Override
                        public void onSuccess() {
                            ResourcesUtils.onPicassoImageDownloadSuccess(ImageView.ScaleType.CENTER_CROP, progressBar, imageView);
                        }

                        @Override
                        public void onError() {
                            ResourcesUtils.onPicassoImageDownloadError(progressBar, imageView, R.drawable.visual_generic);
                        }
                    });
        }
    }

    /**
     * Fills the "see all" page; the labels change only when the teaser flag is on, and they are
     * chosen from the product's type: vehicle types change only the product line, real-estate
     * types change both lines, and other types keep the layout's texts.
     */
    private void bindPlusItem(int position, View result) {
		TextView plus = (TextView) result
				.findViewById(R.id.fd_module_show_case_plus_content);
		plus.setTypeface(FontUtils.REGULAR);
		TextView productShowCasePlus = (TextView) result.findViewById(R.id.fd_module_show_case_product_content);
		productShowCasePlus.setTypeface(FontUtils.BOLD);

        if(FeatureFlippingUtils.isShowCaseImmoFDTeaserEnabled()){

            PJBlocTag.TYPE type = PJBlocTag.getTypeFromString(product.type);

                switch (type){
                    case VA:
                    case VM:
                        productShowCasePlus.setText(R.string.fd_module_see_show_case_automoto);
                        break;
                    case VH:
                    case VO:
                    case HP:
                    case HE:
                        plus.setText(R.string.fd_module_see_all_2);
                        productShowCasePlus.setText(R.string.fd_module_see_show_case_immo);
                        break;
                    default:
                        break;
                }

        }

	}

	@Override
	public int getCount() {

		if (downloading == true) {
			return 1;
		}
		// Worked cases with MAX_COUNT 5 and totalProduct 12: 3 photos give min(5, 3) = 3 pages; 4
		// or more photos give 5 pages, the fifth being "see all". With totalProduct 2 the count is
		// 2, whatever the number of photos.
		int count = Math.min(MAX_COUNT, place.productsVT.get(blocType.name()).get(productIndex).totalProduct);
		// Photo pages cannot outnumber the photos available.
		return showCaseItems.photos.size() < MAX_COUNT - 1 ? Math.min(count, showCaseItems.photos.size()) : count;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		View result;
		if (downloading == true) {
			result = inflater.inflate(R.layout.fd_module_show_case_item_spinner, container, false);
		} else {
			if (position == MAX_COUNT - 1) {
				result = inflater.inflate(R.layout.fd_module_show_case_plus_item, container, false);
				bindPlusItem(position, result);
			} else {
				result = createItemView(position, container);
			}
			result.setClickable(true);
			result.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
                    PJPhoto photoBinded = null;

                    // Met à jour les informations sur l'objet bloc
                    PJStatHelper.updateCommonStatContextValuesForPJBloc(context, bloc,
                            place);

                    // Only photo pages carry a product, so photoBinded stays null for the "see
                    // all" page and the teaser type is then not recorded.
                    if (position < MAX_COUNT - 1) {
                        // Récupère l'identifiant du produit si ce n'est pas le
                        // dernier et l'enregistre dans le contexte de stat
                        photoBinded = showCaseItems.photos.get(position);
                        PJPhotoVT vt = (PJPhotoVT) photoBinded;
                        PJStatHelper.setContextValueForProductID(context, vt.prdId);
                    }

                    if (photoBinded != null) {
                        // On enregistre sur le statcontext le type de teaser
                        PJStatHelper.setContextValueForTeaserType(context, (PJPhotoVT) photoBinded);
                    }

                    // On envoi la stat, selon la bonne constante
                    PJStatHelper.sendStat(position < MAX_COUNT - 1 ? context
                            .getString(R.string.teaser_c) : context
                            .getString(R.string.teaser_see_all_c));

                    openProduct(position);
				}
			});
		}
		// The view itself is returned as the page key, which is what isViewFromObject compares and
		// destroyItem removes.
		container.addView(result);
		return result;
	}

	/**
	 * A photo page opens appPath + the photo's appParam; the "see all" page opens the product's
	 * appURL. The extras give the web view the default top-module state, the bloc's name as title,
	 * the first activity's name as subtitle, and panel set to false, so bloc needs at least one
	 * activity.
	 */
	protected void openProduct(final int position) {
		String path = showCaseItems.appPath;
		String urlNotice = position < MAX_COUNT - 1 ? path + ((PJPhotoVT)showCaseItems.photos.get(position)).appParam : product.appURL;
		
		Bundle extras = new Bundle();
		extras.putInt("top-module-state",TopModule.STATE.DEFAULT.ordinal());
		extras.putString("title", bloc.getFullName(PJBloc.ORDER_NAME.FIRSTNAME_1ST));
		extras.putString("subtitle", bloc.activities.get(0).name);
		extras.putBoolean("panel", false);

		((CoreActivity)module.getActivity()).displayWebViewVPS(
				urlNotice, extras);
		
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object view) {
		((ViewPager) container).removeView((View) view);

	}

}
