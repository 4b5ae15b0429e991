package fr.evromex.main;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;

import fr.evromex.widget.provider.WidgetCyclicProvider;

/**
 * Ajout du widget cyclique : il n'a rien a regler ; le widget est dessine et accepte.
 */
public class WidgetCyclicActivity extends PJBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int widgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
		WidgetCyclicProvider.updateWidget(getApplicationContext());
		setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
		finish();
	}
}
