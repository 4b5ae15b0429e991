package fr.evromex.modules;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evromex.R;

/**
 * "A propos" : nom et version de l'application, et les conditions d'utilisation qui s'ouvrent
 * dans la page web de l'ecran (IAboutModule).
 */
public class AboutModule extends Module {

	/** Ce que le module demande a son ecran. */
	public interface IAboutModule {
		void displayWebView(String url);
	}

	private TextView cguView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		LinearLayout root = new LinearLayout(getActivity());
		root.setOrientation(LinearLayout.VERTICAL);

		TextView versionView = new TextView(getActivity());
		String version = "";
		try {
			PackageInfo info = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
			version = info.versionName != null ? info.versionName : "";
		} catch (PackageManager.NameNotFoundException e) {
			// Our own package is always known.
		}
		versionView.setText(getString(R.string.app_name) + " " + version);
		root.addView(versionView);

		cguView = new TextView(getActivity());
		cguView.setText(R.string.cgu_pj_url);
		root.addView(cguView);
		setOnClickListeners(true);
		return root;
	}

	@Override
	protected void destroy() {
		cguView = null;
	}

	@Override
	public void setOnClickListeners(boolean enableOnClick) {
		setOnClickListener(cguView, enableOnClick ? new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getActivity() instanceof IAboutModule) {
					((IAboutModule) getActivity()).displayWebView(getString(R.string.cgu_pj_url));
				}
			}
		} : null);
	}

	@NonNull
	@Override
	public NAME getName() {
		return NAME.ABOUT;
	}
}
