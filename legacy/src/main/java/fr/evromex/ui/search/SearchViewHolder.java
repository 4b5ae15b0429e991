/*
 * Runs a two-field search form, with a "what" field and a "where" field, and an autocompletion
 * list under it. Typing in a field or focusing it asks PJAutocompletionManager for suggestions.
 * The suggestions come back as event-bus events; each handler filters them by event id and by the
 * active autocompletion type, merges them with AutocompletionMerger and pushes them into the list
 * adapter. Choosing a suggestion either fills the focused field or, for geolocalized items, opens
 * a detail flow through SearchRequestHelper. The search button or a keyboard action turns the
 * cleaned entries into a PJHistorySearch for OnSearchListener. setDelegate must run before any
 * user interaction, because it attaches every listener and most methods read the delegate.
 */
package fr.evromex.ui.search;

import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.view.ViewCompat;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.autocompletion.AutocompletionMerger;
import fr.evromex.autocompletion.PJAutocompletionDBHelper;
import fr.evromex.autocompletion.PJAutocompletionItem;
import fr.evromex.autocompletion.PJAutocompletionManager;
import fr.evromex.autocompletion.PJAutocompletionManagerBuilder;
import fr.evromex.ext.algolia.PJAlgoliaStatsHelper;
import fr.evromex.ext.eventbus.EventBusAutocompletionHandler;
import fr.evromex.ext.eventbus.EventBusSubscriber;
import fr.evromex.ext.eventbus.event.PjAutocompletionGeolocalizedWhatEvent;
import fr.evromex.ext.eventbus.event.PjAutocompletionNationalGeolocalizedWhatEvent;
import fr.evromex.ext.eventbus.event.PjAutocompletionNotGeolocalizedWhatEvent;
import fr.evromex.ext.eventbus.event.PjAutocompletionWhatHistoryEvent;
import fr.evromex.ext.eventbus.event.PjAutocompletionWhatTimeoutEvent;
import fr.evromex.ext.eventbus.event.PjAutocompletionWhereEvent;
import fr.evromex.ext.eventbus.event.PjAutocompletionWhereHistoryEvent;
import fr.evromex.ext.eventbus.event.PjAutocompletionWhereTimeoutEvent;
import fr.evromex.helpers.SearchRequestHelper;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.models.DataManager;
import fr.evromex.models.PJHistorySearch;
import fr.evromex.models.PJStatSource;
import fr.evromex.modules.Module;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.adapters.PJAutocompletionAdapter;
import fr.evromex.ui.util.PaddingUpdater;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.PJAnimations;
import fr.evromex.utils.SearchUtils;
import fr.evromex.utils.location.LocationHelper;

import org.apache.commons.lang3.StringUtils;

/**
 * Class to be used if you need a view holder search
 */
public class SearchViewHolder implements View.OnAttachStateChangeListener, View.OnClickListener, AdapterView.OnItemClickListener, EventBusAutocompletionHandler.PjAutocompletionReceiver {

    /**
     * Static, so it is shared by every instance. showWhatAutocompletion does nothing unless this
     * holds WHAT_FIELD.
     */
    protected static FOCUS_TARGET_FIELD sLastFocused = FOCUS_TARGET_FIELD.NONE;
    protected TextView mAutoCompleteEmptyView;
    protected ListView mAutoCompleteList;
    protected EditText mCurrentEditText;
    /**
     * Set to true by onWhatFocused and onWhereFocused. While it is false, a field losing focus
     * hides the list, and showWhatAutocompletion hides both the list and the help text.
     */
    protected boolean mKeepAutocomplete;
    /**
     * Null means no type is active, and then every result handler below drops its event. Results
     * are applied only when their kind matches this value.
     */
    protected PJAutocompletionManager.PJAutoCompletionType mPJAutoCompletionType;
    private EditText whatEditText;
    private EditText whereEditText;
    private TextView whereReverseView;
    private ImageButton searchButton;
    private View whereEmptyView;
    private View whatEmptyView;
    private TextWatcher whatTextWatcher;
    private TextWatcher whereTextWatcher;
    @NonNull
    private PJAutocompletionManager autocompletionManager;
    @NonNull
    private AutocompletionMerger autocompletionMerger;
    /**
     * The cleaned entries last shown. The merge calls receive these, not the live field text, so
     * merged results line up with what was displayed.
     */
    private String lastWhatEntry;
    private String lastWhereEntry;
    private OnSearchListener searchListener;
    private Delegate delegate;
    private PJBaseActivity activity;
    private EventBusSubscriber eventBusSubscriber;
    /**
     * Highest event id accepted so far for each field. Events with a lower id are dropped as
     * stale. The comparison is >=, so several result kinds that share one id (history,
     * geolocalized, national) can all merge into the same list.
     */
    private long whatEventId;
    private long whereEventId;
    /**
     * Created lazily by getStatSource. Its stat_what and stat_where are overwritten by typing
     * ("KB") and by chosen suggestions, and launchSearch attaches the whole object to the search.
     */
    private PJStatSource statSource;
    private PJAutocompletionAdapter autocompletionAdapter;
    private DataManager dataManager;

