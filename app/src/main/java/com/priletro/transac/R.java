package com.priletro.transac;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int professional_choices_bottom_height = 2131166133;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int border = 2131230962;
        public static int border_selected_hour = 2131230964;
        public static int ic_confirmation_not_available = 2131231146;
        public static int ic_icon_beauty_clock = 2131231212;
        public static int ic_icon_beauty_update_hour = 2131231213;
        public static int ic_icons_digital_chevron_left = 2131231231;
        public static int ic_icons_digital_chevron_right = 2131231232;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_summaryFragment_to_confirmationFragment = 2131361950;
        public static int action_summaryFragment_to_dropdownChoicesBottomSheet = 2131361951;
        public static int action_summaryFragment_to_multi_first_dropdownChoicesBottomSheet = 2131361952;
        public static int action_summaryFragment_to_multi_second_dropdownChoicesBottomSheet = 2131361953;
        public static int action_summaryFragment_to_professionalChoicesFragment = 2131361954;
        public static int action_summaryFragment_to_transacTechnicalErrorDialogFragment = 2131361955;
        public static int action_summaryFragment_to_webViewFragment = 2131361956;
        public static int action_transacBeautyCategoryFragment_to_transacBeautyFragment = 2131361958;
        public static int action_transacBeautyFragment_to_beautyScheduleEmptyChoicesBottomSheet = 2131361959;
        public static int action_transacBeautyFragment_to_choicesModalBottomSheetFragment = 2131361960;
        public static int action_transacBeautyFragment_to_choicesScheduleModalBottomSheetFragment = 2131361961;
        public static int action_transacBeautyFragment_to_summaryFragment = 2131361962;
        public static int addToCalendar = 2131361971;
        public static int afternoon = 2131361976;
        public static int app_bar = 2131361995;
        public static int arrow = 2131362006;
        public static int beautyCategoryFragment = 2131362035;
        public static int beautyScheduleEmptyChoicesBottomSheet = 2131362036;
        public static int beauty_container = 2131362037;
        public static int booking_another_date = 2131362045;
        public static int calendarHours = 2131362071;
        public static int calendar_days = 2131362072;
        public static int calendar_days_shimmer = 2131362073;
        public static int calendar_hours = 2131362074;
        public static int calendar_meet = 2131362075;
        public static int calendar_months = 2131362076;
        public static int calendar_months_shimmer = 2131362077;
        public static int checkbox = 2131362110;
        public static int checkbox_container = 2131362111;
        public static int checkbox_error = 2131362112;
        public static int checkbox_text = 2131362113;
        public static int choices = 2131362206;
        public static int choicesModalBottomSheetFragment = 2131362207;
        public static int choicesScheduleModalBottomSheetFragment = 2131362208;
        public static int choose_professsional_selection = 2131362209;
        public static int closeset_availabilities = 2131362225;
        public static int collect_body = 2131362232;
        public static int collect_title = 2131362233;
        public static int confirmAction = 2131362246;
        public static int confirmationFragment = 2131362248;
        public static int container = 2131362261;
        public static int cross = 2131362295;
        public static int custom_edit_text = 2131362299;
        public static int custom_fields_container = 2131362300;
        public static int day = 2131362308;
        public static int dayHour = 2131362309;
        public static int dayNumber = 2131362310;
        public static int dayTitle = 2131362311;
        public static int description = 2131362323;
        public static int discount = 2131362358;
        public static int discount_price = 2131362359;
        public static int divider = 2131362365;
        public static int dropdownChoicesBottomSheet = 2131362375;
        public static int dropdown_choices = 2131362376;
        public static int error_view = 2131362400;
        public static int expandButton = 2131362403;
        public static int firstAvailable = 2131362417;
        public static int floatingActionButton = 2131362426;
        public static int icon = 2131362476;
        public static int illustrationImage = 2131362485;
        public static int imageView2 = 2131362492;
        public static int imageView4 = 2131362494;
        public static int information_text = 2131362510;
        public static int label = 2131362541;
        public static int lastAvailable = 2131362544;
        public static int layout = 2131362546;
        public static int linearLayout = 2131362565;
        public static int message = 2131362621;
        public static int message1 = 2131362622;
        public static int message2 = 2131362623;
        public static int month = 2131362635;
        public static int morning = 2131362642;
        public static int multiDropdownFirstChoicesBottomSheet = 2131362667;
        public static int multiDropdownSecondChoicesBottomSheet = 2131362668;
        public static int multi_dropdown_choices = 2131362669;
        public static int nestedScrollView = 2131362683;
        public static int next = 2131362688;
        public static int original_price = 2131362746;
        public static int partners = 2131362756;
        public static int proNameLabel = 2131362786;
        public static int pro_name = 2131362787;
        public static int professionalChoiceFragment = 2131362788;
        public static int promotion = 2131362797;
        public static int promotion_container = 2131362798;
        public static int radio_container = 2131362806;
        public static int radio_error = 2131362807;
        public static int radio_text = 2131362808;
        public static int radiobutton = 2131362809;
        public static int retry = 2131362847;
        public static int schedule_selection = 2131362876;
        public static int shimmerLayout = 2131362925;
        public static int summaryFragment = 2131363007;
        public static int summary_container = 2131363008;
        public static int summury_container = 2131363009;
        public static int tag = 2131363026;
        public static int technicalErrorDialogBody = 2131363042;
        public static int technicalErrorDialogFragment = 2131363043;
        public static int technicalErrorDialogRetry = 2131363045;
        public static int technicalErrorDialogTitle = 2131363046;
        public static int textView = 2131363056;
        public static int textView2 = 2131363057;
        public static int textView3 = 2131363058;
        public static int textfield_activated = 2131363091;
        public static int textfield_dropdown = 2131363092;
        public static int textfield_multi_first_field = 2131363093;
        public static int textfield_multi_second_field = 2131363094;
        public static int time = 2131363101;
        public static int title = 2131363102;
        public static int toolbar = 2131363111;
        public static int transac_entry_point = 2131363120;
        public static int transaction_beauty_navigation = 2131363121;
        public static int user_name = 2131363152;
        public static int year = 2131363199;

        private id() {
        }
    }

    public static final class layout {
        public static int booking_closest_date_item = 2131558499;
        public static int booking_next_date_item = 2131558500;
        public static int calendar_choices_bottomsheet = 2131558703;
        public static int calendar_day_item = 2131558704;
        public static int calendar_day_item_selected = 2131558705;
        public static int calendar_day_placeholder = 2131558706;
        public static int calendar_error_view = 2131558707;
        public static int calendar_hour_item = 2131558708;
        public static int calendar_month_item = 2131558709;
        public static int calendar_month_item_selected = 2131558710;
        public static int calendar_month_loading_item = 2131558711;
        public static int calendar_month_placeholder = 2131558712;
        public static int confirmation_not_available_view = 2131558805;
        public static int confirmation_view = 2131558806;
        public static int custom_checkbox = 2131558808;
        public static int custom_dropdown_choice_item = 2131558811;
        public static int custom_dropdown_choices_bottomsheet = 2131558812;
        public static int custom_multi_dropdown_first_choices_bottomsheet = 2131558813;
        public static int custom_multi_dropdown_second_choices_bottomsheet = 2131558814;
        public static int custom_radiobutton = 2131558815;
        public static int custom_textfield_activated = 2131558816;
        public static int custom_textfield_calendar = 2131558817;
        public static int custom_textfield_dropdown = 2131558818;
        public static int custom_textfield_multi_dropdown = 2131558819;
        public static int prestation_description_layout = 2131559316;
        public static int professional_choice_fragment = 2131559321;
        public static int professional_choice_item = 2131559322;
        public static int professional_choices_bottomsheet = 2131559323;
        public static int professional_choices_no_availabilities_view = 2131559324;
        public static int professional_choices_technical_problem_view = 2131559325;
        public static int summary_form_item_placeholder = 2131559939;
        public static int summary_item = 2131559940;
        public static int summary_view = 2131559941;
        public static int transac_beauty_technical_error = 2131559946;
        public static int transac_technical_error_view = 2131559947;
        public static int transac_view = 2131559948;

        private layout() {
        }
    }

    public static final class navigation {
        public static int transaction_navigation = 2131820551;

        private navigation() {
        }
    }

    public static final class plurals {
        public static int calendar_availabilitiy = 2131886084;

        private plurals() {
        }
    }

    public static final class string {
        public static int accessibility_confirm_rdv = 2132017293;
        public static int accessibility_continue_to_next_page = 2132017294;
        public static int accessibility_discounted_date = 2132017295;
        public static int accessibility_navigate_up = 2132017297;
        public static int accessibility_selected_hour_with_discount = 2132017299;
        public static int app_bar_title = 2132017343;
        public static int calendar_afternoon_button = 2132017465;
        public static int calendar_continue = 2132017466;
        public static int calendar_error_availability = 2132017467;
        public static int calendar_error_description = 2132017468;
        public static int calendar_error_title = 2132017469;
        public static int calendar_morning_button = 2132017470;
        public static int category_empty_label = 2132017484;
        public static int category_title = 2132017485;
        public static int choice_hour = 2132017492;
        public static int confirmation_accessibility_close_page = 2132017552;
        public static int confirmation_action_rdv = 2132017553;
        public static int confirmation_add_to_calendar = 2132017554;
        public static int confirmation_add_to_calendar_description = 2132017555;
        public static int confirmation_add_to_calendar_title = 2132017556;
        public static int confirmation_booking_another_date = 2132017557;
        public static int confirmation_partenariat_with = 2132017558;
        public static int confirmation_subtitle = 2132017559;
        public static int confirmation_technical_error_body = 2132017560;
        public static int confirmation_technical_error_title = 2132017561;
        public static int confirmation_title = 2132017562;
        public static int confirmation_title_not_available = 2132017563;
        public static int confirmation_with_pro_name = 2132017564;
        public static int default_choice = 2132017587;
        public static int default_schedule_choice = 2132017590;
        public static int more_details = 2132017919;
        public static int no_choice = 2132017999;
        public static int reduced_price_percent = 2132018098;
        public static int summary_accessibility_update_prestation = 2132018256;
        public static int summary_collect_data_body_part1 = 2132018258;
        public static int summary_collect_data_body_part2 = 2132018259;
        public static int summary_collect_data_body_part3 = 2132018260;
        public static int summary_collect_data_link = 2132018261;
        public static int summary_collect_data_title = 2132018262;
        public static int summary_custom_fields_title = 2132018263;
        public static int summary_drop_down_empty_value = 2132018264;
        public static int summary_error_additonal_fields = 2132018265;
        public static int summary_error_firstname = 2132018266;
        public static int summary_error_mail = 2132018267;
        public static int summary_error_name = 2132018268;
        public static int summary_error_phone = 2132018269;
        public static int summary_title = 2132018270;
        public static int title_professional_transac = 2132018289;
        public static int tool_bar_professional_transac = 2132018294;
        public static int tool_bar_professional_transac_discount_title = 2132018295;

        private string() {
        }
    }
}
