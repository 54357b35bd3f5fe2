/*
 * Maps shape_layout to its binding in both directions. getDataBinder checks the layout id and then
 * the root's tag, and getLayoutId turns the tag back into the id.
 */
package com.jallenia.tools;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.ShapeLayoutBinding;

/**
 * The tools module's data-binding mapper: its one layout, shape_layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The root view's tag must equal this for a binding to be made.
   */
  private static final String TAG = "layout/shape_layout_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.shape_layout) {
      return null;
    }
    // Other layouts return null, while a missing tag or an unknown tag throws.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (TAG.equals(tag)) {
      return new ShapeLayoutBinding(component, view);
    }
    throw new IllegalArgumentException("The tag for shape_layout is invalid. Received: " + tag);
  }

  @Override
  public int getLayoutId(String tag) {
    // Unknown tags give 0, not a layout id.
    return TAG.equals(tag) ? R.layout.shape_layout : 0;
  }
}
