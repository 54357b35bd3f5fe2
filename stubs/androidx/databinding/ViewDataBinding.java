// Stand-in for androidx.databinding's runtime (not served by any registry): the members that the
// app's bindings call.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the binding classes: holds the root view of a layout and its views, found by id.
 */
public abstract class ViewDataBinding {

  /**
   * The layouts a binding includes; the app's bindings include none.
   */
  public static class IncludedLayouts {
  }

  private final View mRoot;

  /**
   * Ignores bindingComponent and localFieldCount; the library keeps both, sizing its field
   * observers by the count.
   */
  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mRoot = root;
  }

  /**
   * Walks the tree under root: the root goes to index 0 and each view whose id viewsWithIds holds
   * goes to that id's index.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    bindings[0] = root;
    mapBindings(root, bindings, viewsWithIds);
    return bindings;
  }

  private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
    int index = viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
    if (index > 0 && bindings[index] == null) {
      bindings[index] = view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        mapBindings(group.getChildAt(i), bindings, viewsWithIds);
      }
    }
  }

  protected void setRootTag(View view) {
    view.setTag(this);
  }

  /**
   * Runs the pending bindings at once.
   */
  protected void requestRebind() {
    // Runs executeBindings synchronously, unlike the library, which posts the rebind to the next
    // frame.
    executeBindings();
  }

  public View getRoot() {
    return mRoot;
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, Object value);

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected abstract void executeBindings();
}
