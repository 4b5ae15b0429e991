package com.fenmelio.appconsentv3.ui;

public final class R {
  private R() {}

  public static final class attr {
    public static int CustomChipChoiceStyle = 0x7f040000;

    public static int ac_list_lineTheme = 0x7f040005;

    public static int ac_list_titleTheme = 0x7f040006;

    public static int consentable_id = 0x7f040165;

    public static int consentable_name = 0x7f040166;

    private attr() {}
  }

  public static final class color {
    public static int appconsent_v3_blue = 0x7f06004f;

    public static int appconsent_v3_copyright = 0x7f060050;

    public static int appconsent_v3_dark_blue = 0x7f060051;

    public static int appconsent_v3_dark_grey = 0x7f060052;

    public static int appconsent_v3_light_grey = 0x7f060053;

    public static int appconsent_v3_switch_off = 0x7f060054;

    public static int appconsent_v3_switch_on = 0x7f060055;

    public static int appconsent_v3_text_color_button = 0x7f060056;

    public static int appconsent_v3_very_dark_grey = 0x7f060057;

    public static int appconsent_v3_very_light_grey = 0x7f060058;

    public static int appconsent_v3_white = 0x7f060059;

    private color() {}
  }

  public static final class dimen {
    public static int appconsent_v3_consentable_image_size_width = 0x7f070098;

    public static int appconsent_v3_image_size_medium = 0x7f070099;

    public static int appconsent_v3_image_size_xl = 0x7f07009a;

    public static int appconsent_v3_image_size_xxl = 0x7f07009b;

    public static int appconsent_v3_image_size_xxxl = 0x7f07009c;

    public static int appconsent_v3_intro_app_image_size = 0x7f07009d;

    public static int appconsent_v3_letter_spacing = 0x7f07009e;

    public static int appconsent_v3_margin_large = 0x7f07009f;

    public static int appconsent_v3_margin_medium = 0x7f0700a0;

    public static int appconsent_v3_margin_small = 0x7f0700a1;

    public static int appconsent_v3_margin_xl = 0x7f0700a2;

    public static int appconsent_v3_margin_xs = 0x7f0700a3;

    public static int appconsent_v3_margin_xxs = 0x7f0700a4;

    public static int appconsent_v3_margin_xxxs = 0x7f0700a5;

    public static int appconsent_v3_padding_large = 0x7f0700a6;

    public static int appconsent_v3_padding_medium = 0x7f0700a7;

    public static int appconsent_v3_padding_small = 0x7f0700a8;

    public static int appconsent_v3_padding_xl = 0x7f0700a9;

    public static int appconsent_v3_padding_xs = 0x7f0700aa;

    public static int appconsent_v3_padding_xxl = 0x7f0700ab;

    public static int appconsent_v3_padding_xxxl = 0x7f0700ac;

    public static int appconsent_v3_success_image_size = 0x7f0700ad;

    public static int appconsent_v3_switch_background_corner = 0x7f0700ae;

    public static int appconsent_v3_switch_padding = 0x7f0700af;

    public static int appconsent_v3_switch_padding_child = 0x7f0700b0;

    public static int appconsent_v3_switch_padding_parent = 0x7f0700b1;

    public static int appconsent_v3_switch_size_icon = 0x7f0700b2;

    public static int appconsent_v3_switch_width = 0x7f0700b3;

    public static int appconsent_v3_text_size_textview_large = 0x7f0700b4;

    public static int appconsent_v3_text_size_textview_medium = 0x7f0700b5;

    public static int appconsent_v3_text_size_textview_small = 0x7f0700b6;

    public static int appconsent_v3_text_size_textview_xl = 0x7f0700b7;

    public static int appconsent_v3_text_size_textview_xs = 0x7f0700b8;

    private dimen() {}
  }

  public static final class drawable {
    public static int appconsent_clear_ic_drop_down = 0x7f0800b3;

    public static int appconsent_ic_v3_back_arrow = 0x7f0800b4;

    public static int appconsent_ic_v3_checkbox_checked = 0x7f0800b5;

    public static int appconsent_ic_v3_checkbox_unchecked = 0x7f0800b6;

    public static int appconsent_ic_v3_close = 0x7f0800b7;

