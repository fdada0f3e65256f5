/*
 * Wraps one list of RecommendSearchEntity items; the setter stores the given list reference and
 * the getter returns that same reference.
 */
package com.bellemex.ylt.pojo;

import java.util.List;

public class HeatTitleEntity {

    private List<RecommendSearchEntity> list;

    public List<RecommendSearchEntity> getList() {
        return list;
    }

    public void setList(List<RecommendSearchEntity> list) {
        this.list = list;
    }
}