    /**
     * The delegate is not set here, so setDelegate must follow before the fields get their
     * listeners. The event-bus subscription is registered at the end of construction.
     */
    public SearchViewHolder(@NonNull PJBaseActivity activity, @NonNull View view, @NonNull OnSearchListener searchListener) {
        this.searchListener = searchListener;
        this.activity = activity;
        dataManager = DataManager.getInstance(activity);
        initViews(view);
        // Built on the application context, so the manager does not hold the activity.
        autocompletionManager = new PJAutocompletionManagerBuilder(activity.getApplicationContext()).build();
        initEventBus();

        // On detach, onViewDetachedFromWindow drops the event subscription and removes this
        // listener.
        view.addOnAttachStateChangeListener(this);
    }

    /**
     * The field views are looked up inside engine_page, while the autocompletion list and its help
     * text come from the root view.
     */
    private void initViews(@NonNull View view) {
        View engineView = view.findViewById(R.id.engine_page);
        // The extra top padding is applied only when the feature flag is on.
        if (FeatureFlippingUtils.isNesHomeEnabled()) {
            new PaddingUpdater(engineView).setTop(view.getResources().getDimensionPixelOffset(R.dimen.search_engine_margin_top)).update();
        }
        whatEditText = (EditText) engineView.findViewById(R.id.engine_module_who_what);
        whereEditText = (EditText) engineView.findViewById(R.id.engine_module_where);
        whereReverseView = (TextView) engineView.findViewById(R.id.engine_module_where_reverse);
        whatEmptyView = engineView.findViewById(R.id.engine_module_who_what_empty);
        whereEmptyView = engineView.findViewById(R.id.engine_module_where_empty);
        searchButton = (ImageButton) engineView.findViewById(R.id.engine_module_search);

        ServiceLocator.create().findUiMonitor().setViewsPrivacy(false, whatEditText, whereEditText);

        mAutoCompleteList = (ListView) view.findViewById(R.id.engine_module_auto_list);
        ViewCompat.setNestedScrollingEnabled(mAutoCompleteList, true);
        // The adapter is attached once here and reused. Later resets clear its data instead of
        // replacing it.
        autocompletionMerger = new AutocompletionMerger();
        autocompletionAdapter = new PJAutocompletionAdapter();
        mAutoCompleteList.setAdapter(autocompletionAdapter);
        mAutoCompleteList.setVisibility(View.VISIBLE);
        mAutoCompleteEmptyView = (TextView) view.findViewById(R.id.engine_module_auto_list_empty_view);
    }

    /**
     * Listeners are detached before any text changes. If they stayed attached, resetEngine's
     * setText(null) would run the what watcher and call the new delegate's setWhoText(""), wiping
     * its text before getWhoText is read back, and it would also mark the stats as typed ("KB").
     */
    public void setDelegate(@NonNull final SearchDelegate delegate) {
        boolean isAlreadySet = this.delegate != null;
        this.delegate = delegate;

        setOnClickListeners(false);
        // Only a replaced delegate triggers a reset. The first call keeps whatever the fields
        // already contain.
        if (isAlreadySet) {
            resetEngine();
        }
        initWhoWhatHint(!isPjSearch());
        updateReverseVisibility();
        searchButton.setEnabled(validateEntry());
        mAutoCompleteEmptyView.setText(this.delegate.getHelpMessage());

        setOnClickListeners(true);

        // If a field already has focus, its focus logic runs again so the autocompletion type,
        // hints and suggestions follow the new delegate.
        if (whatEditText.hasFocus()) {
            onWhatFocused();
        } else if (whereEditText.hasFocus()) {
            onWhereFocused();
        }
    }

    /**
     * Null or empty text is skipped, so a field cleared by resetEngine stays empty.
     */
    private void appendText(@NonNull TextView view, @Nullable String text) {
        if (!TextUtils.isEmpty(text)) {
            view.append(text);
        }
    }

    /**
     * Focus is moved only when neither field holds it, so a field the user is already in is left
     * alone.
     */
    public void initFocus() {

        if (!whatEditText.hasFocus() && !whereEditText.hasFocus()) {

            // Recorded before the request so the static state reads WHAT_FIELD even when no focus
            // listener is attached yet, as happens when resetEngine runs inside setDelegate.
            sLastFocused = FOCUS_TARGET_FIELD.WHAT_FIELD;
            //when search page start WHAT is the default focus when no search is currently on selected
            whatEditText.requestFocus();
        }
    }

    /**
     * Requires a delegate. After clearing both fields and the merged data, the fields are refilled
     * from the delegate's stored texts.
     */
    public void resetEngine() {
        whatEditText.setText(null);
        whereEditText.setText(null);
        autocompletionMerger.resetData();
        autocompletionAdapter.resetData();
        // With the type null, every result handler ignores events until a field gains focus and
        // sets a type again.
        resetAutoCompleteType();

        appendText(whatEditText, delegate.getWhoText());
        appendText(whereEditText, delegate.getWhereText());
        initFocus();
    }


    /**
     * The same flag also turns on or off the text watchers and the focus and editor-action
     * listeners, through setTextWatchersEnabled.
     */
    public void setOnClickListeners(boolean isClickEnabled) {
        setOnClickListener(searchButton, isClickEnabled ? this : null);
        setOnClickListener(whereEmptyView, isClickEnabled ? this : null);
        setOnClickListener(whatEmptyView, isClickEnabled ? this : null);
        setOnItemClickListener(mAutoCompleteList, isClickEnabled ? this : null);

        setTextWatchersEnabled(isClickEnabled);
    }

    /**
     * This method set OnClickListener implementation of View parameter
     *
     * @param viewButton : View to set OnClickListener implementation
     * @param l          : OnClickListener implementation to set
     */
    protected void setOnClickListener(View viewButton, View.OnClickListener l) {
        if (viewButton != null)
            viewButton.setOnClickListener(l);
    }

