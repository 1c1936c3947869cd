/*
 * Declares the client and server plumbing for the five unary RPCs of the service "iap.IAPService":
 * GetSubscriber, VerifyReceipt, UploadUserInfo, GetAppConfig and Init. Each RPC has a lazily built
 * MethodDescriptor, cached in a static volatile field behind double-checked locking on the class
 * monitor. Clients get one of three stub styles from the static factories; each stub turns a
 * request into a call on its Channel through that descriptor. On the server side, a subclass of
 * IAPServiceImplBase is bound through bindService, which pairs each descriptor with a
 * MethodHandlers instance whose integer id routes the incoming request back to the matching
 * overridden method.
 */
package iap;

import io.grpc.stub.annotations.RpcMethod;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.BindableService;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

/**
 * Static holder only: it has no instance state, and all shared state is the six lazily filled
 * volatile descriptor fields, which every getter guards with the same lock on
 * IAPServiceGrpc.class.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class IAPServiceGrpc {

  /**
   * Private and empty so the class cannot be instantiated; all members are reached statically.
   */
  private IAPServiceGrpc() {}

  /**
   * Prefix of every full method name; for example, GetSubscriber becomes
   * "iap.IAPService/GetSubscriber" both in the RpcMethod annotations and in
   * generateFullMethodName.
   */
  public static final String SERVICE_NAME = "iap.IAPService";

  /**
   * Cache for the GetSubscriber descriptor; it stays null until the first call to its getter, and
   * once set it is never replaced.
   */
  private static volatile MethodDescriptor<IapIap.SubscriberRequest,
      IapIap.Subscriber> getGetSubscriberMethod;

  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetSubscriber",
      requestType = IapIap.SubscriberRequest.class,
      responseType = IapIap.Subscriber.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<IapIap.SubscriberRequest,
      IapIap.Subscriber> getGetSubscriberMethod() {
    // Copies the volatile field into a local so the fast path costs a single volatile read and the
    // returned value cannot change between check and return.
    MethodDescriptor<IapIap.SubscriberRequest, IapIap.Subscriber> getGetSubscriberMethod;
    if ((getGetSubscriberMethod = IAPServiceGrpc.getGetSubscriberMethod) == null) {
      // The lock is taken only when the cache was seen empty; the second check inside stops two
      // racing threads from both building and publishing a descriptor.
      synchronized (IAPServiceGrpc.class) {
        if ((getGetSubscriberMethod = IAPServiceGrpc.getGetSubscriberMethod) == null) {
          // Assigns the local and the field in one expression; because the field is volatile, a
          // fully built descriptor is visible to any thread that later reads it non-null.
          IAPServiceGrpc.getGetSubscriberMethod = getGetSubscriberMethod =
              MethodDescriptor.<IapIap.SubscriberRequest, IapIap.Subscriber>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetSubscriber"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  IapIap.SubscriberRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  IapIap.Subscriber.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the same instance on every call after the first, so bindService, the stubs and
    // getServiceDescriptor all share one descriptor object.
    return getGetSubscriberMethod;
  }

  private static volatile MethodDescriptor<IapIap.ReceiptRequest,
      IapIap.Subscriber> getVerifyReceiptMethod;

  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "VerifyReceipt",
      requestType = IapIap.ReceiptRequest.class,
      responseType = IapIap.Subscriber.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<IapIap.ReceiptRequest,
      IapIap.Subscriber> getVerifyReceiptMethod() {
    // Same lazy, double-checked pattern as GetSubscriber; this descriptor pairs ReceiptRequest
    // with the same Subscriber response type.
    MethodDescriptor<IapIap.ReceiptRequest, IapIap.Subscriber> getVerifyReceiptMethod;
    if ((getVerifyReceiptMethod = IAPServiceGrpc.getVerifyReceiptMethod) == null) {
      synchronized (IAPServiceGrpc.class) {
        if ((getVerifyReceiptMethod = IAPServiceGrpc.getVerifyReceiptMethod) == null) {
          // The marshallers use each message's default instance as the prototype for parsing bytes
          // on the wire, so request and response types here must match the generic parameters.
          IAPServiceGrpc.getVerifyReceiptMethod = getVerifyReceiptMethod =
              MethodDescriptor.<IapIap.ReceiptRequest, IapIap.Subscriber>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "VerifyReceipt"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  IapIap.ReceiptRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  IapIap.Subscriber.getDefaultInstance()))
              .build();
        }
      }
    }
    return getVerifyReceiptMethod;
  }

  private static volatile MethodDescriptor<IapIap.UploadUserInfoRequest,
      com.google.protobuf.Empty> getUploadUserInfoMethod;

  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UploadUserInfo",
      requestType = IapIap.UploadUserInfoRequest.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<IapIap.UploadUserInfoRequest,
      com.google.protobuf.Empty> getUploadUserInfoMethod() {
    // Same pattern; the response type is the protobuf Empty message, so callers receive only a
    // success or failure status.
    MethodDescriptor<IapIap.UploadUserInfoRequest, com.google.protobuf.Empty> getUploadUserInfoMethod;
    if ((getUploadUserInfoMethod = IAPServiceGrpc.getUploadUserInfoMethod) == null) {
      synchronized (IAPServiceGrpc.class) {
        if ((getUploadUserInfoMethod = IAPServiceGrpc.getUploadUserInfoMethod) == null) {
          IAPServiceGrpc.getUploadUserInfoMethod = getUploadUserInfoMethod =
              MethodDescriptor.<IapIap.UploadUserInfoRequest, com.google.protobuf.Empty>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UploadUserInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  IapIap.UploadUserInfoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUploadUserInfoMethod;
  }

  private static volatile MethodDescriptor<IapIap.GetAppConfigRequest,
      IapIap.GetAppConfigResponse> getGetAppConfigMethod;

  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetAppConfig",
      requestType = IapIap.GetAppConfigRequest.class,
      responseType = IapIap.GetAppConfigResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<IapIap.GetAppConfigRequest,
      IapIap.GetAppConfigResponse> getGetAppConfigMethod() {
    // Same lazy initialisation for GetAppConfig; all five getters use the one class lock, so
    // building one descriptor briefly blocks threads building another.
    MethodDescriptor<IapIap.GetAppConfigRequest, IapIap.GetAppConfigResponse> getGetAppConfigMethod;
    if ((getGetAppConfigMethod = IAPServiceGrpc.getGetAppConfigMethod) == null) {
      synchronized (IAPServiceGrpc.class) {
        if ((getGetAppConfigMethod = IAPServiceGrpc.getGetAppConfigMethod) == null) {
          IAPServiceGrpc.getGetAppConfigMethod = getGetAppConfigMethod =
              MethodDescriptor.<IapIap.GetAppConfigRequest, IapIap.GetAppConfigResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetAppConfig"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  IapIap.GetAppConfigRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  IapIap.GetAppConfigResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetAppConfigMethod;
  }

  private static volatile MethodDescriptor<IapIap.GetInitInfoRequest,
      IapIap.GetInitInfoResponse> getInitMethod;

  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "Init",
      requestType = IapIap.GetInitInfoRequest.class,
      responseType = IapIap.GetInitInfoResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<IapIap.GetInitInfoRequest,
      IapIap.GetInitInfoResponse> getInitMethod() {
    // Same pattern; note that the Java name getInitMethod serves the wire method "Init", while its
    // request and response types are GetInitInfoRequest and GetInitInfoResponse.
    MethodDescriptor<IapIap.GetInitInfoRequest, IapIap.GetInitInfoResponse> getInitMethod;
    if ((getInitMethod = IAPServiceGrpc.getInitMethod) == null) {
      synchronized (IAPServiceGrpc.class) {
        if ((getInitMethod = IAPServiceGrpc.getInitMethod) == null) {
          IAPServiceGrpc.getInitMethod = getInitMethod =
              MethodDescriptor.<IapIap.GetInitInfoRequest, IapIap.GetInitInfoResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Init"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  IapIap.GetInitInfoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  IapIap.GetInitInfoResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getInitMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static IAPServiceStub newStub(Channel channel) {
    // Passes an anonymous StubFactory so the library can create the async stub with the given
    // channel and default CallOptions; the private stub constructors are reachable only through
    // such factories and build.
    return io.grpc.stub.AbstractAsyncStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<IAPServiceStub>() {
          @Override
          public IAPServiceStub newStub(Channel channel, CallOptions callOptions) {
            return new IAPServiceStub(channel, callOptions);
          }
        },
        channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static IAPServiceBlockingStub newBlockingStub(
      Channel channel) {
    // Blocking stub factory; each call made on the returned stub holds the calling thread until
    // the single response or an error arrives.
    return io.grpc.stub.AbstractBlockingStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<IAPServiceBlockingStub>() {
          @Override
          public IAPServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
            return new IAPServiceBlockingStub(channel, callOptions);
          }
        },
        channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static IAPServiceFutureStub newFutureStub(
      Channel channel) {
    // Future stub factory; calls return a ListenableFuture at once and complete it when the
    // response or error arrives.
    return AbstractFutureStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<IAPServiceFutureStub>() {
          @Override
          public IAPServiceFutureStub newStub(Channel channel, CallOptions callOptions) {
            return new IAPServiceFutureStub(channel, callOptions);
          }
        },
        channel);
  }

  /**
   * Server base class: a subclass overrides the RPC methods it supports, and any method left alone
   * answers the client with an UNIMPLEMENTED status instead of failing silently.
   */
  public static abstract class IAPServiceImplBase implements BindableService {

    public void getSubscriber(IapIap.SubscriberRequest request,
        StreamObserver<IapIap.Subscriber> responseObserver) {
      // Default behaviour shared by all five methods here: the request is ignored and the observer
      // is closed with UNIMPLEMENTED for that method's descriptor.
      ServerCalls.asyncUnimplementedUnaryCall(getGetSubscriberMethod(), responseObserver);
    }

    public void verifyReceipt(IapIap.ReceiptRequest request,
        StreamObserver<IapIap.Subscriber> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getVerifyReceiptMethod(), responseObserver);
    }

    public void uploadUserInfo(IapIap.UploadUserInfoRequest request,
        StreamObserver<com.google.protobuf.Empty> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getUploadUserInfoMethod(), responseObserver);
    }

    public void getAppConfig(IapIap.GetAppConfigRequest request,
        StreamObserver<IapIap.GetAppConfigResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetAppConfigMethod(), responseObserver);
    }

    public void init(IapIap.GetInitInfoRequest request,
        StreamObserver<IapIap.GetInitInfoResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getInitMethod(), responseObserver);
    }

    /**
     * Final so subclasses cannot change routing; each addMethod pairs a cached descriptor with a
     * MethodHandlers carrying the id that invoke switches on, so a descriptor and its id must stay
     * paired correctly.
     */
    @Override public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetSubscriberMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                IapIap.SubscriberRequest,
                IapIap.Subscriber>(
                  this, METHODID_GET_SUBSCRIBER)))
          .addMethod(
            getVerifyReceiptMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                IapIap.ReceiptRequest,
                IapIap.Subscriber>(
                  this, METHODID_VERIFY_RECEIPT)))
          .addMethod(
            getUploadUserInfoMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                IapIap.UploadUserInfoRequest,
                com.google.protobuf.Empty>(
                  this, METHODID_UPLOAD_USER_INFO)))
          .addMethod(
            getGetAppConfigMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                IapIap.GetAppConfigRequest,
                IapIap.GetAppConfigResponse>(
                  this, METHODID_GET_APP_CONFIG)))
          .addMethod(
            getInitMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                IapIap.GetInitInfoRequest,
                IapIap.GetInitInfoResponse>(
                  this, METHODID_INIT)))
          .build();
    }
  }

  /**
   * Async client stub; calls return immediately and results, including errors, are delivered to
   * the supplied StreamObserver.
   */
  public static final class IAPServiceStub extends io.grpc.stub.AbstractAsyncStub<IAPServiceStub> {
    private IAPServiceStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the library whenever options are changed through the with-style methods, returning
     * a new stub rather than mutating this one.
     */
    @Override
    public IAPServiceStub build(
        Channel channel, CallOptions callOptions) {
      return new IAPServiceStub(channel, callOptions);
    }

    public void getSubscriber(IapIap.SubscriberRequest request,
        StreamObserver<IapIap.Subscriber> responseObserver) {
      // Opens a fresh ClientCall on the stub's channel with its current CallOptions, sends the one
      // request and routes the single reply or error to the observer.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetSubscriberMethod(), getCallOptions()), request, responseObserver);
    }

    public void verifyReceipt(IapIap.ReceiptRequest request,
        StreamObserver<IapIap.Subscriber> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getVerifyReceiptMethod(), getCallOptions()), request, responseObserver);
    }

    public void uploadUserInfo(IapIap.UploadUserInfoRequest request,
        StreamObserver<com.google.protobuf.Empty> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUploadUserInfoMethod(), getCallOptions()), request, responseObserver);
    }

    public void getAppConfig(IapIap.GetAppConfigRequest request,
        StreamObserver<IapIap.GetAppConfigResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAppConfigMethod(), getCallOptions()), request, responseObserver);
    }

    public void init(IapIap.GetInitInfoRequest request,
        StreamObserver<IapIap.GetInitInfoResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getInitMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub; each method returns the response value directly.
   */
  public static final class IAPServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<IAPServiceBlockingStub> {
    private IAPServiceBlockingStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    public IAPServiceBlockingStub build(
        Channel channel, CallOptions callOptions) {
      return new IAPServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks until completion; a non-OK status is thrown as a StatusRuntimeException rather than
     * returned.
     */
    public IapIap.Subscriber getSubscriber(IapIap.SubscriberRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetSubscriberMethod(), getCallOptions(), request);
    }

    public IapIap.Subscriber verifyReceipt(IapIap.ReceiptRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getVerifyReceiptMethod(), getCallOptions(), request);
    }

    public com.google.protobuf.Empty uploadUserInfo(IapIap.UploadUserInfoRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getUploadUserInfoMethod(), getCallOptions(), request);
    }

    public IapIap.GetAppConfigResponse getAppConfig(IapIap.GetAppConfigRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetAppConfigMethod(), getCallOptions(), request);
    }

    public IapIap.GetInitInfoResponse init(IapIap.GetInitInfoRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getInitMethod(), getCallOptions(), request);
    }
  }

  /**
   * ListenableFuture client stub for callers that compose results asynchronously.
   */
  public static final class IAPServiceFutureStub extends AbstractFutureStub<IAPServiceFutureStub> {
    private IAPServiceFutureStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    public IAPServiceFutureStub build(
        Channel channel, CallOptions callOptions) {
      return new IAPServiceFutureStub(channel, callOptions);
    }

    public ListenableFuture<IapIap.Subscriber> getSubscriber(
        IapIap.SubscriberRequest request) {
      // The future fails with the call's status error instead of throwing on this thread.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetSubscriberMethod(), getCallOptions()), request);
    }

    public ListenableFuture<IapIap.Subscriber> verifyReceipt(
        IapIap.ReceiptRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getVerifyReceiptMethod(), getCallOptions()), request);
    }

    public ListenableFuture<com.google.protobuf.Empty> uploadUserInfo(
        IapIap.UploadUserInfoRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getUploadUserInfoMethod(), getCallOptions()), request);
    }

    public ListenableFuture<IapIap.GetAppConfigResponse> getAppConfig(
        IapIap.GetAppConfigRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAppConfigMethod(), getCallOptions()), request);
    }

    public ListenableFuture<IapIap.GetInitInfoResponse> init(
        IapIap.GetInitInfoRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getInitMethod(), getCallOptions()), request);
    }
  }

  /**
   * Routing ids 0 to 4, one per RPC; bindService hands each one to MethodHandlers, and invoke must
   * contain a case for every id in use.
   */
  private static final int METHODID_GET_SUBSCRIBER = 0;
  private static final int METHODID_VERIFY_RECEIPT = 1;
  private static final int METHODID_UPLOAD_USER_INFO = 2;
  private static final int METHODID_GET_APP_CONFIG = 3;
  private static final int METHODID_INIT = 4;

  /**
   * One adapter class serves every RPC by switching on methodId; it implements all four handler
   * interfaces, but bindService wraps it only with asyncUnaryCall, so only the unary invoke is
   * reached from there.
   */
  public static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service object the request is forwarded to, shared by all five handlers created in one
     * bindService call.
     */
    public final IAPServiceImplBase serviceImpl;
    public final int methodId;

    public MethodHandlers(IAPServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary entry point: the casts are unchecked, and they hold because bindService builds each
     * handler with the generic types of the descriptor it is registered under.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      // Example: a VerifyReceipt call arrives through the handler built with
      // METHODID_VERIFY_RECEIPT (1), so case 1 casts to ReceiptRequest and calls
      // serviceImpl.verifyReceipt.
      switch (methodId) {
        case METHODID_GET_SUBSCRIBER:
          serviceImpl.getSubscriber((IapIap.SubscriberRequest) request,
              (StreamObserver<IapIap.Subscriber>) responseObserver);
          break;
        case METHODID_VERIFY_RECEIPT:
          serviceImpl.verifyReceipt((IapIap.ReceiptRequest) request,
              (StreamObserver<IapIap.Subscriber>) responseObserver);
          break;
        case METHODID_UPLOAD_USER_INFO:
          serviceImpl.uploadUserInfo((IapIap.UploadUserInfoRequest) request,
              (StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_GET_APP_CONFIG:
          serviceImpl.getAppConfig((IapIap.GetAppConfigRequest) request,
              (StreamObserver<IapIap.GetAppConfigResponse>) responseObserver);
          break;
        case METHODID_INIT:
          serviceImpl.init((IapIap.GetInitInfoRequest) request,
              (StreamObserver<IapIap.GetInitInfoResponse>) responseObserver);
          break;
        default:
          // Reached only if a handler was built with an id outside 0 to 4.
          throw new AssertionError();
      }
    }

    /**
     * Streaming-request entry point required by the client and bidi streaming interfaces; the
     * switch has no cases, so any call throws AssertionError.
     */
    @Override
    @SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Lazily built descriptor listing the whole service; it stays null until getServiceDescriptor
   * first runs.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked locking as the method getters; it calls those getters while
   * already holding the class lock, which works because Java monitors are reentrant for the same
   * thread.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (IAPServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Adds all five method descriptors under SERVICE_NAME; bindService builds its definition
          // from this descriptor, so the methods it registers must match this list.
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetSubscriberMethod())
              .addMethod(getVerifyReceiptMethod())
              .addMethod(getUploadUserInfoMethod())
              .addMethod(getGetAppConfigMethod())
              .addMethod(getInitMethod())
              .build();
        }
      }
    }
    // Returns the cached descriptor, so every caller after the first gets the same instance.
    return result;
  }
}
