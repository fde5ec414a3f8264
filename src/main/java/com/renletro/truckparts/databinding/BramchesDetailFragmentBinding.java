/*
 * Wraps the bramches_detail_fragment layout; its FrameLayout root is the only reference held, so
 * no child lookups happen.
 */
package com.renletro.truckparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renletro.truckparts.R;

public final class BramchesDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BramchesDetailFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BramchesDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BramchesDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bramches_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BramchesDetailFragmentBinding bind(@NonNull View rootView) {
    // With no child IDs to resolve, the only check is on rootView itself, and it throws a
    // NullPointerException naming the parameter instead of failing later inside the holder.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new BramchesDetailFragmentBinding((FrameLayout) rootView);
  }
}
