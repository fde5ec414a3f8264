/*
 * Gives typed access to the views of the promotion_or_new_page_fragment layout, whose root is a
 * SwipeRefreshLayout. inflate builds the view tree through a LayoutInflater and hands the root to
 * bind. bind looks up each required child by id, wraps the two included layouts in their own
 * bindings, and then either returns a binding that holds them or throws, naming the first id it
 * could not find. The same root object is exposed both through getRoot() and as the swipeRefresh
 * field.
 */
package com.renletro.truckparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.renletro.truckparts.R;

public final class PromotionOrNewPageFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind stores the very same instance in swipeRefresh.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LayoutInterruptBinding inclNoInternet;

  @NonNull
  public final ProgressLayoutBinding inclProgress;

  @NonNull
  public final RecyclerView rvPromotionNew;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so only bind creates instances, and bind passes the constructor only after every
   * lookup has produced a non-null view.
   */
  private PromotionOrNewPageFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutInterruptBinding inclNoInternet, @NonNull ProgressLayoutBinding inclProgress,
      @NonNull RecyclerView rvPromotionNew, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.inclNoInternet = inclNoInternet;
    this.inclProgress = inclProgress;
    this.rvPromotionNew = rvPromotionNew;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionOrNewPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build layout parameters for the
    // root, so the layout's root layout_* attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionOrNewPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the parent is used only for layout parameters;
    // attaching happens separately below so that bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.promotion_or_new_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionOrNewPageFragmentBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched for, so that after a break the error message names
    // exactly the view that was missing.
    int id;
    // Any missing view breaks out of this labeled block to the throw below; falling through to the
    // return means every lookup succeeded.
    missingId: {
      id = R.id.incl_no_internet;
      View inclNoInternet = rootView.findViewById(id);
      if (inclNoInternet == null) {
        break missingId;
      }
      // The include's root view is handed to the nested binding's own bind, and any failure there
      // propagates out of this call.
      LayoutInterruptBinding binding_inclNoInternet = LayoutInterruptBinding.bind(inclNoInternet);

      id = R.id.incl_progress;
      View inclProgress = rootView.findViewById(id);
      if (inclProgress == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_inclProgress = ProgressLayoutBinding.bind(inclProgress);

      id = R.id.rv_promotion_new;
      RecyclerView rvPromotionNew = rootView.findViewById(id);
      if (rvPromotionNew == null) {
        break missingId;
      }

      // The root itself is cast, so bind requires the passed view to be a SwipeRefreshLayout; any
      // other root type throws ClassCastException instead of the missing-id error.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new PromotionOrNewPageFragmentBinding((SwipeRefreshLayout) rootView,
          binding_inclNoInternet, binding_inclProgress, rvPromotionNew, swipeRefresh);
    }
    // getResourceName yields the "package:type/entry" form, e.g.
    // "com.renletro.truckparts:id/rv_promotion_new".
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
