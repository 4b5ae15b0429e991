/*
 * Shows the activity choices for an ambiguous search term as an expandable list of checkable items
 * and turns the user's selection into a new search. onCreateView sends the display stat, inflates
 * the layout, then bindData reads the task data held by dataManager and fills the header, the list
 * and the two buttons. Checked state lives on the PJWhatDisambiguation items inside the adapter's
 * map. Child, group and select-all clicks change those flags, and updateSelectAllState then
 * recomputes the select-all box and the validate button. Validate joins the checked codes into a
 * new search that is handed to CoreActivity.getLR.
 */
package fr.evromex.modules;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.cimob.task.data.LRCITaskData;
import fr.evromex.main.CoreActivity;
import fr.evromex.main.PJApplication;
import fr.evromex.models.PJHistorySearch;
import fr.evromex.models.PJWhatDisambiguation;
import fr.evromex.modules.adapter.WhatAmbiguityAdapter;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.floatinglistview.WrapperExpandableListAdapter;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.LocationUtils;
import fr.evromex.utils.span.CustomTypeFaceSpan;

import java.util.ArrayList;

public class WhatAmbiguityModule extends Module {

  private View rootView;
  private TextView topLabel;
  private ExpandableListView listView;
  private CheckedTextView selectAllView;
  private Button validateButton;
  /**
   * Task data taken from dataManager.dataHolder in bindData; its search is the base for
   * submitSearch and its whatDisambiguationLists feed the adapter.
   */
  private LRCITaskData data;

