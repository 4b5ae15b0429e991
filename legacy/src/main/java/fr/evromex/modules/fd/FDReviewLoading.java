/*
 * Shows a review loading row that switches between a progress bar and a tappable error message.
 * initialize wires the views and starts in the loading state, and showError switches to the error
 * state. Tapping the error switches back to loading and then forwards the tap to the listener
 * given through setOnErrorClickListener. clear detaches both the view's click listener and the
 * stored listener, so initialize must have run before clear.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.span.CustomTypeFaceSpan;

public class FDReviewLoading extends BaseFDItem implements IErrorClickable {

    ProgressBar progressBar;
    TextView errorView;

    private View.OnClickListener errorClickListener;

    public FDReviewLoading(FDModule module, PJBloc pjBloc, PJPlace pjPlace) {
        super(module, pjBloc, pjPlace);
    }

    @Override
    protected void initialize(View view) {
        Context context = view.getContext();
        errorView = (TextView) view.findViewById(R.id.lr_module_loader_error);
        errorView.setTypeface(FontUtils.REGULAR);
        progressBar = (ProgressBar) view.findViewById(R.id.lr_module_loader_progress);

        // The error string is split at its first newline: the text before it is drawn black, and
        // the text from the newline to the end uses the bold typeface. For example, "Error\nRetry"
        // gives black on 0–5 and bold on 5–11.
        Spannable spannable = new SpannableString(context.getString(R.string.loading_view_error));
        int position = spannable.toString().indexOf("\n");
        int endPosition = spannable.length();
        spannable.setSpan(new ForegroundColorSpan(Color.BLACK), 0, position, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new CustomTypeFaceSpan("", FontUtils.BOLD), position, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        errorView.setText(spannable);

        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner comes back before the listener is notified, so the error text is
                // hidden while a retry runs; this happens even when no listener is set.
                setLoadingState(true);
                if (FDReviewLoading.this.errorClickListener != null) {
                    FDReviewLoading.this.errorClickListener.onClick(v);
                }
            }
        });

        // Every newly initialized view starts in the loading state until showError is called.
        setLoadingState(true);
    }

    @Override
    public FDItemType getType() {
        return FDItemType.REVIEW_LOADER;
    }

    @Override
    protected void resetContentViewOnPlaceChanged(View view) {
    }

    @Override
    public View inflateView(Context context, ViewGroup viewGroup, int padding) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rv = inflater.inflate(R.layout.lr_module_loader, viewGroup, false);
        // A padding of -1 or less keeps the layout's own horizontal padding; only the left and
        // right sides are replaced.
        if (padding > -1) {
            rv.setPadding(padding, rv.getPaddingTop(), padding, rv.getPaddingBottom());
        }
        return rv;
    }

    @Override
    public void notifyDataSetChanged() {

    }

    @Override
    public void clear() {
        errorView.setOnClickListener(null);
        errorClickListener = null;
    }

    public void showError() {
        setLoadingState(false);
    }

    private void setLoadingState(boolean loading) {
        // INVISIBLE rather than GONE keeps space for both views, so the row keeps its size when
        // the state changes.
        errorView.setVisibility((loading) ? View.INVISIBLE : View.VISIBLE);
        progressBar.setVisibility((loading) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setOnErrorClickListener(View.OnClickListener listener) {
        this.errorClickListener = listener;
    }
}
