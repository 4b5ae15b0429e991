package com.priletro.ui;

public final class R {

    private R() {
    }

    public static final class anim {

        public static int bottom_sheet_slide_in = 2130771981;
        public static int bottom_sheet_slide_out = 2130771982;
        public static int enter_from_bottom = 2130772002;
        public static int enter_from_left = 2130772003;
        public static int enter_from_right = 2130772004;
        public static int enter_from_top = 2130772005;
        public static int exit_to_bottom = 2130772006;
        public static int exit_to_left = 2130772007;
        public static int exit_to_right = 2130772008;
        public static int exit_to_top = 2130772009;
        public static int fade_in = 2130772010;
        public static int fade_out = 2130772011;

        private anim() {
        }
    }


    public static final class array {

        public static int com_google_android_gms_fonts_certs = 2130903042;
        public static int com_google_android_gms_fonts_certs_dev = 2130903043;
        public static int com_google_android_gms_fonts_certs_prod = 2130903044;
        public static int preloaded_fonts = 2130903045;

        private array() {
        }
    }


    public static final class attr {

        public static int IndicatorProgressColor = 2130968577;
        public static int IndicatorsSize = 2130968578;
        public static int alphaDivider = 2130968642;
        public static int alphaEmphasisDisabled = 2130968643;
        public static int alphaEmphasisHigh = 2130968644;
        public static int alphaEmphasisInactive = 2130968645;
        public static int alphaEmphasisMedium = 2130968646;
        public static int bottomSheetStyle = 2130968729;
        public static int colorBackground = 2130968863;
        public static int colorOnBackground = 2130968872;
        public static int colorOnBackgroundAlpha = 2130968873;
        public static int colorOnError = 2130968876;
        public static int colorOnPrimary = 2130968878;
        public static int colorOnPrimarySurface = 2130968882;
        public static int colorOnSecondary = 2130968883;
        public static int colorOnSecondaryMedium = 2130968887;
        public static int colorOnSurface = 2130968888;
        public static int colorOnSurfaceAlpha = 2130968889;
        public static int colorOnSurfaceAlpha24 = 2130968890;
        public static int colorOnSurfaceAlphaDisabled = 2130968891;
        public static int colorOnSurfaceAlphaInactive = 2130968892;
        public static int colorPrimary = 2130968901;
        public static int colorPrimarySurface = 2130968907;
        public static int colorPrimaryVariant = 2130968908;
        public static int colorSecondary = 2130968910;
        public static int colorSecondaryDisabled = 2130968912;
        public static int colorSecondaryVariant = 2130968915;
        public static int colorSurface = 2130968916;
        public static int dampingRatio = 2130968995;
        public static int detailedSheetInformationIcon = 2130969014;
        public static int detailedSheetSectionStyle = 2130969015;
        public static int engineEditTextStyle = 2130969078;
        public static int engineTextInputLayoutStyle = 2130969079;
        public static int enterAnim = 2130969081;
        public static int exitAnim = 2130969094;
        public static int indicatorCornerRadius = 2130969240;
        public static int indicatorSpacing = 2130969245;
        public static int indicatorWidthFactor = 2130969247;
        public static int indicatorsColor = 2130969248;
        public static int isMaterialTheme = 2130969257;
        public static int materialLabelButtonStyle = 2130969471;
        public static int popEnterAnim = 2130969620;
        public static int popExitAnim = 2130969621;
        public static int roundedRatingBarStyle = 2130969677;
        public static int scrimBackground = 2130969683;
        public static int settingVersionLabelStyle = 2130969700;
        public static int shapeAppearanceBottomSheet = 2130969702;
        public static int shapeAppearanceDetailedSheetImage = 2130969708;
        public static int shapeAppearanceImageCorners = 2130969709;
        public static int shapeAppearanceImageTopCorner = 2130969710;
        public static int shapeAppearanceLargeComponent = 2130969711;
        public static int shapeAppearanceMediumComponent = 2130969712;
        public static int shapeAppearanceSmallComponent = 2130969714;
        public static int shimmerPlaceholderStyle = 2130969716;
        public static int stiffness = 2130969807;
        public static int textAppearanceBody1 = 2130969873;
        public static int textAppearanceBody1OnBackground = 2130969874;
        public static int textAppearanceBody2 = 2130969875;
        public static int textAppearanceBody3 = 2130969876;
        public static int textAppearanceButton = 2130969880;
        public static int textAppearanceHeadline1 = 2130969885;
        public static int textAppearanceHeadline7 = 2130969891;
        public static int textAppearanceSubtitle1 = 2130969908;
        public static int textAppearanceSubtitle1OnBackground = 2130969909;
        public static int textAppearanceSubtitle2 = 2130969910;
        public static int textAppearanceSubtitleNormal = 2130969911;
        public static int textButtonStyle = 2130969920;
        public static int textFieldFilledActivated = 2130969924;
        public static int textFieldFilledTrailingIcon = 2130969925;
        public static int useMaterialThemeColors = 2130970047;

