package app.device.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

// 协议
public final class ServerProto {
    public static final GeneratedMessageV3.FieldAccessorTable
            serverFieldAccessorTable;

    public interface ServerOrBuilder extends
            MessageOrBuilder
    {
    }

    public static final class Server extends GeneratedMessageV3 implements ServerOrBuilder {
        public static final Server defaultInstance = new Server();

        @Deprecated
        public static final Parser<Server> parser = new AbstractParser<Server>() {
            @Override
            public Server parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Server(input, extensionRegistry);
            }
        };
        public volatile Object success;
        public byte memoizedIsInitialized = -1;
        public Server(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        public volatile Object msg;      // 返回消息

        public volatile Object data;     // 返回参数

        public Server() {
            this.success = "";
            this.msg = "";
            this.uuid = "";
            this.deviceID = "";
            this.workKey = "";
            this.checkSum = "";
            this.appId = "";
            this.appHash = "";
            this.version = "";
            this.model = "";
            this.data = "";
        }

        public volatile Object uuid;

        public volatile Object deviceID;

        public volatile Object workKey;

        public volatile Object checkSum;

        public volatile Object appId;      // 软件应用ID

        public volatile Object appHash;

        public volatile Object version;

        public volatile Object model;

        public Server(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            int done = 0;
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                while (done == 0) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            // tag 0 marks the end of the input
                            done = 1;
                            break;
                        case 10:
                            ByteString successBytes = input.readBytes();
                            this.bitField0 |= 0x00000001;
                            this.success = successBytes;
                            break;
                        case 18:
                            ByteString msgBytes = input.readBytes();
                            this.bitField0 |= 0x00000002;
                            this.msg = msgBytes;
                            break;
                        case 26:
                            ByteString uuidBytes = input.readBytes();
                            this.bitField0 |= 0x00000004;
                            this.uuid = uuidBytes;
                            break;
                        case 34:
                            ByteString deviceIDBytes = input.readBytes();
                            this.bitField0 |= 0x00000008;
                            this.deviceID = deviceIDBytes;
                            break;
                        case 42:
                            ByteString workKeyBytes = input.readBytes();
                            this.bitField0 |= 0x00000010;
                            this.workKey = workKeyBytes;
                            break;
                        case 50:
                            ByteString checkSumBytes = input.readBytes();
                            this.bitField0 |= 0x00000020;
                            this.checkSum = checkSumBytes;
                            break;
                        case 58:
                            ByteString appIdBytes = input.readBytes();
                            this.bitField0 |= 0x00000040;
                            this.appId = appIdBytes;
                            break;
                        case 66:
                            ByteString appHashBytes = input.readBytes();
                            this.bitField0 |= 0x00000080;
                            this.appHash = appHashBytes;
                            break;
                        case 74:
                            ByteString versionBytes = input.readBytes();
                            this.bitField0 |= 0x00000100;
                            this.version = versionBytes;
                            break;
                        case 82:
                            ByteString modelBytes = input.readBytes();
                            this.bitField0 |= 0x00000200;
                            this.model = modelBytes;
                            break;
                        case 90:
                            ByteString dataBytes = input.readBytes();
                            this.bitField0 |= 0x00000400;
                            this.data = dataBytes;
                            break;
                        default:
                            if (!(this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))) {
                                done = 1;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }
        }


        public int bitField0;


