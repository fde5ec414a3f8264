/*
 * Gives typed access to the views of the profile_setting_fragment layout under a NestedScrollView
 * root: one checkbox, three included sub-layouts kept as their own binding objects, and fourteen
 * text views. Both inflate overloads end in bind, which resolves every field by id in a fixed
 * order before the private constructor stores them. A missing view stops binding with an
 * exception, so a built instance never has a null field. The fields are final and public, and
 * getRoot returns the scroll view that bind was given.
 */
package com.renletro.truckparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renletro.truckparts.R;

public final class ProfileSettingFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox cbAccept;

  @NonNull
  public final LayoutInterruptBinding inclNoInternet;

  @NonNull
  public final ProgressLayoutBinding inclProgress;

  /**
   * Bound through ToolbarBinding, unlike the profile screen's ToolbarProfileBinding, so the
   * incl_toolbar view here must satisfy that binding's own checks.
   */
  @NonNull
  public final ToolbarBinding inclToolbar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLabelBirthday;

  @NonNull
  public final TextView tvLabelCity;

  @NonNull
  public final TextView tvLabelFirstName;

  @NonNull
  public final TextView tvLabelGender;

  @NonNull
  public final TextView tvLabelLastName;

  @NonNull
  public final TextView tvLabelPhoneNumber;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvTitleProfileSettings;

  private ProfileSettingFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox cbAccept, @NonNull LayoutInterruptBinding inclNoInternet,
      @NonNull ProgressLayoutBinding inclProgress, @NonNull ToolbarBinding inclToolbar,
      @NonNull TextView tvBirthday, @NonNull TextView tvCity, @NonNull TextView tvFirstName,
      @NonNull TextView tvGender, @NonNull TextView tvLabelBirthday,
      @NonNull TextView tvLabelCity, @NonNull TextView tvLabelFirstName,
      @NonNull TextView tvLabelGender, @NonNull TextView tvLabelLastName,
      @NonNull TextView tvLabelPhoneNumber, @NonNull TextView tvLastName,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvRules,
      @NonNull TextView tvTitleProfileSettings) {
    this.rootView = rootView;
    this.cbAccept = cbAccept;
    this.inclNoInternet = inclNoInternet;
    this.inclProgress = inclProgress;
    this.inclToolbar = inclToolbar;
    this.tvBirthday = tvBirthday;
    this.tvCity = tvCity;
    this.tvFirstName = tvFirstName;
    this.tvGender = tvGender;
    this.tvLabelBirthday = tvLabelBirthday;
    this.tvLabelCity = tvLabelCity;
    this.tvLabelFirstName = tvLabelFirstName;
    this.tvLabelGender = tvLabelGender;
    this.tvLabelLastName = tvLabelLastName;
    this.tvLabelPhoneNumber = tvLabelPhoneNumber;
    this.tvLastName = tvLastName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRules = tvRules;
    this.tvTitleProfileSettings = tvTitleProfileSettings;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only shapes layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.profile_setting_fragment, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSettingFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Checks run top to bottom, starting with cb_accept; if several views are missing, only the
    // first one in this order is named in the exception.
    missingId: {
      id = R.id.cb_accept;
      // findViewById searches rootView and its descendants, so the checkbox may sit at any depth;
      // if the id occurs more than once, whichever match findViewById returns first is used.
      CheckBox cbAccept = rootView.findViewById(id);
      if (cbAccept == null) {
        break missingId;
      }

      id = R.id.incl_no_internet;
      View inclNoInternet = rootView.findViewById(id);
      if (inclNoInternet == null) {
        break missingId;
      }
      // The include is bound right away, so any view missing inside it is reported by
      // LayoutInterruptBinding.bind before the later ids here are checked.
      LayoutInterruptBinding binding_inclNoInternet = LayoutInterruptBinding.bind(inclNoInternet);

      id = R.id.incl_progress;
      View inclProgress = rootView.findViewById(id);
      if (inclProgress == null) {
        break missingId;
      }
      // ProgressLayoutBinding.bind casts the include to ConstraintLayout; an incl_progress view of
      // another type throws ClassCastException here.
      ProgressLayoutBinding binding_inclProgress = ProgressLayoutBinding.bind(inclProgress);

      id = R.id.incl_toolbar;
      View inclToolbar = rootView.findViewById(id);
      if (inclToolbar == null) {
        break missingId;
      }
      // Any check inside ToolbarBinding.bind runs here, before the text views below are looked up.
      ToolbarBinding binding_inclToolbar = ToolbarBinding.bind(inclToolbar);

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      TextView tvFirstName = rootView.findViewById(id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_label_birthday;
      TextView tvLabelBirthday = rootView.findViewById(id);
      if (tvLabelBirthday == null) {
        break missingId;
      }

      id = R.id.tv_label_city;
      TextView tvLabelCity = rootView.findViewById(id);
      if (tvLabelCity == null) {
        break missingId;
      }

      id = R.id.tv_label_first_name;
      TextView tvLabelFirstName = rootView.findViewById(id);
      if (tvLabelFirstName == null) {
        break missingId;
      }

      id = R.id.tv_label_gender;
      TextView tvLabelGender = rootView.findViewById(id);
      if (tvLabelGender == null) {
        break missingId;
      }

      id = R.id.tv_label_last_name;
      TextView tvLabelLastName = rootView.findViewById(id);
      if (tvLabelLastName == null) {
        break missingId;
      }

      id = R.id.tv_label_phone_number;
      TextView tvLabelPhoneNumber = rootView.findViewById(id);
      if (tvLabelPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_last_name;
      TextView tvLastName = rootView.findViewById(id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = rootView.findViewById(id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_title_profile_settings;
      TextView tvTitleProfileSettings = rootView.findViewById(id);
      if (tvTitleProfileSettings == null) {
        break missingId;
      }

      // The root is cast only after all fourteen text views and the includes were found; a root
      // that is not a NestedScrollView throws ClassCastException here.
      return new ProfileSettingFragmentBinding((NestedScrollView) rootView, cbAccept,
          binding_inclNoInternet, binding_inclProgress, binding_inclToolbar, tvBirthday, tvCity,
          tvFirstName, tvGender, tvLabelBirthday, tvLabelCity, tvLabelFirstName, tvLabelGender,
          tvLabelLastName, tvLabelPhoneNumber, tvLastName, tvPhoneNumber, tvRules,
          tvTitleProfileSettings);
    }
    // The id still holds the last value assigned before the break, so the message names exactly
    // the view that was missing, e.g. "com.renletro.truckparts:id/tv_rules".
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails with an exception instead of returning null, so callers never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
