/*
 * Models a response listing pay types: Data wraps a list of AppPayBean entries, each pairing an
 * appPayType code with desc text, both strings.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_M_ApplyType_Model extends XG_Base_Model<XG_M_ApplyType_Model.Data>
{
    public static class Data
    {
        /**
         * Null until assigned; the list keeps entries in the order they were added.
         */
        public List<AppPayBean> payTypes;

        public List<AppPayBean> getPayTypes()
        {
            return payTypes;
        }

        public void setPayTypes(List<AppPayBean> payTypes)
        {
            this.payTypes = payTypes;
        }
    }

    public static class AppPayBean
    {
        public String appPayType;

        /**
         * Free text for the code above; the class does not map between them.
         */
        public String desc;

        public String getAppPayType()
        {
            return appPayType;
        }

        public String getDesc()
        {
            return desc;
        }

        public void setAppPayType(String appPayType)
        {
            this.appPayType = appPayType;
        }

        public void setDesc(String desc)
        {
            this.desc = desc;
        }
    }
}
