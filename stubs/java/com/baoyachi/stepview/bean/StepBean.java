// Stand-in for StepView (not served by Maven Central): one step of a step indicator, its title and its state (1 done, 0 current, -1 to come).
package com.baoyachi.stepview.bean;

public class StepBean {

    private String name;
    private int state;

    public StepBean(String name, int state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }
}
