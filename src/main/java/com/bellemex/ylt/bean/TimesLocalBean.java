/*
 * Holds one entry as four strings (title, service time, sale price, times), all set by the
 * constructor and then read or replaced one by one; no value is parsed or checked, so prices and
 * counts stay as text.
 */
package com.bellemex.ylt.bean;

// {"title":"课时名","serviceTime":"服务时效","salePrice":"售价","times":"次数"}
public class TimesLocalBean {
    private String title;
    private String serviceTime;
    private String salePrice;
    private String times;

    public TimesLocalBean(String title,String serviceTime,String salePrice,String times){
        this.title=title;
        this.serviceTime=serviceTime;
        this.salePrice=salePrice;
        this.times=times;
    }
    public String getTitle() {
        return title;
    }

    /**
     * setTitme is the only setter for the title field.
     */
    public void setTitme(String titme) {
        this.title = titme;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }
}
