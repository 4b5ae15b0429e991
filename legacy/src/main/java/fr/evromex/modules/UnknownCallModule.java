/*
 * Lists stored unknown calls from a database cursor and lets the user search a tapped number or
 * clear the list. onCreateView opens an UnknownCallDBHelper and fills the ListView from it;
 * destroy closes that helper. A row tap sends a stat and hands the row's number to the host
 * UnknownCallActivity. deleteItems asks for confirmation, clears the calls through the unknown
 * call manager, and then reloads the list from the helper.
 */
package fr.evromex.modules;

import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.main.PJApplication;
import fr.evromex.main.UnknownCallActivity;
import fr.evromex.modules.adapter.UnknownCallAdapter;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.unknownCall.UnknownCallDBHelper;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.PJDialog;

public class UnknownCallModule extends Module implements View.OnClickListener {

    private ListView callList;
    private UnknownCallDBHelper dbHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.unknown_call, container, false);

        this.callList = (ListView) view.findViewById(R.id.unknown_call_list);
        // The empty view appears whenever the list has no adapter or an empty one.
        this.callList.setEmptyView(view.findViewById(android.R.id.empty));

        // Built on the application context; it is closed in destroy.
        this.dbHelper = new UnknownCallDBHelper(getActivity().getApplicationContext());

        displayListView();

        return view;
    }

    @NonNull
    @Override
    public NAME getName() {
        return NAME.UNKNOWN_CALL;
    }

    @Override
    public void setOnClickListeners(boolean enable) {

    }

    @Override
    protected void destroy() {
        dbHelper.close();
    }

    @Override
    public void onClick(View view) {
    }

    public void displayListView() {
        // Get all of the entries from the database
        Cursor cursor = this.dbHelper.fetchAllEntries();

        // With no rows the adapter is removed so the empty view shows; the item listener from an
        // earlier load is left in place.
        if (cursor.getCount() == 0) {
            callList.setAdapter(null);
        } else {
            UnknownCallAdapter adapter = new UnknownCallAdapter(getActivity().getApplicationContext(), cursor);
            callList.setAdapter(adapter);
            callList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parentView, View view, int position, long id) {
                    PJStatHelper.sendStat(PJApplication.getApplication().getString(R.string.find_missing_call_c));
                    // Relies on the adapter returning the Cursor as the row item;
                    // getColumnIndexOrThrow throws IllegalArgumentException if the number column
                    // is absent, and the cast requires the host to be UnknownCallActivity.
                    Cursor cursor = (Cursor) parentView.getItemAtPosition(position);
                    String phoneNumber = cursor.getString(cursor.getColumnIndexOrThrow("number"));
                    ((UnknownCallActivity) getActivity()).launchSearch(phoneNumber);
                }
            });
        }
    }

    public void deleteItems() {
        PJDialog.Builder dialogBuilder = PJDialog.createPJDialogBuilder(
                getActivity(),
                FontUtils.REGULAR,
                FontUtils.REGULAR,
                FontUtils.REGULAR,
                FontUtils.BOLD
        );
        dialogBuilder.setMessage(R.string.clear_unknown_call_list);
        dialogBuilder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialogBuilder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The list shown here is not reloaded by this method.
                clearUnknownCalls();
                // Re-queries the helper; if the clear removed every row the count is zero, so the
                // adapter is detached and the empty view shows.
                displayListView();
                dialog.dismiss();
            }
        });
        PJDialog alertDialog = dialogBuilder.create();
        // Back or an outside tap closes the dialog without clearing anything.
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    private void clearUnknownCalls() {
        ServiceLocator.create()
                .findApplicationConfiguration()
                .getUnknownCallManager().clearUnknownCalls();
    }
}
