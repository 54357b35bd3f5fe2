/*
 * Binds the main layout. A static table gives each view id a slot, and mapBindings fills an array
 * of views by those slots. The private constructor then casts slots 1 to 4 into the container and
 * tab fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bjsk.systempower.R;

public class ActivityMainBinding extends LayoutBinding {

    /**
     * Keys are view ids and values are slots in the array; the slots must match the casts below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tabHome, 2);
        sViewsWithIds.put(R.id.tabBattery, 3);
        sViewsWithIds.put(R.id.tabSettings, 4);
    }
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView tabHome;
    @NonNull
    public final TextView tabBattery;
    @NonNull
    public final TextView tabSettings;

    public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root, 1 to 4 the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // If the layout has a view of another type under that id, this fails with a
        // ClassCastException.
        this.container = (FrameLayout) bindings[1];
        this.tabHome = (TextView) bindings[2];
        this.tabBattery = (TextView) bindings[3];
        this.tabSettings = (TextView) bindings[4];
    }
}
