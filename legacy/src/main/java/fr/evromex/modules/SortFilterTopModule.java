/*
 * A top bar module for a sort and filter screen. It has two modes, chosen by whether the arguments
 * carry a PJFilter under "KEY_FILTER". Without a filter, the title shows a pluralised count of
 * responses and the back button stays hidden. With a filter, the title shows the filter's label
 * and the back button is visible. The progress methods swap the title for a spinner and back
 * again. Clicks go to the hosting activity through ISortFilterTopModule, with listeners attached
 * in onResume and removed in onPause.
 */
package fr.evromex.modules;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.interfaces.IModuleEnableTouchEvent;
import fr.evromex.models.PJFilter;
import fr.evromex.modules.interfaces.ISortFilterTopModule;
import fr.evromex.utils.FontUtils;

public class SortFilterTopModule extends Module implements View.OnClickListener, IModuleEnableTouchEvent {

    /**
     * Count treated as having nothing to show: onResume skips the title update when the shared
     * count equals it, and setEnableTouchEvent writes it as the displayed count.
     */
    public static final int NO_RESULT = 0;

    protected ImageButton mBackButton;
    protected View mContainer;
    protected ProgressBar mProgressBar;
    protected TextView mTitleLabel;
    /**
     * Stays null in count mode and is set only by readFilterAndSetTitle; showReset and
     * hideProgressBarAndShowResponsesNumber branch on it.
     */
    protected PJFilter mFilter;
    protected TextView mResetLabel;
    protected TextView mValidateButton;

    /**
     * args may hold a PJFilter under "KEY_FILTER", which switches the module into filter mode.
     */
    public static SortFilterTopModule newInstance(Bundle args) {
        SortFilterTopModule sortFilterModule = new SortFilterTopModule();
        sortFilterModule.setArguments(args);
        return sortFilterModule;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Views must be inflated before initViews binds them, and initViews must run before
        // readFilterAndSetTitle, which writes into those views.
        mContainer = inflater.inflate(R.layout.sort_filter_top_module, container, false);

        initViews();
        readFilterAndSetTitle();

        return mContainer;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only in count mode is the title refreshed, from sortFilterTaskData.mCount rather than
        // the lrFDTotal used at creation; a zero count keeps the earlier title.
        if (mFilter == null) {
            if (dataManager.dataHolder.sortFilterTaskData.mCount != NO_RESULT) {
                showResponsesNumber(dataManager.dataHolder.sortFilterTaskData.mCount);
            }

        }
        // Paired with onPause, so clicks are handled only while the module is resumed.
        setOnClickListeners(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        setOnClickListeners(false);
    }

    private void initViews() {
        mResetLabel = (TextView) mContainer.findViewById(R.id.sort_filter_reset);
        mTitleLabel = (TextView) mContainer.findViewById(R.id.sort_filter_top_module_title);
        mValidateButton = (TextView) mContainer.findViewById(R.id.sort_filter_top_module_function_icon);
        mBackButton = (ImageButton) mContainer.findViewById(R.id.sort_filter_top_module_back);
        mProgressBar = (ProgressBar) mContainer.findViewById(R.id.sort_filter_top_module_progress);

        // TYPEFACE
        mResetLabel.setTypeface(FontUtils.REGULAR);
        mTitleLabel.setTypeface(FontUtils.REGULAR);
        mValidateButton.setTypeface(FontUtils.BOLD);

        // RESET text
        mResetLabel.setVisibility(View.GONE);
    }

    /**
     * Montre le reset seulement si aucun filtre
     */
    public void showReset() {
        if (mFilter == null) {
            mResetLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * cache le reset
     */
    public void hideReset() {
        mResetLabel.setVisibility(View.GONE);
    }

    /**
     * While loading, back is disabled as well as hidden, so the user cannot leave mid-request;
     * hideProgressBarAndShowResponsesNumber re-enables it.
     */
    public void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
        mTitleLabel.setVisibility(View.GONE);
        mBackButton.setEnabled(false);
        mBackButton.setVisibility(View.GONE);
    }

    public void hideProgressBarAndShowResponsesNumber(int count) {
        mProgressBar.setVisibility(View.GONE);
        mBackButton.setEnabled(true);
        mTitleLabel.setVisibility(View.VISIBLE);

        // In filter mode the count is ignored and the filter label stays as the title.
        if (mFilter == null) {
            showResponsesNumber(count);
        } else {
            mBackButton.setVisibility(View.VISIBLE);
        }

    }

    private void showResponsesNumber(int responsesNumber) {
        // getQuantityString picks the plural form from responsesNumber and also formats the same
        // number into the text, so 1 and 5 can read differently.
        mTitleLabel.setText(getResources().getQuantityString(R.plurals.lr_module_nb_responses, responsesNumber, responsesNumber));
    }

    private void readFilterAndSetTitle() {
        // Null arguments and a missing filter both lead to count mode.
        if (getArguments() == null || getArguments().getParcelable("KEY_FILTER") == null) {
            showResponsesNumber(dataManager.dataHolder.lrCITaskData.lrFDTotal);
            mBackButton.setVisibility(View.GONE);
        } else {
            mFilter = getArguments().getParcelable("KEY_FILTER");
            mTitleLabel.setText(mFilter.mLabel);
            mBackButton.setVisibility(View.VISIBLE);
            mTitleLabel.setPadding(0, 0, 0, 0);
        }

        ((ISortFilterTopModule) getActivity()).refreshReset();
    }

    @NonNull
    @Override
    public NAME getName() {
        return NAME.SORT_FILTER_TOP_MODULE;
    }

    @Override
    public void setOnClickListeners(boolean enable) {
        // Passing null detaches the module from all three views.
        View.OnClickListener listener = enable ? this : null;
        mResetLabel.setOnClickListener(listener);
        mValidateButton.setOnClickListener(listener);
        mBackButton.setOnClickListener(listener);
    }

    @Override
    protected void destroy() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sort_filter_top_module_back:
                if (getActivity() instanceof ISortFilterTopModule) {
                    ((ISortFilterTopModule) getActivity()).onBackClick();
                }
                break;
            // The validate control forwards the same onBackClick call as the back button.
            case R.id.sort_filter_top_module_function_icon:
                if (getActivity() instanceof ISortFilterTopModule) {
                    ((ISortFilterTopModule) getActivity()).onBackClick();
                }
                break;
            case R.id.sort_filter_reset:
                if (getActivity() instanceof ISortFilterTopModule) {
                    ((ISortFilterTopModule) getActivity()).onResetClick();
                    mResetLabel.setVisibility(View.GONE);
                    // After a reset, the title falls back to the initial count kept in
                    // lrCITaskData.mInitialSortFilterData.
                    showResponsesNumber(dataManager.dataHolder.lrCITaskData.mInitialSortFilterData.mCount);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setEnableTouchEvent(boolean isEnable) {
        // Enabling only re-enables validate; disabling also resets the bar to a visible title with
        // a zero count and hides the spinner and reset label.
        if (isEnable) {
            mValidateButton.setEnabled(isEnable);
        } else {
            mProgressBar.setVisibility(View.GONE);
            mResetLabel.setVisibility(View.GONE);
            mTitleLabel.setVisibility(View.VISIBLE);
            showResponsesNumber(NO_RESULT);
            mValidateButton.setEnabled(isEnable);
        }
    }

}
