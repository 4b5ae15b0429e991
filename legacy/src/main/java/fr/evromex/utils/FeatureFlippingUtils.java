/*
 * Reads feature flags and other settings from the default SharedPreferences, using one resource id
 * for the key and another for the fallback value returned while the key has never been written.
 * Every public isXxx method forwards a fixed pair of R.string key and R.bool default to a helper.
 * The helper is either getConfigBoolean with the application context or the private
 * getApplicationConfigBoolean, which fetches that context itself, and both give the same result.
 * Nothing is cached in this class, so each call reflects the latest write to the key, and any code
 * that edits the same keys changes the flags at runtime.
 */
package fr.evromex.utils;

import android.content.Context;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.evromex.R;

import fr.evromex.main.PJApplication;

/**
 * Classe utilitaire permettant de savoir si une feature est activée ou non.
 * Chaque feature est lue dans les préférences partagées, avec une valeur par défaut issue des ressources.
 *
 * Convention de nommage des clés : nom du parent + nom de la feature
 * lr -> liste de réponses
 * fd -> fiche detail
 */
public class FeatureFlippingUtils {



    /**
     * Lit une preference boolean.
     *
     * @param context    contexte de l'application
     * @param keyResId   id de la key preference
     * @param defValueId id du defaultValue de la preference
     * @return la valeur de la preference boolean
     */
    public
    static boolean getConfigBoolean(Context context, int keyResId, int defValueId) {
        // The key string is resolved through the given context, then looked up in that context's
        // default preferences. The bool resource is always resolved because it is evaluated as an
        // argument, but its value is returned only when the key is absent. For example, once
        // pref_lr_swipe_key has been saved as false, isLRSwipeEnabled returns false whatever the
        // default resource holds. If the key exists but was stored with another type,
        // SharedPreferences.getBoolean throws ClassCastException instead of falling back.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(keyResId), context.getResources().getBoolean(defValueId));
    }

    /**
     * Lit une preference boolean avec le contexte de l'application.
     *
     * @param keyResId   id de la key preference
     * @param defValueId id du defaultValue de la preference
     * @return la valeur de la preference boolean
     */
    private
    static boolean getApplicationConfigBoolean(int keyResId, int defValueId) {
        // Takes the application singleton instead of a caller context, so wrappers need no Context
        // argument. The result matches getConfigBoolean(PJApplication.getApplication(), ...)
        // because both resolve key and default from the same resources and read the same default
        // preferences.
        Context context = PJApplication.getApplication();
        Resources resources = context.getResources();
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(resources.getString(keyResId), resources.getBoolean(defValueId));
    }

    /**
     * Lit une preference int.
     *
     * @param context    contexte de l'application
     * @param keyResId   id de la key preference
     * @param defValueId id du defaultValue de la preference
     * @return la valeur de la preference int
     */
    public
    static int getConfigInt(Context context, int keyResId, int defValueId) {
        // Same lookup as getConfigBoolean, but the fallback comes from an integer resource through
        // getInteger. A key stored with a non-int type raises ClassCastException.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(context.getString(keyResId), context.getResources().getInteger(defValueId));
    }

    /**
     * Lit une preference String.
     *
     * @param context    contexte de l'application
     * @param keyResId   id de la key preference
     * @param defValueId id du defaultValue de la preference
     * @return la valeur de la preference String
     */
    public
    static String getConfigString(Context context, int keyResId, int defValueId) {

        // Returns the stored string when the key exists, otherwise the text of the defValueId
        // string resource, so both ids must point at string resources.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(keyResId), context.getString(defValueId));
    }

    /**
     * Each wrapper is a pure read: it neither writes nor caches, and returns the R.bool default
     * until a preferences editor stores a value under its key.
     */
    public static boolean isNavLRFDEnabled() {
        return getConfigBoolean(PJApplication.getApplication(), R.string.pref_nav_lr_fd_key, R.bool.pref_nav_lr_fd_default_value);
    }


    public static boolean isNavHistoryEnabled() {
        return getConfigBoolean(PJApplication.getApplication(), R.string.pref_nav_history_key, R.bool.pref_nav_history_default_value);
    }

