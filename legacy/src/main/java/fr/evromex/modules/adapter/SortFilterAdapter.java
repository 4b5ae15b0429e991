package fr.evromex.modules.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.evromex.R;

import fr.evromex.models.PJAbstractSortFilter;
import fr.evromex.models.PJFilter;
import fr.evromex.models.PJSort;
import fr.evromex.ui.ImageViewHelper;
import fr.evromex.utils.Constants;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.FontUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Expandable list of sorts and filters. Group 0 holds the sorts. Group 1 holds the filters, or the
 * parameters when three lists are given. A third list adds a further filter group.
 */
public class SortFilterAdapter extends BaseExpandableListAdapter
{
    public static final int     GROUP_SORT                   = 0;
    public static final int     SECOND_GROUP                 = 1;

    public static final int     FILTER_FIRST_CHILD_POSITION  = 0;

    private static final int    SORT_GROUP_INDEX             = 0;
    private static final int    FILTER_GROUP_INDEX           = 1;
    private static final int    PARAMS_GROUP_INDEX           = 2;

    /**
     * Filtre budget : préfixe du code.
     */
    public static final String  FILTER_BUDGET_CODE_PREFIX    = "B-";

    /**  Nombre maximum de mots à afficher dans les sous-titres de filtres. */
    public static final int COUNT_MAX_SUB_TEXT_WORD = 5;

    /** Type de vue par défaut. */
    public static final int TYPE_VIEW_FILTER_NORMAL = 0;

    /** Type de vue loader. */
    public static final int TYPE_VIEW_FILTER_LOADER = 1;

    /** Type de vue "Pas de filtre" relatif à l'obtention de filtres depuis la recherche. */
    public static final int TYPE_VIEW_NO_FILTER = 2;

    /** Type de vue "Réessayer" relatif à l'obtention de filtres depuis la recherche. */
    public static final int TYPE_VIEW_FILTER_RETRY = 3;

    protected Context                              mContext;
    protected LayoutInflater                       mLayoutInflater;
    protected List<ArrayList<PJAbstractSortFilter>> mSortFilterList;

    private static final String LABEL_SEPARATOR = ", ";
    private boolean mHasParamsGroup = false;
    /**
     * Boolean indiquant si le Adapter concerne un regroupement de sort et filter ou bien uniquement des filtres.
     */
    public boolean mIsMultipleFilter = false;

    /**
     * Flag indiquant si l'on affiche (ou non) une icône par défaut pour tout type de filtre non-reconnu.
     */
    public boolean mShowDefaultIcon = false;

    /** Type de vue à afficher : filtre normal, loader ou message. */
    private int mFilterViewType = 0;

    public PJSort                                  mSelectedSort;
    public boolean                                 mIsListActive = true;

    /** Chaîne de caractères à utiliser comme label de statistiques pour les sous-filtres. */
    private String mFilterStatsLabel;

    protected ExpandableListView.OnChildClickListener mOnChildClickListener;

    public SortFilterAdapter(Context context, List<ArrayList<PJAbstractSortFilter>> sortFilterList, boolean isMultipleFilter, boolean showDefaultIcon, int filterViewType, String filterStatsLabel)
    {
        super();
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mSortFilterList = sortFilterList;
        mIsMultipleFilter = isMultipleFilter;
        mShowDefaultIcon = showDefaultIcon;
        mFilterViewType = filterViewType;
        mFilterStatsLabel = filterStatsLabel;

        // Must run after mSortFilterList and mIsMultipleFilter are set, since it reads both.
        selectInitialSort();
    }

    /**
     * Sélectionne le tri initial.
     */
    private void selectInitialSort() {
        // Only in single-list mode is the first list treated as sorts, and each selected entry is
        // cast to PJSort. The first selected entry wins. If none is selected, mSelectedSort keeps
        // its previous value, which is null on first use.
        if (!mIsMultipleFilter) {
            List<PJAbstractSortFilter> sortList = mSortFilterList.get(0);
            for (PJAbstractSortFilter sort : sortList) {
                if (sort.mIsSelected) {
                    mSelectedSort = (PJSort) sort;
                    break;
                }
            }
        }
    }

