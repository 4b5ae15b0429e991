/*
 * Holds typed references to the nine child views of the smooch_fragment_conversation layout, whose
 * root is a FrameLayout: message list, input row and text, menu and send buttons, server banner
 * and a frame container. inflate inflates detached, optionally adds the root to parent, and passes
 * it to bind. bind looks up each required child by id in a fixed order and builds the binding only
 * when all are found. If any is missing, it throws a NullPointerException naming the first missing
 * id's resource, so a layout that drops one of these views fails at bind time.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.presentation.R;

import io.smooch.ui.widget.BackEventEditText;

public final class SmoochFragmentConversationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton SmoochBtnMenu;

  @NonNull
  public final ImageButton SmoochBtnSend;

  /**
   * Typed as plain View, so these two ids accept any view class.
   */
  @NonNull
  public final View SmoochBtnSendHollow;

  @NonNull
  public final View SmoochBtnSendHollowBorder;

  @NonNull
  public final RelativeLayout SmoochConversationInputLayout;

  @NonNull
  public final BackEventEditText SmoochInputText;

  @NonNull
  public final TextView SmoochServerBanner;

  /**
   * Named scrollView but held as a RecyclerView; the lookup result is assigned to this type.
   */
  @NonNull
  public final RecyclerView scrollView;

  @NonNull
  public final FrameLayout webviewFragmentContainer;

  private SmoochFragmentConversationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton SmoochBtnMenu, @NonNull ImageButton SmoochBtnSend,
      @NonNull View SmoochBtnSendHollow, @NonNull View SmoochBtnSendHollowBorder,
      @NonNull RelativeLayout SmoochConversationInputLayout,
      @NonNull BackEventEditText SmoochInputText, @NonNull TextView SmoochServerBanner,
      @NonNull RecyclerView scrollView, @NonNull FrameLayout webviewFragmentContainer) {
    this.rootView = rootView;
    this.SmoochBtnMenu = SmoochBtnMenu;
    this.SmoochBtnSend = SmoochBtnSend;
    this.SmoochBtnSendHollow = SmoochBtnSendHollow;
    this.SmoochBtnSendHollowBorder = SmoochBtnSendHollowBorder;
    this.SmoochConversationInputLayout = SmoochConversationInputLayout;
    this.SmoochInputText = SmoochInputText;
    this.SmoochServerBanner = SmoochServerBanner;
    this.scrollView = scrollView;
    this.webviewFragmentContainer = webviewFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmoochFragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmoochFragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the inflated view; parent still supplies its layout
    // params.
    View root = inflater.inflate(R.layout.smooch_fragment_conversation, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmoochFragmentConversationBinding bind(@NonNull View rootView) {
    // the first missing child stops the search; its id is reported below
    int id;
    // Each step stores its id before searching, so after a break id holds the one that failed.
    // Example: if Smooch_btnSend is absent, the menu lookup succeeds, id becomes
    // R.id.Smooch_btnSend, and the block exits there.
    missingId: {
      id = R.id.Smooch_btnMenu;
      // findChildViewById searches only the descendants of rootView, never rootView itself.
      ImageButton SmoochBtnMenu = ViewBindings.findChildViewById(rootView, id);
      if (SmoochBtnMenu == null) {
        break missingId;
      }

      id = R.id.Smooch_btnSend;
      ImageButton SmoochBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (SmoochBtnSend == null) {
        break missingId;
      }

      id = R.id.Smooch_btnSendHollow;
      View SmoochBtnSendHollow = ViewBindings.findChildViewById(rootView, id);
      if (SmoochBtnSendHollow == null) {
        break missingId;
      }

      id = R.id.Smooch_btnSendHollowBorder;
      View SmoochBtnSendHollowBorder = ViewBindings.findChildViewById(rootView, id);
      if (SmoochBtnSendHollowBorder == null) {
        break missingId;
      }

      id = R.id.Smooch_conversation_input_layout;
      RelativeLayout SmoochConversationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (SmoochConversationInputLayout == null) {
        break missingId;
      }

      id = R.id.Smooch_inputText;
      BackEventEditText SmoochInputText = ViewBindings.findChildViewById(rootView, id);
      if (SmoochInputText == null) {
        break missingId;
      }

      id = R.id.Smooch_serverBanner;
      TextView SmoochServerBanner = ViewBindings.findChildViewById(rootView, id);
      if (SmoochServerBanner == null) {
        break missingId;
      }

      id = R.id.scrollView;
      RecyclerView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.webview_fragment_container;
      FrameLayout webviewFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewFragmentContainer == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a FrameLayout throws ClassCastException
      // after every child was found.
      return new SmoochFragmentConversationBinding((FrameLayout) rootView, SmoochBtnMenu,
          SmoochBtnSend, SmoochBtnSendHollow, SmoochBtnSendHollowBorder,
          SmoochConversationInputLayout, SmoochInputText, SmoochServerBanner, scrollView,
          webviewFragmentContainer);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
