/*
 * Assembles a binary package made of a fixed 19-byte header, a JSON array indexing each payload,
 * and the payload bytes in insertion order. addImage, addVideo and addText append entries, each
 * with an offset equal to the bytes already added. addData keeps the header's running data length
 * in step with those entries. buildByteArray then measures the index, fixes the header length and
 * writes everything into one buffer.
 */
package com.welvarex.sdk.compress;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活体协议
 */
public class LivenessPkgBuilder {
    public Protocal protocal;
    public ArrayList<DataHelper> dataHelperArrayList = new ArrayList<>();

    /**
     * The header length starts at the fixed size of 19 and is replaced in buildByteArray once the
     * JSON index is known. The int 255 narrowed to a byte is stored as -1.
     */
    public LivenessPkgBuilder(){
        protocal = new Protocal.Builder()
                .setMagicNo("welvarex")
                .setVersion((byte) 1)
                .setType((byte) 1)
                .setHeaderLength(19)
                .setDataLength(0)
                .setReserve((byte) 255)
                .build();
    }

    private void addData(DataProtocal dataProtocal, byte[] data){
        dataHelperArrayList.add(new DataHelper(dataProtocal,data));
        protocal.setDataLength(protocal.getDataLength()+data.length);
    }

    /**
     * 获取真实数据部分长度.
     *
     * @return the data length
     */
    private int getDataLength() {
        if (dataHelperArrayList == null || dataHelperArrayList.isEmpty()) {
            return 0;
        }
        // The sum of the lengths already added is the offset of the next entry. For example,
        // adding 100 image bytes and then 50 text bytes gives offsets 0 and 100 and a data length
        // of 150.
        int dataLength = 0;
        for (int i = 0; i < dataHelperArrayList.size(); i++) {
            dataLength += dataHelperArrayList.get(i).getDataProtocal().getLength();
        }
        return dataLength;
    }



    public LivenessPkgBuilder addImage(KeyEnum key,byte[] data){
        DataProtocal dataProtocal = new DataProtocal(DataTypeEnum.BYTE_ARRAY.value,key.value,getDataLength(),data.length);
        addData(dataProtocal,data);
        return this;
    }

    public LivenessPkgBuilder addText(KeyEnum key,LivenessTextPkg data){
        // The length is taken from the encoded bytes rather than the characters, so non-ASCII text
        // still gets the right length.
        byte[] dataStr = data.toJson().getBytes();
        DataProtocal dataProtocal = new DataProtocal(DataTypeEnum.JSON.value,key.value,getDataLength(),dataStr.length);
        addData(dataProtocal,dataStr);
        return this;
    }

    public LivenessPkgBuilder addVideo(KeyEnum key,byte[] data){
        DataProtocal dataProtocal = new DataProtocal(DataTypeEnum.BYTE_ARRAY.value,key.value,getDataLength(),data.length);
        addData(dataProtocal,data);
        return this;
    }

    public byte[] buildByteArray(){
        ArrayList<Object> keyList = new ArrayList<>();

        for (int i=0;i<dataHelperArrayList.size();i++){
            keyList.add(dataHelperArrayList.get(i).getDataProtocal());
        }

        //序列化 数据结构
        JSONArray jsonArray = new JSONArray();
        for (Object item : keyList) {
            try {
                JSONObject jsonData = new JSONObject(((DataProtocal) item).toJson());
                jsonArray.put(jsonData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        byte[] jsonArrayByte = jsonArray.toString().getBytes();
        //headerLength + 数据结构json长度
        protocal.setHeaderLength(19 + jsonArrayByte.length);
        //headerLength + dataLength 即总长度
        int headerLength = protocal.getHeaderLength() + protocal.getDataLength();
        //生成bytebuffer 长度是 header+body+data
        int bfLength = headerLength;

        ByteBuffer buffer = ByteBuffer.allocate(bfLength);
        // The magic string encodes to 8 bytes, which with version, type, two 4-byte big-endian
        // ints and the reserve byte gives the 19 fixed bytes (8+1+1+4+4+1).
        buffer.put(protocal.getMagicNo().getBytes())
                .put(protocal.getVersion())
                .put(protocal.getType())
                .putInt(protocal.getHeaderLength())
                .putInt(protocal.getDataLength())
                .put(protocal.getReserve());

        //header 19 位写入结束
        buffer.put(jsonArrayByte);

        for (int i = 0; i < dataHelperArrayList.size(); i++) {
            buffer.put(dataHelperArrayList.get(i).getData());
        }

        return buffer.array();
    }
}
