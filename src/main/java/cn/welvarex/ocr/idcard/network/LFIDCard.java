/*
 * Holds the fields recognised from one identity card side, with getters, setters, a multi-line
 * text form and Android Parcel support. The parser fills an instance from the service's info
 * object, and the presenter hands it to the caller. writeToParcel and the Parcel constructor must
 * stay in matching order, or an instance passed between Android components comes back with its
 * values in the wrong fields.
 */
package cn.welvarex.ocr.idcard.network;

import android.os.Parcel;
import android.os.Parcelable;

import cn.welvarex.ocr.LFCard;

/**
 * 功能：身份证识别返回的数据结果
 *
 */
public class LFIDCard extends LFCard {

    /**
     * Side codes stored in side and passed to the presenter. The parser only ever assigns FRONT or
     * BACK. SMART matches neither of those, so the presenter sends it to the service as the text
     * "auto".
     */
    public static final int FRONT = 0;
    public static final int BACK = 1;
    public static final int SMART = 3;

    public String name;                             //姓名
    public String sex;                              //性别
    public String nation;                           //名族
    /**
     * The birth date is kept as three separate strings exactly as the service returned them, with
     * no parsing or range checks.
     */
    public String year;                             //年
    public String month;                            //月
    public String day;                              //日
    public String address;                          //地址
    public String number;                           //证件号码
    public String authority;                        //签发机关
    public String timelimit;                        //有效期至
    /**
     * Holds FRONT or BACK as set by the parser, while LFIDCardData keeps the service's raw side
     * string.
     */
    public int side;                                //正反面  0:正面  1:反面

    public LFIDCard() {
    }


    public String getAddress() {
        return address;
    }

    public String getAuthority() {
        return authority;
    }

    public String getDay() {
        return day;
    }

    public String getMonth() {
        return month;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getNumber() {
        return number;
    }

    public String getSex() {
        return sex;
    }

    public int getSide() {
        return side;
    }

    public String getTimelimit() {
        return timelimit;
    }

    public String getYear() {
        return year;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public void setTimelimit(String timelimit) {
        this.timelimit = timelimit;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Builds one label and value line per field, joined by newlines and ending with the numeric
     * side; a null field prints as the text null.
     */
    @Override
    public String toString() {
        return "姓名" + name + '\n' +
                "性别:" + sex + '\n' +
                "名族:" + nation + '\n' +
                "年:" + year + '\n' +
                "月:" + month + '\n' +
                "日:" + day + '\n' +
                "地址:" + address + '\n' +
                "身份证号:" + number + '\n' +
                "签发机关:" + authority + '\n' +
                "截止日期:" + timelimit + '\n' +
                "方向:" + side;
    }

    /**
     * Android looks up this static field by name when unmarshalling. createFromParcel delegates to
     * the Parcel constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<LFIDCard> CREATOR = new Parcelable.Creator<LFIDCard>() {
        @Override
        public LFIDCard createFromParcel(Parcel source) {
            return new LFIDCard(source);
        }

        @Override
        public LFIDCard[] newArray(int size) {
            return new LFIDCard[size];
        }
    };

    /**
     * Zero means the flattened form carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes ten strings and then the side int. The Parcel constructor reads them back in this
     * exact order, so adding, removing or reordering a field here must be mirrored there, or every
     * later value shifts into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.sex);
        dest.writeString(this.nation);
        dest.writeString(this.year);
        dest.writeString(this.month);
        dest.writeString(this.day);
        dest.writeString(this.address);
        dest.writeString(this.number);
        dest.writeString(this.authority);
        dest.writeString(this.timelimit);
        dest.writeInt(this.side);
    }

    /**
     * Restores fields in the order writeToParcel wrote them; for example, the first string read
     * becomes name and the final int becomes side.
     */
    public LFIDCard(Parcel in) {
        this.name = in.readString();
        this.sex = in.readString();
        this.nation = in.readString();
        this.year = in.readString();
        this.month = in.readString();
        this.day = in.readString();
        this.address = in.readString();
        this.number = in.readString();
        this.authority = in.readString();
        this.timelimit = in.readString();
        this.side = in.readInt();
    }


}
