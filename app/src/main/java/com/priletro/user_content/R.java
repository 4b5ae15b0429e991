package com.priletro.user_content;

public final class R {
    private R() {}

    public static final class array {
        public static int sort_list=0x7d010000;

        private array() {}
    }

    public static final class attr {
        public static int collapsedHeight=0x7d020000;
        public static int collapsedLabel=0x7d020001;
        public static int expandedHeight=0x7d020002;
        public static int expandedLabel=0x7d020003;
        public static int isExpanded=0x7d020004;
        public static int state_big_offset=0x7d020005;
        public static int state_middle_height=0x7d020006;
        public static int state_mini_height=0x7d020007;

        private attr() {}
    }

    public static final class drawable {
        public static int header_confirmation=0x7d030000;
        public static int header_contrib=0x7d030001;
        public static int header_contrib_photos=0x7d030002;
        public static int ic_camera=0x7d030003;
        public static int ic_gallery=0x7d030004;
        public static int icon_content_create=0x7d030005;

        private drawable() {}
    }

    public static final class id {
        public static int ScrollTo=0x7d040000;
        public static int action_global_connectionActivity=0x7d040001;
        public static int action_leaveReviewsForm_to_confirmationFragment=0x7d040002;
        public static int action_leaveReviewsForm_to_personalDataFragment=0x7d040003;
        public static int action_reviewsFragment_to_webview=0x7d040004;
        public static int action_sendPictureForm_to_confirmationFragment=0x7d040005;
        public static int action_sendPictureForm_to_photoDescriptionBottomSheet=0x7d040006;
        public static int action_sendPictureForm_to_photoPickerChoicesBottomSheet=0x7d040007;
        public static int action_sendPictureForm_to_problemDialog=0x7d040008;
        public static int action_sendPictureForm_to_webview_navigation=0x7d040009;
        public static int add_description=0x7d04000a;
        public static int add_photo_text=0x7d04000b;
        public static int animation=0x7d04000c;
        public static int answer=0x7d04000d;
        public static int appBarLayout=0x7d04000e;
        public static int appCompatImageView=0x7d04000f;
        public static int appbar=0x7d040010;
        public static int avatar=0x7d040011;
        public static int body=0x7d040012;
        public static int bottomSheet=0x7d040013;
        public static int buttonsDivider=0x7d040014;
        public static int cancel=0x7d040015;
        public static int cgu=0x7d040016;
        public static int clear_picture=0x7d040017;
        public static int confirmationFragment=0x7d040018;
        public static int connectionActivity=0x7d040019;
        public static int connection_dialog=0x7d04001a;
        public static int container=0x7d04001b;
        public static int content=0x7d04001c;
        public static int create_review_navigation=0x7d04001d;
        public static int data_sharing=0x7d04001e;
        public static int date=0x7d04001f;
        public static int datePin=0x7d040020;
        public static int denom=0x7d040021;
        public static int descriptionTextView=0x7d040022;
        public static int details=0x7d040023;
        public static int detailsDivider=0x7d040024;
        public static int dicription_text=0x7d040025;
        public static int divider=0x7d040026;
        public static int edit=0x7d040027;
        public static int empty_photo=0x7d040028;
        public static int errorDialogDismiss=0x7d040029;
        public static int errorDialogTitle=0x7d04002a;
        public static int experienceDate=0x7d04002b;
        public static int guidelineHeader=0x7d04002c;
        public static int hasProof=0x7d04002d;
        public static int header=0x7d04002e;
        public static int icon=0x7d04002f;
        public static int imageButton=0x7d040030;
        public static int leaveReviewsForm=0x7d040031;
        public static int legalTextView=0x7d040032;
        public static int linearLayout2=0x7d040033;
        public static int match_parent=0x7d040034;
        public static int materialButton2=0x7d040035;
        public static int materialTextView=0x7d040036;
        public static int materialTextView3=0x7d040037;
        public static int maxScore=0x7d040038;
        public static int menu_action_submit=0x7d040039;
        public static int moreInformationTextView=0x7d04003a;
        public static int multi_selected_picture=0x7d04003b;
        public static int myInstitute=0x7d04003c;
        public static int negativePoints=0x7d04003d;
        public static int negativePointsImage=0x7d04003e;
        public static int nestedScrollView=0x7d04003f;
        public static int personalDataFragment=0x7d040040;
        public static int photoDescriptionBottomSheet=0x7d040041;
        public static int photoPickerChoicesBottomSheet=0x7d040042;
        public static int picture=0x7d040043;
        public static int positivePoints=0x7d040044;
        public static int positivePointsImage=0x7d040045;
        public static int pro_banner=0x7d040046;
        public static int pro_image=0x7d040047;
        public static int problemDialog=0x7d040048;
        public static int progress_dialog=0x7d040049;
        public static int proofPin=0x7d04004a;
        public static int quote=0x7d04004b;
        public static int ratingBar=0x7d04004c;
        public static int reply=0x7d04004d;
        public static int report=0x7d04004e;
        public static int reportAbuse=0x7d04004f;
        public static int retry=0x7d040050;
        public static int review_entry_point=0x7d040051;
        public static int review_form_entry_point=0x7d040052;
        public static int reviewsFragment=0x7d040053;
        public static int reviewsRecyclerView=0x7d040054;
        public static int score=0x7d040055;
        public static int seeMoreReviewsButton=0x7d040056;
        public static int sendPictureForm=0x7d040057;
        public static int send_picture_form_entry_point=0x7d040058;
        public static int sort_recyclerview=0x7d040059;
        public static int specificRating=0x7d04005a;
        public static int specificRatingDivider=0x7d04005b;
        public static int star=0x7d04005c;
        public static int submit=0x7d04005d;
        public static int submitHeader=0x7d04005e;
        public static int summary=0x7d04005f;
        public static int textfield_activated=0x7d040060;
        public static int title=0x7d040061;
        public static int toggleSortingModeDate=0x7d040062;
        public static int toolbar=0x7d040063;
        public static int topBarrier=0x7d040064;
        public static int userName=0x7d040065;
        public static int user_content_navigation=0x7d040066;
        public static int validate_description=0x7d040067;
        public static int view3=0x7d040068;
        public static int wrap_content=0x7d040069;

