package com.caldemex.xlzg.pub.envbus.event;

/**
 * Asks the merchant manager to switch tabs; with selectLastTab set it goes to the last tab.
 */
public class TabSelectEvent {
    public boolean selectLastTab;

    public TabSelectEvent() {
    }

    public TabSelectEvent(boolean selectLastTab) {
        this.selectLastTab = selectLastTab;
    }

    public boolean isSelectLastTab() {
        return selectLastTab;
    }

    public void setSelectLastTab(boolean selectLastTab) {
        this.selectLastTab = selectLastTab;
    }
}
