/*
 * Exposes one value accessor that template views query during measure and layout.
 */
package com.calrizo.core.render.view.template.data;

public class AdDataHolder {

    public int value() {
        throw null;
    }
}
