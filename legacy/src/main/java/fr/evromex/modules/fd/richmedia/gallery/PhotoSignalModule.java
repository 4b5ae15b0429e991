/*
 * Shows a form for reporting a gallery photo: a reason spinner, a comment field with a live
 * character counter, and a link that opens the editorial chart in a web dialog. The spinner's
 * adapter adds a hint entry at the end of the list, and the form starts with that hint selected.
 * Each change of selection makes the activity's top-right button clickable only for a real reason.
 * Pressing that button calls submitReport, which shows a loading dialog and asks dataManager to
 * send the report. The result comes back through onReportUserItemEnd, which shows either an error
 * popup with a retry or a confirmation that closes the module. The photo is read from the module
 * arguments under PHOTO_KEY.
 */
package fr.evromex.modules.fd.richmedia.gallery;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.cimob.task.ReportUserItemCITask;
import fr.evromex.cimob.task.listener.ReportUserItemListener;
import fr.evromex.interfaces.TopModuleListener;
import fr.evromex.main.PJApplication;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.models.PJPhotoGC;
import fr.evromex.modules.Module;
import fr.evromex.modules.WebViewDialogFragment;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.utils.ErrorPopupUtils;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.PJDialog;
import fr.evromex.utils.PJLoadingDialog;

import java.util.ArrayList;
import java.util.Arrays;

public class PhotoSignalModule extends Module implements ReportUserItemListener, TopModuleListener {

	/**
	 * Argument key under which the caller must store the PJPhotoGC to report; initialize reads it
	 * back with no fallback.
	 */
	public static final  String PHOTO_KEY = "PHOTO";
	public static final  int    PHOTO_SIGNAL_IDENTIFICATION_ACCOUNT_REQUEST_CODE = 210;
	/**
	 * Caps the comment through a LengthFilter and is the base of the remaining-character counter,
	 * so typing can never push the counter below zero.
	 */
	private static final int    maxCommentLength = 250;
	private static final String editoTag         = "EDITO";

	private EditText                    commentEdit;
	private TextView                    reasonLabel;
	private TextView                    commentLabel;
	private TextView                    charsLeftLabel;
	private TextView                    editoLink;
	private WebViewDialogFragment       editoDialog;
	private Spinner                     reasonSpinner;
	private ReasonSpinnerAdapter        reasonAdapter;
	/**
	 * Spinner position of the chosen reason, or -1 when nothing is selected. updateRightButton
	 * also treats the hint's position as having no reason.
	 */
	private int                         selectedReason = -1;
	private PJPhotoGC    photo;
	private String                      comment;

	@Override
	public View onCreateView(final LayoutInflater pPjLayoutInflater, final ViewGroup pContainerView, final Bundle pSavedInstanceState) {
		super.onCreateView(pPjLayoutInflater, pContainerView, pSavedInstanceState);
		final View lView;

		lView = pPjLayoutInflater.inflate(R.layout.photo_signal_module, pContainerView, false);
		initialize(lView);

		return lView;
	}

	private void initialize(final View pView) {
		// The photo must be in the arguments under PHOTO_KEY before the view is created.
		photo = (PJPhotoGC) getArguments().getSerializable(PHOTO_KEY);
		bindViews(pView);
		createEditoDialog();
		// The reporting stat is sent only for photos that allow reporting.
		if (photo.allowReporting) {
			PJStatHelper.sendStat(PJApplication.getApplication().getString(R.string.fd_cgu_reporting_d));
		}
	}

	private void bindViews(final View pView) {
		reasonLabel = (TextView) pView.findViewById(R.id.photo_signal_module_reason);
		reasonSpinner = (Spinner) pView.findViewById(R.id.photo_signal_module_reason_spinner);
		commentLabel = (TextView) pView.findViewById(R.id.photo_signal_module_comment);
		commentEdit = (EditText) pView.findViewById(R.id.photo_signal_module_edit);
		charsLeftLabel = (TextView) pView.findViewById(R.id.photo_signal_module_char_left);
		editoLink = (TextView) pView.findViewById(R.id.photo_signal_module_edito);

		applyTypefaces();
		setUpReasonSpinner();
		setUpCommentField();
		setEditoClickListener();
	}

