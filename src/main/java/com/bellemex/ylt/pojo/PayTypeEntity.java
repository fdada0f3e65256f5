/*
 * Holds a single card name string behind a getter and setter.
 */
package com.bellemex.ylt.pojo;

public class PayTypeEntity {

    private String cardName;

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }
}