    public static int appconsent_ic_v3_copyright_logo = 0x7f0800b8;

    public static int appconsent_ic_v3_external_link = 0x7f0800b9;

    public static int appconsent_ic_v3_extra_geoloc_advertising = 0x7f0800ba;

    public static int appconsent_ic_v3_extra_geoloc_marketing = 0x7f0800bb;

    public static int appconsent_ic_v3_extra_purpose = 0x7f0800bc;

    public static int appconsent_ic_v3_feature_1 = 0x7f0800bd;

    public static int appconsent_ic_v3_feature_2 = 0x7f0800be;

    public static int appconsent_ic_v3_feature_3 = 0x7f0800bf;

    public static int appconsent_ic_v3_iab = 0x7f0800c0;

    public static int appconsent_ic_v3_profile = 0x7f0800c1;

    public static int appconsent_ic_v3_purpose_1 = 0x7f0800c2;

    public static int appconsent_ic_v3_purpose_10 = 0x7f0800c3;

    public static int appconsent_ic_v3_purpose_11 = 0x7f0800c4;

    public static int appconsent_ic_v3_purpose_2 = 0x7f0800c5;

    public static int appconsent_ic_v3_purpose_3 = 0x7f0800c6;

    public static int appconsent_ic_v3_purpose_4 = 0x7f0800c7;

    public static int appconsent_ic_v3_purpose_5 = 0x7f0800c8;

    public static int appconsent_ic_v3_purpose_6 = 0x7f0800c9;

    public static int appconsent_ic_v3_purpose_7 = 0x7f0800ca;

    public static int appconsent_ic_v3_purpose_8 = 0x7f0800cb;

    public static int appconsent_ic_v3_purpose_9 = 0x7f0800cc;

    public static int appconsent_ic_v3_settings = 0x7f0800cd;

    public static int appconsent_ic_v3_special_feature_1 = 0x7f0800ce;

    public static int appconsent_ic_v3_special_feature_2 = 0x7f0800cf;

    public static int appconsent_ic_v3_special_purpose_1 = 0x7f0800d0;

    public static int appconsent_ic_v3_special_purpose_2 = 0x7f0800d1;

    public static int appconsent_ic_v3_stack = 0x7f0800d2;

    public static int appconsent_ic_v3_switch_allowed = 0x7f0800d3;

    public static int appconsent_ic_v3_switch_disallowed = 0x7f0800d4;

    public static int appconsent_ic_v3_switch_mixte = 0x7f0800d5;

    public static int appconsent_ic_v3_switch_separator = 0x7f0800d6;

    public static int appconsent_v3_background_button = 0x7f0800d7;

    public static int appconsent_v3_background_button_outline = 0x7f0800d8;

    public static int appconsent_v3_background_rounded_dialog = 0x7f0800d9;

    public static int appconsent_v3_background_uuid_textview = 0x7f0800da;

    public static int appconsent_v3_background_vendor_list = 0x7f0800db;

    public static int appconsent_v3_checkbox = 0x7f0800dc;

    public static int appconsent_v3_ic_finish_success = 0x7f0800dd;

    private drawable() {}
  }

  public static final class font {
    public static int montserrat_medium = 0x7f090000;

    public static int montserrat_regular = 0x7f090001;

    public static int montserrat_semibold = 0x7f090002;

    private font() {}
  }

  public static final class id {
    public static int ac_list_molecule_bullet = 0x7f0a001c;

    public static int ac_list_molecule_text = 0x7f0a001d;

    public static int ac_unordered_category_list_widget = 0x7f0a001e;

    public static int ac_unordered_list_widget = 0x7f0a001f;

    public static int ac_unordered_list_with_title_content = 0x7f0a0020;

    public static int ac_unordered_list_with_title_title_textview = 0x7f0a0021;

    public static int action_profile = 0x7f0a0097;

    public static int appconsent_clear_item_consentable_empty_text_display_all = 0x7f0a00cd;

    public static int appconsent_clear_notice_user_image_close = 0x7f0a00ce;

    public static int appconsent_clear_notice_user_text_copy = 0x7f0a00cf;

    public static int appconsent_clear_notice_user_text_description = 0x7f0a00d0;

