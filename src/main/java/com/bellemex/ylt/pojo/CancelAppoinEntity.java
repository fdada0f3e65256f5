/*
 * Holds a name and a boolean flag; the isSure/setSure pair names the bean property sure.
 */
package com.bellemex.ylt.pojo;

public class CancelAppoinEntity {

    private boolean isSure;
    private String name;

    public boolean isSure() {
        return isSure;
    }

    public void setSure(boolean sure) {
        isSure = sure;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
