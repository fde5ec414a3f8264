/*
 * Binds the rv_phone_number_item layout, a row with an inner ConstraintLayout, phone and WhatsApp
 * icons, the number text and a separator. inflate creates the layout and passes its root to bind.
 * bind finds all five children by id in order, stopping at the first that is absent. Unlike
 * several other bindings here, the named container clPhones is a child found by id, not the root,
 * so its lookup can fail too.
 */
package com.renletro.truckparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renletro.truckparts.R;

public final class RvPhoneNumberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPhones;

  @NonNull
  public final ImageView icPhone;

  @NonNull
  public final ImageView icWhatsapp;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final View vSeparator;

  private RvPhoneNumberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPhones, @NonNull ImageView icPhone, @NonNull ImageView icWhatsapp,
      @NonNull TextView tvPhoneNumber, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.clPhones = clPhones;
    this.icPhone = icPhone;
    this.icWhatsapp = icWhatsapp;
    this.tvPhoneNumber = tvPhoneNumber;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvPhoneNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the view is inflated detached and without a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvPhoneNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding the view is done by hand below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_phone_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvPhoneNumberItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break reports the first missing view; for
      // example, if ic_whatsapp is absent, cl_phones and ic_phone pass and the message names
      // ic_whatsapp.
      id = R.id.cl_phones;
      ConstraintLayout clPhones = rootView.findViewById(id);
      if (clPhones == null) {
        break missingId;
      }

      id = R.id.ic_phone;
      ImageView icPhone = rootView.findViewById(id);
      if (icPhone == null) {
        break missingId;
      }

      id = R.id.ic_whatsapp;
      ImageView icWhatsapp = rootView.findViewById(id);
      if (icWhatsapp == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.v_separator;
      // Typed only as View, so any view type with id v_separator is accepted.
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      return new RvPhoneNumberItemBinding((ConstraintLayout) rootView, clPhones, icPhone, icWhatsapp,
          tvPhoneNumber, vSeparator);
    }
    // Converts the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
