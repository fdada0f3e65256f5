/*
 * Turns a search keyword into the flow layout's entry type by passing the name and icon flag to
 * the inherited setters.
 */
package com.bellemex.ylt.pojo;

import com.bellemex.ylt.widget.FlowLayoutWithIcon;

public class RecommendSearchEntity extends FlowLayoutWithIcon.FlowLayoutEntity {

    public RecommendSearchEntity() {
    }

    public RecommendSearchEntity(String name, boolean withIcon) {
        setFlowName(name);
        setLabelWithIcon(withIcon);
    }
}
