// Stand-in for BaseRecyclerViewAdapterHelper's data-binding mapper (not served by any registry).
package com.chad.library;

import androidx.databinding.DataBinderMapper;

/**
 * The library's data-binding mapper: it maps no layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