    public static int appconsent_clear_notice_user_text_title = 0x7f0a00d1;

    public static int appconsent_clear_notice_user_text_uuid = 0x7f0a00d2;

    public static int appconsentclear_vendor_detail_categories_group = 0x7f0a00d3;

    public static int appconsentclear_vendor_detail_categories_title = 0x7f0a00d4;

    public static int barrier = 0x7f0a00ee;

    public static int basic_dialog_close_button = 0x7f0a00f0;

    public static int basic_dialog_container = 0x7f0a00f1;

    public static int basic_dialog_message = 0x7f0a00f2;

    public static int button_close = 0x7f0a0111;

    public static int button_close_without_accepting = 0x7f0a0112;

    public static int button_continue_without_accepting = 0x7f0a0113;

    public static int button_save = 0x7f0a0114;

    public static int card_copyright_text = 0x7f0a0126;

    public static int card_label_text = 0x7f0a0127;

    public static int config_close_header = 0x7f0a01c0;

    public static int config_custom_consentable_separator = 0x7f0a01c1;

    public static int config_custom_header_separator = 0x7f0a01c2;

    public static int config_header = 0x7f0a01c3;

    public static int config_header_description = 0x7f0a01c4;

    public static int config_header_title = 0x7f0a01c5;

    public static int consentable_logo = 0x7f0a01cb;

    public static int consentable_more = 0x7f0a01cc;

    public static int consentable_name = 0x7f0a01cd;

    public static int consentable_number_vendors = 0x7f0a01ce;

    public static int consentable_switch = 0x7f0a01cf;

    public static int container_continue_whitout_accept = 0x7f0a01d7;

    public static int content = 0x7f0a01d8;

    public static int cp_consentable = 0x7f0a01f2;

    public static int dialog_container = 0x7f0a022e;

    public static int geo_banner = 0x7f0a0284;

    public static int geo_save = 0x7f0a0285;

    public static int geolocation_banner = 0x7f0a0287;

    public static int global_label = 0x7f0a028e;

    public static int global_switch = 0x7f0a028f;

    public static int iab_logo = 0x7f0a02ab;

    public static int image_banner_background = 0x7f0a02c1;

    public static int image_close = 0x7f0a02c2;

    public static int image_consentable_detail_application_example = 0x7f0a02c3;

    public static int image_geolocation_header = 0x7f0a02c4;

    public static int image_success = 0x7f0a02c5;

    public static int int_banner_layout = 0x7f0a02d2;

    public static int int_banner_vertical_layout = 0x7f0a02d3;

    public static int int_layout = 0x7f0a02d4;

    public static int int_onboarding_details = 0x7f0a02d5;

    public static int intro_app_image = 0x7f0a02d6;

    public static int introduction_activity_ac_unordered_list_widget = 0x7f0a02d7;

    public static int introduction_activity_image_consentables_application_example = 0x7f0a02d8;

    public static int introduction_activity_text_consentable_detail_additionnal_text = 0x7f0a02d9;

    public static int introduction_activity_text_consentable_detail_see_more = 0x7f0a02da;

    public static int introduction_btn_1 = 0x7f0a02db;

    public static int introduction_btn_2 = 0x7f0a02dc;

    public static int introduction_btn_img_settings_left = 0x7f0a02dd;

    public static int introduction_btn_img_settings_right = 0x7f0a02de;

    public static int introduction_btn_vertical_1 = 0x7f0a02df;

    public static int introduction_btn_vertical_2 = 0x7f0a02e0;

    public static int introduction_btn_vertical_settings_bottom = 0x7f0a02e1;

    public static int introduction_btn_vertical_settings_top = 0x7f0a02e2;

    public static int introduction_illustration = 0x7f0a02e3;

    public static int label_container = 0x7f0a02ee;

    public static int layout_consent_action_banner = 0x7f0a02f3;

    public static int layout_reject = 0x7f0a02f4;

    public static int layout_title = 0x7f0a02f5;

    public static int layout_vendor_item = 0x7f0a02f6;

    public static int mandatory_header_text = 0x7f0a0312;

    public static int notice_loader = 0x7f0a0389;

