/*
 * Sends mail through the system chooser and builds dialog builders that show one address or a list
 * of addresses. sendMail turns an address, subject and body into a mailto URI and hands it to
 * whichever mail app the user picks. createMailPopUp with a list uses the single-address variant
 * for exactly one entry, and otherwise shows a ListView fed by MailPopupAdapter. Every row comes
 * from the same layout with a MailItemHolder stored as its tag, and bindMail reads that holder
 * back. A click listener can therefore call getTag on the clicked view to get the address.
 */
package fr.evromex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evromex.R;

import java.util.ArrayList;

public class MailUtils {

    private static final String MAILTO_SCHEME="mailto:";
    private static final String SUBJECT_PARAM="subject=";
    private static final String BODY_PARAM="body=";
    private static final String QUERY_START="?";
    private static final String PARAM_SEPARATOR="&";
    private static final String CHOOSER_TITLE="Choisissez votre client E-mail";

    // ----------------------------------------------
    /**
     * Send an email
     * 
     * @param activity
     * @param to
     * @param subject
     * @param message
     */
    public static void sendMail(final Activity activity, final String to, final String subject, final String message) {

        // A null activity or empty address starts nothing and only prints a stack trace. A null or
        // empty subject or message is simply left out of the URI.
        if ((activity != null) && (!TextUtils.isEmpty(to))) {

            // Build the uri
            final StringBuilder sb = new StringBuilder(MAILTO_SCHEME);
            // The address is appended as given, without encoding, while subject and body go
            // through Uri.encode.
            sb.append(to);
            String separator = QUERY_START;
            if (!TextUtils.isEmpty(subject)) {
                sb.append(separator).append(SUBJECT_PARAM).append(Uri.encode(subject));
                separator = PARAM_SEPARATOR;
            }
            if (!TextUtils.isEmpty(message)) {
                sb.append(separator).append(BODY_PARAM).append(Uri.encode(message));
            }

            // Create the intent
            final Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse(sb.toString()));

            // Call the activity
            activity.startActivity(Intent.createChooser(i, CHOOSER_TITLE));
        } else {
            (new Exception()).printStackTrace();
        }
    }

    // ----------------------------------------------
    public static final String EMAIL_PATTERN = Patterns.EMAIL_ADDRESS.toString();

    // ----------------------------------------------
    /**
     * Create a popup listing all the emails of a listing
     * 
     * @param activity
     * @param list
     * @param onItemClickListener
     */
    public static PJDialog.Builder createMailPopUp(final Activity activity, final ArrayList<String> list,
            final AdapterView.OnItemClickListener onItemClickListener) {

        PJDialog.Builder dialogBuilder;
        // An empty list does not fail here; it falls through to the list branch and gives a dialog
        // with no rows.
        if (list.size() == 1) {

            // Just one mail : 1 text has to be displayed
            dialogBuilder = createMailPopUp(activity, list.get(0), onItemClickListener);
        } else {

            // Multiple mails : display them into a list
            final Context applicationContext = activity.getApplicationContext();

            // The list view and its adapter are built on the application context, and only the
            // dialog builder receives the activity.
            final ListView listView = new ListView(applicationContext);
            listView.setDivider(applicationContext.getResources().getDrawable(R.color.grey_3));
            listView.setDividerHeight(applicationContext.getResources().getDimensionPixelSize(
                    R.dimen.listview_divider_height));

            // Create the mails adapter
            final MailPopupAdapter mailPopupAdapter = new MailPopupAdapter(applicationContext);
            // setData copies the elements into the adapter's own list, so later changes to the
            // caller's list do not show in the popup.
            mailPopupAdapter.setData(list);
            listView.setAdapter(mailPopupAdapter);

            // Add the listener
            listView.setOnItemClickListener(onItemClickListener);

            // Create the dialog

            dialogBuilder = PJDialog.createPJDialogBuilder(activity, FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.BOLD);
            // The builder is returned with its title, content and cancelable flag set, for the
            // caller to show.
            dialogBuilder.setTitle(R.string.fd_popup_tel_title_more_mails).setContentView(listView).setCancelable(true);
        }

        return dialogBuilder;
    }

    // ----------------------------------------------
    /**
     * Create a popup displaying an email
     * 
     * @param activity
     * @param mail
     * @param onItemClickListener
     */
    public static PJDialog.Builder createMailPopUp(final Activity activity, final String mail,
            final AdapterView.OnItemClickListener onItemClickListener) {

        // Create the view
        final View view = createMailItemView(activity.getApplicationContext(), mail);
        // This adapts a plain view click to the AdapterView listener signature so one listener
        // serves both popups. The listener then receives a null parent, position 0 and the row
        // view's id.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
			public void onClick(View v) {
                //noinspection ConstantConditions
                onItemClickListener.onItemClick(null, v, 0, v.getId());
            }
        });

        // Create the dialog
        final PJDialog.Builder dialogBuilder = PJDialog.createPJDialogBuilder(activity, FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.BOLD);
        dialogBuilder.setTitle(R.string.fd_popup_tel_title_one_mail).setContentView(view).setCancelable(true);
        return dialogBuilder;
    }

    // ----------------------------------------------
    private static View createMailItemView(final Context context, final String mail) {
        // Get an inflater
        final LayoutInflater layoutInflater = LayoutInflater.from(context);

        // Set the views
        final View view = layoutInflater.inflate(R.layout.fd_module_popup_mail_item, null);
        // The holder must be tagged before bindMail runs, because bindMail casts the view's tag
        // back to MailItemHolder.
        view.setTag(new MailItemHolder(view));

        bindMail(view, mail);

        return view;
    }

    // ----------------------------------------------
    // ----------------------------------------------
    private static void bindMail(final View view, final String mail) {
        // A null or empty address leaves the holder's text and stored address as they were.
        if (!TextUtils.isEmpty(mail)) {
            final MailItemHolder fdMailItemHolder = (MailItemHolder) view.getTag();
            fdMailItemHolder.setMail(mail);
        }
    }

    // ----------------------------------------------
    public static final class MailPopupAdapter extends BaseAdapter {

        private LayoutInflater inflater;

        /**
         * The adapter owns this list and replaces its contents only through setData.
         */
        private ArrayList<String> items = new ArrayList<>();

        protected MailPopupAdapter(final Context context) {
            inflater = LayoutInflater.from(context);
        }

        // ----------------------------------------------
        protected void setData(final ArrayList<String> list) {
            // Clearing before adding makes each call replace the rows instead of appending to
            // them.
            items.clear();
            items.addAll(list);
        }

        // ----------------------------------------------
        @Override
        public int getCount() {
            return items.size();
        }

        // ----------------------------------------------
        @Override
        public String getItem(final int position) {
            return items.get(position);
        }

        // ----------------------------------------------
        @Override
        public long getItemId(final int position) {
            // The id is the position itself, which is the id passed to the item click listener.
            return position;
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {

            View view = convertView;
            // A holder is created and tagged only when a view is freshly inflated. A recycled view
            // keeps its holder and is simply rebound with the new address below.
            if (view == null) {

                // Inflate
                view = inflater.inflate(R.layout.fd_module_popup_mail_item, null);

                // Tag
                view.setTag(new MailItemHolder(view));

            }

            // Mail item holder
            bindMail(view, getItem(position));

            return view;
        }
    }

    // ----------------------------------------------
    public static final class MailItemHolder {

        private TextView mailView;
        protected String mail;

        protected MailItemHolder(View v) {
            // The TextView is looked up once and gets the regular typeface, so binding a row only
            // sets its text.
            mailView = (TextView)v.findViewById(R.id.fd_module_popup_mail_item_mail);
            mailView.setTypeface(FontUtils.REGULAR);
        }

        // ----------------------------------------------
        protected void setMail(final String mailArg) {
            // The visible text and the stored address are updated together, so getMail always
            // matches what the row shows.
            mailView.setText(mailArg);
            this.mail = mailArg;
        }

        // ----------------------------------------------
        public String getMail() {
            return mail;
        }
    }
}
