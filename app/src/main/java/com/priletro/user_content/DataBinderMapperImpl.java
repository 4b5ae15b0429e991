/*
 * Maps this module's data-binding layouts to their binding classes and back. A layout resource id
 * is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local index from 1 to 22, and
 * getDataBinder then switches on that index, checks the root view's tag against the one string
 * that layout accepts and builds the matching binding. getLayoutId runs the other way, from a tag
 * string to the resource id, and convertBrIdToString turns the numeric ids of BR back into their
 * names. Two nested holder classes keep those reverse tables, and no dependent mappers are
 * declared.
 */
package com.priletro.user_content;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletro.user_content.databinding.ContribMemoryErrorViewBindingImpl;
import com.priletro.user_content.databinding.ContributiveConfirmationBindingImpl;
import com.priletro.user_content.databinding.CreateReviewViewBindingImpl;
import com.priletro.user_content.databinding.EditPictureDialogBindingImpl;
import com.priletro.user_content.databinding.ExpandableReviewItemBindingImpl;
import com.priletro.user_content.databinding.FormPictureDialogBindingImpl;
import com.priletro.user_content.databinding.MultiPictureSelectedBindingImpl;
import com.priletro.user_content.databinding.PersonnalDataReviewBindingImpl;
import com.priletro.user_content.databinding.PictureAddEmptyItemBindingImpl;
import com.priletro.user_content.databinding.PictureAddItemBindingImpl;
import com.priletro.user_content.databinding.PictureDescriptionItemBindingImpl;
import com.priletro.user_content.databinding.PictureEmptyBindingImpl;
import com.priletro.user_content.databinding.PictureItemBindingImpl;
import com.priletro.user_content.databinding.ProgressDialogBindingImpl;
import com.priletro.user_content.databinding.ReportAbuseSnackBindingImpl;
import com.priletro.user_content.databinding.ReviewsViewBindingImpl;
import com.priletro.user_content.databinding.RightReplyItemBindingImpl;
import com.priletro.user_content.databinding.SelectPickerDialogBindingImpl;
import com.priletro.user_content.databinding.SendPictureViewBindingImpl;
import com.priletro.user_content.databinding.SortListItemBindingImpl;
import com.priletro.user_content.databinding.SpecificRatingItemBindingImpl;
import com.priletro.user_content.databinding.UserContentViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices, one per layout, numbered densely from 1; 0 is kept free because it is what the
   * lookup returns for a resource id it does not hold, so none of these may be set to 0.
   */
  private static final int LAYOUT_CONTRIBMEMORYERRORVIEW = 1;

  private static final int LAYOUT_CONTRIBUTIVECONFIRMATION = 2;

  private static final int LAYOUT_CREATEREVIEWVIEW = 3;

  private static final int LAYOUT_EDITPICTUREDIALOG = 4;

  private static final int LAYOUT_EXPANDABLEREVIEWITEM = 5;

  private static final int LAYOUT_FORMPICTUREDIALOG = 6;

  private static final int LAYOUT_MULTIPICTURESELECTED = 7;

  private static final int LAYOUT_PERSONNALDATAREVIEW = 8;

  private static final int LAYOUT_PICTUREADDEMPTYITEM = 9;

  private static final int LAYOUT_PICTUREADDITEM = 10;

  private static final int LAYOUT_PICTUREDESCRIPTIONITEM = 11;

  private static final int LAYOUT_PICTUREEMPTY = 12;

  private static final int LAYOUT_PICTUREITEM = 13;

  private static final int LAYOUT_PROGRESSDIALOG = 14;

  private static final int LAYOUT_REPORTABUSESNACK = 15;

  private static final int LAYOUT_REVIEWSVIEW = 16;

  private static final int LAYOUT_RIGHTREPLYITEM = 17;

  private static final int LAYOUT_SELECTPICKERDIALOG = 18;

  private static final int LAYOUT_SENDPICTUREVIEW = 19;

  private static final int LAYOUT_SORTLISTITEM = 20;

  private static final int LAYOUT_SPECIFICRATINGITEM = 21;

  private static final int LAYOUT_USERCONTENTVIEW = 22;

  /**
   * Resource id to local index, sized for the 22 layouts put into it by the static block below; it
   * is filled once at class load and only read afterward.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each layout resource id is paired with its own local index; a layout left out here would
    // make getDataBinder return null for it even though a case exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contrib_memory_error_view, LAYOUT_CONTRIBMEMORYERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contributive_confirmation, LAYOUT_CONTRIBUTIVECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_review_view, LAYOUT_CREATEREVIEWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_picture_dialog, LAYOUT_EDITPICTUREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expandable_review_item, LAYOUT_EXPANDABLEREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_picture_dialog, LAYOUT_FORMPICTUREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_picture_selected, LAYOUT_MULTIPICTURESELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personnal_data_review, LAYOUT_PERSONNALDATAREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_add_empty_item, LAYOUT_PICTUREADDEMPTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_add_item, LAYOUT_PICTUREADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_description_item, LAYOUT_PICTUREDESCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_empty, LAYOUT_PICTUREEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_item, LAYOUT_PICTUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_dialog, LAYOUT_PROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_abuse_snack, LAYOUT_REPORTABUSESNACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reviews_view, LAYOUT_REVIEWSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.right_reply_item, LAYOUT_RIGHTREPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_picker_dialog, LAYOUT_SELECTPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_picture_view, LAYOUT_SENDPICTUREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sort_list_item, LAYOUT_SORTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.specific_rating_item, LAYOUT_SPECIFICRATINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_content_view, LAYOUT_USERCONTENTVIEW);
  }

  /**
   * Builds the binding for a single root view in three steps: resource id to local index, tag
   * check, then construction. Unknown layout ids give null, while a known id whose view has a
   * missing or mismatched tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a key it lacks, so a resource id not registered in this
    // module maps to 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must already be set on the root view; a null tag is reported with a plain
      // RuntimeException before any layout-specific check runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 22 has a case, so once the lookup succeeds the switch either returns
      // a binding or throws; no case falls through to the return below.
      switch(localizedLayoutId) {
        case  LAYOUT_CONTRIBMEMORYERRORVIEW: {
          // Only the exact string with the _0 suffix is accepted; for example a view from
          // contrib_memory_error_view tagged layout/contrib_memory_error_view_0 yields a
          // ContribMemoryErrorViewBindingImpl, while any other tag, even another layout's valid
          // one, reaches the throw below.
          if("layout/contrib_memory_error_view_0".equals(tag)) {
            return new ContribMemoryErrorViewBindingImpl(component, view);
          }
          // The message carries the received tag so a mismatch between the requested layout id and
          // the inflated view can be traced.
          throw new IllegalArgumentException("The tag for contrib_memory_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTRIBUTIVECONFIRMATION: {
          if("layout/contributive_confirmation_0".equals(tag)) {
            return new ContributiveConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contributive_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEREVIEWVIEW: {
          if("layout/create_review_view_0".equals(tag)) {
            return new CreateReviewViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_review_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITPICTUREDIALOG: {
          if("layout/edit_picture_dialog_0".equals(tag)) {
            return new EditPictureDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_picture_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPANDABLEREVIEWITEM: {
          if("layout/expandable_review_item_0".equals(tag)) {
            return new ExpandableReviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expandable_review_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMPICTUREDIALOG: {
          if("layout/form_picture_dialog_0".equals(tag)) {
            return new FormPictureDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_picture_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIPICTURESELECTED: {
          if("layout/multi_picture_selected_0".equals(tag)) {
            return new MultiPictureSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_picture_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONNALDATAREVIEW: {
          if("layout/personnal_data_review_0".equals(tag)) {
            return new PersonnalDataReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personnal_data_review is invalid. Received: " + tag);
        }
        case  LAYOUT_PICTUREADDEMPTYITEM: {
          if("layout/picture_add_empty_item_0".equals(tag)) {
            return new PictureAddEmptyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for picture_add_empty_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PICTUREADDITEM: {
          if("layout/picture_add_item_0".equals(tag)) {
            return new PictureAddItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for picture_add_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PICTUREDESCRIPTIONITEM: {
          if("layout/picture_description_item_0".equals(tag)) {
            return new PictureDescriptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for picture_description_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PICTUREEMPTY: {
          if("layout/picture_empty_0".equals(tag)) {
            return new PictureEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for picture_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_PICTUREITEM: {
          if("layout/picture_item_0".equals(tag)) {
            return new PictureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for picture_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSDIALOG: {
          if("layout/progress_dialog_0".equals(tag)) {
            return new ProgressDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTABUSESNACK: {
          if("layout/report_abuse_snack_0".equals(tag)) {
            return new ReportAbuseSnackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_abuse_snack is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWSVIEW: {
          if("layout/reviews_view_0".equals(tag)) {
            return new ReviewsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reviews_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RIGHTREPLYITEM: {
          if("layout/right_reply_item_0".equals(tag)) {
            return new RightReplyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for right_reply_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTPICKERDIALOG: {
          if("layout/select_picker_dialog_0".equals(tag)) {
            return new SelectPickerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_picker_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDPICTUREVIEW: {
          if("layout/send_picture_view_0".equals(tag)) {
            return new SendPictureViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_picture_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SORTLISTITEM: {
          if("layout/sort_list_item_0".equals(tag)) {
            return new SortListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sort_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIFICRATINGITEM: {
          if("layout/specific_rating_item_0".equals(tag)) {
            return new SpecificRatingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for specific_rating_item is invalid. Received: " + tag);
        }
        // Last of the 22 cases; adding a layout needs a new constant, a put in
        // INTERNAL_LAYOUT_ID_LOOKUP, an entry in InnerLayoutIdLookup and a case here, or the
        // layout either returns null or fails its tag lookup.
        case  LAYOUT_USERCONTENTVIEW: {
          if("layout/user_content_view_0".equals(tag)) {
            return new UserContentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_content_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known
    // index either returns or throws above.
    return null;
  }

  /**
   * Overload for a layout whose root yields several views. A null or empty array returns null; for
   * a known layout it only checks that the first view carries a tag, throwing if not, and then
   * returns null in every case, so no binding is built through this path for any layout of this
   * module.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // A layout id unknown here maps to 0 and the method returns null without looking at the views,
    // as in the single-view overload.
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
   * Reverse lookup from a view tag to its layout resource id: for example layout/picture_item_0
   * gives R.layout.picture_item, while null, an unlisted string or a tag of another module gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map lives in a nested holder class, so by Java class initialization rules its table is
    // built only on the first call that reaches it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so the missing-key case is turned into 0 before
    // returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a BR id, for example 13 gives item; SparseArray.get yields null for an
   * absent key, so 14, 22 or any other number without an entry comes back as null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * No other mapper is listed, so lookups for layouts outside this module are not forwarded from
   * here; a fresh empty list is created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Mirror of the constants in BR, id to field name, sized for the 30 entries below; a field added
   * to BR without an entry here makes convertBrIdToString return null for it.
   */
  private static class InnerBrLookup {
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
      sKeys.put(15, "leave_review_listener");
      sKeys.put(16, "listener");
      sKeys.put(17, "map");
      sKeys.put(18, "phoneNumberString");
      sKeys.put(19, "position");
      sKeys.put(20, "publication");
      // Insertion order does not matter here: SparseArray keeps its keys sorted, so the large ids
      // end up after 29 when looked up.
      sKeys.put(8192000, "reply");
      sKeys.put(21, "see_click_listener");
      sKeys.put(8192001, "show");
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
   * Inverse of the tag checks in getDataBinder: each accepted tag string maps to its layout
   * resource id, 22 entries in all.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/contrib_memory_error_view_0", com.priletro.user_content.R.layout.contrib_memory_error_view);
      sKeys.put("layout/contributive_confirmation_0", com.priletro.user_content.R.layout.contributive_confirmation);
      sKeys.put("layout/create_review_view_0", com.priletro.user_content.R.layout.create_review_view);
      sKeys.put("layout/edit_picture_dialog_0", com.priletro.user_content.R.layout.edit_picture_dialog);
      sKeys.put("layout/expandable_review_item_0", com.priletro.user_content.R.layout.expandable_review_item);
      sKeys.put("layout/form_picture_dialog_0", com.priletro.user_content.R.layout.form_picture_dialog);
      sKeys.put("layout/multi_picture_selected_0", com.priletro.user_content.R.layout.multi_picture_selected);
      sKeys.put("layout/personnal_data_review_0", com.priletro.user_content.R.layout.personnal_data_review);
      sKeys.put("layout/picture_add_empty_item_0", com.priletro.user_content.R.layout.picture_add_empty_item);
      sKeys.put("layout/picture_add_item_0", com.priletro.user_content.R.layout.picture_add_item);
      sKeys.put("layout/picture_description_item_0", com.priletro.user_content.R.layout.picture_description_item);
      sKeys.put("layout/picture_empty_0", com.priletro.user_content.R.layout.picture_empty);
      sKeys.put("layout/picture_item_0", com.priletro.user_content.R.layout.picture_item);
      sKeys.put("layout/progress_dialog_0", com.priletro.user_content.R.layout.progress_dialog);
      sKeys.put("layout/report_abuse_snack_0", com.priletro.user_content.R.layout.report_abuse_snack);
      sKeys.put("layout/reviews_view_0", com.priletro.user_content.R.layout.reviews_view);
      sKeys.put("layout/right_reply_item_0", com.priletro.user_content.R.layout.right_reply_item);
      sKeys.put("layout/select_picker_dialog_0", com.priletro.user_content.R.layout.select_picker_dialog);
      sKeys.put("layout/send_picture_view_0", com.priletro.user_content.R.layout.send_picture_view);
      sKeys.put("layout/sort_list_item_0", com.priletro.user_content.R.layout.sort_list_item);
      sKeys.put("layout/specific_rating_item_0", com.priletro.user_content.R.layout.specific_rating_item);
      sKeys.put("layout/user_content_view_0", com.priletro.user_content.R.layout.user_content_view);
    }
  }
}
