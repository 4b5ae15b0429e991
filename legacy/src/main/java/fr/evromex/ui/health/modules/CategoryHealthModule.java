/*
 * Category step of the health wizard. It plugs into HealthListModule by supplying the category
 * list held in the shared booking model and the category id already chosen, and it writes a new
 * selection into the search parameters through updateCategoryForRequest.
 */
package fr.evromex.ui.health.modules;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evromex.R;

import fr.evromex.models.health.PjHealthList;
import fr.evromex.models.health.PjHealthListElement;
import fr.evromex.models.health.PjHealthSearchParams;

public class CategoryHealthModule extends HealthListModule {

	/**
	 * The bundle is attached before the module is returned, so it is available once the framework
	 * creates the view.
	 */
	public static CategoryHealthModule newInstance(@NonNull final Bundle arguments) {
		final CategoryHealthModule module = new CategoryHealthModule();
		module.setArguments(arguments);

		return module;
	}

	@NonNull
	@Override
	public fr.evromex.modules.Module.NAME getName() {
		return fr.evromex.modules.Module.NAME.HEALTH_WIZARD_CATEGORY;
	}

	@Override
	protected void updateWizardModel(@NonNull final PjHealthListElement selectedElement) {
		this.getModel().updateCategoryForRequest(selectedElement);
	}

	@NonNull
	@Override
	protected String getCurrentParamId() {
		final PjHealthSearchParams searchParams = this.getModel().getPjHealthSearchParams();

		// Falls back to an empty string when no search parameters exist, the same value
		// fallbackToPreviousStep stores when the category choice is reset.
		return searchParams != null ? searchParams.getCategoryId() : "";
	}

	@Nullable
	@Override
	protected PjHealthList getItemList() {
		return this.getModel().getPjHealthCategoryList();
	}

	@Override
	public int getStepTitle() {
		return R.string.health_wizard_category_title;
	}

	@Override
	public int getStepIcon() { return R.drawable.health_icon_category_24; }
}
