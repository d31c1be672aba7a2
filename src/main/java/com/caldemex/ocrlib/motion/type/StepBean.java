package com.caldemex.ocrlib.motion.type;

/**
 * One motion step of the liveness check: its name and how far it is.
 */
public class StepBean {

    public enum StepState {
        STEP_UNDO,
        STEP_CURRENT,
        STEP_COMPLETED
    }

    private String name;
    private StepState state;

    public StepBean(String name, StepState state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public StepState getState() {
        return state;
    }

    public void setState(StepState state) {
        this.state = state;
    }
}
