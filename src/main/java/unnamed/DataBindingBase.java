/*
 * Holds six TextView references that a subclass's binding hands in once, through the constructor.
 * The fields are final and public, so callers read the views directly and they stay fixed for the
 * binding's life.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a binding whose layout holds six TextViews.
 */
public abstract class DataBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView ZD;
  @NonNull
  public final TextView trQPqmwfL;
  @NonNull
  public final TextView RG;
  @NonNull
  public final TextView weGEkDmach;
  @NonNull
  public final TextView nidsU;
  @NonNull
  public final TextView CCy;

  protected DataBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ZD, TextView trQPqmwfL, TextView RG, TextView weGEkDmach, TextView nidsU,
      TextView CCy) {
    // The superclass gets the root and local field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ZD = ZD;
    this.trQPqmwfL = trQPqmwfL;
    this.RG = RG;
    this.weGEkDmach = weGEkDmach;
    this.nidsU = nidsU;
    this.CCy = CCy;
  }
}
