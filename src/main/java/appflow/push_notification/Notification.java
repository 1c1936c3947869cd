package appflow.push_notification;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Notification {
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
public interface UploadDeviceTokenRequestOrBuilder extends
      MessageLiteOrBuilder {
    
    
    String getDeviceId();
    
    ByteString
        getDeviceIdBytes();
    
    
    String getDeviceToken();
    
    ByteString
        getDeviceTokenBytes();
  }
  
public static final class UploadDeviceTokenRequest extends
      GeneratedMessageLite<
          UploadDeviceTokenRequest, UploadDeviceTokenRequest.UploadDeviceTokenRequestBuilder> implements
      UploadDeviceTokenRequestOrBuilder {
    private UploadDeviceTokenRequest() {
      deviceId_ = "";
      deviceToken_ = "";
    }
    public static final int DEVICE_ID_FIELD_NUMBER = 1;
    private String deviceId_;
    
    
    @Override
    public String getDeviceId() {
      return deviceId_;
    }
    
    
    @Override
    public ByteString
        getDeviceIdBytes() {
      return ByteString.copyFromUtf8(deviceId_);
    }
    
    
    private void setDeviceId(
        String value) {
      value.getClass();
  
      deviceId_ = value;
    }
    
    
    private void clearDeviceId() {
      
      deviceId_ = getDefaultInstance().getDeviceId();
    }
    
    
    private void setDeviceIdBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      deviceId_ = value.toStringUtf8();
    }
    
    public static final int DEVICE_TOKEN_FIELD_NUMBER = 2;
    private String deviceToken_;
    
    
    @Override
    public String getDeviceToken() {
      return deviceToken_;
    }
    
    
    @Override
    public ByteString
        getDeviceTokenBytes() {
      return ByteString.copyFromUtf8(deviceToken_);
    }
    
    
    private void setDeviceToken(
        String value) {
      value.getClass();
  
      deviceToken_ = value;
    }
    
    
    private void clearDeviceToken() {
      
      deviceToken_ = getDefaultInstance().getDeviceToken();
    }
    
    
    private void setDeviceTokenBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      deviceToken_ = value.toStringUtf8();
    }

  
    public static UploadDeviceTokenRequest parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UploadDeviceTokenRequest parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UploadDeviceTokenRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UploadDeviceTokenRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UploadDeviceTokenRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UploadDeviceTokenRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UploadDeviceTokenRequest parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UploadDeviceTokenRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UploadDeviceTokenRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UploadDeviceTokenRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UploadDeviceTokenRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UploadDeviceTokenRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
  
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UploadDeviceTokenRequest();
        }
        case NEW_BUILDER: {
          return new UploadDeviceTokenRequestBuilder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "deviceId_",
              "deviceToken_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208" +
                "\u0002\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<UploadDeviceTokenRequest> parser = PARSER;
          if (parser == null) {
            synchronized (UploadDeviceTokenRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<UploadDeviceTokenRequest>(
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
    
    
     public static final class UploadDeviceTokenRequestBuilder extends
        GeneratedMessageLite.Builder<
          UploadDeviceTokenRequest, UploadDeviceTokenRequestBuilder> implements
        UploadDeviceTokenRequestOrBuilder {
      
      
      public UploadDeviceTokenRequestBuilder() {
        super(DEFAULT_INSTANCE);
      }
      
      
      
      @Override
      public String getDeviceId() {
        return instance.getDeviceId();
      }
      
      
      @Override
      public ByteString
          getDeviceIdBytes() {
        return instance.getDeviceIdBytes();
      }
      
      
      public UploadDeviceTokenRequestBuilder setDeviceId(
          String value) {
        copyOnWrite();
        instance.setDeviceId(value);
        return this;
      }
      
      
      public UploadDeviceTokenRequestBuilder clearDeviceId() {
        copyOnWrite();
        instance.clearDeviceId();
        return this;
      }
      
      
      public UploadDeviceTokenRequestBuilder setDeviceIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDeviceIdBytes(value);
        return this;
      }
      
      
      
      @Override
      public String getDeviceToken() {
        return instance.getDeviceToken();
      }
      
      
      @Override
      public ByteString
          getDeviceTokenBytes() {
        return instance.getDeviceTokenBytes();
      }
      
      
      public UploadDeviceTokenRequestBuilder setDeviceToken(
          String value) {
        copyOnWrite();
        instance.setDeviceToken(value);
        return this;
      }
      
      
      public UploadDeviceTokenRequestBuilder clearDeviceToken() {
        copyOnWrite();
        instance.clearDeviceToken();
        return this;
      }
      
      
      public UploadDeviceTokenRequestBuilder setDeviceTokenBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDeviceTokenBytes(value);
        return this;
      }
    }
    public static UploadDeviceTokenRequestBuilder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static UploadDeviceTokenRequestBuilder newBuilder(UploadDeviceTokenRequest prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }
  
    private static final UploadDeviceTokenRequest DEFAULT_INSTANCE = new UploadDeviceTokenRequest();
    
    static {
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        UploadDeviceTokenRequest.class, DEFAULT_INSTANCE);
    }
    public static UploadDeviceTokenRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    
    
    private static volatile Parser<UploadDeviceTokenRequest> PARSER;
    
    public static Parser<UploadDeviceTokenRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
public interface UploadDeviceTokenResponseOrBuilder extends
      MessageLiteOrBuilder {
  }
  public static final class UploadDeviceTokenResponse extends
      GeneratedMessageLite<
          UploadDeviceTokenResponse, UploadDeviceTokenResponse.Builder> implements
      UploadDeviceTokenResponseOrBuilder {
    private UploadDeviceTokenResponse() {
    }
  
    public static UploadDeviceTokenResponse parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UploadDeviceTokenResponse parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UploadDeviceTokenResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UploadDeviceTokenResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UploadDeviceTokenResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UploadDeviceTokenResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UploadDeviceTokenResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UploadDeviceTokenResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UploadDeviceTokenResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UploadDeviceTokenResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UploadDeviceTokenResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UploadDeviceTokenResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UploadDeviceTokenResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = null;
            String info =
                "\u0000\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<UploadDeviceTokenResponse> parser = PARSER;
          if (parser == null) {
            synchronized (UploadDeviceTokenResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<>(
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
    
    
     public static final class Builder extends
        GeneratedMessageLite.Builder<
          UploadDeviceTokenResponse, Builder> implements
        UploadDeviceTokenResponseOrBuilder {
      
      
      public Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UploadDeviceTokenResponse prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }
  
    private static final UploadDeviceTokenResponse DEFAULT_INSTANCE = new UploadDeviceTokenResponse();
    
    static {
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        UploadDeviceTokenResponse.class, DEFAULT_INSTANCE);
    }
    public static UploadDeviceTokenResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    
    
    private static volatile Parser<UploadDeviceTokenResponse> PARSER;
    
    public static Parser<UploadDeviceTokenResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
public interface InAppMessageOrBuilder extends
      MessageLiteOrBuilder {
    
    
    String getId();
    
    ByteString
        getIdBytes();
    
    
    String getTitle();
    
    ByteString
        getTitleBytes();
    
    
    String getContent();
    
    ByteString
        getContentBytes();
    
    
    String getHtml();
    
    ByteString
        getHtmlBytes();
  }
  public static final class InAppMessage extends
      GeneratedMessageLite<
          InAppMessage, InAppMessage.InAppMessageBuilder> implements
      InAppMessageOrBuilder {
    private InAppMessage() {
      id_ = "";
      title_ = "";
      content_ = "";
      html_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    
    
    @Override
    public String getId() {
      return id_;
    }
    
    
    @Override
    public ByteString
        getIdBytes() {
      return ByteString.copyFromUtf8(id_);
    }
    
    
    private void setId(
        String value) {
      value.getClass();
  
      id_ = value;
    }
    
    
    private void clearId() {
      
      id_ = getDefaultInstance().getId();
    }
    
    
    private void setIdBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      id_ = value.toStringUtf8();
    }
    
    public static final int TITLE_FIELD_NUMBER = 2;
    private String title_;
    
    
    @Override
    public String getTitle() {
      return title_;
    }
    
    
    @Override
    public ByteString
        getTitleBytes() {
      return ByteString.copyFromUtf8(title_);
    }
    
    
    private void setTitle(
        String value) {
      value.getClass();
  
      title_ = value;
    }
    
    
    private void clearTitle() {
      
      title_ = getDefaultInstance().getTitle();
    }
    
    
    private void setTitleBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      title_ = value.toStringUtf8();
    }
    
    public static final int CONTENT_FIELD_NUMBER = 3;
    private String content_;
    
    
    @Override
    public String getContent() {
      return content_;
    }
    
    
    @Override
    public ByteString
        getContentBytes() {
      return ByteString.copyFromUtf8(content_);
    }
    
    
    private void setContent(
        String value) {
      value.getClass();
  
      content_ = value;
    }
    
    
    private void clearContent() {
      
      content_ = getDefaultInstance().getContent();
    }
    
    
    private void setContentBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      content_ = value.toStringUtf8();
    }
    
    public static final int HTML_FIELD_NUMBER = 4;
    private String html_;
    
    
    @Override
    public String getHtml() {
      return html_;
    }
    
    
    @Override
    public ByteString
        getHtmlBytes() {
      return ByteString.copyFromUtf8(html_);
    }
    
    
    private void setHtml(
        String value) {
      value.getClass();
  
      html_ = value;
    }
    
    
    private void clearHtml() {
      
      html_ = getDefaultInstance().getHtml();
    }
    
    
    private void setHtmlBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      html_ = value.toStringUtf8();
    }
  
    public static InAppMessage parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InAppMessage parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InAppMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InAppMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InAppMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InAppMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InAppMessage parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static InAppMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InAppMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static InAppMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InAppMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static InAppMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
  
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new InAppMessage();
        }
        case NEW_BUILDER: {
          return new InAppMessageBuilder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "id_",
              "title_",
              "content_",
              "html_",
            };
            String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208" +
                "\u0002\u0208\u0003\u0208\u0004\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<InAppMessage> parser = PARSER;
          if (parser == null) {
            synchronized (InAppMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<InAppMessage>(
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
    
    
     public static final class InAppMessageBuilder extends
        GeneratedMessageLite.Builder<
          InAppMessage, InAppMessageBuilder> implements
        InAppMessageOrBuilder {
      
      
      public InAppMessageBuilder() {
        super(DEFAULT_INSTANCE);
      }
      
      
      
      @Override
      public String getId() {
        return instance.getId();
      }
      
      
      @Override
      public ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      
      
      public InAppMessageBuilder setId(
          String value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      
      
      public InAppMessageBuilder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      
      
      public InAppMessageBuilder setIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }
      
      
      
      @Override
      public String getTitle() {
        return instance.getTitle();
      }
      
      
      @Override
      public ByteString
          getTitleBytes() {
        return instance.getTitleBytes();
      }
      
      
      public InAppMessageBuilder setTitle(
          String value) {
        copyOnWrite();
        instance.setTitle(value);
        return this;
      }
      
      
      public InAppMessageBuilder clearTitle() {
        copyOnWrite();
        instance.clearTitle();
        return this;
      }
      
      
      public InAppMessageBuilder setTitleBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTitleBytes(value);
        return this;
      }
      
      
      
      @Override
      public String getContent() {
        return instance.getContent();
      }
      
      
      @Override
      public ByteString
          getContentBytes() {
        return instance.getContentBytes();
      }
      
      
      public InAppMessageBuilder setContent(
          String value) {
        copyOnWrite();
        instance.setContent(value);
        return this;
      }
      
      
      public InAppMessageBuilder clearContent() {
        copyOnWrite();
        instance.clearContent();
        return this;
      }
      
      
      public InAppMessageBuilder setContentBytes(
          ByteString value) {
        copyOnWrite();
        instance.setContentBytes(value);
        return this;
      }
      
      
      
      @Override
      public String getHtml() {
        return instance.getHtml();
      }
      
      
      @Override
      public ByteString
          getHtmlBytes() {
        return instance.getHtmlBytes();
      }
      
      
      public InAppMessageBuilder setHtml(
          String value) {
        copyOnWrite();
        instance.setHtml(value);
        return this;
      }
      
      
      public InAppMessageBuilder clearHtml() {
        copyOnWrite();
        instance.clearHtml();
        return this;
      }
      
      
      public InAppMessageBuilder setHtmlBytes(
          ByteString value) {
        copyOnWrite();
        instance.setHtmlBytes(value);
        return this;
      }
    }
    public static InAppMessageBuilder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static InAppMessageBuilder newBuilder(InAppMessage prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }
  
    private static final InAppMessage DEFAULT_INSTANCE = new InAppMessage();
    
    static {
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        InAppMessage.class, DEFAULT_INSTANCE);
    }
    public static InAppMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    
    
    private static volatile Parser<InAppMessage> PARSER;
    
    public static Parser<InAppMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
public interface GetInAppMessageRequestOrBuilder extends
      MessageLiteOrBuilder {
    
    
    String getId();
    
    ByteString
        getIdBytes();
  }
  public static final class GetInAppMessageRequest extends
      GeneratedMessageLite<
          GetInAppMessageRequest, GetInAppMessageRequest.GetInAppMessageRequestBuilder> implements
      GetInAppMessageRequestOrBuilder {
    private GetInAppMessageRequest() {
      id_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    
    
    @Override
    public String getId() {
      return id_;
    }
    
    
    @Override
    public ByteString
        getIdBytes() {
      return ByteString.copyFromUtf8(id_);
    }
    
    
    private void setId(
        String value) {
      value.getClass();
  
      id_ = value;
    }
    
    
    private void clearId() {
      
      id_ = getDefaultInstance().getId();
    }
    
    
    private void setIdBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      id_ = value.toStringUtf8();
    }
  
    public static GetInAppMessageRequest parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetInAppMessageRequest parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetInAppMessageRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetInAppMessageRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetInAppMessageRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetInAppMessageRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetInAppMessageRequest parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetInAppMessageRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetInAppMessageRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetInAppMessageRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetInAppMessageRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetInAppMessageRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
  
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GetInAppMessageRequest();
        }
        case NEW_BUILDER: {
          return new GetInAppMessageRequestBuilder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "id_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<GetInAppMessageRequest> parser = PARSER;
          if (parser == null) {
            synchronized (GetInAppMessageRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GetInAppMessageRequest>(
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
    
    
     public static final class GetInAppMessageRequestBuilder extends
        GeneratedMessageLite.Builder<
          GetInAppMessageRequest, GetInAppMessageRequestBuilder> implements
        GetInAppMessageRequestOrBuilder {
      
      
      public GetInAppMessageRequestBuilder() {
        super(DEFAULT_INSTANCE);
      }
      
      
      
      @Override
      public String getId() {
        return instance.getId();
      }
      
      
      @Override
      public ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      
      
      public GetInAppMessageRequestBuilder setId(
          String value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      
      
      public GetInAppMessageRequestBuilder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      
      
      public GetInAppMessageRequestBuilder setIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }
    }
    public static GetInAppMessageRequestBuilder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static GetInAppMessageRequestBuilder newBuilder(GetInAppMessageRequest prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }
  
    private static final GetInAppMessageRequest DEFAULT_INSTANCE = new GetInAppMessageRequest();
    
    static {
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GetInAppMessageRequest.class, DEFAULT_INSTANCE);
    }
    public static GetInAppMessageRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    
    
    private static volatile Parser<GetInAppMessageRequest> PARSER;
    
    public static Parser<GetInAppMessageRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
