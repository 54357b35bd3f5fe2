/*
 * Abstract data-binding holder that exposes twenty-three views of one layout as public final
 * fields: seven image views, two Lottie animation views, three linear layouts, a constraint
 * layout, five progress bars, a recycler view and four text views. A subclass constructor passes
 * the views in, and the fields stay fixed for the binding's lifetime, so callers read them
 * directly instead of looking views up by id.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ContentPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;
  @NonNull
  public final ImageView ivRight;
  @NonNull
  public final ImageView ivTop;
  @NonNull
  public final ImageView ivBottom;
  @NonNull
  public final ImageView ivCenter;
  @NonNull
  public final ImageView ivBadge;
  @NonNull
  public final LottieAnimationView animLoading;
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final LinearLayout layoutContent;
  @NonNull
  public final LinearLayout layoutFooter;
  @NonNull
  public final LinearLayout layoutHeader;
  @NonNull
  public final ConstraintLayout layoutRoot;
  @NonNull
  public final LottieAnimationView animEmpty;
  @NonNull
  public final ProgressBar progressMain;
  @NonNull
  public final ProgressBar progressSmall;
  @NonNull
  public final ProgressBar progressTop;
  @NonNull
  public final ProgressBar progressBottom;
  @NonNull
  public final ProgressBar progressLoad;
  @NonNull
  public final RecyclerView recyclerList;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvSubtitle;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvAction;
  /**
   * Parameters follow the field declaration order. Several share a type (seven ImageViews, five
   * ProgressBars), so swapping two same-typed arguments still compiles, and a subclass must match
   * the positions exactly.
   */
  protected ContentPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, ImageView ivRight, ImageView ivTop, ImageView ivBottom,
      ImageView ivCenter, ImageView ivBadge, LottieAnimationView animLoading, ImageView ivClose,
      LinearLayout layoutContent, LinearLayout layoutFooter, LinearLayout layoutHeader,
      ConstraintLayout layoutRoot, LottieAnimationView animEmpty, ProgressBar progressMain,
      ProgressBar progressSmall, ProgressBar progressTop, ProgressBar progressBottom,
      ProgressBar progressLoad, RecyclerView recyclerList, TextView tvTitle, TextView tvSubtitle,
      TextView tvContent, TextView tvAction) {
    // The first three arguments go only to the base class and are not stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivTop = ivTop;
    this.ivBottom = ivBottom;
    this.ivCenter = ivCenter;
    this.ivBadge = ivBadge;
    this.animLoading = animLoading;
    this.ivClose = ivClose;
    this.layoutContent = layoutContent;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutRoot = layoutRoot;
    this.animEmpty = animEmpty;
    this.progressMain = progressMain;
    this.progressSmall = progressSmall;
    this.progressTop = progressTop;
    this.progressBottom = progressBottom;
    this.progressLoad = progressLoad;
    this.recyclerList = recyclerList;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvContent = tvContent;
    this.tvAction = tvAction;
  }

}
