/*
 * Holds one goods item's detail for a timed sale: image and name, stock and sales counts, several
 * kinds of price and a set of identifiers. Every String getter turns a stored null into an empty
 * string, while the int, long and double fields read 0 until set. No logic links the fields, and
 * each setter stores its argument as given.
 */
package com.bellemex.ylt.pojo.secondkill;

public class SecDetailEntity {

    private String image;
    /**
     * The counts are ints with no range check; a setter accepts a negative value and the getter
     * returns it unchanged.
     */
    private int groupSize;
    private int joinNumber;
    private int kaituanNumber;
    private int ordersTotal;
    private int residueQuantity;
    /**
     * The price fields, including timeLimitPrice below, are independent doubles; no method here
     * picks one of them or compares them.
     */
    private double price;
    private double seckillPrice;
    private double groupPrice;
    /**
     * Stored as a long with no unit conversion, so getTime returns exactly what setTime received.
     */
    private long time;
    private int status;
    private int sold;
    private String imageDetail;
    private String timeLimitId;
    private String goodsId;
    private double timeLimitPrice;
    private String goodsName;
    private String groupActivitiId;
    /**
     * id, goodsId, seckillId and the two activity ids are separate keys. Their getters map null to
     * an empty string, so callers cannot tell an unset id from an empty one.
     */
    private String id;
    private String seckillId;
    private String seckillActivitiId;

    /**
     * Returns an empty string for a null image, so callers can use string methods on the result
     * without a null check; setImage(null) is still accepted.
     */
    public String getImage() {
        return image == null ? "" : image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getGroupSize() {
        return groupSize;
    }

    public void setGroupSize(int groupSize) {
        this.groupSize = groupSize;
    }

    public int getJoinNumber() {
        return joinNumber;
    }

    public void setJoinNumber(int joinNumber) {
        this.joinNumber = joinNumber;
    }

    public int getKaituanNumber() {
        return kaituanNumber;
    }

    public void setKaituanNumber(int kaituanNumber) {
        this.kaituanNumber = kaituanNumber;
    }

    public int getOrdersTotal() {
        return ordersTotal;
    }

    public void setOrdersTotal(int ordersTotal) {
        this.ordersTotal = ordersTotal;
    }

    public int getResidueQuantity() {
        return residueQuantity;
    }

    public void setResidueQuantity(int residueQuantity) {
        this.residueQuantity = residueQuantity;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getSeckillPrice() {
        return seckillPrice;
    }

    public void setSeckillPrice(double seckillPrice) {
        this.seckillPrice = seckillPrice;
    }

    public double getGroupPrice() {
        return groupPrice;
    }

    public void setGroupPrice(double groupPrice) {
        this.groupPrice = groupPrice;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSold() {
        return sold;
    }

    public void setSold(int sold) {
        this.sold = sold;
    }

    public String getImageDetail() {
        return imageDetail == null ? "" : imageDetail;
    }

    public void setImageDetail(String imageDetail) {
        this.imageDetail = imageDetail;
    }

    public String getTimeLimitId() {
        return timeLimitId == null ? "" : timeLimitId;
    }

    public void setTimeLimitId(String timeLimitId) {
        this.timeLimitId = timeLimitId;
    }

    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public double getTimeLimitPrice() {
        return timeLimitPrice;
    }

    public void setTimeLimitPrice(double timeLimitPrice) {
        this.timeLimitPrice = timeLimitPrice;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGroupActivitiId() {
        return groupActivitiId == null ? "" : groupActivitiId;
    }

    public void setGroupActivitiId(String groupActivitiId) {
        this.groupActivitiId = groupActivitiId;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSeckillId() {
        return seckillId == null ? "" : seckillId;
    }

    public void setSeckillId(String seckillId) {
        this.seckillId = seckillId;
    }

    public String getSeckillActivitiId() {
        return seckillActivitiId == null ? "" : seckillActivitiId;
    }

    public void setSeckillActivitiId(String seckillActivitiId) {
        this.seckillActivitiId = seckillActivitiId;
    }
}