        private attr() {
        }
    }


    public static final class color {

        public static int alabaster = 2131099722;
        public static int amaranth = 2131099723;
        public static int aquamarine_blue = 2131099738;
        public static int black_pearl = 2131099743;
        public static int bottom_nav_item_primary_tint = 2131099744;
        public static int bright_purple = 2131099751;
        public static int cerise = 2131099764;
        public static int cerulean_blue = 2131099765;
        public static int cinder_black = 2131099766;
        public static int cold_purple = 2131099767;
        public static int colorWidgetEmerald = 2131099768;
        public static int colorWidgetPurple = 2131099769;
        public static int colorWidgetSalmon = 2131099770;
        public static int colorWidgetTurquoise = 2131099771;
        public static int colorWidgetYellow = 2131099772;
        public static int color_alert = 2131099773;
        public static int color_background = 2131099774;
        public static int color_black = 2131099775;
        public static int color_black_transparent = 2131099776;
        public static int color_error = 2131099777;
        public static int color_fun_green = 2131099778;
        public static int color_green = 2131099779;
        public static int color_grey = 2131099780;
        public static int color_grey_transparent = 2131099781;
        public static int color_on_alert = 2131099782;
        public static int color_on_background = 2131099783;
        public static int color_on_background_alpha_10 = 2131099784;
        public static int color_on_error = 2131099785;
        public static int color_on_primary = 2131099786;
        public static int color_on_secondary = 2131099787;
        public static int color_on_secondary_alpha_72 = 2131099788;
        public static int color_on_success = 2131099789;
        public static int color_on_surface = 2131099790;
        public static int color_on_surface_alpha_24 = 2131099791;
        public static int color_on_surface_alpha_38 = 2131099792;
        public static int color_on_surface_alpha_54 = 2131099793;
        public static int color_on_surface_alpha_72 = 2131099794;
        public static int color_on_valid = 2131099795;
        public static int color_on_warning = 2131099796;
        public static int color_pastel_green = 2131099797;
        public static int color_primary = 2131099798;
        public static int color_primary_alpha_30 = 2131099799;
        public static int color_primary_alpha_8 = 2131099800;
        public static int color_primary_variant = 2131099801;
        public static int color_purple = 2131099802;
        public static int color_scooter_green = 2131099803;
        public static int color_secondary = 2131099804;
        public static int color_secondary_alpha_38 = 2131099805;
        public static int color_secondary_variant = 2131099806;
        public static int color_success = 2131099807;
        public static int color_surface = 2131099808;
        public static int color_tertiary = 2131099809;
        public static int color_tertiary_variant = 2131099810;
        public static int color_transparent = 2131099811;
        public static int color_transparent_surface = 2131099812;
        public static int color_valid = 2131099813;
        public static int color_waiting = 2131099814;
        public static int color_warning = 2131099815;
        public static int color_white = 2131099816;
        public static int color_white_transparent = 2131099817;
        public static int dark_cerulean_blue = 2131099829;
        public static int deep_black = 2131099830;
        public static int disable_state_color = 2131099873;
        public static int drop_down_transac_selector = 2131099874;
        public static int electric_blue = 2131099875;
        public static int emerald = 2131099876;
        public static int engine_text_color = 2131099877;
        public static int eucalyptus = 2131099880;
        public static int facebook_blue = 2131099881;
        public static int filter_chip_background_color = 2131099882;
        public static int filter_chip_surface_color = 2131099883;
        public static int filter_chip_text_color = 2131099884;
        public static int golden_yellow = 2131099927;
        public static int haze_yellow = 2131099928;
        public static int heatstroke_pink = 2131099929;
        public static int ic_launcher_background = 2131099932;
        public static int link_water = 2131099933;
        public static int lusty_lavender = 2131099934;
        public static int magic_green = 2131100370;
        public static int medium_purple = 2131100535;
        public static int mirage = 2131100536;
        public static int mtrl_btn_stroke_primary_color_selector = 2131100540;
        public static int mtrl_btn_stroke_variant_color_selector = 2131100541;
        public static int mtrl_textinput_default_box_stroke_color = 2131100589;
        public static int on_secondary_alpha_medium = 2131100597;
        public static int on_surface_alpha_disabled = 2131100598;
        public static int on_surface_alpha_medium = 2131100599;
        public static int orange = 2131100600;
        public static int orange_peel = 2131100601;
        public static int perfume = 2131100602;
        public static int pickled_bluewood = 2131100603;
        public static int porcelaine = 2131100604;
        public static int punch = 2131100614;
        public static int radio_selector = 2131100615;
        public static int rose_bud = 2131100618;
        public static int salmon = 2131100619;
        public static int school_bus_yellow = 2131100620;
        public static int sea_green = 2131100621;
        public static int search_box_selector = 2131100622;
        public static int secondary_alpha_medium = 2131100623;
        public static int tangerine = 2131100636;
        public static int tickle_pink = 2131100639;
        public static int tory_blue = 2131100642;
        public static int trinidad = 2131100643;
        public static int turquoise_blue = 2131100644;
        public static int van_gogh_green = 2131100645;
        public static int violet_velvet = 2131100648;
        public static int wedgewood = 2131100649;
        public static int white_alpha_10 = 2131100650;
        public static int wild_watermelon = 2131100651;

