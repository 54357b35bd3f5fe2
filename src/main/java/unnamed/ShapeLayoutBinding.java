/*
 * Concrete data binding for a layout whose root is a shape linear layout holding six text views.
 * Views are found once by id into a seven-slot array, with slot 0 as the root, and are handed to
 * the base class. The layout declares no variables, so binding only toggles the dirty flag.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenia.tools.R;

public class ShapeLayoutBinding extends DataBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array; slots 1 to 6 hold the text views.
        sViewsWithIds.put(R.id.ZD, 1);
        sViewsWithIds.put(R.id.weGEkDmach, 2);
        sViewsWithIds.put(R.id.trQPqmwfL, 3);
        sViewsWithIds.put(R.id.nidsU, 4);
        sViewsWithIds.put(R.id.RG, 5);
        sViewsWithIds.put(R.id.CCy, 6);
    }
    @NonNull
    private final com.allen.library.shape.ShapeLinearLayout rootLayout;

    public ShapeLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShapeLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 1, 3, 5, 2, 4, 6, so the base constructor's parameter
        // order, not the slot number, decides which text view each field receives.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (com.allen.library.shape.ShapeLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones initial value with 1 and requests a rebind, so a binding
        // stays pending until executeBindings clears the flag to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    
}
