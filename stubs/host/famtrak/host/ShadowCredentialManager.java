/*
 * Stand-in for Google sign-in (Credential Manager + Google ID), host side: under Robolectric there
 * is no Play services account picker, so this shadow of androidx's CredentialManagerImpl answers a
 * Google ID-token request with a credential for the account the run names. The token is an
 * unsigned JWT whose claims (sub, email, name, aud = the request's server client id, nonce = the
 * request's nonce) the API server stand-in reads. A run can also make it cancel or find no account.
 * Registered through robolectric.properties for the tests and the start; never used by src/main.
 */
package famtrak.host;

import android.content.Context;
import android.os.CancellationSignal;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialOption;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;
import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "androidx.credentials.CredentialManagerImpl")
public class ShadowCredentialManager {

    /** The account the picker returns; null: no account on the device. */
    private static String email = System.getProperty("famtrak.google.account", "ana@example.com");
    private static String name = System.getProperty("famtrak.google.name", "Ana");
    private static boolean cancel;

    /** The next sign-in picks this account. */
    public static void useAccount(String accountEmail, String displayName) {
        email = accountEmail;
        name = displayName;
        cancel = false;
    }

    /** The next sign-in finds no Google account. */
    public static void noAccount() {
        email = null;
        cancel = false;
    }

    /** The next sign-in is dismissed by the user. */
    public static void cancelNext() {
        cancel = true;
    }

    @Implementation
    protected void getCredentialAsync(Context context, GetCredentialRequest request, CancellationSignal signal,
            Executor executor, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        GetGoogleIdOption option = null;
        for (CredentialOption o : request.getCredentialOptions()) {
            if (o instanceof GetGoogleIdOption) option = (GetGoogleIdOption) o;
        }
        final GetGoogleIdOption google = option;
        executor.execute(() -> {
            if (cancel) {
                cancel = false;
                callback.onError(new GetCredentialCancellationException("dismissed"));
            } else if (email == null || google == null) {
                callback.onError(new NoCredentialException("no account"));
            } else {
                String token = idToken(email, name, google.getServerClientId(), google.getNonce());
                callback.onResult(new GetCredentialResponse(new GoogleIdTokenCredential.Builder()
                        .setId(email).setDisplayName(name).setIdToken(token).build()));
            }
        });
    }

    /** An unsigned JWT (header.claims.) for the account. */
    public static String idToken(String email, String name, String audience, String nonce) {
        try {
            JSONObject claims = new JSONObject()
                    .put("iss", "https://accounts.google.com")
                    .put("sub", "g-" + email.toLowerCase())
                    .put("email", email)
                    .put("name", name)
                    .put("aud", audience)
                    .put("nonce", nonce == null ? JSONObject.NULL : nonce);
            return part("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + part(claims.toString()) + ".";
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String part(String json) {
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }
}
