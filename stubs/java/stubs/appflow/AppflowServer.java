// Stand-in for the Appflow SDK's server (the host of AppflowConfig, port 443, TLS), which can't be
// had: it serves iap.IAPService, protocol.Eventd, appflow.attribution.AttributionService and
// appflow.push_notification.PushNotificationService on their generated ImplBase classes, refuses
// calls without the app key and records what it receives. Data files: stubs/server/.
package stubs.appflow;

import appflow.attribution.Attribution;
import appflow.attribution.AttributionServiceGrpc;
import appflow.push_notification.Notification;
import appflow.push_notification.PushNotificationServiceGrpc;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Empty;
import iap.IAPServiceGrpc;
import iap.IapIap;
import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.Status;
import io.grpc.TlsServerCredentials;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.stub.StreamObserver;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import protocol.EventOuterClass;
import protocol.EventdGrpc;

/**
 * Start with {@link #start()}, stop with {@link #stop()}; a stopped server can be started again
 * and keeps its records. Records are keyed by the device id or app user id the request names.
 */
public class AppflowServer {
    /** Calls must carry {@code authorization: Bearer <appToken>}. */
    public static final Metadata.Key<String> AUTHORIZATION =
            Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER);

    public final String appToken;
    public final int port;
    public final File dataDir;

    /** Init requests by device id, and the tag given to each device. */
    public final Records<IapIap.GetInitInfoRequest> inits = new Records<>();
    public final Map<String, String> tags = new ConcurrentHashMap<>();
    /** FireEvent by device id. */
    public final Records<EventOuterClass.EventRequest> events = new Records<>();
    /** UploadUserInfo by app user id. */
    public final Records<IapIap.UploadUserInfoRequest> userInfos = new Records<>();
    /** GetAttribution by app user id. */
    public final Records<Attribution.GetAttributionRequest> attributions = new Records<>();
    /** UploadDeviceToken by device id. */
    public final Records<Notification.UploadDeviceTokenRequest> deviceTokens = new Records<>();
    /** VerifyReceipt by app user id (all refused). */
    public final Records<IapIap.ReceiptRequest> receipts = new Records<>();
    /** GetSubscriber by app user id. */
    public final Records<IapIap.SubscriberRequest> subscriberQueries = new Records<>();

    private Server server;

    /** Port 443, data in stubs/server, the app token of src/main/assets/appflow-app-token.json. */
    public AppflowServer() {
        this(readAppToken(new File("src/main/assets/appflow-app-token.json")), 443, new File("stubs/server"));
    }

    public AppflowServer(String appToken) {
        this(appToken, 443, new File("stubs/server"));
    }

    public AppflowServer(String appToken, int port, File dataDir) {
        this.appToken = appToken;
        this.port = port;
        this.dataDir = dataDir;
    }

    public synchronized AppflowServer start() throws IOException {
        ServerInterceptor keyCheck = new AppKeyCheck(appToken);
        server = OkHttpServerBuilder.forPort(port, TlsServerCredentials.create(
                        new File(dataDir, "localhost-cert.pem"), new File(dataDir, "localhost-key.pem")))
                .addService(ServerInterceptors.intercept(new IapImpl(), keyCheck))
                .addService(ServerInterceptors.intercept(new EventdImpl(), keyCheck))
                .addService(ServerInterceptors.intercept(new AttributionImpl(), keyCheck))
                .addService(ServerInterceptors.intercept(new PushImpl(), keyCheck))
                .build().start();
        return this;
    }

    public synchronized void stop() throws InterruptedException {
        if (server != null) {
            server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
            server = null;
        }
    }

    /** The product ids of the billing catalogue (billing-catalogue.json, stubs/resources). */
    public List<String> productIds() {
        List<String> ids = new ArrayList<>();
        try (InputStream in = AppflowServer.class.getResourceAsStream("/billing-catalogue.json")) {
            for (JsonElement product : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray()) {
                ids.add(product.getAsJsonObject().get("productId").getAsString());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return ids;
    }

    private String read(String name) {
        try {
            return new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The access_token of the app's appflow-app-token.json ("" when the file is missing). */
    public static String readAppToken(File file) {
        if (!file.exists()) return "";
        try {
            JsonElement token = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()),
                    StandardCharsets.UTF_8)).getAsJsonObject().get("access_token");
            return token == null ? "" : token.getAsString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static <T> void reply(StreamObserver<T> observer, T value) {
        observer.onNext(value);
        observer.onCompleted();
    }

    private class IapImpl extends IAPServiceGrpc.IAPServiceImplBase {
        @Override
        public void init(IapIap.GetInitInfoRequest request, StreamObserver<IapIap.GetInitInfoResponse> observer) {
            inits.add(request.getDeviceId(), request);
            String tag = tags.computeIfAbsent(request.getDeviceId(), id -> UUID.randomUUID().toString());
            reply(observer, IapIap.GetInitInfoResponse.newBuilder().setTag(tag).build());
        }

        @Override
        public void getAppConfig(IapIap.GetAppConfigRequest request, StreamObserver<IapIap.GetAppConfigResponse> observer) {
            // The request is ignored: both pages are read from dataDir on each call, so an edit to
            // welcome.html or paywall.html shows in the next answer without a restart.
            reply(observer, IapIap.GetAppConfigResponse.newBuilder()
                    .setWelcomePage(read("welcome.html"))
                    .setPaywallPage(read("paywall.html"))
                    .addAllProductIds(productIds()).build());
        }

        @Override
        public void uploadUserInfo(IapIap.UploadUserInfoRequest request, StreamObserver<Empty> observer) {
            userInfos.add(request.getAppUserId(), request);
            reply(observer, Empty.getDefaultInstance());
        }

        /** Every catalogue product, none active: no receipt is ever verified here. */
        @Override
        public void getSubscriber(IapIap.SubscriberRequest request, StreamObserver<IapIap.Subscriber> observer) {
            subscriberQueries.add(request.getAppUserId(), request);
            IapIap.Subscriber.Builder subscriber = IapIap.Subscriber.newBuilder();
            for (String id : productIds()) {
                subscriber.addEntitlements(IapIap.Entitlement.newBuilder().setProductId(id).setIsActive(false));
            }
            reply(observer, subscriber.build());
        }

        /** A receipt can't be checked with the store from here: refused, nothing granted. */
        @Override
        public void verifyReceipt(IapIap.ReceiptRequest request, StreamObserver<IapIap.Subscriber> observer) {
            receipts.add(request.getAppUserId(), request);
            // The receipt is never checked with the store. Each call is recorded and then fails
            // with FAILED_PRECONDITION, so a purchase made through the app is never granted here.
            observer.onError(Status.FAILED_PRECONDITION.withDescription("receipt of "
                    + request.getSubscriptionId() + " not verified: no store to check it with").asRuntimeException());
        }
    }

    private class EventdImpl extends EventdGrpc.EventdImplBase {
        @Override
        public void fireEvent(EventOuterClass.EventRequest request, StreamObserver<EventOuterClass.EventResponse> observer) {
            events.add(request.getDeviceId(), request);
            // Every event gets status true once it is recorded, whatever its content; nothing in
            // the request is checked.
            reply(observer, EventOuterClass.EventResponse.newBuilder().setStatus(true).build());
        }
    }

    private class AttributionImpl extends AttributionServiceGrpc.AttributionServiceImplBase {
        /** Answers the attribution read from the request's data (an Adjust attribution's keys). */
        @Override
        public void getAttribution(Attribution.GetAttributionRequest request,
                                   StreamObserver<Attribution.GetAttributionResponse> observer) {
            attributions.add(request.getAppUserId(), request);
            JsonObject data;
            try {
                // No attribution is worked out. The answer echoes the request's own fields and
                // copies the Adjust keys out of its data. If the data is not a JSON object, each
                // of those keys is answered as an empty string.
                data = JsonParser.parseString(request.getData()).getAsJsonObject();
            } catch (RuntimeException notAnObject) {
                data = new JsonObject();
            }
            reply(observer, Attribution.GetAttributionResponse.newBuilder()
                    .setAppId(request.getPackageName())
                    .setAdvertiserId(request.getAdvertiserId())
                    .setAppUserId(request.getAppUserId())
                    .setAttributionSource(request.getAttributionSource())
                    .setAcquisitionSource(field(data, "network"))
                    .setAcquisitionCampaign(field(data, "campaign"))
                    .setAcquisitionVar1(field(data, "adgroup"))
                    .setAcquisitionVar2(field(data, "creative"))
                    .setTrackerId(field(data, "tracker_token"))
                    .setAdEventId(request.getAdEventId()).build());
        }

        private String field(JsonObject data, String name) {
            JsonElement value = data.get(name);
            return value != null && value.isJsonPrimitive() ? value.getAsString() : "";
        }
    }

    private class PushImpl extends PushNotificationServiceGrpc.PushNotificationServiceImplBase {
        @Override
        public void uploadDeviceToken(Notification.UploadDeviceTokenRequest request,
                                      StreamObserver<Notification.UploadDeviceTokenResponse> observer) {
            deviceTokens.add(request.getDeviceId(), request);
            reply(observer, Notification.UploadDeviceTokenResponse.getDefaultInstance());
        }

        /** The message of that id in in-app-messages.json, NOT_FOUND for another id. */
        @Override
        public void getInAppMessage(Notification.GetInAppMessageRequest request,
                                    StreamObserver<Notification.InAppMessage> observer) {
            JsonObject stored = JsonParser.parseString(read("in-app-messages.json")).getAsJsonObject()
                    .getAsJsonObject(request.getId());
            if (stored == null) {
                observer.onError(Status.NOT_FOUND.withDescription("no in-app message " + request.getId()).asRuntimeException());
                return;
            }
            reply(observer, Notification.InAppMessage.newBuilder().setId(request.getId())
                    .setTitle(stored.get("title").getAsString())
                    .setContent(stored.get("content").getAsString())
                    .setHtml(stored.get("html").getAsString()).build());
        }
    }

    /** Refuses (UNAUTHENTICATED) a call whose authorization header isn't "Bearer " + the app token. */
    private static class AppKeyCheck implements ServerInterceptor {
        private final String appToken;

        AppKeyCheck(String appToken) {
            this.appToken = appToken;
        }

        @Override
        public <Q, A> ServerCall.Listener<Q> interceptCall(ServerCall<Q, A> call, Metadata headers,
                                                           ServerCallHandler<Q, A> next) {
            if (appToken.isEmpty() || !("Bearer " + appToken).equals(headers.get(AUTHORIZATION))) {
                call.close(Status.UNAUTHENTICATED.withDescription("missing or wrong app key"), new Metadata());
                return new ServerCall.Listener<Q>() {};
            }
            return next.startCall(call, headers);
        }
    }

    /** What one kind of call received, in arrival order per key. */
    public static class Records<T> {
        private final Map<String, List<T>> byKey = new LinkedHashMap<>();

        synchronized void add(String key, T value) {
            byKey.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            notifyAll();
        }

        public synchronized List<T> get(String key) {
            return new ArrayList<>(byKey.getOrDefault(key, new ArrayList<>()));
        }

        public synchronized List<T> all() {
            List<T> all = new ArrayList<>();
            byKey.values().forEach(all::addAll);
            return all;
        }

        /** Waits up to timeoutMs until count records have arrived, then returns them all. */
        public synchronized List<T> await(int count, long timeoutMs) throws InterruptedException {
            long end = System.currentTimeMillis() + timeoutMs;
            while (all().size() < count && System.currentTimeMillis() < end) {
                wait(Math.max(1, end - System.currentTimeMillis()));
            }
            return all();
        }

        public synchronized void clear() {
            byKey.clear();
        }
    }
}