    public static boolean isMapAnimEnabled() {
        return getConfigBoolean(PJApplication.getApplication(), R.string.pref_lr_map_anim, R.bool.pref_lr_map_anim_default_value);
    }

    public static boolean isMenuEnabled() {
        return getConfigBoolean(PJApplication.getApplication(), R.string.pref_test_disable_menu_key, R.bool.pref_test_disable_menu_default_value);
    }

    /**
     * Unlike its neighbours, this wrapper reads through the Context given by the caller instead of
     * PJApplication.getApplication(), so it works with whatever context the caller holds.
     */
    public static boolean isCrashlyticsEnabled(Context ctx) {
        return getConfigBoolean(ctx, R.string.pref_crashlytics_key, R.bool.pref_crashlytics_default_value);
    }

    public static boolean isFilterEnabled() {
        return getConfigBoolean(PJApplication.getApplication(), R.string.pref_lr_filter_key, R.bool.pref_lr_filter_default_value);
    }

    public static boolean isSplashScreenTabletEnabled() {
        return getConfigBoolean(PJApplication.getApplication(), R.string.pref_splashscreen_pub_tablet_key, R.bool.pref_splashscreen_pub_tablet_default_value);
    }

    public static boolean isMapCompassEnabled() {
        return getConfigBoolean(PJApplication.getApplication(), R.string.pref_lr_map_compass, R.bool.pref_lr_map_compass_default_value);
    }

    public static boolean isLRSwipeEnabled() {
        return getConfigBoolean(PJApplication.getApplication(), R.string.pref_lr_swipe_key, R.bool.pref_lr_swipe_default_value);
    }

    public static boolean isLRScrollBackEnabled() {
        return getConfigBoolean(PJApplication.getApplication(), R.string.pref_lr_scroll_back_key, R.bool.pref_lr_scroll_back_default_value);
    }

    public static boolean isMapRefreshEnabled() {
        return getConfigBoolean(PJApplication.getApplication(), R.string.pref_lr_map_refresh_key, R.bool.pref_lr_map_refresh_default_value);
    }

    public static boolean isMapPOIEnabled() {
        return getConfigBoolean(PJApplication.getApplication(), R.string.pref_map_poi_key, R.bool.pref_map_poi_default_value);
    }

    /**
     * Uses exactly the same key and default ids as isFDImmoShowcaseEnabled, so the two methods
     * always return the same value, and writing that one preference changes both.
     */
    public static boolean isShowCaseImmoFDTeaserEnabled() {
        return getConfigBoolean(PJApplication.getApplication(), R.string.pref_fd_vitrine_immo_teaser_key, R.bool.pref_fd_vitrine_immo_default_value);
    }

    public static boolean isLRSortEnabled() {
        return getConfigBoolean(PJApplication.getApplication(), R.string.pref_lr_sort_key, R.bool.pref_lr_sort_default_value);
    }


    public static boolean isLRAutoShowcaseEnabled() {
        return getConfigBoolean(PJApplication.getApplication(), R.string.pref_lr_auto_key, R.bool.pref_lr_auto_default_value);
    }

    /**
     * Reads a different key and default from isFDImmoShowcaseEnabled, so the list and detail
     * showcases can be switched separately.
     */
    public static boolean isLRImmoShowcaseEnabled() {
        return getConfigBoolean(PJApplication.getApplication(), R.string.pref_lr_immo_key, R.bool.pref_lr_immo_default_value);
    }

    public static boolean isFDAutoShowcaseEnabled() {
        return getConfigBoolean(PJApplication.getApplication(), R.string.pref_fd_vitrine_auto_teaser_key, R.bool.pref_fd_vitrine_auto_default_value);
    }

    public static boolean isFDImmoShowcaseEnabled() {
        return getConfigBoolean(PJApplication.getApplication(), R.string.pref_fd_vitrine_immo_teaser_key, R.bool.pref_fd_vitrine_immo_default_value);
    }

