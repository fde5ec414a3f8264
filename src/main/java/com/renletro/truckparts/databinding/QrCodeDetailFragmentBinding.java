/*
 * Binds the qr_code_detail_fragment layout, whose only bound view is its FrameLayout root. inflate
 * creates the tree and passes its root to bind, which only checks it for null and casts it, with
 * no lookups of child views.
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

public final class QrCodeDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private QrCodeDetailFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and is added to the parent only when asked, so bind always
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.qr_code_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeDetailFragmentBinding bind(@NonNull View rootView) {
    // A null root fails here, with the parameter name as the message, rather than later on use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException at this cast.
    return new QrCodeDetailFragmentBinding((FrameLayout) rootView);
  }
}
