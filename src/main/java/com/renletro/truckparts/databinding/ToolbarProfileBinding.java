/*
 * Inflates or wraps the toolbar_profile layout, a Toolbar root with a settings image view inside
 * it. Both inflate overloads funnel into bind, which resolves iv_settings by ID before treating
 * the root as the toolbar. As a result, getRoot and the toolbar field refer to one object. If the
 * settings view is absent, bind throws a NullPointerException that names it.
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

public final class ToolbarProfileBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarProfileBinding(@NonNull Toolbar rootView, @NonNull ImageView ivSettings,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivSettings = ivSettings;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root while leaving
    // the addView call below to decide attachment.
    View root = inflater.inflate(R.layout.toolbar_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.iv_settings;
      ImageView ivSettings = rootView.findViewById(id);
      if (ivSettings == null) {
        break missingId;
      }

      // No separate null check is needed, since findViewById above already dereferenced rootView.
      // A non-Toolbar root fails with ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarProfileBinding((Toolbar) rootView, ivSettings, toolbar);
    }
    // iv_settings is the only ID checked, so it is the only name this message can carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