    /**
     * Set the same onItemClick listener for the parameter's AbsListView
     *
     * @param view List on which to set the OnItemClickListener.
     * @param l    Listener to set for the list.
     */
    protected void setOnItemClickListener(AbsListView view, AdapterView.OnItemClickListener l) {
        if (view != null)
            view.setOnItemClickListener(l);
    }

    /**
     * Makes the where field the target of the shared list. It records the focus, switches the type
     * to WHERE (which also shows the list), refreshes the clear button and requests where
     * suggestions.
     */
    void onWhereFocused() {
        sLastFocused = FOCUS_TARGET_FIELD.WHERE_FIELD;

        mKeepAutocomplete = true;

        mCurrentEditText = whereEditText;
        updateAutocompletionType(PJAutocompletionManager.PJAutoCompletionType.WHERE);

        updateWhereEmptyVisibility();

        // The raw field text is sent, not the cleaned one, together with whatever location
        // DataManager currently holds.
        autocompletionManager.updateWhereAutocompletion(whereEditText.getText().toString(), dataManager.currentLocation);
        //in case the list was going to be shown, be sure it's scrolled to the top
        this.mAutoCompleteList.smoothScrollToPosition(0);

    }

    /**
     * The what-field counterpart of onWhereFocused. The request also carries the where text and
     * !isPjSearch() as its third argument.
     */
    void onWhatFocused() {
        sLastFocused = FOCUS_TARGET_FIELD.WHAT_FIELD;

        mKeepAutocomplete = true;

        mCurrentEditText = whatEditText;
        updateAutocompletionType(PJAutocompletionManager.PJAutoCompletionType.WHAT);

        updateWhatEmptyVisibility();

        autocompletionManager.updateWhoAutocompletion(whatEditText.getText().toString(), whereEditText.getText().toString(), !isPjSearch());

    }

    /**
     * Runs on every character change of the what field. It mirrors the text into the delegate,
     * updates the clear button, the reverse view and the search button, and marks the stat as
     * typed.
     */
    void onWhoTextChanged(CharSequence s) {
        String what = s.toString();
        delegate.setWhoText(what);
        updateFieldVisibility(s, whatEmptyView);
        updateReverseVisibility();

        // "KB" stays the stat value unless a suggestion chosen later overwrites it in onItemClick.
        getStatSource().stat_what = "KB";
        // A change made while the field is unfocused, such as one made by code, still updates the
        // delegate but requests no suggestions.
        if (whatEditText.hasFocus()) {

            // The display check uses the cleaned text, while the manager request receives the raw
            // text.
            showWhatAutocompletion(cleanEntry(what));
            autocompletionManager.updateWhoAutocompletion(what, whereEditText.getText().toString(), !isPjSearch());
        }
    }