        private id() {}
    }

    public static final class integer {
        public static int max_review_length=0x7d050000;

        private integer() {}
    }

    public static final class layout {
        public static int contrib_memory_error_view=0x7d060000;
        public static int contributive_confirmation=0x7d060001;
        public static int create_review_view=0x7d060002;
        public static int edit_picture_dialog=0x7d060003;
        public static int expandable_review_item=0x7d060004;
        public static int form_picture_dialog=0x7d060005;
        public static int multi_picture_selected=0x7d060006;
        public static int personnal_data_review=0x7d060007;
        public static int picture_add_empty_item=0x7d060008;
        public static int picture_add_item=0x7d060009;
        public static int picture_description_item=0x7d06000a;
        public static int picture_empty=0x7d06000b;
        public static int picture_item=0x7d06000c;
        public static int progress_dialog=0x7d06000d;
        public static int report_abuse_snack=0x7d06000e;
        public static int reviews_view=0x7d06000f;
        public static int right_reply_item=0x7d060010;
        public static int select_picker_dialog=0x7d060011;
        public static int send_picture_view=0x7d060012;
        public static int sort_list_item=0x7d060013;
        public static int specific_rating_item=0x7d060014;
        public static int user_content_view=0x7d060015;

        private layout() {}
    }

    public static final class menu {
        public static int top_dialog_menu=0x7d070000;

        private menu() {}
    }

    public static final class navigation {
        public static int create_review_navigation=0x7d080000;
        public static int send_picture_navigation=0x7d080001;
        public static int user_content_navigation=0x7d080002;

        private navigation() {}
    }

    public static final class plurals {
        public static int see_reviews=0x7d090000;

        private plurals() {}
    }

    public static final class raw {
        public static int photo=0x7d0a0000;

        private raw() {}
    }

