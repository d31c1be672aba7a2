/*
 * Describes one payload in the package: its data type, its key, its byte offset into the data
 * section and its byte length. toJson renders this as one entry of the package's JSON index.
 */
package com.welvarex.sdk.compress;

import org.json.JSONException;
import org.json.JSONObject;

public class DataProtocal {
    public byte dataType;
    public byte key;
    public int length;
    /**
     * Counted from the start of the data section, which begins after the fixed header and the JSON
     * index.
     */
    public int offset;
    public DataProtocal(byte dataType, byte key, int offset, int length) {
        this.dataType = dataType;
        this.key = key;
        this.offset = offset;
        this.length = length;
    }

    public byte getDataType() {
        return dataType;
    }

    public byte getKey() {
        return key;
    }

    public int getLength() {
        return length;
    }

    public int getOffset() {
        return offset;
    }

    public void setDataType(byte dataType) {
        this.dataType = dataType;
    }

    public void setKey(byte key) {
        this.key = key;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * The byte fields are written as signed numbers, so a value above 127 appears negative in the
     * JSON.
     */
    public String toJson(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("dataType",this.dataType);
            jsonObject.put("key",this.key);
            jsonObject.put("length",this.length);
            jsonObject.put("offset",this.offset);

        }catch (JSONException e){
            e.printStackTrace();
            return "";
        }
        return jsonObject.toString();
    }
}