  /**
   * Created once per module instance and kept when the view is recreated. Every click handler
   * reads and writes checked flags through its whatDisambiguationLists map.
   */
  private WhatAmbiguityAdapter adapter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Fills the stat context from the current search and sends the
   * page-display stat. It runs before the view is inflated, so it must not touch any view field.
   */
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
    PJStatHelper.sendStat(PJApplication.getApplication().getString(R.string.searchengine_whatwhoamb_d));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // The stat is sent before inflation on every onCreateView call, so each view recreation counts
    // as a new display.
    sendDisplayStat();
    rootView = inflater.inflate(R.layout.ambiguity_what, container, false);
    topLabel = (TextView) rootView.findViewById(R.id.ambiguity_what_top_label);
    listView = (ExpandableListView) rootView.findViewById(R.id.ambiguity_what_list_view);
    selectAllView = (CheckedTextView) rootView.findViewById(R.id.ambiguity_select_all);
    validateButton = (Button) rootView.findViewById(R.id.ambiguity_valid);
    // bindData writes into all four views, so it must run after every lookup above.
    bindData();
    return rootView;
  }

  private void bindData() {
    data = dataManager.dataHolder.lrCITaskData;
    setTopLabel();
    setupList();
    setupButtons();
    // Runs last because it reads the adapter's map filled by setupList and writes to the buttons;
    // it sets select-all and validate from the checked flags the data already carries.
    updateSelectAllState();
  }

  private void setTopLabel() {
    String where = data.search.readableWhat;

    String part1 = getString(R.string.your_search);
    // The highlighted text is exactly the readable term, from part1End to part2End. Example: a
    // 12-character prefix and the term "plumber" give the span 12..19. A null term becomes "" and
    // the span is empty.
    int part1End = part1.length();
    int part2End = part1End;

    where = (where == null) ? "" : where;
    String part2 = part1 + where;
    part2End = part2.length();

    String part3 = part2 + " ,\n" + getString(R.string.evromex_propose);

    SpannableString spannableString = new SpannableString(part3);

    spannableString.setSpan(new ForegroundColorSpan(
        getResources().getColor(R.color.orange_1)),
        part1End,
        part2End,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE);

    spannableString.setSpan(new CustomTypeFaceSpan("", FontUtils.BOLD),
        part1End,
        part2End,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE);

    // This span enlarges only the term to textSizeNormalMax; the rest of the label keeps the
    // regular typeface set below.
    spannableString.setSpan(new TextAppearanceSpan(null, 0,
            getResources().getDimensionPixelSize(R.dimen.textSizeNormalMax), null, null),
        part1End, part2End, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

    topLabel.setTypeface(FontUtils.REGULAR);
    topLabel.setText(spannableString);
  }

  private void setupButtons() {
    selectAllView.setTypeface(FontUtils.BOLD);
    validateButton.setTypeface(FontUtils.REGULAR);
    validateButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        submitSearch();
      }
    });

    selectAllView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        toggleSelectAll();
      }
    });
  }

  private void setupList() {

    Context context = rootView.getContext();
    // The adapter is built only the first time; on a later onCreateView the same adapter receives
    // the fresh lists.
    if (adapter == null) {
      adapter = new WhatAmbiguityAdapter(context);
      adapter.notifyDataSetChanged();
    }

    adapter.setData(data.whatDisambiguationLists);
    adapter.notifyDataSetChanged();
    // The wrapper is what the list displays, while the adapter stays the place where checked state
    // is read and changed.
    listView.setAdapter(new WrapperExpandableListAdapter(getActivity().getApplicationContext(), adapter));

    // All groups start expanded so every choice is visible at once.
    for (int i = 0; i < adapter.getGroupCount(); i++) {
      listView.expandGroup(i);
    }

    listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
      @Override
      public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        toggleChild(groupPosition, childPosition);
        // Returning false leaves the click to the list's default handling after the flag has been
        // flipped.
        return false;
      }
    });

    listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
      @Override
      public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // The group row is cast to CheckedTextView; its current checked state decides the new
        // state of all its children.
        CheckedTextView tv = (CheckedTextView) v;
        toggleGroup(groupPosition, tv.isChecked());
        // Returning true consumes the click, so tapping a header toggles its children instead of
        // collapsing or expanding the group.
        return true;
      }
    });

    // A transparent footer of ambiguity_bottom_height adds blank space below the last row.
    View footerHeightView = new View(context);
    AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelOffset(R.dimen.ambiguity_bottom_height));
    footerHeightView.setBackgroundColor(Color.TRANSPARENT);
    footerHeightView.setLayoutParams(params);
    listView.addFooterView(footerHeightView);
  }

  private void toggleChild(int groupPosition, int childPosition) {
    // The group is found by indexing the key set turned into an array, so this relies on the map
    // iterating in the same order in which the adapter shows its groups.
    String key = (String) adapter.whatDisambiguationLists.keySet().toArray()[groupPosition];
    ArrayList<PJWhatDisambiguation> tab = adapter.whatDisambiguationLists.get(key);
    if (tab != null) {
      // A child position past the end of the group is ignored, but select-all and validate are
      // still refreshed.
      if (tab.size() > childPosition) {
        PJWhatDisambiguation wD = tab.get(childPosition);
        wD.checked = !wD.checked;
        adapter.notifyDataSetChanged();
      }
    }
    updateSelectAllState();
  }

  private void toggleGroup(int groupPosition, boolean checked) {
    String key = (String) adapter.whatDisambiguationLists.keySet().toArray()[groupPosition];
    ArrayList<PJWhatDisambiguation> tab = adapter.whatDisambiguationLists.get(key);
    if (tab != null) {
      for (PJWhatDisambiguation wD : tab) {
        // Each child takes the opposite of the header's state: a checked header clears the group,
        // and an unchecked one checks all of it.
        wD.checked = !checked;
      }
      adapter.notifyDataSetChanged();
    }
    updateSelectAllState();
  }

  private void toggleSelectAll() {

    // Select-all flips from its own state. Checking it checks every item and enables validate;
    // clearing it unchecks every item and disables validate.
    boolean newState = !selectAllView.isChecked();
    setAllChecked(newState);
    selectAllView.setChecked(newState);
    selectAllView.setText(newState ? R.string.diselect_all : R.string.select_all);
    adapter.notifyDataSetChanged();
    validateButton.setEnabled(newState);
  }

  private void submitSearch() {
    // start measuring the loading
    ServiceLocator.create().findUserExperienceMonitor()
        .startMonitoringLoading()
        .reportRegularSearch();
    // The listener is removed first so a second tap cannot launch another search; it comes back
    // only when setupButtons runs again on a new view.
    validateButton.setOnClickListener(null);
    // A new PJHistorySearch built from the task's search receives all the changes below, with a
    // fresh creation time.
    PJHistorySearch search = new PJHistorySearch(data.search);
    search.createdTime = System.currentTimeMillis();
    String code = "";
    String readable = "";
    String sep = "";
    // count is the number of checked items across all groups, nbChecked is the number of groups
    // holding at least one, readable is the key of the last such group, and
    // singleWhatWhodecideByUser is the name of the last checked item.
    int count = 0;
    String singleWhatWhodecideByUser = "";
    int nbChecked = 0;
    for (String key : adapter.whatDisambiguationLists.keySet()) {
      ArrayList<PJWhatDisambiguation> tab = adapter.whatDisambiguationLists.get(key);
      boolean newChecked = false;
      for (PJWhatDisambiguation wD : tab) {
        if (wD.checked) {
          // Codes are joined with single spaces in map order, so checked codes A1 and B2 give "A1
          // B2".
          code += sep + wD.actCode;
          sep = " ";
          ++count;
          singleWhatWhodecideByUser = wD.name;
          if (!newChecked) {
            newChecked = true;
            sep = " ";
            ++nbChecked;
            readable = key;
          }
        }
      }
    }
    Context appContext = PJApplication.getApplication();
    // TOUT is recorded when select-all is checked, and SELECT for any partial selection.
    PJStatHelper.setContextValueForTypeAmb(appContext, selectAllView.isChecked() ? PJStatHelper.TYPE_AMB.TOUT.name() : PJStatHelper.TYPE_AMB.SELECT.name());
    PJStatHelper.sendStat(appContext.getString(R.string.ambiguity_what_c));

    search.what = code;
    search.isMnemo = true;
    search.statSource.stat_what = "AP";
    search.isAmbiguous = true;
    // One group with several checked items shows the group key, and a single checked item shows
    // its name. A selection spread over several groups keeps the readableWhat of the search built
    // from data.search. Example: A1 and A2 under key Plumbing give count 2 and nbChecked 1, so
    // readableWhat becomes Plumbing.
    if (nbChecked == 1
        && count > 1) {
      search.readableWhat = readable;
    }
    else if (nbChecked == 1
        && count == 1) {
      search.readableWhat = singleWhatWhodecideByUser;
    }

    ((CoreActivity) getActivity()).getLR(search, getName());
  }

  private void setAllChecked(boolean checked) {
    // Sets the same flag on every item of every group; the caller refreshes the adapter.
    for (Object key : adapter.whatDisambiguationLists.keySet().toArray()) {
      ArrayList<PJWhatDisambiguation> tab = adapter.whatDisambiguationLists.get(key);
      for (PJWhatDisambiguation wD : tab) {
        wD.checked = checked;
      }
    }
  }

  private void updateSelectAllState() {
    // The scan stops once one checked item and one unchecked item have both been seen, because
    // neither flag can change after that.
    Object[] keys = adapter.whatDisambiguationLists.keySet().toArray();
    boolean checkedAll = true;
    boolean checkedOne = false;
    scanGroups:
    for (Object key : keys) {
      ArrayList<PJWhatDisambiguation> tab = adapter.whatDisambiguationLists.get(key);
      for (PJWhatDisambiguation wD : tab) {
        if (wD.checked) {
          checkedOne = true;
        }
        else {
          checkedAll = false;
        }
        if (checkedOne && !checkedAll) {
          break scanGroups;
        }
      }
    }
    // With no items at all, checkedAll stays true and checkedOne stays false, so select-all shows
    // as checked while validate is disabled.
    selectAllView.setChecked(checkedAll);
    selectAllView.setText(checkedAll ? R.string.diselect_all : R.string.select_all);
    // Validate is enabled whenever at least one item is checked.
    validateButton.setEnabled(checkedOne);
  }

  /**
   * Empty: the listeners set in setupButtons and setupList are left as they are.
   */
  @Override
  public void setOnClickListeners(boolean enableOnClick) {

  }

  @NonNull
  @Override
  public NAME getName() {
    // This name is passed to getLR in submitSearch along with the new search.
    return NAME.WHAT_AMBIGUITY;
  }

  @Override
  protected void destroy() {

  }
}
