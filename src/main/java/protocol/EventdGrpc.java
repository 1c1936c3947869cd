/*
 * Client and server bindings for one unary RPC, FireEvent, on service protocol.Eventd, which sends
 * an EventRequest and gets back an EventResponse through protobuf-lite marshallers. The method
 * descriptor and the service descriptor are each built lazily once and cached in volatile static
 * fields. Every stub call and the server binding get the descriptor through getFireEventMethod.
 * Clients make async, blocking or future stubs from a channel. Servers subclass EventdImplBase and
 * override fireEvent, and bindService routes incoming calls by method id through MethodHandlers to
 * that override.
 */
package protocol;

import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.stub.ServerCalls;

import io.grpc.stub.annotations.RpcMethod;

public final class EventdGrpc {

  /**
   * Full method names are formed as service/method, here protocol.Eventd/FireEvent, and the
   * service descriptor is keyed by this name.
   */
  public static final java.lang.String SERVICE_NAME = "protocol.Eventd";

  // Static method descriptors that strictly reflect the proto.
  public static volatile MethodDescriptor<EventOuterClass.EventRequest,
      EventOuterClass.EventResponse> getFireEventMethod;

  /**
   * The annotation records the same name, message types and UNARY kind that the built descriptor
   * carries.
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "FireEvent",
      requestType = EventOuterClass.EventRequest.class,
      responseType = EventOuterClass.EventResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<EventOuterClass.EventRequest,
      EventOuterClass.EventResponse> getFireEventMethod() {
    // The local copy reads the volatile field only once on the fast path, so the value that is
    // checked is the value that is returned.
    MethodDescriptor<EventOuterClass.EventRequest, EventOuterClass.EventResponse> getFireEventMethod;
    if ((getFireEventMethod = EventdGrpc.getFireEventMethod) == null) {
      synchronized (EventdGrpc.class) {
        // The second check under the class lock stops two threads that both saw null from each
        // building a descriptor.
        if ((getFireEventMethod = EventdGrpc.getFireEventMethod) == null) {
          // Each marshaller is built from its message's default instance, which supplies the
          // parser for that type.
          EventdGrpc.getFireEventMethod = getFireEventMethod =
              MethodDescriptor.<EventOuterClass.EventRequest, EventOuterClass.EventResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "FireEvent"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  EventOuterClass.EventRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  EventOuterClass.EventResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getFireEventMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AsyncStub newStub(io.grpc.Channel channel) {
    // The factory lets the stub base class create this concrete type; copies with changed options
    // are made through build.
    io.grpc.stub.AbstractStub.StubFactory<AsyncStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AsyncStub>() {
        @java.lang.Override
        public AsyncStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AsyncStub(channel, callOptions);
        }
      };
    return io.grpc.stub.AbstractAsyncStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static BlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<BlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<BlockingStub>() {
        @java.lang.Override
        public BlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new BlockingStub(channel, callOptions);
        }
      };
    return io.grpc.stub.AbstractBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static FutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<FutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<FutureStub>() {
        @java.lang.Override
        public FutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new FutureStub(channel, callOptions);
        }
      };
    return io.grpc.stub.AbstractFutureStub.newStub(factory, channel);
  }

  
  /**
   * Servers extend this class and override fireEvent. Without an override, each call is answered
   * with UNIMPLEMENTED status.
   */
  public static abstract class EventdImplBase implements io.grpc.BindableService {

    
    public void fireEvent(EventOuterClass.EventRequest request,
        io.grpc.stub.StreamObserver<EventOuterClass.EventResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getFireEventMethod(), responseObserver);
    }

    /**
     * The method is final, so the binding always pairs the FireEvent descriptor with a unary
     * handler that dispatches by METHODID_FIRE_EVENT to this instance's fireEvent.
     */
    @java.lang.Override public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
              .addMethod(
                getFireEventMethod(),
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    EventOuterClass.EventRequest,
                    EventOuterClass.EventResponse>(
                      this, METHODID_FIRE_EVENT)))
              .build();
    }
  }

  
  /**
   * Calls on this stub return immediately, and the response or error is delivered to the supplied
   * StreamObserver.
   */
  public static final class AsyncStub extends io.grpc.stub.AbstractAsyncStub<AsyncStub> {
    public AsyncStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The stub base class calls this to make copies with new call options while keeping the
     * AsyncStub type.
     */
    @java.lang.Override
    public AsyncStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AsyncStub(channel, callOptions);
    }

    
    public void fireEvent(EventOuterClass.EventRequest request,
        io.grpc.stub.StreamObserver<EventOuterClass.EventResponse> responseObserver) {
      // A new ClientCall is created for each invocation, so it picks up this stub's current call
      // options.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getFireEventMethod(), getCallOptions()), request, responseObserver);
    }
  }

  
  public static final class BlockingStub extends io.grpc.stub.AbstractBlockingStub<BlockingStub> {
    public BlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public BlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BlockingStub(channel, callOptions);
    }

    
    /**
     * The calling thread waits for the single response, and a failed call surfaces as
     * StatusRuntimeException.
     */
    public EventOuterClass.EventResponse fireEvent(EventOuterClass.EventRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getFireEventMethod(), getCallOptions(), request);
    }
  }

  
  public static final class FutureStub extends io.grpc.stub.AbstractFutureStub<FutureStub> {
    public FutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public FutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new FutureStub(channel, callOptions);
    }

    
    public com.google.common.util.concurrent.ListenableFuture<EventOuterClass.EventResponse> fireEvent(
        EventOuterClass.EventRequest request) {
      // Returns at once; the future completes with the response or fails with the call's status
      // error.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getFireEventMethod(), getCallOptions()), request);
    }
  }

  /**
   * The id must match the one passed to MethodHandlers in bindService, or invoke throws.
   */
  public static final int METHODID_FIRE_EVENT = 0;

  /**
   * Implements every call shape that ServerCalls accepts, but only the unary invoke has a real
   * case.
   */
  public static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    public final EventdImplBase serviceImpl;
    public final int methodId;

    public MethodHandlers(EventdImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // This id is fixed at construction, so the dispatch target is the same for every request
      // this handler serves.
      switch (methodId) {
        case METHODID_FIRE_EVENT:
          serviceImpl.fireEvent((EventOuterClass.EventRequest) request,
              (io.grpc.stub.StreamObserver<EventOuterClass.EventResponse>) responseObserver);
          break;
        default:
          // Any id other than METHODID_FIRE_EVENT means the handler was built with an unknown id.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The service has no streaming methods, so every id falls to the default case and throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  public static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * The descriptor is built with the same double-checked locking as the method descriptor and
   * lists FireEvent under SERVICE_NAME. bindService registers the service against this descriptor.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (EventdGrpc.class) {
        result = serviceDescriptor;
        // getFireEventMethod locks the same class monitor, which is reentrant, so calling it while
        // holding the lock cannot deadlock.
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getFireEventMethod())
              .build();
        }
      }
    }
    return result;
  }
}
