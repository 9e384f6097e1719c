package app.di;


import P5.w_2;
import P5.x_2;

import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import app.guardian.Guardian;

import app.location.fix.DegradedFix;
import app.location.fix.DegradedFixScheduler;
import app.location.fix.LocateRequester;
import app.location.fix.LocationOutbox;

import app.network.ApiBaseUrl;
import app.network.FamTrakApi;
import app.network.HeaderInterceptor;
import app.network.HttpClientHolder;
import app.network.TokenAuthenticator;

import app.prefs.KeystoreCrypto;
import app.prefs.PrefsCache;
import app.prefs.SecureSettings;

import app.push.FcmTokenUploader;
import app.push.MemberUpdateChannel;
import app.push.NotificationHelper;

import app.maps.config.MapLambdaDispatch;

import app.session.AlertRepository;
import app.session.ApiHolder;
import app.session.CircleRepository;
import app.session.DeviceRepository;
import app.session.InviteRepository;
import app.session.MemberRepository;
import app.session.SessionRepository;

import app.storage.AlertDao;
import app.storage.CircleCacheDao;
import app.storage.LocationOutboxDao;

import app.update.UpdateChecker;

import com.quatavel.famtrak.core.storage.TokenStore;
import com.quatavel.famtrak.core.storage.db.FamTrakDatabase;

import e6.J_2;
import e6.Q_2;
import e6.S_2;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/** Builds the singleton-scoped bindings, selected by provider id. */
public final class ServiceFactory implements Provider {
  public final AppComponent module;
  public final int providerId;

  public ServiceFactory(AppComponent module, int providerId) {
    this.module = module;
    this.providerId = providerId;
  }

