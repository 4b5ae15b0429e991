/*
 * Base for product showcase pages in a view pager. It builds one FDProductShowCaseAdapter lazily
 * and refreshes it from the place's VT products each time the pager asks for an adapter. The
 * showcase index and the bloc tag type given at construction are passed on to the adapter, and
 * subclasses send the page display stats.
 */
package fr.evromex.modules.fd;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;

import com.evromex.R;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJBlocTag;
import fr.evromex.models.PJPhoto;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;
import fr.evromex.modules.adapter.FDProductShowCaseAdapter;

import java.util.HashMap;

@SuppressLint("ValidFragment")
public abstract class FDAbstractProductShowCase extends FDViewPagerItem {

	protected int mShowCaseIndex;
	protected FDProductShowCaseAdapter mAdapter;
	private PJBlocTag.TYPE tagType;

	/**
	 * Constructor of FDAbstractProductShowCase Class  
	 * @param fdModule
	 * @param bloc
	 * @param place
	 * @param ShowCaseIndex
	 */
	public FDAbstractProductShowCase(FDModule fdModule, PJBloc bloc, PJPlace place, int ShowCaseIndex, PJBlocTag.TYPE blocTag , int position) {
		super(fdModule, bloc, place, position);
		mShowCaseIndex = ShowCaseIndex;
		tagType = blocTag;
	}

	@Override
	protected PagerAdapter getViewPageAdapter(@NonNull Context context) {

		if(mAdapter == null) {
			mAdapter = new FDProductShowCaseAdapter(context, mShowCaseIndex, mFDModule, this);
		}
		
		// Three cases: no products but a VT tag switches to downloading mode, any products load
		// the data, and no products without a VT tag leave the adapter as it was.
		if(mPJPlace.productsVT.isEmpty() && mPJBloc.hasTag(PJBlocTag.TYPE.VT)) {
			mAdapter.changeToDownloadingMode();
			
		} else if (!mPJPlace.productsVT.isEmpty())  {
			mAdapter.setData(mPJBloc, mPJPlace, mShowCaseIndex, tagType);			
		}
	
		return  mAdapter;
	}
	@Override
	protected int getViewPagerIndicatorImageResId(int position) {
		// Positions below MAX_COUNT - 1 get the plain indicator; the last slot and any later ones
		// get the plus indicator.
		return position < FDProductShowCaseAdapter.MAX_COUNT - 1 ? R.drawable.fd_view_pager_indicator_blue : R.drawable.fd_view_pager_indicator_plus_blue;
	}
	
	/**
	 * True only when the place already holds VT products.
	 */
	public boolean canBeInflated() {
		return !mPJPlace.productsVT.isEmpty();	
	}
	
	abstract void sendPageDisplayStats (int pageIndex, HashMap<String, String> tags, PJPhoto photo);
	
	@Override
	public void clear() {
		super.clear();
		// Dropping the adapter makes the next getViewPageAdapter call build a new one from the
		// context it is given.
		mAdapter = null;
	}
}
