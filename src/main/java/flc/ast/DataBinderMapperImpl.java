package flc.ast;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.FragmentToolBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binds the app's data-binding layouts. Resource ids are mapped to local indices, each view's
 * marker tag is checked, and the matching binding class is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_FRAGMENTTOOL = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool, LAYOUT_FRAGMENTTOOL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOL: {
          if ("layout/fragment_tool_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null,
                FragmentToolBindingImpl.sViewsWithIds);
            FragmentToolBindingImpl binding = new FragmentToolBindingImpl(component, view,
                (stark.common.basic.view.container.StkEvent5Container) bindings[15],
                (stark.common.basic.view.container.StkLinearLayout) bindings[12],
                (stark.common.basic.view.container.StkLinearLayout) bindings[13],
                (stark.common.basic.view.container.StkLinearLayout) bindings[14],
                (stark.common.basic.view.container.StkLinearLayout) bindings[11],
                (stark.common.basic.view.container.StkLinearLayout) bindings[5],
                (stark.common.basic.view.container.StkLinearLayout) bindings[1],
                (stark.common.basic.view.container.StkLinearLayout) bindings[2],
                (stark.common.basic.view.container.StkLinearLayout) bindings[3],
                (stark.common.basic.view.container.StkLinearLayout) bindings[4],
                (stark.common.basic.view.container.StkLinearLayout) bindings[7],
                (stark.common.basic.view.container.StkLinearLayout) bindings[8],
                (stark.common.basic.view.container.StkLinearLayout) bindings[10],
                (stark.common.basic.view.container.StkLinearLayout) bindings[6],
                (stark.common.basic.view.container.StkLinearLayout) bindings[9]);
            binding.mDirtyFlags = -1L;
            ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_tool is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>(0);
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/fragment_tool_0", R.layout.fragment_tool);
    }
  }
}
