// Stand-in for androidx.databinding's runtime (not served by any registry).
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Asks each of its mappers in turn, in the order they were added.
 */
public class MergedDataBinderMapper extends DataBinderMapper {

  private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();
  private final List<DataBinderMapper> mMappers = new ArrayList<>();

  /**
   * Adds the mapper and, recursively, its dependencies; a mapper class already added is skipped.
   */
  public void addMapper(DataBinderMapper mapper) {
    if (mExistingMappers.add(mapper.getClass())) {
      mMappers.add(mapper);
      for (DataBinderMapper dependency : mapper.collectDependencies()) {
        addMapper(dependency);
      }
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    for (DataBinderMapper mapper : mMappers) {
      ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
      if (result != null) {
        return result;
      }
    }
    // Returns null when no mapper matches; unlike the library, it loads no feature mappers and
    // retries.
    return null;
  }
}