    /**
     * Each watcher is created once and then reused, so the disable branch removes the exact
     * instance that was added. The focus and editor-action listeners are rebuilt on every enable.
     * If either field is missing, nothing is wired.
     */
    private void setTextWatchersEnabled(boolean enableTextWatchers) {

        if (whatEditText == null || whereEditText == null)
            return;

        if (enableTextWatchers) {

            if (whatTextWatcher == null) {
                whatTextWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        // Any edit drops the suggestion item stored as the field's tag.
                        // launchSearch then sends no identifier for text the user has changed by
                        // hand.
                        whatEditText.setTag(null);
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        onWhoTextChanged(s);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                };
            }

            whatEditText.addTextChangedListener(whatTextWatcher);
            whatEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    // Focus changes re-run validation, because getWhereEntry depends on the
                    // reverse view and on what has been typed.
                    searchButton.setEnabled(validateEntry());

                    if (hasFocus) {

                        onWhatFocused();
                    } else {

                        // Leaving the field clears the merged suggestions and restores the
                        // unfocused hint.
                        autocompletionMerger.resetData();
                        autocompletionAdapter.resetData();
                        whatEditText.setHint(delegate.getWhoHint(false));
                        if (!mKeepAutocomplete) {
                            setAutoCompleteVisibility(mAutoCompleteList, false, false);
                        }
                    }

                }
            });

            // The "next" key launches a search straight from the what field when its cleaned entry
            // passes isValidReverseSearchData. Otherwise it returns false so the keyboard's
            // default handling goes on.
            whatEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                    if (actionId == EditorInfo.IME_ACTION_NEXT) {

                        if (SearchUtils.isValidReverseSearchData(getWhatEntry())) {
                            launchSearch();
                            return true;
                        }
                    }
                    return false;
                }
            });

            // The reverse view is refreshed first because, when it is hidden, it resets the where
            // hint, and that hint depends on whether the where field has focus.
            whereEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    updateReverseVisibility();
                    searchButton.setEnabled(validateEntry());

                    if (hasFocus) {

                        onWhereFocused();
                    } else {

                        autocompletionMerger.resetData();
                        autocompletionAdapter.resetData();
                        if (!mKeepAutocomplete) {
                            setAutoCompleteVisibility(mAutoCompleteList, false, false);
                        }
                    }
                }
            });

            // State updates run in onTextChanged, and the suggestion request runs in
            // afterTextChanged once the editable is final.
            if (whereTextWatcher == null) {
                whereTextWatcher = new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        delegate.setWhereText(s.toString());
                        updateFieldVisibility(s, whereEmptyView);
                        getStatSource().stat_where = "KB";
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        whereEditText.setTag(null);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // As in the what field, suggestions are requested only while the field has
                        // focus. The list is shown with the cleaned text, and the manager receives
                        // the raw text.
                        if (whereEditText.hasFocus()) {

                            showWhereAutocompletion(cleanEntry(s.toString()));
                            autocompletionManager.updateWhereAutocompletion(s.toString(), dataManager.currentLocation);
                        }
                    }
                };
            }


            // The keyboard's search action launches only when validateEntry passes. Otherwise it
            // returns false.
            whereEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if (validateEntry()) {
                            launchSearch();
                            return true;
                        }
                    }
                    return false;
                }
            });
            whereEditText.addTextChangedListener(whereTextWatcher);
        } else {

            whatEditText.setOnFocusChangeListener(null);
            if (whatTextWatcher != null)
                whatEditText.removeTextChangedListener(whatTextWatcher);

            whereEditText.setOnFocusChangeListener(null);
            whereEditText.setOnEditorActionListener(null);
            if (whereTextWatcher != null)
                whereEditText.removeTextChangedListener(whereTextWatcher);
        }
    }

    /**
     * This method updates the autocompletion type and shows the matching predictions
     *
     * @param type Autocompletion type to set
     */
    private void updateAutocompletionType(PJAutocompletionManager.PJAutoCompletionType type) {
        // The type is stored before anything is shown, so that events for the new type are
        // accepted from now on.
        if (mPJAutoCompletionType != type) {
            setAutocompletionType(type);
        }

        // For WHAT, the focused hint is also applied. WHERE only shows the list.
        if (PJAutocompletionManager.PJAutoCompletionType.WHAT.equals(type)) {

            showWhatAutocompletion(getWhatEntry());
            whatEditText.setHint(delegate.getWhoHint(true));
        } else
            showWhereAutocompletion(getWhereEntry());

    }

    /**
     * This method updates the autocompletion type.
     *
     * @param autocompletionType New autocompletion type
     */
    private void setAutocompletionType(PJAutocompletionManager.PJAutoCompletionType autocompletionType) {
        mPJAutoCompletionType = autocompletionType;
    }


    /**
     * This method show Where Autocompletion predictions
     *
     * @param whereText to show predictions
     */
    private void showWhereAutocompletion(String whereText) {
        // Unlike the what version, this shows the list even for empty text and never shows the
        // help message. A null text leaves everything unchanged.
        if (autocompletionAdapter != null && whereText != null) {
            this.lastWhereEntry = whereText;
            mAutoCompleteList.setSelectionAfterHeaderView();
            setAutoCompleteVisibility(mAutoCompleteList, true, true);
            setAutoCompleteVisibility(mAutoCompleteEmptyView, false, false);
        }
    }

    /**
     * This method show What Autocompletion predictions
     *
     * @param whatText to show predictions
     */
    private void showWhatAutocompletion(String whatText) {
        // Three outcomes. For example, an empty entry with zero stored what-history entries shows
        // the help text. An entry of "pizza", or an empty one with 3 history entries, shows the
        // list when mKeepAutocomplete is true. Otherwise both views are hidden.
        if (autocompletionAdapter != null && whatText != null && sLastFocused == FOCUS_TARGET_FIELD.WHAT_FIELD) {
            this.lastWhatEntry = whatText;
            mAutoCompleteList.setSelectionAfterHeaderView();
            // getHistoricWhoCount queries the database on each call, and only when the trimmed
            // text is empty.
            if (TextUtils.isEmpty(whatText.trim()) && getHistoricWhoCount() == 0) {
                setAutoCompleteVisibility(mAutoCompleteList, false, false);
                setAutoCompleteVisibility(mAutoCompleteEmptyView, true, true);
            } else if (mKeepAutocomplete) {
                setAutoCompleteVisibility(mAutoCompleteList, true, true);
                setAutoCompleteVisibility(mAutoCompleteEmptyView, false, false);
            } else {
                setAutoCompleteVisibility(mAutoCompleteEmptyView, false, false);
                setAutoCompleteVisibility(mAutoCompleteList, false, false);
            }
        }
    }

    /**
     * This method keeps revers information up to date (display / hide / change where view information)
     */
    private void updateReverseVisibility() {

        // When the what entry is valid reverse data, the reverse view replaces the where field's
        // meaning: getWhereEntry then returns "" whatever the where field contains.
        if (SearchUtils.isValidReverseSearchData(getWhatEntry())) {
            whereReverseView.setVisibility(View.VISIBLE);
        } else {
            whereReverseView.setVisibility(View.GONE);
            whereEditText.setHint(delegate.getWhereHint(whereEditText.hasFocus()));
        }
    }

    /**
     * This method simply show or hide view. A view will be visible if an entry is present.
     *
     * @param entry view from which entry should be used to detect view visibility.
     * @param viewToDisplay View which whose visibility is determined from entry parameter.
     */
    private void updateFieldVisibility(CharSequence entry, View viewToDisplay) {

        // Empty input hides the given view, and any character shows it. The search button state is
        // recomputed on each call.
        viewToDisplay.setVisibility(entry.length() == 0 ? View.GONE : View.VISIBLE);
        // search button should be enabled only if a search can be done
        searchButton.setEnabled(validateEntry());
    }

    /**
     * The hint follows the field's real focus state. The hasFocus argument is not read.
     */
    protected void initWhoWhatHint(boolean hasFocus) {

        whatEditText.setHint(delegate.getWhoHint(whatEditText.hasFocus()));
    }

    /**
     * The clear button is hidden only while the field is focused and empty. An unfocused empty
     * field still shows it.
     */
    private void updateWhereEmptyVisibility() {

        String text = whereEditText.getText().toString();

        if (whereEditText.hasFocus() && TextUtils.isEmpty(text))
            whereEmptyView.setVisibility(View.GONE);
        else
            whereEmptyView.setVisibility(View.VISIBLE);
    }

    private void updateWhatEmptyVisibility() {

        String text = whatEditText.getText().toString();

        if (whatEditText.hasFocus() && TextUtils.isEmpty(text))
            whatEmptyView.setVisibility(View.GONE);
        else
            whatEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
// Required method to override for View.OnAttachStateChangeListener
    }

    /**
     * Nothing here registers with the event bus again on re-attach, because registration happens
     * only in the constructor.
     */
    @Override
    public void onViewDetachedFromWindow(View v) {
        unregisterEventBus();
        v.removeOnAttachStateChangeListener(SearchViewHolder.this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.engine_module_search:
                // Only a pj search is blocked by validation. A pb search launches even when
                // validateEntry fails.
                if (isPjSearch() && !validateEntry()) {
                    searchButton.setEnabled(false);
                    whatEditText.requestFocus();
                } else {
                    launchSearch();
                }
                break;

            case R.id.engine_module_who_what_empty:
                // The clear buttons empty their field, switch it to the focused hint and move
                // focus to it.
                clearField(whatEditText);
                whatEditText.setHint(delegate.getWhoHint(true));
                whatEditText.requestFocus();
                break;

            case R.id.engine_module_where_empty:
                clearField(whereEditText);
                whereEditText.setHint(delegate.getWhereHint(true));
                whereEditText.requestFocus();
                break;

        }

    }

    /**
     * setText("") fires the field's watcher when it is enabled, which also drops the stored
     * suggestion tag and pushes the empty text into the delegate.
     */
    private void clearField(TextView fieldToClearTv) {
        fieldToClearTv.setText("");
        fieldToClearTv.requestFocus();
    }

    protected String getWhatEntry() {
        return cleanEntry(whatEditText.getText().toString());
    }

    /**
     * Returns "" while the reverse view is visible, so validation and searches ignore the where
     * text in that mode.
     */
    protected String getWhereEntry() {
        String ret;

        if (whereReverseView.getVisibility() == View.VISIBLE)
            ret = "";
        else {
            ret = whereEditText.getText().toString();
            ret = cleanEntry(ret);
        }

        return ret;
    }

    /**
     * Deletes every run of characters in the two listed surrogate ranges, where the &&[^-]
     * intersection keeps the hyphen out of the class, and then trims surrounding whitespace. For
     * example, "  bakery  " becomes "bakery".
     */
    private String cleanEntry(String entry) {
        String res = entry.replaceAll("[\\uD83C-\\uDBFF\\uDC00-\\uDFFF&&[^-]]+", "");
        return res.trim();
    }

    /**
     * This method determine if search is a pj search or a pb search.
     *
     * @return True if search is a pj search false otherwise.
     */
    private boolean isPjSearch() {
        // Needs a delegate. Every caller fails with a NullPointerException if setDelegate has not
        // run.
        return delegate.isPj();
    }

    private PJStatSource getStatSource() {
        if (null == statSource) {
            statSource = new PJStatSource();
        }
        return statSource;
    }

    /**
     * Returns "" when the item has no type or is neither a history item nor one for which
     * isAlgoliaItem() is true. Otherwise it returns the enum constant's name.
     */
    private String getAutocompletionSource(@NonNull PJAutocompletionItem item) {
        String source = "";
        if (null != item.getType()) {
            if (item.isHistory ()) {
                source = PJStatHelper.AUTOCOMPLETION_SRC.HISTORIQUE.name();
            } else if (item.isAlgoliaItem ()) {
                source = PJStatHelper.AUTOCOMPLETION_SRC.TOP.name();
            }
        }

        return source;
    }

    /**
     * The position indexes the adapter. The counts and the filter are read before any field is
     * rewritten, so the stats describe the list as it was at the moment of the click.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        final PJAutocompletionItem autocompletionItem = autocompletionAdapter.getItem(position);
        boolean isWhatAutoCompletion = mPJAutoCompletionType == PJAutocompletionManager.PJAutoCompletionType.WHAT;
        if (null != autocompletionItem) {
            final String typeAlgolia = autocompletionItem.getAlgoliaItemType();
            final String source = getAutocompletionSource(autocompletionItem);
            // The filter is the raw text of the focused field, not the cleaned entry.
            final String filter = mCurrentEditText.getText().toString();
            final PJAlgoliaStatsHelper statsHelper = new PJAlgoliaStatsHelper();
            final int countHistory = autocompletionMerger.getHistoryItemsCount();
            final int countNotGeolocalized = autocompletionMerger.getNotGeolocalizedItemsCount();
            final int countGeolocalized = autocompletionMerger.getGeolocalizedItemsCount();


            // A geolocalized item does not fill the field. Its details go into a bundle, and
            // getFDCode continues with the LR_LOADING module.
            if (autocompletionItem.isGeolocalizedItem()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("stat_src", "AL");
                bundle.putSerializable("stat_what_src", source);
                bundle.putSerializable("stat_what_type", typeAlgolia);

                bundle.putSerializable("IS_FD_FROM_ALGOLIA_DEEP_LINK", true);

                bundle.putSerializable("Extra.FD.EtabCode", autocompletionItem.getCodeEtab());
                bundle.putSerializable("Extra.Al.type", autocompletionItem.getAlgoliaItemType());
                bundle.putSerializable("EXTRA_TITLE", autocompletionItem.getName());
                bundle.putSerializable("EXTRA_SUBTITLE", autocompletionItem.getAddress());
                bundle.putSerializable("EXTRA_PHOTO_URL", autocompletionItem.getPhotoUrl());
                bundle.putSerializable("EXTRA_ACTIVITY_KEY", autocompletionItem.getProActivity());
                bundle.putSerializable("EXTRA_IDENTIFIER_KEY", autocompletionItem.getIdentifier());


                Location location = LocationHelper.getInstance(activity).getLastKnownPosition();
                // The stat string uses the clicked position together with the three counts and
                // the last known position.
                String statWhat = statsHelper.getStatWhatGeo(position, source, typeAlgolia, filter, countHistory, countNotGeolocalized, countGeolocalized, location);
                bundle.putString("stat_what", statWhat);
                SearchRequestHelper.getFDCode(activity, dataManager, bundle, Module.NAME.LR_LOADING, false);

            } else if (mCurrentEditText != null) { // fill the focus with ac result
                mCurrentEditText.setText(autocompletionItem.getLabel());
                // Moves the caret to the end of the inserted label.
                mCurrentEditText.setSelection(mCurrentEditText.getText().length());

                if (isWhatAutoCompletion) {
                    whatAlgoliaItemType = autocompletionItem.getAlgoliaItemType();
                    whatItemType = autocompletionItem.getType();
                    // The tag is set after setText on purpose: the watcher's beforeTextChanged
                    // clears the tag, so setting it first would lose it straight away.
                    whatEditText.setTag(autocompletionItem);
                } else {
                    whereItemType = autocompletionItem.getType();
                    whereEditText.setTag(autocompletionItem);
                }
                // The default stat code "AC" covers items that are neither history items nor ones
                // for which isAlgoliaItem() is true.
                String searchKeyStat = "AC";

                if (autocompletionItem.isHistoryItem ()) {
                    searchKeyStat = "HS";
                    if (isWhatAutoCompletion) {
                        getStatSource().stat_what = searchKeyStat;
                    } else {
                        getStatSource().stat_where = searchKeyStat;
                    }
                } else if (autocompletionItem.isAlgoliaItem ()) {
                    if (isWhatAutoCompletion) {
                        getStatSource().stat_what = statsHelper.getStatWhat(position, source, typeAlgolia, filter, countHistory, countNotGeolocalized, countGeolocalized);
                    } else {
                        // Kept in a field so that launchSearch can pass it into the
                        // PJHistorySearch.
                        whereGeoType = autocompletionItem.getGeoType();
                        getStatSource().stat_where = statsHelper.getStatWhere(position, source, whereGeoType, filter, countHistory, countNotGeolocalized);
                    }

                } else {

                    if (isWhatAutoCompletion) {
                        getStatSource().stat_what = searchKeyStat;
                    } else {
                        getStatSource().stat_where = searchKeyStat;
                    }
                }
            }
        }
    }

    /**
     * The delegate makes the decision from the cleaned entries. The where entry is "" while the
     * reverse view is visible.
     */
    protected boolean validateEntry() {

        return delegate.validateEntry(getWhatEntry(), getWhereEntry());
    }

    private int getHistoricWhoCount() {

        return PJAutocompletionDBHelper.getInstance(whatEditText.getContext()).getNumberOfHistoricWhoValues(isPjSearch());
    }


    /**
     * Type data of the last chosen suggestion for each field. Unlike the tags, typing does not
     * clear these fields; they keep their values until another suggestion for that field is
     * chosen.
     */
    private String whatItemType;
    private String whatAlgoliaItemType;
    private String whereItemType;
    private String whereGeoType;

    /**
     * Collects the cleaned entries, picks one search mode from the what and where values, adds the
     * chosen suggestions' identifiers and the stats, and hands the resulting PJHistorySearch to
     * the listener.
     */
    private void launchSearch() {
        ServiceLocator.create()
                .findUserExperienceMonitor()
                .startMonitoringLoading()
                .reportRegularSearch();

        String what = getWhatEntry();
        String where = getWhereEntry();
        boolean pbSearch = !isPjSearch();
        // The stat search type starts as PB or PRO, and the reverse branches below replace it with
        // INV.
        String sGeo = pbSearch ? PJStatHelper.RECH_TYPE.PB.name() : PJStatHelper.RECH_TYPE.PRO.name();

        boolean aroundMyPosition = false;
        boolean reverseSearch = false;
        boolean allFranceSearch = false;

        // The tag is only ever set to a PJAutocompletionItem in this class, or cleared to null, so
        // the cast holds.
        PJAutocompletionItem whatAutoCompletionTag = (PJAutocompletionItem) whatEditText.getTag();

        String whatLabelIdentifier = null;


        if (whatAutoCompletionTag != null) {
            whatLabelIdentifier = whatAutoCompletionTag.getIdentifier();
        }

        // Accents are stripped from the entry only, and the comparisons below ignore case. An
        // entry that differs from a label only in case therefore still matches.
        String strippedWhere = StringUtils.stripAccents(where);

        // The branches are checked in order. A pb search with reverse what data always drops
        // where. A pj search with reverse data drops where when it is empty or equals either
        // label, and keeps it otherwise. Without reverse data, the everywhere label selects
        // allFranceSearch, and the around-me label or an empty where selects aroundMyPosition.
        if (pbSearch && SearchUtils.isValidReverseSearchData(what)) {
            reverseSearch = true;
            allFranceSearch = false;
            aroundMyPosition = false;
            where = null;
            if (reverseSearch) {
                sGeo = PJStatHelper.RECH_TYPE.INV.name();
            }
        } else if (!pbSearch && SearchUtils.isValidReverseSearchData(what) && (TextUtils.isEmpty(strippedWhere)
                || delegate.getEveryWhereLabel().equalsIgnoreCase(strippedWhere)
                || delegate.getAroundMeLabel().equalsIgnoreCase(strippedWhere))) {
            reverseSearch = true;
            allFranceSearch = false;
            aroundMyPosition = false;
            where = null;
            if (reverseSearch) {
                sGeo = PJStatHelper.RECH_TYPE.INV.name();
            }
        } else if (!pbSearch && SearchUtils.isValidReverseSearchData(what) && !TextUtils.isEmpty(strippedWhere)) {
            reverseSearch = true;
            allFranceSearch = false;
            aroundMyPosition = false;
            if (reverseSearch) {
                sGeo = PJStatHelper.RECH_TYPE.INV.name();
            }
        } else if (delegate.getEveryWhereLabel().equalsIgnoreCase(strippedWhere)) {
            allFranceSearch = true;
            where = null;
        } else if (delegate.getAroundMeLabel().equalsIgnoreCase(strippedWhere)) {
            aroundMyPosition = true;
            where = null;
        } else if (TextUtils.isEmpty(strippedWhere)) {
            aroundMyPosition = true;
            where = null;
        }

        String locationCodeContact = null;

        // A chosen where suggestion adds its place code and identifier. Typed text leaves both
        // null.
        PJAutocompletionItem whereAutoCompletionTag = (PJAutocompletionItem) whereEditText.getTag();

        String whereLabelIdentifier = null;

        if (whereAutoCompletionTag != null) {
            locationCodeContact = whereAutoCompletionTag.getPlaceCode();
            whereLabelIdentifier = whereAutoCompletionTag.getIdentifier();
        }

        // pbSearch selects "R", and otherwise "B". what fills two positions. The literal nulls,
        // falses and -1 values are the same for every search built here.
        PJHistorySearch search = new PJHistorySearch(whatItemType, whatAlgoliaItemType, whereItemType, whereGeoType, null,
                null, null, false, pbSearch ? "R" : "B", what, what, where, -1, false, false,
                aroundMyPosition, false, allFranceSearch, false, reverseSearch, -1.0, -1.0, null, null, locationCodeContact, whatLabelIdentifier, whereLabelIdentifier);

        PJStatSource statSource = getStatSource();
        // The location data is copied into the stat source only at launch time, from whatever
        // DataManager holds at that moment.
        statSource.setLocationInfos(dataManager.currentLocation, dataManager.currentAddress);
        search.statSource = statSource;

        notifySearch(search);
    }

    /**
     * Passes the delegate's engine type along with the search, and does nothing when there is no
     * listener.
     */
    private void notifySearch(@NonNull PJHistorySearch search) {
        if (searchListener != null) {
            searchListener.onRequestSearch(search, delegate.getType());
        }
    }

    private void unregisterEventBus() {
        if (eventBusSubscriber != null) {
            eventBusSubscriber.unregister();
        }
    }

    private void registerEventBus() {
        if (eventBusSubscriber != null) {
            eventBusSubscriber.register();
        }
    }

    /**
     * Fades only when the visibility actually changes. Asking for a view to be shown while it is
     * already visible does nothing. A duration of 0 is used when no animation is wanted.
     */
    protected void setAutoCompleteVisibility(View view, boolean visible, boolean animated) {

        int duration = animated ? view.getResources().getInteger(android.R.integer.config_mediumAnimTime) : 0;
        if (visible && view.getVisibility() != View.VISIBLE)
            PJAnimations.fadeIn(view, duration);
        else if (!visible && view.getVisibility() == View.VISIBLE)
            PJAnimations.fadeOut(view, duration);
    }

    /**
     * Afterwards, every result handler drops its events until a field gains focus again.
     */
    public void resetAutoCompleteType() {
        this.mPJAutoCompletionType = null;
    }

    /**
     * The handler routes the event-bus events it receives back to the receiver callbacks of this
     * class.
     */
    private void initEventBus() {

        EventBusAutocompletionHandler eventBusHandler = new EventBusAutocompletionHandler(this);
        eventBusSubscriber = new EventBusSubscriber(eventBusHandler);
        registerEventBus();
    }

    /**
     * Every result handler follows the same pattern: check the id against the stored id and the
     * event's kind against the active type, record the id, merge the items with the last shown
     * entry, and refresh the adapter with the merged result.
     */
    @Override
    public void onAutocompletionGeolocalizedWhatDataReceived(@NonNull PjAutocompletionGeolocalizedWhatEvent event) {

        if (event.getId() >= whatEventId && PJAutocompletionManager.PJAutoCompletionType.WHAT.equals(mPJAutoCompletionType)) {

            whatEventId = event.getId();
            AutocompletionMerger.Result result = autocompletionMerger.mergeAndUpdateGeolocalizedResults(lastWhatEntry, event.getItems(), mPJAutoCompletionType);
            autocompletionAdapter.updateResults(result);
        }
    }

    @Override
    public void onAutocompletionNationalGeolocalizedWhatDataReceived(@NonNull PjAutocompletionNationalGeolocalizedWhatEvent event) {

        if (event.getId() >= whatEventId && PJAutocompletionManager.PJAutoCompletionType.WHAT.equals(mPJAutoCompletionType)) {

            whatEventId = event.getId();
            AutocompletionMerger.Result result = autocompletionMerger.mergeAndUpdateNationalGeolocalizedResults(lastWhatEntry, event.getItems(), mPJAutoCompletionType);
            autocompletionAdapter.updateResults(result);
        }
    }

    @Override
    public void onAutocompletionNotGeolocalizedWhatDataReceived(@NonNull PjAutocompletionNotGeolocalizedWhatEvent event) {

        if (event.getId() >= whatEventId && PJAutocompletionManager.PJAutoCompletionType.WHAT.equals(mPJAutoCompletionType)) {

            whatEventId = event.getId();
            // Of the what-result merges, only this one also receives the last where entry.
            AutocompletionMerger.Result result = autocompletionMerger.mergeAndUpdateNotGeolocalizedResults(lastWhatEntry, lastWhereEntry, event.getItems(), mPJAutoCompletionType);
            autocompletionAdapter.updateResults(result);
        }
    }

    @Override
    public void onAutocompletionWhereDataReceived(@NonNull PjAutocompletionWhereEvent event) {

        if (event.getId() >= whereEventId && PJAutocompletionManager.PJAutoCompletionType.WHERE.equals(mPJAutoCompletionType)) {

            whereEventId = event.getId();
            // Where results go through the same not-geolocalized merge, told apart by the WHERE
            // type passed in.
            AutocompletionMerger.Result result = autocompletionMerger.mergeAndUpdateNotGeolocalizedResults(lastWhatEntry, lastWhereEntry, event.getItems(), mPJAutoCompletionType);
            autocompletionAdapter.updateResults(result);
        }
    }

    @Override
    public void onAutocompletionWhoHistoryEvent(@NonNull PjAutocompletionWhatHistoryEvent event) {

        if (event.getId() >= whatEventId && PJAutocompletionManager.PJAutoCompletionType.WHAT.equals(mPJAutoCompletionType)) {

            whatEventId = event.getId();
            // History merges also receive whether the search is pb.
            AutocompletionMerger.Result result = autocompletionMerger.mergeAndUpdateHistoryResults(lastWhatEntry, !isPjSearch(), event.getItems(), mPJAutoCompletionType);
            autocompletionAdapter.updateResults(result);
        }
    }

    @Override
    public void onAutocompletionWhereHistoryEvent(@NonNull PjAutocompletionWhereHistoryEvent event) {

        if (event.getId() >= whereEventId && PJAutocompletionManager.PJAutoCompletionType.WHERE.equals(mPJAutoCompletionType)) {

            whereEventId = event.getId();
            AutocompletionMerger.Result result = autocompletionMerger.mergeAndUpdateHistoryResults(lastWhereEntry, !isPjSearch(), event.getItems(), mPJAutoCompletionType);
            autocompletionAdapter.updateResults(result);
        }
    }

    /**
     * Timeout handling is passed to the manager together with the current time and the search
     * carried by the event.
     */
    @Override
    public void onAutocompletionWhatTimeoutEvent(@NonNull PjAutocompletionWhatTimeoutEvent event) {

        if (event.getId() >= whatEventId && PJAutocompletionManager.PJAutoCompletionType.WHAT.equals(mPJAutoCompletionType)) {

            whereEventId = event.getId();
            autocompletionManager.handleRequestTimeout(System.currentTimeMillis(), PJAutocompletionManager.PJAutoCompletionType.WHAT, event.getSearch());
        }
    }

    @Override
    public void onAutocompletionWhereTimeoutEvent(@NonNull PjAutocompletionWhereTimeoutEvent event) {

        if (event.getId() >= whatEventId && PJAutocompletionManager.PJAutoCompletionType.WHERE.equals(mPJAutoCompletionType)) {

            whereEventId = event.getId();
            autocompletionManager.handleRequestTimeout(System.currentTimeMillis(), PJAutocompletionManager.PJAutoCompletionType.WHERE, event.getSearch());
        }
    }

    public enum FOCUS_TARGET_FIELD {
        NONE,
        WHERE_FIELD,
        WHAT_FIELD
    }

    /**
     * Receives each search built by launchSearch, along with the value returned by the delegate's
     * getType().
     */
    public interface OnSearchListener {

        void onRequestSearch(@NonNull PJHistorySearch search, int engineType);
    }

    /**
     * Supplies the hints, the stored texts, the special where labels and validation, and receives
     * every text change from both fields.
     */
    public interface Delegate {

        Spannable getWhoHint(boolean isFocused);

        Spannable getWhereHint(boolean isFocused);

        String getWhoText();

        String getWhereText();

        String getEveryWhereLabel();

        String getAroundMeLabel();

        int getType();

        boolean isPj();

        /**
         * Receives the cleaned entries, with where set to "" while the reverse view is visible.
         */
        boolean validateEntry(String what, String where);

        /**
         * Called with the raw, uncleaned text on every change while the text watchers are enabled.
         */
        void setWhoText(String text);

        void setWhereText(String text);

        @StringRes
        int getHelpMessage();
    }

}