    @Override
    public int getGroupCount()
    {
        //Si on doit afficher un loader, alors groupCount équivaut à 2 et non le nombre de filtres récupérés de base
        switch (mFilterViewType) {
            case TYPE_VIEW_FILTER_LOADER:
            case TYPE_VIEW_NO_FILTER:
            case TYPE_VIEW_FILTER_RETRY:
                return 2;
            default:
                int groupCount = mSortFilterList.size();
                // mHasParamsGroup is only ever set here and never reset to false. getGroupView
                // relies on this method having run first to pick the group 1 title.
                if (groupCount == 3) {
                    mHasParamsGroup = true;
                }
                return groupCount;
        }
    }

    @Override
    public int getChildrenCount(int groupPosition)
    {
        List<PJAbstractSortFilter> groupList = null;

        // Group 1 shows a single placeholder child while the view type is not
        // TYPE_VIEW_FILTER_NORMAL.
        switch (groupPosition) {
            case GROUP_SORT :
                groupList = mSortFilterList.get(groupPosition);
                return groupList.size();
            case SECOND_GROUP :
                //Si on doit afficher un loader, alors childrenCount équivaut à 1 (le loader lui-même) et non le nombre de filtres récupérés de base
                switch (mFilterViewType) {
                    case TYPE_VIEW_FILTER_LOADER:
                    case TYPE_VIEW_NO_FILTER:
                    case TYPE_VIEW_FILTER_RETRY:
                        return 1;
                    default:
                        groupList = mSortFilterList.get(groupPosition);
                        return groupList.size();
                }
            default :
                groupList = mSortFilterList.get(groupPosition);
                return groupList.size();
        }
    }

    @Override
    public Object getGroup(int groupPosition)
    {
        // No item object or id is exposed. Rows are always bound by position through
        // mSortFilterList.
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition)
    {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition)
    {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition)
    {
        return 0;
    }

    /**
     * Ids are all 0, so they cannot be stable.
     */
    @Override
    public boolean hasStableIds()
    {
        return false;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition)
    {
        // This bounds check lets placeholder positions past the end of a list fall through to type
        // 1 instead of throwing.
        if (groupPosition < mSortFilterList.size() && childPosition < mSortFilterList.get(groupPosition).size()) {
            PJAbstractSortFilter sortFilter = mSortFilterList.get(groupPosition).get(childPosition);
            // Si un PJFilter possède une liste de filtres et si le 1er filtre de cette liste de filtres
            // débute par "B-" alors on considère que le PJFilter est un Filtre Budget.
            // Prise en compte en plus du cas où le PJFilter Filtre Budget possède
            // son propre code qui débute par "B-".
            if (sortFilter != null && sortFilter instanceof PJFilter) {
                // Since && binds tighter than ||, an item is a budget when either its first
                // sub-filter's code or its own code starts with "B-". Which sub-filter counts as
                // first depends on the iteration order of mFilterList.values().
                if ((((PJFilter) sortFilter).mFilterList != null)
                        && (!((PJFilter) sortFilter).mFilterList.isEmpty())
                        && (StringUtils.startsWith(((PJFilter) sortFilter).mFilterList.values().iterator().next().mCode, FILTER_BUDGET_CODE_PREFIX))
                        || ((PJFilter) sortFilter).mCode != null && ((PJFilter) sortFilter).mCode.startsWith(FILTER_BUDGET_CODE_PREFIX)) {
                    // Type 0 selects the budget layout and BudgetHolder. Type 1 selects the
                    // standard row.
                    return 0;
                }
            }
        }

        return 1;
    }

