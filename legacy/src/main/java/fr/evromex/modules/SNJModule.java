/*
 * Form for sending a message with a name, a phone number and an optional message. onCreateView
 * reads the maximum lengths from integer resources, then finds views, styles labels and wires text
 * watchers. The watchers refresh the remaining-character counters and the clear buttons, and they
 * report through Delegate whether the host's validate action is enabled. That enabled state only
 * needs non-empty name and phone. sendNJ, called from outside, runs the full check. On success it
 * shows a loading dialog and hands the "snj" argument, the cleaned phone, the name and the message
 * to SNJActivity. Otherwise it shows a required-fields dialog.
 */
package fr.evromex.modules;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.main.SNJActivity;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.PJDialog;
import fr.evromex.utils.PJLoadingDialog;
import fr.evromex.utils.PJUtils;
import fr.evromex.utils.span.CustomTypeFaceSpan;

public class SNJModule extends Module implements View.OnClickListener {

    private EditText nameField;
    private EditText phoneField;
    private EditText msgField;
    private TextView phoneLabel;
    private TextView nameLabel;
    private TextView nameRemaining;
    private TextView msgRemaining;
    private TextView maxSmsLabel;
    private ImageButton nameClearButton;
    private ImageButton phoneClearButton;

    /**
     * Stays 0 until onCreateView reads the resources; it must be set before initViews, which uses
     * it for the initial counters.
     */
    private int nameMaxLength = 0;
    private int msgMaxLength = 0;

    /**
     * Marker inside the label strings that gets superscript styling; its three characters match
     * the fixed +3 span length in setSuperscriptLabel.
     */
    final private static String SUPERSCRIPT_MARK = "(1)";
    /**
     * Phone numbers starting with this prefix are rejected by isFormValid.
     */
    final private static String INVALID_PREFIX = "08";

    @Override
    public View onCreateView(LayoutInflater aInflater, ViewGroup aContainer,
                             Bundle savedInstanceState) {
        super.onCreateView(aInflater, aContainer, savedInstanceState);
        msgMaxLength = getResources().getInteger(R.integer.snj_msg_max_length);
        nameMaxLength = getResources().getInteger(R.integer.snj_name_max_length);
        View view = aInflater.inflate(R.layout.snj_module, aContainer, false);
        initViews(view);
        // With both fields empty, this reports the validate action as disabled.
        updateSendNjBtnState();
        return view;
    }

    private void initViews(View view) {
        final Resources resources = getResources();
        // findViews assigns the fields that setupStaticText and attachTextWatchers use, so it must
        // run first.
        findViews(view);
        setupStaticText(resources);
        attachTextWatchers(resources);
    }

