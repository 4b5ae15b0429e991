/*
 * Shows a screen header whose layout and behaviour depend on a state passed in the fragment
 * arguments. onCreateView inflates an outer RelativeLayout, then setupView reads the state,
 * inflates the matching layout variant inside it, looks up the shared views by id and fills them
 * from the arguments. The state stays in mState for the module's life and decides what each click
 * does. onResume attaches this module as the click listener and onPause removes it. Clicks are
 * routed by view id to open the drawer panel, open the search engine, or pass the right button
 * press to the activity.
 */
package fr.evromex.modules;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.helpers.NavToEngineHelper;
import fr.evromex.interfaces.OnRightButtonClickListener;
import fr.evromex.main.DrawerLayoutBaseActivity;
import fr.evromex.main.PJApplication;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.models.PJHistorySearch;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.utils.Constants;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.ResourcesUtils;

public class TopModule extends Module implements View.OnClickListener {

    /**
     * Argument keys read by readState and setData; in DETAILED_REVIEW the SUBTITLE_KEY entry holds
     * an int review count, in the other states a String.
     */
    public static final String TITLE_KEY = "title";
    public static final String SUBTITLE_KEY = "subtitle";
    public static final String IS_SUBTITLE_SPINNER_KEY = "is-subtitle-spinner";
    public static final String STATE_KEY = "top-module-state";
    public static final String RATING_KEY = "rating";
    public static final String HAS_PANEL_KEY = "panel";

    protected TextView mTitleLabel;
    protected TextView mSubtitleLabel;
    protected ImageView mfunctionIcon;
    protected View mOpenPanelBtn;
    protected View mSearchBarLayout;
    protected RelativeLayout mContainer;
    /**
     * Set once in readState and read by inflateLayout, setData and every click handler.
     */
    protected STATE mState;

