/*
 * Holds a list of relative entries, each naming a relationship by id and name, a member company by
 * id and name, a type and a head image. Each id and its display name come from separate setters,
 * so keeping a name matched to its id is up to whoever fills the entry.
 */
package com.bellemex.ylt.pojo;

import java.util.List;

public class RelativeFamilyEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String relationshipName;
        /**
         * Held as text, with no fixed set of allowed values checked here.
         */
        private String type;
        private String memberCompanyName;
        private String headImage;
        /**
         * Like memberCompanyId, this id is a String, so equality checks should use equals rather
         * than ==, which compares references.
         */
        private String relationshipId;
        private String memberCompanyId;

        public String getRelationshipName() {
            return relationshipName;
        }

        public void setRelationshipName(String relationshipName) {
            this.relationshipName = relationshipName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMemberCompanyName() {
            return memberCompanyName;
        }

        public void setMemberCompanyName(String memberCompanyName) {
            this.memberCompanyName = memberCompanyName;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getRelationshipId() {
            return relationshipId;
        }

        public void setRelationshipId(String relationshipId) {
            this.relationshipId = relationshipId;
        }

        public String getMemberCompanyId() {
            return memberCompanyId;
        }

        public void setMemberCompanyId(String memberCompanyId) {
            this.memberCompanyId = memberCompanyId;
        }
    }
}
