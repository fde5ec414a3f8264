/*
 * Gives typed access to the views of the registration_fragment layout, whose root is a
 * ConstraintLayout. inflate builds the tree and hands its root to bind, which looks up every
 * required child by id in a fixed order and wraps the two included layouts in their own bindings.
 * bind returns a binding holding all of them, or throws naming the first id it could not find.
 * Every field is final and set once by the private constructor, so a binding never holds a null
 * view.
 */
package com.renletro.truckparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renletro.truckparts.R;

/**
 * Instances exist only through bind, which verifies each view before construction.
 */
public final class RegistrationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRegistrate;

  @NonNull
  public final CheckBox cbAccept;

  @NonNull
  public final ConstraintLayout clGenderSelector;

  @NonNull
  public final ConstraintLayout clRegion;

  /**
   * Declared as a plain View, so any view class with that id is accepted.
   */
  @NonNull
  public final View divideSelector;

  /**
   * The field type is what bind assigns from findViewById, so the view with this id must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView edtDate;

  @NonNull
  public final TextView edtGender;

  /**
   * Unlike edtDate, edtGender and edtRegion, this field and edtSurname require an EditText.
   */
  @NonNull
  public final EditText edtName;

  @NonNull
  public final TextView edtRegion;

  @NonNull
  public final EditText edtSurname;

  /**
   * Holds the nested binding built from the include's root view rather than the view itself, so
   * the included children are reached through that binding.
   */
  @NonNull
  public final LayoutInterruptBinding inclNoInternet;

  @NonNull
  public final ProgressLayoutBinding inclProgress;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivRegion;

  @NonNull
  public final FrameLayout llGenderSelector;

  /**
   * mlDate, mlGender, mlName, mlRegion and mlSurname must each be a MotionLayout in the layout; a
   * different class fails in bind.
   */
  @NonNull
  public final MotionLayout mlDate;

  @NonNull
  public final MotionLayout mlGender;

  @NonNull
  public final MotionLayout mlName;

  @NonNull
  public final MotionLayout mlRegion;

  @NonNull
  public final MotionLayout mlSurname;

  @NonNull
  public final RecyclerView rvRegion;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvFemaleSelector;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvMaleSelector;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvSurname;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and its parameters must stay in the same order as the arguments in bind's return
   * statement, since many share the same type and a swap would still compile.
   */
  private RegistrationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRegistrate, @NonNull CheckBox cbAccept,
      @NonNull ConstraintLayout clGenderSelector, @NonNull ConstraintLayout clRegion,
      @NonNull View divideSelector, @NonNull TextView edtDate, @NonNull TextView edtGender,
      @NonNull EditText edtName, @NonNull TextView edtRegion, @NonNull EditText edtSurname,
      @NonNull LayoutInterruptBinding inclNoInternet, @NonNull ProgressLayoutBinding inclProgress,
      @NonNull ImageView ivBottom, @NonNull ImageView ivRegion,
      @NonNull FrameLayout llGenderSelector, @NonNull MotionLayout mlDate,
      @NonNull MotionLayout mlGender, @NonNull MotionLayout mlName, @NonNull MotionLayout mlRegion,
      @NonNull MotionLayout mlSurname, @NonNull RecyclerView rvRegion, @NonNull TextView tvDate,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvFemaleSelector,
      @NonNull TextView tvGender, @NonNull TextView tvMaleSelector, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneLabel, @NonNull TextView tvRegion,
      @NonNull TextView tvRules, @NonNull TextView tvSurname, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRegistrate = btnRegistrate;
    this.cbAccept = cbAccept;
    this.clGenderSelector = clGenderSelector;
    this.clRegion = clRegion;
    this.divideSelector = divideSelector;
    this.edtDate = edtDate;
    this.edtGender = edtGender;
    this.edtName = edtName;
    this.edtRegion = edtRegion;
    this.edtSurname = edtSurname;
    this.inclNoInternet = inclNoInternet;
    this.inclProgress = inclProgress;
    this.ivBottom = ivBottom;
    this.ivRegion = ivRegion;
    this.llGenderSelector = llGenderSelector;
    this.mlDate = mlDate;
    this.mlGender = mlGender;
    this.mlName = mlName;
    this.mlRegion = mlRegion;
    this.mlSurname = mlSurname;
    this.rvRegion = rvRegion;
    this.tvDate = tvDate;
    this.tvDialogTitle = tvDialogTitle;
    this.tvFemaleSelector = tvFemaleSelector;
    this.tvGender = tvGender;
    this.tvMaleSelector = tvMaleSelector;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvRegion = tvRegion;
    this.tvRules = tvRules;
    this.tvSurname = tvSurname;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams from the layout's root layout_*
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added to the parent only on request, so bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.registration_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is checked right away, so a layout lacking any required view fails at inflate time.
    return bind(root);
  }

  @NonNull
  public static RegistrationFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so that after a break the thrown message names the
    // missing view.
    int id;
    // Any lookup that returns null breaks to the throw after this block; reaching the return means
    // every view was found.
    missingId: {
      id = R.id.btn_registrate;
      // findViewById's result is cast to the declared local type, so a view with the right id but
      // an incompatible class throws ClassCastException here rather than the missing-id message.
      TextView btnRegistrate = rootView.findViewById(id);
      if (btnRegistrate == null) {
        break missingId;
      }

      id = R.id.cb_accept;
      CheckBox cbAccept = rootView.findViewById(id);
      if (cbAccept == null) {
        break missingId;
      }

      id = R.id.cl_gender_selector;
      ConstraintLayout clGenderSelector = rootView.findViewById(id);
      if (clGenderSelector == null) {
        break missingId;
      }

      id = R.id.cl_region;
      ConstraintLayout clRegion = rootView.findViewById(id);
      if (clRegion == null) {
        break missingId;
      }

      id = R.id.divide_selector;
      View divideSelector = rootView.findViewById(id);
      if (divideSelector == null) {
        break missingId;
      }

      id = R.id.edt_date;
      TextView edtDate = rootView.findViewById(id);
      if (edtDate == null) {
        break missingId;
      }

      id = R.id.edt_gender;
      TextView edtGender = rootView.findViewById(id);
      if (edtGender == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_region;
      TextView edtRegion = rootView.findViewById(id);
      if (edtRegion == null) {
        break missingId;
      }

      id = R.id.edt_surname;
      EditText edtSurname = rootView.findViewById(id);
      if (edtSurname == null) {
        break missingId;
      }

      id = R.id.incl_no_internet;
      View inclNoInternet = rootView.findViewById(id);
      if (inclNoInternet == null) {
        break missingId;
      }
      // The include's root is passed to the nested binding's bind, and any failure inside that
      // call propagates out of this one.
      LayoutInterruptBinding binding_inclNoInternet = LayoutInterruptBinding.bind(inclNoInternet);

      id = R.id.incl_progress;
      View inclProgress = rootView.findViewById(id);
      if (inclProgress == null) {
        break missingId;
      }
      // Built only after the include's root has been found, in the same way as the no-internet
      // include above.
      ProgressLayoutBinding binding_inclProgress = ProgressLayoutBinding.bind(inclProgress);

      id = R.id.iv_bottom;
      ImageView ivBottom = rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_region;
      ImageView ivRegion = rootView.findViewById(id);
      if (ivRegion == null) {
        break missingId;
      }

      id = R.id.ll_gender_selector;
      // The view with this id must be a FrameLayout.
      FrameLayout llGenderSelector = rootView.findViewById(id);
      if (llGenderSelector == null) {
        break missingId;
      }

      id = R.id.ml_date;
      MotionLayout mlDate = rootView.findViewById(id);
      if (mlDate == null) {
        break missingId;
      }

      id = R.id.ml_gender;
      MotionLayout mlGender = rootView.findViewById(id);
      if (mlGender == null) {
        break missingId;
      }

      id = R.id.ml_name;
      MotionLayout mlName = rootView.findViewById(id);
      if (mlName == null) {
        break missingId;
      }

      id = R.id.ml_region;
      MotionLayout mlRegion = rootView.findViewById(id);
      if (mlRegion == null) {
        break missingId;
      }

      id = R.id.ml_surname;
      MotionLayout mlSurname = rootView.findViewById(id);
      if (mlSurname == null) {
        break missingId;
      }

      // The view with this id must be a RecyclerView.
      id = R.id.rv_region;
      RecyclerView rvRegion = rootView.findViewById(id);
      if (rvRegion == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing, only the first one in
      // this sequence is reported.
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_female_selector;
      TextView tvFemaleSelector = rootView.findViewById(id);
      if (tvFemaleSelector == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_male_selector;
      TextView tvMaleSelector = rootView.findViewById(id);
      if (tvMaleSelector == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_label;
      TextView tvPhoneLabel = rootView.findViewById(id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = rootView.findViewById(id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_surname;
      TextView tvSurname = rootView.findViewById(id);
      if (tvSurname == null) {
        break missingId;
      }

      // Last lookup; passing it means every required view was found.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new RegistrationFragmentBinding((ConstraintLayout) rootView, btnRegistrate, cbAccept,
          clGenderSelector, clRegion, divideSelector, edtDate, edtGender, edtName, edtRegion,
          edtSurname, binding_inclNoInternet, binding_inclProgress, ivBottom, ivRegion,
          llGenderSelector, mlDate, mlGender, mlName, mlRegion, mlSurname, rvRegion, tvDate,
          tvDialogTitle, tvFemaleSelector, tvGender, tvMaleSelector, tvName, tvPhone, tvPhoneLabel,
          tvRegion, tvRules, tvSurname, tvTitle);
    }
    // getResourceName gives "package:type/entry", e.g. "com.renletro.truckparts:id/tv_title". The
    // failure surfaces at bind() instead of as a later null field.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message ends with the resolved
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
