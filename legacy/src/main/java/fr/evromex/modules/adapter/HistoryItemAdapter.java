/*
 * Feeds a list view with history rows of three kinds: date headers, past searches and consulted
 * results. Static builders turn stored search entries or result entries into a flat list of
 * HistoryItemAdapterIndex rows, inserting a header whenever the day changes, and setData copies
 * that list into the adapter. getView picks or reuses a row view by the row's type, keeps a
 * type-tagged holder in the view's tag, then binds the row. Result rows get call, route and review
 * widgets plus a remarketing block whose clicks go to the Delegate. A SparseBooleanArray keyed by
 * position tracks selected rows.
 */
package fr.evromex.modules.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.data.local.entities.history.PJHistoryFDItem;
import fr.evromex.data.local.entities.history.PJHistoryFDLightItem;
import fr.evromex.data.local.entities.history.PJHistoryLRItem;
import fr.evromex.data.local.entities.history.PJHistoryPhoneItem;
import fr.evromex.data.local.entities.history.PJHistoryPlaceItem;
import fr.evromex.data.local.orm.ORMDBHelper;
import fr.evromex.main.PJApplication;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJHistorySearch;
import fr.evromex.models.PJPhone;
import fr.evromex.models.PJPlace;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.history.HistoryRemarketingViewHolder;
import fr.evromex.ui.shared.config.RemarketingUIConfigFactory;
import fr.evromex.ui.shared.views.RemarketingItem;
import fr.evromex.ui.shared.views.RemarketingViewHolder;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.PJUtils;
import fr.evromex.utils.ResourcesUtils;

import java.sql.Date;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Adapter de l'historique
 */
public class HistoryItemAdapter extends BaseAdapter {

    /**
     * Pattern for older header labels: day number then abbreviated month name, always formatted
     * with Locale.FRANCE, so a date in March shows as "5 mars" whatever the device locale.
     */
    public static final String HISTORY_DATE_FORMATE = "d MMM";
    /**
     * 1000 * 3600 * 24 = 86,400,000 ms. Dividing an epoch timestamp by it gives a whole day count
     * with UTC day boundaries, which the builders compare to tell header days apart.
     */
    protected static final int DAY_ON_MILLISECOND = 1000 * 3600 * 24;

    /**
     * Row kind; it picks both the layout getView inflates and the holder subclass it casts the
     * view tag to.
     */
    public static enum HISTORY_ITEM_TYPE {
        DATE, SEARCH, RESULT
    }

    /**
     * ViewHolder pour une entite historique
     *
     */
    public abstract class HistoryHolder {
        /**
         * Set by each subclass constructor; getView compares it with the row's type to decide
         * whether a recycled view can be reused.
         */
        HISTORY_ITEM_TYPE type;

        protected HistoryHolder() {}
    }

    /**
     * ViewHolder pour une entite historique de type date
     *
     */
    public class HistoryDateHolder extends HistoryHolder {
        ViewGroup container;
        TextView dateView;
        View marginTopView;

        public HistoryDateHolder() {
            type = HISTORY_ITEM_TYPE.DATE;
        }
    }

    /**
     * ViewHolder pour une entite historique de type critere de recherche
     */
    public class HistorySearchHolder extends HistoryHolder {
        RelativeLayout layout;
        TextView whatView;
        TextView whereView;
        View marginBottomView;

        public HistorySearchHolder() {
            type = HISTORY_ITEM_TYPE.SEARCH;
        }
    }

    /**
     * ViewHolder pour une entite historique de type resultat
     *
     */
    public class HistoryResultHolder extends HistoryHolder {
        TextView nameView;
        TextView activityView;
        TextView addressView;
        TextView goView;
        TextView callView;
        ViewGroup contentLayout;
        LinearLayout reviewsView;
        View marginLeftView;
        HistoryRemarketingViewHolder remarketingHolder;

        public HistoryResultHolder() {
            type = HISTORY_ITEM_TYPE.RESULT;
        }
    }

