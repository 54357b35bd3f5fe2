/*
 * Binds the settings screen's layout. Three ids map to slots 1 to 3, mapBindings fills a 4-slot
 * array from the root, and the private constructor casts those slots into the list, the version
 * label and the ad container.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.bjsk.systempower.R;

public class FragmentSettingsBinding extends LayoutBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rcvSettings, 1);
        sViewsWithIds.put(R.id.tvVersion, 2);
        sViewsWithIds.put(R.id.adContainer, 3);
    }
    @NonNull
    public final RecyclerView rcvSettings;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final FrameLayout adContainer;

    public FragmentSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root, 1 to 3 the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * The casts read slots 1 to 3 in the table's order; a view of another type at one of those ids
     * throws ClassCastException here.
     */
    private FragmentSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.rcvSettings = (RecyclerView) bindings[1];
        this.tvVersion = (TextView) bindings[2];
        this.adContainer = (FrameLayout) bindings[3];
    }
}