    public static int privacy_policy_progressbar = 0x7f0a03dd;

    public static int progress = 0x7f0a03e5;

    public static int recycler_consentable = 0x7f0a03fe;

    public static int recycler_consentable_detail = 0x7f0a03ff;

    public static int recycler_geolocation = 0x7f0a0400;

    public static int recycler_mandatory_consentables = 0x7f0a0401;

    public static int recycler_stack = 0x7f0a0402;

    public static int recycler_vendor_detail = 0x7f0a0403;

    public static int recycler_vendors = 0x7f0a0404;

    public static int reject_button = 0x7f0a0407;

    public static int reject_checkBox = 0x7f0a0408;

    public static int reject_label = 0x7f0a0409;

    public static int scroll_view = 0x7f0a0442;

    public static int separator = 0x7f0a0461;

    public static int succes_illustration = 0x7f0a04bd;

    public static int success_container = 0x7f0a04be;

    public static int switch_allowed = 0x7f0a04c8;

    public static int switch_consentable_header = 0x7f0a04c9;

    public static int switch_container = 0x7f0a04ca;

    public static int switch_disallowed = 0x7f0a04cb;

    public static int switch_mixed = 0x7f0a04cc;

    public static int switch_separator = 0x7f0a04cd;

    public static int switch_stack_header = 0x7f0a04ce;

    public static int switch_vendor_header = 0x7f0a04cf;

    public static int tab_layout = 0x7f0a04d1;

    public static int text_congrats = 0x7f0a04f4;

    public static int text_consentable_detail_additionnal_text = 0x7f0a04f5;

    public static int text_consentable_detail_header = 0x7f0a04f6;

    public static int text_consentable_detail_see_more = 0x7f0a04f7;

    public static int text_consentable_name = 0x7f0a04f8;

    public static int text_consentable_type = 0x7f0a04f9;

    public static int text_description = 0x7f0a04fa;

    public static int text_display_all = 0x7f0a04fb;

    public static int text_expiration = 0x7f0a04fc;

    public static int text_footer = 0x7f0a04fd;

    public static int text_header_description = 0x7f0a04fe;

    public static int text_introduction = 0x7f0a0503;

    public static int text_mandatory = 0x7f0a0504;

    public static int text_message = 0x7f0a0505;

    public static int text_message_hidden = 0x7f0a0506;

    public static int text_policy = 0x7f0a0507;

    public static int text_progress = 0x7f0a0508;

    public static int text_see_more = 0x7f0a0509;

    public static int text_subtitle = 0x7f0a050a;

    public static int text_tab_title = 0x7f0a050b;

    public static int text_title = 0x7f0a050c;

    public static int text_vendor_detail_header = 0x7f0a050d;

    public static int text_vendor_global = 0x7f0a050e;

    public static int text_vendor_header = 0x7f0a050f;

    public static int text_vendor_lit_header = 0x7f0a0510;

    public static int text_vendor_name = 0x7f0a0511;

    public static int text_vendors = 0x7f0a0512;

    public static int vendor_consentable_separator = 0x7f0a0551;

    public static int vendor_learn_more = 0x7f0a0552;

    public static int vendor_lit_header_url = 0x7f0a0553;

    public static int vendor_name = 0x7f0a0554;

    public static int vendor_switch = 0x7f0a0555;

    public static int view_pager = 0x7f0a055b;

    public static int webview_privacy_policy = 0x7f0a056e;

    private id() {}
  }

  public static final class layout {
    public static int activity_privacy_policy = 0x7f0d0023;

    public static int appconsent_v3_ac_list_molecule = 0x7f0d002c;

    public static int appconsent_v3_ac_unordered_category_list_widget = 0x7f0d002d;

    public static int appconsent_v3_ac_unordered_list_widget = 0x7f0d002e;

    public static int appconsent_v3_ac_unordered_list_with_title_widget = 0x7f0d002f;

    public static int appconsent_v3_activity_consentable_detail = 0x7f0d0030;

    public static int appconsent_v3_activity_finish = 0x7f0d0031;

    public static int appconsent_v3_activity_geolocation = 0x7f0d0032;

    public static int appconsent_v3_activity_geolocation_detail = 0x7f0d0033;

