/*
 * A form field that checks its text against an optional regular expression as the user types and
 * shows the result through a status icon, a clear button and an error label. Attributes are read
 * into fields in init and applied to the input once onFinishInflate has bound the child views.
 * Every text change runs validate, which stores the result in patternMatched. The focus listener
 * then reads patternMatched to choose which icons and error to show. The entered text is saved and
 * restored across instance state so that restoring it re-runs validation.
 */
package fr.evromex.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evromex.R;

import fr.evromex.ui.PJEditText;

import java.util.regex.Pattern;

public class PatternView extends RelativeLayout {

    /**
     * Sentinel for "no limit": setMaxLength skips the call to the input when it receives this
     * value.
     */
    static final public int NO_MAX_LENGTH = -1;

    @BindView(R.id.pattern_view_input)
    PJEditText mInputView;
    @BindView(R.id.pattern_view_status)
    ImageView mStatusButton;
    @BindView(R.id.pattern_view_clear_button)
    ImageView mClearButton;
    @BindView(R.id.pattern_view_error)
    TextView mErrorView;

    /**
     * A null pattern makes matchesPattern accept any text, including the empty string.
     */
    private Pattern pattern;
    private String validDescription;
    private String invalidDescription;

    private TextWatcher textWatcher;
    private CustomOnEditorActionListener editorActionListener;
    private OnStateChangeListener stateChangeListener;

    /**
     * Read from attributes in init and only pushed to the input in onFinishInflate, because the
     * input is not bound while init runs.
     */
    private int maxLength, inputType, imeOptions;
    private String hint, labelText, errorText;
    /**
     * Holds the saved text between onRestoreInstanceState and dispatchRestoreInstanceState, and is
     * null at any other time.
     */
    private String restoredText;
    /**
     * Last validation result, shared by validate, the focus listener and showErrorIfNeeded, and
     * false until the first validation.
     */
    private boolean patternMatched;

