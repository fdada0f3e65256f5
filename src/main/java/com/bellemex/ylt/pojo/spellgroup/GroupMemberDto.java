/*
 * Wraps a SpellGroupUserDto list; a null list reads back as a fresh, unstored empty ArrayList.
 */
package com.bellemex.ylt.pojo.spellgroup;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberDto {

    private List<SpellGroupUserDto> list;

    public List<SpellGroupUserDto> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<SpellGroupUserDto> list) {
        this.list = list;
    }
}
