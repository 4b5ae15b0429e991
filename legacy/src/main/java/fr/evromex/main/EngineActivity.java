package fr.evromex.main;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

import com.evromex.R;

import fr.evromex.helpers.NavToEngineHelper;
import fr.evromex.helpers.SearchRequestHelper;
import fr.evromex.models.PJHistorySearch;
import fr.evromex.modules.Module;
import fr.evromex.modules.MosaicModule;
import fr.evromex.modules.interfaces.IEngineModule;
import fr.evromex.ui.navigation.NavigationActivity;
import fr.evromex.ui.navigation.Screen;
import fr.evromex.ui.search.SearchActivity;

/**
 * Ancien moteur de recherche (accueil quand la nouvelle home n'est pas active) : la mosaique des
 * rubriques ; les champs quoi/ou sont ceux de l'ecran de recherche.
 */
public class EngineActivity extends NavigationActivity implements IEngineModule {

	private int mosaicContainerId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout container = new FrameLayout(this);
		mosaicContainerId = savedInstanceState != null && savedInstanceState.containsKey("mosaic_container_id")
				? savedInstanceState.getInt("mosaic_container_id") : View.generateViewId();
		container.setId(mosaicContainerId);
		setContentView(R.layout.navigation_content);
		((FrameLayout) findViewById(R.id.main_content)).addView(container);

		if (savedInstanceState == null) {
			replaceFragment(new MosaicModule(), mosaicContainerId);
			Bundle extras = getIntent().getExtras();
			if (extras != null && (extras.getBoolean("show_no_geoloc_popup", false)
					|| extras.getSerializable(NavToEngineHelper.EXTRA_FOCUS_TARGET) != null)) {
				new SearchActivity.StarterBuilder(this)
						.setShowNoGeolocPopup(extras.getBoolean("show_no_geoloc_popup", false))
						.build().start();
			}
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("mosaic_container_id", mosaicContainerId);
	}

	@NonNull
	@Override
	public Screen getScreen() {
		return Screen.HOME;
	}

	@Override
	public void search(TYPE type, Module.NAME descId, PJHistorySearch search) {
		Bundle bundle = new Bundle();
		bundle.putSerializable(CoreActivity.EXTRA_SEARCH_KEY, search);
		if (type == TYPE.MAE) {
			SearchRequestHelper.getMAE(this, getDataManager(), bundle, descId);
		} else {
			SearchRequestHelper.getLR(this, getDataManager(), bundle, descId);
		}
	}
}