    /**
     * Used for inflating rows, database access on clicks and stats calls.
     */
    private Context context;
    /**
     * Adapter-owned copy of the rows; setData replaces its contents and positions in it are the
     * adapter positions and selection keys.
     */
    private ArrayList<HistoryItemAdapterIndex> indexList = new ArrayList<>();
    /**
     * Optional. When null the call button gets no click handler and the route button stays hidden.
     */
    private IHistoryItemClickListener clickListener;
    /**
     * Receives the photo and review requests from the remarketing block of every result row.
     */
    private Delegate delegate;

    /**
     * Should be set before rows are bound, because bindPhoneButton and bindGoButton read the
     * listener at bind time, not at click time.
     */
    public void setHistoryItemClickListener(IHistoryItemClickListener listener) {
        clickListener = listener;
    }

    public interface Delegate {

        /**
         * Called when the remarketing block of a result asks the delegate to add a photo.
         *
         * @param item The remarketing item clicked.
         */
        void onAddPhoto(@NonNull final HistoryItemAdapterIndex item);

        /**
         * Called when the remarketing block of a result asks the delegate to add a review.
         *
         * @param item The remarketing item clicked.
         */
        void onAddReview(@NonNull final HistoryItemAdapterIndex item);
    }

    /**
     * Listener cliquant sur les items
     */
    public interface IHistoryItemClickListener {

        void onCallClick(ArrayList<PJPhone> phones, ArrayList<PJPhone> phonesFaxes, PJBloc bloc, PJPlace place);

        void onGoClick(@NonNull final PJBloc bloc, @NonNull final PJPlace place);

    }

    //Member attribute
    private SparseBooleanArray selectedPositions;

    /**
     * Constructeur
     */
    public HistoryItemAdapter(Context context, @NonNull final Delegate delegate) {
        this.context = context;
        selectedPositions = new SparseBooleanArray();
        this.delegate = delegate;
    }

    @Override
    public int getCount() {
        return indexList.size();
    }

    @Override
    public HistoryItemAdapterIndex getItem(int position) {
        return indexList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids are not stable across setData calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A null convertView, a missing tag, or a holder of another item type all force a fresh
        // view, so the casts in the next switch always see the matching holder class.
        final HistoryItemAdapterIndex historyIndex = getItem(position);
        // A null convertView, a missing tag, or a holder of another item type all force a fresh
        // view, so the casts in the next switch always see the matching holder class.
        boolean inflateNewView = convertView == null;

        if (!inflateNewView) {
            HistoryHolder holder = (HistoryHolder) convertView.getTag();
            inflateNewView = holder == null || !holder.type.equals(historyIndex.type);
        }

        if (inflateNewView) {
            switch (historyIndex.type) {
                case DATE:
                    convertView = createDateView();
                    break;
                case RESULT:
                    convertView = createResultView();
                    break;
                case SEARCH:
                    convertView = createSearchView();
                    break;
                default:
                    break;
            }
        }

        // Binding runs on every call, new view or recycled, so every field must be reset here or a
        // recycled row would show the previous row's values.
        switch (historyIndex.type) {
            case DATE:
                bindDateHolder((HistoryDateHolder) convertView.getTag(), historyIndex);
                break;
            case RESULT:
                bindResultHolder((HistoryResultHolder) convertView.getTag(), historyIndex, historyIndex.mIsOrphan);
                // The backing objects are stored under keyed tags next to the holder in the plain
                // tag, so code holding only the row view can reach them.
                convertView.setTag(R.id.history_result_object_key, historyIndex.pjHistoryFDLightItem);
                convertView.setTag(R.id.history_lr_object_key, historyIndex.mPJHistoryLRItem);
                break;
            case SEARCH:
                bindSearchHolder((HistorySearchHolder) convertView.getTag(), historyIndex.mPJHistoryLRItem,
                        historyIndex.mIsFirstDateItem);
                // For a search row the search entry and its parent list entry are stored the same
                // way.
                convertView.setTag(R.id.history_search_object_key, historyIndex.historySearch);
                convertView.setTag(R.id.history_lr_object_key, historyIndex.mPJHistoryLRItem);
                break;
            default:
                break;
        }

        return convertView;
    }

