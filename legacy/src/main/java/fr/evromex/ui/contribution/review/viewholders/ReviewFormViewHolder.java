package fr.evromex.ui.contribution.review.viewholders;

import com.evromex.R;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.contribution.review.ReviewFormModel;
import fr.evromex.models.PJActivity;
import fr.evromex.models.review.CriteriaScore;
import fr.evromex.ui.contribution.review.ReviewFormModule;
import java.util.ArrayList;
import java.util.GregorianCalendar;

/**
 * Formulaire d'avis : note globale, titre, experience, points positifs et negatifs, photo
 * justificative. "Envoyer" rend le modele rempli a l'ecran (Delegate) ; un formulaire quitte
 * avant l'envoi est garde en brouillon.
 */
public class ReviewFormViewHolder {

	/** Ce que le formulaire demande a son ecran. */
	public interface Delegate {
		void onJustificationPhotoClick();

		void onChangeActivityClick(PJActivity previousActivity);

		void onCreateReviewSubmit(PJActivity activity, ReviewFormModel formModel);

		void changeToolbar(@NonNull Toolbar toolbar);

		void openWebViewDialog(String url);

		void hasSavedDraftReview(@NonNull ReviewFormModel formModel);
	}

	@NonNull
	private final Delegate delegate;
	@NonNull
	private final ReviewFormModule.Config config;
	private final ScrollView scrollView;
	private final RatingBar ratingBar;
	private final EditText titleField;
	private final EditText experienceField;
	private final EditText likeField;
	private final EditText dislikeField;
	private final LinearLayout detailLayout;
	private Uri photoPath;
	private boolean submitted;

	public ReviewFormViewHolder(@NonNull View view, @NonNull Delegate delegate, @NonNull ReviewFormModule.Config config) {
		this.delegate = delegate;
		this.config = config;
		android.content.Context context = view.getContext();

		scrollView = new ScrollView(context);
		LinearLayout form = new LinearLayout(context);
		form.setOrientation(LinearLayout.VERTICAL);
		scrollView.addView(form);

		TextView nameView = new TextView(context);
		nameView.setText(config.biName);
		form.addView(nameView);
		if (config.pjActivity != null) {
			TextView activityView = new TextView(context);
			activityView.setText(config.pjActivity.name);
			if (config.hasMultiPjActivity) {
				activityView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						ReviewFormViewHolder.this.delegate.onChangeActivityClick(ReviewFormViewHolder.this.config.pjActivity);
					}
				});
			}
			form.addView(activityView);
		}

		ratingBar = new RatingBar(context);
		ratingBar.setNumStars(5);
		ratingBar.setStepSize(1);
		ratingBar.setRating(config.getPreFilledRating());
		form.addView(ratingBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		titleField = addField(form, R.string.review_form_title_hint);
		experienceField = addField(form, R.string.review_form_experience_hint);
		detailLayout = new LinearLayout(context);
		detailLayout.setOrientation(LinearLayout.VERTICAL);
		likeField = addField(detailLayout, R.string.review_form_like_hint);
		dislikeField = addField(detailLayout, R.string.review_form_dislike_hint);
		form.addView(detailLayout);

		Button photoButton = new Button(context);
		photoButton.setText("+");
		photoButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ReviewFormViewHolder.this.delegate.onJustificationPhotoClick();
			}
		});
		form.addView(photoButton);

		Button submitButton = new Button(context);
		submitButton.setText(android.R.string.ok);
		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submit();
			}
		});
		form.addView(submitButton);

		// The previous draft of this review, if any, fills the form.
		ReviewFormModel draft = config.cityId == null || config.codeEtab == null || config.pjActivity == null ? null
				: ServiceLocator.create().findContributionManager().getReviewManager()
				.getSavedReviewFormModel(config.cityId, config.codeEtab, config.pjActivity.code);
		if (draft != null) {
			fill(draft);
		}
		((ViewGroup) view).addView(scrollView);
	}

	private EditText addField(ViewGroup parent, int hint) {
		EditText field = new EditText(parent.getContext());
		field.setHint(hint);
		parent.addView(field);
		return field;
	}

	private void fill(@NonNull ReviewFormModel model) {
		ratingBar.setRating(model.getGlobalRating());
		titleField.setText(model.getTitleString());
		experienceField.setText(model.getExperienceString());
		likeField.setText(model.getLikeString());
		dislikeField.setText(model.getDislikeString());
		photoPath = model.getPhotoPath();
	}

	@NonNull
	private ReviewFormModel readForm() {
		ReviewFormModel model = new ReviewFormModel();
		model.setGlobalRating((int) ratingBar.getRating());
		model.setTitleString(titleField.getText().toString());
		model.setExperienceString(experienceField.getText().toString());
		model.setLikeString(likeField.getText().toString());
		model.setDislikeString(dislikeField.getText().toString());
		model.setPhotoPath(photoPath);
		// The form has no visit date field nor criteria: the experience is dated the day the form
		// is filled, and no criterion is rated.
		model.setPeriodStart(new GregorianCalendar());
		model.setDetailRating(new ArrayList<CriteriaScore>());
		return model;
	}

	private void submit() {
		ReviewFormModel model = readForm();
		if (model.getGlobalRating() > 0 && !TextUtils.isEmpty(model.getExperienceString())) {
			submitted = true;
			delegate.onCreateReviewSubmit(config.pjActivity, model);
		}
	}

	public void onJustificationPhotoPicked(Uri photoUri) {
		photoPath = photoUri;
	}

	/**
	 * Keeps the form as a draft if it was not sent and holds something worth keeping.
	 *
	 * @return the draft saved, or null.
	 */
	@Nullable
	public ReviewFormModel saveDraftReviewIfNeeded() {
		ReviewFormModel model = readForm();
		if (submitted || !model.canBeSaved() || config.pjActivity == null) {
			return null;
		}
		boolean saved = ServiceLocator.create().findContributionManager().getReviewManager()
				.saveGraspedReviewFormModel(model, config.cityId, config.codeEtab, config.pjActivity.code);
		return saved ? model : null;
	}

	public void setDetailReviewLayoutVisibility(boolean visible) {
		detailLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public boolean isDetailPanelOpen() {
		return detailLayout.getVisibility() == View.VISIBLE;
	}

	public void scrollTo(int y) {
		scrollView.scrollTo(0, y);
	}

	public int getVerticalScroll() {
		return scrollView.getScrollY();
	}
}
