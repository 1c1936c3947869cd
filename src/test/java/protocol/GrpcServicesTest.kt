package protocol

import iap.IAPServiceGrpc
import iap.IapIap
import io.grpc.ManagedChannel
import io.grpc.Server
import io.grpc.inprocess.InProcessChannelBuilder
import io.grpc.inprocess.InProcessServerBuilder
import io.grpc.stub.StreamObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The generated stubs and service bases carry a call and its messages through gRPC. */
@RunWith(RobolectricTestRunner::class)
class GrpcServicesTest {
    private lateinit var server: Server
    private lateinit var channel: ManagedChannel

    private fun serve(vararg services: io.grpc.BindableService) {
        val name = InProcessServerBuilder.generateName()
        server = InProcessServerBuilder.forName(name).directExecutor()
            .apply { services.forEach { addService(it) } }.build().start()
        channel = InProcessChannelBuilder.forName(name).directExecutor().build()
    }

    @After
    fun stop() {
        channel.shutdownNow()
        server.shutdownNow()
    }

    @Test
    fun fireEventReachesTheServiceAndAnswers() {
        val received = mutableListOf<EventOuterClass.EventRequest>()
        serve(object : EventdGrpc.EventdImplBase() {
            override fun fireEvent(request: EventOuterClass.EventRequest,
                                   responseObserver: StreamObserver<EventOuterClass.EventResponse>) {
                received += request
                responseObserver.onNext(EventOuterClass.EventResponse.newBuilder().setStatus(true).build())
                responseObserver.onCompleted()
            }
        })
        val event = EventOuterClass.Event.newBuilder().setName("open").setValue("1").build()
        val response = EventdGrpc.newBlockingStub(channel)
            .fireEvent(EventOuterClass.EventRequest.newBuilder().setAppUserId("u1").setEvent(event).build())
        assertTrue(response.status)
        assertEquals("u1", received.single().appUserId)
        assertEquals("open", received.single().event.name)
    }

    @Test
    fun appConfigAndUnimplementedCallsKeepTheirShape() {
        serve(object : IAPServiceGrpc.IAPServiceImplBase() {
            override fun getAppConfig(request: IapIap.GetAppConfigRequest,
                                      responseObserver: StreamObserver<IapIap.GetAppConfigResponse>) {
                responseObserver.onNext(IapIap.GetAppConfigResponse.newBuilder()
                    .setWelcomePage("<p>hi</p>").addProductIds("monthly_pro").build())
                responseObserver.onCompleted()
            }
        })
        val stub = IAPServiceGrpc.newBlockingStub(channel)
        val config = stub.getAppConfig(IapIap.GetAppConfigRequest.getDefaultInstance())
        assertEquals("<p>hi</p>", config.welcomePage)
        assertEquals(listOf("monthly_pro"), config.productIdsList)
        val error = runCatching { stub.init(IapIap.GetInitInfoRequest.getDefaultInstance()) }.exceptionOrNull()
        assertEquals(io.grpc.Status.Code.UNIMPLEMENTED, io.grpc.Status.fromThrowable(error).code)
    }
}
