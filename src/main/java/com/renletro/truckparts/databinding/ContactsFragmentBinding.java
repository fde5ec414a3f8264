/*
 * Gives the contacts screen typed access to its views: a RecyclerView plus the layouts included
 * under incl_no_internet, incl_progress and incl_toolbar, each wrapped in its own binding class.
 * inflate inflates without attaching, adds the root to the parent only when asked, and hands it to
 * bind, which looks up each id in order and throws naming the first one it cannot find.
 */
package com.renletro.truckparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renletro.truckparts.R;

public final class ContactsFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each incl field holds the include's binding object, not its raw view.
   */
  @NonNull
  public final LayoutInterruptBinding inclNoInternet;

  @NonNull
  public final ProgressLayoutBinding inclProgress;

  @NonNull
  public final ToolbarBinding inclToolbar;

  @NonNull
  public final RecyclerView rvContacts;

  /**
   * Private; bind is the only caller, after all four lookups succeed.
   */
  private ContactsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutInterruptBinding inclNoInternet, @NonNull ProgressLayoutBinding inclProgress,
      @NonNull ToolbarBinding inclToolbar, @NonNull RecyclerView rvContacts) {
    this.rootView = rootView;
    this.inclNoInternet = inclNoInternet;
    this.inclProgress = inclProgress;
    this.inclToolbar = inclToolbar;
    this.rvContacts = rvContacts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout params are dropped, as LayoutInflater has nothing to
    // build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contacts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.incl_no_internet;
      View inclNoInternet = rootView.findViewById(id);
      if (inclNoInternet == null) {
        break missingId;
      }
      // Wrapped before the next lookup; if a later id is not found, this binding is simply
      // discarded.
      LayoutInterruptBinding binding_inclNoInternet = LayoutInterruptBinding.bind(inclNoInternet);

      id = R.id.incl_progress;
      View inclProgress = rootView.findViewById(id);
      if (inclProgress == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_inclProgress = ProgressLayoutBinding.bind(inclProgress);

      id = R.id.incl_toolbar;
      View inclToolbar = rootView.findViewById(id);
      if (inclToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_inclToolbar = ToolbarBinding.bind(inclToolbar);

      id = R.id.rv_contacts;
      RecyclerView rvContacts = rootView.findViewById(id);
      if (rvContacts == null) {
        break missingId;
      }

      return new ContactsFragmentBinding((ConstraintLayout) rootView, binding_inclNoInternet,
          binding_inclProgress, binding_inclToolbar, rvContacts);
    }
    // E.g. a layout without rv_contacts ends here with id still set to R.id.rv_contacts, and the
    // message ends in id/rv_contacts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