    public static boolean isSitePrivilegeEnabled() {
        return getConfigBoolean(PJApplication.getApplication(), R.string.pref_fd_site_privilege_key, R.bool.pref_fd_site_privilege_default_value);
    }

    public static boolean is1001MenuEnabled() {
        return getConfigBoolean(PJApplication.getApplication(), R.string.pref_fd_1001menus_key, R.bool.pref_fd_1001menus_default_value);
    }

    public static boolean isFDShareEnabled() {
        return getConfigBoolean(PJApplication.getApplication(), R.string.pref_fd_share_key, R.bool.pref_fd_share_default_value);
    }


    public static boolean isFDOrderEnabled() {
        return getConfigBoolean(PJApplication.getApplication(), R.string.pref_fd_order_key, R.bool.pref_fd_order_default_value);
    }




    public static boolean isAvisteaseEnabled() {
        return getConfigBoolean(PJApplication.getApplication(), R.string.pref_avitease_key, R.bool.pref_avitease_default_value);
    }

    public static boolean isStatCheckEnabled() {
        return getConfigBoolean(PJApplication.getApplication(), R.string.pref_test_stat_check_key, R.bool.pref_test_stat_check_default_value);
    }

    public static boolean isCvivDataGenerationEnabled() {
        // Shares its default resource with isStatCheckEnabled, so both flags start from the same
        // value until one of the two keys is written.
        return getConfigBoolean(PJApplication.getApplication(), R.string.pref_test_CVIV_2_DATA_GENERATION_KEY, R.bool.pref_test_stat_check_default_value);
    }

    public static boolean isDailyMotionVideosEnabled() {
        return getConfigBoolean(PJApplication.getApplication(), R.string.pref_fd_dailymotion_key, R.bool.pref_fd_dailymotion_default_value);
    }

    /**
     * From here on the wrappers go through getApplicationConfigBoolean. The result is the same as
     * for the getConfigBoolean wrappers above; only the context lookup moves inside the helper.
     */
    public static boolean isFDMarginEnabled() {
        return getApplicationConfigBoolean(R.string.pref_fd_margins_key, R.bool.pref_fd_margins_default_value);
    }

    public static boolean isFDHasFixedImageRatio() {
        return getApplicationConfigBoolean(R.string.pref_fd_fix_image_ratio_key, R.bool.pref_fd_fix_image_ratio_default_value);
    }

    public static boolean isFDColumnEnabled() {
        return getApplicationConfigBoolean(R.string.pref_fd_column_key, R.bool.pref_fd_column_default_value);
    }

    public static boolean isSlideshowActivated() {
        return getApplicationConfigBoolean(R.string.pref_slideshow_key, R.bool.pref_slideshow_key);
    }

    public static boolean isSlideshowAlwaysShowActivated() {
        return getApplicationConfigBoolean(R.string.pref_slideshow_always_show_key, R.bool.pref_slideshow_always_show_key);
    }

    public static boolean isSpecialNumberEnabled() {
        return getApplicationConfigBoolean(R.string.pref_fd_num_spec_key, R.bool.pref_fd_num_spec_default_value);
    }

    public static boolean isTransacHealthEnabled() {
        return getApplicationConfigBoolean(R.string.pref_lr_transac_health_key, R.bool.pref_lr_transac_health_default_value);
    }

    /**
     * Independent of isTransacHealthEnabled: each has its own key, so this flag can be true while
     * the transaction flag is false.
     */
    public static boolean isTransacHealthWizardEnabled() {
        return getApplicationConfigBoolean(R.string.pref_health_wizard_key, R.bool.pref_health_wizard_default_value);
    }

    public static boolean isFDPhotoSignalReportShowDialog() {
        return getApplicationConfigBoolean(R.string.pref_fd_photo_signal_show_dialog_key, R.bool.pref_fd_photo_signal_show_dialog_default_value);
    }

    public static boolean isCQFDEnabled() {
        return getApplicationConfigBoolean(R.string.pref_fd_cqfd_key, R.bool.pref_fd_cqfd_default_value);
    }

