package fr.evromex.main;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.calvevel.common.model.GeoPoint;
import com.evromex.R;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.SummaryRouteModule;

/**
 * Resume d'itineraire vers un professionnel (SummaryRouteModule) ; ses arguments sont faits par
 * le Builder.
 */
public class SummaryRouteActivity extends PJBaseActivity {

	/**
	 * Builds the arguments of the route summary: start point, destination place and what it has.
	 */
	public static class Builder {

		@NonNull
		private final Bundle bundle;

		public Builder(@Nullable Bundle bundle) {
			this.bundle = bundle != null ? new Bundle(bundle) : new Bundle();
		}

		public Builder bloc(@NonNull PJBloc bloc) {
			bundle.putBoolean("is-pro", bloc.isBusiness());
			bundle.putBoolean("has-gooddeal", bloc.hasGoodDeal());
			bundle.putBoolean("has-showcase", bloc.hasShowcase());
			return this;
		}

		public Builder place(@NonNull PJPlace place) {
			bundle.putParcelable("geo-end", new GeoPoint(place.longitude, place.latitude));
			bundle.putBoolean("is-wrong-geocode", place.isWrongGeocoded);
			bundle.putString("dest-addr", place.getAddress());
			bundle.putString("dest-code", place.codeEtab);
			return this;
		}

		public Builder startGeoPoint(@NonNull GeoPoint start) {
			bundle.putParcelable("geo-start", start);
			return this;
		}

		@NonNull
		public Bundle build() {
			return bundle;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.default_activity);
		if (savedInstanceState == null) {
			SummaryRouteModule module = new SummaryRouteModule();
			module.setArguments(getIntent().getExtras());
			replaceFragment(module, R.id.main_content);
		}
	}
}
