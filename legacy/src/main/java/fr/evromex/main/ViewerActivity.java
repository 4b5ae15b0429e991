package fr.evromex.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.evromex.R;

import fr.evromex.models.PJPhotoGC;
import fr.evromex.modules.GalleryModule;
import fr.evromex.modules.fd.richmedia.gallery.PhotoSignalModule;
import fr.evromex.modules.fd.richmedia.gallery.RichGalleryModule;
import fr.evromex.modules.interfaces.MediaViewerDelegate;

/**
 * La galerie des medias de la fiche courante (RichGalleryModule), ouverte sur le media touche ; sa
 * barre d'outils suit les pieds de page (masques par un toucher). Un signalement de photo ouvre son
 * formulaire (PhotoSignalModule).
 */
public class ViewerActivity extends PJBaseActivity implements MediaViewerDelegate {

	private static final String EXTRA_POSITION = "x-viewer-position";

	public static void start(@NonNull Activity activity, int position) {
		activity.startActivity(new Intent(activity, ViewerActivity.class).putExtra(EXTRA_POSITION, position));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.default_activity);
		setTitle(getDataManager().getCurrentBlock().name);
		if (savedInstanceState == null) {
			RichGalleryModule module = new RichGalleryModule();
			Bundle arguments = new Bundle();
			arguments.putInt(GalleryModule.ARG_POSITION, getIntent().getIntExtra(EXTRA_POSITION, 0));
			module.setArguments(arguments);
			replaceFragment(module, R.id.main_content);
		}
	}

	@Override
	public void onFadingToolsInStart() {
		getToolbar().setVisibility(View.VISIBLE);
	}

	@Override
	public void onFadingToolsOutEnd() {
		getToolbar().setVisibility(View.GONE);
	}

	@Override
	public void displayWebView(@NonNull String url) {
		WebViewActivity.start(this, url);
	}

	public void onPhotoSignalReportClick(@NonNull PJPhotoGC photo) {
		PhotoSignalModule module = new PhotoSignalModule();
		Bundle arguments = new Bundle();
		arguments.putSerializable(PhotoSignalModule.PHOTO_KEY, photo);
		module.setArguments(arguments);
		getSupportFragmentManager().beginTransaction().replace(R.id.main_content, module).addToBackStack(null).commitAllowingStateLoss();
	}
}