    private View createResultView() {

        // Inflated with no parent and without attaching; the list view adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.history_result_item, null, false);
        HistoryResultHolder holder = new HistoryResultHolder();
        holder.nameView = (TextView) view.findViewById(R.id.history_item_name);
        holder.activityView = (TextView) view.findViewById(R.id.history_item_activity);
        holder.addressView = (TextView) view.findViewById(R.id.history_item_address);
        holder.goView = (TextView) view.findViewById(R.id.history_item_go);
        holder.callView = (TextView) view.findViewById(R.id.history_item_call);
        holder.contentLayout = (RelativeLayout) view.findViewById(R.id.history_item_result_content_layout);
        holder.reviewsView = (LinearLayout)view.findViewById(R.id.history_item_reviews);
        holder.marginLeftView = view.findViewById(R.id.history_item_margin_left);

        // Set typeFace
        holder.nameView.setTypeface(FontUtils.BOLD);
        holder.activityView.setTypeface(FontUtils.REGULAR);
        holder.addressView.setTypeface(FontUtils.REGULAR);
        holder.goView.setTypeface(FontUtils.REGULAR);
        holder.callView.setTypeface(FontUtils.REGULAR);

        // The holder is the plain tag that getView casts back and type-checks on reuse.
        view.setTag(holder);

        // One remarketing holder per inflated view, reused across rebinds. Its delegate receives
        // the bound item as Object and casts it back, which holds because bindResultHolder binds a
        // HistoryItemAdapterIndex.
        holder.remarketingHolder = new HistoryRemarketingViewHolder(
            view.findViewById(R.id.remarketing_item), new RemarketingViewHolder.Delegate() {
            @Override
            public void onAddPhotoClicked(@NonNull final Object item) {
                requestPhoto((HistoryItemAdapterIndex) item);
            }

            @Override
            public void onAddReviewClicked(@NonNull final Object item) {
                requestReview((HistoryItemAdapterIndex) item);
            }

            public void requestPhoto(@NonNull final HistoryItemAdapterIndex item) {
                // Forwards to the adapter's delegate, given at construction.
                delegate.onAddPhoto(item);
            }

            public void requestReview(@NonNull final HistoryItemAdapterIndex item) {
                delegate.onAddReview(item);
            }
        });

        return view;
    }

    /**
     * Fills a recycled or new result view from the light result entry; isOrphan is true when the
     * result has no search row above it.
     */
    private void bindResultHolder(HistoryResultHolder holder, final HistoryItemAdapterIndex index, boolean isOrphan) {

        final PJHistoryFDLightItem item = index.pjHistoryFDLightItem;

        holder.nameView.setText(item.name);
        // An empty or null activity shows as an empty string; otherwise the first letter is
        // capitalised via PJUtils.ucFirst.
        holder.activityView
                .setText(!TextUtils.isEmpty(item.activity) ? PJUtils.ucFirst(item.activity) : "");
        holder.addressView.setText(item.address);
        // Orphan results hide the left indent that sets child results apart under their search
        // row.
        holder.marginLeftView.setVisibility(isOrphan ? View.GONE : View.VISIBLE);

        // Action Phone
        bindPhoneButton(item, holder);

        // Go action
        bindGoButton(item, holder);

        // Reviews
        bindReviews(item, holder);

        // Remarketing
        holder.remarketingHolder.bind(index);
    }

