package fr.evromex.main;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evromex.R;
import com.evromex.shared.mosaic.MosaicItem;

import fr.evromex.widget.db.WidgetMosaicDBProvider;
import fr.evromex.widget.interfaces.IWidgetMosaicModule;
import fr.evromex.widget.module.WidgetMosaicModule;
import fr.evromex.widget.provider.WidgetMosaicProvider;

import java.util.List;

/**
 * Reglage du widget mosaique : l'utilisateur range les rubriques (WidgetMosaicModule) ; leur ordre
 * est enregistre pour ce widget, qui est redessine.
 */
public class WidgetMosaicConfigurationActivity extends PJBaseActivity implements IWidgetMosaicModule {

	private int widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The widget stays unconfigured unless the user registers.
		setResult(RESULT_CANCELED);
		widgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
		setContentView(R.layout.default_activity);
		if (savedInstanceState == null) {
			WidgetMosaicModule module = new WidgetMosaicModule();
			Bundle arguments = new Bundle();
			arguments.putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
			module.setArguments(arguments);
			replaceFragment(module, R.id.main_content);
		}
	}

	@Override
	public void onRegisterClick(Context context) {
		WidgetMosaicModule module = (WidgetMosaicModule) findFragmentById(R.id.main_content);
		if (module != null) {
			List<MosaicItem> items = module.getListMosaicItem();
			WidgetMosaicDBProvider provider = new WidgetMosaicDBProvider(context);
			provider.removeFromWidgetIdFromDB(widgetId);
			provider.open();
			for (int place = 0; place < items.size(); place++) {
				provider.insertMosaic(items.get(place), widgetId, place);
			}
			provider.close();
		}
		WidgetMosaicProvider.updateWidget(context);
		setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
		finish();
	}
}
