/*
 * Maps this module's layout resource ids to the binding class for each layout, after checking the
 * tag on the layout's root view. A static table first turns a resource id into a local number from
 * 1 to 27. getDataBinder switches on that number, compares the view's tag with the one expected
 * string and constructs the matching binding. getLayoutId goes the other way, from tag string to
 * resource id, and convertBrIdToString turns property ids into names. collectDependencies lists
 * two further mappers whose layouts this one does not cover.
 */
package com.priletro.transac;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletro.transac.databinding.BookingClosestDateItemBindingImpl;
import com.priletro.transac.databinding.BookingNextDateItemBindingImpl;
import com.priletro.transac.databinding.CalendarChoicesBottomsheetBindingImpl;
import com.priletro.transac.databinding.CalendarDayItemBindingImpl;
import com.priletro.transac.databinding.CalendarDayItemSelectedBindingImpl;
import com.priletro.transac.databinding.CalendarErrorViewBindingImpl;
import com.priletro.transac.databinding.CalendarHourItemBindingImpl;
import com.priletro.transac.databinding.CalendarMonthItemBindingImpl;
import com.priletro.transac.databinding.CalendarMonthItemSelectedBindingImpl;
import com.priletro.transac.databinding.CalendarMonthLoadingItemBindingImpl;
import com.priletro.transac.databinding.ConfirmationNotAvailableViewBindingImpl;
import com.priletro.transac.databinding.ConfirmationViewBindingImpl;
import com.priletro.transac.databinding.CustomDropdownChoiceItemBindingImpl;
import com.priletro.transac.databinding.CustomDropdownChoicesBottomsheetBindingImpl;
import com.priletro.transac.databinding.CustomMultiDropdownFirstChoicesBottomsheetBindingImpl;
import com.priletro.transac.databinding.CustomMultiDropdownSecondChoicesBottomsheetBindingImpl;
import com.priletro.transac.databinding.ProfessionalChoiceFragmentBindingImpl;
import com.priletro.transac.databinding.ProfessionalChoiceItemBindingImpl;
import com.priletro.transac.databinding.ProfessionalChoicesBottomsheetBindingImpl;
import com.priletro.transac.databinding.ProfessionalChoicesNoAvailabilitiesViewBindingImpl;
import com.priletro.transac.databinding.ProfessionalChoicesTechnicalProblemViewBindingImpl;
import com.priletro.transac.databinding.SummaryFormItemPlaceholderBindingImpl;
import com.priletro.transac.databinding.SummaryItemBindingImpl;
import com.priletro.transac.databinding.SummaryViewBindingImpl;
import com.priletro.transac.databinding.TransacBeautyTechnicalErrorBindingImpl;
import com.priletro.transac.databinding.TransacTechnicalErrorViewBindingImpl;
import com.priletro.transac.databinding.TransacViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant is a local number from 1 upward and none is 0. A failed lookup in
   * INTERNAL_LAYOUT_ID_LOOKUP returns 0, and getDataBinder treats any value above 0 as a layout it
   * knows, so these numbers must stay unique and positive.
   */
  private static final int LAYOUT_BOOKINGCLOSESTDATEITEM = 1;

  private static final int LAYOUT_BOOKINGNEXTDATEITEM = 2;

  private static final int LAYOUT_CALENDARCHOICESBOTTOMSHEET = 3;

  private static final int LAYOUT_CALENDARDAYITEM = 4;

  private static final int LAYOUT_CALENDARDAYITEMSELECTED = 5;

  private static final int LAYOUT_CALENDARERRORVIEW = 6;

  private static final int LAYOUT_CALENDARHOURITEM = 7;

  private static final int LAYOUT_CALENDARMONTHITEM = 8;

  private static final int LAYOUT_CALENDARMONTHITEMSELECTED = 9;

  private static final int LAYOUT_CALENDARMONTHLOADINGITEM = 10;

  private static final int LAYOUT_CONFIRMATIONNOTAVAILABLEVIEW = 11;

  private static final int LAYOUT_CONFIRMATIONVIEW = 12;

  private static final int LAYOUT_CUSTOMDROPDOWNCHOICEITEM = 13;

  private static final int LAYOUT_CUSTOMDROPDOWNCHOICESBOTTOMSHEET = 14;

  private static final int LAYOUT_CUSTOMMULTIDROPDOWNFIRSTCHOICESBOTTOMSHEET = 15;

  private static final int LAYOUT_CUSTOMMULTIDROPDOWNSECONDCHOICESBOTTOMSHEET = 16;

  private static final int LAYOUT_PROFESSIONALCHOICEFRAGMENT = 17;

  private static final int LAYOUT_PROFESSIONALCHOICEITEM = 18;

  private static final int LAYOUT_PROFESSIONALCHOICESBOTTOMSHEET = 19;

  private static final int LAYOUT_PROFESSIONALCHOICESNOAVAILABILITIESVIEW = 20;

  private static final int LAYOUT_PROFESSIONALCHOICESTECHNICALPROBLEMVIEW = 21;

  private static final int LAYOUT_SUMMARYFORMITEMPLACEHOLDER = 22;

  private static final int LAYOUT_SUMMARYITEM = 23;

  private static final int LAYOUT_SUMMARYVIEW = 24;

  private static final int LAYOUT_TRANSACBEAUTYTECHNICALERROR = 25;

  private static final int LAYOUT_TRANSACTECHNICALERRORVIEW = 26;

  private static final int LAYOUT_TRANSACVIEW = 27;

  /**
   * Keyed by the R.layout resource id and valued by the LAYOUT_ number; the capacity of 27 matches
   * the count of puts below, and a resource id missing from the table reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Filled once when the class is initialised, so the table is complete before any method can
    // run. Adding a layout needs an entry here, a case in the switch and a tag in
    // InnerLayoutIdLookup, with the same layout name in all three.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.transac.R.layout.booking_closest_date_item, LAYOUT_BOOKINGCLOSESTDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.transac.R.layout.booking_next_date_item, LAYOUT_BOOKINGNEXTDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.transac.R.layout.calendar_choices_bottomsheet, LAYOUT_CALENDARCHOICESBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.transac.R.layout.calendar_day_item, LAYOUT_CALENDARDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.transac.R.layout.calendar_day_item_selected, LAYOUT_CALENDARDAYITEMSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.transac.R.layout.calendar_error_view, LAYOUT_CALENDARERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.transac.R.layout.calendar_hour_item, LAYOUT_CALENDARHOURITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.transac.R.layout.calendar_month_item, LAYOUT_CALENDARMONTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.transac.R.layout.calendar_month_item_selected, LAYOUT_CALENDARMONTHITEMSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.transac.R.layout.calendar_month_loading_item, LAYOUT_CALENDARMONTHLOADINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.transac.R.layout.confirmation_not_available_view, LAYOUT_CONFIRMATIONNOTAVAILABLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.transac.R.layout.confirmation_view, LAYOUT_CONFIRMATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.transac.R.layout.custom_dropdown_choice_item, LAYOUT_CUSTOMDROPDOWNCHOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.transac.R.layout.custom_dropdown_choices_bottomsheet, LAYOUT_CUSTOMDROPDOWNCHOICESBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.transac.R.layout.custom_multi_dropdown_first_choices_bottomsheet, LAYOUT_CUSTOMMULTIDROPDOWNFIRSTCHOICESBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.transac.R.layout.custom_multi_dropdown_second_choices_bottomsheet, LAYOUT_CUSTOMMULTIDROPDOWNSECONDCHOICESBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.transac.R.layout.professional_choice_fragment, LAYOUT_PROFESSIONALCHOICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.transac.R.layout.professional_choice_item, LAYOUT_PROFESSIONALCHOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.transac.R.layout.professional_choices_bottomsheet, LAYOUT_PROFESSIONALCHOICESBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.transac.R.layout.professional_choices_no_availabilities_view, LAYOUT_PROFESSIONALCHOICESNOAVAILABILITIESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.transac.R.layout.professional_choices_technical_problem_view, LAYOUT_PROFESSIONALCHOICESTECHNICALPROBLEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.transac.R.layout.summary_form_item_placeholder, LAYOUT_SUMMARYFORMITEMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.transac.R.layout.summary_item, LAYOUT_SUMMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.transac.R.layout.summary_view, LAYOUT_SUMMARYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.transac.R.layout.transac_beauty_technical_error, LAYOUT_TRANSACBEAUTYTECHNICALERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.transac.R.layout.transac_technical_error_view, LAYOUT_TRANSACTECHNICALERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.transac.R.layout.transac_view, LAYOUT_TRANSACVIEW);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. Example:
   * R.layout.summary_item gives 23 from the table, the switch picks LAYOUT_SUMMARYITEM, and a root
   * tag of layout/summary_item_0 yields a new SummaryItemBindingImpl; any other tag string throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a resource id from another module lands
    // on 0 here instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids from this module pass. Any other id skips the tag check and falls through to the
    // null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch, so a known layout whose root has no tag fails
      // with RuntimeException rather than IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an exact equals on the whole tag string, then either a new
      // binding built from component and view or an exception. The _0 suffix is part of the
      // compared text, so a tag with any other suffix does not match.
      switch(localizedLayoutId) {
        case  LAYOUT_BOOKINGCLOSESTDATEITEM: {
          // Calling equals on the literal means a tag object that is not a String cannot throw
          // here; it simply fails the match and reaches the exception below.
          if ("layout/booking_closest_date_item_0".equals(tag)) {
            return new BookingClosestDateItemBindingImpl(component, view);
          }
          // The message names the layout and repeats the received tag, which may be the tag of a
          // different layout.
          throw new IllegalArgumentException("The tag for booking_closest_date_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGNEXTDATEITEM: {
          if ("layout/booking_next_date_item_0".equals(tag)) {
            return new BookingNextDateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_next_date_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARCHOICESBOTTOMSHEET: {
          if ("layout/calendar_choices_bottomsheet_0".equals(tag)) {
            return new CalendarChoicesBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_choices_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARDAYITEM: {
          if ("layout/calendar_day_item_0".equals(tag)) {
            return new CalendarDayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_day_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARDAYITEMSELECTED: {
          if ("layout/calendar_day_item_selected_0".equals(tag)) {
            return new CalendarDayItemSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_day_item_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARERRORVIEW: {
          if ("layout/calendar_error_view_0".equals(tag)) {
            return new CalendarErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARHOURITEM: {
          if ("layout/calendar_hour_item_0".equals(tag)) {
            return new CalendarHourItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_hour_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARMONTHITEM: {
          if ("layout/calendar_month_item_0".equals(tag)) {
            return new CalendarMonthItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_month_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARMONTHITEMSELECTED: {
          if ("layout/calendar_month_item_selected_0".equals(tag)) {
            return new CalendarMonthItemSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_month_item_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARMONTHLOADINGITEM: {
          if ("layout/calendar_month_loading_item_0".equals(tag)) {
            return new CalendarMonthLoadingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_month_loading_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMATIONNOTAVAILABLEVIEW: {
          if ("layout/confirmation_not_available_view_0".equals(tag)) {
            return new ConfirmationNotAvailableViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirmation_not_available_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMATIONVIEW: {
          if ("layout/confirmation_view_0".equals(tag)) {
            return new ConfirmationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirmation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDROPDOWNCHOICEITEM: {
          if ("layout/custom_dropdown_choice_item_0".equals(tag)) {
            return new CustomDropdownChoiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dropdown_choice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDROPDOWNCHOICESBOTTOMSHEET: {
          if ("layout/custom_dropdown_choices_bottomsheet_0".equals(tag)) {
            return new CustomDropdownChoicesBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dropdown_choices_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMMULTIDROPDOWNFIRSTCHOICESBOTTOMSHEET: {
          if ("layout/custom_multi_dropdown_first_choices_bottomsheet_0".equals(tag)) {
            return new CustomMultiDropdownFirstChoicesBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_multi_dropdown_first_choices_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMMULTIDROPDOWNSECONDCHOICESBOTTOMSHEET: {
          if ("layout/custom_multi_dropdown_second_choices_bottomsheet_0".equals(tag)) {
            return new CustomMultiDropdownSecondChoicesBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_multi_dropdown_second_choices_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFESSIONALCHOICEFRAGMENT: {
          if ("layout/professional_choice_fragment_0".equals(tag)) {
            return new ProfessionalChoiceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for professional_choice_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFESSIONALCHOICEITEM: {
          if ("layout/professional_choice_item_0".equals(tag)) {
            return new ProfessionalChoiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for professional_choice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFESSIONALCHOICESBOTTOMSHEET: {
          if ("layout/professional_choices_bottomsheet_0".equals(tag)) {
            return new ProfessionalChoicesBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for professional_choices_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFESSIONALCHOICESNOAVAILABILITIESVIEW: {
          if ("layout/professional_choices_no_availabilities_view_0".equals(tag)) {
            return new ProfessionalChoicesNoAvailabilitiesViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for professional_choices_no_availabilities_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFESSIONALCHOICESTECHNICALPROBLEMVIEW: {
          if ("layout/professional_choices_technical_problem_view_0".equals(tag)) {
            return new ProfessionalChoicesTechnicalProblemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for professional_choices_technical_problem_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SUMMARYFORMITEMPLACEHOLDER: {
          if ("layout/summary_form_item_placeholder_0".equals(tag)) {
            return new SummaryFormItemPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for summary_form_item_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_SUMMARYITEM: {
          if ("layout/summary_item_0".equals(tag)) {
            return new SummaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for summary_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUMMARYVIEW: {
          if ("layout/summary_view_0".equals(tag)) {
            return new SummaryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for summary_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACBEAUTYTECHNICALERROR: {
          if ("layout/transac_beauty_technical_error_0".equals(tag)) {
            return new TransacBeautyTechnicalErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transac_beauty_technical_error is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTECHNICALERRORVIEW: {
          if ("layout/transac_technical_error_view_0".equals(tag)) {
            return new TransacTechnicalErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transac_technical_error_view is invalid. Received: " + tag);
        }
        // transac_view is the last of the 27 layouts. A local number outside 1 to 27 cannot come
        // from the table, so the switch has no default and such a value would drop through to the
        // null return.
        case  LAYOUT_TRANSACVIEW: {
          if ("layout/transac_view_0".equals(tag)) {
            return new TransacViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transac_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP; null marks the layout as not
    // handled by this mapper.
    return null;
  }

  /**
   * Variant for a layout with several root views, whose tag is read from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view variant; 0 means the id belongs to no layout
    // of this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the presence of a tag on views[0] is checked. Whatever that tag
      // is, the method goes on to return null, since no case here builds a binding from an array
      // of views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here with null.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder, returning the R.layout id that a root tag string
   * belongs to. Example: layout/confirmation_view_0 gives R.layout.confirmation_view, while
   * confirmation_view_0 without the layout/ prefix is not a key and gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so null is caught here and given the same result, 0, as an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initialiser, so the string table is
    // built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, which is why the null test comes
    // before returning the value.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a property id from BR into its name; for example, 22 becomes summaryLoading.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, such as 30 or a negative number,
    // and that null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call and caches nothing here. The list holds two mappers: the
   * androidx base adapters mapper and the mapper of the presentation module.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priletro.presentation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is filled on first use of sKeys rather than when
   * DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds the same 30 pairs as the BR constants, ids 0 to 29. An id added to BR needs its name
     * added here too, or convertBrIdToString returns null for it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      sKeys.put(0, "_all");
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
      sKeys.put(14, "itemsVisible");
      sKeys.put(15, "leave_review_listener");
      sKeys.put(16, "listener");
      sKeys.put(17, "map");
      sKeys.put(18, "phoneNumberString");
      sKeys.put(19, "position");
      sKeys.put(20, "publication");
      sKeys.put(21, "see_click_listener");
      sKeys.put(22, "summaryLoading");
      sKeys.put(23, "title");
      sKeys.put(24, "titleContent");
      sKeys.put(25, "transactional_listener");
      sKeys.put(26, "update");
      sKeys.put(27, "versionInfo");
      sKeys.put(28, "viewModel");
      sKeys.put(29, "viewmodel");
    }
  }

  /**
   * Table from root tag string to R.layout id, built on first use and read only by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key is layout/ plus the layout name plus _0, the exact strings that getDataBinder
     * compares tags against, so the two must stay in step.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      sKeys.put("layout/booking_closest_date_item_0", com.priletro.transac.R.layout.booking_closest_date_item);
      sKeys.put("layout/booking_next_date_item_0", com.priletro.transac.R.layout.booking_next_date_item);
      sKeys.put("layout/calendar_choices_bottomsheet_0", com.priletro.transac.R.layout.calendar_choices_bottomsheet);
      sKeys.put("layout/calendar_day_item_0", com.priletro.transac.R.layout.calendar_day_item);
      sKeys.put("layout/calendar_day_item_selected_0", com.priletro.transac.R.layout.calendar_day_item_selected);
      sKeys.put("layout/calendar_error_view_0", com.priletro.transac.R.layout.calendar_error_view);
      sKeys.put("layout/calendar_hour_item_0", com.priletro.transac.R.layout.calendar_hour_item);
      sKeys.put("layout/calendar_month_item_0", com.priletro.transac.R.layout.calendar_month_item);
      sKeys.put("layout/calendar_month_item_selected_0", com.priletro.transac.R.layout.calendar_month_item_selected);
      sKeys.put("layout/calendar_month_loading_item_0", com.priletro.transac.R.layout.calendar_month_loading_item);
      sKeys.put("layout/confirmation_not_available_view_0", com.priletro.transac.R.layout.confirmation_not_available_view);
      sKeys.put("layout/confirmation_view_0", com.priletro.transac.R.layout.confirmation_view);
      sKeys.put("layout/custom_dropdown_choice_item_0", com.priletro.transac.R.layout.custom_dropdown_choice_item);
      sKeys.put("layout/custom_dropdown_choices_bottomsheet_0", com.priletro.transac.R.layout.custom_dropdown_choices_bottomsheet);
      sKeys.put("layout/custom_multi_dropdown_first_choices_bottomsheet_0", com.priletro.transac.R.layout.custom_multi_dropdown_first_choices_bottomsheet);
      sKeys.put("layout/custom_multi_dropdown_second_choices_bottomsheet_0", com.priletro.transac.R.layout.custom_multi_dropdown_second_choices_bottomsheet);
      sKeys.put("layout/professional_choice_fragment_0", com.priletro.transac.R.layout.professional_choice_fragment);
      sKeys.put("layout/professional_choice_item_0", com.priletro.transac.R.layout.professional_choice_item);
      sKeys.put("layout/professional_choices_bottomsheet_0", com.priletro.transac.R.layout.professional_choices_bottomsheet);
      sKeys.put("layout/professional_choices_no_availabilities_view_0", com.priletro.transac.R.layout.professional_choices_no_availabilities_view);
      sKeys.put("layout/professional_choices_technical_problem_view_0", com.priletro.transac.R.layout.professional_choices_technical_problem_view);
      sKeys.put("layout/summary_form_item_placeholder_0", com.priletro.transac.R.layout.summary_form_item_placeholder);
      sKeys.put("layout/summary_item_0", com.priletro.transac.R.layout.summary_item);
      sKeys.put("layout/summary_view_0", com.priletro.transac.R.layout.summary_view);
      sKeys.put("layout/transac_beauty_technical_error_0", com.priletro.transac.R.layout.transac_beauty_technical_error);
      sKeys.put("layout/transac_technical_error_view_0", com.priletro.transac.R.layout.transac_technical_error_view);
      // With this entry the map holds 27 tags, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/transac_view_0", com.priletro.transac.R.layout.transac_view);
    }
  }
}