    /**
     * Marked final, which for a static method only stops a subclass from hiding it; the lookup is
     * the same as in the other wrappers.
     */
    public static final boolean isCQLREnabled() {
        return getApplicationConfigBoolean(R.string.pref_lr_cqlr_key, R.bool.pref_lr_cqlr_default_value);
    }

    public static final boolean isUvEnabled() {
        return getApplicationConfigBoolean(R.string.pref_uv_key, R.bool.pref_uv_default_value);
    }

    public static final boolean isUvExtraLocauxEnabled() {
        return getApplicationConfigBoolean(R.string.pref_uv_extra_locaux_key, R.bool.pref_uv_extra_locaux_default_value);
    }

    public static final boolean isShowcasePoiEnabled() {
        return getApplicationConfigBoolean(R.string.pref_map_showcase_poi_key, R.bool.pref_map_showcase_poi_default_value);
    }

    public static boolean isLeakCanaryEnabled() {
        return getApplicationConfigBoolean(R.string.pref_leak_canary_key, R.bool.pref_leak_canary_default_value);
    }

    public static boolean isAppseeEnabled() {
        return getApplicationConfigBoolean(R.string.pref_appsee_key, R.bool.pref_appsee_default_value);
    }

    public static final boolean isOnlineAutocompletionEnabled() {
        return getApplicationConfigBoolean(R.string.pref_autocompletion_online_key, R.bool.pref_autocompletion_online_default_value);
    }

    public static boolean isRemarketingActionCallEnabled() {
        return getApplicationConfigBoolean(R.string.pref_remarketing_action_call_key, R.bool.pref_remarketing_action_call_default_value);
    }

    public static boolean isRemarketingActionGoToEnabled() {
        return getApplicationConfigBoolean(R.string.pref_remarketing_action_goto_key, R.bool.pref_remarketing_action_goto_default_value);
    }

    public static boolean isRemarketingTransacEnabled() {
        return getApplicationConfigBoolean(R.string.pref_remarketing_transac_key, R.bool.pref_remarketing_transac_default_value);
    }

    public static boolean isDataberriesEnabled() {
        return getApplicationConfigBoolean(R.string.pref_databerries_key, R.bool.pref_databerries_default_value);
    }

    public static boolean isTransacRestoEnabled() {
        return getApplicationConfigBoolean(R.string.pref_fd_transac_resto_key, R.bool.pref_fd_transac_resto_default_value);
    }

    public static boolean isAddPhotoEnabled() {
        return getApplicationConfigBoolean(R.string.pref_fd_add_photo_key, R.bool.pref_fd_add_photo_default_value);
    }

    public static boolean isNesHomeEnabled() {
        return getApplicationConfigBoolean(R.string.pref_nes_home_key, R.bool.pref_nes_home_default_value);
    }

    public static boolean isNesFavoritesEnabled() {
        return getApplicationConfigBoolean(R.string.pref_nes_favorites_key, R.bool.pref_nes_favorites_default_value);
    }

    public static boolean isNesOnboardingEnabled() {
        return getApplicationConfigBoolean(R.string.pref_nes_on_boarding_key, R.bool.pref_nes_on_boarding_default_value);
    }

    public static boolean isNesOnboardingAlwaysEnabled() {
        return getApplicationConfigBoolean(R.string.pref_nes_on_boarding_always_key, R.bool.pref_nes_on_boarding_default_always_value);
    }

    public static boolean isNesFavoritesRemarketingAnimationEnabled() {
        // Reads only its own key and returns that value even when isNesFavoritesEnabled is false,
        // so callers must test both if the animation depends on favourites.
        return getApplicationConfigBoolean(R.string.pref_nes_favorites_remarketing_animation_key, R.bool.pref_nes_favorites_remarketing_animation_default_value);
    }

    public static boolean isNesHistoryEnabled() {
        return getApplicationConfigBoolean(R.string.pref_nes_history_key, R.bool.pref_nes_history_default_value);
    }

