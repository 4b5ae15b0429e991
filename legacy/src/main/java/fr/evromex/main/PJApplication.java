package fr.evromex.main;

import android.app.Application;

import evromex.fr.stats.commons.IPJStatModule;
import evromex.fr.stats.commons.PJStatModule;
import evromex.fr.stats.enums.PJSTEngineType;
import fr.evromex.app.PjServiceProvider;
import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.ApplicationAccountInitializer;
import fr.evromex.core.configuration.PjConfigurationManager;
import fr.evromex.data.local.orm.ORMDBHelper;
import fr.evromex.ext.google.advertising.AdvertisingIdConfiguator;
import fr.evromex.main.receivers.PartnerInitializer;
import fr.evromex.tools.scheduling.starter.SynchronizeDraftReviewStarter;
import fr.evromex.tools.scheduling.starter.SynchronizeFavoritesStarter;
import fr.evromex.tools.monitoring.app.ApplicationMonitor;
import fr.evromex.tools.monitoring.uem.UserExperienceMonitor;
import fr.evromex.utils.AppConstants;
import fr.evromex.utils.CommonPreferencesUtils;
import fr.evromex.utils.Constants;
import fr.evromex.utils.DeviceConfiguration;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.LeakCanary;
import fr.evromex.utils.ResourcesUtils;

/**
 * L'application : initialise, une fois par processus, ce que les ecrans lisent ensuite
 * (services, constantes, polices, base de donnees).
 */
public class PJApplication extends Application implements IPJStatModule {

	private static PJApplication application;

	private DeviceConfiguration deviceConfiguration;
	private LeakCanary leakCanary;

	public static PJApplication getApplication() {
		return application;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		application = this;

		leakCanary = new LeakCanary(this);
		Constants.init(this);
		AppConstants.init(this);
		PJStatModule.getSharedInstance().setStatEnabled(CommonPreferencesUtils.isStatEnabled());
		PJStatModule.getSharedInstance().initPJStatModule(this, this);
		ResourcesUtils.init(this);
		FontUtils.init(this);
		deviceConfiguration = new DeviceConfiguration(this);

		ServiceLocator.setServiceProvider(new PjServiceProvider(this, UserExperienceMonitor.create(this, "application")));
		ApplicationAccountInitializer.create();
		SynchronizeFavoritesStarter.create();
		SynchronizeDraftReviewStarter.create();

		ORMDBHelper.getHelper(this);
		ORMDBHelper.initializeDAO();

		ApplicationMonitor.startMonitoring(this);
		PartnerInitializer.checkPartner(this);
		AdvertisingIdConfiguator.create().configure();
		PjConfigurationManager.create(this).initConfiguration();
	}

	public DeviceConfiguration getDeviceConfiguration() {
		return deviceConfiguration;
	}

	public LeakCanary getLeakCanary() {
		return leakCanary;
	}

	/** The stats module's configuration: both engines, each with the tag plan its setting names. */
	@Override
	public String getATEngineSubSite() {
		return AppConstants.xitiSiteID;
	}

	@Override
	public String getPDMPathForEngine(PJSTEngineType engineType) {
		return engineType == PJSTEngineType.PJSTEngineATType ? AppConstants.xitiFilePath : AppConstants.wsstatFilePath;
	}

	@Override
	public boolean shouldLoadEngine(PJSTEngineType engineType) {
		return true;
	}
}
