package com.caldemex.xlzg.pub.net.request;

import java.io.Serializable;
import java.util.List;

/**
 * Notification search by keyword, one page at a time.
 */
public class XG_P_SearchNotify_Req extends XG_BasePage_Req implements Serializable {

    private static final long serialVersionUID = 1L;

    private String searchWord;

    public String getSearchWord() {
        return searchWord;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }
}