        private color() {
        }
    }


    public static final class dimen {

        public static int alpha_divider = 2131165330;
        public static int alpha_emphasis_disabled = 2131165331;
        public static int alpha_emphasis_high = 2131165332;
        public static int alpha_emphasis_inactive = 2131165333;
        public static int alpha_emphasis_medium = 2131165334;
        public static int component_label_horizontal_margin = 2131165385;
        public static int default_height_indicator_switch = 2131165387;
        public static int elevation_default_top_app_bar = 2131165439;
        public static int home_tab_width = 2131165455;
        public static int keyline_0 = 2131165459;
        public static int keyline_1 = 2131165460;
        public static int keyline_10 = 2131165461;
        public static int keyline_14 = 2131165462;
        public static int keyline_16 = 2131165463;
        public static int keyline_18 = 2131165464;
        public static int keyline_2 = 2131165465;
        public static int keyline_20 = 2131165466;
        public static int keyline_21 = 2131165467;
        public static int keyline_25 = 2131165468;
        public static int keyline_26 = 2131165469;
        public static int keyline_3 = 2131165470;
        public static int keyline_32 = 2131165471;
        public static int keyline_33 = 2131165472;
        public static int keyline_4 = 2131165473;
        public static int keyline_40 = 2131165474;
        public static int keyline_42 = 2131165475;
        public static int keyline_49 = 2131165476;
        public static int keyline_5 = 2131165477;
        public static int keyline_51 = 2131165478;
        public static int keyline_54 = 2131165479;
        public static int keyline_72 = 2131165480;
        public static int keyline_8 = 2131165481;
        public static int keyline_9 = 2131165482;
        public static int material_divider = 2131165888;
        public static int material_emphasis_disabled = 2131165890;
        public static int material_emphasis_high_type = 2131165892;
        public static int material_emphasis_inactive = 2131165893;
        public static int material_emphasis_medium = 2131165894;

        private dimen() {
        }
    }


    public static final class drawable {

