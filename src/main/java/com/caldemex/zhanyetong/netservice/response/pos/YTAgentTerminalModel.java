/*
 * Wraps a single PosTerminalVOPage, which declares no members, so the response exposes nothing
 * beyond YTBaseDataModel and that empty object.
 */
package com.caldemex.zhanyetong.netservice.response.pos;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

public class YTAgentTerminalModel extends YTBaseDataModel {
    public PosTerminalVOPage posTerminalVOPage;

    public PosTerminalVOPage getPosTerminalVOPage() {
        return posTerminalVOPage;
    }

    public void setPosTerminalVOPage(PosTerminalVOPage posTerminalVOPage) {
        this.posTerminalVOPage = posTerminalVOPage;
    }

    /**
     * Static nested, so it can be created without an enclosing YTAgentTerminalModel instance.
     */
    public static class PosTerminalVOPage {
    }
}