  /**
   * Each call builds a new object for providerId; nothing here caches it, so sharing depends on
   * the wrapping provider.
   */
  @Override
  public final Object get() {
    AppComponent appComponent = this.module;
    int i = this.providerId;
    // Dependencies are read through the component's providers, never by calling other cases
    // directly.
    switch (i) {
      case 0: {
        // Cases 0, 3 and 21 return holders that differ only by index: 0, 1 and 2.
        return new IndexedProvider(this, 0);
      }
      case 1: {
        Context context = appComponent.contextHolder.applicationContext;
        Preconditions.checkNotNullFromProvides(context);
        return new SecureSettings(context);
      }
      case 2: {
        Context context = appComponent.contextHolder.applicationContext;
        Preconditions.checkNotNullFromProvides(context);
        return new NotificationHelper(context);
      }
      case 3: {
        return new IndexedProvider(this, 1);
      }
      case 4: {
        // The database comes from its provider, so the DAO below belongs to that instance.
        final FamTrakDatabase db = (FamTrakDatabase) appComponent.databaseProvider.get();
        Intrinsics.checkNotNullParameter(db, "db");
        LocationOutboxDao outboxDao = db.locationOutboxDao();
        Preconditions.checkNotNullFromProvides(outboxDao);
        final ApiHolder apiHolder = (ApiHolder) appComponent.apiHolderProvider.get();
        final DeviceRepository deviceRepository = (DeviceRepository) appComponent.deviceRepositoryProvider.get();
        return new LocationOutbox(outboxDao, apiHolder, deviceRepository);
      }
      case 5: {
        Context context = appComponent.contextHolder.applicationContext;
        Preconditions.checkNotNullFromProvides(context);
        RoomDatabase.Builder<FamTrakDatabase> builder = Room.databaseBuilder(context, FamTrakDatabase.class, "famtrak.db");
        builder.fallbackToDestructiveMigration();
        return (FamTrakDatabase) builder.build();
      }
      case 6: {
        FamTrakApi family = (FamTrakApi) appComponent.apiProvider.get();
        return new ApiHolder(
                family);
      }
      case 7: {
        final S_2 retrofit = (S_2) appComponent.retrofitProvider.get();
        m5.j_2.f(retrofit, "retrofit");
        // Only interfaces can be proxied below; classes are rejected before any other check.
        if (!FamTrakApi.class.isInterface()) {
          throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Walks the API interface and all its super-interfaces breadth-first, so none of them may
        // declare type parameters.
        ArrayDeque<Class<?>> arrayDeque = new ArrayDeque<>(1);
        arrayDeque.add(FamTrakApi.class);
        while (!arrayDeque.isEmpty()) {
          Class<?> current = arrayDeque.removeFirst();
          if (current.getTypeParameters().length != 0) {
            StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
            message.append(current.getName());
            // The extra text is only added when the failing type is a super-interface, naming the
            // API it came from.
            if (current != FamTrakApi.class) {
              message.append(" which is an interface of ");
              message.append(FamTrakApi.class.getName());
            }
            throw new IllegalArgumentException(message.toString());
          }
          // Enqueues super-interfaces; the loop ends once a type has none left.
          Collections.addAll(arrayDeque, current.getInterfaces());
        }
        // Every method call on the returned object is routed to the handler built around retrofit.
        Object proxy = Proxy.newProxyInstance(FamTrakApi.class.getClassLoader(), new Class<?>[] {FamTrakApi.class}, new Q_2(retrofit));
        m5.j_2.e(proxy, "create(...)");
        return (FamTrakApi) proxy;
      }
      case 8: {
        x_2 httpClient = (x_2) appComponent.retrofitClientProvider.get();
        M5.c_2 json = (M5.c_2) appComponent.jsonProvider.get();
        ApiBaseUrl baseUrl = (ApiBaseUrl) appComponent.baseUrlProvider.get();
        m5.j_2.f(httpClient, "client");
        m5.j_2.f(json, "json");
        m5.j_2.f(baseUrl, "baseUrl");
        ArrayList converterFactories = new ArrayList();
        ArrayList callAdapterFactories = new ArrayList();
        // Appending '/' makes the URL end in a slash. For example, a value ending in "/api/v1"
        // becomes ".../api/v1/", whose last path segment is the empty string.
        String baseUrlStr = baseUrl.value + '/';
        Objects.requireNonNull(baseUrlStr, "baseUrl == null");
        P5.q_2 urlBuilder = new P5.q_2();
        urlBuilder.c(null, baseUrlStr);
        P5.r_2 urlBuild = urlBuilder.a();
        List<String> segments = urlBuild.f;
        // Without the trailing slash the last segment is not empty and construction throws.
        if (!"".equals(segments.get(segments.size() - 1))) {
          throw new IllegalArgumentException("baseUrl must end in /: " + urlBuild);
        }
        Pattern mediaTypePattern = P5.t_2.d;
        // The JSON converter is tied to the "application/json" media type.
        P5.t_2 jsonMediaType = S3.b_2.r("application/json");
        p4.c_2 jsonSerializer = new p4.c_2(23, json);
        converterFactories.add(new f6.a_2(jsonMediaType, jsonSerializer));

        e6.a_2 executor = J_2.a;
        e6.b_2 builtIns = J_2.c;
        ArrayList adapterFactories = new ArrayList(callAdapterFactories);
        List defaultAdapters = builtIns.a(executor);
        adapterFactories.addAll(defaultAdapters);
        List defaultConverters = builtIns.b();
        int converterCount = converterFactories.size();
        int converterInsertion = 1;
        // Capacity is the exact total. For example, one JSON factory and four defaults give 4 + 1
        // + 1 = 6.
        ArrayList resolvedConverters = new ArrayList(defaultConverters.size() + converterCount + converterInsertion);
        // Order is kept as listed: this factory first, then the JSON factory, then the defaults.
        resolvedConverters.add(new e6.c_2(0));
        resolvedConverters.addAll(converterFactories);
        resolvedConverters.addAll(defaultConverters);
        // Both lists are wrapped unmodifiable before being handed over.
        List unmodifiableConverters = Collections.unmodifiableList(resolvedConverters);
        List unmodifiableCallAdapters = Collections.unmodifiableList(adapterFactories);

        defaultAdapters.size();

        return new S_2(httpClient, urlBuild, unmodifiableConverters, unmodifiableCallAdapters);
      }
      case 9: {
        HeaderInterceptor authInterceptor = (HeaderInterceptor) appComponent.interceptorProvider.get();
        TokenAuthenticator authenticator = (TokenAuthenticator) appComponent.authenticatorProvider.get();
        m5.j_2.f(authInterceptor, "authInterceptor");
        m5.j_2.f(authenticator, "authenticator");
        w_2 clientBuilder = new w_2();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        m5.j_2.f(timeUnit, "unit");
        // r gets 15 seconds; s and t both get 30 seconds.
        clientBuilder.r = Q5.b_2.b(15L, timeUnit);
        long readTimeout = 30L;
        clientBuilder.s = Q5.b_2.b(readTimeout, timeUnit);
        clientBuilder.t = Q5.b_2.b(readTimeout, timeUnit);
        clientBuilder.f = true;
        // This client carries the header interceptor and the token authenticator. The client in
        // case 18 has neither.
        clientBuilder.c.add(authInterceptor);
        clientBuilder.g = authenticator;
        return new x_2(clientBuilder);
      }
      case 10: {
        TokenStore tokenStore = (TokenStore) appComponent.tokenStoreProvider.get();
        PrefsCache prefs = (PrefsCache) appComponent.prefsCacheProvider.get();
        return new HeaderInterceptor(tokenStore, prefs);
      }
      case 11: {
        KeystoreCrypto crypto = (KeystoreCrypto)
            appComponent.keystoreProvider.get();
        Json familyJson = (Json) appComponent.jsonProvider.get();
        return new TokenStore(crypto, familyJson);
      }
      case 12: {
        Context context =
            appComponent.contextHolder.applicationContext;
        Preconditions.checkNotNullFromProvides(context);
        return new KeystoreCrypto(context);
      }
      case 13: {
        return JsonKt.Json(Json.Default, (Function1) new MapLambdaDispatch(0));
      }
      case 14: {
        SecureSettings secure = (SecureSettings)
            appComponent.secureSettingsProvider.get();
        return new PrefsCache(secure);
      }
      case 15: {
        TokenStore tokenStore = (TokenStore)
            appComponent.tokenStoreProvider.get();
        Json familyJson = (Json) appComponent.jsonProvider.get();
        ApiBaseUrl baseUrl = (ApiBaseUrl) appComponent.baseUrlProvider.get();
        HttpClientHolder clientHolder = (HttpClientHolder)
            appComponent.httpClientHolderProvider.get();
        // The authenticator gets its own client through the holder, built in case 17.
        return new TokenAuthenticator(tokenStore, familyJson, baseUrl, clientHolder);
      }
      case 16: {
        u5.k_2.h0("https://service.example/api/v1");
        String trimmed = u5.k_2.A0("https://service.example/api/v1", '/');
        return new ApiBaseUrl(trimmed);
      }
      case 17: {
        x_2 httpClient = (x_2) appComponent.httpClientProvider.get();
        m5.j_2.f(httpClient, "client");
        // Wraps the client from httpClientProvider.
        return new HttpClientHolder(httpClient);
      }
      case 18: {
        w_2 clientBuilder = new w_2();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        m5.j_2.f(timeUnit, "unit");
        // Same first timeout as case 9, but s and t get 20 seconds instead of 30.
        clientBuilder.r = Q5.b_2.b(15L, timeUnit);
        long readTimeout = 20L;
        clientBuilder.s = Q5.b_2.b(readTimeout, timeUnit);
        clientBuilder.t = Q5.b_2.b(readTimeout, timeUnit);
        clientBuilder.f = true;
        return new x_2(clientBuilder);
      }
      case 19: {
        Context context = appComponent.contextHolder.applicationContext;
        Preconditions.checkNotNullFromProvides(context);
        FamTrakApi family = (FamTrakApi) appComponent.apiProvider.get();
        SecureSettings secure = (SecureSettings) appComponent.secureSettingsProvider.get();
        TokenStore tokenStore = (TokenStore) appComponent.tokenStoreProvider.get();
        Guardian guardian = (Guardian) appComponent.guardianProvider.get();
        return new DeviceRepository(context, family, secure, tokenStore, guardian);
      }
      case 20: {
        Context context =
            appComponent.contextHolder.applicationContext;
        Preconditions.checkNotNullFromProvides(context);
        return new Guardian(context);
      }
      case 21: {
        return new IndexedProvider(this, 2);
      }
      case 22: {
        Context context =
            appComponent.contextHolder.applicationContext;
        Preconditions.checkNotNullFromProvides(context);
        final LocationOutbox locationOutbox = (LocationOutbox) appComponent.outboxProvider.get();
        return new DegradedFix(context, locationOutbox);
      }
      case 23: {
        Context context =
            appComponent.contextHolder.applicationContext;
        Preconditions.checkNotNullFromProvides(context);
        return new DegradedFixScheduler(context);
      }
      case 24: {
        Context context =
            appComponent.contextHolder.applicationContext;
        Preconditions.checkNotNullFromProvides(context);
        final x_2 httpClient = (x_2) appComponent.httpClientProvider.get();
        final Json json = (Json) appComponent.jsonProvider.get();
        final ApiBaseUrl baseUrl = (ApiBaseUrl) appComponent.baseUrlProvider.get();
        final SecureSettings secureSettings = (SecureSettings) appComponent.secureSettingsProvider.get();
        return new UpdateChecker(context, httpClient, json, baseUrl, secureSettings);
      }
      case 25: {
        final FamTrakApi family = (FamTrakApi) appComponent.apiProvider.get();
        final FamTrakDatabase db = (FamTrakDatabase) appComponent.databaseProvider.get();
        Intrinsics.checkNotNullParameter(db, "db");
        CircleCacheDao circleCacheDao = db.circleCacheDao();
        Preconditions.checkNotNullFromProvides(circleCacheDao);
        return new AlertRepository(family, circleCacheDao);
      }
      case 26: {
        final FamTrakApi family = (FamTrakApi) appComponent.apiProvider.get();
        final TokenStore tokenStore = (TokenStore) appComponent.tokenStoreProvider.get();
        final SecureSettings secure = (SecureSettings) appComponent.secureSettingsProvider.get();
        final FamTrakDatabase db = (FamTrakDatabase) appComponent.databaseProvider.get();
        final CoroutineScope coroutineScope = (CoroutineScope) appComponent.scopeProvider.get();
        // The session repository gets the database itself, not a single DAO.
        return new SessionRepository(family, tokenStore, secure, db, coroutineScope);
      }
      case 27: {
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
      }
        case 28: {
          final FamTrakApi family = (FamTrakApi) appComponent.apiProvider.get();
          final FamTrakDatabase db = (FamTrakDatabase) appComponent.databaseProvider.get();
          Intrinsics.checkNotNullParameter(db, "db");
          final AlertDao alertDao = db.alertDao();
          Preconditions.checkNotNullFromProvides(alertDao);
          final SecureSettings secure = (SecureSettings) appComponent.secureSettingsProvider.get();
          final SessionRepository sessionRepository = (SessionRepository) appComponent.sessionRepositoryProvider.get();
          // CircleRepository needs the session repository, so its provider is resolved here.
          return new CircleRepository(family, alertDao, secure, sessionRepository);
        }
        case 29: {
          final DeviceRepository deviceRepository = (DeviceRepository) appComponent.deviceRepositoryProvider.get();
          return new FcmTokenUploader(deviceRepository);
        }
        case 30: {
          final FamTrakApi family = (FamTrakApi) appComponent.apiProvider.get();
          return new MemberRepository(family);
        }
        case 31: {
          final FamTrakApi family = (FamTrakApi) appComponent.apiProvider.get();
          final SessionRepository sessionRepository = (SessionRepository) appComponent.sessionRepositoryProvider.get();
          final CircleRepository circleRepository = (CircleRepository) appComponent.circleRepositoryProvider.get();
          // Depends on both the session and circle repositories.
          return new InviteRepository(family, sessionRepository, circleRepository);
        }
        case 32: {
          return new MemberUpdateChannel();
        }
        case 33: {
          final Context context = appComponent.contextHolder.applicationContext;
          Preconditions.checkNotNullFromProvides(context);
          final SecureSettings settings = (SecureSettings) appComponent.secureSettingsProvider.get();
          final TokenStore tokenStore = (TokenStore) appComponent.tokenStoreProvider.get();
          final DegradedFix degradedFix = (DegradedFix) appComponent.degradedFixProvider.get();
          return new LocateRequester(context, settings, tokenStore, degradedFix);
        }
    }
    // Any id outside 0–33 reaches here and fails with that id.
    throw new AssertionError(this.providerId);
  }
}
