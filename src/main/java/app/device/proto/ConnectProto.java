package app.device.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.caldemex.sdk.phonepos.helper.PhonePosHelper;

import java.io.IOException;

public final class ConnectProto {

    public static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\rconnect.proto\u0012\u0017com.unionpay.ymir.proto\"\u00e3\u0001\n\u0007Connect\u0012\u0010\n\bdeviceID\u0018\u0001 \u0002(\t\u0012\f\n\u0004time\u0018\u0002 \u0002(\u0004\u0012\u0012\n\nSDKVersion\u0018\u0003 \u0002(\t\u0012\u0011\n\tTAVersion\u0018\u0004 \u0001(\t\u0012\u001c\n\u0014binaryServiceVersion\u0018\u0005 \u0001(\t\u0012\u0014\n\fisTEEEnabled\u0018\u0006 \u0002(\b\u0012\u0012\n\ndeviceType\u0018\u0007 \u0002(\u0005\u0012\u000b\n\u0003key\u0018\b \u0001(\t\u0012\n\n\u0002iv\u0018\t \u0001(\t\u0012\r\n\u0005appId\u0018\n \u0001(\t\u0012\u000f\n\u0007appHash\u0018\u000b \u0001(\t\u0012\u0010\n\bdepartId\u0018\f \u0001(\tB'\n\u0017com.unionpay.ymir.protoB\fConnectProto"},
            new Descriptors.FileDescriptor[0]);
    public static final Descriptors.Descriptor connectDescriptor =
            (Descriptors.Descriptor) ConnectProto.descriptor.getMessageTypes().get(0);
    public static final GeneratedMessageV3.FieldAccessorTable connectFieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(ConnectProto.connectDescriptor,
                    new String[]{"DeviceID", "Time", "SDKVersion", "TAVersion", "BinaryServiceVersion", "IsTEEEnabled",
                    "DeviceType", "Key", "Iv", "AppId", "AppHash", "DepartId"});

    static java.lang.String toUtf8(Object ref) {
        return ref instanceof java.lang.String ? (java.lang.String) ref : ((ByteString) ref).toStringUtf8();
    }

    static ByteString toBytes(Object ref) {
        return ref instanceof java.lang.String ? ByteString.copyFromUtf8((java.lang.String) ref) : (ByteString) ref;
    }

    public interface ConnectOrBuilder extends MessageOrBuilder {
    }

    public static final class Connect extends
            GeneratedMessageV3 implements ConnectOrBuilder {

        public static final Connect DEFAULT_INSTANCE = new Connect();

        @Deprecated public static final Parser<Connect> PARSER = new AbstractParser<Connect>() {
            @Override
            public Connect parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Connect(input, extensionRegistry);
            }
        };

        public byte memoizedIsInitialized = -1;

        public Connect(
                GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public Connect() {
            deviceID_ = "";
            sdkVersion_ = "";
            tAVersion_ = "";
            binaryServiceVersion_ = "";
            key_ = "";
            iv_ = "";
            appId_ = "";
            appHash_ = "";
            departId_ = "";
        }

        public Connect(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                                   extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            deviceID_ = bs;
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            time_ = input.readUInt64();
                            break;
                        }
                        case 26: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            sdkVersion_ = bs;
                            break;
                        }
                        case 34: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            tAVersion_ = bs;
                            break;
                        }
                        case 42: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000010;
                            binaryServiceVersion_ = bs;
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            isTEEEnabled_ = input.readBool();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            deviceType_ = input.readInt32();
                            break;
                        }
                        case 66: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000080;
                            key_ = bs;
                            break;
                        }
                        case 74: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000100;
                            iv_ = bs;
                            break;
                        }
                        case 82: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000200;
                            appId_ = bs;
                            break;
                        }
                        case 90: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000400;
                            appHash_ = bs;
                            break;
                        }
                        case 98: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000800;
                            departId_ = bs;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
            return ConnectProto.connectFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Connect.class, ConnectBuilder.class);
        }

        public int bitField0_;
        public volatile java.lang.Object deviceID_;
        /**
         * <code>required string deviceID = 1;</code>
         */
        public boolean hasDeviceID() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>required string deviceID = 1;</code>
         */
        public java.lang.String getDeviceID() {
            java.lang.Object ref = deviceID_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    deviceID_ = s;
                }
                return s;
            }
        } 
        public ByteString getDeviceIDBytes() { return toBytes(deviceID_); }

        public long time_;
        /**
         * <code>required uint64 time = 2;</code>
         */
        public boolean hasTime() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        public long getTime() { return time_; }

        public volatile java.lang.Object sdkVersion_;
        /**
         * <code>required string SDKVersion = 3;</code>
         */
        public boolean hasSDKVersion() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        /**
         * <code>required string SDKVersion = 3;</code>
         */
        public java.lang.String getSDKVersion() {
            java.lang.Object ref = sdkVersion_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    sdkVersion_ = s;
                }
                return s;
            }
        } 
        public ByteString getSDKVersionBytes() { return toBytes(sdkVersion_); }

        public volatile java.lang.Object tAVersion_;
        /**
         * <code>optional string TAVersion = 4;</code>
         */
        public boolean hasTAVersion() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        /**
         * <code>optional string TAVersion = 4;</code>
         */
        public java.lang.String getTAVersion() {
            java.lang.Object ref = tAVersion_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    tAVersion_ = s;
                }
                return s;
            }
        } 
        public ByteString getTAVersionBytes() { return toBytes(tAVersion_); }

        public volatile java.lang.Object binaryServiceVersion_;
        /**
         * <code>optional string binaryServiceVersion = 5;</code>
         */
        public boolean hasBinaryServiceVersion() {
            return ((bitField0_ & 0x00000010) != 0);
        }
        /**
         * <code>optional string binaryServiceVersion = 5;</code>
         */
        public java.lang.String getBinaryServiceVersion() {
            java.lang.Object ref = binaryServiceVersion_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    binaryServiceVersion_ = s;
                }
                return s;
            }
        } 
        public ByteString getBinaryServiceVersionBytes() { return toBytes(binaryServiceVersion_); }

        public boolean isTEEEnabled_;
        /**
         * <code>required bool isTEEEnabled = 6;</code>
         */
        public boolean hasIsTEEEnabled() {
            return ((bitField0_ & 0x00000020) != 0);
        }
        public boolean getIsTEEEnabled() { return isTEEEnabled_; }

        public int deviceType_;
        /**
         * <code>required int32 deviceType = 7;</code>
         */
        public boolean hasDeviceType() {
            return ((bitField0_ & 0x00000040) != 0);
        }
        public int getDeviceType() { return deviceType_; }

        public volatile java.lang.Object key_;
        /**
         * <code>optional string key = 8;</code>
         */
        public boolean hasKey() {
            return ((bitField0_ & 0x00000080) != 0);
        }
        /**
         * <code>optional string key = 8;</code>
         */
        public java.lang.String getKey() {
            java.lang.Object ref = key_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    key_ = s;
                }
                return s;
            }
        } 
        public ByteString getKeyBytes() { return toBytes(key_); }

        public volatile java.lang.Object iv_;
        /**
         * <code>optional string iv = 9;</code>
         */
        public boolean hasIv() {
            return ((bitField0_ & 0x00000100) != 0);
        }
        /**
         * <code>optional string iv = 9;</code>
         */
        public java.lang.String getIv() {
            java.lang.Object ref = iv_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    iv_ = s;
                }
                return s;
            }
        } 
        public ByteString getIvBytes() { return toBytes(iv_); }

        public volatile java.lang.Object appId_;
        /**
         * <code>optional string appId = 10;</code>
         */
        public boolean hasAppId() {
            return ((bitField0_ & 0x00000200) != 0);
        }
        /**
         * <code>optional string appId = 10;</code>
         */
        public java.lang.String getAppId() {
            java.lang.Object ref = appId_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appId_ = s;
                }
                return s;
            }
        } 
        public ByteString getAppIdBytes() { return toBytes(appId_); }

        public volatile java.lang.Object appHash_;
        /**
         * <code>optional string appHash = 11;</code>
         */
        public boolean hasAppHash() {
            return ((bitField0_ & 0x00000400) != 0);
        }
        /**
         * <code>optional string appHash = 11;</code>
         */
        public java.lang.String getAppHash() {
            java.lang.Object ref = appHash_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appHash_ = s;
                }
                return s;
            }
        } 
        public ByteString getAppHashBytes() { return toBytes(appHash_); }

        public volatile java.lang.Object departId_;
        /**
         * <code>optional string departId = 12;</code>
         */
        public boolean hasDepartId() {
            return ((bitField0_ & 0x00000800) != 0);
        }
        /**
         * <code>optional string departId = 12;</code>
         */
        public java.lang.String getDepartId() {
            java.lang.Object ref = departId_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    departId_ = s;
                }
                return s;
            }
        } 
        public ByteString getDepartIdBytes() { return toBytes(departId_); }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasDeviceID()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasTime()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSDKVersion()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasIsTEEEnabled()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasDeviceType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }
        
        @Override
        public void writeTo(CodedOutputStream output)
                          throws IOException {
            if (((bitField0_ & 0x00000001) != 0)) {
                GeneratedMessageV3.writeString(output, 1, deviceID_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                output.writeUInt64(2, time_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                GeneratedMessageV3.writeString(output, 3, sdkVersion_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                GeneratedMessageV3.writeString(output, 4, tAVersion_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                GeneratedMessageV3.writeString(output, 5, binaryServiceVersion_);
            }
            if (((bitField0_ & 0x00000020) != 0)) {
                output.writeBool(6, isTEEEnabled_);
            }
            if (((bitField0_ & 0x00000040) != 0)) {
                output.writeInt32(7, deviceType_);
            }
            if (((bitField0_ & 0x00000080) != 0)) {
                GeneratedMessageV3.writeString(output, 8, key_);
            }
            if (((bitField0_ & 0x00000100) != 0)) {
                GeneratedMessageV3.writeString(output, 9, iv_);
            }
            if (((bitField0_ & 0x00000200) != 0)) {
                GeneratedMessageV3.writeString(output, 10, appId_);
            }
            if (((bitField0_ & 0x00000400) != 0)) {
                GeneratedMessageV3.writeString(output, 11, appHash_);
            }
            if (((bitField0_ & 0x00000800) != 0)) {
                GeneratedMessageV3.writeString(output, 12, departId_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                size += GeneratedMessageV3.computeStringSize(1, deviceID_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                size += CodedOutputStream
                                        .computeUInt64Size(2, time_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                size += GeneratedMessageV3.computeStringSize(3, sdkVersion_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                size += GeneratedMessageV3.computeStringSize(4, tAVersion_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                size += GeneratedMessageV3.computeStringSize(5, binaryServiceVersion_);
            }
            if (((bitField0_ & 0x00000020) != 0)) {
                size += CodedOutputStream
                                        .computeBoolSize(6, isTEEEnabled_);
            }
            if (((bitField0_ & 0x00000040) != 0)) {
                size += CodedOutputStream
                                        .computeInt32Size(7, deviceType_);
            }
            if (((bitField0_ & 0x00000080) != 0)) {
                size += GeneratedMessageV3.computeStringSize(8, key_);
            }
            if (((bitField0_ & 0x00000100) != 0)) {
                size += GeneratedMessageV3.computeStringSize(9, iv_);
            }
            if (((bitField0_ & 0x00000200) != 0)) {
                size += GeneratedMessageV3.computeStringSize(10, appId_);
            }
            if (((bitField0_ & 0x00000400) != 0)) {
                size += GeneratedMessageV3.computeStringSize(11, appHash_);
            }
            if (((bitField0_ & 0x00000800) != 0)) {
                size += GeneratedMessageV3.computeStringSize(12, departId_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @java.lang.Override
        public boolean equals(final java.lang.Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Connect)) {
                return super.equals(obj);
            }
            Connect other = (Connect) obj;

            if (hasDeviceID() != other.hasDeviceID()) return false;
            if (hasDeviceID()) {
                if (!getDeviceID()
                        .equals(other.getDeviceID())) return false;
            }
            if (hasTime() != other.hasTime()) return false;
            if (hasTime()) {
                if (time_
                        != other.time_) return false;
            }
            if (hasSDKVersion() != other.hasSDKVersion()) return false;
            if (hasSDKVersion()) {
                if (!getSDKVersion()
                        .equals(other.getSDKVersion())) return false;
            }
            if (hasTAVersion() != other.hasTAVersion()) return false;
            if (hasTAVersion()) {
                if (!getTAVersion()
                        .equals(other.getTAVersion())) return false;
            }
            if (hasBinaryServiceVersion() != other.hasBinaryServiceVersion()) return false;
            if (hasBinaryServiceVersion()) {
                if (!getBinaryServiceVersion()
                        .equals(other.getBinaryServiceVersion())) return false;
            }
            if (hasIsTEEEnabled() != other.hasIsTEEEnabled()) return false;
            if (hasIsTEEEnabled()) {
                if (isTEEEnabled_
                        != other.isTEEEnabled_) return false;
            }
            if (hasDeviceType() != other.hasDeviceType()) return false;
            if (hasDeviceType()) {
                if (deviceType_
                        != other.deviceType_) return false;
            }
            if (hasKey() != other.hasKey()) return false;
            if (hasKey()) {
                if (!getKey()
                        .equals(other.getKey())) return false;
            }
            if (hasIv() != other.hasIv()) return false;
            if (hasIv()) {
                if (!getIv()
                        .equals(other.getIv())) return false;
            }
            if (hasAppId() != other.hasAppId()) return false;
            if (hasAppId()) {
                if (!getAppId()
                        .equals(other.getAppId())) return false;
            }
            if (hasAppHash() != other.hasAppHash()) return false;
            if (hasAppHash()) {
                if (!getAppHash()
                        .equals(other.getAppHash())) return false;
            }
            if (hasDepartId() != other.hasDepartId()) return false;
            if (hasDepartId()) {
                if (!getDepartId()
                        .equals(other.getDepartId())) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @java.lang.Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = ConnectProto.connectDescriptor.hashCode() + 779;
            if (hasDeviceID()) {
                hash = PhonePosHelper.computeLinear(hash, 37, 1, 53) + getDeviceID().hashCode();
            }
            if (hasTime()) {
                hash = PhonePosHelper.computeLinear(hash, 37, 2, 53) + Internal.hashLong(
                                time_);
            }
            if (hasSDKVersion()) {
                hash = PhonePosHelper.computeLinear(hash, 37, 3, 53) + getSDKVersion().hashCode();
            }
            if (hasTAVersion()) {
                hash = PhonePosHelper.computeLinear(hash, 37, 4, 53) + getTAVersion().hashCode();
            }
            if (hasBinaryServiceVersion()) {
                hash = PhonePosHelper.computeLinear(hash, 37, 5, 53) + getBinaryServiceVersion().hashCode();
            }
            if (hasIsTEEEnabled()) {
                hash = PhonePosHelper.computeLinear(hash, 37, 6, 53) + Internal.hashBoolean(
                                isTEEEnabled_);
            }
            if (hasDeviceType()) {
                hash = PhonePosHelper.computeLinear(hash, 37, 7, 53) + deviceType_;
            }
            if (hasKey()) {
                hash = PhonePosHelper.computeLinear(hash, 37, 8, 53) + getKey().hashCode();
            }
            if (hasIv()) {
                hash = PhonePosHelper.computeLinear(hash, 37, 9, 53) + getIv().hashCode();
            }
            if (hasAppId()) {
                hash = PhonePosHelper.computeLinear(hash, 37, 10, 53) + getAppId().hashCode();
            }
            if (hasAppHash()) {
                hash = PhonePosHelper.computeLinear(hash, 37, 11, 53) + getAppHash().hashCode();
            }
            if (hasDepartId()) {
                hash = PhonePosHelper.computeLinear(hash, 37, 12, 53) + getDepartId().hashCode();
            }
            hash = unknownFields.hashCode() + hash * 29;
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public ConnectBuilder newBuilderForType() { return DEFAULT_INSTANCE.toBuilder(); }

        @Override
        public ConnectBuilder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new ConnectBuilder() : new ConnectBuilder().mergeFrom(this);
        }

        @java.lang.Override
        public ConnectBuilder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            ConnectBuilder builder = new ConnectBuilder(parent);
            return builder;
        }
        
        public static final class ConnectBuilder extends
                GeneratedMessageV3.Builder<ConnectBuilder> implements
                ConnectOrBuilder {

            @Override
            public GeneratedMessageV3.FieldAccessorTable
                internalGetFieldAccessorTable() {
                    return ConnectProto.connectFieldAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    Connect.class, ConnectBuilder.class);
                }

            public ConnectBuilder() {
                maybeForceBuilderInitialization();
            }

            public ConnectBuilder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            // The message has no nested message fields, so there is nothing to build eagerly.
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }
            @Override
            public ConnectBuilder clear() {
                super.clear();
                deviceID_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                time_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                sdkVersion_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                tAVersion_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                binaryServiceVersion_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                isTEEEnabled_ = false;
                bitField0_ = (bitField0_ & ~0x00000020);
                deviceType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                key_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                iv_ = "";
                bitField0_ = (bitField0_ & ~0x00000100);
                appId_ = "";
                bitField0_ = (bitField0_ & ~0x00000200);
                appHash_ = "";
                bitField0_ = (bitField0_ & ~0x00000400);
                departId_ = "";
                bitField0_ = (bitField0_ & ~0x00000800);
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return ConnectProto.connectDescriptor;
            }

            @Override
            public Connect getDefaultInstanceForType() {
                return Connect.DEFAULT_INSTANCE;
            }

            @Override
            public Connect build() {
                Connect result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Connect buildPartial() {
                Connect result = new Connect(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.deviceID_ = deviceID_;
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    to_bitField0_ |= 0x00000002;
                    result.time_ = time_;
                }
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.sdkVersion_ = sdkVersion_;
                if (((from_bitField0_ & 0x00000008) != 0)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.tAVersion_ = tAVersion_;
                if (((from_bitField0_ & 0x00000010) != 0)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.binaryServiceVersion_ = binaryServiceVersion_;
                if (((from_bitField0_ & 0x00000020) != 0)) {
                    to_bitField0_ |= 0x00000020;
                    result.isTEEEnabled_ = isTEEEnabled_;
                }
                if (((from_bitField0_ & 0x00000040) != 0)) {
                    to_bitField0_ |= 0x00000040;
                    result.deviceType_ = deviceType_;
                }
                if (((from_bitField0_ & 0x00000080) != 0)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.key_ = key_;
                if (((from_bitField0_ & 0x00000100) != 0)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.iv_ = iv_;
                if (((from_bitField0_ & 0x00000200) != 0)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.appId_ = appId_;
                if (((from_bitField0_ & 0x00000400) != 0)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.appHash_ = appHash_;
                if (((from_bitField0_ & 0x00000800) != 0)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.departId_ = departId_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public ConnectBuilder clone() {
                return super.clone();
            }
            @Override
            public ConnectBuilder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (ConnectBuilder) super.setField(field, value);
            }
            @Override
            public ConnectBuilder clearField(
                    Descriptors.FieldDescriptor field) {
                return (ConnectBuilder) super.clearField(field);
            }
            @Override
            public ConnectBuilder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (ConnectBuilder) super.clearOneof(oneof);
            }
            @Override
            public ConnectBuilder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index
                            , Object value) {
                return (ConnectBuilder) super.setRepeatedField(field, index, value);
            }
            @Override
            public ConnectBuilder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (ConnectBuilder) super.addRepeatedField(field, value);
            }
            @Override
            public ConnectBuilder mergeFrom(Message other) {
                if (other instanceof Connect) {
                    return mergeFrom((Connect)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public ConnectBuilder mergeFrom(Connect other) {
                if (other == Connect.DEFAULT_INSTANCE) return this;
                if (other.hasDeviceID()) {
                    bitField0_ |= 0x00000001;
                    deviceID_ = other.deviceID_;
                    onChanged();
                }
                if (other.hasTime()) {
                    setTime(other.time_);
                }
                if (other.hasSDKVersion()) {
                    bitField0_ |= 0x00000004;
                    sdkVersion_ = other.sdkVersion_;
                    onChanged();
                }
                if (other.hasTAVersion()) {
                    bitField0_ |= 0x00000008;
                    tAVersion_ = other.tAVersion_;
                    onChanged();
                }
                if (other.hasBinaryServiceVersion()) {
                    bitField0_ |= 0x00000010;
                    binaryServiceVersion_ = other.binaryServiceVersion_;
                    onChanged();
                }
                if (other.hasIsTEEEnabled()) {
                    setIsTEEEnabled(other.isTEEEnabled_);
                }
                if (other.hasDeviceType()) {
                    setDeviceType(other.deviceType_);
                }
                if (other.hasKey()) {
                    bitField0_ |= 0x00000080;
                    key_ = other.key_;
                    onChanged();
                }
                if (other.hasIv()) {
                    bitField0_ |= 0x00000100;
                    iv_ = other.iv_;
                    onChanged();
                }
                if (other.hasAppId()) {
                    bitField0_ |= 0x00000200;
                    appId_ = other.appId_;
                    onChanged();
                }
                if (other.hasAppHash()) {
                    bitField0_ |= 0x00000400;
                    appHash_ = other.appHash_;
                    onChanged();
                }
                if (other.hasDepartId()) {
                    bitField0_ |= 0x00000800;
                    departId_ = other.departId_;
                    onChanged();
                }
                super.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if ((bitField0_ & 0x00000001) == 0) {
                    return false;
                }
                if ((bitField0_ & 0x00000002) == 0) {
                    return false;
                }
                if ((bitField0_ & 0x00000004) == 0) {
                    return false;
                }
                if ((bitField0_ & 0x00000020) == 0) {
                    return false;
                }
                return (bitField0_ & 0x00000040) != 0;
            }

            @Override
            public ConnectBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Connect parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Connect) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            public int bitField0_;

            public Object deviceID_ = "";
            public boolean hasDeviceID() { return (bitField0_ & 0x00000001) != 0; }
            public java.lang.String getDeviceID() { return toUtf8(deviceID_); }
            public ByteString getDeviceIDBytes() { return toBytes(deviceID_); }
            public ConnectBuilder setDeviceIDBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                deviceID_ = value;
                onChanged();
                return this;
            }
            public ConnectBuilder clearDeviceID() { bitField0_ &= ~0x00000001; deviceID_ = ""; onChanged(); return this; }
            public ConnectBuilder setDeviceID(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                deviceID_ = value;
                onChanged();
                return this;
            }

            public long time_;
            public boolean hasTime() { return (bitField0_ & 0x00000002) != 0; }
            public long getTime() { return time_; }
            public ConnectBuilder clearTime() { bitField0_ &= ~0x00000002; time_ = 0L; onChanged(); return this; }
            public ConnectBuilder setTime(long value) {
                bitField0_ |= 0x00000002;
                time_ = value;
                onChanged();
                return this;
            }

            public Object sdkVersion_ = "";
            public boolean hasSDKVersion() { return (bitField0_ & 0x00000004) != 0; }
            public java.lang.String getSDKVersion() { return toUtf8(sdkVersion_); }
            public ByteString getSDKVersionBytes() { return toBytes(sdkVersion_); }
            public ConnectBuilder setSDKVersionBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                sdkVersion_ = value;
                onChanged();
                return this;
            }
            public ConnectBuilder clearSDKVersion() { bitField0_ &= ~0x00000004; sdkVersion_ = ""; onChanged(); return this; }
            public ConnectBuilder setSDKVersion(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                sdkVersion_ = value;
                onChanged();
                return this;
            }

            public Object tAVersion_ = "";
            public boolean hasTAVersion() { return (bitField0_ & 0x00000008) != 0; }
            public java.lang.String getTAVersion() { return toUtf8(tAVersion_); }
            public ByteString getTAVersionBytes() { return toBytes(tAVersion_); }
            public ConnectBuilder setTAVersion(java.lang.String value) { return setTAVersionBytes(ByteString.copyFromUtf8(value)); }
            public ConnectBuilder setTAVersionBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                tAVersion_ = value;
                onChanged();
                return this;
            }
            public ConnectBuilder clearTAVersion() { bitField0_ &= ~0x00000008; tAVersion_ = ""; onChanged(); return this; }

            public Object binaryServiceVersion_ = "";
            public boolean hasBinaryServiceVersion() { return (bitField0_ & 0x00000010) != 0; }
            public java.lang.String getBinaryServiceVersion() { return toUtf8(binaryServiceVersion_); }
            public ByteString getBinaryServiceVersionBytes() { return toBytes(binaryServiceVersion_); }
            public ConnectBuilder setBinaryServiceVersion(java.lang.String value) { return setBinaryServiceVersionBytes(ByteString.copyFromUtf8(value)); }
            public ConnectBuilder setBinaryServiceVersionBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                binaryServiceVersion_ = value;
                onChanged();
                return this;
            }
            public ConnectBuilder clearBinaryServiceVersion() { bitField0_ &= ~0x00000010; binaryServiceVersion_ = ""; onChanged(); return this; }

            public boolean isTEEEnabled_;
            public boolean hasIsTEEEnabled() { return (bitField0_ & 0x00000020) != 0; }
            public boolean getIsTEEEnabled() { return isTEEEnabled_; }
            public ConnectBuilder clearIsTEEEnabled() { bitField0_ &= ~0x00000020; isTEEEnabled_ = false; onChanged(); return this; }
            public ConnectBuilder setIsTEEEnabled(boolean value) {
                bitField0_ |= 0x00000020;
                isTEEEnabled_ = value;
                onChanged();
                return this;
            }

            public int deviceType_;
            public boolean hasDeviceType() { return (bitField0_ & 0x00000040) != 0; }
            public int getDeviceType() { return deviceType_; }
            public ConnectBuilder clearDeviceType() { bitField0_ &= ~0x00000040; deviceType_ = 0; onChanged(); return this; }
            public ConnectBuilder setDeviceType(int value) {
                bitField0_ |= 0x00000040;
                deviceType_ = value;
                onChanged();
                return this;
            }

            public Object key_ = "";
            public boolean hasKey() { return (bitField0_ & 0x00000080) != 0; }
            public java.lang.String getKey() { return toUtf8(key_); }
            public ByteString getKeyBytes() { return toBytes(key_); }
            public ConnectBuilder setKeyBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                key_ = value;
                onChanged();
                return this;
            }
            public ConnectBuilder clearKey() { bitField0_ &= ~0x00000080; key_ = ""; onChanged(); return this; }
            public ConnectBuilder setKey(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                key_ = value;
                onChanged();
                return this;
            }

            public Object iv_ = "";
            public boolean hasIv() { return (bitField0_ & 0x00000100) != 0; }
            public java.lang.String getIv() { return toUtf8(iv_); }
            public ByteString getIvBytes() { return toBytes(iv_); }
            public ConnectBuilder setIv(java.lang.String value) { return setIvBytes(ByteString.copyFromUtf8(value)); }
            public ConnectBuilder setIvBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                iv_ = value;
                onChanged();
                return this;
            }
            public ConnectBuilder clearIv() { bitField0_ &= ~0x00000100; iv_ = ""; onChanged(); return this; }

            public Object appId_ = "";
            public boolean hasAppId() { return (bitField0_ & 0x00000200) != 0; }
            public java.lang.String getAppId() { return toUtf8(appId_); }
            public ByteString getAppIdBytes() { return toBytes(appId_); }
            public ConnectBuilder setAppId(java.lang.String value) { return setAppIdBytes(ByteString.copyFromUtf8(value)); }
            public ConnectBuilder setAppIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                appId_ = value;
                onChanged();
                return this;
            }
            public ConnectBuilder clearAppId() { bitField0_ &= ~0x00000200; appId_ = ""; onChanged(); return this; }

            public Object appHash_ = "";
            public boolean hasAppHash() { return (bitField0_ & 0x00000400) != 0; }
            public java.lang.String getAppHash() { return toUtf8(appHash_); }
            public ByteString getAppHashBytes() { return toBytes(appHash_); }
            public ConnectBuilder setAppHash(java.lang.String value) { return setAppHashBytes(ByteString.copyFromUtf8(value)); }
            public ConnectBuilder setAppHashBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000400;
                appHash_ = value;
                onChanged();
                return this;
            }
            public ConnectBuilder clearAppHash() { bitField0_ &= ~0x00000400; appHash_ = ""; onChanged(); return this; }

            public Object departId_ = "";
            public boolean hasDepartId() { return (bitField0_ & 0x00000800) != 0; }
            public java.lang.String getDepartId() { return toUtf8(departId_); }
            public ByteString getDepartIdBytes() { return toBytes(departId_); }
            public ConnectBuilder setDepartIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                departId_ = value;
                onChanged();
                return this;
            }
            public ConnectBuilder clearDepartId() { bitField0_ &= ~0x00000800; departId_ = ""; onChanged(); return this; }
            public ConnectBuilder setDepartId(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                departId_ = value;
                onChanged();
                return this;
            }
            
            @Override
            public ConnectBuilder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public ConnectBuilder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }

        @Override
        public Connect getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<Connect> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        @java.lang.Override
        public Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Connect();
        }
    }

}
