/*
 * Resolves this module's eighteen layout resource ids and view tags to their binding classes, and
 * maps numeric binding-variable ids back to their names. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. The single-view getDataBinder switches on
 * that constant and builds the matching binding only when the root view's tag equals the expected
 * "layout/<name>_0" string. getLayoutId runs the other way, from a tag string to a layout resource
 * id, through InnerLayoutIdLookup. Every table is static and filled once in a static initialiser,
 * and no dependency mappers are reported.
 */
package com.priletro.user_account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletro.user_account.databinding.ActivationDialogBindingImpl;
import com.priletro.user_account.databinding.ActivityConnectionBindingImpl;
import com.priletro.user_account.databinding.AppointmentPastItemBindingImpl;
import com.priletro.user_account.databinding.AppointmentUpcomingItemBindingImpl;
import com.priletro.user_account.databinding.AppointmentsPartiallyEmptyViewBindingImpl;
import com.priletro.user_account.databinding.AppointmentsTechnicalErrorViewBindingImpl;
import com.priletro.user_account.databinding.ConnectionErrorViewBindingImpl;
import com.priletro.user_account.databinding.FragmentActivationBindingImpl;
import com.priletro.user_account.databinding.FragmentAppointmentsBindingImpl;
import com.priletro.user_account.databinding.FragmentAppointmentsEmptyViewBindingImpl;
import com.priletro.user_account.databinding.FragmentAppointmentsPastBindingImpl;
import com.priletro.user_account.databinding.FragmentAppointmentsUpcomingBindingImpl;
import com.priletro.user_account.databinding.FragmentConnectionKeycloakBindingImpl;
import com.priletro.user_account.databinding.FragmentDetailedAppointmentBindingImpl;
import com.priletro.user_account.databinding.FragmentIncompleteBindingImpl;
import com.priletro.user_account.databinding.FragmentPersonnalDataBindingImpl;
import com.priletro.user_account.databinding.PseudoProfileViewBindingImpl;
import com.priletro.user_account.databinding.UserAccountViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, since every lookup reads the static tables below, so one instance can
 * serve any number of calls. Adding a layout takes four edits: a new local constant, a put in the
 * static block, a switch case, and a tag entry in InnerLayoutIdLookup. Leaving one out makes that
 * layout resolve to null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 and must stay positive and distinct. getDataBinder treats
   * the 0 that SparseIntArray returns for a missing key as "not a layout of this module", so a
   * constant of 0 would never be reached.
   */
  private static final int LAYOUT_ACTIVATIONDIALOG = 1;

  private static final int LAYOUT_ACTIVITYCONNECTION = 2;

  private static final int LAYOUT_APPOINTMENTPASTITEM = 3;

  private static final int LAYOUT_APPOINTMENTUPCOMINGITEM = 4;

  private static final int LAYOUT_APPOINTMENTSPARTIALLYEMPTYVIEW = 5;

  private static final int LAYOUT_APPOINTMENTSTECHNICALERRORVIEW = 6;

  private static final int LAYOUT_CONNECTIONERRORVIEW = 7;

  private static final int LAYOUT_FRAGMENTACTIVATION = 8;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTS = 9;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTSEMPTYVIEW = 10;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTSPAST = 11;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTSUPCOMING = 12;

  private static final int LAYOUT_FRAGMENTCONNECTIONKEYCLOAK = 13;

  private static final int LAYOUT_FRAGMENTDETAILEDAPPOINTMENT = 14;

  private static final int LAYOUT_FRAGMENTINCOMPLETE = 15;

  private static final int LAYOUT_FRAGMENTPERSONNALDATA = 16;

  private static final int LAYOUT_PSEUDOPROFILEVIEW = 17;

  private static final int LAYOUT_USERACCOUNTVIEW = 18;

  /**
   * Translates the large, sparse R.layout resource ids into the dense constants 1 to 18 so the
   * switch can use them. It is sized for exactly its 18 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Example trace: R.layout.fragment_incomplete is stored against 15, so getDataBinder with that
    // layout id lands in the LAYOUT_FRAGMENTINCOMPLETE case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.user_account.R.layout.activation_dialog, LAYOUT_ACTIVATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.user_account.R.layout.activity_connection, LAYOUT_ACTIVITYCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.user_account.R.layout.appointment_past_item, LAYOUT_APPOINTMENTPASTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.user_account.R.layout.appointment_upcoming_item, LAYOUT_APPOINTMENTUPCOMINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.user_account.R.layout.appointments_partially_empty_view, LAYOUT_APPOINTMENTSPARTIALLYEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.user_account.R.layout.appointments_technical_error_view, LAYOUT_APPOINTMENTSTECHNICALERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.user_account.R.layout.connection_error_view, LAYOUT_CONNECTIONERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.user_account.R.layout.fragment_activation, LAYOUT_FRAGMENTACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.user_account.R.layout.fragment_appointments, LAYOUT_FRAGMENTAPPOINTMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.user_account.R.layout.fragment_appointments_empty_view, LAYOUT_FRAGMENTAPPOINTMENTSEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.user_account.R.layout.fragment_appointments_past, LAYOUT_FRAGMENTAPPOINTMENTSPAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.user_account.R.layout.fragment_appointments_upcoming, LAYOUT_FRAGMENTAPPOINTMENTSUPCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.user_account.R.layout.fragment_connection_keycloak, LAYOUT_FRAGMENTCONNECTIONKEYCLOAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.user_account.R.layout.fragment_detailed_appointment, LAYOUT_FRAGMENTDETAILEDAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.user_account.R.layout.fragment_incomplete, LAYOUT_FRAGMENTINCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.user_account.R.layout.fragment_personnal_data, LAYOUT_FRAGMENTPERSONNALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.user_account.R.layout.pseudo_profile_view, LAYOUT_PSEUDOPROFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletro.user_account.R.layout.user_account_view, LAYOUT_USERACCOUNTVIEW);
  }

  /**
   * Returns a new binding when layoutId belongs to this module and the view's tag matches, and
   * returns null when layoutId is unknown here. When the layout is known but the tag is missing or
   * different, it throws instead of returning.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get yields 0 for a layout id that was never put in the table, such as a layout from
    // elsewhere, and that 0 skips straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only from the view passed in, which must be the root carrying the layout
      // tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag on a known layout is a hard error rather than a miss, so the call stops here
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case puts the literal on the left of equals, so a tag that is not a String, or a
      // string for another layout, falls to the throw, and the received value is included in the
      // message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVATIONDIALOG: {
          // Example: a view tagged "layout/activation_dialog_0" under R.layout.activation_dialog
          // yields an ActivationDialogBindingImpl, while the same view tagged
          // "layout/activation_dialog_1" throws IllegalArgumentException.
          if ("layout/activation_dialog_0".equals(tag)) {
            return new ActivationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activation_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTION: {
          if ("layout/activity_connection_0".equals(tag)) {
            return new ActivityConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_APPOINTMENTPASTITEM: {
          if ("layout/appointment_past_item_0".equals(tag)) {
            return new AppointmentPastItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appointment_past_item is invalid. Received: " + tag);
        }
        case  LAYOUT_APPOINTMENTUPCOMINGITEM: {
          if ("layout/appointment_upcoming_item_0".equals(tag)) {
            return new AppointmentUpcomingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appointment_upcoming_item is invalid. Received: " + tag);
        }
        case  LAYOUT_APPOINTMENTSPARTIALLYEMPTYVIEW: {
          if ("layout/appointments_partially_empty_view_0".equals(tag)) {
            return new AppointmentsPartiallyEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appointments_partially_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_APPOINTMENTSTECHNICALERRORVIEW: {
          if ("layout/appointments_technical_error_view_0".equals(tag)) {
            return new AppointmentsTechnicalErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appointments_technical_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONNECTIONERRORVIEW: {
          if ("layout/connection_error_view_0".equals(tag)) {
            return new ConnectionErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for connection_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVATION: {
          if ("layout/fragment_activation_0".equals(tag)) {
            return new FragmentActivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPOINTMENTS: {
          if ("layout/fragment_appointments_0".equals(tag)) {
            return new FragmentAppointmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPOINTMENTSEMPTYVIEW: {
          if ("layout/fragment_appointments_empty_view_0".equals(tag)) {
            return new FragmentAppointmentsEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointments_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPOINTMENTSPAST: {
          if ("layout/fragment_appointments_past_0".equals(tag)) {
            return new FragmentAppointmentsPastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointments_past is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPOINTMENTSUPCOMING: {
          if ("layout/fragment_appointments_upcoming_0".equals(tag)) {
            return new FragmentAppointmentsUpcomingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointments_upcoming is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTIONKEYCLOAK: {
          if ("layout/fragment_connection_keycloak_0".equals(tag)) {
            return new FragmentConnectionKeycloakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connection_keycloak is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILEDAPPOINTMENT: {
          if ("layout/fragment_detailed_appointment_0".equals(tag)) {
            return new FragmentDetailedAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detailed_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCOMPLETE: {
          if ("layout/fragment_incomplete_0".equals(tag)) {
            return new FragmentIncompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_incomplete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONNALDATA: {
          if ("layout/fragment_personnal_data_0".equals(tag)) {
            return new FragmentPersonnalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personnal_data is invalid. Received: " + tag);
        }
        case  LAYOUT_PSEUDOPROFILEVIEW: {
          if ("layout/pseudo_profile_view_0".equals(tag)) {
            return new PseudoProfileViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pseudo_profile_view is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACCOUNTVIEW: {
          if ("layout/user_account_view_0".equals(tag)) {
            return new UserAccountViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_account_view is invalid. Received: " + tag);
        }
      }
    }
    // Only layout ids outside this module reach this line, because every case either returns or
    // throws and the cases cover all 18 constants.
    return null;
  }

  /**
   * For a known layout this multi-view variant still demands a tag on the first view. No case
   * builds a binding from several roots, though, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, which avoids an index or null-pointer
    // failure.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag to its layout resource id. For example, "layout/fragment_incomplete_0" gives
   * R.layout.fragment_incomplete, which INTERNAL_LAYOUT_ID_LOOKUP then maps to 15.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unregistered tag both give 0, the value that stands for "no layout"
    // throughout this class.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers InnerLayoutIdLookup's static initialiser, so the tag table is
    // built only once a tag lookup is actually made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, because returning tmpVal as an int for a missing
    // tag would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name registered for localId, or null for an id with no entry, such as 14
   * or 22. The first call also triggers InnerBrLookup's initialiser.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * An empty list means no other mappers are chained behind this one, so only the layouts and ids
   * listed in this class are resolved through it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Holds the table from binding-variable id to name. Being a nested holder, it is filled only
   * when convertBrIdToString first touches it, and its capacity of 31 matches its 31 entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // The ids skip 14 and 22 and include several values far outside the 0 to 29 run, so the
      // table must be queried by key and never indexed as an array.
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
      sKeys.put(8257536, "email");
      sKeys.put(11, "gas_station_listener");
      sKeys.put(12, "isEmpty");
      sKeys.put(13, "item");
      sKeys.put(15, "leave_review_listener");
      sKeys.put(16, "listener");
      sKeys.put(17, "map");
      sKeys.put(8257537, "message");
      sKeys.put(18, "phoneNumberString");
      sKeys.put(19, "position");
      sKeys.put(20, "publication");
      sKeys.put(21, "see_click_listener");
      sKeys.put(23, "title");
      sKeys.put(24, "titleContent");
      sKeys.put(25, "transactional_listener");
      sKeys.put(26, "update");
      sKeys.put(27, "versionInfo");
      sKeys.put(28, "viewModel");
      sKeys.put(8257538, "viewPagerAdapter");
      sKeys.put(29, "viewmodel");
    }
  }

  /**
   * Maps tag strings to resource ids and is used only by getLayoutId. Each key must be identical
   * to the literal that the matching getDataBinder case compares against. Otherwise a tag resolves
   * here and then fails the check there, or the other way round.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Example: "layout/activation_dialog_0" maps to R.layout.activation_dialog, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 1, leading back to LAYOUT_ACTIVATIONDIALOG.
      sKeys.put("layout/activation_dialog_0", com.priletro.user_account.R.layout.activation_dialog);
      sKeys.put("layout/activity_connection_0", com.priletro.user_account.R.layout.activity_connection);
      sKeys.put("layout/appointment_past_item_0", com.priletro.user_account.R.layout.appointment_past_item);
      sKeys.put("layout/appointment_upcoming_item_0", com.priletro.user_account.R.layout.appointment_upcoming_item);
      sKeys.put("layout/appointments_partially_empty_view_0", com.priletro.user_account.R.layout.appointments_partially_empty_view);
      sKeys.put("layout/appointments_technical_error_view_0", com.priletro.user_account.R.layout.appointments_technical_error_view);
      sKeys.put("layout/connection_error_view_0", com.priletro.user_account.R.layout.connection_error_view);
      sKeys.put("layout/fragment_activation_0", com.priletro.user_account.R.layout.fragment_activation);
      sKeys.put("layout/fragment_appointments_0", com.priletro.user_account.R.layout.fragment_appointments);
      sKeys.put("layout/fragment_appointments_empty_view_0", com.priletro.user_account.R.layout.fragment_appointments_empty_view);
      sKeys.put("layout/fragment_appointments_past_0", com.priletro.user_account.R.layout.fragment_appointments_past);
      sKeys.put("layout/fragment_appointments_upcoming_0", com.priletro.user_account.R.layout.fragment_appointments_upcoming);
      sKeys.put("layout/fragment_connection_keycloak_0", com.priletro.user_account.R.layout.fragment_connection_keycloak);
      sKeys.put("layout/fragment_detailed_appointment_0", com.priletro.user_account.R.layout.fragment_detailed_appointment);
      sKeys.put("layout/fragment_incomplete_0", com.priletro.user_account.R.layout.fragment_incomplete);
      sKeys.put("layout/fragment_personnal_data_0", com.priletro.user_account.R.layout.fragment_personnal_data);
      sKeys.put("layout/pseudo_profile_view_0", com.priletro.user_account.R.layout.pseudo_profile_view);
      sKeys.put("layout/user_account_view_0", com.priletro.user_account.R.layout.user_account_view);
    }
  }
}
