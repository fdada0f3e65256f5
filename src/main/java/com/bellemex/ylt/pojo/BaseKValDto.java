/*
 * A pair of strings; the getters return an empty string instead of null, and the setters store
 * whatever value they are given.
 */
package com.bellemex.ylt.pojo;

public class BaseKValDto {

     private String key;

     private String val;

     public BaseKValDto(String key, String val){
          this.key = key;
          this.val = val;
     }

     public String getKey() {
          return key ==null?"":key;
     }

     public void setKey(String key) {
          this.key = key;
     }

     public String getVal() {
          return val ==null?"":val;
     }

     public void setVal(String val) {
          this.val = val;
     }
}
