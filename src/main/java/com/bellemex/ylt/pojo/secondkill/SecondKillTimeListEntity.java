/*
 * A list of session rows, each with a beginTime kept as a String, an int status and a String id.
 * beginTime is never parsed here, so sorting or comparing sessions by time needs the caller to
 * parse it. status reads 0 when unset.
 */
package com.bellemex.ylt.pojo.secondkill;

import java.util.List;

public class SecondKillTimeListEntity {

    private List<SessionBean> session;

    public List<SessionBean> getSession() {
        return session;
    }

    public void setSession(List<SessionBean> session) {
        this.session = session;
    }

    public static class SessionBean {

        private String beginTime;
        private int status;
        private String id;

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
