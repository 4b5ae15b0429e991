/*
 * Lists the place candidates for an ambiguous location term and starts the search as soon as one
 * place is tapped. onCreateView sends the display stat, inflates the layout, then loadData reads
 * the task data held by dataManager and fills the header and the expandable list. A child tap
 * starts load monitoring, sends a click stat and passes the tapped choice to openPlaceSearch,
 * which builds a place-code search and hands it to CoreActivity.getLR.
 */
package fr.evromex.modules;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.cimob.task.data.LRCITaskData;
import fr.evromex.main.CoreActivity;
import fr.evromex.main.PJApplication;
import fr.evromex.models.PJHistorySearch;
import fr.evromex.models.PJWhereDisambiguation;
import fr.evromex.modules.adapter.WhereAmbiguityAdapter;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.floatinglistview.WrapperExpandableListAdapter;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.LocationUtils;
import fr.evromex.utils.span.CustomTypeFaceSpan;

public class WhereAmbiguityModule extends Module {

  private View v;
  private TextView topLabel;
  private ExpandableListView listView;
  /**
   * Created once per module instance; later views only get new lists through setData.
   */
  private WhereAmbiguityAdapter adapter;
  private LRCITaskData data;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  private void sendDisplayStat() {
    PJApplication app = PJApplication.getApplication();
    PJHistorySearch search = dataManager.getCurrentSearch();
    PJStatHelper.setContextValueForRechType(app, search);
    PJStatHelper.setContextValueForOrientation(app);
    PJStatHelper.setContextValueForVersion(app);
    PJStatHelper.setContextValueForPortailId(app);
    PJStatHelper.setContextValueForSearchWhat(app, search);
    PJStatHelper.setContextValueForSearchWhere(app, search);
    PJStatHelper.setContextValueForGeoState(app);
    PJStatHelper.setContextValueForLocation(app, LocationUtils.getInstance(app).getLastKnownPosition());
    PJStatHelper.setContextDataForConnectedUser(app, dataManager.dataHolder.user);
    PJStatHelper.sendStat(PJApplication.getApplication().getString(R.string.searchengine_whereamb_d));
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    sendDisplayStat();
    // Inflated with no parent; topLabel and listView are then looked up inside this view.
    v = inflater.inflate(R.layout.ambiguity_where, null);
    topLabel = (TextView) v.findViewById(R.id.ambiguity_where_top_label);
    listView = (ExpandableListView) v.findViewById(R.id.ambiguity_where_list_view);
    loadData(inflater);
    return v;
  }

  private void loadData(LayoutInflater inflater) {
    // The task data supplies both the header's readableWhere and the list's
    // whereDisambiguationLists.
    data = dataManager.dataHolder.lrCITaskData;
    setTopLabel();
    setupList();
  }

  private void setTopLabel() {

    Resources r = getResources();

    String where = data.search.readableWhere;

    String part1 = getString(R.string.your_search);
    int part1End = part1.length();
    int part2End = part1End;

    where = (where == null) ? "" : where;
    String part2 = part1 + where;
    // Only the readable place term, between part1End and part2End, gets the orange, bold and
    // larger spans. A null term becomes "" and leaves those spans empty.
    part2End = part2.length();

    String part3 = part2 + ",\n" + getString(R.string.evromex_propose);

    SpannableString spannableString = new SpannableString(part3);

    spannableString.setSpan(new ForegroundColorSpan(
        r.getColor(R.color.orange_1)),
        part1End,
        part2End,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE);

    spannableString.setSpan(new CustomTypeFaceSpan("", FontUtils.BOLD),
        part1End,
        part2End,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE);

    spannableString.setSpan(new TextAppearanceSpan(null, 0,
            r.getDimensionPixelSize(R.dimen.textSizeNormalMax), null, null),
        part1End, part2End, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

    topLabel.setTypeface(FontUtils.REGULAR);
    topLabel.setText(spannableString);
  }

  private void setupList() {
    if (adapter == null) {
      Context context = v.getContext();
      adapter = new WhereAmbiguityAdapter(context);
      adapter.notifyDataSetChanged();
    }
    adapter.setData(data.whereDisambiguationLists);
    adapter.notifyDataSetChanged();
    listView.setAdapter(new WrapperExpandableListAdapter(getActivity().getApplicationContext(), adapter));

    // Every group starts expanded.
    for (int i = 0; i < adapter.getGroupCount(); i++) {
      listView.expandGroup(i);
    }

    listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
      @Override
      public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // start measuring the loading
        ServiceLocator.create().findUserExperienceMonitor()
            .startMonitoringLoading()
            .reportRegularSearch();
        // The tapped row's choice is read from its view tag, so the adapter has to tag each child
        // view with its PJWhereDisambiguation. A missing tag gives null, and openPlaceSearch then
        // does nothing.
        PJWhereDisambiguation wD = (PJWhereDisambiguation) v.getTag();
        // The click stat is sent on every child tap, before openPlaceSearch checks the place code.
        PJStatHelper.sendStat(PJApplication.getApplication().getString(R.string.ambiguity_where_c));
        openPlaceSearch(wD);
        return false;
      }
    });

    // With no group listener, group taps keep the list's default expand and collapse behaviour.
    listView.setOnGroupClickListener(null);
  }

  private void openPlaceSearch(PJWhereDisambiguation wD) {
    // A null choice or an empty place code launches nothing.
    if ((wD != null) && !TextUtils.isEmpty(wD.placeCode)) {
      PJHistorySearch search = new PJHistorySearch(data.search);
      search.createdTime = System.currentTimeMillis();
      search.statSource.stat_where = "AP";
      search.isPlaceCode = true;
      // The place code replaces the where text and isPlaceCode marks it as a code. readableWhere
      // gets the display name, followed by ambiguity_where_zip formatted with the zip when one is
      // present.
      search.where = wD.placeCode;
      search.readableWhere = wD.getName();
      if (wD.zip != null) {
        search.readableWhere += getString(R.string.ambiguity_where_zip, wD.zip);
      }
      // getName passes WHERE_AMBIGUITY to getLR as the module that started the search.
      search.isAmbiguous = true;
      ((CoreActivity) getActivity()).getLR(search, getName());
    }
  }

  @NonNull
  @Override
  public NAME getName() {
    return NAME.WHERE_AMBIGUITY;
  }

  @Override
  public void setOnClickListeners(boolean enableOnClick) {

  }

  @Override
  protected void destroy() {

  }
}
