/*
 * Extends the base data model with one posMyTeamVOPage field of TeamPage, an empty non-static
 * inner class whose instances each need an enclosing YTTeamListModel.
 */
package com.caldemex.zhanyetong.netservice.response.mine;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * 团队成员
 */
public class YTTeamListModel extends YTBaseDataModel {

    public class TeamPage {

    }

    public TeamPage posMyTeamVOPage;

    public TeamPage getPosMyTeamVOPage() {
        return posMyTeamVOPage;
    }

    public void setPosMyTeamVOPage(TeamPage posMyTeamVOPage) {
        this.posMyTeamVOPage = posMyTeamVOPage;
    }

}
