/*
 * Holds six untyped lists in two groups of three, a plain set and a sum-prefixed set, each with an
 * own, member and team list, exposed through public fields and plain accessors.
 */
package com.caldemex.zhanyetong.netservice.response.stat;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

import java.util.ArrayList;

public class YTQueryTrxGraphDataModel extends YTBaseDataModel {


    /**
     * The element type is Object, so every reader must cast entries to whatever type the list
     * actually holds.
     */
    public ArrayList<Object> memberResult;

    /**
     * All six lists start null because nothing initializes them, so check for null before
     * iterating.
     */
    public ArrayList<Object> result;

    public ArrayList<Object> sumMemberResult;

    public ArrayList<Object> sumResult;

    public ArrayList<Object> sumTeamResult;

    public ArrayList<Object> teamResult;

    public ArrayList<Object> getMemberResult() {
        return memberResult;
    }

    public ArrayList<Object> getResult() {
        return result;
    }

    public ArrayList<Object> getSumMemberResult() {
        return sumMemberResult;
    }

    public ArrayList<Object> getSumResult() {
        return sumResult;
    }

    public ArrayList<Object> getSumTeamResult() {
        return sumTeamResult;
    }

    public ArrayList<Object> getTeamResult() {
        return teamResult;
    }

    /**
     * Setters keep the caller's list reference, so later changes to that list show through the
     * getters.
     */
    public void setMemberResult(ArrayList<Object> memberResult) {
        this.memberResult = memberResult;
    }

    public void setResult(ArrayList<Object> result) {
        this.result = result;
    }

    public void setSumMemberResult(ArrayList<Object> sumMemberResult) {
        this.sumMemberResult = sumMemberResult;
    }

    public void setSumResult(ArrayList<Object> sumResult) {
        this.sumResult = sumResult;
    }

    public void setSumTeamResult(ArrayList<Object> sumTeamResult) {
        this.sumTeamResult = sumTeamResult;
    }

    public void setTeamResult(ArrayList<Object> teamResult) {
        this.teamResult = teamResult;
    }
}
