// Stand-in for androidx.databinding's runtime (not served by any registry).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout id to the binding class of that layout. This base maps none: a module's mapper
 * overrides what it maps.
 */
public abstract class DataBinderMapper {

  /**
   * Defaults null or 0 here; androidx declares these lookups abstract, so each mapper defines
   * them.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    return null;
  }

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    return null;
  }

  /**
   * @return the layout id of a root tag such as "layout/name_0", or 0 when the mapper doesn't know it
   */
  public int getLayoutId(String tag) {
    return 0;
  }

  public String convertBrIdToString(int id) {
    return null;
  }

  /**
   * The mappers of the modules this one depends on.
   */
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
