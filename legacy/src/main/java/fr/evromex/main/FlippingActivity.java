package fr.evromex.main;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.evromex.R;

import java.lang.reflect.Field;

/**
 * Outil de mise au point : les fonctionnalites activables (preferences "pref_..._key" et leur
 * valeur par defaut "pref_..._default_value"), une case par fonctionnalite.
 */
public class FlippingActivity extends PJBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		LinearLayout list = new LinearLayout(this);
		list.setOrientation(LinearLayout.VERTICAL);

		for (Field field : R.bool.class.getFields()) {
			String name = field.getName();
			if (!name.startsWith("pref_") || !name.endsWith("_default_value")) {
				continue;
			}
			int keyId = getResources().getIdentifier(name.replace("_default_value", "_key"), "string", getPackageName());
			if (keyId == 0) {
				continue;
			}
			try {
				final String key = getString(keyId);
				boolean defaultValue = getResources().getBoolean(field.getInt(null));
				CheckBox checkBox = new CheckBox(this);
				checkBox.setText(key);
				checkBox.setChecked(preferences.getBoolean(key, defaultValue));
				checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						preferences.edit().putBoolean(key, isChecked).apply();
					}
				});
				list.addView(checkBox);
			} catch (IllegalAccessException e) {
				// R fields are public: not reached.
			}
		}
		ScrollView scrollView = new ScrollView(this);
		scrollView.addView(list);
		setContentView(scrollView);
	}
}
