/*
 * Defines the client and server bindings for a gRPC service with two unary calls,
 * UploadDeviceToken and GetInAppMessage, each using protobuf lite messages. Each call has its own
 * method descriptor, built lazily under the class lock and cached in a volatile field; the three
 * client stubs, the server base class and the service descriptor all read it through the same
 * getter. On the server, bindService registers both methods, giving each a MethodHandlers instance
 * whose numeric id selects which overridable method receives the request. No method needs another
 * to be called first, since every getter builds what it lacks on demand.
 */
package appflow.push_notification;

@io.grpc.stub.annotations.GrpcGenerated
public final class PushNotificationServiceGrpc {

  /**
   * Used as the service descriptor name and as the prefix of each full method name, for example
   * "appflow.push_notification.PushNotificationService/UploadDeviceToken"; client and server must
   * use the same value.
   */
  public static final java.lang.String SERVICE_NAME = "appflow.push_notification.PushNotificationService";

  /**
   * Null until getUploadDeviceTokenMethod first runs; volatile so a non-null read also sees every
   * field the builder set.
   */
  public static volatile io.grpc.MethodDescriptor<appflow.push_notification.Notification.UploadDeviceTokenRequest,
      appflow.push_notification.Notification.UploadDeviceTokenResponse> uploadDeviceTokenMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UploadDeviceToken",
      requestType = appflow.push_notification.Notification.UploadDeviceTokenRequest.class,
      responseType = appflow.push_notification.Notification.UploadDeviceTokenResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<appflow.push_notification.Notification.UploadDeviceTokenRequest,
      appflow.push_notification.Notification.UploadDeviceTokenResponse> getUploadDeviceTokenMethod() {
    // Copy the volatile field into a local, so that when the descriptor already exists the field
    // is read once.
    io.grpc.MethodDescriptor<appflow.push_notification.Notification.UploadDeviceTokenRequest, appflow.push_notification.Notification.UploadDeviceTokenResponse> uploadDeviceTokenMethod;
    // Double-checked locking: the first test avoids taking the lock once the value is cached, and
    // the repeat test under the lock stops two racing threads from each publishing a different
    // instance.
    if ((uploadDeviceTokenMethod = PushNotificationServiceGrpc.uploadDeviceTokenMethod) == null) {
      synchronized (PushNotificationServiceGrpc.class) {
        if ((uploadDeviceTokenMethod = PushNotificationServiceGrpc.uploadDeviceTokenMethod) == null) {
          // The assignment chain stores the new descriptor in both the shared field and the local
          // that is returned, so this thread returns exactly what it published.
          PushNotificationServiceGrpc.uploadDeviceTokenMethod = uploadDeviceTokenMethod =
              io.grpc.MethodDescriptor.<appflow.push_notification.Notification.UploadDeviceTokenRequest, appflow.push_notification.Notification.UploadDeviceTokenResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UploadDeviceToken"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  appflow.push_notification.Notification.UploadDeviceTokenRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  appflow.push_notification.Notification.UploadDeviceTokenResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Every call after the first returns the same instance.
    return uploadDeviceTokenMethod;
  }

  /**
   * Separate cache for the second method, filled independently of the upload descriptor.
   */
  public static volatile io.grpc.MethodDescriptor<appflow.push_notification.Notification.GetInAppMessageRequest,
      appflow.push_notification.Notification.InAppMessage> inAppMessageMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetInAppMessage",
      requestType = appflow.push_notification.Notification.GetInAppMessageRequest.class,
      responseType = appflow.push_notification.Notification.InAppMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<appflow.push_notification.Notification.GetInAppMessageRequest,
      appflow.push_notification.Notification.InAppMessage> getGetInAppMessageMethod() {
    io.grpc.MethodDescriptor<appflow.push_notification.Notification.GetInAppMessageRequest, appflow.push_notification.Notification.InAppMessage> inAppMessageMethod;
    // Same double-checked scheme as the upload getter, also locking on the class object, so
    // building either descriptor briefly blocks the other.
    if ((inAppMessageMethod = PushNotificationServiceGrpc.inAppMessageMethod) == null) {
      synchronized (PushNotificationServiceGrpc.class) {
        if ((inAppMessageMethod = PushNotificationServiceGrpc.inAppMessageMethod) == null) {
          // The response type here is InAppMessage itself, not a wrapper message, so the response
          // marshaller parses InAppMessage.
          PushNotificationServiceGrpc.inAppMessageMethod = inAppMessageMethod =
              io.grpc.MethodDescriptor.<appflow.push_notification.Notification.GetInAppMessageRequest, appflow.push_notification.Notification.InAppMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetInAppMessage"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  appflow.push_notification.Notification.GetInAppMessageRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  appflow.push_notification.Notification.InAppMessage.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the cached instance on every later call.
    return inAppMessageMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static PushNotificationServiceStub newStub(io.grpc.Channel channel) {
    // The factory lets the library build this stub and later copies of it that carry different
    // call options.
    io.grpc.stub.AbstractStub.StubFactory<PushNotificationServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PushNotificationServiceStub>() {
        @java.lang.Override
        public PushNotificationServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new PushNotificationServiceStub(channel, callOptions);
        }
      };
    // The other stub kinds below follow the same pattern and differ only in how a call reports its
    // result.
    return PushNotificationServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static PushNotificationServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<PushNotificationServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PushNotificationServiceBlockingStub>() {
        @java.lang.Override
        public PushNotificationServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new PushNotificationServiceBlockingStub(channel, callOptions);
        }
      };
    return PushNotificationServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static PushNotificationServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<PushNotificationServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PushNotificationServiceFutureStub>() {
        @java.lang.Override
        public PushNotificationServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new PushNotificationServiceFutureStub(channel, callOptions);
        }
      };
    return PushNotificationServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side base class; unimplemented calls are answered by the library.
   */
  public static abstract class PushNotificationServiceImplBase implements io.grpc.BindableService {

    /**
     * <pre>
     * Upload device token
     * </pre>
     */
    public void uploadDeviceToken(appflow.push_notification.Notification.UploadDeviceTokenRequest request,
        io.grpc.stub.StreamObserver<appflow.push_notification.Notification.UploadDeviceTokenResponse> responseObserver) {
      // Default reply is an UNIMPLEMENTED status, so a server that overrides only one method still
      // answers the other.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUploadDeviceTokenMethod(), responseObserver);
    }

    /**
     * <pre>
     * Get in-app message
     * </pre>
     */
    public void getInAppMessage(appflow.push_notification.Notification.GetInAppMessageRequest request,
        io.grpc.stub.StreamObserver<appflow.push_notification.Notification.InAppMessage> responseObserver) {
      // Same default as uploadDeviceToken; override it to serve in-app messages.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetInAppMessageMethod(), responseObserver);
    }

    @java.lang.Override
    public final io.grpc.ServerServiceDefinition bindService() {
      // Each method is registered with a handler whose id matches its descriptor; swapping the ids
      // would route requests to the wrong method and make the casts in invoke fail.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getUploadDeviceTokenMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                appflow.push_notification.Notification.UploadDeviceTokenRequest,
                appflow.push_notification.Notification.UploadDeviceTokenResponse>(
                  this, METHODID_UPLOAD_DEVICE_TOKEN)))
          .addMethod(
            getGetInAppMessageMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                appflow.push_notification.Notification.GetInAppMessageRequest,
                appflow.push_notification.Notification.InAppMessage>(
                  this, METHODID_GET_IN_APP_MESSAGE)))
          .build();
    }
  }

  /**
   * Async client stub that delivers responses to a {@link io.grpc.stub.StreamObserver}.
   */
  public static final class PushNotificationServiceStub extends io.grpc.stub.AbstractAsyncStub<PushNotificationServiceStub> {
    public PushNotificationServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the library to produce a copy with new call options on the same channel.
     */
    @java.lang.Override
    public PushNotificationServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new PushNotificationServiceStub(channel, callOptions);
    }

    /**
     * <pre>
     * Upload device token
     * </pre>
     */
    public void uploadDeviceToken(appflow.push_notification.Notification.UploadDeviceTokenRequest request,
        io.grpc.stub.StreamObserver<appflow.push_notification.Notification.UploadDeviceTokenResponse> responseObserver) {
      // Non-blocking: the result or error reaches responseObserver later.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUploadDeviceTokenMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Get in-app message
     * </pre>
     */
    public void getInAppMessage(appflow.push_notification.Notification.GetInAppMessageRequest request,
        io.grpc.stub.StreamObserver<appflow.push_notification.Notification.InAppMessage> responseObserver) {
      // Same flow as uploadDeviceToken, using the in-app message descriptor.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetInAppMessageMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub.
   */
  public static final class PushNotificationServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<PushNotificationServiceBlockingStub> {
    public PushNotificationServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public PushNotificationServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new PushNotificationServiceBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * Upload device token
     * </pre>
     */
    public appflow.push_notification.Notification.UploadDeviceTokenResponse uploadDeviceToken(appflow.push_notification.Notification.UploadDeviceTokenRequest request) {
      // Waits on the calling thread until the server replies; an error status is thrown instead of
      // returned.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUploadDeviceTokenMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Get in-app message
     * </pre>
     */
    public appflow.push_notification.Notification.InAppMessage getInAppMessage(appflow.push_notification.Notification.GetInAppMessageRequest request) {
      // Returns the InAppMessage directly once the call completes.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetInAppMessageMethod(), getCallOptions(), request);
    }
  }

  /**
   * ListenableFuture-style client stub.
   */
  public static final class PushNotificationServiceFutureStub extends io.grpc.stub.AbstractFutureStub<PushNotificationServiceFutureStub> {
    public PushNotificationServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public PushNotificationServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new PushNotificationServiceFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * Upload device token
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<appflow.push_notification.Notification.UploadDeviceTokenResponse> uploadDeviceToken(
        appflow.push_notification.Notification.UploadDeviceTokenRequest request) {
      // Returns at once with a future that completes with the response or fails with the call's
      // error.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUploadDeviceTokenMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Get in-app message
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<appflow.push_notification.Notification.InAppMessage> getInAppMessage(
        appflow.push_notification.Notification.GetInAppMessageRequest request) {
      // The future yields an InAppMessage on success.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetInAppMessageMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids must stay distinct; they are only used to pick a branch in MethodHandlers.invoke.
   */
  public static final int METHODID_UPLOAD_DEVICE_TOKEN = 0;
  public static final int METHODID_GET_IN_APP_MESSAGE = 1;

  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The server implementation that receives each routed call; set once per bound method.
     */
    public final PushNotificationServiceImplBase serviceImpl;
    public final int methodId;

    public MethodHandlers(PushNotificationServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Casts are unchecked, but each id is bound in bindService together with the descriptor of
      // matching request and response types.
      switch (methodId) {
        case METHODID_UPLOAD_DEVICE_TOKEN:
          serviceImpl.uploadDeviceToken((appflow.push_notification.Notification.UploadDeviceTokenRequest) request,
              (io.grpc.stub.StreamObserver<appflow.push_notification.Notification.UploadDeviceTokenResponse>) responseObserver);
          break;
        // An in-app message request is passed, with its observer, to getInAppMessage.
        case METHODID_GET_IN_APP_MESSAGE:
          serviceImpl.getInAppMessage((appflow.push_notification.Notification.GetInAppMessageRequest) request,
              (io.grpc.stub.StreamObserver<appflow.push_notification.Notification.InAppMessage>) responseObserver);
          break;
        default:
          // Only an id without a case above can reach this.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Neither method streams, so this form of invoke has no case and any id ends in the default
      // branch.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Starts null and is filled by the first getServiceDescriptor call.
   */
  public static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Single read of the volatile field on the fast path.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (PushNotificationServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Lists both method descriptors; bindService builds its definition from this descriptor,
          // so a method missing from it could not be registered there.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getUploadDeviceTokenMethod())
              .addMethod(getGetInAppMessageMethod())
              .build();
        }
      }
    }
    // The same descriptor instance is returned on every later call.
    return result;
  }
}