    //------------------------------------------------------------------------------------
    // CONSTRUCTOR / ONCREATEVIEW / DESTROY
    //------------------------------------------------------------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle arguments) {
        super.onCreateView(inflater, container, arguments);
        // Inflated with attachToRoot false because it becomes the fragment's root view; the
        // state-specific layout is then added inside it.
        mContainer = (RelativeLayout) inflater.inflate(R.layout.top_module, container, false);
        setupView(getArguments(), inflater);
        return mContainer;
    }

    /**
     * Configure la vue grace au parametres passés en arguments
     *
     * @param arguments la bundle contenant les parametres pour la vue
     * @param inflater  l'inflater necessaire pour l'inflater
     */
    private void setupView(Bundle arguments, LayoutInflater inflater) {
        // The order is required: the state picks the layout, the layout must exist before the view
        // lookups, and setData writes into the looked-up views.
        readState(arguments);
        inflateLayout(inflater);
        initializeView();
        setData(arguments);
    }

    private void readState(Bundle arguments) {
        // The state travels as an enum ordinal, for example LR_FD is passed as 2; a missing key
        // gives 0, which is DEFAULT, and an index outside 0 to 8 throws
        // ArrayIndexOutOfBoundsException.
        int stateIndex = arguments.getInt(STATE_KEY, 0);
        mState = STATE.values()[stateIndex];
    }

    protected void inflateLayout(LayoutInflater inflater) {
        int viewId;
        // DEFAULT has no case of its own and reaches the default branch.
        switch (mState) {
            case LR_FD:
                viewId = R.layout.top_module_lr_fd;
                break;
            case SUMMARY_ROUTE:
                viewId = R.layout.top_module_summary_route;
                break;
            case DETAILED_REVIEW:
                viewId = R.layout.top_module_detailed_review;
                break;
            case DEFAULT_ONLY_TITLE:
                viewId = R.layout.top_module_default_only_title;
                break;
            case ONLY_TITLE_VALIDATE:
                viewId = R.layout.top_module_only_title_validate;
                break;
            case DEFAULT_VALIDATE:
                viewId = R.layout.top_module_default_validate;
                break;
            case TITLE_REMOVE:
                viewId = R.layout.top_module_only_title_remove;
                break;
            case LEFT_ALIGNED_TITLE:
                viewId = R.layout.top_module_left_aligned_title;
                break;
            default:// DEFAULT
                viewId = R.layout.top_module_default;
                break;

        }
        // attachToRoot true adds the variant as a child of mContainer, so the later findViewById
        // calls on mContainer find its views.
        inflater.inflate(viewId, mContainer, true);
    }

    /**
     * intialise les vues necessaire
     */
    protected void initializeView() {
        // A variant may lack some of these ids, so a lookup can return null; setData still uses
        // several of these views without a check for particular states, so each state's layout
        // must contain the views its setData case touches.
        mTitleLabel = (TextView) mContainer.findViewById(R.id.top_module_title);
        mSubtitleLabel = (TextView) mContainer.findViewById(R.id.top_module_subtitle);
        mfunctionIcon = (ImageView) mContainer.findViewById(R.id.top_module_function_icon);
        // Whether this view exists decides how setOnClickListeners wires the clicks.
        mSearchBarLayout = mContainer.findViewById(R.id.top_module_rl_container);

        if (mTitleLabel != null) {
            mTitleLabel.setTypeface(FontUtils.BOLD);
        }
        if (mSubtitleLabel != null) {
            mSubtitleLabel.setTypeface(FontUtils.REGULAR);
        }

        mOpenPanelBtn = mContainer.findViewById(R.id.top_module_open_panel);


    }

    @NonNull
    @Override
    public NAME getName() {
        return NAME.TOP_MODULE;
    }

    //called by onresume
    @Override
    public void setOnClickListeners(boolean enable) {

        // Passing null removes the listeners, so the same method both enables and disables the
        // clicks.
        View.OnClickListener onClickListener = enable ? this : null;

        // Without a search bar the title, subtitle and icon each get the listener; with one, the
        // whole bar is the single target and the icon is made non-clickable so that it does not
        // take the touch itself, which requires the icon to exist in that layout.
        if (mSearchBarLayout == null) {
            setOnClickListener(mTitleLabel, onClickListener);
            setOnClickListener(mSubtitleLabel, onClickListener);
            setOnClickListener(mfunctionIcon, onClickListener);

        } else {
            mfunctionIcon.setClickable(false);
            setOnClickListener(mSearchBarLayout, onClickListener);
        }

        setOnClickListener(mOpenPanelBtn, onClickListener);
    }

    @Override
    protected void destroy() {
    }

    //------------------------------------------------------------------------------------
    // CODE
    //------------------------------------------------------------------------------------

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The application context is only used to resolve the stat label string.
        Context context = PJApplication.getApplication();

        switch (id) {
            // A tap on the title or on the search bar container goes to the same handler.
            case R.id.top_module_title:
            case R.id.top_module_rl_container:
                onTitleClick();
                break;
            case R.id.top_module_subtitle:
                onSubTitleClick();
                break;
            case R.id.top_module_function_icon:
                onFunctionIconClick();
                break;
            case R.id.top_module_open_panel:
                // The stat is sent before the panel is opened.
                PJStatHelper.sendStat(context.getString(R.string.menu_c));
                onPanelClick();
                break;
        }
    }

    /**
     * on click sur le bouton ouvrant le panel
     */
    protected void onPanelClick() {
        FragmentActivity activity = getActivity();
        // Activities that are not DrawerLayoutBaseActivity ignore the tap.
        if (activity instanceof DrawerLayoutBaseActivity) {
            ((DrawerLayoutBaseActivity) activity).openPanelMenu();
        }
    }

    /**
     * on click sur le titre
     */
    protected void onTitleClick() {
        // Only LR_FD reacts to a title tap; in every other state it does nothing.
        switch (mState) {
            case LR_FD:
                //on lance le moteur de recherche !
                NavToEngineHelper.navToEngine(getBaseActivity(), NavToEngineHelper.FOCUS_TARGET_FIELD.WHAT_FIELD);
                break;
        }
    }

    /**
     * on click sur le sous-titre
     */
    protected void onSubTitleClick() {
        switch (mState) {
            case LR_FD:
                //on lance le moteur de recherche !
                NavToEngineHelper.navToEngine(getBaseActivity(), NavToEngineHelper.FOCUS_TARGET_FIELD.WHAT_FIELD);
                break;
        }
    }

    /**
     * on click sur le bouton de la recherche (soit valider une action, soit lancer une nouvelle recherche)
     */
    protected void onFunctionIconClick() {
        // The validate and remove states pass the press to the activity, LR_FD opens the search
        // engine, and the remaining states ignore it.
        switch (mState) {
            case DETAILED_REVIEW:
            case ONLY_TITLE_VALIDATE:
            case DEFAULT_VALIDATE:
            case TITLE_REMOVE:
                dispatchRightButtonClick();
                break;
            case LR_FD:
                NavToEngineHelper.navToEngine(getBaseActivity(), NavToEngineHelper.FOCUS_TARGET_FIELD.WHAT_FIELD);
                break;
        }
    }

    /**
     * set titre vue
     */
    public void setTitle(String title) {
        // A null or empty title leaves the current text in place.
        if (!TextUtils.isEmpty(title)) {
            mTitleLabel.setText(title);
        }
    }

    /**
     * set sous titre vue
     */
    public void setSubtitle(int stringResID) {
        // Has no null check, so it can only be used in states whose layout has a subtitle view.
        mSubtitleLabel.setText(stringResID);
    }


    /**
     * active/desactive la croix ou le V de validation
     */
    public void setRightButtonClickable(boolean isClickable) {
        // Disabling the icon greys it out and blocks its clicks without hiding it.
        if (mfunctionIcon != null) {
            mfunctionIcon.setEnabled(isClickable);
        }
    }

    /**
     * transmet le clic du bouton droit a l'activite
     */
    private void dispatchRightButtonClick() {
        FragmentActivity activity = getActivity();
        // An activity implementing OnRightButtonClickListener takes precedence; any other host is
        // cast to PJBaseActivity.
        if (activity instanceof OnRightButtonClickListener) {
            ((OnRightButtonClickListener) activity).onRightButtonClick();
        } else {
            ((PJBaseActivity) activity).onTopModuleRightButtonClick();
        }
    }

    /**
     * cache ou montre le bouton ouvrant le panel
     */
    public void displayPanelKey(boolean show) {
        if (show) {
            // Unlike the check at the end of setData, this assumes the current layout has the
            // panel button.
            mOpenPanelBtn.setVisibility(View.VISIBLE);
        } else {
            mOpenPanelBtn.setVisibility(View.GONE);
        }
    }

    /**
     * The order of the constants is part of the argument format because the ordinal is stored;
     * inserting or reordering them changes which state an existing index selects.
     */
    public enum STATE {
        DEFAULT,
        DEFAULT_ONLY_TITLE,
        LR_FD,//ecran resultats + fiche descriptive
        SUMMARY_ROUTE,
        DETAILED_REVIEW,
        ONLY_TITLE_VALIDATE,
        DEFAULT_VALIDATE,
        TITLE_REMOVE,
        LEFT_ALIGNED_TITLE,
    }

    @Override
    public void onResume() {
        super.onResume();
        // Click listeners are only attached while the module is resumed.
        setOnClickListeners(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        setOnClickListeners(false);
    }

    protected void setData(Bundle arguments) {
        // When the key is absent the panel button is shown.
        boolean hasPanelKey = arguments.getBoolean(HAS_PANEL_KEY, true);
        String title, subTitle;

        switch (mState) {
            case DEFAULT:
                // DEFAULT hides the function icon; title and subtitle overwrite the layout text
                // only when present.
                mfunctionIcon.setVisibility(View.GONE);
                title = arguments.getString(TITLE_KEY);
                subTitle = arguments.getString(SUBTITLE_KEY);
                if (title != null) {
                    mTitleLabel.setText(title);
                }
                if (subTitle != null) {
                    mSubtitleLabel.setText(subTitle);
                }
                break;
            case DEFAULT_ONLY_TITLE:
                title = arguments.getString(TITLE_KEY);
                subTitle = arguments.getString(SUBTITLE_KEY);
                // Switches the title to regular, overriding the bold set in initializeView; only
                // the title is applied in this state.
                mTitleLabel.setTypeface(FontUtils.REGULAR);
                if (title != null) {
                    mTitleLabel.setText(title);
                }
                break;
            case LR_FD:
                mfunctionIcon.setVisibility(View.VISIBLE);
                mfunctionIcon.setImageResource(R.drawable.ico_search_lr);
                mfunctionIcon.setContentDescription(getString(R.string.find));
                // In this state the title and subtitle come from the current search, not from the
                // arguments.
                setHistorySearch();
                if (getResources().getBoolean(R.bool.is_config_tablet)) {
                    // On tablets the title is limited to half the device width
                    mTitleLabel.setMaxWidth(Constants.DEVICE_WIDTH / 2);
                }

                mContainer.findViewById(R.id.top_module_underline_image).setVisibility(View.VISIBLE);
                break;
            case SUMMARY_ROUTE:
                // The from and to labels exist only in the summary route layout; they are bold
                // while the title and subtitle become regular.
                TextView fromLabel = (TextView) mContainer.findViewById(R.id.top_module_from);
                fromLabel.setTypeface(FontUtils.BOLD);
                TextView toLabel = (TextView) mContainer.findViewById(R.id.top_module_to);
                toLabel.setTypeface(FontUtils.BOLD);
                mTitleLabel.setTypeface(FontUtils.REGULAR);
                mSubtitleLabel.setTypeface(FontUtils.REGULAR);

                title = arguments.getString(TITLE_KEY);
                subTitle = arguments.getString(SUBTITLE_KEY);
                // Unlike the other states, null strings are passed straight to setText, which
                // shows empty text.
                mTitleLabel.setText(title);
                mSubtitleLabel.setText(subTitle);
                break;
            case DETAILED_REVIEW:
                mfunctionIcon.setVisibility(View.VISIBLE);

                title = arguments.getString(TITLE_KEY);
                // Missing keys give a count of 0 and a rating of 0.0.
                int reviewTotal = arguments.getInt(SUBTITLE_KEY);
                double rating = arguments.getDouble(RATING_KEY);
                if (title != null) {
                    mTitleLabel.setText(title);
                }

                LinearLayout scoreLayout = (LinearLayout) mContainer.findViewById(R.id.top_module_reviews_item_rating);
                ResourcesUtils.fillReviews(scoreLayout, rating, R.color.black_1, reviewTotal, FontUtils.REGULAR, false, true);
                break;
            case ONLY_TITLE_VALIDATE:
                title = arguments.getString(TITLE_KEY);
                if (title != null) {
                    mTitleLabel.setTypeface(FontUtils.REGULAR);
                    mTitleLabel.setText(title);
                }
                // You always want to display the Valid button in this top module
                mfunctionIcon.setVisibility(View.VISIBLE);
                break;
            case DEFAULT_VALIDATE:
                mfunctionIcon.setVisibility(View.VISIBLE);
                title = arguments.getString(TITLE_KEY);
                subTitle = arguments.getString(SUBTITLE_KEY);
                if (title != null) {
                    mTitleLabel.setText(title);
                }
                if (subTitle != null) {
                    mSubtitleLabel.setText(subTitle);
                }
                break;
            case TITLE_REMOVE:
                title = arguments.getString(TITLE_KEY);
                mTitleLabel.setTypeface(FontUtils.REGULAR);
                if (title != null) {
                    mTitleLabel.setText(title);
                }
                break;
            case LEFT_ALIGNED_TITLE:
                title = arguments.getString(TITLE_KEY);
                mTitleLabel.setTypeface(FontUtils.REGULAR);
                if (title != null) {
                    mTitleLabel.setText(title);
                }
                break;
        }

        // Hide the panel button when there is no right panel
        if (mOpenPanelBtn != null) {
            // Applied after the switch, so it overrides any visibility a state set; HAS_PANEL_KEY
            // false hides the button.
            mOpenPanelBtn.setVisibility(hasPanelKey ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * set le field what
     */
    public void setHistorySearch() {
        // dataManager comes from the Module base class; with no current search both labels keep
        // their text.
        PJHistorySearch historyItem = dataManager.getCurrentSearch();
        if (historyItem != null) {
            mTitleLabel.setText(historyItem.readableWhat);

            // The branch order sets priority: a search with both isAroundCoords and isCoords set
            // shows the zone label, and a number search shows an empty subtitle even if
            // isEverywhere is also set.
            if (historyItem.isAroundCoords) {
                mSubtitleLabel.setText(R.string.in_this_zone_search_label);
            } else if (historyItem.isNumberSearch) {
                mSubtitleLabel.setText("");//if it's a number search, we don't display the provider
            } else if (historyItem.isEverywhere) {
                mSubtitleLabel.setText("France entière");
            } else if (historyItem.isCoords) {
                mSubtitleLabel.setText("Autour de moi");
            } else {
                mSubtitleLabel.setText(historyItem.readableWhere);
            }
        }
    }
}