        public static int account_icon_selector = 2131230865;
        public static int background_number_stroke = 2131230945;
        public static int chip_primary_background = 2131230975;
        public static int circle_background = 2131230976;
        public static int city_geoloc_selector = 2131230977;
        public static int city_selector_add = 2131230978;
        public static int discovery_icon_selector = 2131231009;
        public static int divider = 2131231010;
        public static int drawable_seekbar = 2131231011;
        public static int empty = 2131231013;
        public static int favorite_icon_selector = 2131231015;
        public static int home_icon_selector = 2131231050;
        public static int ic_access_time = 2131231051;
        public static int ic_account = 2131231054;
        public static int ic_add_20dp = 2131231055;
        public static int ic_add_filled = 2131231056;
        public static int ic_add_on_secondary_24dp = 2131231057;
        public static int ic_add_photo_on_surface_24dp = 2131231058;
        public static int ic_add_rounded = 2131231059;
        public static int ic_alert = 2131231060;
        public static int ic_arrow_down_rounded = 2131231071;
        public static int ic_arrow_up_rounded = 2131231074;
        public static int ic_arrow_vector = 2131231075;
        public static int ic_back = 2131231078;
        public static int ic_back_filled = 2131231079;
        public static int ic_backward = 2131231082;
        public static int ic_baseline_add_24 = 2131231086;
        public static int ic_baseline_close_24 = 2131231087;
        public static int ic_black_back = 2131231090;
        public static int ic_book = 2131231092;
        public static int ic_book_calendar = 2131231093;
        public static int ic_book_room = 2131231095;
        public static int ic_bookmark_24dp = 2131231096;
        public static int ic_bookmark_control_normal_24dp = 2131231097;
        public static int ic_bookmark_on_surface_24dp = 2131231098;
        public static int ic_calendar_error = 2131231104;
        public static int ic_calendar_toned = 2131231105;
        public static int ic_call_rounded_28dp = 2131231114;
        public static int ic_check_corner_round = 2131231120;
        public static int ic_check_filled = 2131231121;
        public static int ic_check_outlined = 2131231122;
        public static int ic_check_small = 2131231123;
        public static int ic_chevron = 2131231126;
        public static int ic_clear = 2131231132;
        public static int ic_clear_full = 2131231136;
        public static int ic_close_surface_16 = 2131231139;
        public static int ic_compass_filled = 2131231142;
        public static int ic_compass_filled_round = 2131231143;
        public static int ic_compass_surface_filled = 2131231144;
        public static int ic_connection_facebook = 2131231147;
        public static int ic_connection_google = 2131231148;
        public static int ic_connection_mail = 2131231149;
        public static int ic_connection_sms = 2131231150;
        public static int ic_curseurs = 2131231154;
        public static int ic_directions_rounded_28dp = 2131231157;
        public static int ic_discount = 2131231158;
        public static int ic_discovery_selected = 2131231167;
        public static int ic_discovery_unselected = 2131231169;
        public static int ic_drag_bar = 2131231171;
        public static int ic_draggable = 2131231172;
        public static int ic_drop_down = 2131231173;
        public static int ic_empty_note = 2131231177;
        public static int ic_error = 2131231178;
        public static int ic_euro_filled = 2131231180;
        public static int ic_expand = 2131231181;
        public static int ic_face_toned = 2131231182;
        public static int ic_face_two_toned = 2131231183;
        public static int ic_faq = 2131231184;
        public static int ic_favorite_heart = 2131231185;
        public static int ic_favorite_off = 2131231186;
        public static int ic_favorite_on = 2131231187;
        public static int ic_favorite_on_surface_24dp = 2131231188;
        public static int ic_fd_draggable = 2131231191;
        public static int ic_forward = 2131231197;
        public static int ic_grey_phone = 2131231204;
        public static int ic_grey_search = 2131231205;
        public static int ic_home = 2131231210;
        public static int ic_icon_account_circle_outlined = 2131231211;
        public static int ic_icon_favorite_outlined = 2131231215;
        public static int ic_icon_home_outlined = 2131231217;
        public static int ic_icon_image_add_photo_rounded = 2131231218;
        public static int ic_icon_messaging = 2131231219;
        public static int ic_illustration_confirmation = 2131231236;
        public static int ic_info = 2131231241;
        public static int ic_location = 2131231246;
        public static int ic_location_drop = 2131231247;
        public static int ic_logo_ciseau = 2131231249;
        public static int ic_maps_map_two_toned = 2131231256;
        public static int ic_marker_outlined = 2131231258;
        public static int ic_material_icon_24dp = 2131231260;
        public static int ic_menu_control_normal_24dp = 2131231262;
        public static int ic_menu_on_surface_24dp = 2131231264;
        public static int ic_message_outlined = 2131231265;
        public static int ic_message_outlined_white = 2131231266;
        public static int ic_micro = 2131231268;
        public static int ic_more_vert_on_surface_24dp = 2131231271;
        public static int ic_near_me_filled = 2131231278;
        public static int ic_near_me_filled_22dp = 2131231279;
        public static int ic_near_me_outlined = 2131231280;
        public static int ic_nps = 2131231284;
        public static int ic_open_in_new_24dp = 2131231287;
        public static int ic_pencil = 2131231291;
        public static int ic_picto_promo = 2131231296;
        public static int ic_pin_drop = 2131231297;
        public static int ic_place_on_surface_24dp = 2131231298;
        public static int ic_promotion = 2131231310;
        public static int ic_push_button = 2131231311;
        public static int ic_quotation = 2131231312;
        public static int ic_receipt_outlined = 2131231314;
        public static int ic_refresh = 2131231317;
        public static int ic_remove = 2131231319;
        public static int ic_remove_full = 2131231320;
        public static int ic_search = 2131231325;
        public static int ic_search_20dp = 2131231326;
        public static int ic_search_control_normal_24dp = 2131231328;
        public static int ic_search_home = 2131231329;
        public static int ic_see_more = 2131231330;
        public static int ic_share_control_normal_24dp = 2131231334;
        public static int ic_share_on_surface_24dp = 2131231335;
        public static int ic_share_rounded_28dp = 2131231336;
        public static int ic_sharp_filled = 2131231337;
        public static int ic_shopping_filled = 2131231339;
        public static int ic_star = 2131231340;
        public static int ic_star_24dp = 2131231341;
        public static int ic_star_empty = 2131231343;
        public static int ic_star_filled_rounded_small = 2131231345;
        public static int ic_store_mall_directory = 2131231346;
        public static int ic_summary = 2131231347;
        public static int ic_thumb_filled = 2131231350;
        public static int ic_timer = 2131231351;
        public static int ic_timer_alpha = 2131231352;
        public static int ic_toggle_star_border_rounded = 2131231353;
        public static int ic_toggle_star_rounded = 2131231354;
        public static int ic_trailing = 2131231355;
        public static int ic_user_empty = 2131231363;
        public static int ic_warning_outline = 2131231369;
        public static int icon_action_euro = 2131231373;
        public static int icon_action_extension = 2131231374;
        public static int icon_action_gavel = 2131231375;
        public static int icon_action_home_search = 2131231376;
        public static int icon_action_shopping_basket = 2131231377;
        public static int icon_action_tshirt = 2131231378;
        public static int icon_auto_moto = 2131231379;
        public static int icon_baguette = 2131231380;
        public static int icon_balance = 2131231381;
        public static int icon_bank = 2131231382;
        public static int icon_build = 2131231383;
        public static int icon_bus = 2131231384;
        public static int icon_cafe = 2131231385;
        public static int icon_cheese_shop = 2131231386;
        public static int icon_chef_hat = 2131231387;
        public static int icon_communication_email = 2131231388;
        public static int icon_croissant = 2131231389;
        public static int icon_cupcake = 2131231390;
        public static int icon_default_poi = 2131231391;
        public static int icon_email = 2131231392;
        public static int icon_face_woman = 2131231393;
        public static int icon_florist = 2131231394;
        public static int icon_food_carrot = 2131231395;
        public static int icon_food_steak = 2131231396;
        public static int icon_gas_station = 2131231397;
        public static int icon_glass_wine = 2131231398;
        public static int icon_hairdresser = 2131231399;
        public static int icon_home_repair_service = 2131231400;
        public static int icon_hospital = 2131231401;
        public static int icon_hotel = 2131231402;
        public static int icon_ice_cream = 2131231403;
        public static int icon_laundry = 2131231404;
        public static int icon_library = 2131231405;
        public static int icon_maps_fastfood = 2131231406;
        public static int icon_maps_local_fish_shop = 2131231407;
        public static int icon_maps_local_police_filled = 2131231408;
        public static int icon_medical_services = 2131231410;
        public static int icon_menu_book = 2131231411;
        public static int icon_notification_traffic_cone = 2131231415;
        public static int icon_parking = 2131231416;
        public static int icon_pets = 2131231417;
        public static int icon_pharmacy = 2131231418;
        public static int icon_place_checkroom = 2131231419;
        public static int icon_place_glasses = 2131231420;
        public static int icon_place_massage = 2131231421;
        public static int icon_place_spa = 2131231422;
        public static int icon_restaurant = 2131231423;
        public static int icon_shoe_sneaker = 2131231424;
        public static int icon_shopping_cart = 2131231425;
        public static int icon_smoking_rooms = 2131231426;
        public static int icon_social_school = 2131231427;
        public static int icon_storefront = 2131231429;
        public static int icon_tabac = 2131231430;
        public static int icon_taxi = 2131231431;
        public static int icon_toggle_star_border_rounded = 2131231432;
        public static int icon_toggle_star_rounded = 2131231433;
        public static int icon_tooth = 2131231434;
        public static int icon_weight = 2131231435;
        public static int iconl_fire_department = 2131231436;
        public static int large_toggle_star_border_rounded = 2131231446;
        public static int large_toggle_star_rounded = 2131231447;
        public static int logo_contour_mini = 2131231449;
        public static int medium_rounded_background = 2131231473;
        public static int messaging_icon_selector = 2131231474;
        public static int network_unavailable = 2131231514;
        public static int outlied = 2131231533;
        public static int placeholder = 2131231535;
        public static int progress_worm_background = 2131231563;
        public static int radio_insetleft = 2131231564;
        public static int radio_selector = 2131231565;
        public static int radio_selector_hp = 2131231566;
        public static int radio_selector_text = 2131231567;
        public static int radio_selector_yellow_secondary_variant = 2131231568;
        public static int rounded_color_background = 2131231570;
        public static int rounded_error_background = 2131231571;
        public static int rounded_large_rating_star = 2131231572;
        public static int rounded_primary_background = 2131231573;
        public static int rounded_rating_star = 2131231574;
        public static int rounded_rect_16dp_background = 2131231575;
        public static int rounded_rect_16dp_primary = 2131231576;
        public static int rounded_rect_8dp_background = 2131231577;
        public static int rounded_rect_dash = 2131231579;
        public static int rounded_rect_stroke_background = 2131231580;
        public static int rounded_secondary_background = 2131231582;
        public static int rounded_secondary_disabled_background = 2131231583;
        public static int selectable_light = 2131231584;
        public static int sort_dropdown_selector = 2131231610;
        public static int tab_indicator_width = 2131231611;

