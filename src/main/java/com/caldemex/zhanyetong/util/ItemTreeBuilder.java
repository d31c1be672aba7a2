/*
 * Builds and updates the two-level SelectModel used for selection lists: sections that each hold
 * items with a code, a description and a selected flag. buildDefaultTree creates two sections, the
 * first from B_012._01 filled with every B_010 value and the second from B_012._02 filled with
 * every B_011 value. mergeTree copies a new tree into an existing one in place. It reuses the
 * existing section and item objects by position and trims any extras, so code holding references
 * to the old tree sees the new contents.
 */
package com.caldemex.zhanyetong.util;

import com.caldemex.zhanyetong.constant.YTCostant.B_010;
import com.caldemex.zhanyetong.constant.YTCostant.B_011;
import com.caldemex.zhanyetong.constant.YTCostant.B_012;
import com.caldemex.zhanyetong.view.model.SelectModel;

import java.util.ArrayList;
import java.util.List;

/**
 * selectitem 辅助工具
 */
public class ItemTreeBuilder {

    /**
     * Items are added in enum declaration order, and no item's selected flag is set here.
     */
    public static SelectModel buildDefaultTree() {
        SelectModel list = new SelectModel();
        List<SelectModel.SelectSection> sections = new ArrayList<>();

        SelectModel.SelectSection section1 = new SelectModel.SelectSection();
        section1.setCode(B_012._01.getCode());
        section1.setDesc(B_012._01.getDesc());
        List<SelectModel.SelectSection.SelectItem> items1 = new ArrayList<>();
        B_010[] typesA = B_010.values();
        for (B_010 type : typesA) {
            SelectModel.SelectSection.SelectItem item1 = new SelectModel.SelectSection.SelectItem();
            item1.setCode(type.getCode());
            item1.setDesc(type.getDesc());
            items1.add(item1);
        }
        section1.setItems(items1);
        sections.add(section1);

        SelectModel.SelectSection section2 = new SelectModel.SelectSection();
        section2.setCode(B_012._02.getCode());
        section2.setDesc(B_012._02.getDesc());
        List<SelectModel.SelectSection.SelectItem> items2 = new ArrayList<>();
        B_011[] types = B_011.values();
        for (B_011 type : types) {
            SelectModel.SelectSection.SelectItem item2 = new SelectModel.SelectSection.SelectItem();
            item2.setCode(type.getCode());
            item2.setDesc(type.getDesc());
            items2.add(item2);
        }
        section2.setItems(items2);
        sections.add(section2);

        list.setSections(sections);
        return list;
    }

    /**
     * 新老list合并,重用旧的内存
     *
     * @param newList    已更新的树
     * @param oldTree  未更新的树
     */
    public static void mergeTree(SelectModel newList, SelectModel oldTree) {
        // A null or empty new tree leaves oldTree untouched, including any sections it already
        // has.
        if (newList == null || newList.getSections() == null || newList.getSections().size() <= 0) {
            return;
        }

        if (oldTree == null) {
            oldTree = new SelectModel();
        }

        if (oldTree.getSections() == null) {
            oldTree.setSections(new ArrayList<SelectModel.SelectSection>());
        }

        // Sections are matched by index, not by code: section i of the new tree overwrites section
        // i of the old one, which is created if the old list is shorter or holds null at that
        // index.
        for (int i = 0; i < newList.getSections().size(); i++) {
            if (oldTree.getSections().size() < i + 1) {
                oldTree.getSections().add(i, new SelectModel.SelectSection());
            } else if (oldTree.getSections().get(i) == null) {
                oldTree.getSections().set(i, new SelectModel.SelectSection());
            }
            oldTree.getSections().get(i).setDesc(newList.getSections().get(i).getDesc());
            oldTree.getSections().get(i).setCode(newList.getSections().get(i).getCode());

            // A null item list in the new section makes the old one null, and an empty list
            // replaces the old list with a new empty one instead of clearing and reusing it.
            if (newList.getSections().get(i).getItems() == null) {
                oldTree.getSections().get(i).setItems(null);
            } else if (newList.getSections().get(i).getItems().size() <= 0) {
                oldTree.getSections().get(i).setItems(new ArrayList<SelectModel.SelectSection.SelectItem>());
            } else {
                if (oldTree.getSections().get(i).getItems() == null) {
                    oldTree.getSections().get(i).setItems(new ArrayList<SelectModel.SelectSection.SelectItem>());
                }
                // Items are matched by index like sections; a null new item puts null at that
                // index, otherwise the old item object is reused or created and its selected flag,
                // code and description are overwritten.
                for (int j = 0; j < newList.getSections().get(i).getItems().size(); j++) {
                    if (newList.getSections().get(i).getItems().get(j) == null) {
                        if (oldTree.getSections().get(i).getItems().size() < j + 1) {
                            oldTree.getSections().get(i).getItems().add(j, null);
                        } else {
                            oldTree.getSections().get(i).getItems().set(j, null);
                        }
                    } else {
                        if (oldTree.getSections().get(i).getItems().size() < j + 1) {
                            oldTree.getSections().get(i).getItems().add(j, new SelectModel.SelectSection.SelectItem());
                        } else if (oldTree.getSections().get(i).getItems().get(j) == null) {
                            oldTree.getSections().get(i).getItems().set(j, new SelectModel.SelectSection.SelectItem());
                        }
                        oldTree.getSections().get(i).getItems().get(j).setSelected(newList.getSections().get(i).getItems().get(j).getSelected());
                        oldTree.getSections().get(i).getItems().get(j).setCode(newList.getSections().get(i).getItems().get(j).getCode());
                        oldTree.getSections().get(i).getItems().get(j).setDesc(newList.getSections().get(i).getItems().get(j).getDesc());
                    }
                }
                // Old items beyond the new count are removed from the end. Example: with 5 old
                // items and 3 new ones, indexes 0 to 2 are overwritten and then items 4 and 3 are
                // removed.
                while (oldTree.getSections().get(i).getItems().size() > newList.getSections().get(i).getItems().size()) {
                    oldTree.getSections().get(i).getItems().remove(oldTree.getSections().get(i).getItems().size() - 1);
                }
            }
        }
        // Sections are trimmed the same way once every new section has been copied.
        while (oldTree.getSections().size() > newList.getSections().size()) {
            oldTree.getSections().remove(oldTree.getSections().size() - 1);
        }
    }
}