    public PatternView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public PatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public PatternView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PatternView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Runs from every constructor before the children are bound, so it only reads resources and
     * attributes into fields.
     */
    private void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Resources r = context.getResources();
        validDescription = r.getString(R.string.pattern_view_status_content_description_valid);
        invalidDescription = r.getString(R.string.pattern_view_status_content_description_invalid);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.PatternView, defStyleAttr, defStyleRes);
        // setPattern calls validate, but mInputView is still null here, so this only compiles the
        // regex and leaves patternMatched untouched.
        setPattern(attributes.getString(3));
        errorText = attributes.getString(6);
        hint = attributes.getString(5);
        labelText = attributes.getString(4);
        // Defaults apply when the attribute is absent: a "next" IME action, plain text input and
        // no length limit.
        imeOptions = attributes.getInt(2, EditorInfo.IME_ACTION_NEXT);
        inputType = attributes.getInt(1, InputType.TYPE_CLASS_TEXT);
        maxLength = attributes.getInt(0, NO_MAX_LENGTH);
        attributes.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds the four child views by id. They exist only after inflation, which is why all view
        // setup is done here rather than in init.
        ButterKnife.bind(this);

        TextView labelTextView = ButterKnife.findById(this, R.id.label);
        if (labelTextView != null) {
            labelTextView.setText(labelText);
        }

        if (mInputView != null) {
            textWatcher = new TextWatcher();
            // The watcher is attached before the text is touched, so any later change, including a
            // restored one, goes through validate.
            mInputView.addTextChangedListener(textWatcher);
            mInputView.setOnFocusChangeListener(new OnFocusChangeListener());
            editorActionListener = new CustomOnEditorActionListener();
            mInputView.setOnEditorActionListener(editorActionListener);
            // Applies the attribute values kept by init, now that the input exists.
            setHint(hint);
            setInputType(inputType);
            setImeOptions(imeOptions);
            setMaxLength(maxLength);
        }
        if (mStatusButton != null) {
            // The status icon stays hidden until validation or focus handling decides to show it.
            mStatusButton.setVisibility(GONE);
        }

        if (mClearButton != null) {
            mClearButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mInputView != null) {
                        // Emptying the text fires the watcher, which revalidates and notifies the
                        // text listener.
                        mInputView.setText("");
                    }
                    mClearButton.setVisibility(GONE);
                }
            });
        }

        // apply pattern validation
        if (pattern != null) {
            // Sets the initial icons and state for the current text. With a null pattern nothing
            // runs here, so patternMatched stays false until the first text change.
            validate();
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superParcelable = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superParcelable);
        // Only the text string is kept. Focus, icons and error visibility are rebuilt from it by
        // validation.
        savedState.text = mInputView == null ? null : mInputView.getText().toString();
        return savedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from onSaveInstanceState above, and any other Parcelable
        // type would throw.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        restoredText = savedState.text;
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchRestoreInstanceState(container);
        // The base class restores this view's own state, which fills restoredText, before it
        // restores the children. So by this point restoredText is ready and the input's own
        // restore has already run.
        if (mInputView != null && restoredText != null) {
            // Setting the text fires the text watcher, which revalidates and notifies listeners. A
            // null restoredText leaves the text restored by the input itself.
            mInputView.setText(restoredText);
        }
        // Cleared so that a later restore pass without saved text cannot apply stale text again.
        restoredText = null;
    }

    class OnFocusChangeListener implements View.OnFocusChangeListener {
        private OnFocusChangeListener() {
        }

        /**
         * Losing focus picks one of three states, checked in order. For example, "" gives no data;
         * "12" when the pattern matched gives valid data; "1a" when it did not gives invalid data.
         */
        public void onFocusChange(View v, boolean hasFocus) {
            String content = ((EditText) v).getText().toString();
            if (hasFocus) {
                updateOnFocusGained();
            } else {
                if (content.length() == 0) {
                    updateOnFocusLostNoData();
                } else if (patternMatched) {
                    updateOnFocusLostValidData();
                } else {
                    updateOnFocusLostInvalidData();
                }
            }
        }
    }

    /**
     * Error and status icons are hidden or reduced while the user edits. The error label is reset
     * to the attribute text, which replaces any message set by showError.
     */
    protected void updateOnFocusGained() {
        if (mInputView != null) {
            // The length is taken now, so the posted selection uses the length at focus time.
            final int length = mInputView.length();
            if (mErrorView != null) {
                mErrorView.setText(errorText);
                mErrorView.setVisibility(GONE);
            }
            if (mStatusButton != null) {
                mStatusButton.setVisibility(patternMatched ? VISIBLE : GONE);
            }
            if (mClearButton != null) {
                // The clear button shows only when there is text and no check icon takes its
                // place. For example, length 3, matched and a status view present gives GONE;
                // length 3 and unmatched gives VISIBLE.
                mClearButton.setVisibility(length > 0 && !(patternMatched && mStatusButton != null) ? VISIBLE : GONE);
            }
            // Posting runs the selection after the current focus handling, which moves the cursor
            // to the end of the text.
            mInputView.post(new Runnable() {
                @Override
                public void run() {
                    mInputView.setSelection(length);
                }
            });
        }
    }

    protected void updateOnFocusLostValidData() {
        if (mStatusButton != null) {
            mStatusButton.setVisibility(VISIBLE);
        }
        if (mClearButton != null) {
            mClearButton.setVisibility(View.GONE);
        }
    }

    protected void updateOnFocusLostInvalidData() {
        if (mStatusButton != null) {
            mStatusButton.setVisibility(VISIBLE);
        }
        if (mClearButton != null) {
            mClearButton.setVisibility(View.GONE);
        }
        // The error label is shown only if it has text, so a field without error text shows only
        // the error icon.
        if (mErrorView != null && !TextUtils.isEmpty(mErrorView.getText())) {
            mErrorView.setVisibility(VISIBLE);
        }
    }

    protected void updateOnFocusLostNoData() {
        if (mStatusButton != null) {
            mStatusButton.setVisibility(View.GONE);
        }
        if (mErrorView != null) {
            mErrorView.setVisibility(GONE);
        }
    }

    class CustomOnEditorActionListener implements TextView.OnEditorActionListener {
        private OnEditorActionListener editorActionListener;

        private CustomOnEditorActionListener() {
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Returns false when no listener is set, so the input's default handling of the IME
            // action still takes place.
            return editorActionListener != null && editorActionListener.onPatternViewEditorAction(PatternView.this, actionId);
        }

        public void setEditorActionListener(OnEditorActionListener editorActionListener) {
            this.editorActionListener = editorActionListener;
        }
    }

    class TextWatcher implements android.text.TextWatcher {
        private OnTextChangeListener textChangeListener;

        private TextWatcher() {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Validation runs before the listener is called, so the listener already sees the new
            // isPatternMatched value.
            validate();
            if (textChangeListener != null) {
                textChangeListener.onPatternViewTextChanged(PatternView.this, s.toString());
            }
        }

        public void afterTextChanged(Editable s) {
        }

        public void setTextChangeListener(OnTextChangeListener textChangeListener) {
            this.textChangeListener = textChangeListener;
        }
    }

    /**
     * Check if pattern match given input. Update UI.
     */
    void validate() {
        if (mInputView != null) {
            // The UI is refreshed on every call, but the state listener is called only when the
            // result flips. For example, typing "1" then "12" against \d+ notifies once.
            boolean oldMatched = patternMatched;
            boolean newMatched = matchesPattern(mInputView.getText().toString());
            boolean changed = newMatched != oldMatched;
            patternMatched = newMatched;
            if (newMatched) {
                showValidState();
            } else {
                showInvalidState();
            }
            if (changed && stateChangeListener != null) {
                stateChangeListener.onPatternViewStateChanged(this, newMatched);
            }
        }
    }

    private void showValidState() {
        final int length = mInputView.length();
        if (mStatusButton != null) {
            // The empty string can match, for example with a null pattern, and then no check icon
            // is shown.
            mStatusButton.setVisibility(length == 0 ? GONE : VISIBLE);
            mStatusButton.setBackgroundResource(R.drawable.input_check);
            mStatusButton.setContentDescription(validDescription);
        }
        if (mClearButton != null) {
            // The clear button appears only if there is no status view to show in its place.
            mClearButton.setVisibility(mStatusButton != null ? GONE : VISIBLE);
        }
        if (mErrorView != null) {
            mErrorView.setVisibility(GONE);
        }
    }

    private void showInvalidState() {
        final int length = mInputView.length();
        if (mStatusButton != null) {
            // The error icon is set but hidden while typing, and updateOnFocusLostInvalidData
            // makes it visible when focus leaves. The error label is left as it is.
            mStatusButton.setVisibility(GONE);
            mStatusButton.setBackgroundResource(R.drawable.input_error);
            mStatusButton.setContentDescription(invalidDescription);
        }
        if (mClearButton != null) {
            mClearButton.setVisibility(length == 0 ? GONE : VISIBLE);
        }
    }

    boolean matchesPattern(@NonNull String input) {
        // matches() requires the whole string to fit. For example, \d+ accepts "12" but rejects
        // "12a".
        return pattern == null || pattern.matcher(input).matches();
    }

    public void setPattern(@Nullable String regex) {
        if (regex == null) {
            pattern = null;
        } else {
            // An invalid expression makes Pattern.compile throw PatternSyntaxException.
            pattern = Pattern.compile(regex);
        }
        validate();
    }

    @Override
    public void clearFocus() {
        mInputView.clearFocus();
    }

    public String getText() {
        return mInputView == null ? null : mInputView.getText().toString();
    }

    /**
     * This and the setters below call the input directly, so they need the view to be inflated and
     * bound first.
     */
    public void setText(String text) {
        mInputView.setText(text);
    }

    public void setHint(String hint) {
        mInputView.setHint(hint);
    }

    public void setHint(@StringRes int hint) {
        mInputView.setHint(hint);
    }

    public void setInputType(int type) {
        mInputView.setInputType(type);
    }

    public void setImeOptions(int imeOptions) {
        mInputView.setImeOptions(imeOptions);
    }

    public void setMaxLength(int maxLength) {
        // Any value other than NO_MAX_LENGTH is passed on, and a stored NO_MAX_LENGTH leaves the
        // input unchanged.
        if (maxLength != NO_MAX_LENGTH) {
            mInputView.setMaxLength(maxLength);
        }
    }

    public boolean isPatternMatched() {
        return patternMatched;
    }

    public void setOnStateChangeListener(OnStateChangeListener stateChangeListener) {
        this.stateChangeListener = stateChangeListener;
    }

    public void setOnTextChangeListener(OnTextChangeListener textChangeListener) {
        // The watcher exists only after onFinishInflate, so a listener set before that is dropped.
        if (textWatcher != null) {
            textWatcher.setTextChangeListener(textChangeListener);
        }
    }

    public void setOnEditorActionListener(OnEditorActionListener editorActionListener) {
        // As with the text listener, this has effect only after onFinishInflate has created the
        // wrapper.
        if (this.editorActionListener != null) {
            this.editorActionListener.setEditorActionListener(editorActionListener);
        }
    }

    public void showErrorIfNeeded() {
        // Depends only on the last validation result, so an empty field that fails the pattern
        // also shows the error.
        if (mErrorView != null && !patternMatched) {
            mErrorView.setVisibility(VISIBLE);
        }
    }

    public void showError(@StringRes int error) {
        if (mErrorView != null) {
            // Replaces the label text, which stays until the next focus gain resets it to the
            // attribute error text.
            mErrorView.setText(error);
            mErrorView.setVisibility(VISIBLE);
        }
    }

    /**
     * Parcelable state that carries the entered text together with the superclass state.
     */
    static class SavedState extends BaseSavedState {
        String text;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // readValue and writeValue also carry a null text, which stands for an unbound input
            // at save time.
            text = (String) in.readValue(null);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeValue(text);
        }

        /**
         * The Parcelable mechanism uses this to rebuild saved states from a parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        @Override
        public String toString() {
            return "PatternView.SavedState{"
                    + Integer.toHexString(System.identityHashCode(this))
                    + " input.text=" + text + "}";
        }
    }

    public interface OnTextChangeListener {
        void onPatternViewTextChanged(PatternView view, String text);
    }

    public interface OnStateChangeListener {
        void onPatternViewStateChanged(PatternView view, boolean patternMatched);
    }

    public interface OnEditorActionListener {
        boolean onPatternViewEditorAction(PatternView view, int actionId);
    }

}
