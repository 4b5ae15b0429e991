package fr.evromex.modules.fd;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;
import fr.evromex.utils.AnimationUtils;

public abstract class BaseFDItem implements IFDItem {

	/**
	 * Reset to 0 whenever the place changes.
	 */
	public int mNBDisplays = 0;
	
	public FDModule mFDModule;
	public PJBloc mPJBloc;
	public PJPlace mPJPlace;
	
	private View rootView;

	/**
	 * -1 means no padding has been set; the value is passed as is to inflateView.
	 */
	private int horizontalPadding; 
	
	public BaseFDItem(FDModule fdModule, PJBloc bloc, PJPlace place) {
		this.mFDModule = fdModule;
		this.mPJBloc = bloc;
		this.mPJPlace = place;
		
		horizontalPadding = -1;
	}
	
	@Override
	public void setHorizontalPadding (int horizontalPadding) {
		this.horizontalPadding = horizontalPadding;
	}
	
	public int getHorizontalPadding() {
		return horizontalPadding;
	}

	/**
	 * creating the inflate view
	 */
	@Override
	public void createViewHierarchy(Context context, ViewGroup parent) {
		// The root view has to exist before notifyDataSetChanged, isEmpty or setPJPlace can use
		// it.
		rootView = inflateView(context, parent, horizontalPadding);
		initialize (rootView);
	}
	
	@Override
	public View getView () {
		return rootView;
	}
	
	@Override
	public void notifyDataSetChanged() {
		// Binds again into the existing root; the view is not inflated again.
		initialize (getView());
	}
	
	/**
	 * initialize the root view for later displaying
	 * @param view
	 */
	protected abstract void initialize (View view);
	
	/**
	 * inflate a layout and return it for later set up
	 * @param context
	 * @param root
	 * @param horizontalPadding
	 */
	protected abstract View inflateView (Context context, ViewGroup root, int horizontalPadding); 
	
	public  void bindData(Object data, int position) { }	
	
	/**
	 * instantiate a new item after inflating it
	 * @param context
	 */
	public void instantiateAfterInitialize(Context context) {
		// Assumes the root view is a LinearLayout; any other type throws here.
		LinearLayout rootView = ((LinearLayout)getView());
		
		// the root view is created inflating a container, we have to add the new item into it
		View contentView = inflateView(context, rootView, horizontalPadding);
		rootView.addView(contentView);
		
		initialize(contentView);
		// The new content is bound before it is expanded, so it animates in with its data already
		// in place.
		AnimationUtils.expand(contentView);
	}
	
	/**
	 * tells whether the root view is missing or has no child yet
	 * @return
	 */
	public boolean isEmpty() {
		// Casting to ViewGroup means the root must be a container.
		return this.rootView == null || ((ViewGroup)this.rootView).getChildCount() == 0;
	}
	
	/**
	 * if the item is empty, inflate its content into the root view, if not only reset the existing content
	 * @param context
	 * @param place
	 */
	public void setPJPlace(Context context, PJPlace place) {
		mNBDisplays = 0;
		this.mPJPlace = place;
		View root = null;
		
		// When empty, content is inflated into the root. If the root view itself is null,
		// parent.addView throws.
		if(isEmpty()) {
			ViewGroup parent = (ViewGroup) rootView;
			root  = inflateView(context, parent, horizontalPadding);
			parent.addView(root);
			
		} else {
			root = rootView;		
			// When content already exists, the subclass resets it for the new place and it is then
			// bound again below.
			resetContentViewOnPlaceChanged(root);
		}
		
		if (root != null) {
			initialize(root);
		}		
	} 
	/**
	 * reset the already inflated content when the place changes
	 * @param view
	 */
	protected abstract void resetContentViewOnPlaceChanged(View view);

	
	/**
	 * class OrderedTYPE<br/>
	 * </p>
	 * Contains a fd item type and its occurrence.
	 */
	public static class OrderedTYPE {

		/**
		 * One shared instance; changing its occurrence field affects every user of it.
		 */
		public static final OrderedTYPE SEPARATOR = new OrderedTYPE(FDItemType.SEPARATOR);
		
		public FDItemType fdItemType;
		/**
		 * Tells apart several items of the same type.
		 */
		public int occurrence = 0;

		public OrderedTYPE (FDItemType fdItemType)
		{
			this.fdItemType = fdItemType;		
		}
		
		public OrderedTYPE (FDItemType fdItemType, int occur)
		{
			this.occurrence = occur;
			this.fdItemType = fdItemType;		
		}

	}

}
