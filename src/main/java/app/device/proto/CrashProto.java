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

import java.io.IOException;

public final class CrashProto {
    public static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;
    public static final com.google.protobuf.Descriptors.Descriptor crashDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    public interface CrashOrBuilder extends MessageOrBuilder {
    }

    static {
        String[] descriptorData = {"\n\u000bcrash.proto\u0012\u0017com.unionpay.ymir.proto\"<\n\u0005Crash\u0012\u0010\n\bdeviceID\u0018\u0001 \u0002(\t\u0012\f\n\u0004time\u0018\u0002 \u0002(\u0004\u0012\u0013\n\u000bdescription\u0018\u0003 \u0002(\tB%\n\u0017com.unionpay.ymir.protoB\nCrashProto"};
        fileDescriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[0]);
        crashDescriptor = fileDescriptor.getMessageTypes().get(0);
        fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(crashDescriptor, new String[]{"DeviceID", "Time", "Description"});
    }

    public static final class Crash extends GeneratedMessageV3 implements CrashOrBuilder {
        public static final Crash DEFAULT_INSTANCE = new Crash();
        @Deprecated
        public static final Parser<Crash> PARSER = new AbstractParser<Crash>() {
            @Override
            public Crash parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Crash(input, extensionRegistry);
            }
        };
        public int bitField;
        public volatile Object deviceID;
        public long time;
        public volatile Object description;
        public byte memoizedIsInitialized;

        public Crash(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        public Crash() {
            this.memoizedIsInitialized = -1;
            this.deviceID = "";
            this.description = "";
        }

        public Crash(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                com.google.protobuf.UnknownFieldSet.Builder unknownFieldsBuilder = com.google.protobuf.UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;
                    int tag = 0;

                    while(!done) {
                        tag = input.readTag();
                        ByteString bytes;
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                bytes = input.readBytes();
                                this.bitField |= 1;
                                this.deviceID = bytes;
                                break;
                            case 16:
                                this.bitField |= 2;
                                this.time = input.readUInt64();
                                break;
                            case 26:
                                bytes = input.readBytes();
                                this.bitField |= 4;
                                this.description = bytes;
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFieldsBuilder.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        public Object newInstance(com.google.protobuf.GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new Crash();
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return CrashProto.fieldAccessorTable.ensureFieldAccessorsInitialized(Crash.class, CrashBuilder.class);
        }

        public boolean hasDeviceID() {
            return (this.bitField & 1) != 0;
        }

        public String getDeviceID() {
            Object value = this.deviceID;
            if (value instanceof String) {
                return (String)value;
            } else {
                ByteString bytes = (ByteString)value;
                String text = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.deviceID = text;
                }

                return text;
            }
        }

        public boolean hasTime() {
            return (this.bitField & 2) != 0;
        }

        public boolean hasDescription() {
            return (this.bitField & 4) != 0;
        }

        public String getDescription() {
            Object value = this.description;
            if (value instanceof String) {
                return (String)value;
            } else {
                ByteString bytes = (ByteString)value;
                String text = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.description = text;
                }

                return text;
            }
        }

        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            } else if (initialized == 0) {
                return false;
            } else if (!this.hasDeviceID()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasTime()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasDescription()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField & 1) != 0) {
                GeneratedMessageV3.writeString(output, 1, this.deviceID);
            }

            if ((this.bitField & 2) != 0) {
                output.writeUInt64(2, this.time);
            }

            if ((this.bitField & 4) != 0) {
                GeneratedMessageV3.writeString(output, 3, this.description);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField & 1) != 0) {
                    size += GeneratedMessageV3.computeStringSize(1, this.deviceID);
                }

                if ((this.bitField & 2) != 0) {
                    size += CodedOutputStream.computeUInt64Size(2, this.time);
                }

                if ((this.bitField & 4) != 0) {
                    size += GeneratedMessageV3.computeStringSize(3, this.description);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Crash)) {
                return super.equals(obj);
            } else {
                Crash other = (Crash)obj;
                if (this.hasDeviceID() != other.hasDeviceID()) {
                    return false;
                } else if (this.hasDeviceID() && !this.getDeviceID().equals(other.getDeviceID())) {
                    return false;
                } else if (this.hasTime() != other.hasTime()) {
                    return false;
                } else if (this.hasTime() && this.time != other.time) {
                    return false;
                } else if (this.hasDescription() != other.hasDescription()) {
                    return false;
                } else if (this.hasDescription() && !this.getDescription().equals(other.getDescription())) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779 + CrashProto.crashDescriptor.hashCode();
                if (this.hasDeviceID()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getDeviceID().hashCode();
                }

                if (this.hasTime()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + Internal.hashLong(this.time);
                }

                if (this.hasDescription()) {
                    hash = 37 * hash + 3;
                    hash = 53 * hash + this.getDescription().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public Message.Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new CrashBuilder(parent);
        }

        public CrashBuilder toBuilder() {
            return this == DEFAULT_INSTANCE ? new CrashBuilder() : (new CrashBuilder()).mergeCrash(this);
        }

        public Parser<Crash> getParserForType() {
            return PARSER;
        }

        public static final class CrashBuilder extends GeneratedMessageV3.Builder<CrashBuilder> implements CrashOrBuilder {
            public int bitField;
            public Object deviceID = "";
            public long time;
            public Object description = "";

            public CrashBuilder() {
            }

            public CrashBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return CrashProto.fieldAccessorTable.ensureFieldAccessorsInitialized(Crash.class, CrashBuilder.class);
            }

            public CrashBuilder clear() {
                super.clear();
                this.deviceID = "";
                this.bitField &= -2;
                this.time = 0L;
                this.bitField &= -3;
                this.description = "";
                this.bitField &= -5;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return CrashProto.crashDescriptor;
            }

            public Message getDefaultInstanceForType() {
                return Crash.DEFAULT_INSTANCE;
            }

            public Crash build() {
                Crash result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public Crash buildPartial() {
                Crash result = new Crash(this);
                int fromBits = this.bitField;
                int toBits = 0;
                if ((fromBits & 1) != 0) {
                    toBits |= 1;
                }

                result.deviceID = this.deviceID;
                if ((fromBits & 2) != 0) {
                    result.time = this.time;
                    toBits |= 2;
                }

                if ((fromBits & 4) != 0) {
                    toBits |= 4;
                }

                result.description = this.description;
                result.bitField = toBits;
                this.onBuilt();
                return result;
            }

            public CrashBuilder clone() {
                return (CrashBuilder) super.clone();
            }

            public CrashBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return (CrashBuilder) super.setField(field, value);
            }

            public CrashBuilder clearField(Descriptors.FieldDescriptor field) {
                return (CrashBuilder) super.clearField(field);
            }

            public CrashBuilder clearOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                return (CrashBuilder) super.clearOneof(oneof);
            }

            public CrashBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (CrashBuilder) super.setRepeatedField(field, index, value);
            }

            public CrashBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (CrashBuilder) super.addRepeatedField(field, value);
            }

            public final boolean isInitialized() {
                if ((this.bitField & 1) == 0) {
                    return false;
                } else if ((this.bitField & 2) == 0) {
                    return false;
                } else {
                    return (this.bitField & 4) != 0;
                }
            }

            public CrashBuilder mergeFrom(Message other) {
                if (other instanceof Crash) {
                    this.mergeCrash((Crash) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            public CrashBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Crash parsedMessage = null;

                try {
                    parsedMessage = Crash.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Crash)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeCrash(parsedMessage);
                    }

                }

                return this;
            }

            public CrashBuilder setDeviceID(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField |= 1;
                    this.deviceID = value;
                    this.onChanged();
                    return this;
                }
            }

            public CrashBuilder setTime(long value) {
                this.bitField |= 2;
                this.time = value;
                this.onChanged();
                return this;
            }

            public CrashBuilder setDescription(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField |= 4;
                    this.description = value;
                    this.onChanged();
                    return this;
                }
            }

            public CrashBuilder setUnknownFields(com.google.protobuf.UnknownFieldSet unknownFields) {
                return (CrashBuilder) super.setUnknownFields(unknownFields);
            }

            public CrashBuilder mergeCrash(Crash other) {
                if (other == Crash.DEFAULT_INSTANCE) {
                    return this;
                } else {
                    if (other.hasDeviceID()) {
                        this.bitField |= 1;
                        this.deviceID = other.deviceID;
                        this.onChanged();
                    }

                    if (other.hasTime()) {
                        this.setTime(other.time);
                    }

                    if (other.hasDescription()) {
                        this.bitField |= 4;
                        this.description = other.description;
                        this.onChanged();
                    }

                    super.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public CrashBuilder mergeUnknownFields(com.google.protobuf.UnknownFieldSet unknownFields) {
                return (CrashBuilder) super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