    @Override
    public int getChildTypeCount()
    {
        // Must match the number of distinct values getChildType returns, or recycled views of one
        // layout would be handed to the other.
        return 2;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
    {

        // A fresh empty FrameLayout is returned on every call, so no group header is visible in
        // this mode.
        if (mIsMultipleFilter) {
            // If MultipleFilter, than it's not displayed.
            return new FrameLayout(mContext);
        } else {
            GroupHolder holder;
            View v = convertView;
            if (v == null) {
                v = mLayoutInflater.inflate(R.layout.sort_filter_list_group, parent, false);
                holder = new GroupHolder();
                holder.mTitle = (TextView) v.findViewById(R.id.sort_filter_list_group_title);
                holder.mTitle.setTypeface(FontUtils.REGULAR);
                v.setTag(holder);
            } else {
                holder = (GroupHolder) v.getTag();
            }

            // Group 1 is titled "params" once a third group exists. Every other non-sort group is
            // titled "filter".
            int title = R.string.sort_filter_sort;
            switch (groupPosition){
                case GROUP_SORT :
                    title = R.string.sort_filter_sort;
                    break;
                case SECOND_GROUP :
                    if (mHasParamsGroup) {
                        title = R.string.sort_filter_params;
                    } else {
                        title = R.string.sort_filter_filter;
                    }
                    break;
                default:
                    title = R.string.sort_filter_filter;
                    break;
            }
            holder.mTitle.setText(title);
            return v;
        }
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
    {
        Pair<View, SortFilterHolder> pair = createChildViewHolder(groupPosition, childPosition, isLastChild, convertView, parent);
        View v = pair.first;
        SortFilterHolder holder = pair.second;
        // The placeholder row (loader, no filter, retry) takes the place of the first filter child
        // and skips normal binding.
        if (isLoaderPosition(groupPosition, childPosition)) {
            return bindFilterViewType(v, parent, holder);
        }
        return bindChildView(groupPosition, childPosition, isLastChild, v, holder);
    }

    /**
     * Retourne l'icone associée au filtre.
     *
     * @param filter le filtre
     * @return id de la ressource
     */
    private int getFilterIconResource(PJFilter filter) {
        // Only the part after the first '#' is used as the lookup key. For example, "x#wifi" gives
        // "wifi".
        String iconCode = filter.mCode;
        if (iconCode != null && iconCode.contains("#")) {
            iconCode = iconCode.substring(iconCode.indexOf("#") + 1);
        }

        Integer iconId = null;
        // Recherche basée sur le code s'il existe
        if (iconCode != null && !iconCode.isEmpty()) {
            iconId = Constants.LR_FILTERS_ARRAY.get(iconCode);
        } else {
            iconId = Constants.LR_FILTERS_ARRAY.get(filter.mLabel);
        }

        // The default icon applies only in multiple-filter mode, and only when it was requested.
        if (iconId == null && mIsMultipleFilter && mShowDefaultIcon) {
            // Si été demandé, si aucune icône trouvée, alors-on utilise l'icône "défaut"
            iconId = R.drawable.services_defaut;
        }
        // 0 means no icon.
        return iconId == null ? 0 : iconId;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
        // Sort rows, and every row in normal mode, are selectable only when both the item and the
        // list are active. The retry placeholder stays clickable so the request can be retried.
        // Loader and no-filter rows are not selectable.
        if ((groupPosition == GROUP_SORT) || (mFilterViewType == TYPE_VIEW_FILTER_NORMAL)) {
            return mSortFilterList.get(groupPosition).get(childPosition).mIsActive && mIsListActive;
        } else if (mFilterViewType == TYPE_VIEW_FILTER_RETRY) {
            return true;
        }
        return false;
    }

    public PJAbstractSortFilter onChildClick(int groupPosition, int childPosition)
    {
        PJAbstractSortFilter sortOrFilter = mSortFilterList.get(groupPosition).get(childPosition);
        onChildClick(sortOrFilter);

        return sortOrFilter;
    }

    /**
     * Moving the sort selection clears the old flag before setting the new one, so exactly one
     * sort stays selected. When no sort was selected yet, there is no old flag to clear.
     */
    public PJAbstractSortFilter onChildClick(PJAbstractSortFilter sortFilter){
        if (sortFilter instanceof PJSort){
            if (mSelectedSort != null) {
                mSelectedSort.mIsSelected = false;
            }
            mSelectedSort = (PJSort) sortFilter;
            mSelectedSort.mIsSelected = true;
            notifyDataSetChanged();
        }else if (sortFilter instanceof PJFilter){
            PJFilter filter = (PJFilter) sortFilter;
            // Only leaf filters toggle here. A filter with a sub-list keeps its state unchanged.
            if (filter.mFilterList == null){
                filter.mIsSelected = !filter.mIsSelected; // update checkbox et enfant
                notifyDataSetChanged();
            }
        }
        return sortFilter;
    }

    /**
     * Mise à jour de l'adapter avec les filtres.
     *
     * @param filterList Liste des filtres à ajouter
     */
    public void showSortFilters(ArrayList<ArrayList<PJAbstractSortFilter>> filterList) {
        // Normal mode is restored before notifying, so the group and child counts reflect the new
        // lists instead of the placeholder counts.
        mFilterViewType = TYPE_VIEW_FILTER_NORMAL;
        mSortFilterList = filterList;
        selectInitialSort();
        notifyDataSetChanged();
    }

    /**
     * Créé ou récupère un viewHolder associé à la position spécifiée.
     *
     * @param groupPosition la position du groupe
     * @param childPosition la position de l'item
     * @param isLastChild s'il s'agit du dernier item
     * @param convertView le view à réutiliser
     * @param parent le parent
     * @return une paire comprenant le view utilisé et son holder
     */
    private Pair<View, SortFilterHolder> createChildViewHolder(int groupPosition,
                                                                                       int childPosition,
                                                                                       boolean isLastChild,
                                                                                       View convertView,
                                                                                       ViewGroup parent) {
        View v;
        SortFilterHolder holder;
        // A holder is built only for a freshly inflated view. A recycled view reuses its tag,
        // which relies on the list passing back only views of the same child type.
        if (convertView == null) {
            if (getChildType(groupPosition, childPosition) == 0) {
                v = mLayoutInflater.inflate(R.layout.sort_filter_list_item_budget, parent, false);
                holder = new BudgetHolder();
                ((BudgetHolder) holder).mLayout = (LinearLayout) v.findViewById(R.id.sort_filter_list_item_budget_layout);
                ((BudgetHolder) holder).mTitle2 = (TextView) v.findViewById(R.id.sort_filter_list_item_text_title);
                ((BudgetHolder) holder).mIcon2 = (ImageView) v.findViewById(R.id.sort_filter_list_item_icon);
                ((BudgetHolder) holder).mToggleButtons = new LinkedList<ToggleButton>();
                ((BudgetHolder) holder).mToggleButtons.add((ToggleButton) v.findViewById(R.id.sort_filter_list_item_toggle_1));
                ((BudgetHolder) holder).mToggleButtons.add((ToggleButton) v.findViewById(R.id.sort_filter_list_item_toggle_2));
                ((BudgetHolder) holder).mToggleButtons.add((ToggleButton) v.findViewById(R.id.sort_filter_list_item_toggle_3));
                ((BudgetHolder) holder).mToggleButtons.add((ToggleButton) v.findViewById(R.id.sort_filter_list_item_toggle_4));
            } else {
                Pair<View, SortFilterHolder> pair = inflateSortFilterItem(convertView, parent);
                v = pair.first;
                holder = pair.second;
            }
            v.setTag(holder);
        } else {
            v = convertView;
            holder = (SortFilterHolder) v.getTag();
        }
        return new Pair<View, SortFilterHolder>(v, holder);
    }

    /**
     * Inflate et setup le view et son holder, relatifs à un item d'un regroupement de filtres.
     *
     * @param convertView le view à réutiliser
     * @param parent le parent où ajouter le view
     */
    private Pair<View, SortFilterHolder> inflateSortFilterItem(View convertView, ViewGroup parent) {
        View v;
        SortFilterHolder holder;
        v = mLayoutInflater.inflate(R.layout.sort_filter_list_item, parent, false);
        holder = new SortFilterHolder();
        holder.mIcon = (ImageView) v.findViewById(R.id.sort_filter_list_item_icon);
        // In multiple-filter mode the icon is widened to the service icon width.
        if (mIsMultipleFilter) {
            // modification de la taille de l'icône, pour la page de résultats
            // s'il s'agit d'un filtre (car les icônes y sont plus grandes).
            ViewGroup.LayoutParams layoutParams = holder.mIcon.getLayoutParams();
            layoutParams.width = mContext.getResources().getDimensionPixelSize(R.dimen.sort_filter_list_item_service_icon_width);
            holder.mIcon.setLayoutParams(layoutParams);
        }
        holder.mTitle = (TextView) v.findViewById(R.id.sort_filter_list_item_text_title);
        holder.mSubtitle = (TextView) v.findViewById(R.id.sort_filter_list_item_text_subtitle);
        holder.mWidget = v.findViewById(R.id.sort_filter_list_item_widget);
        holder.mRadioButton = (RadioButton) v.findViewById(R.id.sort_filter_list_item_radio_button);
        holder.mCheckBox = (CheckBox) v.findViewById(R.id.sort_filter_list_item_checkbox);
        holder.mImageButton = (ImageView) v.findViewById(R.id.sort_filter_list_item_image_button);
        holder.mDivider = v.findViewById(R.id.sort_filter_list_item_divider_left);
        holder.mNoFilterText = (TextView) v.findViewById(R.id.sort_filter_list_text_no_filter);
        holder.mRetryText = (TextView) v.findViewById(R.id.sort_filter_list_item_text_retry_filter);
        holder.mLoader = (ProgressBar) v.findViewById(R.id.sort_filter_list_item_loader_progress);

        holder.mTitle.setTypeface(FontUtils.REGULAR);
        holder.mSubtitle.setTypeface(FontUtils.REGULAR);
        holder.mNoFilterText.setTypeface(FontUtils.REGULAR);
        holder.mRetryText.setTypeface(FontUtils.REGULAR);

        return new Pair<View, SortFilterHolder>(v, holder);
    }

    /**
     * Bind du filtre ou du tri ainsi que certains paramètres généraux, en fonction de la position de l'élément.
     *
     * @param groupPosition la position du groupe
     * @param childPosition la position de l'item
     * @param isLastChild s'il s'agit du dernier item
     * @param v le view à appliquer les paramètres relatifs à l'élément
     * @param holder le holder à bind
     */
    private View bindChildView(int groupPosition,
                                                        int childPosition,
                                                        boolean isLastChild,
                                                        View v,
                                                        SortFilterHolder holder) {
        PJAbstractSortFilter item = mSortFilterList.get(groupPosition).get(childPosition);
        if (getChildType(groupPosition, childPosition) == 0) {
            BudgetHolder budgetHolder = (BudgetHolder) holder;
            v = bindBudgetItem(v, budgetHolder, item);
        } else {
            // Group 1 rows are bound only in normal mode. Otherwise the view is returned as is.
            if (groupPosition != SECOND_GROUP || mFilterViewType == TYPE_VIEW_FILTER_NORMAL) {
                v = bindSortFilterItem(v, holder, item, isLastChild);
            }
        }
        return v;
    }

    /**
     * Bind du filtre ou du tri.
     *
     * @param v le view à appliquer les paramètres relatifs à l'élément
     * @param holder le holder à bind
     * @param item l'item à binder avec le view
     * @param isLastChild s'il s'agit du dernier item
     */
    private View bindSortFilterItem(View v, SortFilterHolder holder, PJAbstractSortFilter item, boolean isLastChild) {
        CompoundButton widget = null;
        // A recycled view may come from a placeholder row, so every placeholder element is hidden
        // and the content container is shown again.
        holder.mLoader.setVisibility(View.GONE);
        holder.mNoFilterText.setVisibility(View.GONE);
        holder.mRetryText.setVisibility(View.GONE);
        v.findViewById(R.id.sort_filter_list_item_container_display).setVisibility(View.VISIBLE);

        boolean searchAndActive = item.mIsActive && mIsListActive;
        holder.mTitle.setEnabled(searchAndActive);
        if (item instanceof PJSort) {
            PJSort sort = (PJSort)item;
            // With the feature enabled, the second label is appended after a space in grey.
            // Example: "Distance" plus "km" becomes "Distance km", with "km" grey. The title is
            // then forced to a single line.
            if (FeatureFlippingUtils.isUvEnabled() && !TextUtils.isEmpty(sort.mSecondLabel)) {
                SpannableStringBuilder label = new SpannableStringBuilder(sort.mLabel);
                int spanStart = label.length();
                label.append(" "+sort.mSecondLabel);
                label.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.grey_6)), spanStart, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.mTitle.setText(label);
                holder.mTitle.setSingleLine();
            } else {
                holder.mTitle.setText(sort.mLabel);
            }

            holder.mCheckBox.setVisibility(View.GONE);
            holder.mImageButton.setVisibility(View.GONE);
            widget = holder.mRadioButton;
            ImageViewHelper.setImageResource(holder.mIcon, 0);
        } else if (item instanceof PJFilter) {
            String label = item.mLabel;
            // Multi-line is reset because the view may have been recycled from a single-line sort
            // row.
            holder.mTitle.setSingleLine(false);
            // capitaliser si le filtre a un titre
            label = mIsMultipleFilter ? StringUtils.capitalize(label) : label; // bind the view label
            holder.mTitle.setText(label);

            // A leaf filter uses a checkbox. A filter with a sub-list instead shows an image
            // button and a subtitle listing its selected sub-filters.
            if (((PJFilter) item).mFilterList == null){
                holder.mRadioButton.setVisibility(View.GONE);
                holder.mImageButton.setVisibility(View.GONE);
                widget = holder.mCheckBox;
            }else{
                // Filtre secondaire (service) à afficher comme du filtre principal (budget et horaires d'ouverture).
                holder.mImageButton.setVisibility(View.VISIBLE);
                holder.mRadioButton.setVisibility(View.GONE);
                holder.mCheckBox.setVisibility(View.GONE);
                holder.mImageButton.setEnabled(searchAndActive);
                holder.mSubtitle.setVisibility(View.VISIBLE);
                holder.mSubtitle.setText(getSelectedFiltersLabel((PJFilter) item));
            }

            // attribuer une image si possible
            int iconId = getFilterIconResource((PJFilter) item);
            ImageViewHelper.setImageResource(holder.mIcon, iconId);
            holder.mIcon.setContentDescription(null);
            holder.mIcon.setEnabled(searchAndActive);

            // The statistics label comes from the shared string in multiple-filter mode, and from
            // the filter's own label otherwise.
            if (mIsMultipleFilter) {
                v.setTag(R.id.filters_stats_label, mFilterStatsLabel);
            } else {
                v.setTag(R.id.filters_stats_label, ((PJFilter) item).mLabel);
            }
        }

        if (widget != null) {
            // INVISIBLE rather than GONE keeps the subtitle's space in the row.
            holder.mSubtitle.setVisibility(View.INVISIBLE);
            widget.setVisibility(View.VISIBLE);
            widget.setChecked(item.mIsSelected);
            widget.setEnabled(searchAndActive);
        }

        // The divider is hidden only on the last row, and only in single-list mode.
        if (isLastChild && !mIsMultipleFilter) {
            holder.mDivider.setVisibility(View.GONE);
        } else {
            holder.mDivider.setVisibility(View.VISIBLE);
        }

        return v;
    }

