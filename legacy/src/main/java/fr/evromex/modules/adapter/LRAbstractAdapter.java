/*
 * Adapts a paged result list into one expandable group whose only group view is the header bar and
 * whose children are label, loader, ad banner (BMM) and bloc card rows. A subclass builds the flat
 * list of LRAdapterIndex rows from a PJLRListHolder in setPJSortedList, and getChildView resolves
 * each bloc row back into the holder's pages through getPJBloc. The header handles the result
 * count, the sort/filter button, the map grab area and the CQLR popup menu. Binding a loader row
 * asks the listener for the next page, and load errors come back through onLoadNextPageError. Bloc
 * display stats are sent once per row.
 */
package fr.evromex.modules.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.ForwardingListener;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.data.SimpleObservableDataValue;
import fr.evromex.interfaces.Coreable;
import fr.evromex.lr.LRAbstractViewHolder;
import fr.evromex.lr.LrBloc;
import fr.evromex.lr.LrBlocCardViewHolder;
import fr.evromex.lr.LrBlocCardViewHolderFactory;
import fr.evromex.lr.LrBlocProCardViewHolder;
import fr.evromex.lr.LrBlocProUvCardViewHolder;
import fr.evromex.models.DataManager;
import fr.evromex.models.LRBmmHolder;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJLRListHolder;
import fr.evromex.models.PJPlace;
import fr.evromex.models.PJTransacType;
import fr.evromex.models.PJWebSite;
import fr.evromex.models.PjTypeBi;
import fr.evromex.modules.LRModule;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.PJButton;
import fr.evromex.ui.PJTextView;
import fr.evromex.ui.health.HealthWizard;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.span.CustomTypeFaceSpan;

import java.util.ArrayList;

import evromex.fr.stats.commons.PJStatModule;

public abstract class LRAbstractAdapter extends BaseExpandableListAdapter {
	/**
	 * Alpha of the grab layout at rest and while a finger is down on it, switched by the touch
	 * listener set up in getGroupView.
	 */
	public static final float GRAB_NORMAL_STATE_ALPHA = 0.6f;
	public static final float GRAB_PRESSED_STATE_ALPHA = 0.8f;
	/**
	 * Starting count for getIndexBloc before any row is visited.
	 */
	private static final int DEFAULT_INDEX = 0;
	/**
	 * Token that buildStyledText searches for to split the loader error text into a black part and
	 * a bold part.
	 */
	private static final String NEWLINE = "\n";
	/**
	 * Pixel heights set from outside; getChildView subtracts both from the parent height when
	 * sizing a LABEL_FULL_SCREEN row.
	 */
	protected int mAllHeaderViewsHeight;
	protected int mAllFootersViewsHeight;
	/**
	 * Holds the sort/filter button of the header built for group position 0, so callers can reach
	 * the live button.
	 */
	public Button mButtonSortFilter;
	protected Context mContext;
	private LayoutInflater layoutInflater;
	private LRModule module;
	private LRAdapterClickListener adapterClickListener;

	private PJLRListHolder lrListHolder;

	/**
	 * At most one of these two ids is non-null after setSelectedBloc or setPreSelectedId, since
	 * each setter clears the other.
	 */
	private String selectedBlocId = null;
	private String preSelectedBlocId = null;
	private Toolbar toolbar;
	private ViewGroup grabLayout;

	/**
	 * Each of these points to the holder of the row of that type that getChildView last created or
	 * reused; the loader methods act on whatever loaderHolder was bound last.
	 */
	private TopLabelHolder topLabelHolder;
	private LabelHolder labelHolder;
	private LRBmmHolder bmmHolder;
	private LoaderHolder loaderHolder;

	/**
	 * Flat list of rows, one per child position; it is replaced by the subclass result in
	 * setPJSortedList.
	 */
	private ArrayList<LRAdapterIndex> adapterIndexes = new ArrayList<>();
	private ImageButton cqlrButton;
	/**
	 * Measured height of the header view, taken in getGroupView and subtracted when sizing a
	 * full-screen label row.
	 */
	private int headerHeight;

	/**
	 * Kept true while the CQLR popup is open, so that rebuilding the header in getGroupView shows
	 * the popup again.
	 */
	private boolean cqlrPopupVisible = false;

	private boolean isBmmEnabled;

	/**
	 * Pixel offsets for the CQLR popup, read once from dimension resources in the constructor.
	 */
	private int popupVerticalShiftOnTop;
	private int popupVerticalShift;
	private int popupHorizontalShift;

	private boolean isMapAnimEnabled;