    public static int appconsent_v3_activity_introduction = 0x7f0d0034;

    public static int appconsent_v3_activity_load = 0x7f0d0035;

    public static int appconsent_v3_activity_mandatory = 0x7f0d0036;

    public static int appconsent_v3_activity_notice = 0x7f0d0037;

    public static int appconsent_v3_activity_refine_by_vendor = 0x7f0d0038;

    public static int appconsent_v3_activity_stack = 0x7f0d0039;

    public static int appconsent_v3_activity_vendor_detail = 0x7f0d003a;

    public static int appconsent_v3_card_banner_action = 0x7f0d003b;

    public static int appconsent_v3_card_consentable = 0x7f0d003c;

    public static int appconsent_v3_card_copyright = 0x7f0d003d;

    public static int appconsent_v3_card_display_vendors = 0x7f0d003e;

    public static int appconsent_v3_card_header_configuration = 0x7f0d003f;

    public static int appconsent_v3_card_header_switch = 0x7f0d0040;

    public static int appconsent_v3_card_illustrated = 0x7f0d0041;

    public static int appconsent_v3_card_label = 0x7f0d0042;

    public static int appconsent_v3_card_mandatory = 0x7f0d0043;

    public static int appconsent_v3_card_vendor = 0x7f0d0044;

    public static int appconsent_v3_custom_action_bar_title = 0x7f0d0045;

    public static int appconsent_v3_fragment_display_by_vendor_tab = 0x7f0d0046;

    public static int appconsent_v3_fragment_notice_user = 0x7f0d0047;

    public static int appconsent_v3_fragment_vendor_list = 0x7f0d0048;

    public static int appconsent_v3_item_consentable_detail_header = 0x7f0d0049;

    public static int appconsent_v3_item_consentable_detail_vendor = 0x7f0d004a;

    public static int appconsent_v3_item_consentable_detail_vendor_header = 0x7f0d004b;

    public static int appconsent_v3_item_consentable_detail_vendor_lit_header = 0x7f0d004c;

    public static int appconsent_v3_item_consentable_empty_detail_vendor = 0x7f0d004d;

    public static int appconsent_v3_item_geolocation_detail_header = 0x7f0d004e;

    public static int appconsent_v3_item_geolocation_detail_vendor_header = 0x7f0d004f;

    public static int appconsent_v3_item_geolocation_footer = 0x7f0d0050;

    public static int appconsent_v3_item_geolocation_header = 0x7f0d0051;

    public static int appconsent_v3_item_mandatory_header = 0x7f0d0052;

    public static int appconsent_v3_item_stack_header = 0x7f0d0053;

    public static int appconsent_v3_item_tab_vendor = 0x7f0d0054;

    public static int appconsent_v3_item_vendor_detail_categories_header = 0x7f0d0055;

    public static int appconsent_v3_item_vendor_detail_consentable = 0x7f0d0056;

    public static int appconsent_v3_item_vendor_detail_consentable_header = 0x7f0d0057;

    public static int appconsent_v3_item_vendor_detail_consentable_lit_header = 0x7f0d0058;

    public static int appconsent_v3_item_vendor_detail_consentable_mandatory_header = 0x7f0d0059;

    public static int appconsent_v3_item_vendor_detail_header = 0x7f0d005a;

    public static int appconsent_v3_view_banner_geolocation_view = 0x7f0d005b;

    public static int appconsent_v3_view_basic_dialog = 0x7f0d005c;

    public static int appconsent_v3_view_consentable = 0x7f0d005d;

    public static int appconsent_v3_view_consentable_banner = 0x7f0d005e;

    public static int appconsent_v3_view_progress_dialog = 0x7f0d005f;

    public static int appconsent_v3_view_reject_button = 0x7f0d0060;

    public static int appconsent_v3_view_switch = 0x7f0d0061;

    private layout() {}
  }

  public static final class menu {
    public static int main = 0x7f0f0002;

    private menu() {}
  }

  public static final class plurals {
    public static int appconsent_quantity_partner = 0x7f120003;

    private plurals() {}
  }

  public static final class string {
    public static int appconsent_accept_all_button = 0x7f1400c3;

    public static int appconsent_action_profile = 0x7f1400c4;

