/*
 * Turns an inflated view and its layout resource id into the matching data binding object, and
 * answers the reverse lookups that the androidx data binding runtime asks of a mapper. A resource
 * id goes first through INTERNAL_LAYOUT_ID_LOOKUP to a small local number. A switch on that number
 * picks the layout, and the root view's tag must then equal the one accepted "layout/<name>_0"
 * string before the binding class is constructed. Two nested holder classes keep the tag-to-layout
 * map used by getLayoutId and the variable-id-to-name table used by convertBrIdToString. All three
 * tables are filled in static initializers and only read afterwards, and an unknown layout yields
 * null or 0 rather than an error.
 */
package com.priletro.presentation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.databinding.AboutFragmentBindingImpl;
import com.priletro.presentation.databinding.ActionsComposeItemBindingImpl;
import com.priletro.presentation.databinding.AddScheduleItemBindingImpl;
import com.priletro.presentation.databinding.AddToContactsComposeItemBindingImpl;
import com.priletro.presentation.databinding.AmeliPlanItemBindingImpl;
import com.priletro.presentation.databinding.BusinessCardViewBindingImpl;
import com.priletro.presentation.databinding.CatalogComposeItemBindingImpl;
import com.priletro.presentation.databinding.ContentFirstItemBindingImpl;
import com.priletro.presentation.databinding.CqLrViewBindingImpl;
import com.priletro.presentation.databinding.DescriptionItemBindingImpl;
import com.priletro.presentation.databinding.DetailedSheetAdBindingImpl;
import com.priletro.presentation.databinding.DetailedSheetContentFirstCustomerItemBindingImpl;
import com.priletro.presentation.databinding.DetailedSheetHappyHoursItemBindingImpl;
import com.priletro.presentation.databinding.DetailedSheetInterventionItemBindingImpl;
import com.priletro.presentation.databinding.DetailedSheetLeaveReviewItemBindingImpl;
import com.priletro.presentation.databinding.DetailedSheetLeaveReviewSecondaryItemBindingImpl;
import com.priletro.presentation.databinding.DetailedSheetMainInfoPlaceholderBindingImpl;
import com.priletro.presentation.databinding.DetailedSheetMenuItemBindingImpl;
import com.priletro.presentation.databinding.DetailedSheetNetworkErrorBindingImpl;
import com.priletro.presentation.databinding.DetailedSheetPrestationBookItemBindingImpl;
import com.priletro.presentation.databinding.DetailedSheetReviewItemBindingImpl;
import com.priletro.presentation.databinding.DetailedSheetSeeAllReviewsItemBindingImpl;
import com.priletro.presentation.databinding.DetailedSheetSendPictureItemBindingImpl;
import com.priletro.presentation.databinding.DetailedSheetViewBindingImpl;
import com.priletro.presentation.databinding.DevSettingsFragmentBindingImpl;
import com.priletro.presentation.databinding.DiaporamaItemBindingImpl;
import com.priletro.presentation.databinding.EditSuggestionItemBindingImpl;
import com.priletro.presentation.databinding.ExpandableComposeContactsItemBindingImpl;
import com.priletro.presentation.databinding.ExpandableSimpleListItemBindingImpl;
import com.priletro.presentation.databinding.FavoriteMaxItemsViewBindingImpl;
import com.priletro.presentation.databinding.FilterSuggestionActivatedChipItemBindingImpl;
import com.priletro.presentation.databinding.FilterSuggestionChipItemBindingImpl;
import com.priletro.presentation.databinding.FragmentOnboardingBindingImpl;
import com.priletro.presentation.databinding.FuelViewItemBindingImpl;
import com.priletro.presentation.databinding.GeolocDialogViewBindingImpl;
import com.priletro.presentation.databinding.HomePageNetworkProblemViewBindingImpl;
import com.priletro.presentation.databinding.HomeViewBindingImpl;
import com.priletro.presentation.databinding.InternetVisibilityPackItemBindingImpl;
import com.priletro.presentation.databinding.ItemOnboardingScreenBindingImpl;
import com.priletro.presentation.databinding.LabelledImageListItemBindingImpl;
import com.priletro.presentation.databinding.LegalAndFinancialItemBindingImpl;
import com.priletro.presentation.databinding.ListResponseItemClusterTitleBindingImpl;
import com.priletro.presentation.databinding.ListResponseItemDragBarBindingImpl;
import com.priletro.presentation.databinding.ListResponseItemErrorNoResultBindingImpl;
import com.priletro.presentation.databinding.ListResponseItemErrorTechnicalBindingImpl;
import com.priletro.presentation.databinding.ListResponseItemMiniNoResultBindingImpl;
import com.priletro.presentation.databinding.ListResponseItemProgressBarBindingImpl;
import com.priletro.presentation.databinding.ListResponseItemSearchResultCountBindingImpl;
import com.priletro.presentation.databinding.ListResponseItemShowListBindingImpl;
import com.priletro.presentation.databinding.ListResponseViewBindingImpl;
import com.priletro.presentation.databinding.LoadingBusinessCardViewBindingImpl;
import com.priletro.presentation.databinding.LoadingMessagingListViewBindingImpl;
import com.priletro.presentation.databinding.LocalMapTooltipViewBindingImpl;
import com.priletro.presentation.databinding.LocalityCitiesEmptyBindingImpl;
import com.priletro.presentation.databinding.LocalmapViewBindingImpl;
import com.priletro.presentation.databinding.LocationRationaleBindingImpl;
import com.priletro.presentation.databinding.LrBannerViewBindingImpl;
import com.priletro.presentation.databinding.MainInfoComposeItemBindingImpl;
import com.priletro.presentation.databinding.MainViewBindingImpl;
import com.priletro.presentation.databinding.MediasItemBindingImpl;
import com.priletro.presentation.databinding.MentionItemBindingImpl;
import com.priletro.presentation.databinding.MessagingDisabledViewBindingImpl;
import com.priletro.presentation.databinding.MessagingFragmentBindingImpl;
import com.priletro.presentation.databinding.MessagingFragmentEmptyViewBindingImpl;
import com.priletro.presentation.databinding.MessagingLegalViewBindingImpl;
import com.priletro.presentation.databinding.MessagingListAdBannerBindingImpl;
import com.priletro.presentation.databinding.MessagingListNotificationViewBindingImpl;
import com.priletro.presentation.databinding.MessagingListViewBindingImpl;
import com.priletro.presentation.databinding.MessagingNotificationViewBindingImpl;
import com.priletro.presentation.databinding.MessagingTechnicalErrorViewBindingImpl;
import com.priletro.presentation.databinding.MiniReviewViewBindingImpl;
import com.priletro.presentation.databinding.ModuleLabelItemBindingImpl;
import com.priletro.presentation.databinding.NetworkProblemViewBindingImpl;
import com.priletro.presentation.databinding.NewsComposeItemBindingImpl;
import com.priletro.presentation.databinding.NoResultFoundAutocompletionBindingImpl;
import com.priletro.presentation.databinding.NoReversedDirectoryResultFoundViewBindingImpl;
import com.priletro.presentation.databinding.PartMainInfoComposeItemBindingImpl;
import com.priletro.presentation.databinding.ParticularBusinessCardViewBindingImpl;
import com.priletro.presentation.databinding.ParticularDetailedSheetHeaderBindingImpl;
import com.priletro.presentation.databinding.ParticularDetailedSheetInformationBindingImpl;
import com.priletro.presentation.databinding.PaymentsItemBindingImpl;
import com.priletro.presentation.databinding.PhoneContactsComposeItemBindingImpl;
import com.priletro.presentation.databinding.PhoneDialogViewBindingImpl;
import com.priletro.presentation.databinding.PhoneItemLabelBindingImpl;
import com.priletro.presentation.databinding.PoisViewBindingImpl;
import com.priletro.presentation.databinding.PublicationItemBindingImpl;
import com.priletro.presentation.databinding.PublicationMediaItemBindingImpl;
import com.priletro.presentation.databinding.PublicationMediaViewerBindingImpl;
import com.priletro.presentation.databinding.PublicationsViewBindingImpl;
import com.priletro.presentation.databinding.RatingDialogViewBindingImpl;
import com.priletro.presentation.databinding.RemoveDataItemBindingImpl;
import com.priletro.presentation.databinding.ReportAbuseViewBindingImpl;
import com.priletro.presentation.databinding.ReportErrorItemBindingImpl;
import com.priletro.presentation.databinding.ScheduleDayItemBindingImpl;
import com.priletro.presentation.databinding.ScheduleStatusItemBindingImpl;
import com.priletro.presentation.databinding.SearchAmbiguityItemBindingImpl;
import com.priletro.presentation.databinding.SearchAmbiguitySectionTitleBindingImpl;
import com.priletro.presentation.databinding.SearchAmbiguityViewBindingImpl;
import com.priletro.presentation.databinding.SearchCityAutoCompletionItemBindingImpl;
import com.priletro.presentation.databinding.SearchCityViewBindingImpl;
import com.priletro.presentation.databinding.SearchResultViewBindingImpl;
import com.priletro.presentation.databinding.SearchSortDialogBindingImpl;
import com.priletro.presentation.databinding.SearchSortListItemBindingImpl;
import com.priletro.presentation.databinding.SectionLabelComposeItemBindingImpl;
import com.priletro.presentation.databinding.SettingsFragmentBindingImpl;
import com.priletro.presentation.databinding.SimpleListItemBindingImpl;
import com.priletro.presentation.databinding.SlideShowItemBindingImpl;
import com.priletro.presentation.databinding.SmoochActivityConversationBindingImpl;
import com.priletro.presentation.databinding.SplashScreenFragmentBindingImpl;
import com.priletro.presentation.databinding.TechnicalErrorBindingImpl;
import com.priletro.presentation.databinding.TechnicalErrorDialogBindingImpl;
import com.priletro.presentation.databinding.TurnGpsOnViewBindingImpl;
import com.priletro.presentation.databinding.UpdateScreenFragmentBindingImpl;
import com.priletro.presentation.databinding.VideoPlayerDailymotionBindingImpl;
import com.priletro.presentation.databinding.VideoPlayerYoutubeBindingImpl;
import com.priletro.presentation.databinding.WebViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A layout appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Leaving one out breaks a different path. Without the lookup put, the
 * resource id maps to 0 and getDataBinder returns null. Without the case, the switch falls through
 * and also returns null. Without the tag entry, getLayoutId reports 0 for that layout's tag. The
 * class has no instance fields, so every instance behaves identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout numbers start at 1 and run without gaps up to 116, one per layout bound here.
   * Starting at 1 matters because SparseIntArray.get returns 0 for a key it was never given, and
   * getDataBinder treats 0 as "not one of ours". A constant equal to 0 would make its layout look
   * unknown and return null instead of a binding. The values only need to be distinct and
   * positive, and they are never compared with resource ids.
   */
  private static final int LAYOUT_ABOUTFRAGMENT = 1;

  private static final int LAYOUT_ACTIONSCOMPOSEITEM = 2;

  private static final int LAYOUT_ADDSCHEDULEITEM = 3;

  private static final int LAYOUT_ADDTOCONTACTSCOMPOSEITEM = 4;

  private static final int LAYOUT_AMELIPLANITEM = 5;

  private static final int LAYOUT_CATALOGCOMPOSEITEM = 6;

  private static final int LAYOUT_CONTENTFIRSTITEM = 7;

  private static final int LAYOUT_DESCRIPTIONITEM = 8;

  /**
   * The detailed_sheet_ layouts take the consecutive numbers 9 to 24 because the numbering follows
   * the alphabetical order of layout file names. Two of them, the diaporama item and the module
   * media layout, are bound by classes that do not carry the detailed_sheet prefix.
   */
  private static final int LAYOUT_DETAILEDSHEETAD = 9;

  private static final int LAYOUT_DETAILEDSHEETCONTENTFIRSTCUSTOMERITEM = 10;

  /**
   * The detailed_sheet_diaporama_item layout is bound by DiaporamaItemBindingImpl, whose name does
   * not follow the layout file name. A search of the binding package by layout name will not find
   * the class that this number selects.
   */
  private static final int LAYOUT_DETAILEDSHEETDIAPORAMAITEM = 11;

  private static final int LAYOUT_DETAILEDSHEETHAPPYHOURSITEM = 12;

  private static final int LAYOUT_DETAILEDSHEETINTERVENTIONITEM = 13;

  private static final int LAYOUT_DETAILEDSHEETLEAVEREVIEWITEM = 14;

  private static final int LAYOUT_DETAILEDSHEETLEAVEREVIEWSECONDARYITEM = 15;

  private static final int LAYOUT_DETAILEDSHEETMAININFOPLACEHOLDER = 16;

  private static final int LAYOUT_DETAILEDSHEETMENUITEM = 17;

  /**
   * This number selects MediasItemBindingImpl for detailed_sheet_module_media. Like several
   * entries further down, the binding class name differs from the layout name, so both names must
   * be kept in mind when either one is renamed.
   */
  private static final int LAYOUT_DETAILEDSHEETMODULEMEDIA = 18;

  private static final int LAYOUT_DETAILEDSHEETNETWORKERROR = 19;

  private static final int LAYOUT_DETAILEDSHEETPRESTATIONBOOKITEM = 20;

  private static final int LAYOUT_DETAILEDSHEETREVIEWITEM = 21;

  private static final int LAYOUT_DETAILEDSHEETSEEALLREVIEWSITEM = 22;

  private static final int LAYOUT_DETAILEDSHEETSENDPICTUREITEM = 23;

  private static final int LAYOUT_DETAILEDSHEETVIEW = 24;

  private static final int LAYOUT_DEVSETTINGSFRAGMENT = 25;

  /**
   * This layout is sorted under "dialog" by its file name, dialog_location_rationale, even though
   * the class built for it is LocationRationaleBindingImpl. The numbering follows file names, not
   * binding class names.
   */
  private static final int LAYOUT_DIALOGLOCATIONRATIONALE = 26;

  private static final int LAYOUT_EDITSUGGESTIONITEM = 27;

  private static final int LAYOUT_EXPANDABLECOMPOSECONTACTSITEM = 28;

  private static final int LAYOUT_EXPANDABLESIMPLELISTITEM = 29;

  private static final int LAYOUT_FAVORITEMAXITEMSVIEW = 30;

  private static final int LAYOUT_FILTERSUGGESTIONACTIVATEDCHIPITEM = 31;

  private static final int LAYOUT_FILTERSUGGESTIONCHIPITEM = 32;

  private static final int LAYOUT_FRAGMENTONBOARDING = 33;

  /**
   * The fragment_publications layout is bound by PublicationsViewBindingImpl. The separate layouts
   * item_publication (46), item_publication_media (47) and publication_media_viewer_fragment (88)
   * each have their own number and their own class, so a view from one of them cannot be bound
   * under this number.
   */
  private static final int LAYOUT_FRAGMENTPUBLICATIONS = 34;

  private static final int LAYOUT_FUELVIEWITEM = 35;

  private static final int LAYOUT_GEOLOCDIALOGVIEW = 36;

  private static final int LAYOUT_HOMEPAGENETWORKPROBLEMVIEW = 37;

  private static final int LAYOUT_HOMEVIEW = 38;

  private static final int LAYOUT_INTERNETVISIBILITYPACKITEM = 39;

  /**
   * The item_banner_comp layout is built as LrBannerViewBindingImpl, and item_cqlr_comp at 44 is
   * built as CqLrViewBindingImpl. Neither class name matches its layout file name, which matters
   * when tracing a binding type back to its layout.
   */
  private static final int LAYOUT_ITEMBANNERCOMP = 40;

  /**
   * Three business card layouts get the consecutive numbers 41 to 43 and three different binding
   * classes. item_business_card gives BusinessCardViewBindingImpl, item_business_card_particular
   * gives ParticularBusinessCardViewBindingImpl, and item_business_card_placeholder gives
   * LoadingBusinessCardViewBindingImpl. Passing the resource id of one of them with a view
   * inflated from another fails the tag check instead of building the wrong class.
   */
  private static final int LAYOUT_ITEMBUSINESSCARD = 41;

  private static final int LAYOUT_ITEMBUSINESSCARDPARTICULAR = 42;

  private static final int LAYOUT_ITEMBUSINESSCARDPLACEHOLDER = 43;

  private static final int LAYOUT_ITEMCQLRCOMP = 44;

  private static final int LAYOUT_ITEMONBOARDINGSCREEN = 45;

  private static final int LAYOUT_ITEMPUBLICATION = 46;

  private static final int LAYOUT_ITEMPUBLICATIONMEDIA = 47;

  private static final int LAYOUT_LABELLEDIMAGELISTITEM = 48;

  private static final int LAYOUT_LEGALANDFINANCIALITEM = 49;

  /**
   * The list_response_ layouts hold 50 to 56. ListResponseItemErrorNoResultBindingImpl and
   * ListResponseItemErrorTechnicalBindingImpl look as if they belong to this group, but they are
   * bound to no_result_found_view (78) and technical_problem_view (111). No layout with those
   * names appears among these numbers.
   */
  private static final int LAYOUT_LISTRESPONSEITEMCLUSTERTITLE = 50;

  private static final int LAYOUT_LISTRESPONSEITEMDRAGBAR = 51;

  private static final int LAYOUT_LISTRESPONSEITEMMININORESULT = 52;

  private static final int LAYOUT_LISTRESPONSEITEMPROGRESSBAR = 53;

  private static final int LAYOUT_LISTRESPONSEITEMSEARCHRESULTCOUNT = 54;

  private static final int LAYOUT_LISTRESPONSEITEMSHOWLIST = 55;

  private static final int LAYOUT_LISTRESPONSEVIEW = 56;

  /**
   * The order follows the alphabetical order of layout file names, underscores included. That is
   * why local_map_tooltip_view (57) comes before locality_cities_empty (58) and localmap_view
   * (59): after "local" the next characters are an underscore, then "i", then "m", in rising
   * character order. Inserting a layout into the sequence shifts later numbers. That shift has no
   * effect as long as the lookup and the switch refer to constant names rather than literal
   * numbers.
   */
  private static final int LAYOUT_LOCALMAPTOOLTIPVIEW = 57;

  private static final int LAYOUT_LOCALITYCITIESEMPTY = 58;

  private static final int LAYOUT_LOCALMAPVIEW = 59;

  private static final int LAYOUT_MAININFOCOMPOSEITEM = 60;

  private static final int LAYOUT_MAINVIEW = 61;

  private static final int LAYOUT_MENTIONITEM = 62;

  /**
   * The messaging_ layouts take 63 to 72. Three of them, the list item, its placeholder and the
   * list notification item, are built by classes whose names end in "View" rather than "Item".
   */
  private static final int LAYOUT_MESSAGINGDISABLEDVIEW = 63;

  private static final int LAYOUT_MESSAGINGFRAGMENT = 64;

  private static final int LAYOUT_MESSAGINGFRAGMENTEMPTYVIEW = 65;

  private static final int LAYOUT_MESSAGINGLEGALVIEW = 66;

  private static final int LAYOUT_MESSAGINGLISTADBANNER = 67;

  /**
   * messaging_list_item and its placeholder (69) are built as MessagingListViewBindingImpl and
   * LoadingMessagingListViewBindingImpl. messaging_list_notification_item (70) is built as
   * MessagingListNotificationViewBindingImpl. The word "item" in these layout names does not
   * appear in the class names.
   */
  private static final int LAYOUT_MESSAGINGLISTITEM = 68;

  private static final int LAYOUT_MESSAGINGLISTITEMPLACEHOLDER = 69;

  private static final int LAYOUT_MESSAGINGLISTNOTIFICATIONITEM = 70;

  private static final int LAYOUT_MESSAGINGNOTIFICATIONVIEW = 71;

  private static final int LAYOUT_MESSAGINGTECHNICALERRORVIEW = 72;

  /**
   * mini_review_view is the only layout handled by both getDataBinder overloads. Its binding class
   * is constructed from an array of root views. The single-view path wraps its one view in a new
   * one-element array, while the array path passes the caller's array on.
   */
  private static final int LAYOUT_MINIREVIEWVIEW = 73;

  private static final int LAYOUT_MODULELABELITEM = 74;

  private static final int LAYOUT_NETWORKPROBLEMVIEW = 75;

  private static final int LAYOUT_NEWSCOMPOSEITEM = 76;

  private static final int LAYOUT_NORESULTFOUNDAUTOCOMPLETION = 77;

  /**
   * no_result_found_view is built as ListResponseItemErrorNoResultBindingImpl. This layout is
   * separate from list_response_item_mini_no_result (52), which has its own
   * ListResponseItemMiniNoResultBindingImpl, so a view from one is rejected under the other's
   * number.
   */
  private static final int LAYOUT_NORESULTFOUNDVIEW = 78;

  private static final int LAYOUT_NOREVERSEDDIRECTORYRESULTFOUNDVIEW = 79;

  private static final int LAYOUT_PARTMAININFOCOMPOSEITEM = 80;

  private static final int LAYOUT_PARTICULARDETAILEDSHEETHEADER = 81;

  private static final int LAYOUT_PARTICULARDETAILEDSHEETINFORMATION = 82;

  private static final int LAYOUT_PAYMENTSITEM = 83;

  private static final int LAYOUT_PHONECONTACTSCOMPOSEITEM = 84;

  private static final int LAYOUT_PHONEDIALOGVIEW = 85;

  private static final int LAYOUT_PHONEITEMLABEL = 86;

  private static final int LAYOUT_POISVIEW = 87;

  private static final int LAYOUT_PUBLICATIONMEDIAVIEWERFRAGMENT = 88;

  private static final int LAYOUT_RATINGDIALOGVIEW = 89;

  private static final int LAYOUT_REMOVEDATAITEM = 90;

  private static final int LAYOUT_REPORTABUSEVIEW = 91;

  private static final int LAYOUT_REPORTERRORITEM = 92;

  private static final int LAYOUT_SCHEDULEDAYITEM = 93;

  private static final int LAYOUT_SCHEDULESTATUSITEM = 94;

  /**
   * The search_ layouts hold 95 to 102, from the ambiguity item to the sort list item. Each is
   * bound by a class named after its own layout.
   */
  private static final int LAYOUT_SEARCHAMBIGUITYITEM = 95;

  private static final int LAYOUT_SEARCHAMBIGUITYSECTIONTITLE = 96;

  private static final int LAYOUT_SEARCHAMBIGUITYVIEW = 97;

  private static final int LAYOUT_SEARCHCITYAUTOCOMPLETIONITEM = 98;

  private static final int LAYOUT_SEARCHCITYVIEW = 99;

  private static final int LAYOUT_SEARCHRESULTVIEW = 100;

  private static final int LAYOUT_SEARCHSORTDIALOG = 101;

  private static final int LAYOUT_SEARCHSORTLISTITEM = 102;

  private static final int LAYOUT_SECTIONLABELCOMPOSEITEM = 103;

  private static final int LAYOUT_SETTINGSFRAGMENT = 104;

  private static final int LAYOUT_SIMPLELISTITEM = 105;

  private static final int LAYOUT_SLIDESHOWITEM = 106;

  private static final int LAYOUT_SMOOCHACTIVITYCONVERSATION = 107;

  private static final int LAYOUT_SPLASHSCREENFRAGMENT = 108;

  /**
   * technical_error (109) and technical_error_dialog (110) get classes named after their layouts.
   * technical_problem_view (111) is built as ListResponseItemErrorTechnicalBindingImpl.
   */
  private static final int LAYOUT_TECHNICALERROR = 109;

  private static final int LAYOUT_TECHNICALERRORDIALOG = 110;

  private static final int LAYOUT_TECHNICALPROBLEMVIEW = 111;

  private static final int LAYOUT_TURNGPSONVIEW = 112;

  private static final int LAYOUT_UPDATESCREENFRAGMENT = 113;

  private static final int LAYOUT_VIDEOPLAYERDAILYMOTION = 114;

  private static final int LAYOUT_VIDEOPLAYERYOUTUBE = 115;

  /**
   * The last number is 116, the same figure given as the initial size of INTERNAL_LAYOUT_ID_LOOKUP
   * and of the tag map, so both are sized for one entry per layout constant. Adding a layout
   * without raising those sizes still works, because both collections grow when more entries are
   * put.
   */
  private static final int LAYOUT_WEBVIEW = 116;

  /**
   * Maps a layout resource id from R.layout to the local LAYOUT_ number. A Java switch needs
   * compile-time constant case labels, and this indirection lets the switch use fixed local
   * numbers whatever values R.layout holds. A lookup that misses returns 0 from
   * SparseIntArray.get, and both getDataBinder overloads read 0 as an unknown layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(116);

  static {
    // The static block runs once, when DataBinderMapperImpl is initialized, and is the only code
    // that writes INTERNAL_LAYOUT_ID_LOOKUP. Both getDataBinder methods only read it. Each put
    // pairs one R.layout id with one constant. If two layouts were given the same constant, both
    // would reach the same case, one would be built and the other's tag would be rejected with an
    // exception.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.about_fragment, LAYOUT_ABOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.actions_compose_item, LAYOUT_ACTIONSCOMPOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.add_schedule_item, LAYOUT_ADDSCHEDULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.add_to_contacts_compose_item, LAYOUT_ADDTOCONTACTSCOMPOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.ameli_plan_item, LAYOUT_AMELIPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.catalog_compose_item, LAYOUT_CATALOGCOMPOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.content_first_item, LAYOUT_CONTENTFIRSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.description_item, LAYOUT_DESCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.detailed_sheet_ad, LAYOUT_DETAILEDSHEETAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.detailed_sheet_content_first_customer_item, LAYOUT_DETAILEDSHEETCONTENTFIRSTCUSTOMERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.detailed_sheet_diaporama_item, LAYOUT_DETAILEDSHEETDIAPORAMAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.detailed_sheet_happy_hours_item, LAYOUT_DETAILEDSHEETHAPPYHOURSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.detailed_sheet_intervention_item, LAYOUT_DETAILEDSHEETINTERVENTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.detailed_sheet_leave_review_item, LAYOUT_DETAILEDSHEETLEAVEREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.detailed_sheet_leave_review_secondary_item, LAYOUT_DETAILEDSHEETLEAVEREVIEWSECONDARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.detailed_sheet_main_info_placeholder, LAYOUT_DETAILEDSHEETMAININFOPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.detailed_sheet_menu_item, LAYOUT_DETAILEDSHEETMENUITEM);
    // R.layout.detailed_sheet_module_media maps to 18, which the switch turns into a
    // MediasItemBindingImpl once the tag "layout/detailed_sheet_module_media_0" matches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.detailed_sheet_module_media, LAYOUT_DETAILEDSHEETMODULEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.detailed_sheet_network_error, LAYOUT_DETAILEDSHEETNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.detailed_sheet_prestation_book_item, LAYOUT_DETAILEDSHEETPRESTATIONBOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.detailed_sheet_review_item, LAYOUT_DETAILEDSHEETREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.detailed_sheet_see_all_reviews_item, LAYOUT_DETAILEDSHEETSEEALLREVIEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.detailed_sheet_send_picture_item, LAYOUT_DETAILEDSHEETSENDPICTUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.detailed_sheet_view, LAYOUT_DETAILEDSHEETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.dev_settings_fragment, LAYOUT_DEVSETTINGSFRAGMENT);
    // The key is the dialog_location_rationale resource, and the value is the dialog-sorted number
    // 26 that later builds LocationRationaleBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.dialog_location_rationale, LAYOUT_DIALOGLOCATIONRATIONALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.edit_suggestion_item, LAYOUT_EDITSUGGESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.expandable_compose_contacts_item, LAYOUT_EXPANDABLECOMPOSECONTACTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.expandable_simple_list_item, LAYOUT_EXPANDABLESIMPLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.favorite_max_items_view, LAYOUT_FAVORITEMAXITEMSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.filter_suggestion_activated_chip_item, LAYOUT_FILTERSUGGESTIONACTIVATEDCHIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.filter_suggestion_chip_item, LAYOUT_FILTERSUGGESTIONCHIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.fragment_publications, LAYOUT_FRAGMENTPUBLICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.fuel_view_item, LAYOUT_FUELVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.geoloc_dialog_view, LAYOUT_GEOLOCDIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.home_page_network_problem_view, LAYOUT_HOMEPAGENETWORKPROBLEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.home_view, LAYOUT_HOMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.internet_visibility_pack_item, LAYOUT_INTERNETVISIBILITYPACKITEM);
    // Worked path for a renamed binding: R.layout.item_banner_comp gives 40, the case for 40
    // checks "layout/item_banner_comp_0", and on a match it returns a new LrBannerViewBindingImpl.
    // Any other tag on that view throws instead.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.item_banner_comp, LAYOUT_ITEMBANNERCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.item_business_card, LAYOUT_ITEMBUSINESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.item_business_card_particular, LAYOUT_ITEMBUSINESSCARDPARTICULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.item_business_card_placeholder, LAYOUT_ITEMBUSINESSCARDPLACEHOLDER);
    // R.layout.item_cqlr_comp gives 44. Its case returns CqLrViewBindingImpl for the tag
    // "layout/item_cqlr_comp_0", so the lowercase layout spelling is what the tag must contain.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.item_cqlr_comp, LAYOUT_ITEMCQLRCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.item_onboarding_screen, LAYOUT_ITEMONBOARDINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.item_publication, LAYOUT_ITEMPUBLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.item_publication_media, LAYOUT_ITEMPUBLICATIONMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.labelled_image_list_item, LAYOUT_LABELLEDIMAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.legal_and_financial_item, LAYOUT_LEGALANDFINANCIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.list_response_item_cluster_title, LAYOUT_LISTRESPONSEITEMCLUSTERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.list_response_item_drag_bar, LAYOUT_LISTRESPONSEITEMDRAGBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.list_response_item_mini_no_result, LAYOUT_LISTRESPONSEITEMMININORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.list_response_item_progress_bar, LAYOUT_LISTRESPONSEITEMPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.list_response_item_search_result_count, LAYOUT_LISTRESPONSEITEMSEARCHRESULTCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.list_response_item_show_list, LAYOUT_LISTRESPONSEITEMSHOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.list_response_view, LAYOUT_LISTRESPONSEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.local_map_tooltip_view, LAYOUT_LOCALMAPTOOLTIPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.locality_cities_empty, LAYOUT_LOCALITYCITIESEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.localmap_view, LAYOUT_LOCALMAPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.main_info_compose_item, LAYOUT_MAININFOCOMPOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.main_view, LAYOUT_MAINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.mention_item, LAYOUT_MENTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.messaging_disabled_view, LAYOUT_MESSAGINGDISABLEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.messaging_fragment, LAYOUT_MESSAGINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.messaging_fragment_empty_view, LAYOUT_MESSAGINGFRAGMENTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.messaging_legal_view, LAYOUT_MESSAGINGLEGALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.messaging_list_ad_banner, LAYOUT_MESSAGINGLISTADBANNER);
    // messaging_list_item, its placeholder and the notification item are put with 68, 69 and 70.
    // The three numbers keep these layouts apart even though their binding classes all end in
    // "ViewBindingImpl".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.messaging_list_item, LAYOUT_MESSAGINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.messaging_list_item_placeholder, LAYOUT_MESSAGINGLISTITEMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.messaging_list_notification_item, LAYOUT_MESSAGINGLISTNOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.messaging_notification_view, LAYOUT_MESSAGINGNOTIFICATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.messaging_technical_error_view, LAYOUT_MESSAGINGTECHNICALERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.mini_review_view, LAYOUT_MINIREVIEWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.module_label_item, LAYOUT_MODULELABELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.network_problem_view, LAYOUT_NETWORKPROBLEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.news_compose_item, LAYOUT_NEWSCOMPOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.no_result_found_autocompletion, LAYOUT_NORESULTFOUNDAUTOCOMPLETION);
    // no_result_found_view maps to 78. That number selects
    // ListResponseItemErrorNoResultBindingImpl, not a class named after this layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.no_result_found_view, LAYOUT_NORESULTFOUNDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.no_reversed_directory_result_found_view, LAYOUT_NOREVERSEDDIRECTORYRESULTFOUNDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.part_main_info_compose_item, LAYOUT_PARTMAININFOCOMPOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.particular_detailed_sheet_header, LAYOUT_PARTICULARDETAILEDSHEETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.particular_detailed_sheet_information, LAYOUT_PARTICULARDETAILEDSHEETINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.payments_item, LAYOUT_PAYMENTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.phone_contacts_compose_item, LAYOUT_PHONECONTACTSCOMPOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.phone_dialog_view, LAYOUT_PHONEDIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.phone_item_label, LAYOUT_PHONEITEMLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.pois_view, LAYOUT_POISVIEW);
    // publication_media_viewer_fragment maps to 88, whose case builds
    // PublicationMediaViewerBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.publication_media_viewer_fragment, LAYOUT_PUBLICATIONMEDIAVIEWERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.rating_dialog_view, LAYOUT_RATINGDIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.remove_data_item, LAYOUT_REMOVEDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.report_abuse_view, LAYOUT_REPORTABUSEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.report_error_item, LAYOUT_REPORTERRORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.schedule_day_item, LAYOUT_SCHEDULEDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.schedule_status_item, LAYOUT_SCHEDULESTATUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.search_ambiguity_item, LAYOUT_SEARCHAMBIGUITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.search_ambiguity_section_title, LAYOUT_SEARCHAMBIGUITYSECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.search_ambiguity_view, LAYOUT_SEARCHAMBIGUITYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.search_city_auto_completion_item, LAYOUT_SEARCHCITYAUTOCOMPLETIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.search_city_view, LAYOUT_SEARCHCITYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.search_result_view, LAYOUT_SEARCHRESULTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.search_sort_dialog, LAYOUT_SEARCHSORTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.search_sort_list_item, LAYOUT_SEARCHSORTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.section_label_compose_item, LAYOUT_SECTIONLABELCOMPOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.simple_list_item, LAYOUT_SIMPLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.slide_show_item, LAYOUT_SLIDESHOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.smooch_activity_conversation, LAYOUT_SMOOCHACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.splash_screen_fragment, LAYOUT_SPLASHSCREENFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.technical_error, LAYOUT_TECHNICALERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.technical_error_dialog, LAYOUT_TECHNICALERRORDIALOG);
    // technical_problem_view maps to 111. On a matching tag, that number builds
    // ListResponseItemErrorTechnicalBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.technical_problem_view, LAYOUT_TECHNICALPROBLEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.turn_gps_on_view, LAYOUT_TURNGPSONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.update_screen_fragment, LAYOUT_UPDATESCREENFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.video_player_dailymotion, LAYOUT_VIDEOPLAYERDAILYMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.video_player_youtube, LAYOUT_VIDEOPLAYERYOUTUBE);
    // web_view closes the table with LAYOUT_WEBVIEW, 116. A repeated resource id key would
    // overwrite the earlier value rather than add a second entry, since SparseIntArray keeps one
    // value per key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.presentation.R.layout.web_view, LAYOUT_WEBVIEW);
  }

  /**
   * Builds the binding for a layout whose content is a single root view. There are three outcomes.
   * It returns null when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. It returns a new binding
   * object when the id is known and the view's tag names that same layout. It throws when the id
   * is known but the tag is missing or names another layout. Each call constructs a fresh binding,
   * and nothing is cached between calls.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.home_view yields 38 (LAYOUT_HOMEVIEW). An id that the static block
    // never put, such as a layout from another module, yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this mapper. An unknown id skips the tag check and falls to
    // the final return null, so the view argument is read only for known layouts.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so that a missing tag is reported the same way
      // for every known layout: a RuntimeException thrown before any per-layout comparison.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case below follows one rule. It compares the tag with the literal "layout/<layout
      // name>_0", calling equals on the literal. On a match it constructs the binding class.
      // Otherwise it throws IllegalArgumentException with the received tag in the message. Because
      // the literal is the receiver of equals, a tag that is not a String does not match, ends in
      // that exception, and shows up in the message through its toString.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTFRAGMENT: {
          // Trace of the pattern: R.layout.about_fragment gives 1, the tag
          // "layout/about_fragment_0" matches, and AboutFragmentBindingImpl is built. A tag of
          // "layout/about_fragment_1" or "layout/home_view_0" on the same call does not match, so
          // the statement after this block throws.
          if ("layout/about_fragment_0".equals(tag)) {
            return new AboutFragmentBindingImpl(component, view);
          }
          // No case breaks out of the switch. Each returns or throws, so a layout with a case
          // never reaches the trailing return null.
          throw new IllegalArgumentException("The tag for about_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONSCOMPOSEITEM: {
          if ("layout/actions_compose_item_0".equals(tag)) {
            return new ActionsComposeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actions_compose_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDSCHEDULEITEM: {
          if ("layout/add_schedule_item_0".equals(tag)) {
            return new AddScheduleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_schedule_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDTOCONTACTSCOMPOSEITEM: {
          if ("layout/add_to_contacts_compose_item_0".equals(tag)) {
            return new AddToContactsComposeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_to_contacts_compose_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AMELIPLANITEM: {
          if ("layout/ameli_plan_item_0".equals(tag)) {
            return new AmeliPlanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ameli_plan_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCOMPOSEITEM: {
          if ("layout/catalog_compose_item_0".equals(tag)) {
            return new CatalogComposeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_compose_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTFIRSTITEM: {
          if ("layout/content_first_item_0".equals(tag)) {
            return new ContentFirstItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_first_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DESCRIPTIONITEM: {
          if ("layout/description_item_0".equals(tag)) {
            return new DescriptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for description_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILEDSHEETAD: {
          if ("layout/detailed_sheet_ad_0".equals(tag)) {
            return new DetailedSheetAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detailed_sheet_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILEDSHEETCONTENTFIRSTCUSTOMERITEM: {
          if ("layout/detailed_sheet_content_first_customer_item_0".equals(tag)) {
            return new DetailedSheetContentFirstCustomerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detailed_sheet_content_first_customer_item is invalid. Received: " + tag);
        }
        // The tag check uses the layout file name detailed_sheet_diaporama_item, but the class
        // built is DiaporamaItemBindingImpl. Renaming the layout file means changing the constant,
        // the lookup entry, this literal and the tag map entry together.
        case  LAYOUT_DETAILEDSHEETDIAPORAMAITEM: {
          if ("layout/detailed_sheet_diaporama_item_0".equals(tag)) {
            return new DiaporamaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detailed_sheet_diaporama_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILEDSHEETHAPPYHOURSITEM: {
          if ("layout/detailed_sheet_happy_hours_item_0".equals(tag)) {
            return new DetailedSheetHappyHoursItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detailed_sheet_happy_hours_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILEDSHEETINTERVENTIONITEM: {
          if ("layout/detailed_sheet_intervention_item_0".equals(tag)) {
            return new DetailedSheetInterventionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detailed_sheet_intervention_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILEDSHEETLEAVEREVIEWITEM: {
          if ("layout/detailed_sheet_leave_review_item_0".equals(tag)) {
            return new DetailedSheetLeaveReviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detailed_sheet_leave_review_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILEDSHEETLEAVEREVIEWSECONDARYITEM: {
          if ("layout/detailed_sheet_leave_review_secondary_item_0".equals(tag)) {
            return new DetailedSheetLeaveReviewSecondaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detailed_sheet_leave_review_secondary_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILEDSHEETMAININFOPLACEHOLDER: {
          if ("layout/detailed_sheet_main_info_placeholder_0".equals(tag)) {
            return new DetailedSheetMainInfoPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detailed_sheet_main_info_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILEDSHEETMENUITEM: {
          if ("layout/detailed_sheet_menu_item_0".equals(tag)) {
            return new DetailedSheetMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detailed_sheet_menu_item is invalid. Received: " + tag);
        }
        // The tag and the error message use the name detailed_sheet_module_media, but the object
        // returned is a MediasItemBindingImpl. A caller that casts the result must cast to that
        // class.
        case  LAYOUT_DETAILEDSHEETMODULEMEDIA: {
          if ("layout/detailed_sheet_module_media_0".equals(tag)) {
            return new MediasItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detailed_sheet_module_media is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILEDSHEETNETWORKERROR: {
          if ("layout/detailed_sheet_network_error_0".equals(tag)) {
            return new DetailedSheetNetworkErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detailed_sheet_network_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILEDSHEETPRESTATIONBOOKITEM: {
          if ("layout/detailed_sheet_prestation_book_item_0".equals(tag)) {
            return new DetailedSheetPrestationBookItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detailed_sheet_prestation_book_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILEDSHEETREVIEWITEM: {
          if ("layout/detailed_sheet_review_item_0".equals(tag)) {
            return new DetailedSheetReviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detailed_sheet_review_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILEDSHEETSEEALLREVIEWSITEM: {
          if ("layout/detailed_sheet_see_all_reviews_item_0".equals(tag)) {
            return new DetailedSheetSeeAllReviewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detailed_sheet_see_all_reviews_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILEDSHEETSENDPICTUREITEM: {
          if ("layout/detailed_sheet_send_picture_item_0".equals(tag)) {
            return new DetailedSheetSendPictureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detailed_sheet_send_picture_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILEDSHEETVIEW: {
          if ("layout/detailed_sheet_view_0".equals(tag)) {
            return new DetailedSheetViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detailed_sheet_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVSETTINGSFRAGMENT: {
          if ("layout/dev_settings_fragment_0".equals(tag)) {
            return new DevSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dev_settings_fragment is invalid. Received: " + tag);
        }
        // Returns LocationRationaleBindingImpl for the dialog_location_rationale layout. On a
        // mismatch, the message names the layout file, not the binding class.
        case  LAYOUT_DIALOGLOCATIONRATIONALE: {
          if ("layout/dialog_location_rationale_0".equals(tag)) {
            return new LocationRationaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location_rationale is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITSUGGESTIONITEM: {
          if ("layout/edit_suggestion_item_0".equals(tag)) {
            return new EditSuggestionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_suggestion_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPANDABLECOMPOSECONTACTSITEM: {
          if ("layout/expandable_compose_contacts_item_0".equals(tag)) {
            return new ExpandableComposeContactsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expandable_compose_contacts_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPANDABLESIMPLELISTITEM: {
          if ("layout/expandable_simple_list_item_0".equals(tag)) {
            return new ExpandableSimpleListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expandable_simple_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITEMAXITEMSVIEW: {
          if ("layout/favorite_max_items_view_0".equals(tag)) {
            return new FavoriteMaxItemsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorite_max_items_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERSUGGESTIONACTIVATEDCHIPITEM: {
          if ("layout/filter_suggestion_activated_chip_item_0".equals(tag)) {
            return new FilterSuggestionActivatedChipItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_suggestion_activated_chip_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERSUGGESTIONCHIPITEM: {
          if ("layout/filter_suggestion_chip_item_0".equals(tag)) {
            return new FilterSuggestionChipItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_suggestion_chip_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new FragmentOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        // fragment_publications yields PublicationsViewBindingImpl. A view inflated from
        // item_publication carries the tag "layout/item_publication_0", so passing it with this id
        // is rejected here.
        case  LAYOUT_FRAGMENTPUBLICATIONS: {
          if ("layout/fragment_publications_0".equals(tag)) {
            return new PublicationsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publications is invalid. Received: " + tag);
        }
        case  LAYOUT_FUELVIEWITEM: {
          if ("layout/fuel_view_item_0".equals(tag)) {
            return new FuelViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GEOLOCDIALOGVIEW: {
          if ("layout/geoloc_dialog_view_0".equals(tag)) {
            return new GeolocDialogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for geoloc_dialog_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPAGENETWORKPROBLEMVIEW: {
          if ("layout/home_page_network_problem_view_0".equals(tag)) {
            return new HomePageNetworkProblemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_page_network_problem_view is invalid. Received: " + tag);
        }
        // Trace: R.layout.home_view gives 38, and a root view tagged "layout/home_view_0" produces
        // HomeViewBindingImpl. If that view came from home_page_network_problem_view, its tag
        // "layout/home_page_network_problem_view_0" fails the check and the message quotes it.
        case  LAYOUT_HOMEVIEW: {
          if ("layout/home_view_0".equals(tag)) {
            return new HomeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNETVISIBILITYPACKITEM: {
          if ("layout/internet_visibility_pack_item_0".equals(tag)) {
            return new InternetVisibilityPackItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internet_visibility_pack_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERCOMP: {
          if ("layout/item_banner_comp_0".equals(tag)) {
            return new LrBannerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_comp is invalid. Received: " + tag);
        }
        // The three business card cases differ only in the suffix of the layout name. A view from
        // item_business_card_placeholder passed with the id of item_business_card fails here, with
        // its own tag in the message, rather than being bound as the wrong card.
        case  LAYOUT_ITEMBUSINESSCARD: {
          if ("layout/item_business_card_0".equals(tag)) {
            return new BusinessCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_business_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSINESSCARDPARTICULAR: {
          if ("layout/item_business_card_particular_0".equals(tag)) {
            return new ParticularBusinessCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_business_card_particular is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSINESSCARDPLACEHOLDER: {
          if ("layout/item_business_card_placeholder_0".equals(tag)) {
            return new LoadingBusinessCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_business_card_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCQLRCOMP: {
          if ("layout/item_cqlr_comp_0".equals(tag)) {
            return new CqLrViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cqlr_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBOARDINGSCREEN: {
          if ("layout/item_onboarding_screen_0".equals(tag)) {
            return new ItemOnboardingScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onboarding_screen is invalid. Received: " + tag);
        }
        // item_publication and item_publication_media yield PublicationItemBindingImpl and
        // PublicationMediaItemBindingImpl. Compared with the layout names, these class names move
        // "item" from the front to the end.
        case  LAYOUT_ITEMPUBLICATION: {
          if ("layout/item_publication_0".equals(tag)) {
            return new PublicationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publication is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUBLICATIONMEDIA: {
          if ("layout/item_publication_media_0".equals(tag)) {
            return new PublicationMediaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publication_media is invalid. Received: " + tag);
        }
        case  LAYOUT_LABELLEDIMAGELISTITEM: {
          if ("layout/labelled_image_list_item_0".equals(tag)) {
            return new LabelledImageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for labelled_image_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGALANDFINANCIALITEM: {
          if ("layout/legal_and_financial_item_0".equals(tag)) {
            return new LegalAndFinancialItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for legal_and_financial_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTRESPONSEITEMCLUSTERTITLE: {
          if ("layout/list_response_item_cluster_title_0".equals(tag)) {
            return new ListResponseItemClusterTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_response_item_cluster_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTRESPONSEITEMDRAGBAR: {
          if ("layout/list_response_item_drag_bar_0".equals(tag)) {
            return new ListResponseItemDragBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_response_item_drag_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTRESPONSEITEMMININORESULT: {
          if ("layout/list_response_item_mini_no_result_0".equals(tag)) {
            return new ListResponseItemMiniNoResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_response_item_mini_no_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTRESPONSEITEMPROGRESSBAR: {
          if ("layout/list_response_item_progress_bar_0".equals(tag)) {
            return new ListResponseItemProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_response_item_progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTRESPONSEITEMSEARCHRESULTCOUNT: {
          if ("layout/list_response_item_search_result_count_0".equals(tag)) {
            return new ListResponseItemSearchResultCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_response_item_search_result_count is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTRESPONSEITEMSHOWLIST: {
          if ("layout/list_response_item_show_list_0".equals(tag)) {
            return new ListResponseItemShowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_response_item_show_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTRESPONSEVIEW: {
          if ("layout/list_response_view_0".equals(tag)) {
            return new ListResponseViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_response_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALMAPTOOLTIPVIEW: {
          if ("layout/local_map_tooltip_view_0".equals(tag)) {
            return new LocalMapTooltipViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for local_map_tooltip_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALITYCITIESEMPTY: {
          if ("layout/locality_cities_empty_0".equals(tag)) {
            return new LocalityCitiesEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for locality_cities_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALMAPVIEW: {
          if ("layout/localmap_view_0".equals(tag)) {
            return new LocalmapViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localmap_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MAININFOCOMPOSEITEM: {
          if ("layout/main_info_compose_item_0".equals(tag)) {
            return new MainInfoComposeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_info_compose_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINVIEW: {
          if ("layout/main_view_0".equals(tag)) {
            return new MainViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MENTIONITEM: {
          if ("layout/mention_item_0".equals(tag)) {
            return new MentionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mention_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGINGDISABLEDVIEW: {
          if ("layout/messaging_disabled_view_0".equals(tag)) {
            return new MessagingDisabledViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for messaging_disabled_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGINGFRAGMENT: {
          if ("layout/messaging_fragment_0".equals(tag)) {
            return new MessagingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for messaging_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGINGFRAGMENTEMPTYVIEW: {
          if ("layout/messaging_fragment_empty_view_0".equals(tag)) {
            return new MessagingFragmentEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for messaging_fragment_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGINGLEGALVIEW: {
          if ("layout/messaging_legal_view_0".equals(tag)) {
            return new MessagingLegalViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for messaging_legal_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGINGLISTADBANNER: {
          if ("layout/messaging_list_ad_banner_0".equals(tag)) {
            return new MessagingListAdBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for messaging_list_ad_banner is invalid. Received: " + tag);
        }
        // messaging_list_item is bound as MessagingListViewBindingImpl, and the placeholder layout
        // in the next case as LoadingMessagingListViewBindingImpl. A caller alternating between
        // the two layouts gets two different binding types back from this method.
        case  LAYOUT_MESSAGINGLISTITEM: {
          if ("layout/messaging_list_item_0".equals(tag)) {
            return new MessagingListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for messaging_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGINGLISTITEMPLACEHOLDER: {
          if ("layout/messaging_list_item_placeholder_0".equals(tag)) {
            return new LoadingMessagingListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for messaging_list_item_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGINGLISTNOTIFICATIONITEM: {
          if ("layout/messaging_list_notification_item_0".equals(tag)) {
            return new MessagingListNotificationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for messaging_list_notification_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGINGNOTIFICATIONVIEW: {
          if ("layout/messaging_notification_view_0".equals(tag)) {
            return new MessagingNotificationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for messaging_notification_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGINGTECHNICALERRORVIEW: {
          if ("layout/messaging_technical_error_view_0".equals(tag)) {
            return new MessagingTechnicalErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for messaging_technical_error_view is invalid. Received: " + tag);
        }
        // This is the single-view route for mini_review_view. The one view is wrapped in a new
        // array so that it reaches the same View[] constructor used by the array overload. It is
        // the only case here that does not pass the view itself.
        case  LAYOUT_MINIREVIEWVIEW: {
          if ("layout/mini_review_view_0".equals(tag)) {
            return new MiniReviewViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mini_review_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULELABELITEM: {
          if ("layout/module_label_item_0".equals(tag)) {
            return new ModuleLabelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_label_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NETWORKPROBLEMVIEW: {
          if ("layout/network_problem_view_0".equals(tag)) {
            return new NetworkProblemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for network_problem_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSCOMPOSEITEM: {
          if ("layout/news_compose_item_0".equals(tag)) {
            return new NewsComposeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_compose_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NORESULTFOUNDAUTOCOMPLETION: {
          if ("layout/no_result_found_autocompletion_0".equals(tag)) {
            return new NoResultFoundAutocompletionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_result_found_autocompletion is invalid. Received: " + tag);
        }
        // no_result_found_view yields ListResponseItemErrorNoResultBindingImpl. This is distinct
        // from list_response_item_mini_no_result (52), which has its own
        // ListResponseItemMiniNoResultBindingImpl.
        case  LAYOUT_NORESULTFOUNDVIEW: {
          if ("layout/no_result_found_view_0".equals(tag)) {
            return new ListResponseItemErrorNoResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_result_found_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NOREVERSEDDIRECTORYRESULTFOUNDVIEW: {
          if ("layout/no_reversed_directory_result_found_view_0".equals(tag)) {
            return new NoReversedDirectoryResultFoundViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_reversed_directory_result_found_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTMAININFOCOMPOSEITEM: {
          if ("layout/part_main_info_compose_item_0".equals(tag)) {
            return new PartMainInfoComposeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_main_info_compose_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTICULARDETAILEDSHEETHEADER: {
          if ("layout/particular_detailed_sheet_header_0".equals(tag)) {
            return new ParticularDetailedSheetHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for particular_detailed_sheet_header is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTICULARDETAILEDSHEETINFORMATION: {
          if ("layout/particular_detailed_sheet_information_0".equals(tag)) {
            return new ParticularDetailedSheetInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for particular_detailed_sheet_information is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTSITEM: {
          if ("layout/payments_item_0".equals(tag)) {
            return new PaymentsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payments_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONECONTACTSCOMPOSEITEM: {
          if ("layout/phone_contacts_compose_item_0".equals(tag)) {
            return new PhoneContactsComposeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_contacts_compose_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONEDIALOGVIEW: {
          if ("layout/phone_dialog_view_0".equals(tag)) {
            return new PhoneDialogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_dialog_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONEITEMLABEL: {
          if ("layout/phone_item_label_0".equals(tag)) {
            return new PhoneItemLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_item_label is invalid. Received: " + tag);
        }
        case  LAYOUT_POISVIEW: {
          if ("layout/pois_view_0".equals(tag)) {
            return new PoisViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pois_view is invalid. Received: " + tag);
        }
        // publication_media_viewer_fragment yields PublicationMediaViewerBindingImpl. It is the
        // one publication layout whose layout name ends in "fragment" while its class name does
        // not.
        case  LAYOUT_PUBLICATIONMEDIAVIEWERFRAGMENT: {
          if ("layout/publication_media_viewer_fragment_0".equals(tag)) {
            return new PublicationMediaViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publication_media_viewer_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGDIALOGVIEW: {
          if ("layout/rating_dialog_view_0".equals(tag)) {
            return new RatingDialogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rating_dialog_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REMOVEDATAITEM: {
          if ("layout/remove_data_item_0".equals(tag)) {
            return new RemoveDataItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remove_data_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTABUSEVIEW: {
          if ("layout/report_abuse_view_0".equals(tag)) {
            return new ReportAbuseViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_abuse_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTERRORITEM: {
          if ("layout/report_error_item_0".equals(tag)) {
            return new ReportErrorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_error_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULEDAYITEM: {
          if ("layout/schedule_day_item_0".equals(tag)) {
            return new ScheduleDayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_day_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULESTATUSITEM: {
          if ("layout/schedule_status_item_0".equals(tag)) {
            return new ScheduleStatusItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_status_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHAMBIGUITYITEM: {
          if ("layout/search_ambiguity_item_0".equals(tag)) {
            return new SearchAmbiguityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_ambiguity_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHAMBIGUITYSECTIONTITLE: {
          if ("layout/search_ambiguity_section_title_0".equals(tag)) {
            return new SearchAmbiguitySectionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_ambiguity_section_title is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHAMBIGUITYVIEW: {
          if ("layout/search_ambiguity_view_0".equals(tag)) {
            return new SearchAmbiguityViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_ambiguity_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHCITYAUTOCOMPLETIONITEM: {
          if ("layout/search_city_auto_completion_item_0".equals(tag)) {
            return new SearchCityAutoCompletionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_city_auto_completion_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHCITYVIEW: {
          if ("layout/search_city_view_0".equals(tag)) {
            return new SearchCityViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_city_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTVIEW: {
          if ("layout/search_result_view_0".equals(tag)) {
            return new SearchResultViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHSORTDIALOG: {
          if ("layout/search_sort_dialog_0".equals(tag)) {
            return new SearchSortDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_sort_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHSORTLISTITEM: {
          if ("layout/search_sort_list_item_0".equals(tag)) {
            return new SearchSortListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_sort_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONLABELCOMPOSEITEM: {
          if ("layout/section_label_compose_item_0".equals(tag)) {
            return new SectionLabelComposeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_label_compose_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENT: {
          if ("layout/settings_fragment_0".equals(tag)) {
            return new SettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLELISTITEM: {
          if ("layout/simple_list_item_0".equals(tag)) {
            return new SimpleListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIDESHOWITEM: {
          if ("layout/slide_show_item_0".equals(tag)) {
            return new SlideShowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slide_show_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SMOOCHACTIVITYCONVERSATION: {
          if ("layout/smooch_activity_conversation_0".equals(tag)) {
            return new SmoochActivityConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smooch_activity_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHSCREENFRAGMENT: {
          if ("layout/splash_screen_fragment_0".equals(tag)) {
            return new SplashScreenFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_screen_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TECHNICALERROR: {
          if ("layout/technical_error_0".equals(tag)) {
            return new TechnicalErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for technical_error is invalid. Received: " + tag);
        }
        case  LAYOUT_TECHNICALERRORDIALOG: {
          if ("layout/technical_error_dialog_0".equals(tag)) {
            return new TechnicalErrorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for technical_error_dialog is invalid. Received: " + tag);
        }
        // technical_problem_view is bound as ListResponseItemErrorTechnicalBindingImpl. By
        // contrast, technical_error and technical_error_dialog just above each get a class named
        // after their own layouts.
        case  LAYOUT_TECHNICALPROBLEMVIEW: {
          if ("layout/technical_problem_view_0".equals(tag)) {
            return new ListResponseItemErrorTechnicalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for technical_problem_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TURNGPSONVIEW: {
          if ("layout/turn_gps_on_view_0".equals(tag)) {
            return new TurnGpsOnViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for turn_gps_on_view is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATESCREENFRAGMENT: {
          if ("layout/update_screen_fragment_0".equals(tag)) {
            return new UpdateScreenFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_screen_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYERDAILYMOTION: {
          if ("layout/video_player_dailymotion_0".equals(tag)) {
            return new VideoPlayerDailymotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_player_dailymotion is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYERYOUTUBE: {
          if ("layout/video_player_youtube_0".equals(tag)) {
            return new VideoPlayerYoutubeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_player_youtube is invalid. Received: " + tag);
        }
        // This is the last case. A layout number with a constant and a lookup entry but no case
        // would leave the switch here and return null, the same as an unknown id.
        case  LAYOUT_WEBVIEW: {
          if ("layout/web_view_0".equals(tag)) {
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP or its number has no
    // case. Null tells the caller that this mapper has no binding for the layout. A known layout
    // with a bad tag never gets here.
    return null;
  }

  /**
   * Builds a binding from several root views, and in this mapper only mini_review_view is handled.
   * Any other known layout id falls through the switch and gets null here, even though the
   * single-view overload would bind it. A caller holding one root view must use the other overload
   * for every other layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists. For
    // example, new View[0] with the mini_review_view id gives null, not an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view path: an id with no entry gives 0 and leads to the final
    // null, and views[0] is then never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked. Tags on the other views in the array are
      // not examined by this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MINIREVIEWVIEW: {
          if ("layout/mini_review_view_0".equals(tag)) {
            // The caller's array itself is handed to the constructor, so the binding receives the
            // same views in the same order.
            return new MiniReviewViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mini_review_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown ids and for known ids other than mini_review_view. It is never reached
    // after a tag check, which either returns or throws.
    return null;
  }

  /**
   * Maps a root view tag back to its R.layout id, the value that getDataBinder expects as
   * layoutId. For example, "layout/home_view_0" gives R.layout.home_view, and getDataBinder called
   * with that id and a view tagged the same builds a HomeViewBindingImpl. Tags not in the map,
   * including any with a suffix other than "_0", give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once without touching InnerLayoutIdLookup, so such a call does not
    // trigger initialization of that holder class.
    if (tag == null) {
      return 0;
    }
    // The first call that passes the null check initializes InnerLayoutIdLookup and runs its
    // static block, filling the map once. Later calls only read it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when the tag was found. A missing tag gives 0, which Android
    // never assigns as a resource id, so callers can treat 0 as "no layout".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup. Ids 0 to 27 are defined, and
   * any other id, negative or too large, gives null because SparseArray.get returns null for a
   * missing key. The first call initializes the holder class and fills the table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, localId 13 gives "item", 26 gives "viewModel", and 28 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that cover layouts and variables this one does not. Each call builds a
   * new list holding a new baseAdapters mapper, so callers get no shared instance from here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because the dependency class has the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the binding variables, keyed by numeric id. As a nested static class, it is
   * initialized on the first access to sKeys, so the table is built only when convertBrIdToString
   * is first called.
   */
  private static class InnerBrLookup {
    /**
     * 28 slots, for the dense ids 0 to 27. Names are looked up by exact id, so a gap in the ids
     * would simply return null for the missing one.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Id 0 is "_all". The ids follow the case-sensitive alphabetical order of the names: an
      // underscore sorts before letters, and a capital before its lowercase form, which is why
      // "_all" comes first.
      sKeys.put(0, "_all");
      // Names mix underscore-separated forms such as add_schedule_listener with camelCase forms
      // such as apiKey. Each is looked up by exact id, so the two styles never interact.
      sKeys.put(1, "add_schedule_listener");
      sKeys.put(2, "apiKey");
      sKeys.put(3, "bottomSheet");
      sKeys.put(4, "cityViewModel");
      sKeys.put(5, "click_listener");
      sKeys.put(6, "contact_listener");
      sKeys.put(7, "cqlr_listener");
      sKeys.put(8, "ctaContentDescription");
      sKeys.put(9, "ctaTitle");
      sKeys.put(10, "dialog");
      sKeys.put(11, "gas_station_listener");
      sKeys.put(12, "isEmpty");
      sKeys.put(13, "item");
      sKeys.put(14, "leave_review_listener");
      sKeys.put(15, "listener");
      sKeys.put(16, "map");
      sKeys.put(17, "phoneNumberString");
      sKeys.put(18, "position");
      sKeys.put(19, "publication");
      sKeys.put(20, "see_click_listener");
      sKeys.put(21, "title");
      sKeys.put(22, "titleContent");
      sKeys.put(23, "transactional_listener");
      sKeys.put(24, "update");
      sKeys.put(25, "versionInfo");
      // "viewModel" (26) and "viewmodel" (27) are distinct entries with distinct ids. The
      // capitalized one comes first because "M" sorts before "m" in the case-sensitive order used
      // here.
      sKeys.put(26, "viewModel");
      sKeys.put(27, "viewmodel");
    }
  }

  /**
   * Reverse table for getLayoutId, from root tag string to R.layout id. Its keys are the same
   * literals the single-view getDataBinder compares against, so a tag accepted there is found
   * here. Adding a layout means adding an entry in both places.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 116 mirrors the layout count. HashMap rounds it up and resizes as
     * needed, so the figure affects only memory use and rehashing, not results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(116);

    static {
      // Each key is "layout/" plus the layout file name plus "_0", and each value is the R.layout
      // id for that same file. For example, "layout/about_fragment_0" maps to
      // R.layout.about_fragment, which INTERNAL_LAYOUT_ID_LOOKUP then maps to 1.
      sKeys.put("layout/about_fragment_0", com.priletro.presentation.R.layout.about_fragment);
      sKeys.put("layout/actions_compose_item_0", com.priletro.presentation.R.layout.actions_compose_item);
      sKeys.put("layout/add_schedule_item_0", com.priletro.presentation.R.layout.add_schedule_item);
      sKeys.put("layout/add_to_contacts_compose_item_0", com.priletro.presentation.R.layout.add_to_contacts_compose_item);
      sKeys.put("layout/ameli_plan_item_0", com.priletro.presentation.R.layout.ameli_plan_item);
      sKeys.put("layout/catalog_compose_item_0", com.priletro.presentation.R.layout.catalog_compose_item);
      sKeys.put("layout/content_first_item_0", com.priletro.presentation.R.layout.content_first_item);
      sKeys.put("layout/description_item_0", com.priletro.presentation.R.layout.description_item);
      sKeys.put("layout/detailed_sheet_ad_0", com.priletro.presentation.R.layout.detailed_sheet_ad);
      sKeys.put("layout/detailed_sheet_content_first_customer_item_0", com.priletro.presentation.R.layout.detailed_sheet_content_first_customer_item);
      sKeys.put("layout/detailed_sheet_diaporama_item_0", com.priletro.presentation.R.layout.detailed_sheet_diaporama_item);
      sKeys.put("layout/detailed_sheet_happy_hours_item_0", com.priletro.presentation.R.layout.detailed_sheet_happy_hours_item);
      sKeys.put("layout/detailed_sheet_intervention_item_0", com.priletro.presentation.R.layout.detailed_sheet_intervention_item);
      sKeys.put("layout/detailed_sheet_leave_review_item_0", com.priletro.presentation.R.layout.detailed_sheet_leave_review_item);
      sKeys.put("layout/detailed_sheet_leave_review_secondary_item_0", com.priletro.presentation.R.layout.detailed_sheet_leave_review_secondary_item);
      sKeys.put("layout/detailed_sheet_main_info_placeholder_0", com.priletro.presentation.R.layout.detailed_sheet_main_info_placeholder);
      sKeys.put("layout/detailed_sheet_menu_item_0", com.priletro.presentation.R.layout.detailed_sheet_menu_item);
      sKeys.put("layout/detailed_sheet_module_media_0", com.priletro.presentation.R.layout.detailed_sheet_module_media);
      sKeys.put("layout/detailed_sheet_network_error_0", com.priletro.presentation.R.layout.detailed_sheet_network_error);
      sKeys.put("layout/detailed_sheet_prestation_book_item_0", com.priletro.presentation.R.layout.detailed_sheet_prestation_book_item);
      sKeys.put("layout/detailed_sheet_review_item_0", com.priletro.presentation.R.layout.detailed_sheet_review_item);
      sKeys.put("layout/detailed_sheet_see_all_reviews_item_0", com.priletro.presentation.R.layout.detailed_sheet_see_all_reviews_item);
      sKeys.put("layout/detailed_sheet_send_picture_item_0", com.priletro.presentation.R.layout.detailed_sheet_send_picture_item);
      sKeys.put("layout/detailed_sheet_view_0", com.priletro.presentation.R.layout.detailed_sheet_view);
      sKeys.put("layout/dev_settings_fragment_0", com.priletro.presentation.R.layout.dev_settings_fragment);
      sKeys.put("layout/dialog_location_rationale_0", com.priletro.presentation.R.layout.dialog_location_rationale);
      sKeys.put("layout/edit_suggestion_item_0", com.priletro.presentation.R.layout.edit_suggestion_item);
      sKeys.put("layout/expandable_compose_contacts_item_0", com.priletro.presentation.R.layout.expandable_compose_contacts_item);
      sKeys.put("layout/expandable_simple_list_item_0", com.priletro.presentation.R.layout.expandable_simple_list_item);
      sKeys.put("layout/favorite_max_items_view_0", com.priletro.presentation.R.layout.favorite_max_items_view);
      sKeys.put("layout/filter_suggestion_activated_chip_item_0", com.priletro.presentation.R.layout.filter_suggestion_activated_chip_item);
      sKeys.put("layout/filter_suggestion_chip_item_0", com.priletro.presentation.R.layout.filter_suggestion_chip_item);
      sKeys.put("layout/fragment_onboarding_0", com.priletro.presentation.R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_publications_0", com.priletro.presentation.R.layout.fragment_publications);
      sKeys.put("layout/fuel_view_item_0", com.priletro.presentation.R.layout.fuel_view_item);
      sKeys.put("layout/geoloc_dialog_view_0", com.priletro.presentation.R.layout.geoloc_dialog_view);
      sKeys.put("layout/home_page_network_problem_view_0", com.priletro.presentation.R.layout.home_page_network_problem_view);
      sKeys.put("layout/home_view_0", com.priletro.presentation.R.layout.home_view);
      sKeys.put("layout/internet_visibility_pack_item_0", com.priletro.presentation.R.layout.internet_visibility_pack_item);
      sKeys.put("layout/item_banner_comp_0", com.priletro.presentation.R.layout.item_banner_comp);
      sKeys.put("layout/item_business_card_0", com.priletro.presentation.R.layout.item_business_card);
      sKeys.put("layout/item_business_card_particular_0", com.priletro.presentation.R.layout.item_business_card_particular);
      sKeys.put("layout/item_business_card_placeholder_0", com.priletro.presentation.R.layout.item_business_card_placeholder);
      sKeys.put("layout/item_cqlr_comp_0", com.priletro.presentation.R.layout.item_cqlr_comp);
      sKeys.put("layout/item_onboarding_screen_0", com.priletro.presentation.R.layout.item_onboarding_screen);
      sKeys.put("layout/item_publication_0", com.priletro.presentation.R.layout.item_publication);
      sKeys.put("layout/item_publication_media_0", com.priletro.presentation.R.layout.item_publication_media);
      sKeys.put("layout/labelled_image_list_item_0", com.priletro.presentation.R.layout.labelled_image_list_item);
      sKeys.put("layout/legal_and_financial_item_0", com.priletro.presentation.R.layout.legal_and_financial_item);
      sKeys.put("layout/list_response_item_cluster_title_0", com.priletro.presentation.R.layout.list_response_item_cluster_title);
      sKeys.put("layout/list_response_item_drag_bar_0", com.priletro.presentation.R.layout.list_response_item_drag_bar);
      sKeys.put("layout/list_response_item_mini_no_result_0", com.priletro.presentation.R.layout.list_response_item_mini_no_result);
      sKeys.put("layout/list_response_item_progress_bar_0", com.priletro.presentation.R.layout.list_response_item_progress_bar);
      sKeys.put("layout/list_response_item_search_result_count_0", com.priletro.presentation.R.layout.list_response_item_search_result_count);
      sKeys.put("layout/list_response_item_show_list_0", com.priletro.presentation.R.layout.list_response_item_show_list);
      sKeys.put("layout/list_response_view_0", com.priletro.presentation.R.layout.list_response_view);
      sKeys.put("layout/local_map_tooltip_view_0", com.priletro.presentation.R.layout.local_map_tooltip_view);
      sKeys.put("layout/locality_cities_empty_0", com.priletro.presentation.R.layout.locality_cities_empty);
      sKeys.put("layout/localmap_view_0", com.priletro.presentation.R.layout.localmap_view);
      sKeys.put("layout/main_info_compose_item_0", com.priletro.presentation.R.layout.main_info_compose_item);
      sKeys.put("layout/main_view_0", com.priletro.presentation.R.layout.main_view);
      sKeys.put("layout/mention_item_0", com.priletro.presentation.R.layout.mention_item);
      sKeys.put("layout/messaging_disabled_view_0", com.priletro.presentation.R.layout.messaging_disabled_view);
      sKeys.put("layout/messaging_fragment_0", com.priletro.presentation.R.layout.messaging_fragment);
      sKeys.put("layout/messaging_fragment_empty_view_0", com.priletro.presentation.R.layout.messaging_fragment_empty_view);
      sKeys.put("layout/messaging_legal_view_0", com.priletro.presentation.R.layout.messaging_legal_view);
      sKeys.put("layout/messaging_list_ad_banner_0", com.priletro.presentation.R.layout.messaging_list_ad_banner);
      sKeys.put("layout/messaging_list_item_0", com.priletro.presentation.R.layout.messaging_list_item);
      sKeys.put("layout/messaging_list_item_placeholder_0", com.priletro.presentation.R.layout.messaging_list_item_placeholder);
      sKeys.put("layout/messaging_list_notification_item_0", com.priletro.presentation.R.layout.messaging_list_notification_item);
      sKeys.put("layout/messaging_notification_view_0", com.priletro.presentation.R.layout.messaging_notification_view);
      sKeys.put("layout/messaging_technical_error_view_0", com.priletro.presentation.R.layout.messaging_technical_error_view);
      // mini_review_view is listed like every other layout. getLayoutId does not mark the one
      // layout whose binding is built from a view array; that choice belongs to the caller.
      sKeys.put("layout/mini_review_view_0", com.priletro.presentation.R.layout.mini_review_view);
      sKeys.put("layout/module_label_item_0", com.priletro.presentation.R.layout.module_label_item);
      sKeys.put("layout/network_problem_view_0", com.priletro.presentation.R.layout.network_problem_view);
      sKeys.put("layout/news_compose_item_0", com.priletro.presentation.R.layout.news_compose_item);
      sKeys.put("layout/no_result_found_autocompletion_0", com.priletro.presentation.R.layout.no_result_found_autocompletion);
      sKeys.put("layout/no_result_found_view_0", com.priletro.presentation.R.layout.no_result_found_view);
      sKeys.put("layout/no_reversed_directory_result_found_view_0", com.priletro.presentation.R.layout.no_reversed_directory_result_found_view);
      sKeys.put("layout/part_main_info_compose_item_0", com.priletro.presentation.R.layout.part_main_info_compose_item);
      sKeys.put("layout/particular_detailed_sheet_header_0", com.priletro.presentation.R.layout.particular_detailed_sheet_header);
      sKeys.put("layout/particular_detailed_sheet_information_0", com.priletro.presentation.R.layout.particular_detailed_sheet_information);
      sKeys.put("layout/payments_item_0", com.priletro.presentation.R.layout.payments_item);
      sKeys.put("layout/phone_contacts_compose_item_0", com.priletro.presentation.R.layout.phone_contacts_compose_item);
      sKeys.put("layout/phone_dialog_view_0", com.priletro.presentation.R.layout.phone_dialog_view);
      sKeys.put("layout/phone_item_label_0", com.priletro.presentation.R.layout.phone_item_label);
      sKeys.put("layout/pois_view_0", com.priletro.presentation.R.layout.pois_view);
      sKeys.put("layout/publication_media_viewer_fragment_0", com.priletro.presentation.R.layout.publication_media_viewer_fragment);
      sKeys.put("layout/rating_dialog_view_0", com.priletro.presentation.R.layout.rating_dialog_view);
      sKeys.put("layout/remove_data_item_0", com.priletro.presentation.R.layout.remove_data_item);
      sKeys.put("layout/report_abuse_view_0", com.priletro.presentation.R.layout.report_abuse_view);
      sKeys.put("layout/report_error_item_0", com.priletro.presentation.R.layout.report_error_item);
      sKeys.put("layout/schedule_day_item_0", com.priletro.presentation.R.layout.schedule_day_item);
      sKeys.put("layout/schedule_status_item_0", com.priletro.presentation.R.layout.schedule_status_item);
      sKeys.put("layout/search_ambiguity_item_0", com.priletro.presentation.R.layout.search_ambiguity_item);
      sKeys.put("layout/search_ambiguity_section_title_0", com.priletro.presentation.R.layout.search_ambiguity_section_title);
      sKeys.put("layout/search_ambiguity_view_0", com.priletro.presentation.R.layout.search_ambiguity_view);
      sKeys.put("layout/search_city_auto_completion_item_0", com.priletro.presentation.R.layout.search_city_auto_completion_item);
      sKeys.put("layout/search_city_view_0", com.priletro.presentation.R.layout.search_city_view);
      sKeys.put("layout/search_result_view_0", com.priletro.presentation.R.layout.search_result_view);
      sKeys.put("layout/search_sort_dialog_0", com.priletro.presentation.R.layout.search_sort_dialog);
      sKeys.put("layout/search_sort_list_item_0", com.priletro.presentation.R.layout.search_sort_list_item);
      sKeys.put("layout/section_label_compose_item_0", com.priletro.presentation.R.layout.section_label_compose_item);
      sKeys.put("layout/settings_fragment_0", com.priletro.presentation.R.layout.settings_fragment);
      sKeys.put("layout/simple_list_item_0", com.priletro.presentation.R.layout.simple_list_item);
      sKeys.put("layout/slide_show_item_0", com.priletro.presentation.R.layout.slide_show_item);
      sKeys.put("layout/smooch_activity_conversation_0", com.priletro.presentation.R.layout.smooch_activity_conversation);
      sKeys.put("layout/splash_screen_fragment_0", com.priletro.presentation.R.layout.splash_screen_fragment);
      sKeys.put("layout/technical_error_0", com.priletro.presentation.R.layout.technical_error);
      sKeys.put("layout/technical_error_dialog_0", com.priletro.presentation.R.layout.technical_error_dialog);
      sKeys.put("layout/technical_problem_view_0", com.priletro.presentation.R.layout.technical_problem_view);
      sKeys.put("layout/turn_gps_on_view_0", com.priletro.presentation.R.layout.turn_gps_on_view);
      sKeys.put("layout/update_screen_fragment_0", com.priletro.presentation.R.layout.update_screen_fragment);
      sKeys.put("layout/video_player_dailymotion_0", com.priletro.presentation.R.layout.video_player_dailymotion);
      sKeys.put("layout/video_player_youtube_0", com.priletro.presentation.R.layout.video_player_youtube);
      // web_view is the last tag entry, matching the last case of the switch and LAYOUT_WEBVIEW.
      // The map holds only "_0" tags, so any other suffix returns 0.
      sKeys.put("layout/web_view_0", com.priletro.presentation.R.layout.web_view);
    }
  }
}
