/*
 * Holds an id and a submitted text in public fields with matching accessors; nothing is checked,
 * so either may stay null when sent.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_FrozenCommit_Req extends XG_Base_Req {

    public String id;
    public String submitContent;

    public String getId() {
        return id;
    }

    public String getSubmitContent() {
        return submitContent;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSubmitContent(String submitContent) {
        this.submitContent = submitContent;
    }
}
