/*
 * Plain data holder for one member entry in a group listing, with String ids and names, int codes,
 * a long time value and two boolean flags. Every String getter turns a stored null into an empty
 * string, while primitive fields read as 0 or false until set, so an untouched instance reports
 * groupState 0 and userType 0. Setters store values unchanged, with no range check against the
 * codes listed below.
 */
package com.bellemex.ylt.pojo.spellgroup;

public class SpellGroupUserDto {
    /**
     * id             主键（拼团人员 ID）
     * headImage      头像
     * createTime     参团时间
     * count          拼团人数
     * groupState     0:拼团中 1:拼团成功 2:拼团失败
     */

    private String id;
    private String groupWorkGoodsId;
    private String headImage;
    private String createTime;
    private String chiefNickName;
    private String chiefId;
    private int count;
    private long surplusTimes;
    /**
     * isChief is an int code rather than a boolean, with accessors getIsChief and setIsChief; no
     * values for it are defined here.
     */
    private int isChief;
    private int groupState;
    /**
     * The field name carries an is prefix, so its accessors are isMore and setMore; bean-style
     * tools that go by accessors see a property called more rather than isMore.
     */
    private boolean isMore;
    /**
     * 判断拼团是否占位用的实体类数据
     */
    private boolean isPlacher;
    private int userType;  //0: 添加拼团商品  1：添加更多商品，占位用

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    /**
     * Same naming as isMore: the accessors isPlacher and setPlacher map to a property called
     * placher.
     */
    public boolean isPlacher() {
        return isPlacher;
    }

    public void setPlacher(boolean placher) {
        isPlacher = placher;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupWorkGoodsId() {
        return groupWorkGoodsId == null ? "" : groupWorkGoodsId;
    }

    public void setGroupWorkGoodsId(String groupWorkGoodsId) {
        this.groupWorkGoodsId = groupWorkGoodsId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getSurplusTimes() {
        return surplusTimes;
    }

    public void setSurplusTimes(long surplusTimes) {
        this.surplusTimes = surplusTimes;
    }

    public String getChiefId() {
        return chiefId == null ? "" : chiefId;
    }

    public void setChiefId(String chiefId) {
        this.chiefId = chiefId;
    }

    public String getHeadImage() {
        return headImage == null ? "" : headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getChiefNickName() {
        return chiefNickName == null ? "" : chiefNickName;
    }

    public void setChiefNickName(String chiefNickName) {
        this.chiefNickName = chiefNickName;
    }

    public int getIsChief() {
        return isChief;
    }

    public void setIsChief(int isChief) {
        this.isChief = isChief;
    }

    public int getGroupState() {
        return groupState;
    }

    public void setGroupState(int groupState) {
        this.groupState = groupState;
    }

}