    /**
     * Methode gerant l'affichage du bouton d'appel du resultat
     */
    private void bindPhoneButton(final PJHistoryFDLightItem item, HistoryResultHolder holder) {

        // Gestion du bouton d'appel
        if (item.phonesSize == 0) {
            holder.callView.setVisibility(View.GONE);
        } else {
            Resources resources = PJApplication.getApplication().getResources();
            StringBuilder contentDescription = new StringBuilder();
            // A single phone of NONE category shows the number itself as the button label; every
            // other case shows the generic call label with the background removed and the link
            // colour.
            if (item.isSimplePhone
                    && PJPhone.PHONE_CATEGORY.NONE.equals(PJPhone.getPhoneCategory(item.phone))) {
                String phoneText = item.phone;
                holder.callView.setText(phoneText);
                holder.callView.setVisibility(View.VISIBLE);
                contentDescription.append(phoneText).append(" ")
                        .append("");
                holder.callView.setContentDescription(contentDescription.toString());
            } else {
                holder.callView.setBackgroundResource(0);
                holder.callView.setTypeface(FontUtils.REGULAR);
                holder.callView.setTextColor(resources.getColor(R.color.color_blue1_hover_white));
                holder.callView.setText(R.string.call);
                holder.callView.setContentDescription(resources.getString(R.string.call));
                holder.callView.setVisibility(View.VISIBLE);
            }
        }

        // Clears the phone list cached on the button, because views are recycled and a list cached
        // for an earlier row would otherwise be reused for this one.
        holder.callView.setTag(null);
        if (clickListener != null) {
            holder.callView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // First click reads null here; the list built below is cached on the button so
                    // later clicks skip the loop.
                    ArrayList<PJPhone> phonesList = (ArrayList<PJPhone>) v.getTag();

                    try {
                    	// The light entry holds only a reference to the full result entry, so it
                    	// is reloaded from the database before its place, bloc and phones are
                    	// read.
                    	ORMDBHelper.getHelper(context).getFDDAO().refresh(item.pjHistoryFDItem);
                        PJHistoryFDItem historyFDItem = item.pjHistoryFDItem;
                        PJUtils.log(System.currentTimeMillis());
                        // Phones come first, then faxes, in one list; that is why onCallClick
                        // below gets an empty fax list.
                        if (phonesList == null) {
                            phonesList = new ArrayList<>();
                            for (PJHistoryPhoneItem pjPhone : historyFDItem.pjPlace.phones) {
                                phonesList.add(pjPhone.pjPhone);
                            }
                            for (PJHistoryPhoneItem pjPhone : historyFDItem.pjPlace.phonesFaxes) {
                                phonesList.add(pjPhone.pjPhone);
                            }
                            v.setTag(phonesList);
                        }

                        PJBloc bloc = historyFDItem.pjBloc;
                        PJPlace place = historyFDItem.pjPlace.pjPlace;

                        PJHistorySearch pjHistorySearch = item.pjHistoryLRItem.pjHistorySearch;
                        // The search entry is refreshed too, since trackSearchOpened reads it for
                        // stats.
                        ORMDBHelper.getHelper(context).getPJHistorySearchDAO().refresh(pjHistorySearch);

                        trackSearchOpened(context, bloc, place, pjHistorySearch);
                        // Runs after trackSearchOpened, which sets the second chapter to COORD, so
                        // a call click ends with CONTACT.
                        PJStatHelper.setContextValueForSecondChapter(context,
                                PJStatHelper.SECOND_CHAPTER.CONTACT);

                        // Rubrique
                        PJStatHelper.setContextValueForRubrique(context, historyFDItem.pjActivity);

                        // Espace recherche
                        PJStatHelper.setContextValueForResearchType(context, historyFDItem.pjActivity);

                        clickListener.onCallClick(phonesList, new ArrayList<PJPhone>(), bloc, historyFDItem.pjPlace.toPJPlace());
                    } catch (SQLException e) {
                        PJUtils.log(PJUtils.LOG.WARNING, e);
                    }
                }
            });
        }
    }

    /**
     * Sets the stats context for opening a result from history: common values from bloc, place and
     * search, then history subchapter and page, the second chapter and the page type. With no
     * search entry it also sets the search type, PRO for a business bloc and PB otherwise.
     */
    private void trackSearchOpened(Context context, PJBloc bloc, PJPlace place, PJHistorySearch historySearch) {

        PJStatHelper.updateCommonStatContextValues(context, bloc, place, historySearch);

        /** SubChapter Historique */
        PJStatHelper.setContextValueForSubchapter(context, PJStatHelper.SUBCHAPTER.HISTORIQUE);
        PJStatHelper.setContextValueForSecondChapter(context, PJStatHelper.SECOND_CHAPTER.COORD);
        /** Page Historique */
        PJStatHelper.setContextValueForGroupPage(context, PJStatHelper.GROUP_PAGE.HISTORIQUE);

        // WStat Page
        PJStatHelper.setContextValueForWStatPage(context, PJStatHelper.WSTAT_PAGE.BI);

        if (historySearch == null) {
            PJStatHelper.setContextValueForRechType(context,
                    bloc.isBusiness() ? PJStatHelper.RECH_TYPE.PRO : PJStatHelper.RECH_TYPE.PB);
        }

    }

    private void bindGoButton(final PJHistoryFDLightItem item, HistoryResultHolder holder) {
        // Without a listener, or when the entry cannot be routed to, the button is hidden;
        // otherwise a fresh handler replaces the one from any earlier binding of this view.
        if (clickListener == null || !item.goTo) {
            holder.goView.setVisibility(View.GONE);
        } else {
            holder.goView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                    	// Same reload as the call button: the full entry and its search are
                    	// refreshed from the database, stats are set, then the listener gets the
                    	// bloc and the converted place.
                    	ORMDBHelper.getHelper(context).getFDDAO().refresh(item.pjHistoryFDItem);
                        PJHistoryFDItem historyFDItem = item.pjHistoryFDItem;
                        PJHistoryPlaceItem historyPlace = historyFDItem.pjPlace;
                        PJPlace place = historyPlace.pjPlace;
                        PJBloc bloc = historyFDItem.pjBloc;

                        PJHistorySearch pjHistorySearch = item.pjHistoryLRItem.pjHistorySearch;
                        ORMDBHelper.getHelper(context).getPJHistorySearchDAO().refresh(pjHistorySearch);
                        
                        trackSearchOpened(context, bloc, place, pjHistorySearch);

                        clickListener.onGoClick(bloc, historyPlace.toPJPlace());
                    } catch (SQLException e) {
                        PJUtils.log(PJUtils.LOG.WARNING, e);
                    }
                }
            });
            holder.goView.setVisibility(View.VISIBLE);
        }
    }

    private void bindReviews(final PJHistoryFDLightItem item, HistoryResultHolder holder) {
        // Shown only when reviews may be displayed and at least one exists; a count of zero or
        // less hides the block.
        if (!item.reviewsDisp || item.reviewsCount <= 0) {
            holder.reviewsView.setVisibility(View.GONE);
        } else {
            holder.reviewsView.setVisibility(View.VISIBLE);
            ResourcesUtils.fillReviews(holder.reviewsView, item.reviewsAverage,
                    R.color.color_grey1_hover_white, item.reviewsCount, FontUtils.LIGHT, false, false);
        }
    }

    /*
     * Cree la view de l'historique des recherches
     */
    private View createSearchView() {

        // Search row views are built once and kept in the holder, like the other row kinds.
        View view = LayoutInflater.from(context).inflate(R.layout.history_search_item, null, false);
        HistorySearchHolder holder = new HistorySearchHolder();
        holder.whatView = (TextView) view.findViewById(R.id.history_search_item_what);
        holder.whereView = (TextView) view.findViewById(R.id.history_search_item_where);
        holder.whatView.setTypeface(FontUtils.BOLD);
        holder.whereView.setTypeface(FontUtils.REGULAR);
        holder.layout = (RelativeLayout) view.findViewById(R.id.history_search_item_layout);
        holder.marginBottomView = view.findViewById(R.id.history_item_margin_bottom);
        view.setTag(holder);
        return view;
    }

    /*
     * Affiche l'historique des recherches
     */
    private void bindSearchHolder(HistorySearchHolder holder, final PJHistoryLRItem item, boolean isOrphan) {
        holder.whatView.setText(item.readableWhat);
        holder.whereView.setText(item.readableWhere);
        // Searches around the user or around coordinates show a location icon on the left;
        // resource id 0 removes any icon left by a recycled view.
        int compoundDrawable = item.isNear || item.isCoords ? R.drawable.history_geoloc : 0;
        holder.whereView.setCompoundDrawablesWithIntrinsicBounds(compoundDrawable, 0, 0, 0);
    }

    /*
     * Cree la view d'une date
     */
    private View createDateView() {

        View view = LayoutInflater.from(context).inflate(R.layout.history_date_item, null, false);
        HistoryDateHolder holder = new HistoryDateHolder();
        holder.container = (ViewGroup) view.findViewById(R.id.history_date_container);
        holder.dateView = (TextView) view.findViewById(R.id.history_date);
        holder.dateView.setTypeface(FontUtils.REGULAR);
        holder.marginTopView = view.findViewById(R.id.history_item_margin_top);
        view.setTag(holder);
        return view;
    }

    /*
     * Affiche une date
     */
    private void bindDateHolder(HistoryDateHolder holder, HistoryItemAdapterIndex index) {
        // mDate is already the final label ("today", "yesterday" or the formatted day), built by
        // the static builders.
        holder.dateView.setText(index.mDate);
        holder.dateView.setOnClickListener(null);
        // The first header in the list has no top spacing; the others keep it to separate day
        // groups.
        holder.marginTopView.setVisibility(index.mIsFirstDateItem? View.GONE: View.VISIBLE);
    }

    /**
     * Met a jour la liste des elements affiches
     */
    public void setData(ArrayList<HistoryItemAdapterIndex> indexList) {
        // Both branches clear and notify, so a null or empty argument leaves the adapter empty.
        // The elements are copied into the adapter's own list, so later changes to the caller's
        // list do not change what is shown.
        if (indexList != null && !indexList.isEmpty()) {
            this.indexList.clear();
            this.indexList.addAll(indexList);
            notifyDataSetChanged();
        } else {
            this.indexList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Recupere toutes les entites history adapter index, c-a-d resultat et search history
     */
    public static ArrayList<HistoryItemAdapterIndex> getAllHistoryItemAdapterIndexList(Context context,
            ArrayList<PJHistoryLRItem> lrList) {

        // Builds the mixed list: for each stored search entry, an optional day header, then its
        // search row if any, then one row per result.
        ArrayList<HistoryItemAdapterIndex> result = new ArrayList<>();

        long previousDay = 0;
        // Today as a day count, used to label headers "today" or "yesterday".
        long currentDay = System.currentTimeMillis() / DAY_ON_MILLISECOND;
        boolean isFirstItemDate = true;

        // Format date
        DateFormat format = new SimpleDateFormat(HISTORY_DATE_FORMATE, Locale.FRANCE);

        // Headers assume entries come newest first: a header is added for the first entry and
        // whenever the day is strictly earlier than the last header's day. With today = 19000 and
        // entries on days 19000, 19000, 18999, 18990 the rows read today, yesterday and a
        // formatted date; an entry later than the previous one adds no header.
        for (PJHistoryLRItem lr : lrList) {
            // Skipped: entries with neither a search nor results, and entries whose search has no
            // readable "what" text.
            if ((lr.pjHistorySearch == null && lr.pjHistoryFDLightItems.isEmpty()) ||
                    (lr.pjHistorySearch != null && lr.readableWhat == null)){
                continue;
            }

            long lrDay = lr.lastUpdateTime / DAY_ON_MILLISECOND;

            if (previousDay == 0 || (lrDay != previousDay && lrDay < previousDay)) {
                previousDay = lrDay;
                Date date = new Date(lr.lastUpdateTime);
                HistoryItemAdapterIndex index = new HistoryItemAdapterIndex(HISTORY_ITEM_TYPE.DATE);
                if (lrDay >= currentDay) {
                    index.mDate = context.getString(R.string.today);
                } else if (lrDay == (currentDay - 1)) {
                    index.mDate = context.getString(R.string.yesterday);
                } else {
                    index.mDate = format.format(date);
                }
                index.mIsFirstDateItem = isFirstItemDate;
                result.add(index);
                isFirstItemDate = false;
            }
            // Results of an entry without a search have no search row above them, so they are
            // marked orphan and drawn without the indent.
            boolean isOrphan = true;
            if (lr.pjHistorySearch != null) {
                isOrphan = false;
                HistoryItemAdapterIndex index = new HistoryItemAdapterIndex(HISTORY_ITEM_TYPE.SEARCH);
                index.historySearch = lr.pjHistorySearch;
                index.mPJHistoryLRItem = lr;
                result.add(index);
            }
            // Ajout eventuel des resultats
            for (PJHistoryFDLightItem item : lr.pjHistoryFDLightItems) {
                HistoryItemAdapterIndex index = new HistoryItemAdapterIndex(HISTORY_ITEM_TYPE.RESULT);
                index.mPJHistoryLRItem = lr;
                index.pjHistoryFDLightItem = item;
                index.mIsOrphan = isOrphan;
                result.add(index);
            }
        }
        return result;
    }

    /**
     * Recuperation de la liste des resultats
     */
    public static ArrayList<HistoryItemAdapterIndex> getResultHistoryItemAdapterIndexList(Context context,
            ArrayList<PJHistoryFDLightItem> light) {

        // Builds a results-only list: day headers as in getAllHistoryItemAdapterIndexList, then
        // one row per result, every one marked orphan and with mPJHistoryLRItem left unset.
        ArrayList<HistoryItemAdapterIndex> result = new ArrayList<>();

        long previousDay = 0;
        long currentDay = System.currentTimeMillis() / DAY_ON_MILLISECOND;
        boolean isFirstItemDate = true;


        // Format date
        DateFormat format = new SimpleDateFormat(HISTORY_DATE_FORMATE, Locale.FRANCE);

        // Expects results ordered newest first for the day headers to group correctly.
        for (PJHistoryFDLightItem item : light) {
            long lrDay = item.lastUpdateTime / DAY_ON_MILLISECOND;

            if (previousDay == 0 || (lrDay != previousDay && lrDay < previousDay)) {
                previousDay = lrDay;
                Date date = new Date(item.lastUpdateTime);
                HistoryItemAdapterIndex index = new HistoryItemAdapterIndex(HISTORY_ITEM_TYPE.DATE);
                if (lrDay >= currentDay) {
                    index.mDate = context.getString(R.string.today);
                } else if (lrDay == (currentDay - 1)) {
                    index.mDate = context.getString(R.string.yesterday);
                } else {
                    index.mDate = format.format(date);
                }
                index.mIsFirstDateItem = isFirstItemDate;
                isFirstItemDate = false;
                result.add(index);
            }

            HistoryItemAdapterIndex index = new HistoryItemAdapterIndex(HISTORY_ITEM_TYPE.RESULT);
            if (item != null) {
                index.pjHistoryFDLightItem = item;
                index.mIsOrphan = true;
                result.add(index);
            }
        }
        return result;
    }

    /**
     * Permet d'avoir une liste indexe de toutes les derniere recherches
     */
    public static ArrayList<HistoryItemAdapterIndex> getSearchHistoryItemAdapterIndexList(final Context context,
            ArrayList<PJHistoryLRItem> lrList) {
        // Builds a searches-only list with day headers; entries lacking a search, a readable
        // "what" or a readable "where" are skipped and add no header.
        ArrayList<HistoryItemAdapterIndex> result = new ArrayList<>();

        long previousDay = 0;
        long currentDay = System.currentTimeMillis() / DAY_ON_MILLISECOND;
        boolean isFirstItemDate = true;

        // Format date
        DateFormat format = new SimpleDateFormat(HISTORY_DATE_FORMATE, Locale.FRANCE);

        for (PJHistoryLRItem lr : lrList) {
            if(lr.pjHistorySearch == null || lr.readableWhat == null || lr.readableWhere == null){
                continue;
            }
            long lrDay = lr.lastUpdateTime / DAY_ON_MILLISECOND;

            if (previousDay == 0 || (lrDay != previousDay && lrDay < previousDay)) {
                previousDay = lrDay;
                Date date = new Date(lr.lastUpdateTime);
                HistoryItemAdapterIndex index = new HistoryItemAdapterIndex(HISTORY_ITEM_TYPE.DATE);
                if (lrDay >= currentDay) {
                    index.mDate = context.getString(R.string.today);
                } else if (lrDay == (currentDay - 1)) {
                    index.mDate = context.getString(R.string.yesterday);
                } else {
                    index.mDate = format.format(date);
                }
                index.mIsFirstDateItem = isFirstItemDate;
                isFirstItemDate = false;
                result.add(index);
            }

            HistoryItemAdapterIndex index = new HistoryItemAdapterIndex(HISTORY_ITEM_TYPE.SEARCH);
            index.historySearch = lr.pjHistorySearch;
            index.mPJHistoryLRItem = lr;
            result.add(index);
        }
        return result;
    }

    /**
     * @param position
     * Permet d'ajouter ou supprimer l'index de la list des items selectionnes
     */
    public void toggleSelection(int position) {
        // SparseBooleanArray.get returns false for a missing key, so an unselected position
        // becomes selected and a selected one is deleted.
        boolean selected = !this.selectedPositions.get(position);
        if (selected) {
        	this.selectedPositions.put(position, true);
        } else {
        	this.selectedPositions.delete(position);
        }
    }

    /**
     * Purge la liste des elements selectionnes
     */
    public void removeSelection() {
    	// Only the selection is cleared; the rows and the views are left as they are.
    	this.selectedPositions.clear();
    }
    
    /**
     * @return les elements selectionnes
     */
    public ArrayList<HistoryItemAdapterIndex> getAllSelectedItems(){
    	// Keys come out in ascending order, so rows are returned in list order; each position is
    	// read against the current indexList.
    	ArrayList<HistoryItemAdapterIndex> cSelectedItems = new ArrayList<>();
        int cSize = this.selectedPositions.size();
        for (int i = 0; i < cSize; i++) {
          int cPosition = this.selectedPositions.keyAt(i);
          cSelectedItems.add(this.indexList.get(cPosition));
        }
    	return cSelectedItems;
    }
    
    /**
     * @return true s'il y a au moins un element selectionne.
     */
    public boolean hasSelectedItems(){
    	// Relies on unselected positions being deleted, never stored as false.
    	return this.selectedPositions.size() > 0;
    }

    /**
     * Element de la liste de l'historique : date, recherche ou resultat.
     */
    public static class HistoryItemAdapterIndex implements RemarketingItem {

        public PJHistoryFDLightItem pjHistoryFDLightItem;
        public PJHistorySearch historySearch;
        public HISTORY_ITEM_TYPE type;
        public PJHistoryLRItem mPJHistoryLRItem;
        public String mDate;
        public boolean mIsFirstDateItem;
        public boolean mIsOrphan;
        /**
         * Kept per row, not per view, so the flag stays with the row when its view is recycled for
         * another one.
         */
        private boolean hasBeenShown; //Remarketing

        public HistoryItemAdapterIndex(final HISTORY_ITEM_TYPE historyItemType) {
            type = historyItemType;
        }

        //region Implements RemarketingItem
        /**
         * {@inheritDoc}
         */
        @Override
        public RemarketingUIConfigFactory getRemarketingUiConfigFactory() {
            return pjHistoryFDLightItem.getRemarketingUiConfigFactory();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getRemarketing() {
            return pjHistoryFDLightItem.remarketingValue;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean isEligibleForReview() {
            return pjHistoryFDLightItem.isEligibleForReview;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean isEligibleForPhoto() {
            return pjHistoryFDLightItem.isEligibleForPhoto;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public PJBloc getBloc() {
            // Reads the full entry behind the light one as it currently stands in memory; the
            // click handlers refresh it from the database before use, this accessor does not.
            return pjHistoryFDLightItem.pjHistoryFDItem.pjBloc;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public PJPlace getPlace() {
            // Converts the stored history place into a PJPlace on each call.
            return pjHistoryFDLightItem.pjHistoryFDItem.pjPlace.toPJPlace();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void initRemarketingUIConfigFactory() {
            pjHistoryFDLightItem.initRemarketingUIConfigFactory();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean hasBeenShown() {
            return hasBeenShown;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void setHasBeenShown(boolean hasBeenShown) {
            this.hasBeenShown = hasBeenShown;
        }
        //endregion Implements RemarketingItem
    }
}
