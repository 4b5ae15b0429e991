/*
 * Fragment that lists account entry points as squares in a RecyclerView and reports taps upward.
 * onViewCreated builds the item array and hands it to AccountHomeSquareListViewHolder. Taps come
 * back through onDisplayCategoryRequest, which sends a stat and passes the item to the host
 * activity if that activity implements Delegate. A screen stat is sent on every resume.
 */
package fr.evromex.ui.account.connected.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evromex.R;

import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.account.AccountModule;
import fr.evromex.ui.account.connected.home.model.AccountSquareItem;
import fr.evromex.ui.account.connected.home.model.AccountSquareItemManager;
import fr.evromex.utils.FeatureFlippingUtils;

import java.util.ArrayList;
import java.util.List;

public class AccountHomeModule extends AccountModule implements AccountHomeSquareListViewHolder.Delegate{

	private AccountHomeSquareListViewHolder squareListViewHolder;

	@NonNull
	public static  AccountHomeModule newInstance(){
		AccountHomeModule homeModule = new AccountHomeModule();
		Bundle args = new Bundle();
		homeModule.setArguments(args);
		return homeModule;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.account_connected_entry_points,container,false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.account_home_services);
		setupSquareList(recyclerView);
	}

	private void setupSquareList(@NonNull RecyclerView recyclerView) {
		AccountSquareItemManager accountSquareItemManager = new AccountSquareItemManager();
		AccountSquareItem[] squareItems = createSquareItems(accountSquareItemManager);
		squareListViewHolder = new AccountHomeSquareListViewHolder(recyclerView, this, squareItems);
	}

	@NonNull
	private static AccountSquareItem[] createSquareItems(@NonNull AccountSquareItemManager accountSquareItemManager) {
		List<AccountSquareItem> items = new ArrayList<>();
		if(FeatureFlippingUtils.isHealthAccountEnabled()){
			items.add(accountSquareItemManager.getHealthAppointment());
		}
		items.add(accountSquareItemManager.getInfo());
		items.add(accountSquareItemManager.getReview());
		return items.toArray(new AccountSquareItem[items.size()]);
	}

	@Override
	public void onResume() {
		super.onResume();
		sendStat(getContext(), R.string.account_detail_d);

	}

	@NonNull @Override
	public fr.evromex.modules.Module.NAME getName() {
		return fr.evromex.modules.Module.NAME.ACCOUNT_HOME;
	}

	@Override
	public void onDisplayCategoryRequest(@NonNull AccountSquareItem selectedItem) {
		Activity activity = getActivity();
		// A stat id of zero or less means no stat. The activity is null when the fragment is
		// detached, and then nothing is sent.
		int statId = selectedItem.getStatId();
		if(statId > 0 && activity != null){
			PJStatHelper.sendStat(activity.getString(statId));
		}
		//it will be activity/Delegate responsibility to perform display
		if(activity instanceof Delegate){
			Delegate delegate = (Delegate) activity;
			delegate.onCategorySelected(selectedItem);
		}
	}

	public interface Delegate{
		void onCategorySelected(@NonNull AccountSquareItem item);
	}


}