    public static int appconsent_application_examples = 0x7f1400c5;

    public static int appconsent_configuration_display_all_partners = 0x7f1400c6;

    public static int appconsent_consentable_details_dialog_close_button = 0x7f1400c7;

    public static int appconsent_consentable_details_dialog_message = 0x7f1400c8;

    public static int appconsent_consentable_details_label_1 = 0x7f1400c9;

    public static int appconsent_consentable_details_label_2 = 0x7f1400ca;

    public static int appconsent_consentable_details_label_3 = 0x7f1400cb;

    public static int appconsent_consentable_details_privacy = 0x7f1400cc;

    public static int appconsent_consentable_details_see_all_number = 0x7f1400cd;

    public static int appconsent_consentable_list_bar_title = 0x7f1400ce;

    public static int appconsent_consentable_list_information = 0x7f1400cf;

    public static int appconsent_consentable_list_label_extra = 0x7f1400d0;

    public static int appconsent_consentable_list_label_feature = 0x7f1400d1;

    public static int appconsent_consentable_list_label_purpose = 0x7f1400d2;

    public static int appconsent_consentable_list_refine_vendor = 0x7f1400d3;

    public static int appconsent_consentable_list_see_mandatory_feature = 0x7f1400d4;

    public static int appconsent_consentable_list_see_mandatory_purpose = 0x7f1400d5;

    public static int appconsent_continue_without_accepting_button = 0x7f1400d6;

    public static int appconsent_copyright_version_p = 0x7f1400d7;

    public static int appconsent_deny_all_button = 0x7f1400d8;

    public static int appconsent_display_by_vendor_iab_tab = 0x7f1400d9;

    public static int appconsent_display_by_vendor_other_tab = 0x7f1400da;

    public static int appconsent_display_by_vendor_tab_counter = 0x7f1400db;

    public static int appconsent_geoloc_subtitle = 0x7f1400dc;

    public static int appconsent_geolocation_footer = 0x7f1400dd;

    public static int appconsent_geolocation_notice_message = 0x7f1400de;

    public static int appconsent_geolocation_notice_message_more = 0x7f1400df;

    public static int appconsent_geolocation_notice_title = 0x7f1400e0;

    public static int appconsent_introduction_configure_button = 0x7f1400e1;

    public static int appconsent_introduction_description = 0x7f1400e2;

    public static int appconsent_introduction_detail = 0x7f1400e3;

    public static int appconsent_introduction_example_usage_purpose_data_processing = 0x7f1400e4;

    public static int appconsent_introduction_example_usage_purpose_data_processing_accessibility = 0x7f1400e5;

    public static int appconsent_introduction_example_usage_technical_means_collection = 0x7f1400e6;

    public static int appconsent_introduction_example_usage_use_of_your_data = 0x7f1400e7;

    public static int appconsent_introduction_title = 0x7f1400e8;

    public static int appconsent_learn_more_button = 0x7f1400e9;

    public static int appconsent_mandatory_feature_bar_title = 0x7f1400ea;

    public static int appconsent_mandatory_feature_header = 0x7f1400eb;

    public static int appconsent_mandatory_purpose_bar_title = 0x7f1400ec;

    public static int appconsent_mandatory_purpose_header = 0x7f1400ed;

    public static int appconsent_notice_global_switch = 0x7f1400ee;

    public static int appconsent_save_button = 0x7f1400ef;

    public static int appconsent_see_less_button = 0x7f1400f0;

    public static int appconsent_see_more_button = 0x7f1400f1;

    public static int appconsent_success_button_close = 0x7f1400f2;

    public static int appconsent_success_subtitle = 0x7f1400f3;

    public static int appconsent_success_text = 0x7f1400f4;

    public static int appconsent_success_title = 0x7f1400f5;

    public static int appconsent_user_id_copy = 0x7f1400f6;

    public static int appconsent_user_id_description = 0x7f1400f7;

    public static int appconsent_user_id_title = 0x7f1400f8;

    public static int appconsent_vendor_categories_title = 0x7f1400f9;

    public static int appconsent_vendor_consentable_type_and_retention = 0x7f1400fa;

    public static int appconsent_vendor_details_label_1 = 0x7f1400fb;

