/*
 * Gives typed access to the views of the profile_fragment layout under a ConstraintLayout root:
 * three included sub-layouts held as their own binding objects, two circular image views and seven
 * text views. Callers either inflate the layout through one of the inflate overloads or hand an
 * already inflated root to bind. Both routes end in bind, which looks up every view by id and
 * throws on the first one absent. The private constructor only stores what bind found, so each
 * field is set once and is never null afterwards.
 */
package com.renletro.truckparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.renletro.truckparts.R;

public final class ProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutInterruptBinding inclNoInternet;

  @NonNull
  public final ProgressLayoutBinding inclProgress;

  @NonNull
  public final ToolbarProfileBinding inclToolbar;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final CircularImageView ivCamera;

  @NonNull
  public final TextView tvLabelPhoneNumber;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvLoyalty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOurContacts;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvVersion;

  private ProfileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutInterruptBinding inclNoInternet, @NonNull ProgressLayoutBinding inclProgress,
      @NonNull ToolbarProfileBinding inclToolbar, @NonNull CircularImageView ivAvatar,
      @NonNull CircularImageView ivCamera, @NonNull TextView tvLabelPhoneNumber,
      @NonNull TextView tvLogout, @NonNull TextView tvLoyalty, @NonNull TextView tvName,
      @NonNull TextView tvOurContacts, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.inclNoInternet = inclNoInternet;
    this.inclProgress = inclProgress;
    this.inclToolbar = inclToolbar;
    this.ivAvatar = ivAvatar;
    this.ivCamera = ivCamera;
    this.tvLabelPhoneNumber = tvLabelPhoneNumber;
    this.tvLogout = tvLogout;
    this.tvLoyalty = tvLoyalty;
    this.tvName = tvName;
    this.tvOurContacts = tvOurContacts;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the
    // returned root is the inflated layout rather than the parent; attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Lookups run in a fixed order, so when several views are missing, the first one in this
    // sequence is the one reported.
    missingId: {
      id = R.id.incl_no_internet;
      View inclNoInternet = rootView.findViewById(id);
      if (inclNoInternet == null) {
        break missingId;
      }
      // The included view is handed to its own binding, whose bind checks the include's contents;
      // a failure there is thrown from this call, not from the error below.
      LayoutInterruptBinding binding_inclNoInternet = LayoutInterruptBinding.bind(inclNoInternet);

      id = R.id.incl_progress;
      View inclProgress = rootView.findViewById(id);
      if (inclProgress == null) {
        break missingId;
      }
      // ProgressLayoutBinding.bind casts the included view to ConstraintLayout, so an
      // incl_progress view of any other type throws ClassCastException here.
      ProgressLayoutBinding binding_inclProgress = ProgressLayoutBinding.bind(inclProgress);

      id = R.id.incl_toolbar;
      View inclToolbar = rootView.findViewById(id);
      if (inclToolbar == null) {
        break missingId;
      }
      ToolbarProfileBinding binding_inclToolbar = ToolbarProfileBinding.bind(inclToolbar);

      id = R.id.iv_avatar;
      CircularImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      CircularImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.tv_label_phone_number;
      TextView tvLabelPhoneNumber = rootView.findViewById(id);
      if (tvLabelPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_loyalty;
      TextView tvLoyalty = rootView.findViewById(id);
      if (tvLoyalty == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ourContacts;
      TextView tvOurContacts = rootView.findViewById(id);
      if (tvOurContacts == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed; a root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new ProfileFragmentBinding((ConstraintLayout) rootView, binding_inclNoInternet,
          binding_inclProgress, binding_inclToolbar, ivAvatar, ivCamera, tvLabelPhoneNumber,
          tvLogout, tvLoyalty, tvName, tvOurContacts, tvPhoneNumber, tvVersion);
    }
    // getResourceName turns the last assigned id into package:type/entry form; a missing
    // tv_version, for example, gives "com.renletro.truckparts:id/tv_version" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