        private drawable() {
        }
    }


    public static final class font {

        public static int roboto_black_italic = 2131296259;
        public static int sen_bold = 2131296260;
        public static int sen_extra_bold = 2131296261;

        private font() {
        }
    }


    public static final class raw {

        public static int clear_anim = 2131951618;
        public static int rating_star_select = 2131951631;

        private raw() {
        }
    }


    public static final class string {

        public static int accessibility_reduced_price = 2132017298;
        public static int appointment = 2132017422;
        public static int appointment_long = 2132017424;
        public static int discount_percent = 2132017606;
        public static int expanding_text_see_more = 2132017651;
        public static int network_error = 2132017989;
        public static int network_error_message = 2132017990;
        public static int retry = 2132018117;
        public static int see_less = 2132018192;
        public static int see_more = 2132018193;
        public static int technical_error = 2132018276;
        public static int technical_error_label = 2132018277;
        public static int timer_hour_min = 2132018285;
        public static int timer_hours = 2132018286;
        public static int timer_min = 2132018287;
        public static int vocal_drag_bar = 2132018396;
        public static int vocal_leave_review_deselected = 2132018402;
        public static int vocal_leave_review_selected = 2132018403;

        private string() {
        }
    }


    public static final class style {

        public static int Animation_MyTheme_BottomSheet_Modal = 2132082699;
        public static int AppTheme_Alert_Button_Negative = 2132082724;
        public static int AppTheme_Alert_Button_Positive = 2132082725;
        public static int Base_MaterialThemeBuilder = 2132082738;
        public static int Base_MyTheme = 2132082739;
        public static int BigBadge = 2132083006;
        public static int DatePickerTheme = 2132083011;
        public static int DetailedSheet = 2132083012;
        public static int DetailedSheet_Section = 2132083013;
        public static int DetailedSheet_Section_Label = 2132083014;
        public static int FullScreenDialog = 2132083019;
        public static int InformationIcon = 2132083051;
        public static int MaterialAlertDialog_Rounded = 2132083072;
        public static int MyThemeOverlay_Toolbar = 2132083117;
        public static int MyTheme_DayNight = 2132083073;
        public static int MyTheme_DayNight_Brand = 2132083074;
        public static int MyTheme_DayNight_Chips_Action = 2132083075;
        public static int MyTheme_DayNight_Chips_Action_PrimaryVariant = 2132083076;
        public static int MyTheme_DayNight_Chips_Choice = 2132083077;
        public static int MyTheme_DayNight_Chips_Cities = 2132083078;
        public static int MyTheme_DayNight_Chips_Clear = 2132083079;
        public static int MyTheme_DayNight_Chips_Filter = 2132083080;
        public static int MyTheme_DayNight_Chips_Filter_Activated = 2132083081;
        public static int MyTheme_DayNight_Emerald = 2132083082;
        public static int MyTheme_DayNight_Emerald_Tag = 2132083083;
        public static int MyTheme_DayNight_MaterialButton = 2132083084;
        public static int MyTheme_DayNight_MaterialButton_Turquoise = 2132083085;
        public static int MyTheme_DayNight_MaterialButton_Watermelon = 2132083086;
        public static int MyTheme_DayNight_MaterialButton_Yellow = 2132083087;
        public static int MyTheme_DayNight_OnPrimary = 2132083088;
        public static int MyTheme_DayNight_OnPrimary_TextButton = 2132083089;
        public static int MyTheme_DayNight_Primary = 2132083090;
        public static int MyTheme_DayNight_Purple = 2132083091;
        public static int MyTheme_DayNight_Purple_Tag = 2132083092;
        public static int MyTheme_DayNight_Rainbow = 2132083093;
        public static int MyTheme_DayNight_Salmon = 2132083094;
        public static int MyTheme_DayNight_Secondary = 2132083095;
        public static int MyTheme_DayNight_Secondary_Surface = 2132083096;
        public static int MyTheme_DayNight_Surface = 2132083097;
        public static int MyTheme_DayNight_Tag = 2132083098;
        public static int MyTheme_DayNight_TextButton = 2132083099;
        public static int MyTheme_DayNight_Turquoise = 2132083100;
        public static int MyTheme_DayNight_Turquoise_Toolbar_Surface = 2132083101;
        public static int MyTheme_DayNight_UserDialog = 2132083102;
        public static int MyTheme_DayNight_UserDialog_Primary = 2132083103;
        public static int MyTheme_DayNight_UserDialog_Purple = 2132083104;
        public static int MyTheme_DayNight_UserDialog_Secondary = 2132083105;
        public static int MyTheme_DayNight_UserDialog_Turquoise = 2132083106;
        public static int MyTheme_DayNight_Watermelon = 2132083107;
        public static int MyTheme_DayNight_Yellow = 2132083108;
        public static int MyTheme_DayNight_Yellow_CompoundCheck = 2132083109;
        public static int MyTheme_DayNight_Yellow_Tag = 2132083110;
        public static int MyTheme_Dialog_Overlay = 2132083111;
        public static int MyTheme_MaterialComponents_EditText_Engine = 2132083112;
        public static int MyTheme_MaterialComponents_TextInputLayout_Engine = 2132083113;
        public static int MyTheme_ProgressBar = 2132083114;
        public static int MyTheme_Toolbar_Cities = 2132083115;
        public static int MyTheme_Toolbar_Primary = 2132083116;
        public static int MyTown_Empty_Bullet = 2132083118;
        public static int MyTown_Empty_Description = 2132083119;
        public static int MyTown_Empty_Label = 2132083120;
        public static int Settings_About_Version = 2132083184;
        public static int ShapeAppearanceOverlay_Card_50 = 2132083241;
        public static int ShapeAppearance_MyTheme_BeautyDiscountCard = 2132083228;
        public static int ShapeAppearance_MyTheme_BottomSheet = 2132083229;
        public static int ShapeAppearance_MyTheme_DetailedSheet_Image = 2132083230;
        public static int ShapeAppearance_MyTheme_FieldComponent = 2132083231;
        public static int ShapeAppearance_MyTheme_Image_Corners = 2132083232;
        public static int ShapeAppearance_MyTheme_Image_TopCorner = 2132083233;
        public static int ShapeAppearance_MyTheme_LargeComponent = 2132083234;
        public static int ShapeAppearance_MyTheme_MediumComponent = 2132083235;
        public static int ShapeAppearance_MyTheme_SmallComponent = 2132083236;
        public static int ShapeAppearance_MyTheme_SmallComponent_FullRoundedCorner = 2132083237;
        public static int ShapeAppearance_MyTheme_SmallComponent_RoundedCorner = 2132083238;
        public static int ShapeAppearance_MyTheme_Tag_RoundedCorner = 2132083239;
        public static int ShapeAppearance_MyTheme_TopRoundedCard = 2132083240;
        public static int Snackbar_ShapeAppearanceOverlay_Button_Arrow = 2132083261;
        public static int TextAppearance_MyTheme_Body1 = 2132083384;
        public static int TextAppearance_MyTheme_Body1OnBackground = 2132083385;
        public static int TextAppearance_MyTheme_Body2 = 2132083386;
        public static int TextAppearance_MyTheme_Button = 2132083387;
        public static int TextAppearance_MyTheme_Caption = 2132083388;
        public static int TextAppearance_MyTheme_CollapsingToolbar_Collapsed = 2132083389;
        public static int TextAppearance_MyTheme_CollapsingToolbar_Expanded = 2132083390;
        public static int TextAppearance_MyTheme_Headline1 = 2132083391;
        public static int TextAppearance_MyTheme_Headline2 = 2132083392;
        public static int TextAppearance_MyTheme_Headline3 = 2132083393;
        public static int TextAppearance_MyTheme_Headline4 = 2132083394;
        public static int TextAppearance_MyTheme_Headline5 = 2132083395;
        public static int TextAppearance_MyTheme_Headline6 = 2132083396;
        public static int TextAppearance_MyTheme_Overline = 2132083397;
        public static int TextAppearance_MyTheme_Subtitle1 = 2132083398;
        public static int TextAppearance_MyTheme_Subtitle2 = 2132083399;
        public static int TextAppearance_MyTheme_SubtitleNormal = 2132083400;
        public static int TextAppearance_MyTheme_SubtitleOnBackground = 2132083401;
        public static int TextAppearance_MyTheme_UserDialog_Headline2 = 2132083402;
        public static int TextAppearance_MyTheme_UserDialog_Headline3 = 2132083403;
        public static int TextAppearance_MyTheme_UserDialog_Headline4 = 2132083404;
        public static int TextAppearance_MyTheme_UserDialog_Overline = 2132083405;
        public static int ThemeOverlay_App_Radio = 2132083526;
        public static int ThemeOverlay_App_ShimmerPlaceholder = 2132083527;
        public static int ThemeOverlay_App_Switch = 2132083528;
        public static int ThemeOverlay_MyTheme_BottomSheetDialog = 2132083643;
        public static int ThemeOverlay_MyTheme_DatePicker = 2132083644;
        public static int ThemeOverlay_MyTheme_MaterialComponents_Dialog_Alert = 2132083645;
        public static int TopCornerCardview = 2132083646;
        public static int Widget_App_Radio = 2132083729;
        public static int Widget_App_Switch = 2132083730;
        public static int Widget_MyTheme_BottomSheet_Modal = 2132084115;
        public static int Widget_MyTheme_Chip_Filter = 2132084116;
        public static int Widget_MyTheme_MaterialComponents_Button_Label = 2132084117;
        public static int Widget_MyTheme_MaterialComponents_Button_Outlined = 2132084118;
        public static int Widget_MyTheme_MaterialComponents_Button_TextButton_Snackbar = 2132084119;
        public static int Widget_MyTheme_MaterialComponents_TextField_OutlinedBox = 2132084120;
        public static int Widget_MyTheme_MaterialComponents_TextField_OutlinedBox_Dropdown = 2132084121;
        public static int Widget_MyTheme_MaterialComponents_TextField_Rounded = 2132084122;
        public static int Widget_MyTheme_NavigationView = 2132084123;
        public static int circleShape = 2132084128;
        public static int conversationEditText = 2132084129;
        public static int roundedLargeRatingBar = 2132084130;
        public static int roundedRatingBar = 2132084131;