    public static final class string {
        public static int about_cgu=0x7d0b0000;
        public static int about_legal_notice=0x7d0b0001;
        public static int about_private_life=0x7d0b0002;
        public static int activation_action=0x7d0b0003;
        public static int add_description=0x7d0b0004;
        public static int add_photo_max=0x7d0b0005;
        public static int add_photos=0x7d0b0006;
        public static int average_rating_max=0x7d0b0007;
        public static int business_center_url=0x7d0b0008;
        public static int camera_source=0x7d0b0009;
        public static int cancel=0x7d0b000a;
        public static int close=0x7d0b000b;
        public static int close_dialog_contentDescription=0x7d0b000c;
        public static int close_message=0x7d0b000d;
        public static int display_diaporama=0x7d0b000e;
        public static int doh=0x7d0b000f;
        public static int duplicate_error=0x7d0b0010;
        public static int edit_hint=0x7d0b0011;
        public static int edit_hint_input=0x7d0b0012;
        public static int error_no_reviews_found=0x7d0b0013;
        public static int experience_date_title=0x7d0b0014;
        public static int fd_main_info_average_rating_max=0x7d0b0015;
        public static int fd_main_info_rating_count=0x7d0b0016;
        public static int fd_main_info_rating_count_old=0x7d0b0017;
        public static int fd_main_info_rating_count_old_plural=0x7d0b0018;
        public static int fd_main_info_rating_parenthesis=0x7d0b0019;
        public static int fd_main_info_write_review=0x7d0b001a;
        public static int feedback_hint=0x7d0b001b;
        public static int for_activity=0x7d0b001c;
        public static int gallery_source=0x7d0b001d;
        public static int leave_review=0x7d0b001e;
        public static int leave_review_button=0x7d0b001f;
        public static int leave_review_cgu_accept_label=0x7d0b0020;
        public static int leave_review_confirmation_body1=0x7d0b0021;
        public static int leave_review_confirmation_body2=0x7d0b0022;
        public static int leave_review_confirmation_title1=0x7d0b0023;
        public static int leave_review_global_note=0x7d0b0024;
        public static int leave_review_good_patient_label=0x7d0b0025;
        public static int leave_review_input_comment_description=0x7d0b0026;
        public static int leave_review_input_section_description=0x7d0b0027;
        public static int leave_review_input_section_title=0x7d0b0028;
        public static int leave_review_mandatory=0x7d0b0029;
        public static int leave_review_more_ratings=0x7d0b002a;
        public static int leave_review_optional=0x7d0b002b;
        public static int leave_review_sent=0x7d0b002c;
        public static int media_cgu0=0x7d0b002d;
        public static int media_cgu1=0x7d0b002e;
        public static int media_cgu2=0x7d0b002f;
        public static int media_cgu_url=0x7d0b0030;
        public static int memory_error=0x7d0b0031;
        public static int more_details=0x7d0b0032;
        public static int my_institute=0x7d0b0033;
        public static int my_institute_sub_header=0x7d0b0034;
        public static int my_institute_sub_header_stylish=0x7d0b0035;
        public static int no_data=0x7d0b0036;
        public static int no_result=0x7d0b0037;
        public static int no_result_found_title=0x7d0b0038;
        public static int notice=0x7d0b0039;
        public static int nsp_Survey_url=0x7d0b003a;
        public static int ok=0x7d0b003b;
        public static int patient_charter_url=0x7d0b003c;
        public static int personal_data=0x7d0b003d;
        public static int personal_data_url=0x7d0b003e;
        public static int published_at_for_activity=0x7d0b003f;
        public static int replied_on=0x7d0b0040;
        public static int report_abuse=0x7d0b0041;
        public static int report_abuse_popin=0x7d0b0042;
        public static int retry=0x7d0b0043;
        public static int retry_accessibility=0x7d0b0044;
        public static int review_cgu=0x7d0b0045;
        public static int review_condition_general_link=0x7d0b0046;
        public static int review_condition_general_more=0x7d0b0047;
        public static int review_condition_general_url=0x7d0b0048;
        public static int review_experience_date=0x7d0b0049;
        public static int review_mention_legal_link=0x7d0b004a;
        public static int review_mention_legal_txt=0x7d0b004b;
        public static int review_mention_legal_url=0x7d0b004c;
        public static int review_report_abuse=0x7d0b004d;
        public static int review_report_abuse_url=0x7d0b004e;
        public static int review_respond_client=0x7d0b004f;
        public static int review_response_toclient_url=0x7d0b0050;
        public static int reviews_count=0x7d0b0051;
        public static int reviews_max_score=0x7d0b0052;
        public static int see_all_reviews=0x7d0b0053;
        public static int see_more_reviews=0x7d0b0054;
        public static int send_picture_confirmation_body1=0x7d0b0055;
        public static int send_picture_confirmation_body2=0x7d0b0056;
        public static int send_picture_confirmation_title=0x7d0b0057;
        public static int send_picture_title=0x7d0b0058;
        public static int settings=0x7d0b0059;
        public static int share_pro_page_url=0x7d0b005a;
        public static int slide_show_author=0x7d0b005b;
        public static int slide_show_date=0x7d0b005c;
        public static int slide_show_page=0x7d0b005d;
        public static int sort_by_date=0x7d0b005e;
        public static int sort_by_score=0x7d0b005f;
        public static int tariff_url=0x7d0b0060;
        public static int technical_error=0x7d0b0061;
        public static int technical_error_message=0x7d0b0062;
        public static int technical_error_negative_button=0x7d0b0063;
        public static int technical_error_positive_button=0x7d0b0064;
        public static int technical_error_review=0x7d0b0065;
        public static int technical_error_title=0x7d0b0066;
        public static int technical_problem=0x7d0b0067;
        public static int user_dialog_no_content_found_add_city_title=0x7d0b0068;
        public static int user_dialog_no_content_found_add_proximity_title=0x7d0b0069;
        public static int user_dialog_no_content_found_header=0x7d0b006a;
        public static int validate=0x7d0b006b;
        public static int your_feedback=0x7d0b006c;

        private string() {}
    }

    public static final class styleable {
        public static int DetailedSheetBehavior_state_big_offset=0;
        public static int DetailedSheetBehavior_state_middle_height=1;
        public static int DetailedSheetBehavior_state_mini_height=2;
        public static int ExpandableLayout_collapsedHeight=0;
        public static int ExpandableLayout_collapsedLabel=1;
        public static int ExpandableLayout_expandedHeight=2;
        public static int ExpandableLayout_expandedLabel=3;
        public static int ExpandableLayout_isExpanded=4;
        public static int[] DetailedSheetBehavior=new int[]{2097283077,2097283078,2097283079};
        public static int[] ExpandableLayout=new int[]{2097283072,2097283073,2097283074,2097283075,2097283076};

        private styleable() {}
    }
}
