// Stand-in for the shape views library's ShapeLinearLayout (not served by any registry): a plain
// LinearLayout, without the shape attributes.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {
  public ShapeLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
