package stubs.appflow

import iap.IAPServiceGrpc
import iap.IapIap
import io.grpc.CallCredentials
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.Metadata
import io.grpc.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executor

/** The replacement server answers over TLS on localhost:443 only calls that carry the app key. */
@RunWith(RobolectricTestRunner::class)
class AppflowServerTest {
    private val server = AppflowServer("test-app-token").start()
    private val channel: ManagedChannel = ManagedChannelBuilder.forAddress("localhost", 443).build()

    private class AppKey(val token: String) : CallCredentials() {
        override fun applyRequestMetadata(info: RequestInfo, executor: Executor, applier: MetadataApplier) {
            applier.apply(Metadata().apply { put(AppflowServer.AUTHORIZATION, "Bearer $token") })
        }
    }

    @After
    fun stop() {
        channel.shutdownNow()
        server.stop()
    }

    @Test
    fun initWithTheAppKeyGetsTheDeviceTagAndWithoutItIsRefused() {
        val request = IapIap.GetInitInfoRequest.newBuilder().setDeviceId("device-1").setOs("android").build()
        val tag = IAPServiceGrpc.newBlockingStub(channel).withCallCredentials(AppKey("test-app-token"))
            .init(request).tag
        assertTrue(tag.isNotEmpty())
        assertEquals(tag, server.tags["device-1"])
        assertEquals("android", server.inits["device-1"].single().os)

        val refused = runCatching { IAPServiceGrpc.newBlockingStub(channel).init(request) }.exceptionOrNull()
        assertEquals(Status.Code.UNAUTHENTICATED, Status.fromThrowable(refused).code)
        assertEquals(1, server.inits.all().size)
    }
}
