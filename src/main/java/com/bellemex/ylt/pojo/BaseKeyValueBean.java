package com.bellemex.ylt.pojo;

/**
 * Name, key and value are set together in the constructor. Any of them may be null, since nothing
 * here checks them.
 */
public class BaseKeyValueBean {

    private String name;
    private String key;
    private String value;

    public BaseKeyValueBean(String name, String key, String value) {
        this.name = name;
        this.key = key;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
