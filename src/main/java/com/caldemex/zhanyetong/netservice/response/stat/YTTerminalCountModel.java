/*
 * Wraps one nested PosTerminalCountVO value on top of YTBasePageModel, read and written through a
 * getter and setter.
 */
package com.caldemex.zhanyetong.netservice.response.stat;

import com.caldemex.zhanyetong.netservice.response.YTBasePageModel;

public class YTTerminalCountModel extends YTBasePageModel {

    /**
     * Starts null; nothing here creates a PosTerminalCountVO instance.
     */
    public PosTerminalCountVO posTerminalCountVOPage;

    public PosTerminalCountVO getPosTerminalCountVOPage() {
        return posTerminalCountVOPage;
    }

    public void setPosTerminalCountVOPage(PosTerminalCountVO posTerminalCountVOPage) {
        this.posTerminalCountVOPage = posTerminalCountVOPage;
    }

    public static class PosTerminalCountVO {
    }

}
