/*
 * Holds the recognized fields of a bank card as public strings with getters and setters: number,
 * bank name, identification number, card name and type. The class is Parcelable, so a card can be
 * passed between Android components. writeToParcel and the Parcel constructor must keep the same
 * field order, since a Parcel reads values back by position.
 */
package cn.welvarex.ocr.bankcard.network;

import android.os.Parcel;
import android.os.Parcelable;

import cn.welvarex.ocr.LFCard;

public class LFBankCard extends LFCard {
    public static final int FRONT = 2;

    public LFBankCard() {
        super();

    }



    /**
     * Rebuilds cards through the Parcel constructor; Android looks this field up by the name
     * CREATOR.
     */
    public static final Parcelable.Creator<LFBankCard> CREATOR = new Parcelable.Creator<LFBankCard>() {
        @Override
        public LFBankCard createFromParcel(Parcel in) {
            return new LFBankCard(in);
        }

        @Override
        public LFBankCard[] newArray(int size) {
            return new LFBankCard[size];
        }
    };
    /**
     * 银行卡卡号
     */
    public String cardNumber;
    /**
     * 银行名称
     */
    public String bankName;
    /**
     * 银行卡标识码
     */
    public String bankIdentificationNumber;
    /**
     * 银行卡名称
     */
    public String cardName;
    /**
     * 银行卡类型
     */
    public String cardType;

    public String getBankIdentificationNumber() {
        return bankIdentificationNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardType() {
        return cardType;
    }


    public void setBankIdentificationNumber(String bankIdentificationNumber) {
        this.bankIdentificationNumber = bankIdentificationNumber;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }


    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these five strings are written, in exactly the order the Parcel constructor reads
        // them.
        dest.writeString(this.cardNumber);
        dest.writeString(this.bankName);
        dest.writeString(this.bankIdentificationNumber);
        dest.writeString(this.cardName);
        dest.writeString(this.cardType);
    }


    /**
     * Reads the strings in the order writeToParcel wrote them; reordering either side would shift
     * values into the wrong fields.
     */
    public LFBankCard(Parcel in) {
        this.cardNumber = in.readString();
        this.bankName = in.readString();
        this.bankIdentificationNumber = in.readString();
        this.cardName = in.readString();
        this.cardType = in.readString();
    }
}
