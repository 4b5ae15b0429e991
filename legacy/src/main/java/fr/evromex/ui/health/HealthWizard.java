package fr.evromex.ui.health;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.models.health.PjHealthSearchParams;
import fr.evromex.modules.Module;
import fr.evromex.ui.health.model.HealthBookingModel;
import fr.evromex.ui.health.model.HealthBookingStep;
import fr.evromex.ui.health.modules.CategoryHealthModule;
import fr.evromex.ui.health.modules.DaySlotsHealthModule;
import fr.evromex.ui.health.modules.DoctorHealthModule;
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
 * retour revient a l'etape precedente.
 */
public class HealthWizard extends Wizard<HealthBookingModel, HealthBookingStep> implements Serializable {

	private static final long serialVersionUID = 1L;
	private static final String KEY_MODEL = "x-health-wizard-model";
	private static final String KEY_HISTORY = "x-health-wizard-history";

	private HealthBookingModel model = new HealthBookingModel();
	private ArrayList<HealthBookingStep> history = new ArrayList<>();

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

	private void display(@NonNull HealthBookingStep step) {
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
	}

	@Override
	public HealthBookingModel getModel() {
		return model;
	}
}
