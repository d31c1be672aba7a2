/*
 * Holds one boolean per recognised field saying whether the service judged that field valid.
 * LFIDCardParser fills it, and the presenter consults it through isValid.
 */
package cn.welvarex.ocr.idcard.network;

/**
 * 功能：识别正确性
 *
 */
public class LFIDCardValidity {

    public boolean name;
    public boolean sex;
    public boolean birthday;
    public boolean address;
    public boolean number;
    public boolean authority;
    public boolean timelimit;
    public boolean nation;

    public boolean isAddress() {
        return address;
    }

    public boolean isAuthority() {
        return authority;
    }

    public boolean isBirthday() {
        return birthday;
    }

    public boolean isName() {
        return name;
    }

    public boolean isNation() {
        return nation;
    }

    public boolean isNumber() {
        return number;
    }

    public boolean isSex() {
        return sex;
    }

    public boolean isTimelimit() {
        return timelimit;
    }

    /**
     * Returns true when at least one flag is true, so a single valid field such as number alone
     * passes. Only all eight false returns false, which the presenter reports as error "17".
     */
    public boolean isValid() {
        return name || sex || birthday ||
                address || number || authority ||
                timelimit || nation;
    }

    public void setAddress(boolean address) {
        this.address = address;
    }

    public void setAuthority(boolean authority) {
        this.authority = authority;
    }

    public void setBirthday(boolean birthday) {
        this.birthday = birthday;
    }

    public void setName(boolean name) {
        this.name = name;
    }

    public void setNation(boolean nation) {
        this.nation = nation;
    }

    public void setNumber(boolean number) {
        this.number = number;
    }

    public void setSex(boolean sex) {
        this.sex = sex;
    }

    public void setTimelimit(boolean timelimit) {
        this.timelimit = timelimit;
    }
}
