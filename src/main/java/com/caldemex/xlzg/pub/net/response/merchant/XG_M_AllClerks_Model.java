/*
 * Models a clerk list response, where Data holds a list of ClerkBean entries, each with a number,
 * a name and two role fields. Getters and setters simply read and write the public fields.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_M_AllClerks_Model extends XG_Base_Model<XG_M_AllClerks_Model.Data>
{
    public static class Data
    {

        /**
         * Null until assigned; check it before iterating.
         */
        public List<ClerkBean> clerkList;

        public List<ClerkBean> getClerkList()
        {
            return clerkList;
        }

        public void setClerkList(List<ClerkBean> clerkList)
        {
            this.clerkList = clerkList;
        }
    }

    public static class ClerkBean
    {
        /**
         * Number and name are plain strings with no format check.
         */
        public String clerkNo;
        public String clerkName;
        /**
         * 角色id (公司账号为空，员工为该员工的角色id)
         */
        public String clerkTypeEnum;
        /**
         * 角色描述
         */
        public String clerkType;

        public String getClerkName()
        {
            return clerkName;
        }

        public String getClerkNo()
        {
            return clerkNo;
        }

        public String getClerkType()
        {
            return clerkType;
        }

        /**
         * May return an empty string or null for a company account, so check before treating it as
         * a role id.
         */
        public String getClerkTypeEnum()
        {
            return clerkTypeEnum;
        }

        public void setClerkName(String clerkName)
        {
            this.clerkName = clerkName;
        }

        public void setClerkNo(String clerkNo)
        {
            this.clerkNo = clerkNo;
        }

        public void setClerkType(String clerkType)
        {
            this.clerkType = clerkType;
        }

        public void setClerkTypeEnum(String clerkTypeEnum)
        {
            this.clerkTypeEnum = clerkTypeEnum;
        }
    }
}
