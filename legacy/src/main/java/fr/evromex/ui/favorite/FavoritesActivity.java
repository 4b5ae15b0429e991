package fr.evromex.ui.favorite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.data.local.entities.favorites.FavoriteItem;
import fr.evromex.helpers.SearchRequestHelper;
import fr.evromex.modules.Module;
import fr.evromex.ui.navigation.NavigationActivity;
import fr.evromex.ui.navigation.Screen;
import fr.evromex.ui.util.activity.ActivityStarter;

import java.util.ArrayList;
import java.util.List;

/**
 * Les favoris de l'utilisateur (nom et adresse) ; un favori choisi rouvre sa fiche.
 */
public class FavoritesActivity extends NavigationActivity {

	/** Starts the favorites. */
	public static class StarterBuilder {

		@NonNull
		private final Activity activity;

		public StarterBuilder(@NonNull Activity activity) {
			this.activity = activity;
		}

		@NonNull
		public ActivityStarter build() {
			return new ActivityStarter(activity, new Intent(activity, FavoritesActivity.class));
		}
	}

	private final List<FavoriteItem> favorites = new ArrayList<>();
	private ArrayAdapter<String> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.navigation_content);
		ListView listView = new ListView(this);
		adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_2, android.R.id.text1);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Bundle bundle = new Bundle();
				bundle.putString("Extra.FD.EtabCode", favorites.get(position).etabCode);
				SearchRequestHelper.getFDCode(FavoritesActivity.this, getDataManager(), bundle, Module.NAME.FAVORITE_LIST, false);
			}
		});
		((FrameLayout) findViewById(R.id.main_content)).addView(listView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		favorites.clear();
		favorites.addAll(ServiceLocator.create().findOrmDataManager().getFavoritesDataManager().findAllActiveFavorites());
		adapter.clear();
		for (FavoriteItem favorite : favorites) {
			adapter.add(favorite.name + (favorite.address != null ? "\n" + favorite.address : ""));
		}
	}

	@NonNull
	@Override
	public Screen getScreen() {
		return Screen.FAVORITES;
	}
}
