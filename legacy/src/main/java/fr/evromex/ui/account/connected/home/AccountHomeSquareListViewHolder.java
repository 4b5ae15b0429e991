/*
 * Sets up a grid RecyclerView of square items backed by a SimpleArrayAdapter and
 * AccountSquareItemViewHolder, and forwards item clicks to an optional Delegate. The number of
 * columns is the item count, capped by an integer resource.
 */
package fr.evromex.ui.account.connected.home;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.evromex.R;

import fr.evromex.ui.account.connected.home.model.AccountSquareItem;
import fr.evromex.ui.util.recyclerview.OnItemClickListener;
import fr.evromex.ui.util.recyclerview.SimpleArrayAdapter;
import fr.evromex.ui.util.recyclerview.ViewHolderCreator;

import java.util.Arrays;

public class AccountHomeSquareListViewHolder implements OnItemClickListener<AccountSquareItem> {

	@NonNull
	private RecyclerView recyclerView;

	@NonNull
	private SimpleArrayAdapter<AccountSquareItem> adapter;

	private Delegate delegate;

	public interface Delegate{

		void onDisplayCategoryRequest(@NonNull AccountSquareItem selectedItem);

	}

	/**
	 * The items are fixed at construction; this class offers no way to change the list afterwards.
	 */
	public AccountHomeSquareListViewHolder(@NonNull RecyclerView recyclerView,@Nullable Delegate delegate, @NonNull AccountSquareItem... items) {
		ButterKnife.bind(recyclerView);
		Context context = recyclerView.getContext();
		this.recyclerView = recyclerView;
		ViewHolderCreator<AccountSquareItem> creator = AccountSquareItemViewHolder.creator();
		this.adapter = new SimpleArrayAdapter<>(context, AccountSquareItemViewHolder.getLayout(), creator);
		recyclerView.setAdapter(this.adapter);
		recyclerView.setLayoutManager(new GridLayoutManager(context, calculateSpanCount(context, items.length)));
		adapter.setItemList(Arrays.asList(items));
		adapter.setOnItemClickListener(this);
		this.delegate = delegate;
	}

	private int calculateSpanCount(@NonNull Context context,int itemSize){
		int maxSpan = context.getResources().getInteger(R.integer.account_connected_span);
		// Example: with a resource maximum of 3, two items give two columns and five items give
		// three. The item count must be at least one, because GridLayoutManager rejects a span
		// count below one.
		return itemSize >= maxSpan ? maxSpan : itemSize;
	}

	@Override
	public void onItemClick(AccountSquareItem item, int position) {
		// The delegate may be null, in which case clicks have no effect.
		if(delegate != null){
			delegate.onDisplayCategoryRequest(item);
		}
	}

}