	private void createEditoDialog() {
		editoDialog = new WebViewDialogFragment();
		editoDialog.setCancelable(true);
		editoDialog.setUrl(getString(R.string.editorial_chart_url));
	}

	private void applyTypefaces() {
		reasonLabel.setTypeface(FontUtils.BOLD);
		commentLabel.setTypeface(FontUtils.BOLD);
		commentEdit.setTypeface(FontUtils.REGULAR);
		charsLeftLabel.setTypeface(FontUtils.REGULAR);
		editoLink.setTypeface(FontUtils.REGULAR);
	}

	private void setEditoClickListener() {
		editoLink.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				showEditoDialog();
			}
		});
	}

	private void setUpReasonSpinner() {
		// Copied into an ArrayList because the adapter appends the hint to this list, and the
		// fixed-size list from Arrays.asList would reject that add.
		ArrayList<String> reasonNames = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.photo_signal_reason_names)));
		reasonAdapter = new ReasonSpinnerAdapter(reasonSpinner.getContext(), reasonNames, getString(R.string.spinner_choose));
		reasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
				selectedReason = position;
				updateRightButton();
			}

			@Override
			public void onNothingSelected(final AdapterView<?> parent) {
				selectedReason = -1;
				updateRightButton();
			}
		});
		reasonSpinner.setAdapter(reasonAdapter);
		// Starts on the hint, which is last while hintVisible is true. With three reasons the
		// count is 4, so position 3 is selected, the listener sets selectedReason to 3, and the
		// button stays disabled.
		reasonSpinner.setSelection(reasonAdapter.getCount() - 1);
	}

	private void setUpCommentField() {
		InputFilter[] inputFilters = new InputFilter[1];
		inputFilters[0] = new InputFilter.LengthFilter(maxCommentLength);
		commentEdit.setFilters(inputFilters);
		commentEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
			}

			@Override
			public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
			}

			@Override
			public void afterTextChanged(final Editable s) {
				// comment stays null until the field is first edited, and submitReport sends
				// whatever value it holds.
				updateCharsLeft(s.length());
				comment = s.toString();
			}
		});
		// Shows the full limit of 250 before any typing.
		updateCharsLeft(0);
	}

	private void updateCharsLeft(final int length) {
		final int remainingString = maxCommentLength - length;
		final Resources resources = getResources();
		SpannableString spannableString = new SpannableString(getString(R.string.char_left, remainingString));
		// Relies on the formatted text ending with the number. After 10 typed characters it ends
		// with 240, which has three digits, so the last three characters get colored and bolded.
		final int startIndex =  spannableString.length() - String.valueOf(remainingString).length();
		// Green while characters remain, orange once the limit is reached.
		spannableString.setSpan(new ForegroundColorSpan(remainingString > 0 ? resources.getColor(R.color.green) : resources.getColor(R.color.orange_1)), startIndex, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, spannableString.length(), 0);
		charsLeftLabel.setText(spannableString);
	}

	@Override
	@NonNull
	public NAME getName() {
		return NAME.PHOTO_SIGNAL;
	}

	@Override
	public void setOnClickListeners(final boolean pEnable) {
	}

	@Override
	protected void destroy() {
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
	}

	private void showEditoDialog() {
		editoDialog.show(getFragmentManager(), editoTag);
	}

	private void updateRightButton() {
		// L'invite placée en fin de liste ne compte pas comme motif
		boolean isClickable = selectedReason != -1 && selectedReason != reasonAdapter.getCount() - (reasonAdapter.hintVisible ? 1 : 0);
		((PJBaseActivity) getActivity()).updateTopModuleRightButtonClickable(isClickable);
	}

	@Override
	public void onReportUserItemEnd(final ReportUserItemCITask pTask) {
		PJLoadingDialog.hideLoading();
		final PJDialog.Builder dialBuilder;
		// The retry listener keeps this context so a resubmission shows its loading dialog in the
		// same place.
		final Context context = commentLabel.getContext();

		// Codes -3 to -1 go to the shared error popup with a retry that resubmits the same report;
		// any other code is treated as success.
		switch (pTask.codeCI) {
			case -3:
			case -2:
			case -1:
				final DialogInterface.OnClickListener retryListener = new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog, final int which) {
						submitReport(context);
					}
				};
				ErrorPopupUtils.onError((PJBaseActivity) getActivity(), pTask.codeCI, "PDS", pTask.message, retryListener);
				break;
			default:
				dialBuilder = PJDialog.createPJDialogBuilder(context, FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.REGULAR);

				final DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog, final int which) {
						dialog.dismiss();
						// Confirming the success dialog leaves the module through the activity's
						// back navigation.
						getActivity().onBackPressed();
					}
				};

				dialBuilder.setMessage(R.string.photo_signal_ok).setNegativeButton(R.string.ok, confirmListener);
				dialBuilder.create().show();
				break;
		}
	}

	private void submitReport(final Context pContext) {
		PJLoadingDialog.showLoading(pContext);

		// The spinner position is used directly as an ordinal of PJReason, so the order of
		// photo_signal_reason_names must match that enum. The top button is made clickable only
		// for real reason positions.
		dataManager.reportUserItem(this, photo, ReportUserItemCITask.PJReason.values()[selectedReason], comment);
		PJStatHelper.sendStat(PJApplication.getApplication().getString(R.string.report_photo_conf_c));
	}

	@Override
	public void onTopModuleRightButtonClick() {
		submitReport(commentLabel.getContext());
	}

	/**
	 * Adapter over the reason names plus a trailing hint entry. The hint is counted only until the
	 * dropdown is first opened.
	 */
	public class ReasonSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
		private Context          context;
		private ArrayList<String> reasons;
		private boolean          hintVisible = true;

		public ReasonSpinnerAdapter(final Context context, final ArrayList<String> reasons, final String hint) {
			this.context = context;
			this.reasons = reasons;
			// Changes the caller's list: the hint becomes its last element, so reasons.size()
			// always includes it.
			this.reasons.add(hint);
		}

		@Override
		public int getCount() {
			// Leaves out the trailing hint once hintVisible is false, so the open dropdown lists
			// only the real reasons.
			return hintVisible
					? reasons.size()
					: reasons.size() - 1;
		}

		@Override
		public String getItem(final int position) {
			return reasons.get(position);
		}

		private View createItemView(final int position, final View convertView, final ViewGroup parent, final boolean popup) {
			int layout = R.layout.spinner_item;

			// The closed spinner uses the selected-item layout. In the popup, the first row uses
			// the top layout, the last counted row uses the bottom layout, and every other row
			// uses the plain one.
			if (!popup) {
				layout = R.layout.spinner_item_selected;
			} else if (position == 0) {
				layout = R.layout.spinner_top_item;
			} else if (position == getCount() - 1) {
				layout = R.layout.spinner_bottom_item;
			}

			final View view = LayoutInflater.from(context).inflate(layout, null);
			((TextView) view).setTypeface(FontUtils.REGULAR);
			((TextView) view).setText(reasons.get(position));
			return view;
		}

		@Override
		public View getView(final int position, final View convertView, final ViewGroup parent) {
			notifyDataSetChanged();
			return createItemView(position, convertView, parent, false);
		}

		@Override
		public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
			if (hintVisible) {
				// Opening the dropdown hides the hint for good, since nothing sets hintVisible
				// back to true.
				hintVisible = false;
			}
			return createItemView(position, convertView, parent, true);
		}

		@Override
		public long getItemId(final int position) {
			return position;
		}
	}
}
