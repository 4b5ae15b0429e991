/*
 * Builds the rows of an expandable list that has exactly one group: the group view is an action
 * bar item, and its children are leading items, a review section, then trailing items. setData and
 * setPlace copy the item lists and call onDataSetChanged, which rebuilds the position-keyed items
 * map. getChildView looks up each entry and either reuses a recycled view whose tagged IFDItem has
 * the same type or asks the listener for a new one, then binds reviews or loader behaviour.
 * boundStates records, per view type, whether an item was already bound, and clear resets it
 * together with items.
 */
package fr.evromex.modules.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.models.PJReview;
import fr.evromex.modules.fd.BaseFDItem;
import fr.evromex.modules.fd.BaseFDItem.OrderedTYPE;
import fr.evromex.modules.fd.FDItemType;
import fr.evromex.modules.fd.FDListConfiguration;
import fr.evromex.modules.fd.IErrorClickable;
import fr.evromex.modules.fd.IFDItem;
import fr.evromex.utils.FeatureFlippingUtils;

import java.util.ArrayList;

public class FDAdapter extends BaseExpandableListAdapter {

	/**
	 * Separates type ordinal from occurrence in ids and view types: ordinal 3 with occurrence 2
	 * gives 302. Values stay distinct only while occurrence is below 100.
	 */
	private static final int OCCURRENCE_STRIDE = 100;

	private ArrayList<BaseFDItem.OrderedTYPE> leadingItems = new ArrayList<>();
	private ArrayList<BaseFDItem.OrderedTYPE> trailingItems = new ArrayList<>();
	/**
	 * Keys run 0..n-1 because onDataSetChanged appends positions in increasing order, so a child
	 * position is both key and index.
	 */
	private SparseArray<BaseFDItem.OrderedTYPE> items = new SparseArray<>(); // position, item

	private PJPlace place;
	private PJBloc bloc;

	private static final int MAX_INLINE_REVIEWS = 5;

	private FDAdapterListener listener;

	/**
	 * Keyed by the value computeViewType returns, not by child position.
	 */
	private SparseArray<Boolean> boundStates = new SparseArray<>(); // view type : bound
	private FDListConfiguration configuration;

	public FDAdapter(FDAdapterListener listener, FDListConfiguration configuration) {
		this.listener = listener;
		this.configuration = configuration;
	}

	public void clear() {
		boundStates.clear();
		items.clear();
		notifyDataSetChanged();
	}

	/**
	 * set place and bloc and prepare items to display
	 *
	 * @param pjMainBloc bloc
	 * @param place      place
	 */
	public void setData(PJBloc pjMainBloc, PJPlace place, ArrayList<BaseFDItem.OrderedTYPE> leadingItems, ArrayList<BaseFDItem.OrderedTYPE> trailingItems) {
		bloc = pjMainBloc;
		this.place = place;
		this.leadingItems.clear();
		this.leadingItems.addAll(leadingItems);

		this.trailingItems.clear();
		this.trailingItems.addAll(trailingItems);
		onDataSetChanged();
	}

	/**
	 * clear the adapter, set place and prepare items to display
	 *
	 * @param place place
	 */
	public void setPlace(PJPlace place, ArrayList<BaseFDItem.OrderedTYPE> leadingItems, ArrayList<BaseFDItem.OrderedTYPE> trailingItems) {
		// Clearing first empties boundStates, so recycled views get setPJPlace with the new place
		// instead of a bare notify.
		clear();
		this.place = place;
		this.leadingItems.clear();
		this.leadingItems.addAll(leadingItems);
		this.trailingItems.clear();
		this.trailingItems.addAll(trailingItems);
		onDataSetChanged();
	}

	/**
	 * rebuilds the displayed items from the place
	 */
	public void onDataSetChanged() {
		items.clear();
		int pos = 0;

		// leading items
		for (OrderedTYPE o : leadingItems) {
			items.append(pos, o);
			pos++;
		}

		// onDataSetChanged reads bloc here, so a setPlace call only works after an earlier setData
		// has set bloc.
		if (place.hasReview() && bloc.reviewsDisp) {
			int n = place.currentSortedReviewsList.size();
			// With no sorted reviews loaded yet, the listener is asked to fetch them and one
			// loader row stands in for the list.
			if (n == 0) {
				// Reloading reviews for current place
				listener.getReviewsForFd();
				items.append(pos, new OrderedTYPE(FDItemType.REVIEW_LOADER));
				pos++;
			} else {
				// show reviews
				boolean isLoadReviewFiveBloc = FeatureFlippingUtils.isLoadReviewFiveBloc();
				for (int i = 0; i < n; i++) {
					// With the flag on, at most five review rows are added: for 8 reviews, rows
					// for indexes 0 to 4.
					if (i >= MAX_INLINE_REVIEWS && isLoadReviewFiveBloc) {
						break;
					}
					items.append(pos, new OrderedTYPE(FDItemType.REVIEW_ITEM, i));
					pos++;
				}

				// show detail button
				if (isLoadReviewFiveBloc && n > MAX_INLINE_REVIEWS) {
					// The occurrence is the row position itself: 2 leading items plus 5 reviews
					// put the button at position 7, occurrence 7.
					items.append(pos, new OrderedTYPE(FDItemType.REVIEW_SHOW_DETAIL, pos));
					pos++;
				}

				// finally, loader
				boolean showLoader = bloc.reviewsLeave && !place.getContributiveActivities().isEmpty()
						&& place.reviewsCount > place.currentSortedReviewsList.size()
						&& !isLoadReviewFiveBloc;
				if (showLoader) {
					items.append(pos, new OrderedTYPE(FDItemType.REVIEW_LOADER));
					pos++;
				}
			}
		}

		for (OrderedTYPE o : trailingItems) {
			items.append(pos, o);
			pos++;
		}

		notifyDataSetChanged();
	}

