/*
 * Binds a layout with no view fields: the constructor only passes the component and root to
 * LayoutBinding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityPowerSaveBinding extends LayoutBinding {

    public ActivityPowerSaveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
