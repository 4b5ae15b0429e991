/*
 * Shows the mosaic configuration screen for a home-screen widget and lets the user reorder its
 * tiles. onCreateView inflates the layout, binds the header and the two buttons, then fills a
 * DynamicGridView through an adapter. The adapter's items come from WidgetMosaicDataProvider,
 * keyed by the app widget id found in the fragment arguments. onResume puts the grid into edit
 * mode and onPause leaves it. Cancel goes back, and register hands off to the hosting activity,
 * which can read the arranged items through getListMosaicItem.
 */
package fr.evromex.widget.module;

import android.appwidget.AppWidgetManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.evromex.R;
import com.evromex.shared.mosaic.MosaicItem;

import fr.evromex.modules.Module;
import fr.evromex.ui.gridview.DynamicGridView;
import fr.evromex.utils.FontUtils;
import fr.evromex.widget.adapter.WidgetMosaicModuleAdapter;
import fr.evromex.widget.interfaces.IWidgetMosaicModule;
import fr.evromex.widget.models.WidgetMosaicDataProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Module mosaique
 */
public class WidgetMosaicModule extends Module implements View.OnClickListener {

    // ******************Variables********************
    protected DynamicGridView mDynamicGridView;
    /**
     * Built once and kept across view re-creations. Its items are the live, reorderable list that
     * getListMosaicItem reads.
     */
    public WidgetMosaicModuleAdapter mAdapter;
    protected ArrayList<MosaicItem> mosaicDatasource;
    /**
     * Static, so one value is shared by every instance. It is overwritten from resources each time
     * a view is created.
     */
    protected static int NB_COLUMNS = 3;
    private View rootView;
    private Button registerButton;
    private Button cancelButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Read before initiliazeAdapter runs, because the adapter is built with this column count.
        NB_COLUMNS = getResources().getInteger(R.integer.widget_mosaic_module_column_number);
        rootView = inflater.inflate(R.layout.widget_mosaic_module, container, false);

        // Must run before initiliazeAdapter, which uses mDynamicGridView set here.
        bindViews(inflater);
        initiliazeAdapter();

        return rootView;
    }

    // *******************Bind***********************

    private void bindViews(LayoutInflater inflater) {
        // Header
        mDynamicGridView = (DynamicGridView) rootView.findViewById(R.id.widget_mosaic_gridview);
        TextView title = (TextView) rootView.findViewById(R.id.widget_mosaic_title);
        title.setTypeface(FontUtils.REGULAR);
        title.setText(R.string.widget_mosaic_configuration_title);
        ((TextView) rootView.findViewById(R.id.widget_mosaic_subtitle)).setTypeface(FontUtils.REGULAR);
        // The settings button of the shared header layout is hidden on this screen.
        rootView.findViewById(R.id.widget_mosaic_imagebutton_settings).setVisibility(View.GONE);

        //Buttons
        cancelButton = (Button) rootView.findViewById(R.id.widget_mosaic_cancel);
        cancelButton.setTypeface(FontUtils.REGULAR);
        cancelButton.setOnClickListener(this);

        registerButton = (Button) rootView.findViewById(R.id.widget_mosaic_register);
        registerButton.setTypeface(FontUtils.BOLD);
        registerButton.setOnClickListener(this);
    }

    /**
     * Creates the adapter only when none exists, and loads the data source only when it is still
     * null. On first use the arguments must be set, and they should hold EXTRA_APPWIDGET_ID;
     * Bundle.getInt returns 0 when that key is absent.
     */
    protected void initiliazeAdapter() {
        if (mAdapter == null) {
            if (mosaicDatasource == null) {
                Bundle bundle = getArguments();
                mosaicDatasource = WidgetMosaicDataProvider.provideWidgetMosaicData(getActivity().getApplicationContext(),
                        bundle.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID));
            }
            mAdapter = new WidgetMosaicModuleAdapter(mDynamicGridView.getContext(), mosaicDatasource, NB_COLUMNS);
        }

        // Re-attached every time because the grid view is new after each inflate, while the
        // adapter survives.
        mDynamicGridView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NAME getName() {
        return NAME.MOSAIC;
    }


    @Override
    public void setOnClickListeners(boolean isSet) {
        // With isSet false, null is passed for both buttons to the inherited helper.
        setOnClickListener(cancelButton, (isSet)?this:null);
        setOnClickListener(registerButton, (isSet)?this:null);
    }

    @Override
    public void onResume() {
        super.onResume();

        setOnClickListeners(true);

        mAdapter.notifyDataSetChanged();
        // Edit mode starts 500 ms after resume instead of at once. onPause stops it again.
        mDynamicGridView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mDynamicGridView.startEditMode();
            }
        }, 500);
    }

    @Override
    public void onPause() {
        super.onPause();
        mDynamicGridView.stopEditMode();
    }

    @Override
    protected void destroy() {

    }

    /**
     * Copies the adapter's items in their current order and skips null cells; for example, [A,
     * null, B] gives [A, B]. Each non-null item is cast to MosaicItem.
     */
    public ArrayList<MosaicItem> getListMosaicItem()
    {
        List<Object> mItems = mAdapter.getItems();
        ArrayList<MosaicItem> result = new ArrayList<MosaicItem>();

        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i) != null) {
                result.add((MosaicItem) mItems.get(i));
            }
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.widget_mosaic_cancel:
                getActivity().onBackPressed();
                break;

            case R.id.widget_mosaic_register:
                ((IWidgetMosaicModule)getActivity()).onRegisterClick(v.getContext());
                break;

            default:
                break;
        }
    }
}