	@Override
	public int getGroupCount() {
		return 1;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return items.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return null;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return null;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Occurrence 0 yields the bare ordinal; otherwise ordinal * 100 + occurrence, so a review
		// with ordinal 5 and index 3 gets 503.
		OrderedTYPE order = items.get(childPosition);
		if (order.occurrence == 0) {
			return order.fdItemType.ordinal();
		} else {
			return order.fdItemType.ordinal() * OCCURRENCE_STRIDE + order.occurrence;
		}
	}

	/**
	 * Same formula as getChildId, except every review item maps to its bare ordinal so review rows
	 * can recycle each other's views.
	 */
	private int computeViewType(OrderedTYPE order) {
		if (order.fdItemType.equals(FDItemType.REVIEW_ITEM)) {
			// all review items share a single view type
			return order.fdItemType.ordinal();
		} else {
			return (order.occurrence == 0) ? order.fdItemType.ordinal() : (order.fdItemType.ordinal() * OCCURRENCE_STRIDE + order.occurrence);
		}
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	/**
	 * return the action bar view
	 */
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parentView) {

		// convertView is ignored; each call asks the listener for a fresh action bar item.
		IFDItem item = listener.getFDItemByType(new BaseFDItem.OrderedTYPE(FDItemType.ACTION_BAR), parentView, configuration);
		View view = item.getView();
		view.setTag(item);
		return view;
	}


	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		OrderedTYPE order = items.get(childPosition);
		int viewType = computeViewType(order);
		IFDItem item = null;
		boolean needReconstructView = true;
		// A recycled view is reused only if its tag is an IFDItem of the same type as the
		// requested row.
		if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof IFDItem) {
			item = (IFDItem) convertView.getTag();
			if (item.getType() == order.fdItemType) {
				needReconstructView = false;
				// IFDItem is allocated for the correct type
				if (boundStates.get(viewType, false)) {
					// the view has already been bound, no need to rebind
					item.notifyDataSetChanged();
				} else {
					// need to bind it now
					item.setPJPlace(convertView.getContext(), place);
				}
			}
		}
		// A fresh item comes from the listener and is stored in the view's tag so later calls can
		// recognise it.
		if (needReconstructView) {
			item = listener.getFDItemByType(order, parent, configuration);
			convertView = item.getView();
			convertView.setTag(item);
		}

		// Note: whatever happens now, an item is bound, so set it bound
		// for next time

		boundStates.put(viewType, true);

		// Binding
		switch (order.fdItemType) {
			case REVIEW_ITEM: //
				// occurrence holds the review index; getReviewAt returns null when the index is
				// past the loaded list.
				item.bindData(getReviewAt(order.occurrence), order.occurrence);
				break;
			case REVIEW_LOADER: //
				// With the flag off, each binding of a loader row requests reviews, and an error
				// click on the row retries the same request.
				if (!FeatureFlippingUtils.isLoadReviewFiveBloc()) {
					listener.getReviewsForFd();
				}
				if (item instanceof IErrorClickable) {
					((IErrorClickable) item).setOnErrorClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							listener.getReviewsForFd();
						}
					});
				}
				break;
		}

		// The bound content may change the row's size, so a new layout pass is requested.
		convertView.requestLayout();
		return convertView;
	}

	private PJReview getReviewAt(int position) {
		return position < place.currentSortedReviewsList.size() ? place.currentSortedReviewsList.get(position) : null;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public int getChildType(int groupPosition, int childPosition) {
		return computeViewType(items.get(childPosition));
	}

	@Override
	public int getChildTypeCount() {
		// An upper bound that covers every ordinal * 100 + occurrence with occurrence below 100:
		// with 10 types this gives 1100. It is 0 when the list is empty.
		return (items.size() == 0 ? 0 : (FDItemType.values().length + 1) * OCCURRENCE_STRIDE);
	}

	/**
	 * @return the position in the list of the fdItem
	 */
	public int getFDItemIndex(FDItemType itemType) {
		// Keys equal indexes, so the returned index is the row position of the first match, or -1
		// if none matches.
		for (int i = 0; i < items.size(); ++i) {
			int position = items.keyAt(i);
			OrderedTYPE item = items.get(position);
			if (item != null && item.fdItemType.equals(itemType)) {
				return i;
			}
		}
		return -1;
	}

	public int getReviewHeaderPosition() {
		return getFDItemIndex(FDItemType.REVIEW_HEADER);
	}

	/**
	 * Interface for FDAdapter to get single item view
	 */
	public interface FDAdapterListener {
		IFDItem getFDItemByType(OrderedTYPE fdItemType, ViewGroup parent, FDListConfiguration configuration);

		boolean getReviewsForFd();
	}
}
