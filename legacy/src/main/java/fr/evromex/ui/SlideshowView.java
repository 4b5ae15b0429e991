package fr.evromex.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.main.PJApplication;
import fr.evromex.modules.SlideshowModule;
import fr.evromex.utils.DeviceConfiguration;

/**
 * This viewer contains an {@link ImageView}, a {@link TextView} for are title and a {@link TextView} for are sum up
 **/
public class SlideshowView extends RelativeLayout {

	/**
	 * Define enumeration for type
	 **/
	enum Type {
		/**
		 * Image page: image, title and text; the only type the XML-inflation constructors build.
		 */
		IMG_AND_TEXTS,
		/**
		 * Text page whose text view carries the click listener instead of showing an image.
		 */
		TEXT_WITH_BUTTON
	}

	private Type type;
	/**
	 * {@link View.OnClickListener} which ouput on button click
	 **/
	private View.OnClickListener clickListener;
	/**
	 * Image for slideshow page
	 **/
	private ImageView imageView;
	/**
	 * Title of slideshow page
	 **/
	private TextView titleView;
	/**
	 * Sum up of slideshow page
	 **/
	private TextView textView;

	//Constructors

	public SlideshowView(Context context, int modImg,
	                     int modTitle, int modText, int modImgDelta, View.OnClickListener onClickListener) {
		super(context);
		// Must be set before inflateLayout, which attaches clickListener to the text view for
		// TEXT_WITH_BUTTON.
		clickListener = onClickListener;

		// No image means a text page with a button
		if (modImg == 0) {
			inflateLayout(context, Type.TEXT_WITH_BUTTON);
		} else {
			inflateLayout(context, Type.IMG_AND_TEXTS);
		}

		bindContent(modImg, modTitle, modText, modImgDelta);
	}

	public SlideshowView(Context context) {
		super(context);
		// Content is not bound here; callers fill the views through the getters.
		inflateLayout(context, Type.IMG_AND_TEXTS);
	}

	public SlideshowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflateLayout(context, Type.IMG_AND_TEXTS);
	}

	public SlideshowView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs);
		inflateLayout(context, Type.IMG_AND_TEXTS);
	}

	/**
	 * Picks the layout from the type and caches the child views; imageView stays null in a layout
	 * without slideshow_iv.
	 */
	private void inflateLayout(Context context, Type type) {
		int layout = R.layout.slideshow_view_img;
		this.type = type;

		switch (this.type) {
			case TEXT_WITH_BUTTON:
				layout = R.layout.slideshow_view_button;
				break;
		}
		inflate(context, layout, this);
		imageView = (ImageView) findViewById(R.id.slideshow_iv);
		titleView = (TextView) findViewById(R.id.slideshow_tv_title);
		textView = (TextView) findViewById(R.id.slideshow_tv_text);
		// Only button pages get the listener, and only if the layout holds a text view.
		if (SlideshowView.Type.TEXT_WITH_BUTTON.equals(type) && textView != null) {
			textView.setOnClickListener(clickListener);
		}
	}

	/**
	 * Binds content to each widget of the view.
	 *
	 * @param modImg      the identifier of the image.
	 * @param titleResId the identifier of the title.
	 * @param textResId  the identifier of the text.
	 **/
	private void bindContent(int modImg, int titleResId, int textResId, int modImgPercentDelta) {

		DeviceConfiguration deviceConfig = PJApplication.getApplication().getDeviceConfiguration();
		int moduleHeight = SlideshowModule.getModuleHeight();
		Resources resources = getResources();

		// Percentages are resource integers applied to the module height, e.g. 20 of 500 px gives
		// 100 px.
		int titlePaddingTop = (int) (resources.getInteger(R.integer.slideshow_title_percentage_y) * moduleHeight / 100.0f);

		// The image and title padding are only set when the layout has an image.
		if (imageView != null) {
			ImageViewHelper.setImageResource(imageView, modImg);
			titleView.setPadding(0, titlePaddingTop, 0, 0);
		}

		titleView.setText(titleResId);
		textView.setText(textResId);

		int padding;
		
		RelativeLayout.LayoutParams layoutParams = (LayoutParams) textView.getLayoutParams();
		boolean isResConfigTablet = getResources().getBoolean(R.bool.is_config_tablet);

		// Tablet image pages keep the text position from the layout XML.
		if (type.equals(Type.TEXT_WITH_BUTTON) || !isResConfigTablet) {

			if (type.equals(Type.TEXT_WITH_BUTTON) && isResConfigTablet) {
				// On tablets the button sits a fixed dimension below the title offset.
				padding = titlePaddingTop + resources.getDimensionPixelOffset(R.dimen.slideshow_button_margin_top);
			} else if (type.equals(Type.TEXT_WITH_BUTTON)) {
				padding = (int) (resources.getInteger(R.integer.slideshow_button_percentage_y) * moduleHeight / 100.0f);
			} else if (!isResConfigTablet) {
				padding = (int) (resources.getInteger(R.integer.slideshow_text_percentage_y) * moduleHeight / 100.0f);
			} else {
				padding = 0;
			}
			layoutParams.setMargins(0, padding, 0, 0);
			// A verb of 0 removes the BELOW rule, so the top margin is measured from the parent
			// top and not from the view above.
			layoutParams.addRule(BELOW, 0);
		}

		// A delta of 0 leaves the image at its layout position; otherwise the delta is a resource
		// id, not a number.
		if (modImgPercentDelta != 0 && imageView != null) {
			//Center image
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decoding at the device density makes the bitmap height match the drawn height.
            options.inTargetDensity = deviceConfig.getDensityDpi();
            Bitmap bmp = BitmapFactory.decodeResource(getContext().getResources(), modImg, options);
            int imgHeight = bmp.getHeight();

            int paddingToAdd = (int) (resources.getInteger(modImgPercentDelta) * moduleHeight / 100.0f);
            int occupiedSpaceBitmap = imgHeight / 2;
            // Places the image midpoint at the module middle, shifted up by the delta, e.g. 500/2
            // - 200/2 - 25 = 125 px top padding.
            imageView.setPadding(0, moduleHeight / 2 - occupiedSpaceBitmap - paddingToAdd, 0, 0);
        }
	}

	//Getters

	/**
	 * Returns {@link #imageView} element of the view.
	 *
	 * @return the {@link #imageView} element of the view.
	 **/
	public ImageView getImageView() {
		return imageView;
	}

	/**
	 * Returns {@link #titleView} element of the view.
	 *
	 * @return the {@link #titleView} element of the view.
	 **/
	public TextView getTextViewTitle() {
		return titleView;
	}

	/**
	 * Returns {@link #textView} element of the view.
	 *
	 * @return the {@link #textView} element of the view.
	 **/
	public TextView getTextViewText() {
		return textView;
	}
}