	/**
	 * Static colour lists shared by every adapter instance and loaded by the first constructor
	 * call that finds CONSULTED_BLOC_COLOR null.
	 */
	public static ColorStateList CONSULTED_BLOC_COLOR;
	public static ColorStateList NOT_CONSULTED_BLOC_COLOR_BLACK;
	public static ColorStateList NOT_CONSULTED_BLOC_COLOR_GREY1;
	public static ColorStateList NOT_CONSULTED_BLOC_COLOR_GREY6;
	public static ColorStateList NOT_CONSULTED_BLOC_COLOR_PINK;

	/**
	 * Static pixel margins for the reviews label, loaded together with the colours.
	 */
	public static int REVIEWS_LABEL_TOP_MARGIN_WITHOUT_RATINGBAR;
	public static int REVIEWS_LABEL_TOP_MARGIN_WITH_RATINGBAR;
	public static int REVIEWS_LABEL_LEFT_MARGIN;

	/**
	 * Each constant's ordinal serves as both the child view type and the child id, so the number
	 * of constants sets getChildTypeCount.
	 */
	public enum LR_ITEM_TYPE {TOP_LABEL, LABEL, LABEL_FULL_SCREEN, BMM, BLOC, LOADER}

	/**
	 * One child row: its type, a label for label rows, and for bloc rows the page index, map key
	 * and position within that page's list that getPJBloc follows.
	 */
	public class LRAdapterIndex {
		public int pageIndex;
		public String listKey;
		public int blocIndex;
		public String label;
		public boolean isFirst = false;
		/**
		 * Set by sendBlocDisplayStats after the first display stat for this row so that rebinding
		 * does not send it again.
		 */
		public boolean hasSendDisplayStats = false;
		public LR_ITEM_TYPE itemType;
		@NonNull public SimpleObservableDataValue<Boolean> isFavorite;

		public LRAdapterIndex(LR_ITEM_TYPE itemType) {
			this.itemType = itemType;
			this.isFavorite = new SimpleObservableDataValue<>();
		}
	}

	/**
	 * Builds the flat row list from the holder; it receives the current list and a flag telling it
	 * whether display stats may be sent again, and its return value replaces adapterIndexes.
	 */
	protected abstract ArrayList<LRAdapterIndex> initializeLRAdapterIndexList(PJLRListHolder pjlrListHolder, ArrayList<LRAdapterIndex> adapterIndexes, boolean resendDisplayStats);

	/**
	 * Stores the context, module and listener, creates the inflater, and reads the popup shifts
	 * and the map animation flag once; later flag changes are not seen by this instance.
	 */
	public LRAbstractAdapter(Context contextIn, LRModule module, LRAdapterClickListener adapterClickListenerIn) {
		mContext = contextIn;
		this.module = module;
		layoutInflater = LayoutInflater.from(mContext);

		this.adapterClickListener = adapterClickListenerIn;

		Resources resources = mContext.getResources();
		popupVerticalShiftOnTop = resources.getDimensionPixelSize(R.dimen.lr_module_popup_vertical_shift_on_top);
		popupVerticalShift = resources.getDimensionPixelSize(R.dimen.lr_module_popup_vertical_shift);
		popupHorizontalShift = resources.getDimensionPixelSize(R.dimen.lr_module_popup_horizontal_shift);
		isMapAnimEnabled = FeatureFlippingUtils.isMapAnimEnabled();

		// The null check on the first colour makes this block run on the first construction only;
		// later adapters reuse the static values.
		if (CONSULTED_BLOC_COLOR == null) {
			final Resources res = mContext.getResources();
			CONSULTED_BLOC_COLOR = res.getColorStateList(R.color.grey_6);
			NOT_CONSULTED_BLOC_COLOR_BLACK = res.getColorStateList(R.color.color_black_selected_white);
			NOT_CONSULTED_BLOC_COLOR_GREY1 = res.getColorStateList(R.color.color_grey1_selected_white);
			NOT_CONSULTED_BLOC_COLOR_GREY6 = res.getColorStateList(R.color.color_grey6_selected_white);
			NOT_CONSULTED_BLOC_COLOR_PINK = res.getColorStateList(R.color.color_pink_selected_white);
			REVIEWS_LABEL_TOP_MARGIN_WITHOUT_RATINGBAR = res.getDimensionPixelSize(R.dimen.lr_module_item_reviews_label_margin_top_without_ratingbar);
			REVIEWS_LABEL_TOP_MARGIN_WITH_RATINGBAR = res.getDimensionPixelSize(R.dimen.lr_module_item_reviews_label_margin_top_with_ratingbar);
			REVIEWS_LABEL_LEFT_MARGIN = res.getDimensionPixelSize(R.dimen.lr_module_item_right_items_margin_left);
		}
	}

