/*
 * Shows a dialog listing activities from which the user picks one. The host activity is told which
 * activity was chosen, or that the choice was cancelled. `newInstance` stores the list in the
 * arguments. `onCreateView` copies it into `activities`, hands it to an `ActivityChooserAdapter`
 * and sends a statistics event. A row click reads the `PJActivity` from the clicked row's tag,
 * passes it to the host, and then dismisses the dialog. The host is captured as the delegate in
 * `onAttach`, which rejects hosts that do not implement the delegate interface, and it is released
 * in `onDetach`.
 */
package fr.evromex.ui.contribution.review;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evromex.R;

import fr.evromex.models.PJActivity;
import fr.evromex.modules.adapter.ActivityChooserAdapter;
import fr.evromex.stats.PJStatHelper;

import java.util.ArrayList;

public class ReviewActivitiesChooserDialogFragment extends DialogFragment implements AdapterView.OnItemClickListener {
    private static String activityListKey = "list_activity_key";
    /**
     * Receives the argument list in `onCreateView`; the adapter is built over this field.
     */
    private ArrayList<PJActivity> activities = new ArrayList<>();

    public static ReviewActivitiesChooserDialogFragment newInstance(ArrayList<PJActivity> activities) {
        ReviewActivitiesChooserDialogFragment dialogFragment = new ReviewActivitiesChooserDialogFragment();
        final Bundle bundle = new Bundle();
        // The list is stored as a `Serializable` in the argument bundle, so it is restored with
        // the fragment when the framework recreates it.
        bundle.putSerializable(activityListKey, activities);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * Implemented by the host activity; exactly one of the two methods is called per pick or per
     * cancel.
     */
    public interface ReviewActivitiesChooserDelegate {
        void onPjActivityChosen(PJActivity chosenPjActivity);

        void onChoosePjActivityCanceled();
    }

    private ListView activityList;
    private ReviewActivitiesChooserDelegate delegate;

    @Override
    @Nullable
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final View view = inflater.inflate(R.layout.create_review_new_activity_chooser, container, false);
        activityList = (ListView) view.findViewById(R.id.create_review_change_activity_list);

        final Bundle bundle = getArguments();
        // Missing arguments or a missing list leave `activities` empty, and the dialog then shows
        // no rows.
        if (bundle != null) {
            final ArrayList<PJActivity> tempActivites = (ArrayList<PJActivity>) bundle.getSerializable(activityListKey);
            if (tempActivites != null) {
                activities.addAll(tempActivites);
            }
        }

        final ActivityChooserAdapter adapter = new ActivityChooserAdapter(activityList.getContext());
        adapter.setData(activities);
        activityList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        activityList.setOnItemClickListener(this);

        // The statistics event is sent each time the view is created, not only when the dialog is
        // first shown.
        PJStatHelper.sendStat(getString(R.string.review_multi_column_d));
        return view;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // The item comes from the clicked row's tag, not from the adapter by position. A row with
        // no `PJActivity` tag dismisses the dialog without reporting a choice.
        final PJActivity data = (PJActivity) view.getTag();
        if (data != null) {
            delegate.onPjActivityChosen(data);
        }
        // The dialog is dismissed whether or not a choice was reported.
        dismiss();
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);

        // Fails fast at attach time, so every later callback can cast-free use `delegate`.
        if (!(activity instanceof ReviewActivitiesChooserDelegate)) {
            throw new IllegalArgumentException("Host activity must implement ReviewActivitiesChooserDelegate");
        } else {
            this.delegate = (ReviewActivitiesChooserDelegate) activity;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Dialog);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        delegate = null;
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        super.onCancel(dialog);
        // Reports a dismissal by back press or an outside touch; a pick in `onItemClick` goes
        // through `dismiss` instead.
        delegate.onChoosePjActivityCanceled();
    }


}