    /**
     * Retourne formaté le label des filtres sélectionnés.
     * @param filter filtre contenant une liste de filtres
     * @return label formaté
     */
    private String getSelectedFiltersLabel(PJFilter filter) {
        // At most COUNT_MAX_SUB_TEXT_WORD labels are joined, with no ellipsis. For example, 7
        // selected gives the first 5 capitalised labels separated by ", ". None selected gives "".
        StringBuilder builder = new StringBuilder();
        Set<PJFilter> selectedFilters = filter.getSelectedFilters();
        Iterator<PJFilter> iterator = selectedFilters.iterator();
        int countLoop = 0;
        while(iterator.hasNext() && countLoop < COUNT_MAX_SUB_TEXT_WORD) {
            if (builder.length() > 0) builder.append(LABEL_SEPARATOR);
            builder.append(StringUtils.capitalize(iterator.next().mLabel));
            countLoop++;
        }
        return builder.toString();
    }

    /**
     * Bind du budget.
     *
     * @param v le view à appliquer les paramètres relatifs à l'élément
     * @param holder le holder à bind
     * @param item l'item à binder avec le view
     */
    private View bindBudgetItem(View v, BudgetHolder holder, PJAbstractSortFilter item) {
        // The four toggles are filled in order from the sub-filters. Example: 2 sub-filters leave
        // toggles 3 and 4 GONE. Sub-filters beyond the fourth are not shown.
        Iterator<ToggleButton> iterator = holder.mToggleButtons.iterator();
        Iterator<PJFilter> filtersIterator= null;
        PJFilter filter = null;

        if (((PJFilter) item).mFilterList != null) {
            filtersIterator = ((PJFilter) item).mFilterList.values().iterator();
        }
        boolean isSingleFilterUsed = false;

        // Every toggle reports itself as group 1, child 0, id 0, with a null parent. The clicked
        // toggle carries its filter in its tag.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnChildClickListener != null) {
                    mOnChildClickListener.onChildClick(null, v, SECOND_GROUP, FILTER_FIRST_CHILD_POSITION, 0);
                }
            }
        };
        while(iterator.hasNext()){
            ToggleButton toggleButton = iterator.next();

            if (filtersIterator != null && filtersIterator.hasNext()) {
                filter = filtersIterator.next();
            } else if (!isSingleFilterUsed && (((PJFilter) item).mFilterList == null || ((PJFilter) item).mFilterList.isEmpty())) {
                // Un seul Filter de budget
                filter = (PJFilter) item;
                isSingleFilterUsed = true;
            } else {
                filter = null;
            }

            if (filter != null) {
                boolean searchAndActive = filter.mIsActive && mIsListActive;

                toggleButton.setTypeface(FontUtils.REGULAR);
                toggleButton.setText(filter.mLabel);
                toggleButton.setTextOff(filter.mLabel);
                toggleButton.setTextOn(filter.mLabel);
                toggleButton.setEnabled(searchAndActive);
                toggleButton.setChecked(filter.mIsSelected);

                toggleButton.setTag(filter);
                toggleButton.setVisibility(View.VISIBLE);
                // Nom du groupe de Filter pour les stats
                toggleButton.setTag(R.id.filters_stats_label, item.mLabel);

                toggleButton.setOnClickListener(onClickListener);
            } else {
                toggleButton.setVisibility(View.GONE);
            }
            // Reset so that a toggle with no filter cannot reuse the previous one.
            filter = null;
        }

        // The icon and title follow list activity and the item's own activity, independent of any
        // single toggle.
        final boolean searchActive = true && mIsListActive;
        final boolean active = searchActive && item.mIsActive;

        holder.mIcon2.setEnabled(active);
        holder.mTitle2.setEnabled(active);
        return v;
    }

    /**
     * Retourne s'il s'agit de la position de l'item qui doit contenir le type de vue relatif au filtrage de réponses.
     *
     * @param groupPosition : position du groupe
     * @param childPosition : position de l'élément
     * @return true si c'est la position correspondante, false sinon
     */
    private boolean isLoaderPosition(int groupPosition, int childPosition) {
        // Only a type 1 first child of group 1, outside normal mode, is a placeholder.
        return groupPosition == SECOND_GROUP && childPosition == FILTER_FIRST_CHILD_POSITION
                && getChildType(groupPosition, childPosition) == 1 && mFilterViewType != TYPE_VIEW_FILTER_NORMAL;
    }

    /**
     * Bind du type de vue relatif au filtrage de réponses.
     *
     * @param v : le view
     * @param parent : le parent du view
     * @param holder : le holder
     * @return le view en paramètre
     */
    private View bindFilterViewType(View v, ViewGroup parent, SortFilterHolder holder) {
        Pair<View, SortFilterHolder> pair;

        // Without a holder, a standard row is inflated so the placeholder has views to show.
        if (holder == null) {
            pair = inflateSortFilterItem(v, parent);
            v = pair.first;
            holder = pair.second;
        }

        // Everything is hidden first, so exactly one placeholder element ends up visible after the
        // switch.
        v.findViewById(R.id.sort_filter_list_item_container_display).setVisibility(View.GONE);
        holder.mLoader.setVisibility(View.GONE);
        holder.mNoFilterText.setVisibility(View.GONE);
        holder.mRetryText.setVisibility(View.GONE);

        switch (mFilterViewType) {
            case TYPE_VIEW_FILTER_LOADER:
                holder.mLoader.setVisibility(View.VISIBLE);
                break;
            case TYPE_VIEW_NO_FILTER:
                holder.mNoFilterText.setVisibility(View.VISIBLE);
                break;
            case TYPE_VIEW_FILTER_RETRY:
                holder.mRetryText.setVisibility(View.VISIBLE);
                pair = bindRetryText(v, holder);
                v = pair.first;
                holder = pair.second;
                break;
            default:
                break;
        }

        v.setTag(holder);

        return v;
    }

    /**
     * Bind du type de vue Réessayer lorsque la requête pour récupérer les filtres a échoué.
     *
     * @param v : le view
     * @param holder : le holder
     * @return le view en paramètre et le holder
     */
    private Pair<View, SortFilterHolder> bindRetryText(View v, SortFilterHolder holder) {
        // Mis à jour du texte Réessayer et mise en noir de la partie correspondante.
        Context context = v.getContext();
        Spannable spannable = new SpannableString(context.getString(R.string.sort_filter_retry));

        // The text is black from the start up to and including the first end character. If that
        // character is absent, indexOf gives -1, the span ends at 0 and no text is coloured.
        spannable.setSpan(new ForegroundColorSpan(Color.BLACK),
                0,
                spannable.toString().indexOf(context.getString(R.string.sort_filter_retry_end_char)) + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE); // texte en noir
        holder.mRetryText.setText(spannable);

        return new Pair<View, SortFilterHolder>(v, holder);
    }

    /**
     * Mis à jour du type de vue.
     *
     * @param filterViewType : Type de vue à afficher (voir les différents types dans SortFilterAdapter.TYPE_VIEW_*)
     */
    public void setFilterViewType(int filterViewType){
        // No notification is sent here, so the caller must refresh the list.
        mFilterViewType = filterViewType;
    }

    /**
     * The list is replaced and the sort reselected without notifying the list.
     */
    public void setSortFilterList(List<ArrayList<PJAbstractSortFilter>> sortFilterList){
        mSortFilterList = sortFilterList;

        selectInitialSort();
    }

    public int getFirstChildViewFilterType() {
        return mFilterViewType;
    }

    public void setOnChildClickListener(ExpandableListView.OnChildClickListener onChildClickListener){
        mOnChildClickListener = onChildClickListener;
    }

    // Holders

    public class SortFilterHolder {
        TextView mTitle;
        TextView mSubtitle;
        ImageView mIcon;
        View mWidget;
        RadioButton mRadioButton;
        CheckBox mCheckBox;
        ImageView mImageButton;
        View mDivider;
        TextView mNoFilterText;
        TextView mRetryText;
        ProgressBar mLoader;
        /**
         * This field always holds TYPE_VIEW_FILTER_NORMAL and is never read.
         */
        int mViewType = TYPE_VIEW_FILTER_NORMAL;

        private SortFilterHolder() {}
    }

    public class GroupHolder{
        TextView mTitle;
    }

    public class BudgetHolder extends SortFilterHolder
    {
        LinearLayout mLayout;
        LinkedList<ToggleButton> mToggleButtons;
        TextView mTitle2;
        ImageView mIcon2;

        private BudgetHolder()
        {
            super();
            mViewType = TYPE_VIEW_FILTER_NORMAL;
        }
    }
}