    public static int appconsent_vendor_details_label_2 = 0x7f1400fc;

    public static int appconsent_vendor_details_label_3 = 0x7f1400fd;

    public static int appconsent_vendor_details_object = 0x7f1400fe;

    public static int appconsent_vendor_details_privacy = 0x7f1400ff;

    public static int appconsent_vendor_details_type_feature = 0x7f140100;

    public static int appconsent_vendor_details_type_purpose = 0x7f140101;

    public static int appconsent_vendor_details_type_retention_delay_less_than_one_day = 0x7f140102;

    public static int appconsent_vendor_details_type_retention_delay_more_than_one_day = 0x7f140103;

    public static int appconsent_vendor_details_type_stack = 0x7f140104;

    public static int appconsent_vendor_details_type_unknown = 0x7f140105;

    public static int appconsent_vendor_legitimate_interest = 0x7f140106;

    public static int appconsent_vendor_list_global = 0x7f140107;

    public static int appconsent_vendor_list_legitimate = 0x7f140108;

    public static int appconsent_vendor_privacy_policy = 0x7f140109;

    public static int appconsent_vendors_refine_header = 0x7f14010a;

    public static int appconsent_webview_ssl_error_message = 0x7f14010b;

    public static int appconsent_webview_ssl_error_title = 0x7f14010c;

    public static int progress_loading = 0x7f140399;

    private string() {}
  }

  public static final class style {
    public static int AppConsentV3Theme = 0x7f15000c;

    public static int AppConsentV3Theme_ActionBarTheme = 0x7f15000d;

    public static int AppConsentV3Theme_BottomSheetDialogTheme = 0x7f15000e;

    public static int AppConsentV3Theme_BottomSheetStyle = 0x7f15000f;

    public static int AppConsentV3Theme_Button = 0x7f150010;

    public static int AppConsentV3Theme_Button_Medium = 0x7f150011;

    public static int AppConsentV3Theme_ChipCustomStyle = 0x7f150012;

    public static int AppConsentV3Theme_CopyrightText = 0x7f150013;

    public static int AppConsentV3Theme_Dialog = 0x7f150014;

    public static int AppConsentV3Theme_Separator = 0x7f150015;

    public static int AppConsentV3Theme_TextButton = 0x7f150016;

    public static int AppConsentV3Theme_TextButton_Link = 0x7f150017;

    public static int AppConsentV3Theme_TextButton_SemiBold_Medium = 0x7f150018;

    public static int AppConsentV3Theme_TextButton_SemiBold_Medium_Gravity = 0x7f150019;

    public static int AppConsentV3Theme_TextButton_SemiBold_Small = 0x7f15001a;

    public static int AppConsentV3Theme_TextView = 0x7f15001b;

    public static int AppConsentV3Theme_TextView_Description = 0x7f15001c;

    public static int AppConsentV3Theme_TextView_Label = 0x7f15001d;

    public static int AppConsentV3Theme_TextView_Label_Switch = 0x7f15001e;

    public static int AppConsentV3Theme_TextView_SemiBold = 0x7f15001f;

    public static int AppConsentV3Theme_TextView_SmallDescription = 0x7f150020;

    public static int AppConsentV3Theme_TextView_SubTitle = 0x7f150021;

    public static int AppConsentV3Theme_TextView_Title = 0x7f150022;

    public static int AppConsentV3Theme_Transparent = 0x7f150023;

    public static int CustomShapeAppearanceBottomSheetDialog = 0x7f150142;

    private style() {}
  }

  public static final class styleable {
    public static int ACUnorderedCategoryListWidget_ac_list_lineTheme = 0;

    public static int ACUnorderedCategoryListWidget_ac_list_titleTheme = 1;

    public static int ConsentableCardView_consentable_id = 0;

    public static int ConsentableCardView_consentable_name = 1;

    public static int ShadowView_android_gravity = 0;

    public static int[] ACUnorderedCategoryListWidget = {
        0x7f040005, 0x7f040006
    };

    public static int[] ConsentableCardView = {
        0x7f040165, 0x7f040166
    };

    public static int[] ShadowView = {
        0x010100af
    };

    private styleable() {}
  }
}
