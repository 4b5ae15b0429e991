/*
 * Shows mosaic items in a grid with a footer and lets a tap on an item start a search. The view
 * builds the grid, loads items and creates the adapter once per instance, adds the footer, and can
 * turn on long-press edit mode. Item click and drop listeners are attached in onResume and removed
 * in onPause. A tap with a non-empty item name starts loading monitoring, sends stats, and hands a
 * history entry to the hosting activity, cast to IEngineModule, as an MAE or LR search.
 */
package fr.evromex.modules;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.evromex.R;
import com.evromex.shared.mosaic.MosaicItem;
import com.evromex.shared.mosaic.MosaicItemParser;

import fr.evromex.app.ServiceLocator;
import fr.evromex.main.PJApplication;
import fr.evromex.models.PJHistorySearch;
import fr.evromex.modules.adapter.MosaicModuleAdapter;
import fr.evromex.modules.interfaces.IEngineModule;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.gridview.DynamicGridView;

import java.util.List;

/**
 * The module takes care of displaying mosaic & redirecting the user.
 * 
 */
public class MosaicModule extends Module {
	
	/**
	 * Kept across view recreation: onCreateView loads it only while null.
	 */
	private List<MosaicItem> items;
	
	private MosaicModuleAdapter adapter;
	private DynamicGridView gridView;

	private Context context;

	/** @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle) */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Uses the container's context, so this module must be inflated into a non-null container.
		context = container.getContext();
		Resources res = getResources();
		// mosaic
		gridView = (DynamicGridView) inflater.inflate(R.layout.mosaic_module_grid, container, false);
		// items
		if (items == null) {
			String mosaicUrl = context.getString(R.string.mosaic_url);
			items = MosaicItemParser.getMosaicList(context, mosaicUrl);
		}
		// adapters
		if (adapter == null) {
			// Created only once, so a recreated view reuses the same adapter and items list.
			adapter = new MosaicModuleAdapter(context, items, res.getInteger(R.integer.hp_mosaic_module_column_number));
		}
		// footer
		ImageView footer = (ImageView) inflater.inflate(R.layout.footer, gridView, false);
		// On tablets the footer shows no image, has a transparent background and gets no extra
		// margin.
		boolean isTablet = res.getBoolean(R.bool.is_config_tablet);
		if (isTablet) {
			footer.setImageDrawable(null);
			footer.setBackgroundColor(Color.TRANSPARENT);
		}
		// On phones, with a margin of 10px and a bottom padding of 20px, the footer gets top
		// padding 10 and bottom padding 30.
		final int margin = isTablet ? 0
				: res.getDimensionPixelSize(R.dimen.hp_mosaic_module_logo_top_bottom_padding);
		footer.setPadding(0, margin, 0,
				res.getDimensionPixelSize(R.dimen.mosaic_footer_padding_bottom) + margin);
		// The footer is added as non-selectable, with itself as its data object.
		gridView.addFooterView(footer, footer, false);
		// apply
		gridView.setAdapter(adapter);
		// Runs after setAdapter; when dragging is disabled, long clicks are turned off on the
		// grid.
		enableDrag(res.getBoolean(R.bool.hp_mosaic_module_draggable));
		adapter.notifyDataSetChanged();
		return gridView;
	}

	@NonNull
	@Override
	public NAME getName() {
		return NAME.MOSAIC;
	}

	@Override
	public void destroy() {
		// à définir
	}

	/**
	 * Enable or disable the drag of the mosaic items.
	 * @param enable Whether the mosaic should be draggable.
	 */
	private void enableDrag(boolean enable) {
		if (enable) {
			gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				
				@Override
				public boolean onItemLongClick(AdapterView<?> adapter, View view, int position, long id) {
					// Returning true consumes the long press, so it is not also handled as a
					// click.
					gridView.startEditMode();
					return true;
				}
			});
		} else {
			gridView.setLongClickable(false);
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Clicks are live only between onResume and onPause, the pair that onPause undoes.
		setOnClickListeners(true);
	}
	
	/** @see android.support.v4.app.Fragment#onPause() */
	@Override
	public void onPause() {
		super.onPause();
		setOnClickListeners(false);
	}
	
	/**
	 * Update the OnclickListeners.
	 * 
	 * @param setListeners
	 *            Whether we allow to click or not.
	 */
	@Override
	public void setOnClickListeners(boolean setListeners) {
		if (gridView != null) {
			if (setListeners) {
				gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
						// The row's tag must be a MosaicItem; views without a tag ignore the tap.
						if (view.getTag() != null) {
							MosaicItem item = (MosaicItem) view.getTag();
							// Items with an empty name start no search.
							if (!TextUtils.isEmpty(item.name)) {
								openMosaicItem(PJApplication.getApplication(), item);
							}
						}
					}
				});
				gridView.setOnDropListener(new DynamicGridView.OnDropListener() {
					
					@Override
					public void onActionDrop() {
						// A drop ends the edit mode started by the long press.
						gridView.stopEditMode();
					}
				});
			} else {
				gridView.setOnItemClickListener(null);
				gridView.setOnDropListener(null);
			}
		}
	}
	
	/**
	 * Opens the given mosaic item.
	 * 
	 * @param context the app context
	 * @param item the mosaic item to open
	 */
	private void openMosaicItem(Context context, MosaicItem item) {
		// Monitoring starts before the stats and the search, so the loading it measures covers the
		// whole search launch.
		ServiceLocator.create()
				.findUserExperienceMonitor()
					.startMonitoringLoading()
					.reportRegularSearch();
		sendMosaicStats(context, item);
		searchMosaicItem(context, item);
	}
	
	/**
	 * Send stat for the given mosaic item.
	 */
	private void sendMosaicStats(Context context, MosaicItem item) {
		PJStatHelper.setContextDataForMosaicItem(context, item);
		PJStatHelper.sendStat(context.getString(R.string.find_mosaic_c));
	}
	
	/**
	 * Search the given mosaic item.
	 */
	private void searchMosaicItem(Context context, MosaicItem item) {
		if (item != null) {
			// Every search records "AM" as its where-source; the branch below sets the what and
			// src codes and the search type.
			PJHistorySearch history = new PJHistorySearch(false, "B", item.name, item.mnemo, null, 0, true, false, true, false, false, false, false, -1.0, -1.0, null, null);
			history.statSource.stat_where = "AM";
			// Best-rated or good-deal items start an MAE search, copy the item type and mark the
			// history as MAE; all others start an LR search.
			if (item.isBestRated() || item.isGoodDeal()) {
				history.statSource.stat_src = "MA";
				history.statSource.stat_what = "MA";
				history.type = item.type;
				history.isMAE = true;
				((IEngineModule) getActivity()).search(IEngineModule.TYPE.MAE, getName(), history);
			} else {
				history.statSource.stat_src = "MO";
				history.statSource.stat_what = "MO";
				((IEngineModule) getActivity()).search(IEngineModule.TYPE.LR, getName(), history);
			}
		}
	}

	/**
	 * Update the {@link View} visibility
	 *
	 * @param visibility One of the 3 View visibility
	 */
	public void setVisibility(int visibility) {
		// gridView exists only after onCreateView, so this and getContainer need the view to have
		// been created.
		gridView.setVisibility(visibility);
	}

	public View getContainer() {
		return gridView;
	}
}
