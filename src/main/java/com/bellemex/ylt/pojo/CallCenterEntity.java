/*
 * Pairs an issus string with an answer string. Both are plain mutable fields that stay null until
 * set.
 */
package com.bellemex.ylt.pojo;

public class CallCenterEntity {

    private String issus;
    private String answer;

    public String getIssus() {
        return issus;
    }

    public void setIssus(String issus) {
        this.issus = issus;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
