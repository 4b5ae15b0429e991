package fr.evromex.main;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Outil de mise au point : le journal (logcat) de l'application.
 */
public class LogViewerActivity extends PJBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView textView = new TextView(this);
		textView.setTextIsSelectable(true);
		textView.setText(readLog());
		ScrollView scrollView = new ScrollView(this);
		scrollView.addView(textView);
		setContentView(scrollView);
	}

	private String readLog() {
		StringBuilder log = new StringBuilder();
		try {
			Process process = Runtime.getRuntime().exec(new String[] {"logcat", "-d", "--pid=" + android.os.Process.myPid()});
			BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
			String line;
			while ((line = reader.readLine()) != null) {
				log.append(line).append('\n');
			}
			reader.close();
		} catch (IOException e) {
			log.append(e.getMessage());
		}
		return log.toString();
	}
}
