/*
 * Inflates or wraps the slider_fragment layout and resolves its six child views by ID into final
 * public fields, so callers can reach them without doing their own lookups. Both inflate overloads
 * end in bind, which looks up each view in a fixed order and stops at the first one it cannot
 * find. That failure is thrown as a NullPointerException naming the missing ID. The root is cast
 * to ConstraintLayout, so bind needs a root of that type.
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
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;
import com.renletro.truckparts.R;

public final class SliderFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp2Slider;

  private SliderFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull ConstraintLayout clBottom, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull TextView tvSkip, @NonNull TextView tvTitle, @NonNull ViewPager2 vp2Slider) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clBottom = clBottom;
    this.pageIndicatorView = pageIndicatorView;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.vp2Slider = vp2Slider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root stays detached and its XML layout params are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to build the root's layout params, but attaching is done by hand below.
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.slider_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = rootView.findViewById(id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp2_slider;
      ViewPager2 vp2Slider = rootView.findViewById(id);
      if (vp2Slider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout, even when all six
      // children were found.
      return new SliderFragmentBinding((ConstraintLayout) rootView, btnNext, clBottom,
          pageIndicatorView, tvSkip, tvTitle, vp2Slider);
    }
    // Turns the numeric ID into its full resource name for the message. For example, if tv_skip is
    // absent, the first three lookups succeed and id still holds R.id.tv_skip here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
