/*
 * Binds a layout and keeps no view fields: the constructor only passes the component and root to
 * LayoutBinding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityPermissionGuideBinding extends LayoutBinding {

    public ActivityPermissionGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
