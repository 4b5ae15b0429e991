package fr.evromex.ui.health;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.evromex.R;

import fr.evromex.cimob.responses.data.GetDispoCITaskModel;
import fr.evromex.core.health.HealthRequester;
import fr.evromex.models.DataManager;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.models.health.PjHealthSearchParams;
import fr.evromex.modules.Module;
import fr.evromex.ui.health.model.HealthBookingModel;
import fr.evromex.ui.health.model.HealthBookingStep;
import fr.evromex.ui.health.modules.CategoryHealthModule;
import fr.evromex.ui.health.modules.DaySlotsHealthModule;
import fr.evromex.ui.health.modules.DoctorHealthModule;
import fr.evromex.ui.health.modules.HealthStepModule;
import fr.evromex.ui.health.modules.InitHealthModule;
import fr.evromex.ui.health.modules.InterventionHealthModule;
import fr.evromex.ui.health.modules.SummaryHealthModule;
import fr.evromex.ui.util.activity.ActivityStarter;
import fr.evromex.ui.wizard.Wizard;
import fr.evromex.ui.wizard.WizardActivity;
import fr.evromex.ui.wizard.WizardStepModule;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Prise de rendez-vous sante chez un professionnel : les etapes s'enchainent dans l'ordre que les
 * services donnent (etape suivante des parametres de recherche), a partir de l'etape INIT ; le
 * retour revient a l'etape precedente. Chaque etape demande ses donnees aux services (sendRequest) ;
 * un choix fait dans l'etape (mise a jour du modele) la termine.
 */
public class HealthWizard extends Wizard<HealthBookingModel, HealthBookingStep> implements Serializable,
		HealthRequester.HealthRequestListener, HealthBookingModel.OnUpdateListener {

	private static final long serialVersionUID = 1L;
	private static final String KEY_MODEL = "x-health-wizard-model";
	private static final String KEY_HISTORY = "x-health-wizard-history";
	private static final String KEY_STEP = "x-health-wizard-step";

	private HealthBookingModel model = new HealthBookingModel();
	private ArrayList<HealthBookingStep> history = new ArrayList<>();
	private HealthBookingStep currentStep = HealthBookingStep.INIT;

	/**
	 * Starter of the booking wizard for this place.
	 */
	@NonNull
	public static ActivityStarter createStarter(@NonNull Activity activity, @NonNull PJBloc bloc, @NonNull PJPlace place) {
		HealthWizard wizard = new HealthWizard();
		wizard.model.setPJBloc(bloc);
		wizard.model.setPJPlace(place);
		Intent intent = new Intent(activity, WizardActivity.class);
		intent.putExtra(KEY_WIZARD, wizard);
		return new ActivityStarter(activity, intent);
	}

	@Override
	public void start() {
		display(HealthBookingStep.INIT);
	}

	@Override
	public void back() {
		if (history.isEmpty()) {
			mActivity.finish();
		} else {
			display(history.remove(history.size() - 1));
		}
	}

	@Override
	public void cancelStep(@NonNull HealthBookingStep step) {
		back();
	}

	@Override
	public void completeStep(@NonNull HealthBookingStep step) {
		HealthBookingStep next;
		if (HealthBookingStep.INIT.equals(step)) {
			PjHealthSearchParams params = model.getPjHealthSearchParams();
			next = params == null || params.getNextStep() == null ? null : HealthBookingStep.parse(params.getNextStep());
		} else {
			next = model.getNextStep(step);
		}
		if (next == null) {
			mActivity.finish();
			return;
		}
		if (model.isHistorisable(step)) {
			history.add(step);
		}
		display(next);
	}

	@Override
	public void onResume() {
		model.registerUpdateListener(this);
	}

	@Override
	public void onPause() {
		model.unregisterUpdateListener();
	}

	/**
	 * Asks the services for the data of the shown step: the search so far, or the place's code to
	 * begin with.
	 */
	@Override
	public void sendRequest() {
		PjHealthSearchParams params = model.getPjHealthSearchParams();
		if (params == null) {
			params = new PjHealthSearchParams();
			params.setEtabCode(model.getPJPlace().codeEtab);
		}
		model.setLoading(true);
		DataManager dataManager = DataManager.getInstance(mActivity);
		dataManager.setHealthRequestListener(this);
		dataManager.sendHealthWizardRequest(params);
	}

	@Override
	public void onRequestSuccess(@Nullable GetDispoCITaskModel data) {
		model.setLoading(false);
		if (data != null) {
			model.update(data);
		}
		HealthStepModule module = shownModule();
		if (module != null) {
			module.notifyDataSetChanged();
		}
	}

	@Override
	public void onRequestFailed(int ciCode, @Nullable String message, boolean retry) {
		model.setLoading(false);
		HealthStepModule module = shownModule();
		if (module != null) {
			module.setProgressVisibility(false);
			module.setErrorVisibility(true, message, retry);
		}
	}

	/**
	 * A choice made in the shown step completes it.
	 */
	@Override
	public void notifyModelUpdate() {
		completeStep(currentStep);
	}

	@Nullable
	private HealthStepModule shownModule() {
		if (mActivity == null) {
			return null;
		}
		Fragment module = mActivity.getSupportFragmentManager().findFragmentById(R.id.wizard_foreground_module);
		return module instanceof HealthStepModule && module.isAdded() ? (HealthStepModule) module : null;
	}

	private void display(@NonNull HealthBookingStep step) {
		currentStep = step;
		Bundle arguments = new Bundle();
		arguments.putSerializable(WizardStepModule.KEY_WIZARD_STEP, step);
		Module module;
		switch (step) {
			case CATEGORY:
				module = CategoryHealthModule.newInstance(arguments);
				break;
			case INTERVENTION:
				module = InterventionHealthModule.newInstance(arguments);
				break;
			case CALENDAR:
				module = DoctorHealthModule.newInstance(arguments);
				break;
			case AVAILABILITY:
				module = DaySlotsHealthModule.newInstance(arguments);
				break;
			case RESUME:
				module = SummaryHealthModule.newInstance(arguments);
				break;
			default:
				module = InitHealthModule.newInstance(arguments);
				break;
		}
		mActivity.displayModule(module);
	}

	@Override
	public void saveState(Bundle outState) {
		outState.putSerializable(KEY_MODEL, model);
		outState.putSerializable(KEY_HISTORY, history);
		outState.putSerializable(KEY_STEP, currentStep);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void restoreState(Bundle bundle) {
		HealthBookingModel restored = (HealthBookingModel) bundle.getSerializable(KEY_MODEL);
		if (restored != null) {
			model = restored;
		}
		ArrayList<HealthBookingStep> restoredHistory = (ArrayList<HealthBookingStep>) bundle.getSerializable(KEY_HISTORY);
		if (restoredHistory != null) {
			history = restoredHistory;
		}
		HealthBookingStep restoredStep = (HealthBookingStep) bundle.getSerializable(KEY_STEP);
		if (restoredStep != null) {
			currentStep = restoredStep;
		}
	}

	@Override
	public HealthBookingModel getModel() {
		return model;
	}
}
