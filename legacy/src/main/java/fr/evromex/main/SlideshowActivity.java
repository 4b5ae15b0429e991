package fr.evromex.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v8.renderscript.RenderScript;

import com.evromex.R;

import fr.evromex.helpers.NavToEngineHelper;
import fr.evromex.modules.SlideshowModule;
import fr.evromex.ui.home.HomeActivity;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.RenderScriptGaussianBlur;

/**
 * Le diaporama d'installation ou de mise a jour (SlideshowModule) sur son fond et ce fond flou ;
 * "passer" ou le bouton de la derniere page ouvre l'accueil.
 */
public class SlideshowActivity extends PJBaseActivity {

	private static final String EXTRA_TYPE = "x-slideshow-type";
	/** The background is drawn at a quarter of the screen: it is only seen stretched, and blurred. */
	private static final int BACKGROUND_SCALE = 4;
	private static final int BLUR_RADIUS = 25;

	private Bitmap bitmapBg;
	private Bitmap bitmapBgBlurred;

	public static void start(Activity activity, SlideshowModule.Type type) {
		activity.startActivity(new Intent(activity, SlideshowActivity.class).putExtra(EXTRA_TYPE, type));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Drawable background = ContextCompat.getDrawable(this, R.drawable.slideshow_background);
		bitmapBg = Bitmap.createBitmap(Math.max(1, getResources().getDisplayMetrics().widthPixels / BACKGROUND_SCALE),
				Math.max(1, getResources().getDisplayMetrics().heightPixels / BACKGROUND_SCALE), Bitmap.Config.ARGB_8888);
		background.setBounds(0, 0, bitmapBg.getWidth(), bitmapBg.getHeight());
		background.draw(new Canvas(bitmapBg));
		bitmapBgBlurred = new RenderScriptGaussianBlur(RenderScript.create(this))
				.blur(BLUR_RADIUS, bitmapBg.copy(Bitmap.Config.ARGB_8888, true));
		if (savedInstanceState == null) {
			replaceFragment(SlideshowModule.newInstance((SlideshowModule.Type) getIntent().getSerializableExtra(EXTRA_TYPE)),
					android.R.id.content);
		}
	}

	public Bitmap getBitmapBg() {
		return bitmapBg;
	}

	public Bitmap getBitmapBgBlurred() {
		return bitmapBgBlurred;
	}

	public void navToHome() {
		if (FeatureFlippingUtils.isNesHomeEnabled()) {
			new HomeActivity.StarterBuilder(this).hasToReportLaunchEnd(true).build().start();
		} else {
			NavToEngineHelper.navToEngine(this);
		}
		finish();
	}
}
