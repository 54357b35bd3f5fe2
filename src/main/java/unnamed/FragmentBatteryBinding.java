/*
 * Binds the battery screen's layout. A static table maps nineteen view ids to slots 1 to 19. The
 * public constructor has mapBindings walk the root to fill a 20-slot array, and the private
 * constructor casts each slot into a typed final field. LayoutBinding supplies the rebinding
 * behaviour, so this class only holds view references. The table, the array size and the cast
 * indices must change together when a view is added or removed.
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

public class FragmentBatteryBinding extends LayoutBinding {

    /**
     * Static, so the id-to-slot table is built once when the class loads and shared by every
     * instance; its slot numbers are the array indexes the private constructor reads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.batteryBg, 1);
        sViewsWithIds.put(R.id.ivBattery, 2);
        sViewsWithIds.put(R.id.tvProgress, 3);
        sViewsWithIds.put(R.id.ivMessage, 4);
        sViewsWithIds.put(R.id.tvPower, 5);
        sViewsWithIds.put(R.id.tvPowerFullHour, 6);
        sViewsWithIds.put(R.id.tvPowerFullMinute, 7);
        sViewsWithIds.put(R.id.hintView, 8);
        sViewsWithIds.put(R.id.lottieFastCharging, 9);
        sViewsWithIds.put(R.id.ivFastCharging, 10);
        sViewsWithIds.put(R.id.tvFastCharging, 11);
        sViewsWithIds.put(R.id.lottieRecyclerCharging, 12);
        sViewsWithIds.put(R.id.ivRecyclerCharging, 13);
        sViewsWithIds.put(R.id.tvRecyclerCharging, 14);
        sViewsWithIds.put(R.id.lottieSlowCharging, 15);
        sViewsWithIds.put(R.id.ivSlowCharging, 16);
        sViewsWithIds.put(R.id.tvSlowCharging, 17);
        sViewsWithIds.put(R.id.rcvBatteryFunction, 18);
        sViewsWithIds.put(R.id.adContainer, 19);
    }
    @NonNull
    public final LottieAnimationView batteryBg;
    @NonNull
    public final ImageView ivBattery;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final ImageView ivMessage;
    @NonNull
    public final TextView tvPower;
    @NonNull
    public final TextView tvPowerFullHour;
    @NonNull
    public final TextView tvPowerFullMinute;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final LottieAnimationView lottieFastCharging;
    @NonNull
    public final ImageView ivFastCharging;
    @NonNull
    public final TextView tvFastCharging;
    @NonNull
    public final LottieAnimationView lottieRecyclerCharging;
    @NonNull
    public final ImageView ivRecyclerCharging;
    @NonNull
    public final TextView tvRecyclerCharging;
    @NonNull
    public final LottieAnimationView lottieSlowCharging;
    @NonNull
    public final ImageView ivSlowCharging;
    @NonNull
    public final TextView tvSlowCharging;
    @NonNull
    public final RecyclerView rcvBatteryFunction;
    @NonNull
    public final FrameLayout adContainer;

    public FragmentBatteryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root, 1 to 19 the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    /**
     * Takes the filled array; super runs first, so LayoutBinding has already tagged the root and
     * requested a rebind before any field is set.
     */
    private FragmentBatteryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Each cast relies on the layout's view type at that id; a different type there throws
        // ClassCastException while the binding is built.
        this.batteryBg = (LottieAnimationView) bindings[1];
        this.ivBattery = (ImageView) bindings[2];
        this.tvProgress = (TextView) bindings[3];
        this.ivMessage = (ImageView) bindings[4];
        this.tvPower = (TextView) bindings[5];
        this.tvPowerFullHour = (TextView) bindings[6];
        this.tvPowerFullMinute = (TextView) bindings[7];
        this.hintView = (TextView) bindings[8];
        // Slots 9 to 17 come in threes per charging stage, fast, recycler and slow, each as
        // animation, icon and label.
        this.lottieFastCharging = (LottieAnimationView) bindings[9];
        this.ivFastCharging = (ImageView) bindings[10];
        this.tvFastCharging = (TextView) bindings[11];
        this.lottieRecyclerCharging = (LottieAnimationView) bindings[12];
        this.ivRecyclerCharging = (ImageView) bindings[13];
        this.tvRecyclerCharging = (TextView) bindings[14];
        this.lottieSlowCharging = (LottieAnimationView) bindings[15];
        this.ivSlowCharging = (ImageView) bindings[16];
        this.tvSlowCharging = (TextView) bindings[17];
        this.rcvBatteryFunction = (RecyclerView) bindings[18];
        // The last slot, 19, is the ad container; the array length of 20 passed to mapBindings
        // must stay one above it.
        this.adContainer = (FrameLayout) bindings[19];
    }
}