	/**
	 * Each height setter calls notifyDataSetChanged so that full-screen label rows are measured
	 * again with the new value.
	 */
	public void setAllHeaderViewsHeight(int allHeaderViewsHeightIn) {
		this.mAllHeaderViewsHeight = allHeaderViewsHeightIn;
		notifyDataSetChanged();
	}

	public void setAllFootersViewsHeight(int allFootersViewsHeightIn) {
		this.mAllFootersViewsHeight = allFootersViewsHeightIn;
		notifyDataSetChanged();
	}

	/**
	 * Row building runs before isBmmEnabled is stored, and getBmmView reads that flag only when it
	 * first creates bmmHolder, so a holder that already exists keeps the flag it was built with.
	 */
	public void setPJSortedList(PJLRListHolder lrListHolderIn, boolean isBmmEnabledIn, boolean resendDisplayStats) {
		this.lrListHolder = lrListHolderIn;
		this.adapterIndexes = initializeLRAdapterIndexList(this.lrListHolder, adapterIndexes, resendDisplayStats);
		this.isBmmEnabled = isBmmEnabledIn;
		notifyDataSetChanged();
	}

	/**
	 * The BMM holder is created once from the list holder's banner and then reused for every BMM
	 * row; the click listener is set again on each call and forwards to onBmmClick when a listener
	 * exists.
	 */
	private View getBmmView() {
		if (bmmHolder == null) {
			bmmHolder = new LRBmmHolder(mContext, lrListHolder.pjBmmAdBanner, isBmmEnabled);
		}
		View view = bmmHolder.getView();
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (adapterClickListener != null) adapterClickListener.onBmmClick();
			}
		});
		return view;
	}

	/**
	 * Always one group: the header, with every result row as its child.
	 */
	@Override
	public int getGroupCount() {
		return 1;
	}

	/**
	 * Child count equals the flat row count, so child position N is adapterIndexes[N].
	 */
	@Override
	public int getChildrenCount(int groupPosition) {
		return adapterIndexes.size();
	}

	/**
	 * Groups carry no data object; the header view is built from lrListHolder directly.
	 */
	@Override
	public Object getGroup(int groupPosition) {
		return null;
	}

	@Override
	public LRAdapterIndex getChild(int groupPos, int childPosition) {
		return adapterIndexes.get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	/**
	 * Returns the item type ordinal, so all rows of one type share an id; this is why hasStableIds
	 * reports false.
	 */
	@Override
	public long getChildId(int groupPos, int childPosition) {
		return getChild(groupPos, childPosition).itemType.ordinal();
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	/**
	 * Builds or reuses the header view, binds the count and sort button, wires the grab area on
	 * phones, sets up the CQLR menu, then measures the header to store headerHeight for
	 * full-screen label sizing.
	 */
	@Override
	public View getGroupView(int position, boolean isExpanded, View convertView, ViewGroup parent) {
		View headerView = convertView;
		if (headerView == null) {
			headerView = layoutInflater.inflate(R.layout.lr_module_header, parent, false);
		}

		// The count view field is refreshed from each header build so setResultCount writes to the
		// view now shown.
		mTextViewResponseCount = (PJTextView) headerView.findViewById(R.id.lr_module_header_text);
		setResultCount(lrListHolder.nbResults);
		Button buttonSortFilter = (PJButton) headerView.findViewById(R.id.lr_module_header_button);
		// The sort/filter button shows only when the feature flag is on and the list is PJ or MAE;
		// it is enabled only while the list is not loading.
		if (FeatureFlippingUtils.isLRSortEnabled() && (lrListHolder.mIsPJ || lrListHolder.isMAE)) {
			buttonSortFilter.setTypeface(FontUtils.REGULAR);
			buttonSortFilter = setButtonSortFilter(buttonSortFilter, !lrListHolder.mIsLoading);
		} else {
			buttonSortFilter.setVisibility(View.GONE);
		}
		if (position == 0) mButtonSortFilter = buttonSortFilter;

		toolbar = (Toolbar) headerView.findViewById(R.id.lr_module_header);
		// The grab area and drag forwarding apply only on non-tablet layouts, outside the LRPDR
		// list, and when map animation is enabled.
		if (!mContext.getResources().getBoolean(R.bool.is_config_tablet) && !lrListHolder.isLRPDR && isMapAnimEnabled) {
			grabLayout = (ViewGroup) headerView.findViewById(R.id.lr_module_grab_layout);
			if (grabLayout != null) {
				grabLayout.setVisibility(View.VISIBLE);
				grabLayout.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						// Alpha goes to the pressed value on ACTION_DOWN and back to the normal
						// value on ACTION_UP or ACTION_CANCEL; the touch is then always forwarded
						// so the listener can drag.
						switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN: {
								grabLayout.setAlpha(GRAB_PRESSED_STATE_ALPHA);
								break;
							}
							case MotionEvent.ACTION_UP:
							case MotionEvent.ACTION_CANCEL: {
								grabLayout.setAlpha(GRAB_NORMAL_STATE_ALPHA);
								break;
							}
						}
						return adapterClickListener.onFloatingGrabTouch(v, event);
					}
				});
			}

			// Toolbar and whole header touches are forwarded too, so a drag can start anywhere on
			// the header.
			toolbar.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					return adapterClickListener.onFloatingGrabTouch(v, event);
				}
			});

			headerView.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					return adapterClickListener.onFloatingGrabTouch(v, event);
				}
			});
		}

		setupCqlrMenu();

		// UNSPECIFIED specs let the header report its natural height without a parent constraint.
		headerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

		headerHeight = headerView.getMeasuredHeight();
		// Reopens the CQLR popup after the header is rebuilt if it was visible, which needs
		// setupCqlrMenu to have set cqlrButton.
		if (cqlrPopupVisible) {
			showCQLRPopupMenu();
		}
		return headerView;
	}

	/**
	 * Set by getGroupView and read by setResultCount; until the header is built it is null and
	 * setResultCount does nothing.
	 */
	protected PJTextView mTextViewResponseCount;

	/**
	 * When CQLR is enabled and either add or remove is possible, shows the header button and
	 * attaches a popup menu whose item clicks go to the adapter listener; the menu is stored as
	 * the button's tag for later lookup.
	 */
	private void setupCqlrMenu() {
		if (FeatureFlippingUtils.isCQLREnabled() && (lrListHolder.hasCQLRRemove || lrListHolder.hasCQLRAdd)) {
			cqlrButton = (ImageButton) toolbar.findViewById(R.id.lr_module_header_cqlr_button);
			cqlrButton.setVisibility(View.VISIBLE);
			PopupMenu cqlrMenu = new PopupMenu(mContext, cqlrButton);
			cqlrMenu.inflate(R.menu.lr_menu);
			cqlrMenu.setOnMenuItemClickListener(adapterClickListener);
			// The removal entry is added in code only when removal is allowed, on top of the items
			// inflated from the menu resource.
			if (lrListHolder.hasCQLRRemove) {
				cqlrMenu.getMenu().add(0, R.id.lr_cqlr_remove, Menu.CATEGORY_SECONDARY, R.string.lr_cqlr_signal);
			}

			cqlrButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The button click only notifies the listener; opening the popup is left to
					// the listener, for example through showCQLRPopupMenu.
					adapterClickListener.onCQLRButtonClick(v);
				}
			});
			cqlrButton.setTag(cqlrMenu);
		}
	}

	/**
	 * With true, dismissing the popup clears cqlrPopupVisible; with false the dismiss callback is
	 * removed so the flag stays as it is. Nothing happens before setupCqlrMenu has set cqlrButton.
	 */
	public void setOnDismissListener(boolean setOnDismissCallback) {
		if (cqlrButton != null) {
			PopupMenu cqlrMenu = (PopupMenu) cqlrButton.getTag();
			if (setOnDismissCallback) {
				cqlrMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
					@Override
					public void onDismiss(PopupMenu menu) {
						cqlrPopupVisible = false;
					}
				});
			} else {
				cqlrMenu.setOnDismissListener(null);
			}
		}
	}

	/**
	 * Requires setupCqlrMenu to have run, since it reads the menu from cqlrButton's tag; it shows
	 * the menu, marks it visible and installs the dismiss callback that clears the flag.
	 */
	public void showCQLRPopupMenu() {
		PopupMenu cqlrPopupMenu = (PopupMenu) cqlrButton.getTag();
		cqlrPopupMenu.show();
		cqlrPopupVisible = true;
		setOnDismissListener(true);

		// When the menu's drag-to-open listener is a ForwardingListener, its popup is shown as
		// well.
		if (cqlrPopupMenu.getDragToOpenListener() instanceof ForwardingListener) {
			ForwardingListener forwardingListener = (ForwardingListener) cqlrPopupMenu.getDragToOpenListener();
			if (module.isHeaderAtTop()) {
				int verticalShift = popupVerticalShiftOnTop;
			} else {
				int verticalShift = -popupVerticalShift;
			}
			forwardingListener.getPopup().show();
		}
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * One recycling pool per LR_ITEM_TYPE constant, matching the ordinal returned by getChildType.
	 */
	@Override
	public int getChildTypeCount() {
		return LR_ITEM_TYPE.values().length;
	}

	@Override
	public int getChildType(int groupPosition, int childPosition) {
		return getChild(groupPosition, childPosition).itemType.ordinal();
	}

	/**
	 * Reuses the recycled view unless it is missing or a bloc row needs a different renderer,
	 * otherwise inflates the layout for the row type; then binds the data for that type.
	 */
	@Override
	public View getChildView(int groupPos, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		LrBlocCardViewHolder holder = null;

		final LRAdapterIndex adapterIndex = getChild(groupPos, childPosition);

		boolean blocRendererHasChanged = false;

		// Only bloc rows check the renderer; a true result from canReuseView forces a new view
		// below.
		if ((convertView != null) && (adapterIndex.itemType == LR_ITEM_TYPE.BLOC)) {
			blocRendererHasChanged = canReuseView(convertView, adapterIndex, (LRAbstractViewHolder) convertView.getTag(), getPJBloc(adapterIndex).getPjTypeBi());
		}

		if ((convertView != null) && !blocRendererHasChanged) {
			switch (adapterIndex.itemType) {
				case TOP_LABEL:
				case LABEL_FULL_SCREEN:
					// The recycled view's tag holds the holder created with it, and the row's
					// holder field is pointed at it.
					topLabelHolder = (TopLabelHolder) convertView.getTag();
					break;
				case LABEL:
					labelHolder = (LabelHolder) convertView.getTag();
					break;
				case LOADER:
					loaderHolder = (LoaderHolder) convertView.getTag();
					break;
				case BLOC:
					holder = (LrBlocCardViewHolder) convertView.getTag();
					break;
				case BMM:
					break;
			}

		} else {
			switch (adapterIndex.itemType) {
				case TOP_LABEL:
					// Label and loader layouts are inflated with no parent, so full-screen rows
					// may have no layout params until set below.
					convertView = layoutInflater.inflate(R.layout.lr_module_top_label, null);
					topLabelHolder = createTopLabelHolder(convertView, adapterIndex.itemType);
					break;
				case LABEL_FULL_SCREEN:
					convertView = layoutInflater.inflate(R.layout.lr_module_label_full, null);
					topLabelHolder = createTopLabelHolder(convertView, adapterIndex.itemType);
					break;
				case LABEL:
					convertView = layoutInflater.inflate(R.layout.lr_module_label, null);
					labelHolder = createLabelHolder(convertView);
					break;
				case BLOC:
					LrBlocCardViewHolderFactory lrBlocCardViewHolderFactory = new LrBlocCardViewHolderFactory();
					// The factory chooses the card holder class from the list holder and the bloc.
					holder = lrBlocCardViewHolderFactory.getLrBlocCardViewHolder(layoutInflater, parent, lrListHolder, getPJBloc(adapterIndex));
					convertView = holder.getView();
					break;
				case LOADER:
					convertView = layoutInflater.inflate(R.layout.lr_module_loader, null);
					loaderHolder = createLoaderHolder(convertView);
					break;
				case BMM:
					convertView = getBmmView();
					convertView.setTag(new BMMHolder(convertView));
					break;
			}
		}

		switch (adapterIndex.itemType) {
			case TOP_LABEL:
				topLabelHolder.textView.setText(adapterIndex.label);
				break;
			case LABEL_FULL_SCREEN:
				topLabelHolder.textView.setText(adapterIndex.label);
				AbsListView.LayoutParams lp = (AbsListView.LayoutParams) convertView.getLayoutParams();
				if (lp == null) {
					lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				}
				// Fills the space left in the list, for example a parent of 1000 px with 100 px of
				// footers, 50 px of other headers and a 150 px header gives 700 px.
				lp.height = (parent.getMeasuredHeight() - mAllFootersViewsHeight - mAllHeaderViewsHeight) - headerHeight;
				convertView.setLayoutParams(lp);
				break;
			case LABEL:
				labelHolder.textView.setText(adapterIndex.label);
				break;
			case LOADER:
				// Binding a loader row shows the progress bar and asks the listener for the next
				// page, so scrolling the loader into view triggers paging.
				retryNextPage();
				break;
			case BLOC:
				// A new LrBloc is made on each bind, pairing the row with its bloc from
				// lrListHolder.
				holder.setBloc(new LrBloc(adapterIndex, getPJBloc(adapterIndex)));
				String blocId = holder.getBloc().id;
				boolean selected = false;
				boolean preSelected = false;
				// An empty or null bloc id matches neither selection, so such a card is bound as
				// neither selected nor pre-selected.
				if (!TextUtils.isEmpty(blocId)) {
					selected = blocId.equals(selectedBlocId);
					preSelected = blocId.equals(preSelectedBlocId);
				}
				holder.databind(selected, preSelected);

				// Pro cards get a transaction listener: blocs with transac health open the health
				// wizard when that flag is on; otherwise the MEDECIN website, if present, opens in
				// the web view. Stats are sent after either path.
				if (holder instanceof LrBlocProCardViewHolder) {
					((LrBlocProCardViewHolder) holder).setCardBlocHolderActionListener(new LrBlocProCardViewHolder.CardBlocHolderActionListener() {
						@Override
						public void onTransacHealthClickListener(View view, PJBloc bloc) {
							PJWebSite pjWebSite;
							FragmentActivity activity = module.getActivity();
							if (bloc.hasTransacHealth() && FeatureFlippingUtils.isTransacHealthWizardEnabled()) {
								pjWebSite = null;
								HealthWizard.createStarter(activity, bloc, bloc.getDefaultPlace())
										.start();
							} else {
								pjWebSite = bloc.getPJWebsiteByTransacType(PJTransacType.MEDECIN);
								if (pjWebSite != null) {
									((Coreable) activity).displayWebView(pjWebSite.url, pjWebSite.type);
								}
							}
							sendTransacStats(module.getActivity(), bloc);
						}
					});
				}

				// Sent on every bind, but sendBlocDisplayStats skips rows already marked as sent.
				sendBlocDisplayStats(adapterIndex, holder);
				break;
			case BMM:
				break;
		}
		return convertView;
	}

	/**
	 * Returns true when the recycled view must be replaced: its holder type differs from the row
	 * type, or the bloc is local, extra local, UV or extra UV while the view holds an
	 * LrBlocProUvCardViewHolder.
	 */
	private boolean canReuseView(@NonNull View convertView, @NonNull LRAdapterIndex adapterIndex, @NonNull LRAbstractViewHolder holder, @NonNull PjTypeBi pjType) {
		return (holder.getType() != adapterIndex.itemType) || (((pjType.isLocal() || pjType.isExtraUv() || pjType.isUv() || pjType.isExtraLocal()) && (convertView.getTag() instanceof LrBlocProUvCardViewHolder)));
	}

	/**
	 * Sends the SANTE transaction stat, after notifying the remarketing manager with the default
	 * place's data, when the health wizard flag is on or the bloc has a MEDECIN website; otherwise
	 * it does nothing.
	 */
	private void sendTransacStats(Context contextIn, PJBloc pjBloc) {
		if (FeatureFlippingUtils.isTransacHealthWizardEnabled() || pjBloc.getPJWebsiteByTransacType(PJTransacType.MEDECIN) != null) {
			PJPlace defaultPlace = pjBloc.getDefaultPlace();
			ServiceLocator.create().findUrmManager().onTransacAction(pjBloc, defaultPlace.pjRemarketing);

			PJStatHelper.setContextValueForTransacType(PJStatHelper.transacType.SANTE);
			PJStatHelper.setContextValueForRechType(contextIn, DataManager.getInstance(contextIn).getCurrentSearch());
			PJStatHelper.setContextValueForSubchapter(contextIn, PJStatHelper.SUBCHAPTER.LR);
			PJStatHelper.setContextValueForTransacType(PJStatHelper.transacType.SANTE);
			PJStatHelper.setContextValueForTypeBloc(contextIn, pjBloc);
			PJStatHelper.setContextValueForIdODA(contextIn, pjBloc);
			PJStatHelper.setContextValueForBlocID(contextIn, pjBloc);
			PJStatHelper.setContextValueForPhoneNum(contextIn, defaultPlace);
			PJStatHelper.setContextValueForCityID(contextIn, defaultPlace);
			PJStatHelper.setContextValueForCodeEtab(contextIn, defaultPlace);
			PJStatHelper.setContextValueForGroupPage(contextIn, PJStatHelper.GROUP_PAGE.LR);
			PJStatHelper.setContextValueForWStatPage(contextIn, PJStatHelper.WSTAT_PAGE.TEXTE);
			PJStatHelper.sendStat(mContext.getString(R.string.rdv_transac_c));
		}
	}

	/**
	 * Fills the stat context from the bound bloc and its default place, including its rank, sends
	 * the display stat, then marks the row so later binds skip it.
	 */
	private void sendBlocDisplayStats(LRAdapterIndex adapterIndex, LrBlocCardViewHolder holder) {
		if (!adapterIndex.hasSendDisplayStats) {
			PJStatHelper.setContextValueForPolePo(mContext, holder.getBloc());
			PJStatHelper.setContextValueForTypeBloc(mContext, holder.getBloc());
			PJStatHelper.setContextValueForIdODA(mContext, holder.getBloc());
			PJStatHelper.setContextValueForBlocID(mContext, holder.getBloc());
			PJPlace defaultPlace = holder.getBloc().getDefaultPlace();
			PJStatHelper.setContextValueForCodeEtab(mContext, defaultPlace);
			PJStatHelper.setContextValueForCityID(mContext, defaultPlace);
			PJStatHelper.setContextValueForPhoneNum(mContext, defaultPlace);
			int position = holder.getBloc().position;
			PJStatModule.getSharedInstance().setContextValueForKey(mContext.getString(R.string.pjst_rank), String.valueOf(position));
			PJStatHelper.sendStat(mContext.getString(R.string.bi_d));
			adapterIndex.hasSendDisplayStats = true;
		}
	}

	/**
	 * Row holders below tag their type at construction; canReuseView compares that type with the
	 * row's item type.
	 */
	public class TopLabelHolder extends LRAbstractViewHolder {
		TextView textView;

		public TopLabelHolder(View view) {
			super(view);
			setType(LR_ITEM_TYPE.TOP_LABEL);
		}
	}

	public class LabelHolder extends LRAbstractViewHolder {
		TextView textView;

		public LabelHolder(View view) {
			super(view);
			setType(LR_ITEM_TYPE.LABEL);
		}
	}

	public class LoaderHolder extends LRAbstractViewHolder {
		TextView errorView;
		ProgressBar progressBar;

		public LoaderHolder(View view) {
			super(view);
			setType(LR_ITEM_TYPE.LOADER);
		}
	}

	public class BMMHolder extends LRAbstractViewHolder {
		public BMMHolder(View view) {
			super(view);
			setType(LR_ITEM_TYPE.BMM);
		}
	}

	public void onLoadNextPageError(boolean isFirstPage, String msg) {
		updateLoaderVisibility(false, isFirstPage, msg);
	}

	/**
	 * Also used for LABEL_FULL_SCREEN rows, so the type passed in replaces the TOP_LABEL type set
	 * by the constructor; the whole inflated view is the text view.
	 */
	private TopLabelHolder createTopLabelHolder(View view, LR_ITEM_TYPE type) {
		TopLabelHolder topLabelHolder = new TopLabelHolder(view);
		topLabelHolder.setType(type);
		topLabelHolder.textView = (TextView) view;
		topLabelHolder.textView.setTypeface(FontUtils.REGULAR);
		view.setTag(topLabelHolder);
		return topLabelHolder;
	}

	private LabelHolder createLabelHolder(View view) {
		LabelHolder labelHolder = new LabelHolder(view);
		labelHolder.textView = (TextView) view;
		labelHolder.textView.setTypeface(FontUtils.REGULAR);
		view.setTag(labelHolder);
		return labelHolder;
	}

	/**
	 * The loader starts showing the styled default error text, and visibility is set later by
	 * setLoaderState or updateLoaderVisibility.
	 */
	private LoaderHolder createLoaderHolder(View view) {
		LoaderHolder loaderHolder = new LoaderHolder(view);
		loaderHolder.errorView = (TextView) view.findViewById(R.id.lr_module_loader_error);
		loaderHolder.errorView.setTypeface(FontUtils.REGULAR);
		loaderHolder.progressBar = (ProgressBar) view.findViewById(R.id.lr_module_loader_progress);
		view.setTag(loaderHolder);
		loaderHolder.errorView.setText(buildStyledText(mContext.getString(R.string.loading_view_error), NEWLINE));
		return loaderHolder;
	}

	/**
	 * Colours the text black up to the first token and makes it bold from the token to the end;
	 * for "Error\nRetry" the newline is at 5, giving black on 0 to 5 and bold on 5 to 11.
	 */
	private Spannable buildStyledText(String strIn, String tokenHolder) {
		Spannable str = new SpannableString(strIn);
		int firstLowerBreak = str.toString().indexOf(tokenHolder);
		int formattedMsgLenght = str.length();
		str.setSpan(new ForegroundColorSpan(Color.BLACK), 0, firstLowerBreak, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		str.setSpan(new CustomTypeFaceSpan("", FontUtils.BOLD), firstLowerBreak, formattedMsgLenght, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return str;
	}

	/**
	 * Loading shows the progress bar and hides the error view; otherwise it resets the default
	 * error text and shows it instead.
	 */
	private void setLoaderState(boolean loading) {
		if (!loading) {
			loaderHolder.errorView.setText(buildStyledText(mContext.getString(R.string.loading_view_error), NEWLINE));
		}
		loaderHolder.errorView.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
		loaderHolder.progressBar.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * Does nothing if no loader row has been bound. On error it sets the message and, for the
	 * first page, clears the holder's loading flag.
	 */
	private void updateLoaderVisibility(boolean loading, boolean isFirstPage, String msg) {
		if (loaderHolder != null) {
			if (!loading) {
				setLoadErrorMessage(isFirstPage, msg);
				if (isFirstPage) lrListHolder.mIsLoading = false;
			}
			loaderHolder.errorView.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
			loaderHolder.progressBar.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
		}
	}

	/**
	 * First page errors use the split style and a click that retries; later page errors are plain
	 * black text and their click listener is removed.
	 */
	private void setLoadErrorMessage(boolean isFirstPage, String msg) {

		Spannable str;
		if (isFirstPage) {
			str = buildStyledText(msg, NEWLINE);
		} else {
			str = new SpannableString(msg);
			str.setSpan(new ForegroundColorSpan(Color.BLACK), 0, msg.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		}
		loaderHolder.errorView.setText(str);
		loaderHolder.errorView.setOnClickListener(isFirstPage ? new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				retryNextPage();
			}
		} : null);
	}

	/**
	 * Follows the row's page index, list key and position in that list inside
	 * lrListHolder.pagesList; it is only meaningful for BLOC rows.
	 */
	public PJBloc getPJBloc(LRAdapterIndex adapterIndex) {
		return lrListHolder.pagesList.get(adapterIndex.pageIndex).get(adapterIndex.listKey).get(adapterIndex.blocIndex);
	}

	/**
	 * Uses a plurals resource, so the count chooses the singular or plural wording and is also
	 * inserted as the number.
	 */
	public void setResultCount(int count) {
		if (mTextViewResponseCount != null) {
			mTextViewResponseCount.setText(mContext.getResources().getQuantityString(R.plurals.lr_module_nb_responses, count, count));
		}
	}

	/**
	 * Only an enabled button gets a click listener; the listener passes the negation of
	 * isFilterButtonDisabled to onSortFilterClick.
	 */
	public Button setButtonSortFilter(Button buttonSortFilterIn, boolean shouldEnable) {
		buttonSortFilterIn.setEnabled(shouldEnable);
		if (shouldEnable) {
			buttonSortFilterIn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (adapterClickListener != null)
						adapterClickListener.onSortFilterClick(view, !lrListHolder.isFilterButtonDisabled());
				}
			});
		}
		return buttonSortFilterIn;
	}

	/**
	 * Puts the loader in its loading state, makes the error text retry again when clicked, then
	 * asks the listener for the next page if one is set.
	 */
	private void retryNextPage() {
		setLoaderState(true);
		loaderHolder.errorView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				retryNextPage();
			}
		});
		if (adapterClickListener != null) adapterClickListener.onFetchNextPage();
	}

	public void release() {
	}

	/**
	 * True when the row at this position exists and is marked as the first one.
	 */
	public boolean isFirstLRText(int position) {
		LRAdapterIndex adapterIndex = adapterIndexes.get(position);
		return adapterIndex != null && adapterIndex.isFirst;
	}

	/**
	 * Selecting clears any pre-selection, and null clears the selection; both setters redraw all
	 * rows.
	 */
	public void setSelectedBloc(PJBloc pjBloc) {
		selectedBlocId = pjBloc == null ? null : pjBloc.id;
		preSelectedBlocId = null;
		notifyDataSetChanged();
	}

	public void setPreSelectedId(PJBloc pjBloc) {
		preSelectedBlocId = pjBloc == null ? null : pjBloc.id;
		selectedBlocId = null;
		notifyDataSetChanged();
	}

	/**
	 * Counts rows up to and including the first bloc whose id and blockId match, ignoring case, so
	 * a match at row index 2 returns 3; with no match it returns the number of rows.
	 */
	public int getIndexBloc(PJBloc bloc) {
		int position = DEFAULT_INDEX;
		for (LRAdapterIndex index : adapterIndexes) {
			position++;

			if (!index.itemType.equals(LR_ITEM_TYPE.BLOC)) {
				continue;
			}

			PJBloc blocTmp = getPJBloc(index);
			if (blocTmp.id.equalsIgnoreCase(bloc.id) && blocTmp.blockId.equalsIgnoreCase(bloc.blockId)) {
				break;
			}
		}
		return position;
	}

	public boolean isCQLRPopupVisible() {
		return cqlrPopupVisible;
	}

	public void setIsCQLRPopupVisible(boolean val) {
		cqlrPopupVisible = val;
	}

	/**
	 * Invalidates every row's favourite value so that its observers can load it again.
	 */
	protected void resetFavoriteData() {
		if (adapterIndexes != null) {
			for (LRAdapterIndex index : adapterIndexes) {
				index.isFavorite.invalidate();
			}
		}
	}

	/**
	 * Extends the popup menu item listener so the CQLR menu can send item clicks straight to the
	 * same listener.
	 */
	public interface LRAdapterClickListener extends PopupMenu.OnMenuItemClickListener {
		void onFetchNextPage();

		void onSortFilterClick(View view, boolean isGone);

		void onCQLRButtonClick(View view);

		boolean onFloatingGrabTouch(View v, MotionEvent event);

		void onBmmClick();
	}
}
