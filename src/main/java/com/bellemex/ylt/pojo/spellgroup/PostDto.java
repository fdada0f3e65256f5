/*
 * Holds nine String parameters: activity ids of several kinds, a token, a goods id, a count, a
 * company id and a detail id. Every getter returns an empty string for a field that was never set
 * or was set to null, so code that builds a request from these getters sends empty values rather
 * than null.
 */
package com.bellemex.ylt.pojo.spellgroup;

public class PostDto {

    private String groupActivitiId;
    /**
     * The token is kept like the other ids, and an unset token reads back as an empty string
     * rather than null.
     */
    private String token;
    private String goodsId;
    /**
     * The count is held as text, so a caller must parse it, e.g. Integer.parseInt; an unset count
     * reads as "", which throws NumberFormatException if parsed.
     */
    private String count;
    private String companyId;
    private String seckillActivitiId;
    private String seckillId;
    private String timeLimitActivitiId;
    private String kaituanDetailsId;


    public String getSeckillActivitiId() {
        return seckillActivitiId == null ? "" : seckillActivitiId;
    }

    public void setSeckillActivitiId(String seckillActivitiId) {
        this.seckillActivitiId = seckillActivitiId;
    }

    public String getSeckillId() {
        return seckillId == null ? "" : seckillId;
    }

    public void setSeckillId(String seckillId) {
        this.seckillId = seckillId;
    }

    public String getTimeLimitActivitiId() {
        return timeLimitActivitiId == null ? "" : timeLimitActivitiId;
    }

    public void setTimeLimitActivitiId(String timeLimitActivitiId) {
        this.timeLimitActivitiId = timeLimitActivitiId;
    }

    public String getKaituanDetailsId() {
        return kaituanDetailsId == null ? "" : kaituanDetailsId;
    }

    public void setKaituanDetailsId(String kaituanDetailsId) {
        this.kaituanDetailsId = kaituanDetailsId;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getGroupActivitiId() {
        return groupActivitiId == null ? "" : groupActivitiId;
    }

    public void setGroupActivitiId(String groupActivitiId) {
        this.groupActivitiId = groupActivitiId;
    }

    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getCount() {
        return count == null ? "" : count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCompanyId() {
        return companyId == null ? "" : companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
