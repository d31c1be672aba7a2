/*
 * Builds a three-level region tree for a picker. Data.regionList holds Item01 entries, each Item01
 * holds Item02 entries in cityList, and each Item02 holds Item03 entries in countyList. Every
 * level implements IPickerViewData, whose getPickerViewText returns areaName as the text the
 * picker shows for that row. Choosing indices (1, 0, 2) reaches
 * regionList.get(1).getCityList().get(0).getCountyList().get(2).
 */
package com.caldemex.xlzg.pub.net.response.am;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class XG_AM_GetAllRegionModel extends XG_AM_BaseModel<XG_AM_GetAllRegionModel.Data> {
    /**
     * Extends the shared merchant Data, so the region list travels with the inherited merchant
     * fields. regionList stays null until set.
     */
    public static class Data extends XG_AM_BaseModel.Data {


        public List<Item01> regionList;

        public List<Item01> getRegionList() {
            return regionList;
        }

        public void setRegionList(List<Item01> regionList) {
            this.regionList = regionList;
        }

    }

    /**
     * Top level of the tree. id and areaName are plain strings.
     */
    public static class Item01 implements IPickerViewData {


        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Per-item selection flag, false at construction. The accessors are isSelect and
         * setSelect.
         */
        public boolean isSelect = false;

        public String areaName;

        public String id;

        /**
         * Has no initializer, so it is null until set, unlike countyList one level down.
         */
        public List<Item02> cityList;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }


        public List<Item02> getCityList() {
            return cityList;
        }

        public void setCityList(List<Item02> cityList) {
            this.cityList = cityList;
        }


        @Override
        public String getPickerViewText() {
            // Returns null when areaName was never set.
            return areaName;
        }
    }


    public static class Item02 implements IPickerViewData {

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isSelect = false;

        public String areaName;
        public String id;


        /**
         * Starts as an empty ArrayList, so a city without counties yields an empty list instead of
         * null, unless setCountyList is given null.
         */
        public List<Item03> countyList = new ArrayList<>();

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<Item03> getCountyList() {
            return countyList;
        }

        public void setCountyList(List<Item03> countyList) {
            this.countyList = countyList;
        }



        @Override
        public String getPickerViewText() {
            return areaName;
        }


    }



    /**
     * Leaf of the tree: it has no child list.
     */
    public static class Item03 implements IPickerViewData {

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isSelect = false;

        public String areaName;
        public String id;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }


        @Override
        public String getPickerViewText() {
            return areaName;
        }
    }
}
