/*
 * Maps layout ids and root view tags to generated binding classes, for the single bound layout
 * act_add_body_info. The data binding runtime calls getLayoutId to turn a root tag into a layout
 * id, then getDataBinder to build the binding for that view. Any other layout or tag gives null or
 * 0.
 */
package com.bellemex.ylt;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellemex.ylt.databinding.ActAddBodyInfoBindingImpl;

// 数据绑定编译时生成的映射类：唯一的绑定布局 act_add_body_info
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG_ADD_BODY_INFO = "layout/act_add_body_info_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag check matters as well as the id, because only a view inflated from the "_0"
        // layout variant may be bound by ActAddBodyInfoBindingImpl.
        if (layoutId == R.layout.act_add_body_info && TAG_ADD_BODY_INFO.equals(view.getTag())) {
            return new ActAddBodyInfoBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here binds several root views, so every multi-view request gives null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Zero means the tag is not known to this mapper.
        return TAG_ADD_BODY_INFO.equals(tag) ? R.layout.act_add_body_info : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only the "_all" binding id is known here; any other id gives null.
        return id == BR._all ? "_all" : null;
    }
}
