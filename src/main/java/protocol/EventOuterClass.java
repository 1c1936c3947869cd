package protocol;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EventOuterClass {

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public interface EventResponseOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>bool status = 1;</code>
     * @return The status.
     */
    boolean getStatus();
  }
  public static final class EventResponse extends
      GeneratedMessageLite<
          EventResponse, EventResponse.EventResponseBuilder> implements
      EventResponseOrBuilder {
    private EventResponse() {
    }
    public static final int STATUS_FIELD_NUMBER = 1;
    private boolean status_;
    /**
     * <code>bool status = 1;</code>
     * @return The status.
     */
    @java.lang.Override
    public boolean getStatus() {
      return status_;
    }
    /**
     * <code>bool status = 1;</code>
     * @param value The status to set.
     */
    private void setStatus(boolean value) {
      
      status_ = value;
    }
    /**
     * <code>bool status = 1;</code>
     */
    private void clearStatus() {
      
      status_ = false;
    }

    public static protocol.EventOuterClass.EventResponse parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol.EventOuterClass.EventResponse parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol.EventOuterClass.EventResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol.EventOuterClass.EventResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol.EventOuterClass.EventResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol.EventOuterClass.EventResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol.EventOuterClass.EventResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol.EventOuterClass.EventResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol.EventOuterClass.EventResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol.EventOuterClass.EventResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol.EventOuterClass.EventResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol.EventOuterClass.EventResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventResponseBuilder newBuilder() {
      return (EventResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static EventResponseBuilder newBuilder(protocol.EventOuterClass.EventResponse prototype) {
      return (EventResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class EventResponseBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
            EventResponse, EventResponseBuilder>
        implements
        protocol.EventOuterClass.EventResponseOrBuilder {
      // Construct using protocol.EventOuterClass.EventResponse.newBuilder()
      public EventResponseBuilder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>bool status = 1;</code>
       * @return The status.
       */
      @java.lang.Override
      public boolean getStatus() {
        return instance.getStatus();
      }
      /**
       * <code>bool status = 1;</code>
       * @param value The status to set.
       * @return This builder for chaining.
       */
      public EventResponseBuilder setStatus(boolean value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <code>bool status = 1;</code>
       * @return This builder for chaining.
       */
      public EventResponseBuilder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new protocol.EventOuterClass.EventResponse();
        }
        case NEW_BUILDER: {
          return new EventResponseBuilder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names in wire order, paired with the encoded field layout.
            java.lang.Object[] objects = new java.lang.Object[] {
              "status_",
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<protocol.EventOuterClass.EventResponse> parser = PARSER;
          if (parser == null) {
            synchronized (protocol.EventOuterClass.EventResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<protocol.EventOuterClass.EventResponse>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
    }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final protocol.EventOuterClass.EventResponse DEFAULT_INSTANCE;
    static {
      EventResponse defaultInstance = new EventResponse();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        EventResponse.class, defaultInstance);
    }

    public static protocol.EventOuterClass.EventResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<EventResponse> PARSER;

    public static com.google.protobuf.Parser<EventResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface EventRequestOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>int64 timestamp = 1;</code>
     * @return The timestamp.
     */
    long getTimestamp();

    /**
     * <code>string advertiserId = 2;</code>
     * @return The advertiserId.
     */
    String getAdvertiserId();
    /**
     * <code>string advertiserId = 2;</code>
     * @return The bytes for advertiserId.
     */
    com.google.protobuf.ByteString
        getAdvertiserIdBytes();

    /**
     * <code>string appUserId = 3;</code>
     * @return The appUserId.
     */
    String getAppUserId();
    /**
     * <code>string appUserId = 3;</code>
     * @return The bytes for appUserId.
     */
    com.google.protobuf.ByteString
        getAppUserIdBytes();

    /**
     * <code>string deviceId = 6;</code>
     * @return The deviceId.
     */
    String getDeviceId();
    /**
     * <code>string deviceId = 6;</code>
     * @return The bytes for deviceId.
     */
    com.google.protobuf.ByteString
        getDeviceIdBytes();

    /**
     * <code>string sessionId = 7;</code>
     * @return The sessionId.
     */
    String getSessionId();
    /**
     * <code>string sessionId = 7;</code>
     * @return The bytes for sessionId.
     */
    com.google.protobuf.ByteString
        getSessionIdBytes();

    /**
     * <code>string acquisitionSource = 8;</code>
     * @return The acquisitionSource.
     */
    String getAcquisitionSource();
    /**
     * <code>string acquisitionSource = 8;</code>
     * @return The bytes for acquisitionSource.
     */
    com.google.protobuf.ByteString
        getAcquisitionSourceBytes();

    /**
     * <code>string sDKVersion = 9;</code>
     * @return The sDKVersion.
     */
    String getSDKVersion();
    /**
     * <code>string sDKVersion = 9;</code>
     * @return The bytes for sDKVersion.
     */
    com.google.protobuf.ByteString
        getSDKVersionBytes();

    /**
     * <code>string acquisitionCampaign = 10;</code>
     * @return The acquisitionCampaign.
     */
    String getAcquisitionCampaign();
    /**
     * <code>string acquisitionCampaign = 10;</code>
     * @return The bytes for acquisitionCampaign.
     */
    com.google.protobuf.ByteString
        getAcquisitionCampaignBytes();

    /**
     * <code>string acquisitionClickID = 11;</code>
     * @return The acquisitionClickID.
     */
    String getAcquisitionClickID();
    /**
     * <code>string acquisitionClickID = 11;</code>
     * @return The bytes for acquisitionClickID.
     */
    com.google.protobuf.ByteString
        getAcquisitionClickIDBytes();

    /**
     * <code>.protocol.Event event = 5;</code>
     * @return Whether the event field is set.
     */
    boolean hasEvent();
    /**
     * <code>.protocol.Event event = 5;</code>
     * @return The event.
     */
    protocol.EventOuterClass.Event getEvent();

    /**
     * <code>.protocol.EventExtInfo extInfo = 4;</code>
     * @return Whether the extInfo field is set.
     */
    boolean hasExtInfo();
    /**
     * <code>.protocol.EventExtInfo extInfo = 4;</code>
     * @return The extInfo.
     */
    protocol.EventOuterClass.EventExtInfo getExtInfo();
  }
  public static final class EventRequest extends
      GeneratedMessageLite<
          EventRequest, EventRequest.EventRequestBuilder> implements
      EventRequestOrBuilder {
    private EventRequest() {
      advertiserId_ = "";
      appUserId_ = "";
      deviceId_ = "";
      sessionId_ = "";
      acquisitionSource_ = "";
      sDKVersion_ = "";
      acquisitionCampaign_ = "";
      acquisitionClickID_ = "";
    }
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private long timestamp_;
    /**
     * <code>int64 timestamp = 1;</code>
     * @return The timestamp.
     */
    @java.lang.Override
    public long getTimestamp() {
      return timestamp_;
    }
    /**
     * <code>int64 timestamp = 1;</code>
     * @param value The timestamp to set.
     */
    private void setTimestamp(long value) {
      
      timestamp_ = value;
    }
    /**
     * <code>int64 timestamp = 1;</code>
     */
    private void clearTimestamp() {
      
      timestamp_ = 0L;
    }

    public static final int ADVERTISERID_FIELD_NUMBER = 2;
    private String advertiserId_;
    /**
     * <code>string advertiserId = 2;</code>
     * @return The advertiserId.
     */
    @java.lang.Override
    public String getAdvertiserId() {
      return advertiserId_;
    }
    /**
     * <code>string advertiserId = 2;</code>
     * @return The bytes for advertiserId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAdvertiserIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(
          advertiserId_);
    }
    /**
     * <code>string advertiserId = 2;</code>
     * @param value The advertiserId to set.
     */
    private void setAdvertiserId(
        String value) {
      value.getClass();
  
      advertiserId_ = value;
    }
    /**
     * <code>string advertiserId = 2;</code>
     */
    private void clearAdvertiserId() {
      
      advertiserId_ = getDefaultInstance().getAdvertiserId();
    }
    /**
     * <code>string advertiserId = 2;</code>
     * @param value The bytes for advertiserId to set.
     */
    private void setAdvertiserIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      advertiserId_ = value.toStringUtf8();
    }

    public static final int APPUSERID_FIELD_NUMBER = 3;
    private String appUserId_;
    /**
     * <code>string appUserId = 3;</code>
     * @return The appUserId.
     */
    @java.lang.Override
    public String getAppUserId() {
      return appUserId_;
    }
    /**
     * <code>string appUserId = 3;</code>
     * @return The bytes for appUserId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppUserIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(
          appUserId_);
    }
    /**
     * <code>string appUserId = 3;</code>
     * @param value The appUserId to set.
     */
    private void setAppUserId(
        String value) {
      value.getClass();
  
      appUserId_ = value;
    }
    /**
     * <code>string appUserId = 3;</code>
     */
    private void clearAppUserId() {
      
      appUserId_ = getDefaultInstance().getAppUserId();
    }
    /**
     * <code>string appUserId = 3;</code>
     * @param value The bytes for appUserId to set.
     */
    private void setAppUserIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      appUserId_ = value.toStringUtf8();
    }

    public static final int EXTINFO_FIELD_NUMBER = 4;
    private EventExtInfo extInfo_;
    /**
     * <code>.protocol.EventExtInfo extInfo = 4;</code>
     */
    @java.lang.Override
    public boolean hasExtInfo() {
      return extInfo_ != null;
    }
    /**
     * <code>.protocol.EventExtInfo extInfo = 4;</code>
     */
    @java.lang.Override
    public EventExtInfo getExtInfo() {
      return extInfo_ == null ? EventExtInfo.getDefaultInstance() : extInfo_;
    }
    /**
     * <code>.protocol.EventExtInfo extInfo = 4;</code>
     */
    private void setExtInfo(EventExtInfo value) {
      value.getClass();
      extInfo_ = value;
      
    }
    /**
     * <code>.protocol.EventExtInfo extInfo = 4;</code>
     */
     private void mergeExtInfo(EventExtInfo value) {
      value.getClass();
      if (extInfo_ != null &&
          extInfo_ != EventExtInfo.getDefaultInstance()) {
        extInfo_ =
          EventExtInfo.newBuilder(extInfo_).mergeFrom(value).buildPartial();
      } else {
        extInfo_ = value;
      }
      
    }
    /**
     * <code>.protocol.EventExtInfo extInfo = 4;</code>
     */
    private void clearExtInfo() {  extInfo_ = null;
      
    }

    public static final int EVENT_FIELD_NUMBER = 5;
    private Event event_;
    /**
     * <code>.protocol.Event event = 5;</code>
     */
    @java.lang.Override
    public boolean hasEvent() {
      return event_ != null;
    }
    /**
     * <code>.protocol.Event event = 5;</code>
     */
    @java.lang.Override
    public Event getEvent() {
      return event_ == null ? Event.getDefaultInstance() : event_;
    }
    /**
     * <code>.protocol.Event event = 5;</code>
     */
    private void setEvent(Event value) {
      value.getClass();
      event_ = value;
      
    }
    /**
     * <code>.protocol.Event event = 5;</code>
     */
     private void mergeEvent(Event value) {
      value.getClass();
      if (event_ != null &&
          event_ != Event.getDefaultInstance()) {
        event_ =
          Event.newBuilder(event_).mergeFrom(value).buildPartial();
      } else {
        event_ = value;
      }
      
    }
    /**
     * <code>.protocol.Event event = 5;</code>
     */
    private void clearEvent() {  event_ = null;
      
    }

    public static final int DEVICEID_FIELD_NUMBER = 6;
    private String deviceId_;
    /**
     * <code>string deviceId = 6;</code>
     * @return The deviceId.
     */
    @java.lang.Override
    public String getDeviceId() {
      return deviceId_;
    }
    /**
     * <code>string deviceId = 6;</code>
     * @return The bytes for deviceId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDeviceIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(
          deviceId_);
    }
    /**
     * <code>string deviceId = 6;</code>
     * @param value The deviceId to set.
     */
    private void setDeviceId(
        String value) {
      value.getClass();
  
      deviceId_ = value;
    }
    /**
     * <code>string deviceId = 6;</code>
     */
    private void clearDeviceId() {
      
      deviceId_ = getDefaultInstance().getDeviceId();
    }
    /**
     * <code>string deviceId = 6;</code>
     * @param value The bytes for deviceId to set.
     */
    private void setDeviceIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      deviceId_ = value.toStringUtf8();
    }

    public static final int SESSIONID_FIELD_NUMBER = 7;
    private String sessionId_;
    /**
     * <code>string sessionId = 7;</code>
     * @return The sessionId.
     */
    @java.lang.Override
    public String getSessionId() {
      return sessionId_;
    }
    /**
     * <code>string sessionId = 7;</code>
     * @return The bytes for sessionId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSessionIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(
          sessionId_);
    }
    /**
     * <code>string sessionId = 7;</code>
     * @param value The sessionId to set.
     */
    private void setSessionId(
        String value) {
      value.getClass();
  
      sessionId_ = value;
    }
    /**
     * <code>string sessionId = 7;</code>
     */
    private void clearSessionId() {
      
      sessionId_ = getDefaultInstance().getSessionId();
    }
    /**
     * <code>string sessionId = 7;</code>
     * @param value The bytes for sessionId to set.
     */
    private void setSessionIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      sessionId_ = value.toStringUtf8();
    }

    public static final int ACQUISITIONSOURCE_FIELD_NUMBER = 8;
    private String acquisitionSource_;
    /**
     * <code>string acquisitionSource = 8;</code>
     * @return The acquisitionSource.
     */
    @java.lang.Override
    public String getAcquisitionSource() {
      return acquisitionSource_;
    }
    /**
     * <code>string acquisitionSource = 8;</code>
     * @return The bytes for acquisitionSource.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAcquisitionSourceBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(
          acquisitionSource_);
    }
    /**
     * <code>string acquisitionSource = 8;</code>
     * @param value The acquisitionSource to set.
     */
    private void setAcquisitionSource(
        String value) {
      value.getClass();
  
      acquisitionSource_ = value;
    }
    /**
     * <code>string acquisitionSource = 8;</code>
     */
    private void clearAcquisitionSource() {
      
      acquisitionSource_ = getDefaultInstance().getAcquisitionSource();
    }
    /**
     * <code>string acquisitionSource = 8;</code>
     * @param value The bytes for acquisitionSource to set.
     */
    private void setAcquisitionSourceBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      acquisitionSource_ = value.toStringUtf8();
    }

    public static final int SDKVERSION_FIELD_NUMBER = 9;
    private String sDKVersion_;
    /**
     * <code>string sDKVersion = 9;</code>
     * @return The sDKVersion.
     */
    @java.lang.Override
    public String getSDKVersion() {
      return sDKVersion_;
    }
    /**
     * <code>string sDKVersion = 9;</code>
     * @return The bytes for sDKVersion.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSDKVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(
          sDKVersion_);
    }
    /**
     * <code>string sDKVersion = 9;</code>
     * @param value The sDKVersion to set.
     */
    private void setSDKVersion(
        String value) {
      value.getClass();
  
      sDKVersion_ = value;
    }
    /**
     * <code>string sDKVersion = 9;</code>
     */
    private void clearSDKVersion() {
      
      sDKVersion_ = getDefaultInstance().getSDKVersion();
    }
    /**
     * <code>string sDKVersion = 9;</code>
     * @param value The bytes for sDKVersion to set.
     */
    private void setSDKVersionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      sDKVersion_ = value.toStringUtf8();
    }

    public static final int ACQUISITIONCAMPAIGN_FIELD_NUMBER = 10;
    private String acquisitionCampaign_;
    /**
     * <code>string acquisitionCampaign = 10;</code>
     * @return The acquisitionCampaign.
     */
    @java.lang.Override
    public String getAcquisitionCampaign() {
      return acquisitionCampaign_;
    }
    /**
     * <code>string acquisitionCampaign = 10;</code>
     * @return The bytes for acquisitionCampaign.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAcquisitionCampaignBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(
          acquisitionCampaign_);
    }
    /**
     * <code>string acquisitionCampaign = 10;</code>
     * @param value The acquisitionCampaign to set.
     */
    private void setAcquisitionCampaign(
        String value) {
      value.getClass();
  
      acquisitionCampaign_ = value;
    }
    /**
     * <code>string acquisitionCampaign = 10;</code>
     */
    private void clearAcquisitionCampaign() {
      
      acquisitionCampaign_ = getDefaultInstance().getAcquisitionCampaign();
    }
    /**
     * <code>string acquisitionCampaign = 10;</code>
     * @param value The bytes for acquisitionCampaign to set.
     */
    private void setAcquisitionCampaignBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      acquisitionCampaign_ = value.toStringUtf8();
    }

    public static final int ACQUISITIONCLICKID_FIELD_NUMBER = 11;
    private String acquisitionClickID_;
    /**
     * <code>string acquisitionClickID = 11;</code>
     * @return The acquisitionClickID.
     */
    @java.lang.Override
    public String getAcquisitionClickID() {
      return acquisitionClickID_;
    }
    /**
     * <code>string acquisitionClickID = 11;</code>
     * @return The bytes for acquisitionClickID.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAcquisitionClickIDBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(
          acquisitionClickID_);
    }
    /**
     * <code>string acquisitionClickID = 11;</code>
     * @param value The acquisitionClickID to set.
     */
    private void setAcquisitionClickID(
        String value) {
      value.getClass();
  
      acquisitionClickID_ = value;
    }
    /**
     * <code>string acquisitionClickID = 11;</code>
     */
    private void clearAcquisitionClickID() {
      
      acquisitionClickID_ = getDefaultInstance().getAcquisitionClickID();
    }
    /**
     * <code>string acquisitionClickID = 11;</code>
     * @param value The bytes for acquisitionClickID to set.
     */
    private void setAcquisitionClickIDBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      acquisitionClickID_ = value.toStringUtf8();
    }

    public static protocol.EventOuterClass.EventRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol.EventOuterClass.EventRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol.EventOuterClass.EventRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol.EventOuterClass.EventRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol.EventOuterClass.EventRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol.EventOuterClass.EventRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol.EventOuterClass.EventRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol.EventOuterClass.EventRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol.EventOuterClass.EventRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol.EventOuterClass.EventRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol.EventOuterClass.EventRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol.EventOuterClass.EventRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventRequestBuilder newBuilder() {
      return (EventRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static EventRequestBuilder newBuilder(protocol.EventOuterClass.EventRequest prototype) {
      return (EventRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class EventRequestBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
            EventRequest, EventRequestBuilder>
        implements
        protocol.EventOuterClass.EventRequestOrBuilder {
      // Construct using protocol.EventOuterClass.EventRequest.newBuilder()
      public EventRequestBuilder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>int64 timestamp = 1;</code>
       * @return The timestamp.
       */
      @java.lang.Override
      public long getTimestamp() {
        return instance.getTimestamp();
      }
      /**
       * <code>int64 timestamp = 1;</code>
       * @param value The timestamp to set.
       * @return This builder for chaining.
       */
      public EventRequestBuilder setTimestamp(long value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      /**
       * <code>int64 timestamp = 1;</code>
       * @return This builder for chaining.
       */
      public EventRequestBuilder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      /**
       * <code>string advertiserId = 2;</code>
       * @return The advertiserId.
       */
      @java.lang.Override
      public String getAdvertiserId() {
        return instance.getAdvertiserId();
      }
      /**
       * <code>string advertiserId = 2;</code>
       * @return The bytes for advertiserId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAdvertiserIdBytes() {
        return instance.getAdvertiserIdBytes();
      }
      /**
       * <code>string advertiserId = 2;</code>
       * @param value The advertiserId to set.
       * @return This builder for chaining.
       */
      public EventRequestBuilder setAdvertiserId(
          String value) {
        copyOnWrite();
        instance.setAdvertiserId(value);
        return this;
      }
      /**
       * <code>string advertiserId = 2;</code>
       * @return This builder for chaining.
       */
      public EventRequestBuilder clearAdvertiserId() {
        copyOnWrite();
        instance.clearAdvertiserId();
        return this;
      }
      /**
       * <code>string advertiserId = 2;</code>
       * @param value The bytes for advertiserId to set.
       * @return This builder for chaining.
       */
      public EventRequestBuilder setAdvertiserIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAdvertiserIdBytes(value);
        return this;
      }

      /**
       * <code>string appUserId = 3;</code>
       * @return The appUserId.
       */
      @java.lang.Override
      public String getAppUserId() {
        return instance.getAppUserId();
      }
      /**
       * <code>string appUserId = 3;</code>
       * @return The bytes for appUserId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAppUserIdBytes() {
        return instance.getAppUserIdBytes();
      }
      /**
       * <code>string appUserId = 3;</code>
       * @param value The appUserId to set.
       * @return This builder for chaining.
       */
      public EventRequestBuilder setAppUserId(
          String value) {
        copyOnWrite();
        instance.setAppUserId(value);
        return this;
      }
      /**
       * <code>string appUserId = 3;</code>
       * @return This builder for chaining.
       */
      public EventRequestBuilder clearAppUserId() {
        copyOnWrite();
        instance.clearAppUserId();
        return this;
      }
      /**
       * <code>string appUserId = 3;</code>
       * @param value The bytes for appUserId to set.
       * @return This builder for chaining.
       */
      public EventRequestBuilder setAppUserIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppUserIdBytes(value);
        return this;
      }

      /**
       * <code>.protocol.EventExtInfo extInfo = 4;</code>
       */
      @java.lang.Override
      public boolean hasExtInfo() {
        return instance.hasExtInfo();
      }
      /**
       * <code>.protocol.EventExtInfo extInfo = 4;</code>
       */
      @java.lang.Override
      public EventExtInfo getExtInfo() {
        return instance.getExtInfo();
      }
      /**
       * <code>.protocol.EventExtInfo extInfo = 4;</code>
       */
      public EventRequestBuilder setExtInfo(EventExtInfo value) {
        copyOnWrite();
        instance.setExtInfo(value);
        return this;
        }
      /**
       * <code>.protocol.EventExtInfo extInfo = 4;</code>
       */
      public EventRequestBuilder setExtInfo(
          EventExtInfo.EventExtInfoBuilder builderForValue) {
        copyOnWrite();
        instance.setExtInfo(builderForValue.build());
        return this;
      }
      /**
       * <code>.protocol.EventExtInfo extInfo = 4;</code>
       */
      public EventRequestBuilder mergeExtInfo(EventExtInfo value) {
        copyOnWrite();
        instance.mergeExtInfo(value);
        return this;
      }
      /**
       * <code>.protocol.EventExtInfo extInfo = 4;</code>
       */
      public EventRequestBuilder clearExtInfo() {  copyOnWrite();
        instance.clearExtInfo();
        return this;
      }

      /**
       * <code>.protocol.Event event = 5;</code>
       */
      @java.lang.Override
      public boolean hasEvent() {
        return instance.hasEvent();
      }
      /**
       * <code>.protocol.Event event = 5;</code>
       */
      @java.lang.Override
      public Event getEvent() {
        return instance.getEvent();
      }
      /**
       * <code>.protocol.Event event = 5;</code>
       */
      public EventRequestBuilder setEvent(Event value) {
        copyOnWrite();
        instance.setEvent(value);
        return this;
        }
      /**
       * <code>.protocol.Event event = 5;</code>
       */
      public EventRequestBuilder setEvent(
          Event.EventBuilder builderForValue) {
        copyOnWrite();
        instance.setEvent(builderForValue.build());
        return this;
      }
      /**
       * <code>.protocol.Event event = 5;</code>
       */
      public EventRequestBuilder mergeEvent(Event value) {
        copyOnWrite();
        instance.mergeEvent(value);
        return this;
      }
      /**
       * <code>.protocol.Event event = 5;</code>
       */
      public EventRequestBuilder clearEvent() {  copyOnWrite();
        instance.clearEvent();
        return this;
      }

      /**
       * <code>string deviceId = 6;</code>
       * @return The deviceId.
       */
      @java.lang.Override
      public String getDeviceId() {
        return instance.getDeviceId();
      }
      /**
       * <code>string deviceId = 6;</code>
       * @return The bytes for deviceId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDeviceIdBytes() {
        return instance.getDeviceIdBytes();
      }
      /**
       * <code>string deviceId = 6;</code>
       * @param value The deviceId to set.
       * @return This builder for chaining.
       */
      public EventRequestBuilder setDeviceId(
          String value) {
        copyOnWrite();
        instance.setDeviceId(value);
        return this;
      }
      /**
       * <code>string deviceId = 6;</code>
       * @return This builder for chaining.
       */
      public EventRequestBuilder clearDeviceId() {
        copyOnWrite();
        instance.clearDeviceId();
        return this;
      }
      /**
       * <code>string deviceId = 6;</code>
       * @param value The bytes for deviceId to set.
       * @return This builder for chaining.
       */
      public EventRequestBuilder setDeviceIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDeviceIdBytes(value);
        return this;
      }

      /**
       * <code>string sessionId = 7;</code>
       * @return The sessionId.
       */
      @java.lang.Override
      public String getSessionId() {
        return instance.getSessionId();
      }
      /**
       * <code>string sessionId = 7;</code>
       * @return The bytes for sessionId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSessionIdBytes() {
        return instance.getSessionIdBytes();
      }
      /**
       * <code>string sessionId = 7;</code>
       * @param value The sessionId to set.
       * @return This builder for chaining.
       */
      public EventRequestBuilder setSessionId(
          String value) {
        copyOnWrite();
        instance.setSessionId(value);
        return this;
      }
      /**
       * <code>string sessionId = 7;</code>
       * @return This builder for chaining.
       */
      public EventRequestBuilder clearSessionId() {
        copyOnWrite();
        instance.clearSessionId();
        return this;
      }
      /**
       * <code>string sessionId = 7;</code>
       * @param value The bytes for sessionId to set.
       * @return This builder for chaining.
       */
      public EventRequestBuilder setSessionIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSessionIdBytes(value);
        return this;
      }

      /**
       * <code>string acquisitionSource = 8;</code>
       * @return The acquisitionSource.
       */
      @java.lang.Override
      public String getAcquisitionSource() {
        return instance.getAcquisitionSource();
      }
      /**
       * <code>string acquisitionSource = 8;</code>
       * @return The bytes for acquisitionSource.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAcquisitionSourceBytes() {
        return instance.getAcquisitionSourceBytes();
      }
      /**
       * <code>string acquisitionSource = 8;</code>
       * @param value The acquisitionSource to set.
       * @return This builder for chaining.
       */
      public EventRequestBuilder setAcquisitionSource(
          String value) {
        copyOnWrite();
        instance.setAcquisitionSource(value);
        return this;
      }
      /**
       * <code>string acquisitionSource = 8;</code>
       * @return This builder for chaining.
       */
      public EventRequestBuilder clearAcquisitionSource() {
        copyOnWrite();
        instance.clearAcquisitionSource();
        return this;
      }
      /**
       * <code>string acquisitionSource = 8;</code>
       * @param value The bytes for acquisitionSource to set.
       * @return This builder for chaining.
       */
      public EventRequestBuilder setAcquisitionSourceBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAcquisitionSourceBytes(value);
        return this;
      }

      /**
       * <code>string sDKVersion = 9;</code>
       * @return The sDKVersion.
       */
      @java.lang.Override
      public String getSDKVersion() {
        return instance.getSDKVersion();
      }
      /**
       * <code>string sDKVersion = 9;</code>
       * @return The bytes for sDKVersion.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSDKVersionBytes() {
        return instance.getSDKVersionBytes();
      }
      /**
       * <code>string sDKVersion = 9;</code>
       * @param value The sDKVersion to set.
       * @return This builder for chaining.
       */
      public EventRequestBuilder setSDKVersion(
          String value) {
        copyOnWrite();
        instance.setSDKVersion(value);
        return this;
      }
      /**
       * <code>string sDKVersion = 9;</code>
       * @return This builder for chaining.
       */
      public EventRequestBuilder clearSDKVersion() {
        copyOnWrite();
        instance.clearSDKVersion();
        return this;
      }
      /**
       * <code>string sDKVersion = 9;</code>
       * @param value The bytes for sDKVersion to set.
       * @return This builder for chaining.
       */
      public EventRequestBuilder setSDKVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSDKVersionBytes(value);
        return this;
      }

      /**
       * <code>string acquisitionCampaign = 10;</code>
       * @return The acquisitionCampaign.
       */
      @java.lang.Override
      public String getAcquisitionCampaign() {
        return instance.getAcquisitionCampaign();
      }
      /**
       * <code>string acquisitionCampaign = 10;</code>
       * @return The bytes for acquisitionCampaign.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAcquisitionCampaignBytes() {
        return instance.getAcquisitionCampaignBytes();
      }
      /**
       * <code>string acquisitionCampaign = 10;</code>
       * @param value The acquisitionCampaign to set.
       * @return This builder for chaining.
       */
      public EventRequestBuilder setAcquisitionCampaign(
          String value) {
        copyOnWrite();
        instance.setAcquisitionCampaign(value);
        return this;
      }
      /**
       * <code>string acquisitionCampaign = 10;</code>
       * @return This builder for chaining.
       */
      public EventRequestBuilder clearAcquisitionCampaign() {
        copyOnWrite();
        instance.clearAcquisitionCampaign();
        return this;
      }
      /**
       * <code>string acquisitionCampaign = 10;</code>
       * @param value The bytes for acquisitionCampaign to set.
       * @return This builder for chaining.
       */
      public EventRequestBuilder setAcquisitionCampaignBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAcquisitionCampaignBytes(value);
        return this;
      }

      /**
       * <code>string acquisitionClickID = 11;</code>
       * @return The acquisitionClickID.
       */
      @java.lang.Override
      public String getAcquisitionClickID() {
        return instance.getAcquisitionClickID();
      }
      /**
       * <code>string acquisitionClickID = 11;</code>
       * @return The bytes for acquisitionClickID.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAcquisitionClickIDBytes() {
        return instance.getAcquisitionClickIDBytes();
      }
      /**
       * <code>string acquisitionClickID = 11;</code>
       * @param value The acquisitionClickID to set.
       * @return This builder for chaining.
       */
      public EventRequestBuilder setAcquisitionClickID(
          String value) {
        copyOnWrite();
        instance.setAcquisitionClickID(value);
        return this;
      }
      /**
       * <code>string acquisitionClickID = 11;</code>
       * @return This builder for chaining.
       */
      public EventRequestBuilder clearAcquisitionClickID() {
        copyOnWrite();
        instance.clearAcquisitionClickID();
        return this;
      }
      /**
       * <code>string acquisitionClickID = 11;</code>
       * @param value The bytes for acquisitionClickID to set.
       * @return This builder for chaining.
       */
      public EventRequestBuilder setAcquisitionClickIDBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAcquisitionClickIDBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new protocol.EventOuterClass.EventRequest();
        }
        case NEW_BUILDER: {
          return new EventRequestBuilder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names in wire order, paired with the encoded field layout.
            java.lang.Object[] objects = new java.lang.Object[] {
              "timestamp_",
              "advertiserId_",
              "appUserId_",
              "extInfo_",
              "event_",
              "deviceId_",
              "sessionId_",
              "acquisitionSource_",
              "sDKVersion_",
              "acquisitionCampaign_",
              "acquisitionClickID_",
            };
            java.lang.String info =
                "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0002\u0002\u0208" +
                "\u0003\u0208\u0004\t\u0005\t\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n\u0208\u000b\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<protocol.EventOuterClass.EventRequest> parser = PARSER;
          if (parser == null) {
            synchronized (protocol.EventOuterClass.EventRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<protocol.EventOuterClass.EventRequest>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
    }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final protocol.EventOuterClass.EventRequest DEFAULT_INSTANCE;
    static {
      EventRequest defaultInstance = new EventRequest();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        EventRequest.class, defaultInstance);
    }

    public static protocol.EventOuterClass.EventRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<EventRequest> PARSER;

    public static com.google.protobuf.Parser<EventRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface EventOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string name = 1;</code>
     * @return The name.
     */
    String getName();
    /**
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    com.google.protobuf.ByteString
        getNameBytes();

    /**
     * <code>string value = 2;</code>
     * @return The value.
     */
    String getValue();
    /**
     * <code>string value = 2;</code>
     * @return The bytes for value.
     */
    com.google.protobuf.ByteString
        getValueBytes();

    /**
     * <code>string param = 13;</code>
     * @return The param.
     */
    String getParam();
    /**
     * <code>string param = 13;</code>
     * @return The bytes for param.
     */
    com.google.protobuf.ByteString
        getParamBytes();
  }
  public static final class Event extends
      GeneratedMessageLite<
          Event, Event.EventBuilder> implements
      EventOrBuilder {
    private Event() {
      name_ = "";
      value_ = "";
      param_ = "";
    }
    public static final int NAME_FIELD_NUMBER = 1;
    private String name_;
    /**
     * <code>string name = 1;</code>
     * @return The name.
     */
    @java.lang.Override
    public String getName() {
      return name_;
    }
    /**
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(
          name_);
    }
    /**
     * <code>string name = 1;</code>
     * @param value The name to set.
     */
    private void setName(
        String value) {
      value.getClass();
  
      name_ = value;
    }
    /**
     * <code>string name = 1;</code>
     */
    private void clearName() {
      
      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 1;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      name_ = value.toStringUtf8();
    }

    public static final int VALUE_FIELD_NUMBER = 2;
    private String value_;
    /**
     * <code>string value = 2;</code>
     * @return The value.
     */
    @java.lang.Override
    public String getValue() {
      return value_;
    }
    /**
     * <code>string value = 2;</code>
     * @return The bytes for value.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getValueBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(
          value_);
    }
    /**
     * <code>string value = 2;</code>
     * @param value The value to set.
     */
    private void setValue(
        String value) {
      value.getClass();
  
      value_ = value;
    }
    /**
     * <code>string value = 2;</code>
     */
    private void clearValue() {
      
      value_ = getDefaultInstance().getValue();
    }
    /**
     * <code>string value = 2;</code>
     * @param value The bytes for value to set.
     */
    private void setValueBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      value_ = value.toStringUtf8();
    }

    public static final int PARAM_FIELD_NUMBER = 13;
    private String param_;
    /**
     * <code>string param = 13;</code>
     * @return The param.
     */
    @java.lang.Override
    public String getParam() {
      return param_;
    }
    /**
     * <code>string param = 13;</code>
     * @return The bytes for param.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getParamBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(
          param_);
    }
    /**
     * <code>string param = 13;</code>
     * @param value The param to set.
     */
    private void setParam(
        String value) {
      value.getClass();
  
      param_ = value;
    }
    /**
     * <code>string param = 13;</code>
     */
    private void clearParam() {
      
      param_ = getDefaultInstance().getParam();
    }
    /**
     * <code>string param = 13;</code>
     * @param value The bytes for param to set.
     */
    private void setParamBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      param_ = value.toStringUtf8();
    }

    public static protocol.EventOuterClass.Event parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol.EventOuterClass.Event parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol.EventOuterClass.Event parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol.EventOuterClass.Event parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol.EventOuterClass.Event parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol.EventOuterClass.Event parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol.EventOuterClass.Event parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol.EventOuterClass.Event parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol.EventOuterClass.Event parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol.EventOuterClass.Event parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol.EventOuterClass.Event parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol.EventOuterClass.Event parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventBuilder newBuilder() {
      return (EventBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static EventBuilder newBuilder(protocol.EventOuterClass.Event prototype) {
      return (EventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class EventBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
            Event, EventBuilder>
        implements
        protocol.EventOuterClass.EventOrBuilder {
      // Construct using protocol.EventOuterClass.Event.newBuilder()
      public EventBuilder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string name = 1;</code>
       * @return The name.
       */
      @java.lang.Override
      public String getName() {
        return instance.getName();
      }
      /**
       * <code>string name = 1;</code>
       * @return The bytes for name.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>string name = 1;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public EventBuilder setName(
          String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <code>string name = 1;</code>
       * @return This builder for chaining.
       */
      public EventBuilder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <code>string name = 1;</code>
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public EventBuilder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      /**
       * <code>string value = 2;</code>
       * @return The value.
       */
      @java.lang.Override
      public String getValue() {
        return instance.getValue();
      }
      /**
       * <code>string value = 2;</code>
       * @return The bytes for value.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getValueBytes() {
        return instance.getValueBytes();
      }
      /**
       * <code>string value = 2;</code>
       * @param value The value to set.
       * @return This builder for chaining.
       */
      public EventBuilder setValue(
          String value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      /**
       * <code>string value = 2;</code>
       * @return This builder for chaining.
       */
      public EventBuilder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }
      /**
       * <code>string value = 2;</code>
       * @param value The bytes for value to set.
       * @return This builder for chaining.
       */
      public EventBuilder setValueBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setValueBytes(value);
        return this;
      }

      /**
       * <code>string param = 13;</code>
       * @return The param.
       */
      @java.lang.Override
      public String getParam() {
        return instance.getParam();
      }
      /**
       * <code>string param = 13;</code>
       * @return The bytes for param.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getParamBytes() {
        return instance.getParamBytes();
      }
      /**
       * <code>string param = 13;</code>
       * @param value The param to set.
       * @return This builder for chaining.
       */
      public EventBuilder setParam(
          String value) {
        copyOnWrite();
        instance.setParam(value);
        return this;
      }
      /**
       * <code>string param = 13;</code>
       * @return This builder for chaining.
       */
      public EventBuilder clearParam() {
        copyOnWrite();
        instance.clearParam();
        return this;
      }
      /**
       * <code>string param = 13;</code>
       * @param value The bytes for param to set.
       * @return This builder for chaining.
       */
      public EventBuilder setParamBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setParamBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new protocol.EventOuterClass.Event();
        }
        case NEW_BUILDER: {
          return new EventBuilder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names in wire order, paired with the encoded field layout.
            java.lang.Object[] objects = new java.lang.Object[] {
              "name_",
              "value_",
              "param_",
            };
            java.lang.String info =
                "\u0000\u0003\u0000\u0000\u0001\r\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                "\r\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<protocol.EventOuterClass.Event> parser = PARSER;
          if (parser == null) {
            synchronized (protocol.EventOuterClass.Event.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<protocol.EventOuterClass.Event>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
    }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final protocol.EventOuterClass.Event DEFAULT_INSTANCE;
    static {
      Event defaultInstance = new Event();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Event.class, defaultInstance);
    }

    public static protocol.EventOuterClass.Event getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Event> PARSER;

    public static com.google.protobuf.Parser<Event> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface EventExtInfoOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string OS = 1;</code>
     * @return The oS.
     */
    String getOS();
    /**
     * <code>string OS = 1;</code>
     * @return The bytes for oS.
     */
    com.google.protobuf.ByteString
        getOSBytes();

    /**
     * <code>string osVersion = 2;</code>
     * @return The osVersion.
     */
    String getOsVersion();
    /**
     * <code>string osVersion = 2;</code>
     * @return The bytes for osVersion.
     */
    com.google.protobuf.ByteString
        getOsVersionBytes();

    /**
     * <code>string packageName = 3;</code>
     * @return The packageName.
     */
    String getPackageName();
    /**
     * <code>string packageName = 3;</code>
     * @return The bytes for packageName.
     */
    com.google.protobuf.ByteString
        getPackageNameBytes();

    /**
     * <code>string packageVersion = 4;</code>
     * @return The packageVersion.
     */
    String getPackageVersion();
    /**
     * <code>string packageVersion = 4;</code>
     * @return The bytes for packageVersion.
     */
    com.google.protobuf.ByteString
        getPackageVersionBytes();

    /**
     * <code>string deviceModel = 5;</code>
     * @return The deviceModel.
     */
    String getDeviceModel();
    /**
     * <code>string deviceModel = 5;</code>
     * @return The bytes for deviceModel.
     */
    com.google.protobuf.ByteString
        getDeviceModelBytes();

    /**
     * <code>string locale = 6;</code>
     * @return The locale.
     */
    String getLocale();
    /**
     * <code>string locale = 6;</code>
     * @return The bytes for locale.
     */
    com.google.protobuf.ByteString
        getLocaleBytes();

    /**
     * <code>string timeZoneAbv = 7;</code>
     * @return The timeZoneAbv.
     */
    String getTimeZoneAbv();
    /**
     * <code>string timeZoneAbv = 7;</code>
     * @return The bytes for timeZoneAbv.
     */
    com.google.protobuf.ByteString
        getTimeZoneAbvBytes();

    /**
     * <code>string timeZone = 8;</code>
     * @return The timeZone.
     */
    String getTimeZone();
    /**
     * <code>string timeZone = 8;</code>
     * @return The bytes for timeZone.
     */
    com.google.protobuf.ByteString
        getTimeZoneBytes();

    /**
     * <code>string carrier = 9;</code>
     * @return The carrier.
     */
    String getCarrier();
    /**
     * <code>string carrier = 9;</code>
     * @return The bytes for carrier.
     */
    com.google.protobuf.ByteString
        getCarrierBytes();

    /**
     * <code>int32 screenWidth = 10;</code>
     * @return The screenWidth.
     */
    int getScreenWidth();

    /**
     * <code>int32 screenHeight = 11;</code>
     * @return The screenHeight.
     */
    int getScreenHeight();

    /**
     * <code>double screenDensity = 12;</code>
     * @return The screenDensity.
     */
    double getScreenDensity();

    /**
     * <code>int32 extStorageSize = 13;</code>
     * @return The extStorageSize.
     */
    int getExtStorageSize();

    /**
     * <code>int32 availableStorageSize = 14;</code>
     * @return The availableStorageSize.
     */
    int getAvailableStorageSize();

    /**
     * <code>string deviceBrand = 15;</code>
     * @return The deviceBrand.
     */
    String getDeviceBrand();
    /**
     * <code>string deviceBrand = 15;</code>
     * @return The bytes for deviceBrand.
     */
    com.google.protobuf.ByteString
        getDeviceBrandBytes();

    /**
     * <code>int32 packageVersionCode = 16;</code>
     * @return The packageVersionCode.
     */
    int getPackageVersionCode();
  }
  public static final class EventExtInfo extends
      GeneratedMessageLite<
          EventExtInfo, EventExtInfo.EventExtInfoBuilder> implements
      EventExtInfoOrBuilder {
    private EventExtInfo() {
      oS_ = "";
      osVersion_ = "";
      packageName_ = "";
      packageVersion_ = "";
      deviceModel_ = "";
      locale_ = "";
      timeZoneAbv_ = "";
      timeZone_ = "";
      carrier_ = "";
      deviceBrand_ = "";
    }
    public static final int OS_FIELD_NUMBER = 1;
    private String oS_;
    /**
     * <code>string OS = 1;</code>
     * @return The oS.
     */
    @java.lang.Override
    public String getOS() {
      return oS_;
    }
    /**
     * <code>string OS = 1;</code>
     * @return The bytes for oS.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOSBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(
          oS_);
    }
    /**
     * <code>string OS = 1;</code>
     * @param value The oS to set.
     */
    private void setOS(
        String value) {
      value.getClass();
  
      oS_ = value;
    }
    /**
     * <code>string OS = 1;</code>
     */
    private void clearOS() {
      
      oS_ = getDefaultInstance().getOS();
    }
    /**
     * <code>string OS = 1;</code>
     * @param value The bytes for oS to set.
     */
    private void setOSBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      oS_ = value.toStringUtf8();
    }

    public static final int OSVERSION_FIELD_NUMBER = 2;
    private String osVersion_;
    /**
     * <code>string osVersion = 2;</code>
     * @return The osVersion.
     */
    @java.lang.Override
    public String getOsVersion() {
      return osVersion_;
    }
    /**
     * <code>string osVersion = 2;</code>
     * @return The bytes for osVersion.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOsVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(
          osVersion_);
    }
    /**
     * <code>string osVersion = 2;</code>
     * @param value The osVersion to set.
     */
    private void setOsVersion(
        String value) {
      value.getClass();
  
      osVersion_ = value;
    }
    /**
     * <code>string osVersion = 2;</code>
     */
    private void clearOsVersion() {
      
      osVersion_ = getDefaultInstance().getOsVersion();
    }
    /**
     * <code>string osVersion = 2;</code>
     * @param value The bytes for osVersion to set.
     */
    private void setOsVersionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      osVersion_ = value.toStringUtf8();
    }

    public static final int PACKAGENAME_FIELD_NUMBER = 3;
    private String packageName_;
    /**
     * <code>string packageName = 3;</code>
     * @return The packageName.
     */
    @java.lang.Override
    public String getPackageName() {
      return packageName_;
    }
    /**
     * <code>string packageName = 3;</code>
     * @return The bytes for packageName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPackageNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(
          packageName_);
    }
    /**
     * <code>string packageName = 3;</code>
     * @param value The packageName to set.
     */
    private void setPackageName(
        String value) {
      value.getClass();
  
      packageName_ = value;
    }
    /**
     * <code>string packageName = 3;</code>
     */
    private void clearPackageName() {
      
      packageName_ = getDefaultInstance().getPackageName();
    }
    /**
     * <code>string packageName = 3;</code>
     * @param value The bytes for packageName to set.
     */
    private void setPackageNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      packageName_ = value.toStringUtf8();
    }

    public static final int PACKAGEVERSION_FIELD_NUMBER = 4;
    private String packageVersion_;
    /**
     * <code>string packageVersion = 4;</code>
     * @return The packageVersion.
     */
    @java.lang.Override
    public String getPackageVersion() {
      return packageVersion_;
    }
    /**
     * <code>string packageVersion = 4;</code>
     * @return The bytes for packageVersion.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPackageVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(
          packageVersion_);
    }
    /**
     * <code>string packageVersion = 4;</code>
     * @param value The packageVersion to set.
     */
    private void setPackageVersion(
        String value) {
      value.getClass();
  
      packageVersion_ = value;
    }
    /**
     * <code>string packageVersion = 4;</code>
     */
    private void clearPackageVersion() {
      
      packageVersion_ = getDefaultInstance().getPackageVersion();
    }
    /**
     * <code>string packageVersion = 4;</code>
     * @param value The bytes for packageVersion to set.
     */
    private void setPackageVersionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      packageVersion_ = value.toStringUtf8();
    }

    public static final int DEVICEMODEL_FIELD_NUMBER = 5;
    private String deviceModel_;
    /**
     * <code>string deviceModel = 5;</code>
     * @return The deviceModel.
     */
    @java.lang.Override
    public String getDeviceModel() {
      return deviceModel_;
    }
    /**
     * <code>string deviceModel = 5;</code>
     * @return The bytes for deviceModel.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDeviceModelBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(
          deviceModel_);
    }
    /**
     * <code>string deviceModel = 5;</code>
     * @param value The deviceModel to set.
     */
    private void setDeviceModel(
        String value) {
      value.getClass();
  
      deviceModel_ = value;
    }
    /**
     * <code>string deviceModel = 5;</code>
     */
    private void clearDeviceModel() {
      
      deviceModel_ = getDefaultInstance().getDeviceModel();
    }
    /**
     * <code>string deviceModel = 5;</code>
     * @param value The bytes for deviceModel to set.
     */
    private void setDeviceModelBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      deviceModel_ = value.toStringUtf8();
    }

    public static final int LOCALE_FIELD_NUMBER = 6;
    private String locale_;
    /**
     * <code>string locale = 6;</code>
     * @return The locale.
     */
    @java.lang.Override
    public String getLocale() {
      return locale_;
    }
    /**
     * <code>string locale = 6;</code>
     * @return The bytes for locale.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLocaleBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(
          locale_);
    }
    /**
     * <code>string locale = 6;</code>
     * @param value The locale to set.
     */
    private void setLocale(
        String value) {
      value.getClass();
  
      locale_ = value;
    }
    /**
     * <code>string locale = 6;</code>
     */
    private void clearLocale() {
      
      locale_ = getDefaultInstance().getLocale();
    }
    /**
     * <code>string locale = 6;</code>
     * @param value The bytes for locale to set.
     */
    private void setLocaleBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      locale_ = value.toStringUtf8();
    }

    public static final int TIMEZONEABV_FIELD_NUMBER = 7;
    private String timeZoneAbv_;
    /**
     * <code>string timeZoneAbv = 7;</code>
     * @return The timeZoneAbv.
     */
    @java.lang.Override
    public String getTimeZoneAbv() {
      return timeZoneAbv_;
    }
    /**
     * <code>string timeZoneAbv = 7;</code>
     * @return The bytes for timeZoneAbv.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTimeZoneAbvBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(
          timeZoneAbv_);
    }
    /**
     * <code>string timeZoneAbv = 7;</code>
     * @param value The timeZoneAbv to set.
     */
    private void setTimeZoneAbv(
        String value) {
      value.getClass();
  
      timeZoneAbv_ = value;
    }
    /**
     * <code>string timeZoneAbv = 7;</code>
     */
    private void clearTimeZoneAbv() {
      
      timeZoneAbv_ = getDefaultInstance().getTimeZoneAbv();
    }
    /**
     * <code>string timeZoneAbv = 7;</code>
     * @param value The bytes for timeZoneAbv to set.
     */
    private void setTimeZoneAbvBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      timeZoneAbv_ = value.toStringUtf8();
    }

    public static final int TIMEZONE_FIELD_NUMBER = 8;
    private String timeZone_;
    /**
     * <code>string timeZone = 8;</code>
     * @return The timeZone.
     */
    @java.lang.Override
    public String getTimeZone() {
      return timeZone_;
    }
    /**
     * <code>string timeZone = 8;</code>
     * @return The bytes for timeZone.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTimeZoneBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(
          timeZone_);
    }
    /**
     * <code>string timeZone = 8;</code>
     * @param value The timeZone to set.
     */
    private void setTimeZone(
        String value) {
      value.getClass();
  
      timeZone_ = value;
    }
    /**
     * <code>string timeZone = 8;</code>
     */
    private void clearTimeZone() {
      
      timeZone_ = getDefaultInstance().getTimeZone();
    }
    /**
     * <code>string timeZone = 8;</code>
     * @param value The bytes for timeZone to set.
     */
    private void setTimeZoneBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      timeZone_ = value.toStringUtf8();
    }

    public static final int CARRIER_FIELD_NUMBER = 9;
    private String carrier_;
    /**
     * <code>string carrier = 9;</code>
     * @return The carrier.
     */
    @java.lang.Override
    public String getCarrier() {
      return carrier_;
    }
    /**
     * <code>string carrier = 9;</code>
     * @return The bytes for carrier.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCarrierBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(
          carrier_);
    }
    /**
     * <code>string carrier = 9;</code>
     * @param value The carrier to set.
     */
    private void setCarrier(
        String value) {
      value.getClass();
  
      carrier_ = value;
    }
    /**
     * <code>string carrier = 9;</code>
     */
    private void clearCarrier() {
      
      carrier_ = getDefaultInstance().getCarrier();
    }
    /**
     * <code>string carrier = 9;</code>
     * @param value The bytes for carrier to set.
     */
    private void setCarrierBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      carrier_ = value.toStringUtf8();
    }

    public static final int SCREENWIDTH_FIELD_NUMBER = 10;
    private int screenWidth_;
    /**
     * <code>int32 screenWidth = 10;</code>
     * @return The screenWidth.
     */
    @java.lang.Override
    public int getScreenWidth() {
      return screenWidth_;
    }
    /**
     * <code>int32 screenWidth = 10;</code>
     * @param value The screenWidth to set.
     */
    private void setScreenWidth(int value) {
      
      screenWidth_ = value;
    }
    /**
     * <code>int32 screenWidth = 10;</code>
     */
    private void clearScreenWidth() {
      
      screenWidth_ = 0;
    }

    public static final int SCREENHEIGHT_FIELD_NUMBER = 11;
    private int screenHeight_;
    /**
     * <code>int32 screenHeight = 11;</code>
     * @return The screenHeight.
     */
    @java.lang.Override
    public int getScreenHeight() {
      return screenHeight_;
    }
    /**
     * <code>int32 screenHeight = 11;</code>
     * @param value The screenHeight to set.
     */
    private void setScreenHeight(int value) {
      
      screenHeight_ = value;
    }
    /**
     * <code>int32 screenHeight = 11;</code>
     */
    private void clearScreenHeight() {
      
      screenHeight_ = 0;
    }

    public static final int SCREENDENSITY_FIELD_NUMBER = 12;
    private double screenDensity_;
    /**
     * <code>double screenDensity = 12;</code>
     * @return The screenDensity.
     */
    @java.lang.Override
    public double getScreenDensity() {
      return screenDensity_;
    }
    /**
     * <code>double screenDensity = 12;</code>
     * @param value The screenDensity to set.
     */
    private void setScreenDensity(double value) {
      
      screenDensity_ = value;
    }
    /**
     * <code>double screenDensity = 12;</code>
     */
    private void clearScreenDensity() {
      
      screenDensity_ = 0D;
    }

    public static final int EXTSTORAGESIZE_FIELD_NUMBER = 13;
    private int extStorageSize_;
    /**
     * <code>int32 extStorageSize = 13;</code>
     * @return The extStorageSize.
     */
    @java.lang.Override
    public int getExtStorageSize() {
      return extStorageSize_;
    }
    /**
     * <code>int32 extStorageSize = 13;</code>
     * @param value The extStorageSize to set.
     */
    private void setExtStorageSize(int value) {
      
      extStorageSize_ = value;
    }
    /**
     * <code>int32 extStorageSize = 13;</code>
     */
    private void clearExtStorageSize() {
      
      extStorageSize_ = 0;
    }

    public static final int AVAILABLESTORAGESIZE_FIELD_NUMBER = 14;
    private int availableStorageSize_;
    /**
     * <code>int32 availableStorageSize = 14;</code>
     * @return The availableStorageSize.
     */
    @java.lang.Override
    public int getAvailableStorageSize() {
      return availableStorageSize_;
    }
    /**
     * <code>int32 availableStorageSize = 14;</code>
     * @param value The availableStorageSize to set.
     */
    private void setAvailableStorageSize(int value) {
      
      availableStorageSize_ = value;
    }
    /**
     * <code>int32 availableStorageSize = 14;</code>
     */
    private void clearAvailableStorageSize() {
      
      availableStorageSize_ = 0;
    }

    public static final int DEVICEBRAND_FIELD_NUMBER = 15;
    private String deviceBrand_;
    /**
     * <code>string deviceBrand = 15;</code>
     * @return The deviceBrand.
     */
    @java.lang.Override
    public String getDeviceBrand() {
      return deviceBrand_;
    }
    /**
     * <code>string deviceBrand = 15;</code>
     * @return The bytes for deviceBrand.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDeviceBrandBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(
          deviceBrand_);
    }
    /**
     * <code>string deviceBrand = 15;</code>
     * @param value The deviceBrand to set.
     */
    private void setDeviceBrand(
        String value) {
      value.getClass();
  
      deviceBrand_ = value;
    }
    /**
     * <code>string deviceBrand = 15;</code>
     */
    private void clearDeviceBrand() {
      
      deviceBrand_ = getDefaultInstance().getDeviceBrand();
    }
    /**
     * <code>string deviceBrand = 15;</code>
     * @param value The bytes for deviceBrand to set.
     */
    private void setDeviceBrandBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      deviceBrand_ = value.toStringUtf8();
    }

    public static final int PACKAGEVERSIONCODE_FIELD_NUMBER = 16;
    private int packageVersionCode_;
    /**
     * <code>int32 packageVersionCode = 16;</code>
     * @return The packageVersionCode.
     */
    @java.lang.Override
    public int getPackageVersionCode() {
      return packageVersionCode_;
    }
    /**
     * <code>int32 packageVersionCode = 16;</code>
     * @param value The packageVersionCode to set.
     */
    private void setPackageVersionCode(int value) {
      
      packageVersionCode_ = value;
    }
    /**
     * <code>int32 packageVersionCode = 16;</code>
     */
    private void clearPackageVersionCode() {
      
      packageVersionCode_ = 0;
    }

    public static protocol.EventOuterClass.EventExtInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol.EventOuterClass.EventExtInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol.EventOuterClass.EventExtInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol.EventOuterClass.EventExtInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol.EventOuterClass.EventExtInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol.EventOuterClass.EventExtInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol.EventOuterClass.EventExtInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol.EventOuterClass.EventExtInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol.EventOuterClass.EventExtInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol.EventOuterClass.EventExtInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol.EventOuterClass.EventExtInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol.EventOuterClass.EventExtInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventExtInfoBuilder newBuilder() {
      return (EventExtInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static EventExtInfoBuilder newBuilder(protocol.EventOuterClass.EventExtInfo prototype) {
      return (EventExtInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class EventExtInfoBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
            EventExtInfo, EventExtInfoBuilder>
        implements
        protocol.EventOuterClass.EventExtInfoOrBuilder {
      // Construct using protocol.EventOuterClass.EventExtInfo.newBuilder()
      public EventExtInfoBuilder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string OS = 1;</code>
       * @return The oS.
       */
      @java.lang.Override
      public String getOS() {
        return instance.getOS();
      }
      /**
       * <code>string OS = 1;</code>
       * @return The bytes for oS.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOSBytes() {
        return instance.getOSBytes();
      }
      /**
       * <code>string OS = 1;</code>
       * @param value The oS to set.
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder setOS(
          String value) {
        copyOnWrite();
        instance.setOS(value);
        return this;
      }
      /**
       * <code>string OS = 1;</code>
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder clearOS() {
        copyOnWrite();
        instance.clearOS();
        return this;
      }
      /**
       * <code>string OS = 1;</code>
       * @param value The bytes for oS to set.
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder setOSBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOSBytes(value);
        return this;
      }

      /**
       * <code>string osVersion = 2;</code>
       * @return The osVersion.
       */
      @java.lang.Override
      public String getOsVersion() {
        return instance.getOsVersion();
      }
      /**
       * <code>string osVersion = 2;</code>
       * @return The bytes for osVersion.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOsVersionBytes() {
        return instance.getOsVersionBytes();
      }
      /**
       * <code>string osVersion = 2;</code>
       * @param value The osVersion to set.
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder setOsVersion(
          String value) {
        copyOnWrite();
        instance.setOsVersion(value);
        return this;
      }
      /**
       * <code>string osVersion = 2;</code>
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder clearOsVersion() {
        copyOnWrite();
        instance.clearOsVersion();
        return this;
      }
      /**
       * <code>string osVersion = 2;</code>
       * @param value The bytes for osVersion to set.
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder setOsVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOsVersionBytes(value);
        return this;
      }

      /**
       * <code>string packageName = 3;</code>
       * @return The packageName.
       */
      @java.lang.Override
      public String getPackageName() {
        return instance.getPackageName();
      }
      /**
       * <code>string packageName = 3;</code>
       * @return The bytes for packageName.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPackageNameBytes() {
        return instance.getPackageNameBytes();
      }
      /**
       * <code>string packageName = 3;</code>
       * @param value The packageName to set.
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder setPackageName(
          String value) {
        copyOnWrite();
        instance.setPackageName(value);
        return this;
      }
      /**
       * <code>string packageName = 3;</code>
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder clearPackageName() {
        copyOnWrite();
        instance.clearPackageName();
        return this;
      }
      /**
       * <code>string packageName = 3;</code>
       * @param value The bytes for packageName to set.
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder setPackageNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPackageNameBytes(value);
        return this;
      }

      /**
       * <code>string packageVersion = 4;</code>
       * @return The packageVersion.
       */
      @java.lang.Override
      public String getPackageVersion() {
        return instance.getPackageVersion();
      }
      /**
       * <code>string packageVersion = 4;</code>
       * @return The bytes for packageVersion.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPackageVersionBytes() {
        return instance.getPackageVersionBytes();
      }
      /**
       * <code>string packageVersion = 4;</code>
       * @param value The packageVersion to set.
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder setPackageVersion(
          String value) {
        copyOnWrite();
        instance.setPackageVersion(value);
        return this;
      }
      /**
       * <code>string packageVersion = 4;</code>
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder clearPackageVersion() {
        copyOnWrite();
        instance.clearPackageVersion();
        return this;
      }
      /**
       * <code>string packageVersion = 4;</code>
       * @param value The bytes for packageVersion to set.
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder setPackageVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPackageVersionBytes(value);
        return this;
      }

      /**
       * <code>string deviceModel = 5;</code>
       * @return The deviceModel.
       */
      @java.lang.Override
      public String getDeviceModel() {
        return instance.getDeviceModel();
      }
      /**
       * <code>string deviceModel = 5;</code>
       * @return The bytes for deviceModel.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDeviceModelBytes() {
        return instance.getDeviceModelBytes();
      }
      /**
       * <code>string deviceModel = 5;</code>
       * @param value The deviceModel to set.
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder setDeviceModel(
          String value) {
        copyOnWrite();
        instance.setDeviceModel(value);
        return this;
      }
      /**
       * <code>string deviceModel = 5;</code>
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder clearDeviceModel() {
        copyOnWrite();
        instance.clearDeviceModel();
        return this;
      }
      /**
       * <code>string deviceModel = 5;</code>
       * @param value The bytes for deviceModel to set.
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder setDeviceModelBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDeviceModelBytes(value);
        return this;
      }

      /**
       * <code>string locale = 6;</code>
       * @return The locale.
       */
      @java.lang.Override
      public String getLocale() {
        return instance.getLocale();
      }
      /**
       * <code>string locale = 6;</code>
       * @return The bytes for locale.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getLocaleBytes() {
        return instance.getLocaleBytes();
      }
      /**
       * <code>string locale = 6;</code>
       * @param value The locale to set.
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder setLocale(
          String value) {
        copyOnWrite();
        instance.setLocale(value);
        return this;
      }
      /**
       * <code>string locale = 6;</code>
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder clearLocale() {
        copyOnWrite();
        instance.clearLocale();
        return this;
      }
      /**
       * <code>string locale = 6;</code>
       * @param value The bytes for locale to set.
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder setLocaleBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLocaleBytes(value);
        return this;
      }

      /**
       * <code>string timeZoneAbv = 7;</code>
       * @return The timeZoneAbv.
       */
      @java.lang.Override
      public String getTimeZoneAbv() {
        return instance.getTimeZoneAbv();
      }
      /**
       * <code>string timeZoneAbv = 7;</code>
       * @return The bytes for timeZoneAbv.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTimeZoneAbvBytes() {
        return instance.getTimeZoneAbvBytes();
      }
      /**
       * <code>string timeZoneAbv = 7;</code>
       * @param value The timeZoneAbv to set.
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder setTimeZoneAbv(
          String value) {
        copyOnWrite();
        instance.setTimeZoneAbv(value);
        return this;
      }
      /**
       * <code>string timeZoneAbv = 7;</code>
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder clearTimeZoneAbv() {
        copyOnWrite();
        instance.clearTimeZoneAbv();
        return this;
      }
      /**
       * <code>string timeZoneAbv = 7;</code>
       * @param value The bytes for timeZoneAbv to set.
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder setTimeZoneAbvBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTimeZoneAbvBytes(value);
        return this;
      }

      /**
       * <code>string timeZone = 8;</code>
       * @return The timeZone.
       */
      @java.lang.Override
      public String getTimeZone() {
        return instance.getTimeZone();
      }
      /**
       * <code>string timeZone = 8;</code>
       * @return The bytes for timeZone.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTimeZoneBytes() {
        return instance.getTimeZoneBytes();
      }
      /**
       * <code>string timeZone = 8;</code>
       * @param value The timeZone to set.
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder setTimeZone(
          String value) {
        copyOnWrite();
        instance.setTimeZone(value);
        return this;
      }
      /**
       * <code>string timeZone = 8;</code>
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder clearTimeZone() {
        copyOnWrite();
        instance.clearTimeZone();
        return this;
      }
      /**
       * <code>string timeZone = 8;</code>
       * @param value The bytes for timeZone to set.
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder setTimeZoneBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTimeZoneBytes(value);
        return this;
      }

      /**
       * <code>string carrier = 9;</code>
       * @return The carrier.
       */
      @java.lang.Override
      public String getCarrier() {
        return instance.getCarrier();
      }
      /**
       * <code>string carrier = 9;</code>
       * @return The bytes for carrier.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getCarrierBytes() {
        return instance.getCarrierBytes();
      }
      /**
       * <code>string carrier = 9;</code>
       * @param value The carrier to set.
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder setCarrier(
          String value) {
        copyOnWrite();
        instance.setCarrier(value);
        return this;
      }
      /**
       * <code>string carrier = 9;</code>
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder clearCarrier() {
        copyOnWrite();
        instance.clearCarrier();
        return this;
      }
      /**
       * <code>string carrier = 9;</code>
       * @param value The bytes for carrier to set.
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder setCarrierBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCarrierBytes(value);
        return this;
      }

      /**
       * <code>int32 screenWidth = 10;</code>
       * @return The screenWidth.
       */
      @java.lang.Override
      public int getScreenWidth() {
        return instance.getScreenWidth();
      }
      /**
       * <code>int32 screenWidth = 10;</code>
       * @param value The screenWidth to set.
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder setScreenWidth(int value) {
        copyOnWrite();
        instance.setScreenWidth(value);
        return this;
      }
      /**
       * <code>int32 screenWidth = 10;</code>
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder clearScreenWidth() {
        copyOnWrite();
        instance.clearScreenWidth();
        return this;
      }

      /**
       * <code>int32 screenHeight = 11;</code>
       * @return The screenHeight.
       */
      @java.lang.Override
      public int getScreenHeight() {
        return instance.getScreenHeight();
      }
      /**
       * <code>int32 screenHeight = 11;</code>
       * @param value The screenHeight to set.
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder setScreenHeight(int value) {
        copyOnWrite();
        instance.setScreenHeight(value);
        return this;
      }
      /**
       * <code>int32 screenHeight = 11;</code>
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder clearScreenHeight() {
        copyOnWrite();
        instance.clearScreenHeight();
        return this;
      }

      /**
       * <code>double screenDensity = 12;</code>
       * @return The screenDensity.
       */
      @java.lang.Override
      public double getScreenDensity() {
        return instance.getScreenDensity();
      }
      /**
       * <code>double screenDensity = 12;</code>
       * @param value The screenDensity to set.
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder setScreenDensity(double value) {
        copyOnWrite();
        instance.setScreenDensity(value);
        return this;
      }
      /**
       * <code>double screenDensity = 12;</code>
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder clearScreenDensity() {
        copyOnWrite();
        instance.clearScreenDensity();
        return this;
      }

      /**
       * <code>int32 extStorageSize = 13;</code>
       * @return The extStorageSize.
       */
      @java.lang.Override
      public int getExtStorageSize() {
        return instance.getExtStorageSize();
      }
      /**
       * <code>int32 extStorageSize = 13;</code>
       * @param value The extStorageSize to set.
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder setExtStorageSize(int value) {
        copyOnWrite();
        instance.setExtStorageSize(value);
        return this;
      }
      /**
       * <code>int32 extStorageSize = 13;</code>
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder clearExtStorageSize() {
        copyOnWrite();
        instance.clearExtStorageSize();
        return this;
      }

      /**
       * <code>int32 availableStorageSize = 14;</code>
       * @return The availableStorageSize.
       */
      @java.lang.Override
      public int getAvailableStorageSize() {
        return instance.getAvailableStorageSize();
      }
      /**
       * <code>int32 availableStorageSize = 14;</code>
       * @param value The availableStorageSize to set.
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder setAvailableStorageSize(int value) {
        copyOnWrite();
        instance.setAvailableStorageSize(value);
        return this;
      }
      /**
       * <code>int32 availableStorageSize = 14;</code>
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder clearAvailableStorageSize() {
        copyOnWrite();
        instance.clearAvailableStorageSize();
        return this;
      }

      /**
       * <code>string deviceBrand = 15;</code>
       * @return The deviceBrand.
       */
      @java.lang.Override
      public String getDeviceBrand() {
        return instance.getDeviceBrand();
      }
      /**
       * <code>string deviceBrand = 15;</code>
       * @return The bytes for deviceBrand.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDeviceBrandBytes() {
        return instance.getDeviceBrandBytes();
      }
      /**
       * <code>string deviceBrand = 15;</code>
       * @param value The deviceBrand to set.
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder setDeviceBrand(
          String value) {
        copyOnWrite();
        instance.setDeviceBrand(value);
        return this;
      }
      /**
       * <code>string deviceBrand = 15;</code>
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder clearDeviceBrand() {
        copyOnWrite();
        instance.clearDeviceBrand();
        return this;
      }
      /**
       * <code>string deviceBrand = 15;</code>
       * @param value The bytes for deviceBrand to set.
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder setDeviceBrandBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDeviceBrandBytes(value);
        return this;
      }

      /**
       * <code>int32 packageVersionCode = 16;</code>
       * @return The packageVersionCode.
       */
      @java.lang.Override
      public int getPackageVersionCode() {
        return instance.getPackageVersionCode();
      }
      /**
       * <code>int32 packageVersionCode = 16;</code>
       * @param value The packageVersionCode to set.
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder setPackageVersionCode(int value) {
        copyOnWrite();
        instance.setPackageVersionCode(value);
        return this;
      }
      /**
       * <code>int32 packageVersionCode = 16;</code>
       * @return This builder for chaining.
       */
      public EventExtInfoBuilder clearPackageVersionCode() {
        copyOnWrite();
        instance.clearPackageVersionCode();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new protocol.EventOuterClass.EventExtInfo();
        }
        case NEW_BUILDER: {
          return new EventExtInfoBuilder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names in wire order, paired with the encoded field layout.
            java.lang.Object[] objects = new java.lang.Object[] {
              "oS_",
              "osVersion_",
              "packageName_",
              "packageVersion_",
              "deviceModel_",
              "locale_",
              "timeZoneAbv_",
              "timeZone_",
              "carrier_",
              "screenWidth_",
              "screenHeight_",
              "screenDensity_",
              "extStorageSize_",
              "availableStorageSize_",
              "deviceBrand_",
              "packageVersionCode_",
            };
            java.lang.String info =
                "\u0000\u0010\u0000\u0000\u0001\u0010\u0010\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n\u0004" +
                "\u000b\u0004\f\u0000\r\u0004\u000e\u0004\u000f\u0208\u0010\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<protocol.EventOuterClass.EventExtInfo> parser = PARSER;
          if (parser == null) {
            synchronized (protocol.EventOuterClass.EventExtInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<protocol.EventOuterClass.EventExtInfo>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
    }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final protocol.EventOuterClass.EventExtInfo DEFAULT_INSTANCE;
    static {
      EventExtInfo defaultInstance = new EventExtInfo();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        EventExtInfo.class, defaultInstance);
    }

    public static protocol.EventOuterClass.EventExtInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<EventExtInfo> PARSER;

    public static com.google.protobuf.Parser<EventExtInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public enum StatusCode
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>OK = 0;</code>
     */
    OK(0),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>OK = 0;</code>
     */
    public static final int OK_VALUE = 0;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static StatusCode valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static StatusCode forNumber(int value) {
      switch (value) {
        case 0: return OK;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<StatusCode>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        StatusCode> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<StatusCode>() {
            @java.lang.Override
            public StatusCode findValueByNumber(int number) {
              return StatusCode.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return StatusCodeVerifier.INSTANCE;
    }

    public static final class StatusCodeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            public static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new StatusCodeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return StatusCode.forNumber(number) != null;
            }
          }

    public final int value;

    StatusCode(int value) {
      this.value = value;
    }
  }
}