        private style() {
        }
    }


    public static final class styleable {

        public static int[] WormIndicator = { R.attr.IndicatorProgressColor, R.attr.IndicatorsSize, R.attr.indicatorCornerRadius, R.attr.indicatorSpacing, R.attr.indicatorWidthFactor, R.attr.indicatorsColor };
        public static int WormIndicator_IndicatorProgressColor = 0x00000000;
        public static int WormIndicator_IndicatorsSize = 0x00000001;
        public static int WormIndicator_indicatorCornerRadius = 0x00000002;
        public static int WormIndicator_indicatorSpacing = 0x00000003;
        public static int WormIndicator_indicatorWidthFactor = 0x00000004;
        public static int WormIndicator_indicatorsColor = 0x00000005;

        // Attributes not declared in this module's R.attr are referenced by their raw ids
        public static int[] NavAction = { android.R.attr.id, 2130969013, R.attr.enterAnim, R.attr.exitAnim, 2130969304, R.attr.popEnterAnim, R.attr.popExitAnim, 2130969622, 2130969623, 2130969624, 2130969671 };
        public static int NavAction_android_id = 0x00000000;
        public static int NavAction_destination = 0x00000001;
        public static int NavAction_enterAnim = 0x00000002;
        public static int NavAction_exitAnim = 0x00000003;
        public static int NavAction_launchSingleTop = 0x00000004;
        public static int NavAction_popEnterAnim = 0x00000005;
        public static int NavAction_popExitAnim = 0x00000006;
        public static int NavAction_popUpTo = 0x00000007;
        public static int NavAction_popUpToInclusive = 0x00000008;
        public static int NavAction_popUpToSaveState = 0x00000009;
        public static int NavAction_restoreState = 0x0000000a;

        private styleable() {
        }
    }


    public static final class transition {

        public static int fade = 2132213760;
        public static int slide_right = 2132213761;

        private transition() {
        }
    }

}
