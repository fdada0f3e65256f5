/*
 * Holds a baby's details together with three groups of reference values, each a nested static bean
 * that mirrors one object in the sample record. The nested beans keep every reading as a String,
 * and their String getters return an empty string for null. Numeric getters return the stored
 * value, or 0 when unset. The outer getters return the nested beans themselves, which may be null.
 */
package com.bellemex.ylt.pojo;

public class BabyLifeRecordEntity {
    /**
     * whoStandard : {"w1":"3.36","w2":"4.38","w3":"5.44","w4":"6.37","w5":"7.19","w6":"7.89"}
     * nineCityStandard : {"j1":"3.46","j2":"4.95","j3":"7.14","j4":"16.15"}
     * whoGeneralRating : {"w7":"+1.98"}
     * babyDetails : {"babyId":"a56f7330a35a4cd9a422319ad75c715a","weight":29,"id":"11","age":86,"height":110}
     */

    private WhoStandardBean whoStandard;
    private NineCityStandardBean nineCityStandard;
    private WhoGeneralRatingBean whoGeneralRating;
    private BabyDetailsBean babyDetails;

    /**
     * Builds on the nested beans' toString. WhoStandardBean and BabyDetailsBean override it, but
     * NineCityStandardBean and WhoGeneralRatingBean do not, so those print as class name and hash
     * code, and a null bean prints as "null".
     */
    @Override
    public String toString() {
        return "BabyLifeRecordEntity{" +
                "whoStandard=" + whoStandard +
                ", nineCityStandard=" + nineCityStandard +
                ", whoGeneralRating=" + whoGeneralRating +
                ", babyDetails=" + babyDetails +
                '}';
    }

    public WhoStandardBean getWhoStandard() {
        return whoStandard;
    }

    public void setWhoStandard(WhoStandardBean whoStandard) {
        this.whoStandard = whoStandard;
    }

    public NineCityStandardBean getNineCityStandard() {
        return nineCityStandard;
    }

    public void setNineCityStandard(NineCityStandardBean nineCityStandard) {
        this.nineCityStandard = nineCityStandard;
    }

    public WhoGeneralRatingBean getWhoGeneralRating() {
        return whoGeneralRating;
    }

    public void setWhoGeneralRating(WhoGeneralRatingBean whoGeneralRating) {
        this.whoGeneralRating = whoGeneralRating;
    }

    public BabyDetailsBean getBabyDetails() {
        return babyDetails;
    }

    public void setBabyDetails(BabyDetailsBean babyDetails) {
        this.babyDetails = babyDetails;
    }

    /**
     * The six readings w1 to w6 stay as text, e.g. "3.36", and are never parsed here.
     */
    public static class WhoStandardBean {
        /**
         * w1 : 3.36
         * w2 : 4.38
         * w3 : 5.44
         * w4 : 6.37
         * w5 : 7.19
         * w6 : 7.89
         */

        private String w1;
        private String w2;
        private String w3;
        private String w4;
        private String w5;
        private String w6;

        @Override
        public String toString() {
            return "WhoStandardBean{" +
                    "w1='" + w1 + '\'' +
                    ", w2='" + w2 + '\'' +
                    ", w3='" + w3 + '\'' +
                    ", w4='" + w4 + '\'' +
                    ", w5='" + w5 + '\'' +
                    ", w6='" + w6 + '\'' +
                    '}';
        }

        public String getW1() {
            // An empty string stands in for a missing value, so callers need no null check but
            // cannot tell a missing reading from an empty one; the other String getters follow the
            // same rule.
            return w1 ==null?"":w1;
        }

        public void setW1(String w1) {
            this.w1 = w1;
        }

        public String getW2() {
            return w2 ==null?"":w2;
        }

        public void setW2(String w2) {
            this.w2 = w2;
        }

        public String getW3() {
            return w3 ==null?"":w3;
        }

        public void setW3(String w3) {
            this.w3 = w3;
        }

        public String getW4() {
            return w4 ==null?"":w4;
        }

        public void setW4(String w4) {
            this.w4 = w4;
        }

        public String getW5() {
            return w5 ==null?"":w5;
        }

        public void setW5(String w5) {
            this.w5 = w5;
        }

        public String getW6() {
            return w6 ==null?"":w6;
        }

        public void setW6(String w6) {
            this.w6 = w6;
        }
    }

    /**
     * Four readings j1 to j4 with the same empty-string getters; no toString override.
     */
    public static class NineCityStandardBean {
        /**
         * j1 : 3.46
         * j2 : 4.95
         * j3 : 7.14
         * j4 : 16.15
         */

        private String j1;
        private String j2;
        private String j3;
        private String j4;

        public String getJ1() {
            return j1 ==null?"":j1;
        }

        public void setJ1(String j1) {
            this.j1 = j1;
        }

        public String getJ2() {
            return j2 ==null?"":j2;
        }

        public void setJ2(String j2) {
            this.j2 = j2;
        }

        public String getJ3() {
            return j3 ==null?"":j3;
        }

        public void setJ3(String j3) {
            this.j3 = j3;
        }

        public String getJ4() {
            return j4 ==null?"":j4;
        }

        public void setJ4(String j4) {
            this.j4 = j4;
        }
    }

    /**
     * The single reading is a String, so a sign such as "+1.98" is kept as given.
     */
    public static class WhoGeneralRatingBean {
        /**
         * w7 : +1.98
         */

        private String w7;

        public String getW7() {
            return w7 ==null?"":w7;
        }

        public void setW7(String w7) {
            this.w7 = w7;
        }
    }

    /**
     * toString comes before the fields it prints; order has no effect.
     */
    public static class BabyDetailsBean {
        @Override
        public String toString() {
            return "BabyDetailsBean{" +
                    "babyId='" + babyId + '\'' +
                    ", babyName='" + babyName + '\'' +
                    ", weight=" + weight +
                    ", id='" + id + '\'' +
                    ", age=" + age +
                    ", height=" + height +
                    ", babyUrl='" + babyUrl + '\'' +
                    '}';
        }

        /**
         * babyId : a56f7330a35a4cd9a422319ad75c715a
         * weight : 29
         * id : 11
         * age : 86
         * height : 110
         */

        private String babyId;
        private String babyName;
        /**
         * weight and height are doubles, so the whole-number sample values 29 and 110 fit as 29.0
         * and 110.0.
         */
        private double weight;
        private String id;
        private int age;
        private double height;
        /**
         * babyUrl and babyName are absent from the sample record, so their getters return "" until
         * set.
         */
        private String babyUrl;

        public String getBabyId() {
            return babyId ==null?"":babyId;
        }

        public void setBabyId(String babyId) {
            this.babyId = babyId;
        }

        public String getBabyName() {
            return babyName ==null?"":babyName;
        }

        public void setBabyName(String babyName) {
            this.babyName = babyName;
        }

        /**
         * Returns 0.0 when unset, the same as a real zero weight.
         */
        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public String getId() {
            return id ==null?"":id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public double getHeight() {
            return height;
        }

        public void setHeight(double height) {
            this.height = height;
        }

        public String getBabyUrl() {
            return babyUrl ==null?"":babyUrl;
        }

        public void setBabyUrl(String babyUrl) {
            this.babyUrl = babyUrl;
        }
    }
}