    private void attachTextWatchers(final Resources resources) {
        nameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The name watcher refreshes its counter, shows the clear button only when the
                // text is non-empty, and re-evaluates the validate state.
                setRemainingText(resources, s.toString(), nameRemaining, nameMaxLength);
                if (s.length() > 0) {
                    nameClearButton.setVisibility(View.VISIBLE);
                } else {
                    nameClearButton.setVisibility(View.INVISIBLE);
                }
                updateSendNjBtnState();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The message watcher only updates its counter; the message never affects the validate
        // state.
        msgField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                setRemainingText(resources, s.toString(), msgRemaining, msgMaxLength);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        phoneField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The phone watcher re-evaluates the validate state, then toggles its clear
                // button.
                updateSendNjBtnState();
                if (s.length() > 0) {
                    phoneClearButton.setVisibility(View.VISIBLE);
                } else {
                    phoneClearButton.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        nameClearButton.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                // Clearing fires the name watcher, which hides the clear button and disables
                // validation.
                nameField.setText("");
             }
         }
        );
        phoneClearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    phoneField.setText("");
                }
            }
        );
        // Format phone numbers as they are typed
        phoneField.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

        PhoneNumberUtils.formatNumber(phoneField.getText().toString());
    }

    private void setupStaticText(final Resources resources) {
        SpannableString sms = new SpannableString(
                resources.getString(R.string.snj_sms_max_label));
        // Bold and 1.1x size cover the first six characters, so the label string must be at least
        // six characters long.
        sms.setSpan(new CustomTypeFaceSpan("", FontUtils.BOLD), 0, 6,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sms.setSpan(new RelativeSizeSpan(1.1f), 0, 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        maxSmsLabel.setText(sms);

        setSuperscriptLabel(resources.getString(R.string.snj_name_label), nameLabel);
        setSuperscriptLabel(resources.getString(R.string.snj_phone_label), phoneLabel);

        SpannableString spannableMsgHint = new SpannableString(getString(R.string.snj_msg_hint));
        // The whole hint is coloured grey.
        spannableMsgHint.setSpan(new ForegroundColorSpan(resources.getColor(R.color.grey_1)), 0,
                spannableMsgHint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        msgField.setHint(spannableMsgHint);

        // With empty text, both counters start at their maximum lengths.
        setRemainingText(resources, "", nameRemaining, nameMaxLength);
        setRemainingText(resources, "", msgRemaining, msgMaxLength);
    }

    private void findViews(View view) {
        // contactLabel, msgLabel and requiredDescLabel stay local because they are only given a
        // typeface.
        TextView contactLabel = (TextView) view.findViewById(R.id.snj_form_contact);
        maxSmsLabel = (TextView) view.findViewById(R.id.snj_max_sms_label);
        nameLabel = (TextView) view.findViewById(R.id.snj_form_name_label);
        nameRemaining = (TextView) view.findViewById(R.id.snj_form_name_remaining);
        phoneLabel = (TextView) view.findViewById(R.id.snj_form_phone_label);
        TextView msgLabel = (TextView) view.findViewById(R.id.snj_form_msg_label);
        msgRemaining = (TextView) view.findViewById(R.id.snj_form_msg_remaining);

        TextView requiredDescLabel = (TextView) view.findViewById(R.id.snj_form_required_desc_label);

        nameField = (EditText) view.findViewById(R.id.snj_form_name);
        phoneField = (EditText) view.findViewById(R.id.snj_form_phone);
        msgField = (EditText) view.findViewById(R.id.snj_form_msg);

        nameClearButton = (ImageButton) view.findViewById(R.id.snj_form_name_clear);
        phoneClearButton = (ImageButton) view.findViewById(R.id.snj_form_phone_clear);

        contactLabel.setTypeface(FontUtils.REGULAR);
        maxSmsLabel.setTypeface(FontUtils.REGULAR);
        nameLabel.setTypeface(FontUtils.BOLD);
        nameRemaining.setTypeface(FontUtils.REGULAR);
        phoneLabel.setTypeface(FontUtils.BOLD);
        msgLabel.setTypeface(FontUtils.BOLD);
        msgRemaining.setTypeface(FontUtils.REGULAR);
        requiredDescLabel.setTypeface(FontUtils.REGULAR);

        nameField.setTypeface(FontUtils.REGULAR);
        phoneField.setTypeface(FontUtils.REGULAR);
        msgField.setTypeface(FontUtils.REGULAR);
    }

    private void setRemainingText(Resources resources, final String text, TextView textView,
                                  int maxLength) {
        // Example: max 30 with 12 characters gives "18". The value goes negative when the text is
        // longer than the max, because no cap is applied here.
        String remaining = "" + (maxLength - text.length());
        String label = resources.getString(R.string.snj_remaining_caracters_label) + " "
                + remaining;
        SpannableString spannableMsg = new SpannableString(label);
        // Both spans cover only the trailing number. For label length L and remaining "18", they
        // span L-2 to L.
        spannableMsg.setSpan(new CustomTypeFaceSpan("", FontUtils.BOLD),
                label.length() - remaining.length(), label.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableMsg.setSpan(new RelativeSizeSpan(1.1f), label.length() - remaining.length(),
                label.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannableMsg);
    }

    private void setSuperscriptLabel(String fullString, TextView textView) {
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(fullString);
        // The label must contain SUPERSCRIPT_MARK; otherwise indexOf returns -1 and the spans
        // start at an invalid index.
        int superScriptIndex = fullString.indexOf(SUPERSCRIPT_MARK);
        spannableBuilder.setSpan(new SuperscriptSpan(), superScriptIndex, superScriptIndex + 3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBuilder.setSpan(new RelativeSizeSpan(0.6f), superScriptIndex, superScriptIndex + 3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBuilder.setSpan(new CustomTypeFaceSpan("", FontUtils.BOLD), superScriptIndex,
                superScriptIndex + 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannableBuilder);
    }

    @NonNull
    @Override
    public fr.evromex.modules.Module.NAME getName() {
        return Module.NAME.SNJ;
    }

    @Override
    public void setOnClickListeners(boolean aEnabled) {
    }

    @Override
    protected void destroy() {
        // What ever
    }

    @Override
    public void onClick(View v){

    }

    /**
     * Called by the host, for example from its validate action.
     */
    public void sendNJ() {

        // Phone and name must be present and valid.
        if (isFormValid()) {
            // The loading dialog is shown here and is not dismissed in this class.
            PJLoadingDialog.showLoading(phoneField.getContext());
            Bundle extras = getArguments();
            // The fragment arguments must be set and carry the "snj" string.
            String libelle = extras.getString("snj");

            //strip phone param from all '(', ')' & '-'
            //send formated phone
            ((SNJActivity) getActivity()).sendNJ(libelle, PJUtils
                            .formatPhoneNumber(phoneField.getText().toString().replace("(", "")
                                    .replace(")", "").replace("-", "")), nameField.getText()
                            .toString(),
                    msgField.getText().toString());
        } else {
            // The builder uses the regular font for the first three slots and bold for the last.
            PJDialog.Builder dBuilder = PJDialog.createPJDialogBuilder(phoneField.getContext(), FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.BOLD);
            dBuilder.setMessage(getString(R.string.snj_required_field_msg));
            dBuilder.setCancelable(true);
            // OK only dismisses the dialog; the form keeps its contents.
            dBuilder.setNegativeButton(R.string.ok,
                    new android.content.DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            dBuilder.create().show();
        }
    }

    public void updateSendNjBtnState() {
        // Enabling only needs non-empty name and phone, so an enabled action can still lead to the
        // required-field dialog from sendNJ.
        setValidateEnabled(!TextUtils.isEmpty(nameField.getText())
                && !TextUtils.isEmpty(phoneField.getText()));
    }

    private void setValidateEnabled(boolean enabled) {

        FragmentActivity activity = getActivity();
        // Hosts that do not implement Delegate are not notified.
        if (activity instanceof Delegate) {
            ((Delegate) activity).setValidateActionEnabled(enabled);
        }

    }

    private boolean isFormValid() {
        // The same stripping as in sendNJ is applied, so the number checked is the number sent.
        String phoneFormated = PJUtils.formatPhoneNumber(phoneField.getText().toString()
                .replace("(", "").replace(")", "").replace("-", ""));
        // The formatted number must pass isPhoneNumberValid, be exactly 10 characters and not
        // start with "08". A ten-character number starting with "08" is rejected even if it is
        // otherwise valid.
        boolean right = PJUtils.isPhoneNumberValid(phoneFormated) && phoneFormated.length() == 10
                && !phoneFormated.startsWith(INVALID_PREFIX);

        boolean modelIsValid = !(TextUtils.isEmpty(phoneField.getText())) && !(TextUtils.isEmpty(nameField.getText())) && right
                && PJUtils.isNameValid(nameField.getText().toString());
        return modelIsValid;
    }

    /**
     * Implemented by the host activity to receive the enabled state of its validate action.
     */
    public interface Delegate {

        /**
         * SNJ send the event to enable or not the validate action.
         *
         * @param aEnabled: true if validate action has to be enabled.
         */
        public void setValidateActionEnabled(boolean aEnabled);
    }

}
