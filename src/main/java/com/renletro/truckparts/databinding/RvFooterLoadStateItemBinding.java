/*
 * Holds the views of the rv_footer_load_state_item layout, a retry TextView and a ProgressBar
 * under a ConstraintLayout root. inflate creates the layout and passes it to bind. bind looks up
 * both views in order and throws if either is absent, so callers always get non-null fields.
 */
package com.renletro.truckparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renletro.truckparts.R;

public final class RvFooterLoadStateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so btn_retry in the layout must be a TextView or a subclass; any other view
   * type fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final ProgressBar loadProgressBar;

  private RvFooterLoadStateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRetry, @NonNull ProgressBar loadProgressBar) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.loadProgressBar = loadProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvFooterLoadStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvFooterLoadStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.rv_footer_load_state_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvFooterLoadStateItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // btn_retry is checked before load_progress_bar, so when both are missing the exception names
    // btn_retry.
    missingId: {
      id = R.id.btn_retry;
      TextView btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.load_progress_bar;
      ProgressBar loadProgressBar = rootView.findViewById(id);
      if (loadProgressBar == null) {
        break missingId;
      }

      return new RvFooterLoadStateItemBinding((ConstraintLayout) rootView, btnRetry,
          loadProgressBar);
    }
    // The id still holds the lookup that failed, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
