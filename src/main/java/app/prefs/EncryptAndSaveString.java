/*
 * Edit transform that stores a string under a caller-chosen key in encrypted form, or removes the
 * key when the string is null. create copies the text, key and KeystoreCrypto into a fresh
 * instance holding the MutablePreferences. invokeSuspend encrypts with AES-GCM under the key from
 * getOrCreateKey and writes Base64 of the IV followed by the ciphertext. Any exception, checked
 * ones included, leaves through sneakyThrow unchanged, and because set comes last, a failed
 * encryption writes nothing.
 */
package app.prefs;

import android.util.Base64;

import java.util.Arrays;

import javax.crypto.Cipher;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class EncryptAndSaveString extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public final KeystoreCrypto $cipherHolder;
    public final Preferences.Key $key;
    public final String $plainText;
    /**
     * The MutablePreferences being edited, set by create.
     */
    public Object result;

    public EncryptAndSaveString(String str, Preferences.Key prefKey, KeystoreCrypto keystoreCrypto, Continuation continuation) {
        super(2, continuation);
        this.$plainText = str;
        this.$key = prefKey;
        this.$cipherHolder = keystoreCrypto;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EncryptAndSaveString encryptAndSaveString = new EncryptAndSaveString(this.$plainText, this.$key, this.$cipherHolder, continuation);
        encryptAndSaveString.result = obj;
        return encryptAndSaveString;
    }

    @Override
    public final Object invoke(MutablePreferences mutablePrefs, Continuation<? super Unit> continuation) {
        return ((EncryptAndSaveString) create(mutablePrefs, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            MutablePreferences mutablePrefs = (MutablePreferences) this.result;
            Preferences.Key prefKey = this.$key;
            String str = this.$plainText;
            // Null means delete: the key is removed rather than an encrypted empty value being
            // stored.
            if (str == null) {
                mutablePrefs.remove(prefKey);
            } else {
                // The text is encrypted as UTF-8 bytes, so whatever decrypts it must decode with
                // UTF-8.
                byte[] bytes = str.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                KeystoreCrypto keystoreCrypto = this.$cipherHolder;
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // With no IV supplied the provider picks one, so the same text
                // saves differently each time.
                cipher.init(Cipher.ENCRYPT_MODE, keystoreCrypto.getOrCreateKey());
                byte[] iv = cipher.getIV();
                byte[] doFinal = cipher.doFinal(bytes);
                Intrinsics.checkNotNull(iv);
                Intrinsics.checkNotNull(doFinal);
                // stored value is Base64 of the IV followed by the ciphertext
                byte[] bArrCopyOf = Arrays.copyOf(iv, iv.length + doFinal.length);
                System.arraycopy(doFinal, 0, bArrCopyOf, iv.length, doFinal.length);
                Intrinsics.checkNotNull(bArrCopyOf);
                // NO_WRAP: the stored string has no line breaks.
                String encoded = Base64.encodeToString(bArrCopyOf, Base64.NO_WRAP);
                Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(...)");
                mutablePrefs.set(prefKey, encoded);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The original throwable is rethrown as is, so callers see the real cipher or keystore
            // exception type, not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
