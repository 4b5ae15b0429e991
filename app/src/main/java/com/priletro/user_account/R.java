package com.priletro.user_account;

public final class R {
  private R() {}

  public static final class dimen {
    private dimen() {}

    public static int box_inset_layout_padding = 0x7e010000;

    public static int inner_frame_layout_padding = 0x7e010001;
  }

  public static final class drawable {
    private drawable() {}

    public static int appointment = 0x7e020000;

    public static int ic_account_activate_push = 0x7e020001;

    public static int ic_account_connect = 0x7e020002;

    public static int ic_account_creation = 0x7e020003;

    public static int ic_account_creation_last_step = 0x7e020004;

    public static int ic_action_face_two_toned = 0x7e020005;

    public static int ic_background_empty_view = 0x7e020006;

    public static int ic_background_user_account = 0x7e020007;

    public static int ic_calendar_search = 0x7e020008;

    public static int ic_disconnect = 0x7e020009;

    public static int ic_illustration_empty_view = 0x7e02000a;

    public static int ic_password = 0x7e02000b;

    public static int icon_action_favorite_rounded = 0x7e02000c;
  }

  public static final class id {
    private id() {}

    public static int accountIncompleteFragment = 0x7e030000;

    public static int account_connection_fragment = 0x7e030001;

    public static int account_entry_point = 0x7e030002;

    public static int account_page_fragment = 0x7e030003;

    public static int action_accountIncompleteFragment_to_account_connection_fragment = 0x7e030004;

    public static int action_accountIncompleteFragment_to_account_page_fragment = 0x7e030005;

    public static int action_accountIncompleteFragment_to_fragment_activation = 0x7e030006;

    public static int action_accountIncompleteFragment_to_problemDialog = 0x7e030007;

    public static int action_accountIncompleteFragment_to_userPseudoFragment = 0x7e030008;

    public static int action_accountIncompleteFragment_to_webViewFragmentForAccount = 0x7e030009;

    public static int action_account_connection_fragment_to_fragment_activation = 0x7e03000a;

    public static int action_account_connection_fragment_to_personalDataFragment = 0x7e03000b;

    public static int action_account_connection_fragment_to_problemDialog = 0x7e03000c;

    public static int action_account_connection_fragment_to_userPseudoFragment = 0x7e03000d;

    public static int action_account_connection_fragment_to_webViewFragmentForAccount = 0x7e03000e;

    public static int action_account_fragment_to_user_fragment = 0x7e03000f;

    public static int action_account_page_fragment_to_accountIncompleteFragment = 0x7e030010;

    public static int action_account_page_fragment_to_appointmentsEmptyViewFragment = 0x7e030011;

    public static int action_account_page_fragment_to_appointmentsFragment = 0x7e030012;

    public static int action_account_page_fragment_to_favorite = 0x7e030013;

    public static int action_account_page_fragment_to_fragment_activation = 0x7e030014;

    public static int action_account_page_fragment_to_problemDialog = 0x7e030015;

    public static int action_appointmentsEmptyViewFragment_to_mainActivity = 0x7e030016;

    public static int action_appointmentsErrorDialogFragment_to_account_connection_fragment = 0x7e030017;

    public static int action_appointmentsFragment_to_appointmentsErrorDialogFragment = 0x7e030018;

    public static int action_appointmentsFragment_to_detailed_appointment_fragment = 0x7e030019;

    public static int action_fragment_activation_to_account_page_fragment = 0x7e03001a;

    public static int action_fragment_activation_to_userPseudoFragment = 0x7e03001b;

    public static int action_fragment_activation_to_webViewFragmentForAccount = 0x7e03001c;

    public static int action_global_to_accountConnectionFragment = 0x7e03001d;

    public static int action_user_fragment_to_account_connection_fragment = 0x7e03001e;

    public static int action_user_fragment_to_update_account_fragment = 0x7e03001f;

    public static int activation_image = 0x7e030020;

