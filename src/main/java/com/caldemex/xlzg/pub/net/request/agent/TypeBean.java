package com.caldemex.xlzg.pub.net.request.agent;

import java.io.Serializable;
import java.util.List;

/**
 * One choice of a type filter row: label, whether it is ticked, and the value sent (null for all).
 */
public class TypeBean implements Serializable {

    private static final long serialVersionUID = 1L;

    public TypeBean() {
    }

    public TypeBean(String name, boolean checked, String type) {
        this.name = name;
        this.checked = checked;
        this.type = type;
    }

    private String name;
    private boolean checked;
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
