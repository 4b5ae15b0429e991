package fr.evromex.main;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import com.evromex.R;

/**
 * Ecran a menu lateral (R.id.drawer_layout) que le bouton de menu de la barre ouvre.
 */
public abstract class DrawerLayoutBaseActivity extends PJBaseActivity {

	public void openPanelMenu() {
		DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		if (drawerLayout != null) {
			drawerLayout.openDrawer(GravityCompat.START);
		}
	}

	public void closePanelMenu() {
		DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		if (drawerLayout != null) {
			drawerLayout.closeDrawer(GravityCompat.START);
		}
	}
}