    public static int activation_mail = 0x7e030021;

    public static int activation_message = 0x7e030022;

    public static int activation_message_email = 0x7e030023;

    public static int activation_title = 0x7e030024;

    public static int activity = 0x7e030025;

    public static int address = 0x7e030026;

    public static int alreadySignIn = 0x7e030027;

    public static int alreadySignInEmail = 0x7e030028;

    public static int appBarLayout = 0x7e030029;

    public static int appbar = 0x7e03002a;

    public static int appointment_detailed = 0x7e03002b;

    public static int appointments = 0x7e03002c;

    public static int appointmentsEmptyViewFragment = 0x7e03002d;

    public static int appointmentsErrorDialogFragment = 0x7e03002e;

    public static int appointmentsFragment = 0x7e03002f;

    public static int avatar = 0x7e030030;

    public static int background = 0x7e030031;

    public static int bottomSheetFavorite = 0x7e030032;

    public static int buttonActivate = 0x7e030033;

    public static int call = 0x7e030034;

    public static int cgu = 0x7e030035;

    public static int city = 0x7e030036;

    public static int client = 0x7e030037;

    public static int complete_profile = 0x7e030038;

    public static int compose_view = 0x7e030039;

    public static int connected_email = 0x7e03003a;

    public static int connectionActivateAccountAction = 0x7e03003b;

    public static int connectionActivateAccountTitle = 0x7e03003c;

    public static int connectionOr = 0x7e03003d;

    public static int connectionSignIn = 0x7e03003e;

    public static int connectionSubtitle = 0x7e03003f;

    public static int connectionTitle = 0x7e030040;

    public static int connection_dialog = 0x7e030041;

    public static int continueAction = 0x7e030042;

    public static int ctas = 0x7e030043;

    public static int data_sharing = 0x7e030044;

    public static int date = 0x7e030045;

    public static int deepLinkConnect = 0x7e030046;

    public static int deepLinkError = 0x7e030047;

    public static int detailed_appointment_fragment = 0x7e030048;

    public static int disconnect = 0x7e030049;

    public static int emailAddress = 0x7e03004a;

    public static int emailField = 0x7e03004b;

    public static int email_missing = 0x7e03004c;

    public static int empty_title = 0x7e03004d;

    public static int empty_view = 0x7e03004e;

    public static int end = 0x7e03004f;

    public static int errorDialogDismiss = 0x7e030050;

    public static int errorDialogTitle = 0x7e030051;

    public static int favorites = 0x7e030052;

    public static int fragment_activation = 0x7e030053;

    public static int headerGuidline = 0x7e030054;

    public static int icon = 0x7e030055;

    public static int illustrationImage = 0x7e030056;

    public static int image = 0x7e030057;

    public static int imageView = 0x7e030058;

    public static int intervention = 0x7e030059;

    public static int mail_title = 0x7e03005a;

    public static int mainActivity = 0x7e03005b;

    public static int mapView = 0x7e03005c;

    public static int materialTextView = 0x7e03005d;

    public static int materialTextViewBody = 0x7e03005e;

    public static int materialTextViewTitle = 0x7e03005f;

    public static int message = 0x7e030060;

    public static int name = 0x7e030061;

    public static int name_header = 0x7e030062;

    public static int nestedScrollView = 0x7e030063;

    public static int next = 0x7e030064;

    public static int personalDataFragment = 0x7e030065;

    public static int phone = 0x7e030066;

    public static int pro = 0x7e030067;

    public static int proName = 0x7e030068;

    public static int problemDialog = 0x7e030069;

    public static int pseudo = 0x7e03006a;

    public static int route = 0x7e03006b;

    public static int scroll_view = 0x7e03006c;

    public static int send_button = 0x7e03006d;

    public static int shapeableImageView3 = 0x7e03006e;

    public static int signOut = 0x7e03006f;

    public static int speciality = 0x7e030070;

