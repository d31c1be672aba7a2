/*
 * Carries two search strings, a category name and a keyword, with plain getters and setters and no
 * flow type.
 */
package com.caldemex.zhanyetong.netservice.request.am;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YT_AM_GetMerchantCategoryRequest extends YTBaseRequest {
    public String categoryName;
    /**
     * Independent of categoryName; either, both or neither may be set, and nothing here checks
     * which.
     */
    public String keyWord;

    public String getCategoryName() {
        return categoryName;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
