/*
 * Shows the about screen in the main content area and opens web pages over it when the about
 * module asks. Each web page replaces the current fragment with an animation and goes on the back
 * stack, so Back returns to the previous screen.
 */
package fr.evromex.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.evromex.R;

import fr.evromex.modules.AboutModule;
import fr.evromex.modules.WebViewModule;

public class AboutActivity extends PJBaseActivity implements AboutModule.IAboutModule {

	public AboutActivity()
	{
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before the super call, so the field already holds ABOUT while the base onCreate
		// runs.
		currentPage = PAGE.ABOUT;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.default_activity);
		replaceFragment(new AboutModule(), R.id.main_content);
	}
	
	@Override
    public void displayWebView(String strUrl)
    {
		Fragment newFragment = WebViewModule.newInstance(strUrl, null, null);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // The first pair animates the forward replace, and the second pair animates the return
        // when the back stack is popped.
        transaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out,
                                        R.anim.slide_left_in, R.anim.slide_right_out);
        transaction.replace(R.id.main_content, newFragment);
        transaction.addToBackStack(null).commit();
    }
}