    public static int start = 0x7e030071;

    public static int tablayout = 0x7e030072;

    public static int technicalErrorDialogBody = 0x7e030073;

    public static int technicalErrorDialogRetry = 0x7e030074;

    public static int technicalErrorDialogTitle = 0x7e030075;

    public static int toolbar = 0x7e030076;

    public static int updateAccountFragment = 0x7e030077;

    public static int userPseudoFragment = 0x7e030078;

    public static int validate = 0x7e030079;

    public static int viewpager = 0x7e03007a;

    public static int zipCode = 0x7e03007b;
  }

  public static final class layout {
    private layout() {}

    public static int activation_dialog = 0x7e040000;

    public static int activity_connection = 0x7e040001;

    public static int appointment_past_item = 0x7e040002;

    public static int appointment_upcoming_item = 0x7e040003;

    public static int appointments_partially_empty_view = 0x7e040004;

    public static int appointments_technical_error_view = 0x7e040005;

    public static int connection_error_view = 0x7e040006;

    public static int fragment_activation = 0x7e040007;

    public static int fragment_appointments = 0x7e040008;

    public static int fragment_appointments_empty_view = 0x7e040009;

    public static int fragment_appointments_past = 0x7e04000a;

    public static int fragment_appointments_upcoming = 0x7e04000b;

    public static int fragment_connection_keycloak = 0x7e04000c;

    public static int fragment_detailed_appointment = 0x7e04000d;

    public static int fragment_incomplete = 0x7e04000e;

    public static int fragment_personnal_data = 0x7e04000f;

    public static int pseudo_profile_view = 0x7e040010;

    public static int user_account_view = 0x7e040011;
  }

  public static final class navigation {
    private navigation() {}

    public static int account_navigation = 0x7e050000;
  }

  public static final class string {
    private string() {}

    public static int account_accessibility_age = 0x7e060000;

    public static int account_accessibility_age_empty = 0x7e060001;

    public static int account_accessibility_appointments_action = 0x7e060002;

    public static int account_accessibility_appointments_action_past = 0x7e060003;

    public static int account_accessibility_appointments_count = 0x7e060004;

    public static int account_accessibility_city = 0x7e060005;

    public static int account_accessibility_disconnect = 0x7e060006;

    public static int account_accessibility_edit = 0x7e060007;

    public static int account_accessibility_favorites = 0x7e060008;

    public static int account_accessibility_favorites_action = 0x7e060009;

    public static int account_accessibility_field = 0x7e06000a;

    public static int account_accessibility_field_add = 0x7e06000b;

    public static int account_accessibility_field_edit = 0x7e06000c;

    public static int account_accessibility_field_empty = 0x7e06000d;

    public static int account_accessibility_field_not_editable = 0x7e06000e;

    public static int account_accessibility_pseudo = 0x7e06000f;

    public static int account_age = 0x7e060010;

    public static int account_appointments = 0x7e060011;

    public static int account_appointments_past = 0x7e060012;

    public static int account_appointments_past_empty = 0x7e060013;

    public static int account_appointments_upcoming = 0x7e060014;

    public static int account_appointments_upcoming_empty = 0x7e060015;

    public static int account_birth_date_description = 0x7e060016;

    public static int account_cgu0 = 0x7e060017;

    public static int account_cgu1 = 0x7e060018;

    public static int account_cgu2 = 0x7e060019;

    public static int account_cgu3 = 0x7e06001a;

    public static int account_cgu_url = 0x7e06001b;

    public static int account_complete_profile_body = 0x7e06001c;

    public static int account_complete_profile_pseudo_error = 0x7e06001d;

    public static int account_complete_profile_pseudo_hint = 0x7e06001e;

    public static int account_complete_profile_subscribe_title = 0x7e06001f;

    public static int account_complete_profile_zipcode_hint = 0x7e060020;

    public static int account_data_sharing = 0x7e060021;

