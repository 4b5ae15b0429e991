package fr.evromex.modules;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fr.evromex.cimob.task.GetBPCITask;
import fr.evromex.cimob.task.listener.GetBPListener;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJGoodDeal;
import fr.evromex.models.PJPlace;
import fr.evromex.models.PJWebSite;
import fr.evromex.modules.adapter.GoodDealDetailAdapter;

/**
 * Les bons plans du lieu courant, un par page, en commencant par celui d'indice INDEX_KEY ; chacun
 * est complete par getBP (conditions, periode). Le lien d'un bon plan s'ouvre par l'ecran
 * (IFDGoodDealGalleryModule).
 */
public class FDGoodDealGalleryModule extends Module implements GetBPListener {

	public static final String INDEX_KEY = "gooddeal-index";

	/** Ce que la galerie demande a son ecran. */
	public interface IFDGoodDealGalleryModule {
		void onSiteWebClick(String url, PJWebSite.TYPE type);
	}

	private ViewPager viewPager;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		PJBloc bloc = dataManager.getCurrentBlock();
		PJPlace place = dataManager.getCurrentPlace();
		viewPager = new ViewPager(getActivity());
		viewPager.setId(View.generateViewId());
		if (bloc != null && place != null) {
			GoodDealDetailAdapter adapter = new GoodDealDetailAdapter(getActivity(), this, bloc, place);
			adapter.setData(place.goodDeals, bloc.name);
			viewPager.setAdapter(adapter);
			int index = getArguments() == null ? 0 : getArguments().getInt(INDEX_KEY, 0);
			viewPager.setCurrentItem(index, false);
			// Each deal is completed (conditions, period...) by the services' getBP.
			if (place.goodDeals != null) {
				for (PJGoodDeal goodDeal : place.goodDeals) {
					dataManager.getBP(this, bloc, goodDeal);
				}
			}
		}
		return viewPager;
	}

	/**
	 * A deal completed: its page is drawn again.
	 */
	@Override
	public void onGetBPEnd(GetBPCITask task) {
		if (viewPager != null && viewPager.getAdapter() != null) {
			viewPager.getAdapter().notifyDataSetChanged();
		}
	}

	public void openSiteweb(String url) {
		if (getActivity() instanceof IFDGoodDealGalleryModule) {
			((IFDGoodDealGalleryModule) getActivity()).onSiteWebClick(url, PJWebSite.TYPE.LAFO);
		}
	}

	@Override
	protected void destroy() {
		viewPager = null;
	}

	@Override
	public void setOnClickListeners(boolean enableOnClick) {
		if (viewPager != null) {
			viewPager.setEnabled(enableOnClick);
		}
	}

	@NonNull
	@Override
	public NAME getName() {
		return NAME.GOODDEAL_DETAIL;
	}
}
