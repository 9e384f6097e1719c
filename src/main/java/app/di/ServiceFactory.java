/*
 * Acts as one provider whose get builds the single kind of object selected by providerId, pulling
 * every dependency through the provider fields of the AppComponent. The bindings form a chain.
 * Context-based settings and keystore crypto feed the token store. With the prefs cache, that
 * feeds the header interceptor. The interceptor, the authenticator, the JSON codec and the base
 * URL feed the HTTP client, Retrofit and the API interface. The API in turn feeds the
 * repositories. Ids 0, 3 and 21 return worker factories rather than services. Every get call
 * constructs a new object; nothing in this class caches a result.
 */
package app.di;



import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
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


import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

/** Builds the singleton-scoped bindings, selected by provider id. */
public final class ServiceFactory implements Provider {
  /**
   * Every case reads its inputs through this component's provider fields, so the order of
   * construction follows the dependency chain.
   */
  public final AppComponent module;
  /**
   * Fixed at construction, so each ServiceFactory instance always builds the same single binding.
   */
  public final int providerId;

  public ServiceFactory(AppComponent module, int providerId) {
    this.module = module;
    this.providerId = providerId;
  }

  @Override
  public final Object get() {
    AppComponent appComponent = this.module;
    switch (this.providerId) {
      // Ids 0, 3 and 21 pass this factory to IndexedProvider with worker indices 0, 1 and 2. The
      // worker factory then reaches the component through module.
      case 0: {
        return new IndexedProvider(this, 0);
      }
      case 1: {
        Context context = appComponent.contextHolder.applicationContext;
        // Throws if the stored application context is null rather than handing null to a
        // constructor; each case that takes a context repeats this check.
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
        // Building the outbox also resolves the database, the API holder and the device repository
        // through their providers, along with whatever those need.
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
        // Room creates the database file under the given name the first time it is opened, and
        // reuses it after that.
        RoomDatabase.Builder<FamTrakDatabase> builder = Room.databaseBuilder(context, FamTrakDatabase.class, "famtrak.db");
        // When the schema version changes and no migration is registered, Room drops and recreates
        // the tables instead of failing to open. Stored rows, including pending outbox entries,
        // are lost.
        builder.fallbackToDestructiveMigration();
        return builder.build();
      }
      case 6: {
        // The holder wraps the API instance from apiProvider; consumers such as the outbox receive
        // the holder rather than the raw interface.
        FamTrakApi family = (FamTrakApi) appComponent.apiProvider.get();
        return new ApiHolder(
                family);
      }
      case 7: {
        // Retrofit.create returns a runtime proxy for the API interface. Each method call becomes
        // an HTTP request through the client and converter configured on this Retrofit instance.
        final Retrofit retrofit = (Retrofit) appComponent.retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        return retrofit.create(FamTrakApi.class);
      }
      case 8: {
        OkHttpClient httpClient = (OkHttpClient) appComponent.retrofitClientProvider.get();
        Json json = (Json) appComponent.jsonProvider.get();
        ApiBaseUrl baseUrl = (ApiBaseUrl) appComponent.baseUrlProvider.get();
        Intrinsics.checkNotNullParameter(httpClient, "client");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        // Retrofit rejects a base URL whose path does not end in '/', so exactly one slash is
        // appended. An ApiBaseUrl built by case 16 has had its trailing slashes trimmed, so a
        // configured value ending in three slashes reaches Retrofit with just one.
        String baseUrlStr = baseUrl.value + '/';
        // Request bodies are encoded with the given Json instance and labelled application/json,
        // and response bodies are decoded with that same instance.
        MediaType jsonMediaType = MediaType.get("application/json");
        return new Retrofit.Builder().client(httpClient).baseUrl(baseUrlStr)
            .addConverterFactory(KotlinSerializationConverterFactory.create(json, jsonMediaType)).build();
      }
      case 9: {
        HeaderInterceptor authInterceptor = (HeaderInterceptor) appComponent.interceptorProvider.get();
        TokenAuthenticator authenticator = (TokenAuthenticator) appComponent.authenticatorProvider.get();
        Intrinsics.checkNotNullParameter(authInterceptor, "authInterceptor");
        Intrinsics.checkNotNullParameter(authenticator, "authenticator");
        // Both the interceptor and the authenticator must be resolved before the client is built,
        // because OkHttp clients cannot be changed after build.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // connect gets 15 seconds; read and write both get 30 seconds.
        clientBuilder.connectTimeout(15L, timeUnit);
        long readTimeout = 30L;
        clientBuilder.readTimeout(readTimeout, timeUnit);
        clientBuilder.writeTimeout(readTimeout, timeUnit);
        // Lets OkHttp quietly retry a request after certain connection failures, such as a stale
        // pooled connection.
        clientBuilder.retryOnConnectionFailure(true);
        // As an application interceptor it runs once per call, before OkHttp follows redirects or
        // retries.
        clientBuilder.addInterceptor(authInterceptor);
        // On a 401 response OkHttp asks the authenticator for a replacement request; if it returns
        // null, the 401 goes back to the caller.
        clientBuilder.authenticator(authenticator);
        return clientBuilder.build();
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
        // The same builder as the merged lambda MapLambdaDispatch kind 0 (excluded: the rest of that
        // R8-merged group is library internals): lenient reading of the server's JSON.
        return JsonKt.Json(Json.Default, builder -> {
          // Fields the server sends that the model lacks are skipped instead of throwing.
          builder.setIgnoreUnknownKeys(true);
          // Accepts input that strict JSON would reject, such as unquoted keys or string values.
          builder.setLenient(true);
          // Null-valued properties are left out when encoding, and missing nullable ones decode as
          // null.
          builder.setExplicitNulls(false);
          // A null or unknown enum value for a non-nullable property that has a default decodes to
          // that default.
          builder.setCoerceInputValues(true);
          // Properties equal to their default are still written when encoding.
          builder.setEncodeDefaults(true);
          return Unit.INSTANCE;
        });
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
        return new TokenAuthenticator(tokenStore, familyJson, baseUrl, clientHolder);
      }
      case 16: {
        // The API address is a setting: the system property famtrak.api.url, else the given URL.
        String url = System.getProperty("famtrak.api.url", "https://service.example/api/v1");
        // trimEnd removes every trailing slash, not just one: a value ending in '/v1//' is stored
        // ending in '/v1'.
        String trimmed = StringsKt.trimEnd(url, '/');
        return new ApiBaseUrl(trimmed);
      }
      case 17: {
        // The holder wraps the client from httpClientProvider, so anything built from the holder
        // uses that client rather than the one with the auth interceptor.
        OkHttpClient httpClient = (OkHttpClient) appComponent.httpClientProvider.get();
        Intrinsics.checkNotNullParameter(httpClient, "client");
        return new HttpClientHolder(httpClient);
      }
      case 18: {
        // No interceptor or authenticator is installed, so requests on this client carry only the
        // headers their callers set.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Same connect timeout as case 9, but read and write get 20 seconds instead of 30.
        clientBuilder.connectTimeout(15L, timeUnit);
        long readTimeout = 20L;
        clientBuilder.readTimeout(readTimeout, timeUnit);
        clientBuilder.writeTimeout(readTimeout, timeUnit);
        clientBuilder.retryOnConnectionFailure(true);
        return clientBuilder.build();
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
        // DegradedFix takes the outbox, so building it resolves the outbox and its database, API
        // holder and device repository as well.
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
        final OkHttpClient httpClient = (OkHttpClient) appComponent.httpClientProvider.get();
        final Json json = (Json) appComponent.jsonProvider.get();
        final ApiBaseUrl baseUrl = (ApiBaseUrl) appComponent.baseUrlProvider.get();
        final SecureSettings secureSettings = (SecureSettings) appComponent.secureSettingsProvider.get();
        return new UpdateChecker(context, httpClient, json, baseUrl, secureSettings);
      }
      case 25: {
        final FamTrakApi family = (FamTrakApi) appComponent.apiProvider.get();
        final FamTrakDatabase db = (FamTrakDatabase) appComponent.databaseProvider.get();
        Intrinsics.checkNotNullParameter(db, "db");
        AlertDao alertDao = db.alertDao();
        Preconditions.checkNotNullFromProvides(alertDao);
        return new AlertRepository(family, alertDao);
      }
      case 26: {
        final FamTrakApi family = (FamTrakApi) appComponent.apiProvider.get();
        final TokenStore tokenStore = (TokenStore) appComponent.tokenStoreProvider.get();
        final SecureSettings secure = (SecureSettings) appComponent.secureSettingsProvider.get();
        final FamTrakDatabase db = (FamTrakDatabase) appComponent.databaseProvider.get();
        final CoroutineScope coroutineScope = (CoroutineScope) appComponent.scopeProvider.get();
        return new SessionRepository(family, tokenStore, secure, db, coroutineScope);
      }
      case 27: {
        // SupervisorJob keeps one failing child coroutine from cancelling the scope or its
        // siblings. Dispatchers.IO runs the work off the main thread. This code never cancels the
        // scope.
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
      }
        case 28: {
          final FamTrakApi family = (FamTrakApi) appComponent.apiProvider.get();
          final FamTrakDatabase db = (FamTrakDatabase) appComponent.databaseProvider.get();
          Intrinsics.checkNotNullParameter(db, "db");
          final CircleCacheDao circleCacheDao = db.circleCacheDao();
          Preconditions.checkNotNullFromProvides(circleCacheDao);
          final SecureSettings secure = (SecureSettings) appComponent.secureSettingsProvider.get();
          // CircleRepository combines the API, the circle cache table, settings and the session
          // repository, so building it also builds a session repository.
          final SessionRepository sessionRepository = (SessionRepository) appComponent.sessionRepositoryProvider.get();
          return new CircleRepository(family, circleCacheDao, secure, sessionRepository);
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
          // Builds on both the session and the circle repository, so resolving it resolves both
          // chains.
          final CircleRepository circleRepository = (CircleRepository) appComponent.circleRepositoryProvider.get();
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
          // Resolving DegradedFix here also pulls in the outbox and its dependencies.
          final DegradedFix degradedFix = (DegradedFix) appComponent.degradedFixProvider.get();
          return new LocateRequester(context, settings, tokenStore, degradedFix);
        }
    }
    // Reached only for ids outside 0 to 33; the AssertionError carries the id so the bad binding
    // shows up in the message.
    throw new AssertionError(this.providerId);
  }
}