    public static int account_empty_appointments_title = 0x7e060022;

    public static int account_header = 0x7e060023;

    public static int account_header_missing_info = 0x7e060024;

    public static int account_my_past_appointments = 0x7e060025;

    public static int account_not_found = 0x7e060026;

    public static int account_phone = 0x7e060027;

    public static int account_phone_description = 0x7e060028;

    public static int account_pseudo_description = 0x7e060029;

    public static int account_service_url = 0x7e06002a;

    public static int activation = 0x7e06002b;

    public static int activation_action = 0x7e06002c;

    public static int activation_action_send = 0x7e06002d;

    public static int activation_dialog_message = 0x7e06002e;

    public static int activation_dialog_title = 0x7e06002f;

    public static int activation_mail_sent = 0x7e060030;

    public static int activation_message = 0x7e060031;

    public static int activation_send = 0x7e060032;

    public static int activation_title = 0x7e060033;

    public static int already_sign_in = 0x7e060034;

    public static int appointment_title = 0x7e060035;

    public static int appointments_action = 0x7e060036;

    public static int back_account = 0x7e060037;

    public static int birth_date = 0x7e060038;

    public static int civility = 0x7e060039;

    public static int complete_profile = 0x7e06003a;

    public static int connection_activate_email = 0x7e06003b;

    public static int connection_description = 0x7e06003c;

    public static int connection_or = 0x7e06003d;

    public static int connection_signin = 0x7e06003e;

    public static int connection_subtitle = 0x7e06003f;

    public static int connection_title = 0x7e060040;

    public static int creation_cgu = 0x7e060041;

    public static int email_error = 0x7e060042;

    public static int email_label = 0x7e060043;

    public static int favorites_action = 0x7e060044;

    public static int first_name = 0x7e060045;

    public static int forgotten_password = 0x7e060046;

    public static int forgotten_password_hint = 0x7e060047;

    public static int forgotten_password_message = 0x7e060048;

    public static int forgotten_password_title = 0x7e060049;

    public static int get_it = 0x7e06004a;

    public static int inscription_contribution = 0x7e06004b;

    public static int inscription_default_title = 0x7e06004c;

    public static int inscription_facebook = 0x7e06004d;

    public static int inscription_google = 0x7e06004e;

    public static int inscription_mail = 0x7e06004f;

    public static int inscription_sms = 0x7e060050;

    public static int inscription_title = 0x7e060051;

    public static int invalid_connection = 0x7e060052;

    public static int last_name = 0x7e060053;

    public static int mail = 0x7e060054;

    public static int mail_description = 0x7e060055;

    public static int mail_missing = 0x7e060056;

    public static int mail_verification = 0x7e060057;

    public static int mail_verification_short = 0x7e060058;

    public static int missing_info = 0x7e060059;

    public static int moderation_status = 0x7e06005a;

    public static int my_informations = 0x7e06005b;

    public static int passord_toggle_description = 0x7e06005c;

    public static int password_help = 0x7e06005d;

    public static int password_label = 0x7e06005e;

    public static int personal_data = 0x7e06005f;

    public static int phone_number = 0x7e060060;

    public static int postal_code = 0x7e060061;

    public static int proceed = 0x7e060062;

    public static int pseudo = 0x7e060063;

    public static int read_mails = 0x7e060064;

    public static int reset_password_sent = 0x7e060065;

    public static int save = 0x7e060066;

    public static int send = 0x7e060067;

    public static int send_description = 0x7e060068;

    public static int sign_in = 0x7e060069;

    public static int sign_out = 0x7e06006a;

    public static int update_account_title = 0x7e06006b;

    public static int user_account_connection = 0x7e06006c;

    public static int user_account_creation = 0x7e06006d;

    public static int username_error = 0x7e06006e;

    public static int validate = 0x7e06006f;
  }

  public static final class xml {
    private xml() {}

    public static int account_scene = 0x7e070000;
  }
}
