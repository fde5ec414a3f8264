/*
 * Turns a data-bound layout's root view into its binding object: getDataBinder checks the view's
 * tag against the requested layout id and builds the matching BindingImpl, getLayoutId maps a tag
 * back to its layout, and convertBrIdToString names the variable ids declared in BR.
 */
package androidx.databinding;

import android.view.View;
import com.renletro.truckparts.R;
import com.renletro.truckparts.databinding.HomeFragmentBindingImpl;
import com.renletro.truckparts.databinding.LayoutAuthorizedBindingImpl;
import com.renletro.truckparts.databinding.QrCodeFragmentBindingImpl;

/**
 * What the data binding compiler would generate (DataBindingUtil loads this class by name): maps
 * each data-bound layout's root tag to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (tag == null) throw new RuntimeException("view must have a tag");
    // Layout id and tag must both agree; e.g. home_fragment with tag layout/layout_authorized_0
    // passes none of the three checks and gets null.
    if (layoutId == R.layout.layout_authorized && "layout/layout_authorized_0".equals(tag)) {
      return new LayoutAuthorizedBindingImpl(component, view);
    }
    if (layoutId == R.layout.home_fragment && "layout/home_fragment_0".equals(tag)) {
      return new HomeFragmentBindingImpl(component, view);
    }
    if (layoutId == R.layout.qr_code_fragment && "layout/qr_code_fragment_0".equals(tag)) {
      return new QrCodeFragmentBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Every multi-root request gets null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/layout_authorized_0".equals(tag)) return R.layout.layout_authorized;
    if ("layout/home_fragment_0".equals(tag)) return R.layout.home_fragment;
    if ("layout/qr_code_fragment_0".equals(tag)) return R.layout.qr_code_fragment;
    // 0 means the tag names none of the three layouts.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Mirrors BR's two constants; any other id gives null.
    return localId == 0 ? "_all" : localId == 1 ? "userDataViewModel" : null;
  }
}
