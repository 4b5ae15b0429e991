/*
 * Shows the good-deal gallery for the current block, titled from the intent's "title" and
 * "subtitle" extras. If the extras name a block other than the data manager's current block, the
 * screen closes instead. A web-site click opens a web view screen, which is floating on tablets.
 */
package fr.evromex.main;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.evromex.R;

import fr.evromex.models.PJWebSite;
import fr.evromex.modules.FDGoodDealGalleryModule;

public class DetailGoodDealActivity extends PJBaseActivity implements FDGoodDealGalleryModule.IFDGoodDealGalleryModule
{
	public static final String DETAIL_GOODDEAL_ACTIVITY_PJBLOCK_ID = "detail_gooddeal_activity_pjblock_id";
    private boolean		isTablet;
	
	@Override
	public ActivityInfo getMyInfo() {
		return null;
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read once here and used in onSiteWebClick to pick the web view screen.
        isTablet = getResources().getBoolean(R.bool.is_config_tablet);

        setContentView(R.layout.default_activity);

        Bundle extras = getIntent().getExtras();
        setTitle(extras.getString("title"));

        Toolbar toolbar = getToolbar();
        toolbar.setSubtitle(extras.getString("subtitle"));
        toolbar.setTitleTextAppearance(this, R.style.Toolbar_Grey_Title_Text_Bold);

        // Only a fresh start builds the gallery; a recreated screen skips this step.
        if(savedInstanceState == null) {
            showGoodDealGallery(getIntent().getExtras());
        }
    }

    private void showGoodDealGallery(Bundle extras) {
        String blockId = extras.getString(DETAIL_GOODDEAL_ACTIVITY_PJBLOCK_ID, null);
        // Without a block id no check is made. For example, id "42" while the current block is
        // "17" closes the screen.
        if (blockId != null && !getDataManager().getCurrentBlock().blockId.equals(blockId))
            finish();
        else {
            FDGoodDealGalleryModule module = new FDGoodDealGalleryModule();
            // The gallery gets every intent extra as its arguments.
            module.setArguments(extras);
            replaceFragment(module, R.id.main_content, "FOREGROUND_MODULE");
        }
    }

    @Override
    public void onSiteWebClick(String adId, PJWebSite.TYPE type)
    {
        Bundle extras = new Bundle();
        // The ad id is passed as the page to load.
        extras.putString("url", adId);

        navTo(isTablet ? WebViewFloatingActivity.class : WebViewActivity.class,
        		HISTORY.TRUE, extras, false, false);
    }
}
