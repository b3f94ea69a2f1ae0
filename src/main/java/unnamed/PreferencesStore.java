/*
 * Keeps the app config, user and subscription in a named SharedPreferences file through a wrapper,
 * decoding JSON with the injected codec. Reads return null when a key is absent or its value fails
 * to decode. A subscription is JSON-encoded, AES-CBC encrypted with a key and IV derived by
 * hashing the configured strings, and stored as Base64 ciphertext and Base64 IV joined by a colon.
 * Saving a user who may not add videos also turns off the test-actions override.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.calbetor.animapp.model.AppConfigModel;
import com.calbetor.animapp.model.PayModel;
import com.calbetor.animapp.model.UserModel;
import com.calbetor.animapp.model.helper.JsonHelper;

import java.nio.charset.Charset;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class PreferencesStore extends UserStore {
    public final ApiService2 prefs;
    public final JsonCodec json;
    public final EncryptionKeys keys;

    public PreferencesStore(final Context context, final JsonCodec json, final EncryptionKeys keys) {
        super(context);
        this.json = json;
        this.keys = keys;
        // Mode 0 is Context.MODE_PRIVATE; requireNonNull makes construction fail fast instead of
        // wrapping a null preferences object.
        this.prefs = new ApiService2(Objects.requireNonNull(context.getSharedPreferences("animefan", 0)));
    }

    public final AppConfigModel getConfig() {
        try {
            final String stored = this.prefs.getString("config_model");
            if (stored != null) {
                return (AppConfigModel) this.json.decode(AppConfigModel.Companion.serializer(), stored);
            }
        } catch (Throwable exception) {
            // a stored value that cannot be read counts as missing
        }
        return null;
    }

    public final UserModel getUser() {
        try {
            final String stored = this.prefs.getString("user");
            if (stored != null) {
                return (UserModel) this.json.decode(UserModel.Companion.serializer(), stored);
            }
        } catch (Throwable exception) {
            // a stored value that cannot be read counts as missing
        }
        return null;
    }

    public final IndexedFlowTransform observeUser() {
        // Wraps the key-watching flow for the "user" entry in an IndexedFlowTransform built with
        // this store and the selector 2.
        return new IndexedFlowTransform(AnimeMapper.observeKey(this.prefs, "user"), this, 2);
    }

    public final void saveSubscription(final PayModel payModel) {
        // The in-memory value changes first, so observers see the new subscription even when
        // encryption fails below and nothing is persisted.
        this.subscription.setValue(payModel);
        // Null removes the stored entry rather than encrypting anything.
        if (payModel == null) {
            this.prefs.remove("subscription");
            return;
        }
        final String key = this.keys.key;
        final String iv = this.keys.iv;
        // Encodes with the shared JsonHelper codec, not this.json used by saveUser.
        final JsonCodec sharedJson = new JsonCodec(JsonHelper.INSTANCE.getJson());
        final String encodeToString = sharedJson.encode(PayModel.Companion.serializer(), payModel);
        // The ISO-8859-1 bytes of these hashes become the raw AES key and IV, so their lengths
        // must fit AES key sizes and the 16-byte CBC IV, or init throws and lands in the catch.
        final String hashedKey = HashUtil.hash(key);
        final String hashedIv = HashUtil.hash(iv);
        String string;
        try {
            final Charset forName = Charset.forName("ISO-8859-1");
            final IvParameterSpec ivParameterSpec = new IvParameterSpec(Objects.requireNonNull(hashedIv.getBytes(forName)));
            final Charset forName2 = Charset.forName("ISO-8859-1");
            final byte[] bytes = hashedKey.getBytes(forName2);
            final SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, "AES");
            final Cipher instance = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            // Mode 1 is Cipher.ENCRYPT_MODE; PKCS5 padding rounds the ciphertext up to a multiple
            // of 16 bytes.
            instance.init(1, secretKeySpec, ivParameterSpec);
            final Charset utf8 = CharsetHolder.utf8;
            final byte[] bytes2 = encodeToString.getBytes(utf8);
            // Base64 flag 0 is DEFAULT, which inserts line breaks into long output.
            final String encodeToString2 = Base64.encodeToString(instance.doFinal(bytes2), 0);
            final Charset forName3 = Charset.forName("ISO-8859-1");
            final byte[] bytes3 = hashedIv.getBytes(forName3);
            // Stored as ciphertext, a colon, then the IV, both Base64, so the IV travels with the
            // data.
            string = encodeToString2 + ":" + Base64.encodeToString(bytes3, 0);
        }
        catch (Exception ex) {
            // Any failure leaves string null, so the previously stored subscription entry is left
            // untouched.
            AppLogger.logger.getClass();
            BoundaryAdapter.relayShutdown();
            string = null;
        }
        if (string != null) {
            this.prefs.putString("subscription", string);
        }
    }

    public final void saveUser(final UserModel userModel) {
        // A null user removes both the user entry and the incognito mode flag.
        if (userModel == null) {
            this.prefs.remove("user");
            this.prefs.remove("incognito_mode");
        }
        else {
            this.prefs.putString("user", this.json.encode(UserModel.Companion.serializer(), userModel));
        }
        // Runs for a null user and for any user whose canAddVideos is not exactly TRUE, null
        // included.
        if (userModel == null || !MediaUtils.objectsEqualNullSafe(userModel.getCanAddVideos(), Boolean.TRUE)) {
            final ApiService2 prefs = this.prefs;
            // Writes only when the override is currently on: it switches the flag off and deletes
            // the stored code actions.
            if (((SharedPreferences) prefs.preferences).getBoolean("test_actions_override_enabled", false)) {
                prefs.putBoolean("test_actions_override_enabled", false);
                prefs.remove("code_actions");
            }
        }

    }
}
