/*
 * Builds a place's restaurant menu block. inflateView inflates the layout and keeps the two
 * expandable sections. initialize fills the card section with a bold title per dish list followed
 * by its dish rows, fills the formula section with optional titles and description/price rows, and
 * sets up the partner logo. inflateView must run before initialize or
 * resetContentViewOnPlaceChanged, since those use the section fields it assigns. Each section is
 * hidden when the menu reports no content of that kind, and a place change empties both bodies so
 * the next fill starts fresh.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evromex.R;
import com.squareup.picasso.Picasso;

import fr.evromex.ext.calabash.CalabashHelper;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJCard;
import fr.evromex.models.PJDish;
import fr.evromex.models.PJFormula;
import fr.evromex.models.PJListDish;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;
import fr.evromex.ui.widget.ExpandableView;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.ResourcesUtils;

public class FDMenu extends BaseFDItem {

	/**
	 * Set by inflateView; the containers hold the section titles, the bodies hold the generated
	 * rows.
	 */
	private ExpandableView menuContainer;
	private ViewGroup menuBody;
	private ExpandableView formulasContainer;
	private ViewGroup formulasBody;

	public FDMenu(FDModule module, PJBloc bloc, PJPlace place) {
		super(module, bloc, place);
	}

	@Override
	protected void initialize(View view) {
		if (!isEmpty()) {
			fillMenuCards(view);
			fillFormulas(view);
			ImageView partnerMenusLogo = (ImageView) view.findViewById(R.id.fd_module_menus_partner);
			loadPartnerLogo(partnerMenusLogo);
		}
	}

	@Override
	protected void resetContentViewOnPlaceChanged(View view) {
		if (!isEmpty()) {
			menuBody.removeAllViews();
			formulasBody.removeAllViews();
		}
	}

	/**
	 * Rebuilds the card section from mPJPlace.menu.cards. The body is cleared first so that a
	 * second call does not duplicate rows. For each dish list of each card it adds a title row
	 * followed by one row per dish, and each row is measured at its natural size before it is
	 * added. When hasCards is false, the container and the body are both hidden and nothing is
	 * inflated.
	 */
	private FDMenu fillMenuCards(View view) {
		CalabashHelper calabashHelper = CalabashHelper.create();
		menuBody.removeAllViews();

		if (mPJPlace.menu.hasCards) {
			menuContainer.setVisibility(View.VISIBLE);
			calabashHelper.setContentDescription(menuContainer.getTitleView(), R.string.fd_menu_title);

			menuBody.setVisibility(View.VISIBLE);
			LayoutInflater inflater = LayoutInflater.from(menuContainer.getContext());

			for (PJCard card : mPJPlace.menu.cards) {
				for (PJListDish listDish : card.listDishes) {
					TextView menuTitle = (TextView) inflater.inflate(R.layout.fd_module_menus_menu, menuBody, false);
					menuTitle.setTypeface(FontUtils.BOLD);
					menuTitle.setText(listDish.title);
					calabashHelper.setContentDescription(menuTitle, R.string.fd_menu_subtitle);
					// A zero-size UNSPECIFIED spec lets each view measure to its content size,
					// with no limit from the parent.
					final int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
					menuTitle.measure(measureSpec, measureSpec);
					menuBody.addView(menuTitle);

					for (PJDish dish : listDish) {

						View menuDish = inflater.inflate(R.layout.fd_module_menus_menu_dish, menuBody, false);
						TextView menuDishDescription = (TextView) menuDish.findViewById(R.id.fd_module_menus_menu_dish_description);
						TextView menuDishPrice = (TextView) menuDish.findViewById(R.id.fd_module_menus_menu_dish_price);
						menuDishDescription.setTypeface(FontUtils.REGULAR);
						menuDishPrice.setTypeface(FontUtils.REGULAR);
						menuDishDescription.setText(dish.desc);
						ResourcesUtils.fillTextView(menuDishPrice, dish.price, 4);

						menuDish.measure(measureSpec, measureSpec);
						menuBody.addView(menuDish);
						calabashHelper.setContentDescription(menuDishDescription, R.string.fd_menu_item_label);
						calabashHelper.setContentDescription(menuDishPrice, R.string.fd_menu_item_price);
					}
				}
			}
		} else {
			menuContainer.setVisibility(View.GONE);
			menuBody.setVisibility(View.GONE);
		}
		return this;
	}

	/**
	 * Fills the formula section: a title row only for formulas with a non-empty title, then a
	 * description/price row for every formula.
	 */
	private FDMenu fillFormulas(View view) {
		CalabashHelper calabashHelper = CalabashHelper.create();
		if (mPJPlace.menu.hasFormulas) {
			formulasContainer.setVisibility(View.VISIBLE);
			formulasBody.setVisibility(View.VISIBLE);
			LayoutInflater inflater = LayoutInflater.from(formulasContainer.getContext());
			// Plural heading when there are two or more formulas, singular heading for exactly
			// one.
			formulasContainer.getTitleView().setText(mPJPlace.menu.formulas.size() > 1 ? R.string.fd_module_menus_formulas_title : R.string.fd_module_menus_formula_title);
			calabashHelper.setContentDescription(formulasContainer.getTitleView(), R.string.fd_formulas_title);
			for (PJFormula formula : mPJPlace.menu.formulas) {
				if (!TextUtils.isEmpty(formula.title)) {
					TextView menuTitle = (TextView) inflater.inflate(R.layout.fd_module_menus_menu, formulasBody, false);
					menuTitle.setTypeface(FontUtils.BOLD);
					menuTitle.setText(formula.title);
					calabashHelper.setContentDescription(menuTitle, R.string.fd_formulas_subtitle);
					formulasBody.addView(menuTitle);
				}
				final View menuDish = inflater.inflate(R.layout.fd_module_menus_menu_dish, formulasBody, false);
				TextView menuDishDescription = (TextView) menuDish.findViewById(R.id.fd_module_menus_menu_dish_description);
				TextView menuDishPrice = (TextView) menuDish.findViewById(R.id.fd_module_menus_menu_dish_price);
				menuDishDescription.setTypeface(FontUtils.REGULAR);
				menuDishPrice.setTypeface(FontUtils.REGULAR);
				menuDishDescription.setText(formula.desc);
				calabashHelper.setContentDescription(menuDishDescription, R.string.fd_formulas_description);
				calabashHelper.setContentDescription(menuDishPrice, R.string.fd_formulas_price);
				ResourcesUtils.fillTextView(menuDishPrice, formula.price, 4);

				formulasBody.addView(menuDish);
			}
		} else {
			formulasContainer.setVisibility(View.GONE);
			formulasBody.setVisibility(View.GONE);
		}
		return this;
	}

	/**
	 * Shows the partner logo only when a logo URL is present and is1001MenuEnabled is false.
	 * Picasso loads the image into the view, the partner label becomes its content description,
	 * and a tap asks the module to open partnerClick. Otherwise the logo view is hidden.
	 */
	private FDMenu loadPartnerLogo(ImageView partnerMenusLogo) {
		boolean is1001MenuEnabled = FeatureFlippingUtils.is1001MenuEnabled();

		if (!TextUtils.isEmpty(mPJPlace.menu.partnerLogo) && !is1001MenuEnabled) {
			Picasso.with(partnerMenusLogo.getContext()).load(mPJPlace.menu.partnerLogo).into(partnerMenusLogo);
			partnerMenusLogo.setContentDescription(mPJPlace.menu.partnerLabel);
			partnerMenusLogo.setVisibility(View.VISIBLE);
			partnerMenusLogo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mFDModule.openPartnerWebSite(mPJPlace.menu.partnerClick);
				}
			});
		} else {
			partnerMenusLogo.setVisibility(View.GONE);
		}
		return this;
	}

	@Override
	public void notifyDataSetChanged() {
		//no data updated
	}

	@Override
	public View inflateView(Context context, ViewGroup parent, int rightMargin) {
		View view = LayoutInflater.from(context).inflate(R.layout.fd_module_menus, parent, false);

		menuContainer = (ExpandableView) view.findViewById(R.id.fd_module_menus_menu_container);
		menuBody = (ViewGroup) menuContainer.getBodyView();

		formulasContainer = (ExpandableView) view.findViewById(R.id.fd_module_menus_formulas_container);
		formulasBody = (ViewGroup) formulasContainer.getBodyView();

		if (rightMargin > -1) {
			menuContainer.setPadding(rightMargin, menuContainer.getPaddingTop(), rightMargin, menuContainer.getPaddingBottom());
			menuBody.setPadding(rightMargin, menuBody.getPaddingTop(), rightMargin, menuBody.getPaddingBottom());

			formulasContainer.setPadding(rightMargin, formulasContainer.getPaddingTop(), rightMargin, formulasContainer.getPaddingBottom());
			formulasBody.setPadding(rightMargin, formulasBody.getPaddingTop(), rightMargin, formulasBody.getPaddingBottom());
		}
		return view;
	}

	@Override
	public FDItemType getType() {
		return FDItemType.MENU;
	}

	/**
	 * Requires a non-null menu that has cards or formulas; a menu with neither is not shown.
	 */
	public static boolean canBeInflated(PJPlace pjPlace) {
		return pjPlace.menu != null && (pjPlace.menu.hasCards || pjPlace.menu.hasFormulas);
	}

	@Override
	public void clear() {
		//nothing to do
	}

}
