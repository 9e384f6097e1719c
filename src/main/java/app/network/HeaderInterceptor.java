/*
 * Rebuilds each outgoing request with fixed and per-request headers, then hands it down the OkHttp
 * chain. The device id comes from the provider's cache. On a miss, it is fetched once under the
 * provider's lock by running the lookup coroutine in blocking mode, then stored back. A stored
 * access token becomes a bearer header only when the request has none.
 */
package app.network;

import app.prefs.DeviceIdProvider;
import app.prefs.SecureLookupContinuation;

import com.quatavel.famtrak.core.storage.TokenStore;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.UUID;

/**
 * Adds the Accept, device id, app version and request id headers to every request,
 * and the bearer token when the request carries no Authorization header yet.
 * The device id is looked up once and then cached on the {@link DeviceIdProvider}.
 */
public final class HeaderInterceptor implements Interceptor {
    public final TokenStore tokenStore;
    public final DeviceIdProvider deviceIdProvider;

    public HeaderInterceptor(TokenStore tokenStore, DeviceIdProvider deviceIdProvider) {
        this.tokenStore = tokenStore;
        this.deviceIdProvider = deviceIdProvider;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        builder.header("Accept", "application/json");
        DeviceIdProvider provider = deviceIdProvider;
        String deviceId = provider.cachedDeviceId;
        // The id is checked again inside the lock, so threads that waited while another thread
        // fetched it reuse that value instead of running the lookup again.
        if (deviceId == null) {
            synchronized (provider) {
                deviceId = provider.cachedDeviceId;
                if (deviceId == null) {
                    SecureLookupContinuation lookup = new SecureLookupContinuation(provider, null);
                    try {
                        deviceId = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, lookup);
                    } catch (InterruptedException e) {
                        // Passed on unchanged; intercept() cannot declare it.
                        throw HeaderInterceptor.<RuntimeException>sneakyThrow(e);
                    }
                    provider.cachedDeviceId = deviceId;
                }
            }
        }
        builder.header("X-Device-Id", deviceId);
        builder.header("X-App-Version", "0.1.0");
        // Creates a fresh random UUID on each call to intercept, so no two requests share a
        // request id.
        String requestId = UUID.randomUUID().toString();
        builder.header("X-Request-Id", requestId);
        // Leaves an existing Authorization header untouched, so a request that sets its own
        // credentials is not overwritten.
        if (request.headers().get("Authorization") == null) {
            String accessToken = tokenStore.getAccessToken();
            if (accessToken != null) {
                builder.header("Authorization", "Bearer ".concat(accessToken));
            }
        }
        return chain.proceed(builder.build());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast lets a checked exception be thrown without declaring it. The method
        // never returns; its return type only lets callers write throw.
        throw (T) throwable;
    }
}
