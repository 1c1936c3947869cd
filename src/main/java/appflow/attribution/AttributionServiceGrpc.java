/*
 * Defines the client and server bindings for a gRPC service with a single unary call,
 * GetAttribution, whose request and response are protobuf lite messages. One lazily built method
 * descriptor is shared by all three client stubs (async, blocking, future), by the server base
 * class and by the service descriptor. On the server, bindService pairs that descriptor with a
 * MethodHandlers instance, which routes an incoming call by its numeric id to the overridable
 * getAttribution. Both descriptors are created on first use under the class lock and cached in
 * volatile fields, so callers need no set-up order.
 */
package appflow.attribution;

@io.grpc.stub.annotations.GrpcGenerated
public final class AttributionServiceGrpc {

  /**
   * Serves both as the service descriptor's name and as the prefix of the full method name, giving
   * "appflow.attribution.AttributionService/GetAttribution"; client and server must agree on it
   * for calls to match.
   */
  public static final java.lang.String SERVICE_NAME = "appflow.attribution.AttributionService";

  /**
   * Stays null until the first call of getGetAttributionMethod; volatile so that a thread reading
   * a non-null value also sees the fully built descriptor.
   */
  public static volatile io.grpc.MethodDescriptor<appflow.attribution.Attribution.GetAttributionRequest,
      appflow.attribution.Attribution.GetAttributionResponse> attributionMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetAttribution",
      requestType = appflow.attribution.Attribution.GetAttributionRequest.class,
      responseType = appflow.attribution.Attribution.GetAttributionResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<appflow.attribution.Attribution.GetAttributionRequest,
      appflow.attribution.Attribution.GetAttributionResponse> getGetAttributionMethod() {
    // Local copy, so the volatile field is read only once on the fast path when the descriptor
    // already exists.
    io.grpc.MethodDescriptor<appflow.attribution.Attribution.GetAttributionRequest, appflow.attribution.Attribution.GetAttributionResponse> attributionMethod;
    // Double-checked locking: the unlocked test skips the lock once the descriptor is cached, and
    // the second test under the class lock ensures that racing threads build and publish just one
    // instance.
    if ((attributionMethod = AttributionServiceGrpc.attributionMethod) == null) {
      synchronized (AttributionServiceGrpc.class) {
        if ((attributionMethod = AttributionServiceGrpc.attributionMethod) == null) {
          // Marshallers are derived from the default message instances, which is how protobuf lite
          // serializes requests and parses responses for this method.
          AttributionServiceGrpc.attributionMethod = attributionMethod =
              io.grpc.MethodDescriptor.<appflow.attribution.Attribution.GetAttributionRequest, appflow.attribution.Attribution.GetAttributionResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetAttribution"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  appflow.attribution.Attribution.GetAttributionRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  appflow.attribution.Attribution.GetAttributionResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // After the first call, every call returns the same cached instance.
    return attributionMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AttributionServiceStub newStub(io.grpc.Channel channel) {
    // The library calls this factory to create the stub and again whenever a copy with changed
    // call options is needed.
    io.grpc.stub.AbstractStub.StubFactory<AttributionServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AttributionServiceStub>() {
        @java.lang.Override
        public AttributionServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AttributionServiceStub(channel, callOptions);
        }
      };
    return AttributionServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static AttributionServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<AttributionServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AttributionServiceBlockingStub>() {
        @java.lang.Override
        public AttributionServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AttributionServiceBlockingStub(channel, callOptions);
        }
      };
    return AttributionServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static AttributionServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<AttributionServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AttributionServiceFutureStub>() {
        @java.lang.Override
        public AttributionServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AttributionServiceFutureStub(channel, callOptions);
        }
      };
    return AttributionServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side base class; unimplemented calls are answered by the library.
   */
  public static abstract class AttributionServiceImplBase implements io.grpc.BindableService {

    /**
     * Until a subclass overrides it, the call is answered with an UNIMPLEMENTED status through the
     * observer.
     */
    public void getAttribution(appflow.attribution.Attribution.GetAttributionRequest request,
        io.grpc.stub.StreamObserver<appflow.attribution.Attribution.GetAttributionResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAttributionMethod(), responseObserver);
    }

    @java.lang.Override
    public final io.grpc.ServerServiceDefinition bindService() {
      // The descriptor passed here and the method added below come from the same cached getters,
      // so the method belongs to the service definition being built; the handler receives this
      // instance, so overrides in subclasses are the code that runs.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetAttributionMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                appflow.attribution.Attribution.GetAttributionRequest,
                appflow.attribution.Attribution.GetAttributionResponse>(
                  this, METHODID_GET_ATTRIBUTION)))
          .build();
    }
  }

  /**
   * Async client stub that delivers responses to a {@link io.grpc.stub.StreamObserver}.
   */
  public static final class AttributionServiceStub extends io.grpc.stub.AbstractAsyncStub<AttributionServiceStub> {
    public AttributionServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by the library's with-style methods to make a new stub that shares the channel but
     * carries new call options.
     */
    @java.lang.Override
    public AttributionServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AttributionServiceStub(channel, callOptions);
    }

    public void getAttribution(appflow.attribution.Attribution.GetAttributionRequest request,
        io.grpc.stub.StreamObserver<appflow.attribution.Attribution.GetAttributionResponse> responseObserver) {
      // Returns at once; the response or error arrives later through responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAttributionMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub.
   */
  public static final class AttributionServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<AttributionServiceBlockingStub> {
    public AttributionServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public AttributionServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AttributionServiceBlockingStub(channel, callOptions);
    }

    public appflow.attribution.Attribution.GetAttributionResponse getAttribution(appflow.attribution.Attribution.GetAttributionRequest request) {
      // Waits on the calling thread; a failed call surfaces as an exception rather than a return
      // value.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetAttributionMethod(), getCallOptions(), request);
    }
  }

  /**
   * ListenableFuture-style client stub.
   */
  public static final class AttributionServiceFutureStub extends io.grpc.stub.AbstractFutureStub<AttributionServiceFutureStub> {
    public AttributionServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public AttributionServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AttributionServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<appflow.attribution.Attribution.GetAttributionResponse> getAttribution(
        appflow.attribution.Attribution.GetAttributionRequest request) {
      // The future completes with the response or fails with the call's error.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAttributionMethod(), getCallOptions()), request);
    }
  }

  /**
   * Selects the branch in MethodHandlers.invoke; each method of the service needs its own distinct
   * id.
   */
  public static final int METHODID_GET_ATTRIBUTION = 0;

  /**
   * One instance per bound method; the same class satisfies every call shape, but only the unary
   * invoke has a live branch.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    public final AttributionServiceImplBase serviceImpl;
    public final int methodId;

    public MethodHandlers(AttributionServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Casts are unchecked but hold because bindService pairs each id with the descriptor whose
      // types match.
      switch (methodId) {
        case METHODID_GET_ATTRIBUTION:
          serviceImpl.getAttribution((appflow.attribution.Attribution.GetAttributionRequest) request,
              (io.grpc.stub.StreamObserver<appflow.attribution.Attribution.GetAttributionResponse>) responseObserver);
          break;
        default:
          // Reached only if an id with no case is bound.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // This service has no streaming methods, so every id falls to the default branch.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cached like the method descriptor and filled on the first getServiceDescriptor call.
   */
  public static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (AttributionServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Reuses the cached method descriptor, so the service and its stubs share one instance.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetAttributionMethod())
              .build();
        }
      }
    }
    return result;
  }
}
