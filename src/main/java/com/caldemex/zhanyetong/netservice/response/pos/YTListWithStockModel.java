/*
 * Paged response holding a plain list and a fourG list, each with a message, plus its own int
 * totalCount. The list getters and the has checks treat a null list like an empty one. hasData is
 * true whenever has2G() or has4G() is true.
 */
package com.caldemex.zhanyetong.netservice.response.pos;

import com.caldemex.zhanyetong.netservice.response.YTBasePageModel;

import java.util.ArrayList;

public class YTListWithStockModel extends YTBasePageModel {
    public ArrayList<Object> list = new ArrayList<>();
    public ArrayList<Object> fourGList = new ArrayList<>();
    public String fourGMsg;//消息
    public String twoGMsg;//消息
    /**
     * Primitive int, so it defaults to 0 rather than null when never set.
     */
    public int totalCount;

    public ArrayList<Object> getFourGList() {
        if (fourGList == null) {
            return new ArrayList<>();
        }
        return fourGList;
    }

    public String getFourGMsg() {
        return this.fourGMsg;
    }

    public ArrayList<Object> getList() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    /**
     * Overrides the base accessor to return this class's totalCount field.
     */
    @Override
    public int getTotalCount() {
        return totalCount;
    }

    public String getTwoGMsg() {
        return this.twoGMsg;
    }

    public boolean has2G() {
        // Null and empty both give false; for example, a list holding 3 items gives true.
        return list != null && list.size() > 0;
    }

    public boolean has4G() {
        return fourGList != null && fourGList.size() > 0;
    }

    public boolean hasData() {
        // Example: an empty list with a fourGList of 1 item gives has2G false, has4G true and
        // hasData true.
        return (list != null && list.size() > 0) || (fourGList != null && fourGList.size() > 0);
    }

    public void setFourGList(ArrayList<Object> fourGList) {
        this.fourGList = fourGList;
    }

    public void setFourGMsg(String fourGMsg) {
        this.fourGMsg = fourGMsg;
    }

    public void setList(ArrayList<Object> list) {
        this.list = list;
    }

    /**
     * Paired with getTotalCount, so a value set here is the one returned there.
     */
    @Override
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTwoGMsg(String twoGMsg) {
        this.twoGMsg = twoGMsg;
    }
}
