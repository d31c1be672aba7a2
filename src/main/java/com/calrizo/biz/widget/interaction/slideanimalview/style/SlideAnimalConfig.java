/*
 * Holds the slider geometry for a slide interaction. The no-argument constructor sets a 60 by 69
 * slider with radius 20, 20 dp paddings and a 50 dp maximum distance, leaving it disabled with no
 * top margin. The int constructor sets a 70 by 80 slider, offsetX -10, a 25 dp offsetY and a 10 dp
 * top margin, and enables it. Slider sizes, radius and offsetX are raw numbers, while the
 * paddings, offsetY, margin and distance pass through dp2px.
 */
package com.calrizo.biz.widget.interaction.slideanimalview.style;

import com.calrizo.biz.utils.DisplayUtil;

public class SlideAnimalConfig {
    public int sliderWidth = 60;
    public int sliderHeight = 69;
    public int sliderRadius = 20;
    public int offsetX = 0;
    public int marginTop;
    public int paddingStart = 0;
    public int offsetY = 0;
    public int paddingEnd = 0;
    public int maxDistance = 0;
    public boolean enabled;

    public SlideAnimalConfig() {
        this.sliderWidth = 60;
        this.sliderHeight = 69;
        this.sliderRadius = 20;
        this.offsetX = 0;
        this.paddingStart = DisplayUtil.dp2px(20);
        this.offsetY = 0;
        this.paddingEnd = DisplayUtil.dp2px(20);
        this.maxDistance = DisplayUtil.dp2px(50);
    }

    public SlideAnimalConfig(int interactionType) {

        this.sliderWidth = 70;
        this.sliderHeight = 80;
        // Integer division gives 70 / 3 = 23.
        this.sliderRadius = this.sliderWidth / 3;
        this.offsetX = -10;
        this.paddingStart = DisplayUtil.dp2px(20);
        this.offsetY = DisplayUtil.dp2px(25);
        this.paddingEnd = DisplayUtil.dp2px(20);
        this.marginTop = DisplayUtil.dp2px(10);
        this.enabled = true;

        // Type 23 gets a 50 dp maximum distance; every other type gets 35 dp.
        if (interactionType == 23) {
            this.maxDistance = DisplayUtil.dp2px(50);
        } else {
            this.maxDistance = DisplayUtil.dp2px(35);
        }
    }

    public int getSliderWidth() {
        return sliderWidth;
    }

    public int getSliderHeight() {
        return sliderHeight;
    }

    public int getSliderRadius() {
        return sliderRadius;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public int getMaxDistance() {
        return maxDistance;
    }

    public int getPaddingStart() {
        return paddingStart;
    }

    public int getPaddingEnd() {
        return paddingEnd;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
