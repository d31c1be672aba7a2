/*
 * Holds the fixed header fields of the binary package. LivenessPkgBuilder creates one through the
 * Builder, grows dataLength as payloads are added, and sets headerLength just before writing. Both
 * lengths are therefore final only inside buildByteArray.
 */
package com.welvarex.sdk.compress;

/**
 * 协议
 */
public class Protocal {
    /**
     * Written as its default-charset bytes with no length prefix, so its byte length is part of
     * the fixed header size of 19.
     */
    public String magicNo;
    public byte version;
    public byte type;
    /**
     * Counts the 19 fixed bytes plus the JSON index, so the payloads start exactly this many bytes
     * into the package.
     */
    public int headerLength;
    /**
     * Sum of all payload lengths; together with headerLength it gives the total package size.
     */
    public int dataLength;
    public byte reserve;

    public Protocal(String magicNo, byte version, byte type, int headerLength, int dataLength, byte reserve) {
        this.magicNo = magicNo;
        this.version = version;
        this.type = type;
        this.headerLength = headerLength;
        this.dataLength = dataLength;
        this.reserve = reserve;
    }

    public int getDataLength() {
        return dataLength;
    }

    public int getHeaderLength() {
        return headerLength;
    }

    public String getMagicNo() {
        return magicNo;
    }

    public byte getReserve() {
        return reserve;
    }

    public byte getType() {
        return type;
    }

    public byte getVersion() {
        return version;
    }

    public void setDataLength(int dataLength) {
        this.dataLength = dataLength;
    }

    public void setHeaderLength(int headerLength) {
        this.headerLength = headerLength;
    }

    public void setMagicNo(String magicNo) {
        this.magicNo = magicNo;
    }

    public void setReserve(byte reserve) {
        this.reserve = reserve;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public void setVersion(byte version) {
        this.version = version;
    }

    /**
     * Unset byte and int fields default to 0 and magicNo to null. build copies the current values
     * into a new Protocal.
     */
    public static class Builder{
        public String magicNo;
        public byte version;
        public byte type;
        public int headerLength;
        public int dataLength;
        public byte reserve;

        public Builder(){

        }

        public Builder setDataLength(int dataLength) {
            this.dataLength = dataLength;
            return this;
        }

        public Builder setHeaderLength(int headerLength) {
            this.headerLength = headerLength;
            return this;
        }

        public Builder setMagicNo(String magicNo) {
            this.magicNo = magicNo;
            return this;
        }

        public Builder setReserve(byte reserve) {
            this.reserve = reserve;
            return this;
        }

        public Builder setType(byte type) {
            this.type = type;
            return this;
        }

        public Builder setVersion(byte version) {
            this.version = version;
            return this;
        }

        public Protocal build(){
            return new Protocal(this.magicNo,this.version,this.type,this.headerLength,this.dataLength,this.reserve);
        }
    }
}
