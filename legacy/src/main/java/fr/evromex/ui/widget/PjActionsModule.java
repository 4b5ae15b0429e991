/*
 * A bottom sheet dialog that shows a title, a description and a three-column grid of actions. The
 * Builder puts these into the fragment's arguments Bundle, and onCreate reads them back, so they
 * come back when the fragment is recreated. onCreateView binds the views and fills an adapter with
 * the actions. A tap on an item lets the item handle itself or else launches its intent and closes
 * the sheet.
 */
package fr.evromex.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evromex.R;

import fr.evromex.ui.PJTextView;
import fr.evromex.ui.util.recyclerview.OnItemClickListener;
import fr.evromex.ui.util.recyclerview.PJRecyclerView;
import fr.evromex.ui.util.recyclerview.SimpleArrayAdapter;
import fr.evromex.ui.widget.holder.ActionItemViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PjActionsModule extends BottomSheetDialogFragment {

    //region constants
    public static final String TAG = "PjActionsModule";

    /**
     * Argument keys shared by the Builder, which writes them, and loadArguments, which reads them.
     */
    private static final String TITLE_KEY = "TITLE";
    private static final String CONTENT_KEY = "CONTENT";
    private static final String INTENT_KEY = "INTENT";
    /**
     * Number of grid columns. For example, 7 actions lay out as rows of 3, 3 and 1.
     */
    private static final int SPAN_COUNT = 3;
    //endregion

    //region Fields & binding
    @BindView(R.id.bottom_sheet_title)
    PJTextView mTitleView;

    @BindView(R.id.bottom_sheet_content)
    PJTextView mDescriptionView;

    @BindView(R.id.bottom_sheet_recycler_view)
    PJRecyclerView mRecyclerView;

    private CharSequence title;
    private CharSequence content;
    private List<ActionItem> actions;
    //endregion

    //region Lifecycle
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments here so that the fields are set before onCreateView uses them.
        loadArguments();
    }

    private void loadArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            // An instance made without the Builder has no arguments and fails here.
            throw new IllegalStateException("Use builder to create PjActionsModule do not call default constructor");
        }

        // The Builder leaves out empty titles and descriptions, and both then read back as "".
        title = arguments.getCharSequence(TITLE_KEY, "");
        content = arguments.getCharSequence(CONTENT_KEY, "");
        if (arguments.containsKey(INTENT_KEY)) {
            actions = arguments.getParcelableArrayList(INTENT_KEY);
        } else {
            // The Builder leaves out a null or empty list, so a missing key means no actions.
            actions = Collections.emptyList();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.app_chooser_bottom_sheet, container, false);
        // Binds the three fields to views inside the inflated layout, so they are set before the
        // text is applied below.
        ButterKnife.bind(this, view);
        mTitleView.setText(title);
        mDescriptionView.setText(content);
        SimpleArrayAdapter<ActionItem> mAdapter = new SimpleArrayAdapter<>(view.getContext(),
                ActionItemViewHolder.getDefaultItemLayoutId(),
                ActionItemViewHolder.creator());

        mAdapter.addItems(actions);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                //noinspection unchecked
                onActionItemClick((ActionItem) item, position);
            }

            public void onActionItemClick(ActionItem item, int position) {
                // An item that returns true keeps the sheet open, and handling is left entirely to
                // it.
                boolean actionHandled = item.onActionClicked(getContext());
                if (!actionHandled) {
                    Intent intent = item.getTargetIntent(getContext());
                    if (intent != null) {
                        startActivity(intent);
                    }

                    // Dismisses even when no intent was given. The state-loss variant does not
                    // fail if the host's state has already been saved.
                    dismissAllowingStateLoss();
                }
            }
        });

        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), SPAN_COUNT));
        mRecyclerView.setAdapter(mAdapter);
        return view;
    }
    //endregion

    //region public interface
    public interface ActionItem extends Parcelable {
        @NonNull
        Drawable getIcon(@NonNull Context context);

        @NonNull
        CharSequence getTitle(@NonNull Context context);

        /**
         * @return true if the action has been handled
         */
        boolean onActionClicked(@NonNull Context context);

        @Nullable
        Intent getTargetIntent(@NonNull Context context);
    }

    /**
     * Collects the values and writes only the ones that are set and non-empty into one Bundle,
     * which build attaches to a new fragment.
     */
    public static class Builder {
        private CharSequence title;
        private CharSequence description;
        private ArrayList<? extends ActionItem> actionList;
        private Bundle arguments = new Bundle();

        public PjActionsModule build() {
            if (!TextUtils.isEmpty(title)) {
                arguments.putCharSequence(TITLE_KEY, title);
            }

            if (!TextUtils.isEmpty(description)) {
                arguments.putCharSequence(CONTENT_KEY, description);
            }

            if (actionList != null && !actionList.isEmpty()) {
                arguments.putParcelableArrayList(INTENT_KEY, actionList);
            }

            PjActionsModule instance = new PjActionsModule();
            instance.setArguments(arguments);
            return instance;
        }

        public Builder setActionList(@Nullable ArrayList<? extends ActionItem> actionList) {
            this.actionList = actionList;
            return this;
        }

        public Builder setDescription(@Nullable CharSequence description) {
            this.description = description;
            return this;
        }

        public Builder setTitle(@Nullable CharSequence title) {
            this.title = title;
            return this;
        }
    }
    //endregion
}
