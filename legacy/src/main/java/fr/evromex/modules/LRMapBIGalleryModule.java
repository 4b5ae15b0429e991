package fr.evromex.modules;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fr.evromex.interfaces.Coreable;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJBlocList;
import fr.evromex.models.PJPage;
import fr.evromex.modules.adapter.LRMapBIAdapter;

import java.util.ArrayList;

/**
 * Galerie des resultats sous la carte (mode carte de la liste) : une carte par bloc, une carte de
 * chargement en fin de galerie s'il reste des pages. Changer de carte selectionne le bloc sur la
 * carte ; un clic ouvre la fiche.
 */
public class LRMapBIGalleryModule extends Module implements LRMapBIAdapter.LRMapBIAdapterListener {

	/** Ce que la galerie demande a son ecran. */
	public interface LRMapBIGalleryModuleListener {
		void onBIItemClicked(PJBloc pjBloc);

		void onLRMapBIGalleryActivityCreated();
	}

	/** Marker of the loading card at the end of the gallery. */
	private static final Integer LOADING_ITEM = 1;

	private ViewPager viewPager;
	private LRMapBIAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		viewPager = new ViewPager(getActivity());
		viewPager.setId(View.generateViewId());
		adapter = new LRMapBIAdapter(getActivity(), this);
		adapter.setData(buildItems());
		viewPager.setAdapter(adapter);
		setOnClickListeners(true);
		return viewPager;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (getActivity() instanceof LRMapBIGalleryModuleListener) {
			((LRMapBIGalleryModuleListener) getActivity()).onLRMapBIGalleryActivityCreated();
		}
	}

	private ArrayList<Object> buildItems() {
		ArrayList<Object> items = new ArrayList<>();
		if (dataManager.dataHolder.lrCITaskData.mPJPageList != null) {
			for (PJPage page : dataManager.dataHolder.lrCITaskData.mPJPageList) {
				for (PJBlocList list : page.values()) {
					items.addAll(list);
				}
			}
		}
		if (dataManager.dataHolder.lrCITaskData.lrPageCurrent < dataManager.dataHolder.lrCITaskData.lrPageTotal) {
			items.add(LOADING_ITEM);
		}
		return items;
	}

	public void refreshData() {
		if (adapter != null) {
			adapter.setData(buildItems());
			adapter.notifyDataSetChanged();
		}
	}

	public void goTo(int position, boolean smoothScroll) {
		if (viewPager != null) {
			viewPager.setCurrentItem(position, smoothScroll);
		}
	}

	public Object getCurrentObject() {
		return adapter == null || adapter.getCount() == 0 ? null : adapter.getItemAt(viewPager.getCurrentItem());
	}

	/**
	 * Shows the card of this bloc.
	 */
	public void updateByBloc(PJBloc pjBloc) {
		if (adapter != null) {
			int position = adapter.getPositionOfPJBloc(pjBloc);
			if (position >= 0) {
				goTo(position, true);
			}
		}
	}

	/**
	 * Moves the gallery to this height from the bottom of the screen.
	 */
	public void translateView(int height, boolean animated, boolean force) {
		View view = getView();
		if (view == null) {
			return;
		}
		float translation = Math.max(0, view.getHeight() - height);
		if (animated) {
			view.animate().translationY(translation);
		} else {
			view.setTranslationY(translation);
		}
	}

	@Override
	public void onItemClick(PJBloc pjBloc) {
		dataManager.setCurrentBlock(pjBloc);
		dataManager.setCurrentPlace(pjBloc.getDefaultPlace());
		if (getActivity() instanceof LRMapBIGalleryModuleListener) {
			((LRMapBIGalleryModuleListener) getActivity()).onBIItemClicked(pjBloc);
		}
	}

	@Override
	public void onItemSwipeUp() {
		Object current = getCurrentObject();
		if (current instanceof PJBloc) {
			onItemClick((PJBloc) current);
		}
	}

	@Override
	public void onCurrentPJBlocChanged(PJBloc pjBloc) {
		dataManager.setPjBlocConsulted(pjBloc);
	}

	@Override
	public boolean isPjBlocConsulted(PJBloc pjBloc) {
		return dataManager.isPjBlocConsulted(pjBloc);
	}

	@Override
	protected void destroy() {
		adapter = null;
	}

	@Override
	public void setOnClickListeners(boolean enableOnClick) {
		if (viewPager == null) {
			return;
		}
		viewPager.setOnPageChangeListener(enableOnClick ? new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				if (getActivity() instanceof Coreable && adapter != null) {
					((Coreable) getActivity()).onSelectPJBlocInGallery(position, adapter.getItemAt(position));
				}
			}
		} : null);
	}

	@NonNull
	@Override
	public NAME getName() {
		return NAME.LR_MAP_BI_GALLERY;
	}
}
