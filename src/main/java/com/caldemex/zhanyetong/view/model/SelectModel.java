package com.caldemex.zhanyetong.view.model;

import java.io.Serializable;
import java.util.List;

/**
 * Filter tree shown by the select grids and lists: sections, each with a code, a description (its
 * title) and selectable items.
 */
public class SelectModel implements Serializable {

    private List<SelectSection> sections;

    public List<SelectSection> getSections() {
        return sections;
    }

    public void setSections(List<SelectSection> sections) {
        this.sections = sections;
    }

    public static class SelectSection implements Serializable {

        private String code;
        private String desc;
        private List<SelectItem> items;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /** The section's heading: its description. */
        public String getTitle() {
            return desc;
        }

        public List<SelectItem> getItems() {
            return items;
        }

        public void setItems(List<SelectItem> items) {
            this.items = items;
        }

        public static class SelectItem implements Serializable {

            private String code;
            private String desc;
            /** Text shown instead of desc once set, e.g. a picked date. */
            private String text;
            private boolean selected;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            /** The item's label: its description. */
            public String getName() {
                return desc;
            }

            public String getText() {
                return text != null ? text : desc;
            }

            public void setText(String text) {
                this.text = text;
            }

            public boolean isSelected() {
                return selected;
            }

            public boolean getSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