    public static boolean isMultiActivityChoiceDisabled() {
        return getApplicationConfigBoolean(R.string.pref_review_multi_activity_choice_key, R.bool.pref_review_multi_activity_choice_default_value);
    }

    public static boolean isStrictModeEnabled() {
        return getApplicationConfigBoolean(R.string.pref_strict_mode_key, R.bool.pref_strict_mode_default_value);
    }

    /**
     * Read independently of isStrictModeEnabled; nothing here makes the penalty flag depend on the
     * strict mode flag, so callers must combine the two.
     */
    public static boolean isStrictModePenaltyCrashEnabled() {
        return getApplicationConfigBoolean(R.string.pref_strict_mode_penalty_policy_key, R.bool.pref_strict_mode_penalty_policy_default_value);
    }

    public static boolean isHealthAccountEnabled() {
        return getApplicationConfigBoolean(R.string.pref_health_account_key, R.bool.pref_health_account_default_value);
    }

    public static boolean isReviewDayAutoFillEnabled() {
        return getApplicationConfigBoolean(R.string.pref_review_day_auto_fill_key, R.bool.pref_review_day_auto_fill_default_value);
    }

    public static boolean isLoadReviewFiveBloc() {
        return getApplicationConfigBoolean(R.string.pref_fd_review_load_five_bloc_key, R.bool.pref_fd_review_load_five_bloc_default_value);
    }

    public static boolean isAvisVerifiesEnabled() {
        return getApplicationConfigBoolean(R.string.pref_fd_review_av_key, R.bool.pref_fd_review_av_default_value);
    }

    public static boolean isCriteriasOptionalEnabled() {
        return getApplicationConfigBoolean(R.string.pref_review_criteria_facu_key, R.bool.pref_review_criteria_facu_default_value);
    }

    public static boolean isAppsFlyerEnabled() {
        return getApplicationConfigBoolean(R.string.appsflyer_key, R.bool.pref_appsflyer_default_value);
    }

    /**
     * Returns if the message error when writing a review is enabled
     *
     * @return true if the message error when writing a review is enabled
     */
    public static boolean isReviewErrorEnabled() {
        return getApplicationConfigBoolean(R.string.pref_review_message_error_key, R.bool.pref_review_message_error_default_value);
    }

    public static boolean isHideConnexionDialogEnabled() {
        return getApplicationConfigBoolean(R.string.pref_contribute_disable_popup_key, R.bool.pref_contribute_disable_popup_default_value);
    }


    public static boolean isNewAccountDetailEnabled() {
        return getApplicationConfigBoolean(R.string.pref_new_account_detail_key, R.bool.pref_new_account_detail_default_value);
    }

    /**
     * Whether resending the account mail is enabled.
     */
    public static boolean isAccountResendMailEnabled() {
        return getApplicationConfigBoolean(R.string.pref_account_resend_mail_key, R.bool.pref_account_resend_mail_default_value);
    }

    public static boolean isAccountConnectMenuScreenEnabled() {
        return getApplicationConfigBoolean(R.string.pref_account_pre_connect_screen_key, R.bool.pref_account_pre_connect_screen_default_value);
    }

    public static boolean isDisclaimerEnabled() {
        return getApplicationConfigBoolean(R.string.pref_legal_enable_popup_key, R.bool.pref_legal_enable_popup_default_value);
    }

    /**
     * 360 photos are enabled.
     */
    public static boolean is360Enabled() {
        return getApplicationConfigBoolean(R.string.pref_fd_360_key, R.bool.pref_fd_360_default_value);
    }

    /**
     * 360 photos are enabled in the carousel.
     */
    public static boolean is360InCarouselEnabled() {
        // Independent of is360Enabled: each reads its own key, so a caller that wants 360 photos
        // in the carousel only when 360 photos are enabled must test both.
        return getApplicationConfigBoolean(R.string.pref_fd_360_carousel_key, R.bool.pref_fd_360_carousel_default_value);
    }


    public static boolean isReviewDraftSaveEnabled() {
        return getApplicationConfigBoolean(R.string.pref_review_draft_key, R.bool.pref_review_draft_default_value);
    }


}
