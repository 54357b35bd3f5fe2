// Stand-in for DoKit's data-binding mapper (its dokitx module needs the unserved data-binding runtime).
package com.didichuxing.doraemonkit;

import androidx.databinding.DataBinderMapper;

/**
 * The library's data-binding mapper: it maps no layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