        public static boolean alwaysUseFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0 & 0x00000001) == 0x00000001) {
                    size = GeneratedMessageV3.computeStringSize(1, this.success) + 0;
                }
                if ((this.bitField0 & 0x00000002) == 0x00000002) {
                    size += GeneratedMessageV3.computeStringSize(2, this.msg);
                }
                if ((this.bitField0 & 0x00000004) == 0x00000004) {
                    size += GeneratedMessageV3.computeStringSize(3, this.uuid);
                }
                if ((this.bitField0 & 0x00000008) == 0x00000008) {
                    size += GeneratedMessageV3.computeStringSize(4, this.deviceID);
                }
                if ((this.bitField0 & 0x00000010) == 0x00000010) {
                    size += GeneratedMessageV3.computeStringSize(5, this.workKey);
                }
                if ((this.bitField0 & 0x00000020) == 0x00000020) {
                    size += GeneratedMessageV3.computeStringSize(6, this.checkSum);
                }
                if ((this.bitField0 & 0x00000040) == 0x00000040) {
                    size += GeneratedMessageV3.computeStringSize(7, this.appId);
                }
                if ((this.bitField0 & 0x00000080) == 0x00000080) {
                    size += GeneratedMessageV3.computeStringSize(8, this.appHash);
                }
                if ((this.bitField0 & '\u0100') == '\u0100') {
                    size += GeneratedMessageV3.computeStringSize(9, this.version);
                }
                if ((this.bitField0 & '\u0200') == '\u0200') {
                    size += GeneratedMessageV3.computeStringSize(10, this.model);
                }
                if ((this.bitField0 & '\u0400') == '\u0400') {
                    size += GeneratedMessageV3.computeStringSize(11, this.data);
                }
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public String getSuccess() {
            Object value = this.success;
            if (value instanceof String) {
                return (String) value;
            } else {
                ByteString bytes = (ByteString) value;
                String text = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.success = text;
                }
                return text;
            }
        }

        public String getMsg() {
            Object value = this.msg;
            if (value instanceof String) {
                return (String) value;
            } else {
                ByteString bytes = (ByteString) value;
                String text = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.msg = text;
                }
                return text;
            }
        }

        public String getUuid() {
            Object value = this.uuid;
            if (value instanceof String) {
                return (String) (value);
            } else {
                ByteString bytes = (ByteString) (value);
                String text = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.uuid = text;
                }
                return text;
            }
        }

        public String getDeviceID() {
            Object value = this.deviceID;
            if (value instanceof String) {
                return (String) value;
            } else {
                ByteString bytes = (ByteString) value;
                String text = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.deviceID = text;
                }
                return text;
            }
        }

        public String getWorkKey() {
            Object value = this.workKey;
            if (value instanceof String) {
                return (String) (value);
            } else {
                ByteString bytes = (ByteString) (value);
                String text = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.workKey = text;
                }
                return text;
            }
        }

        public String getCheckSum() {
            Object value = this.checkSum;
            if (value instanceof String) {
                return (String) value;
            } else {
                ByteString bytes = (ByteString) value;
                String text = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.checkSum = text;
                }
                return text;
            }
        }

        public String getAppId() {
            Object value = this.appId;
            if (value instanceof String) {
                return (String) value;
            } else {
                ByteString bytes = (ByteString) value;
                String text = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.appId = text;
                }
                return text;
            }
        }

        public String getAppHash() {
            Object value = this.appHash;
            if (value instanceof String) {
                return (String) (value);
            } else {
                ByteString bytes = (ByteString) (value);
                String text = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.appHash = text;
                }
                return text;
            }
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return serverFieldAccessorTable.ensureFieldAccessorsInitialized(Server.class, ServerBuilder.class);
        }

        public String getVersion() {
            Object value = this.version;
            if (value instanceof String) {
                return (String) value;
            } else {
                ByteString bytes = (ByteString) value;
                String text = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.version = text;
                }
                return text;
            }
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            // success is the only required field
            if (!(this.hasSuccess())) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public boolean hasAppHash() {
            return (this.bitField0 & '\u0080') == '\u0080';
        }

        public boolean hasAppId() {
            return (this.bitField0 & '@') == '@';
        }

        public String getModel() {
            Object value = this.model;
            if (value instanceof String) {
                return (String) (value);
            } else {
                ByteString bytes = (ByteString) (value);
                String text = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.model = text;
                }
                return text;
            }
        }

        public boolean hasCheckSum() {
            return (this.bitField0 & ' ') == ' ';
        }

        @Override
        public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new ServerBuilder(parent);
        }

        @Override
        public Parser<Server> getParserForType() {
            return parser;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new Server();
        }

        public boolean hasData() {
            return (this.bitField0 & '\u0400') == '\u0400';
        }

        @Override
        public Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

        public boolean hasDeviceID() {
            return (this.bitField0 & '\b') == '\b';
        }

        public boolean hasModel() {
            return (this.bitField0 & '\u0200') == '\u0200';
        }

        public String getData() {
            Object value = this.data;
            if (value instanceof String) {
                return (String) (value);
            } else {
                ByteString bytes = (ByteString) (value);
                String text = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.data = text;
                }
                return text;
            }
        }

        public boolean hasMsg() {
            return (this.bitField0 & '\u0002') == '\u0002';
        }

        public boolean hasSuccess() {
            return (this.bitField0 & '\u0001') == '\u0001';
        }

        public boolean hasUuid() {
            return (this.bitField0 & '\u0004') == '\u0004';
        }

        @Override
        public ServerBuilder toBuilder() {
            return this == defaultInstance ? new ServerBuilder() : (new ServerBuilder()).mergeFromServer(this);
        }

        public boolean hasVersion() {
            return (this.bitField0 & '\u0100') == '\u0100';
        }

        public boolean hasWorkKey() {
            return (this.bitField0 & '\u0010') == '\u0010';
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Server)) {
                return super.equals(obj);
            } else {
                Server other = (Server) obj;
                boolean result = true;
                result = result && this.hasSuccess() == other.hasSuccess();
                if (this.hasSuccess()) {
                    result = result && this.getSuccess().equals(other.getSuccess());
                }
                result = result && this.hasMsg() == other.hasMsg();
                if (this.hasMsg()) {
                    result = result && this.getMsg().equals(other.getMsg());
                }
                result = result && this.hasUuid() == other.hasUuid();
                if (this.hasUuid()) {
                    result = result && this.getUuid().equals(other.getUuid());
                }
                result = result && this.hasDeviceID() == other.hasDeviceID();
                if (this.hasDeviceID()) {
                    result = result && this.getDeviceID().equals(other.getDeviceID());
                }
                result = result && this.hasWorkKey() == other.hasWorkKey();
                if (this.hasWorkKey()) {
                    result = result && this.getWorkKey().equals(other.getWorkKey());
                }
                result = result && this.hasCheckSum() == other.hasCheckSum();
                if (this.hasCheckSum()) {
                    result = result && this.getCheckSum().equals(other.getCheckSum());
                }
                result = result && this.hasAppId() == other.hasAppId();
                if (this.hasAppId()) {
                    result = result && this.getAppId().equals(other.getAppId());
                }
                result = result && this.hasAppHash() == other.hasAppHash();
                if (this.hasAppHash()) {
                    result = result && this.getAppHash().equals(other.getAppHash());
                }
                result = result && this.hasVersion() == other.hasVersion();
                if (this.hasVersion()) {
                    result = result && this.getVersion().equals(other.getVersion());
                }
                result = result && this.hasModel() == other.hasModel();
                if (this.hasModel()) {
                    result = result && this.getModel().equals(other.getModel());
                }
                result = result && this.hasData() == other.hasData();
                if (this.hasData()) {
                    result = result && this.getData().equals(other.getData());
                }
                return result && (this.unknownFields.equals(other.unknownFields));
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0 & 0x00000001) == 0x00000001) {
                GeneratedMessageV3.writeString(output, 1, this.success);
            }
            if ((this.bitField0 & 0x00000002) == 0x00000002) {
                GeneratedMessageV3.writeString(output, 2, this.msg);
            }
            if ((this.bitField0 & 0x00000004) == 0x00000004) {
                GeneratedMessageV3.writeString(output, 3, this.uuid);
            }
            if ((this.bitField0 & 0x00000008) == 0x00000008) {
                GeneratedMessageV3.writeString(output, 4, this.deviceID);
            }
            if ((this.bitField0 & 0x00000010) == 0x00000010) {
                GeneratedMessageV3.writeString(output, 5, this.workKey);
            }
            if ((this.bitField0 & 0x00000020) == 0x00000020) {
                GeneratedMessageV3.writeString(output, 6, this.checkSum);
            }
            if ((this.bitField0 & 0x00000040) == 0x00000040) {
                GeneratedMessageV3.writeString(output, 7, this.appId);
            }
            if ((this.bitField0 & 0x00000080) == 0x00000080) {
                GeneratedMessageV3.writeString(output, 8, this.appHash);
            }
            if ((this.bitField0 & '\u0100') == '\u0100') {
                GeneratedMessageV3.writeString(output, 9, this.version);
            }
            if ((this.bitField0 & '\u0200') == '\u0200') {
                GeneratedMessageV3.writeString(output, 10, this.model);
            }
            if ((this.bitField0 & '\u0400') == '\u0400') {
                GeneratedMessageV3.writeString(output, 11, this.data);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779 + serverDescriptor.hashCode();
            if (this.hasSuccess()) {
                hash = 53 * (37 * hash + 1) + this.getSuccess().hashCode();
            }
            if (this.hasMsg()) {
                hash = 53 * (37 * hash + 2) + this.getMsg().hashCode();
            }
            if (this.hasUuid()) {
                hash = 53 * (37 * hash + 3) + this.getUuid().hashCode();
            }
            if (this.hasDeviceID()) {
                hash = 53 * (37 * hash + 4) + this.getDeviceID().hashCode();
            }
            if (this.hasWorkKey()) {
                hash = 53 * (37 * hash + 5) + this.getWorkKey().hashCode();
            }
            if (this.hasCheckSum()) {
                hash = 53 * (37 * hash + 6) + this.getCheckSum().hashCode();
            }
            if (this.hasAppId()) {
                hash = 53 * (37 * hash + 7) + this.getAppId().hashCode();
            }
            if (this.hasAppHash()) {
                hash = 53 * (37 * hash + 8) + this.getAppHash().hashCode();
            }
            if (this.hasVersion()) {
                hash = 53 * (37 * hash + 9) + this.getVersion().hashCode();
            }
            if (this.hasModel()) {
                hash = 53 * (37 * hash + 10) + this.getModel().hashCode();
            }
            if (this.hasData()) {
                hash = 53 * (37 * hash + 11) + this.getData().hashCode();
            }
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static final class ServerBuilder extends GeneratedMessageV3.Builder implements ServerOrBuilder {
            public int bitField0;
            public Object success;
            public Object msg;
            public Object uuid;
            public Object deviceID;
            public Object workKey;
            public Object checkSum;
            public Object appId;
            public Object appHash;
            public Object version;
            public Object model;
            public Object data;

            public ServerBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.success = "";
                this.msg = "";
                this.uuid = "";
                this.deviceID = "";
                this.workKey = "";
                this.checkSum = "";
                this.appId = "";
                this.appHash = "";
                this.version = "";
                this.model = "";
                this.data = "";
                Server.alwaysUseFieldBuilders();
            }

            @Override
            public Message build() {
                Server result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (ServerBuilder) super.setField(field, value);
            }

            @Override
            public GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (ServerBuilder) super.setRepeatedField(field, index, value);
            }

            @Override
            public GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
                return (ServerBuilder) super.clearField(field);
            }

            @Override
            public GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (ServerBuilder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final boolean isInitialized() {
                return (this.bitField0 & 1) == 1;
            }

            public ServerBuilder() {
                this.success = "";
                this.msg = "";
                this.uuid = "";
                this.deviceID = "";
                this.workKey = "";
                this.checkSum = "";
                this.appId = "";
                this.appHash = "";
                this.version = "";
                this.model = "";
                this.data = "";
                Server.alwaysUseFieldBuilders();
            }

            @Override
            public AbstractMessage.Builder mergeFrom(Message other) {
                if (other instanceof Server) {
                    this.mergeFromServer((Server) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            @Override
            public GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (ServerBuilder) super.mergeUnknownFields(unknownFields);
            }

            public ServerBuilder clearBuilder() {
                super.clear();
                this.success = "";
                this.bitField0 &= -2;
                this.msg = "";
                this.bitField0 &= -3;
                this.uuid = "";
                this.bitField0 &= -5;
                this.deviceID = "";
                this.bitField0 &= -9;
                this.workKey = "";
                this.bitField0 &= -17;
                this.checkSum = "";
                this.bitField0 &= -33;
                this.appId = "";
                this.bitField0 &= -65;
                this.appHash = "";
                this.bitField0 &= -129;
                this.version = "";
                this.bitField0 &= -257;
                this.model = "";
                this.bitField0 &= -513;
                this.data = "";
                this.bitField0 &= -1025;
                return this;
            }

            @Override
            public GeneratedMessageV3.Builder clear() {
                this.clearBuilder();
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return serverDescriptor;
            }

            @Override
            public Message getDefaultInstanceForType() {
                return Server.defaultInstance;
            }

            public ServerBuilder mergeFromServer(Server other) {
                if (other == Server.defaultInstance) {
                    return this;
                } else {
                    if (other.hasSuccess()) {
                        this.bitField0 |= 1;
                        this.success = other.success;
                        this.onChanged();
                    }
                    if (other.hasMsg()) {
                        this.bitField0 |= 2;
                        this.msg = other.msg;
                        this.onChanged();
                    }
                    if (other.hasUuid()) {
                        this.bitField0 |= 4;
                        this.uuid = other.uuid;
                        this.onChanged();
                    }
                    if (other.hasDeviceID()) {
                        this.bitField0 |= 8;
                        this.deviceID = other.deviceID;
                        this.onChanged();
                    }
                    if (other.hasWorkKey()) {
                        this.bitField0 |= 16;
                        this.workKey = other.workKey;
                        this.onChanged();
                    }
                    if (other.hasCheckSum()) {
                        this.bitField0 |= 32;
                        this.checkSum = other.checkSum;
                        this.onChanged();
                    }
                    if (other.hasAppId()) {
                        this.bitField0 |= 64;
                        this.appId = other.appId;
                        this.onChanged();
                    }
                    if (other.hasAppHash()) {
                        this.bitField0 |= 128;
                        this.appHash = other.appHash;
                        this.onChanged();
                    }
                    if (other.hasVersion()) {
                        this.bitField0 |= 256;
                        this.version = other.version;
                        this.onChanged();
                    }
                    if (other.hasModel()) {
                        this.bitField0 |= 512;
                        this.model = other.model;
                        this.onChanged();
                    }
                    if (other.hasData()) {
                        this.bitField0 |= 1024;
                        this.data = other.data;
                        this.onChanged();
                    }
                    super.mergeUnknownFields(Server.extractUnknownFields(other));
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public Server buildPartial() {
                Server result = new Server(this);
                int fromBitField0 = this.bitField0;
                int toBitField0 = 0;
                if ((fromBitField0 & 1) == 1) {
                    toBitField0 = 1;
                }
                result.success = this.success;
                if ((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }
                result.msg = this.msg;
                if ((fromBitField0 & 4) == 4) {
                    toBitField0 |= 4;
                }
                result.uuid = this.uuid;
                if ((fromBitField0 & 8) == 8) {
                    toBitField0 |= 8;
                }
                result.deviceID = this.deviceID;
                if ((fromBitField0 & 16) == 16) {
                    toBitField0 |= 16;
                }
                result.workKey = this.workKey;
                if ((fromBitField0 & 32) == 32) {
                    toBitField0 |= 32;
                }
                result.checkSum = this.checkSum;
                if ((fromBitField0 & 64) == 64) {
                    toBitField0 |= 64;
                }
                result.appId = this.appId;
                if ((fromBitField0 & 128) == 128) {
                    toBitField0 |= 128;
                }
                result.appHash = this.appHash;
                if ((fromBitField0 & 256) == 256) {
                    toBitField0 |= 256;
                }
                result.version = this.version;
                if ((fromBitField0 & 512) == 512) {
                    toBitField0 |= 512;
                }
                result.model = this.model;
                if ((fromBitField0 & 1024) == 1024) {
                    toBitField0 |= 1024;
                }
                result.data = this.data;
                result.bitField0 = toBitField0;
                this.onBuilt();
                return result;
            }

            public ServerBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Server unfinished = null;
                Server parsed;
                try {
                    parsed = Server.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    unfinished = (Server) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (unfinished != null) {
                        this.mergeFromServer(unfinished);
                    }
                }
                if (parsed != null) {
                    this.mergeFromServer(parsed);
                }
                return this;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return serverFieldAccessorTable.ensureFieldAccessorsInitialized(Server.class, ServerBuilder.class);
            }

            @Override
            public GeneratedMessageV3.Builder clone() {
                return (ServerBuilder) (super.clone());
            }

            @Override
            public GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (ServerBuilder) super.clearOneof(oneof);
            }

            @Override
            public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                this.mergeFromStream(input, extensionRegistry);
                return this;
            }

            @Override
            public GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (ServerBuilder) (super.addRepeatedField(field, value));
            }
        }

        public static Server parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (Server) parser.parseFrom(bytes);
        }

        public static UnknownFieldSet extractUnknownFields(Server message) {
            return message.unknownFields;
        }
    }

    public static final Descriptors.Descriptor serverDescriptor;

    public static Descriptors.FileDescriptor fileDescriptor;

    static {
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {"\n\fserver.proto\u0012\u0017com.unionpay.ymir.proto\"\u00b7\u0001\n\u0006Server\u0012\u000f\n\u0007success\u0018\u0001 \u0002(\t\u0012\u000b\n\u0003msg\u0018\u0002 \u0001(\t\u0012\f\n\u0004uuid\u0018\u0003 \u0001(\t\u0012\u0010\n\bdeviceID\u0018\u0004 \u0001(\t\u0012\u000f\n\u0007workKey\u0018\u0005 \u0001(\t\u0012\u0010\n\bcheckSum\u0018\u0006 \u0001(\t\u0012\r\n\u0005appId\u0018\u0007 \u0001(\t\u0012\u000f\n\u0007appHash\u0018\b \u0001(\t\u0012\u000f\n\u0007version\u0018\t \u0001(\t\u0012\r\n\u0005model\u0018\n \u0001(\t\u0012\f\n\u0004data\u0018\u000b \u0001(\tB&\n\u0017com.unionpay.ymir.protoB\u000bServerProto"}
                , new Descriptors.FileDescriptor[] {});
        serverDescriptor = fileDescriptor.getMessageTypes().get(0);
        serverFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(serverDescriptor, new String[] {"Success", "Msg", "Uuid", "DeviceID", "WorkKey", "CheckSum", "AppId", "AppHash", "Version", "Model", "Data"});
    }
}
