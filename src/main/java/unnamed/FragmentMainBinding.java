/*
 * Binds the main screen's layout. A static table gives fourteen view ids slots 1 to 14,
 * mapBindings fills a 15-slot array from the root, and the private constructor casts each slot
 * into a typed final field. Views not in the table are not exposed. Adding a view means a new
 * table entry, a larger array size and a new cast, all with the same slot number.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bjsk.systempower.R;

public class FragmentMainBinding extends LayoutBinding {

    /**
     * Shared by all instances and filled once when the class loads; each value is the index the
     * private constructor reads for that id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.batteryLevelText, 1);
        sViewsWithIds.put(R.id.batteryIcon, 2);
        sViewsWithIds.put(R.id.lavPeopleRun, 3);
        sViewsWithIds.put(R.id.memoryText, 4);
        sViewsWithIds.put(R.id.tvTemp, 5);
        sViewsWithIds.put(R.id.tvVoltage, 6);
        sViewsWithIds.put(R.id.tvBatteryDetail, 7);
        sViewsWithIds.put(R.id.powerSaveView, 8);
        sViewsWithIds.put(R.id.messageCenterView, 9);
        sViewsWithIds.put(R.id.bmiView, 10);
        sViewsWithIds.put(R.id.translateView, 11);
        sViewsWithIds.put(R.id.ipView, 12);
        sViewsWithIds.put(R.id.rcvMain, 13);
        sViewsWithIds.put(R.id.feedAdContainer, 14);
    }
    @NonNull
    public final TextView batteryLevelText;
    @NonNull
    public final ImageView batteryIcon;
    @NonNull
    public final LottieAnimationView lavPeopleRun;
    @NonNull
    public final TextView memoryText;
    @NonNull
    public final TextView tvTemp;
    @NonNull
    public final TextView tvVoltage;
    @NonNull
    public final TextView tvBatteryDetail;
    @NonNull
    public final TextView powerSaveView;
    @NonNull
    public final TextView messageCenterView;
    @NonNull
    public final TextView bmiView;
    @NonNull
    public final TextView translateView;
    @NonNull
    public final TextView ipView;
    @NonNull
    public final RecyclerView rcvMain;
    @NonNull
    public final FrameLayout feedAdContainer;

    public FragmentMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root, 1 to 14 the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    /**
     * LayoutBinding's constructor runs before the fields are assigned, and its binding pass never
     * reads them, so that order is harmless.
     */
    private FragmentMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Every cast assumes the layout's view at that id has the field's type; a mismatch throws
        // ClassCastException when the binding is constructed.
        this.batteryLevelText = (TextView) bindings[1];
        this.batteryIcon = (ImageView) bindings[2];
        this.lavPeopleRun = (LottieAnimationView) bindings[3];
        this.memoryText = (TextView) bindings[4];
        this.tvTemp = (TextView) bindings[5];
        this.tvVoltage = (TextView) bindings[6];
        this.tvBatteryDetail = (TextView) bindings[7];
        this.powerSaveView = (TextView) bindings[8];
        this.messageCenterView = (TextView) bindings[9];
        this.bmiView = (TextView) bindings[10];
        this.translateView = (TextView) bindings[11];
        this.ipView = (TextView) bindings[12];
        this.rcvMain = (RecyclerView) bindings[13];
        // Slot 14, the highest, fixes the array length of 15 passed by the public constructor.
        this.feedAdContainer = (FrameLayout) bindings[14];
    }
}
