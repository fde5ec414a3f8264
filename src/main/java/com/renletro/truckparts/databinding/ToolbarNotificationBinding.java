/*
 * Inflates or wraps the toolbar_notification layout, whose root is a Toolbar holding one image
 * view for the user profile. Both inflate overloads route through bind, which finds
 * iv_user_profile first and then casts the root. Because of that cast, the root and the toolbar
 * field are the same object. A missing image view raises a NullPointerException carrying its
 * resource name.
 */
package com.renletro.truckparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.renletro.truckparts.R;

public final class ToolbarNotificationBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivUserProfile;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarNotificationBinding(@NonNull Toolbar rootView, @NonNull ImageView ivUserProfile,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivUserProfile = ivUserProfile;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params only; attachment happens in the next step when
    // requested, and a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.toolbar_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.iv_user_profile;
      ImageView ivUserProfile = rootView.findViewById(id);
      if (ivUserProfile == null) {
        break missingId;
      }

      // A null rootView never gets this far, because the findViewById call above would already
      // have thrown. A root that is not a Toolbar throws ClassCastException here.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarNotificationBinding((Toolbar) rootView, ivUserProfile, toolbar);
    }
    // Only iv_user_profile can be missing at this point, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
