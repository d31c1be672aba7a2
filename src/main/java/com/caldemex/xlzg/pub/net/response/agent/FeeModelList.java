/*
 * Holds one fee model as six text fields, each public and also wrapped by a plain getter and
 * setter, so reading the field or calling the getter gives the same value.
 */
package com.caldemex.xlzg.pub.net.response.agent;

public class FeeModelList {
    /**
     * Every field is a String, including the fee and minimum values, so a caller doing arithmetic
     * must parse it first; an unset field stays null.
     */
    public String additionalFixedFee;
    public String calcType;
    public String feeRadio;
    public String minFee;
    public String modelCode;
    public String modelName;

    public String getAdditionalFixedFee() {
        return additionalFixedFee;
    }

    public String getCalcType() {
        return calcType;
    }

    public String getFeeRadio() {
        return feeRadio;
    }

    public String getMinFee() {
        return minFee;
    }

    public String getModelCode() {
        return modelCode;
    }

    public String getModelName() {
        return modelName;
    }

    public void setAdditionalFixedFee(String additionalFixedFee) {
        this.additionalFixedFee = additionalFixedFee;
    }

    public void setCalcType(String calcType) {
        this.calcType = calcType;
    }

    public void setFeeRadio(String feeRadio) {
        this.feeRadio = feeRadio;
    }

    public void setMinFee(String minFee) {
        this.minFee = minFee;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
}
