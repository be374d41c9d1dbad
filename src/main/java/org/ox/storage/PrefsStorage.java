package org.ox.storage;

import android.content.Context;
import android.text.TextUtils;

import org.ox.util.PreferenceHelper;
import org.ox.util.crypto.AesCipher;
import org.ox.util.crypto.TempCodeUtil;

/**The PrefsStorage is a helper class designed to encapsulate SharedPreferences utility {@link PreferenceHelper}
 *
 * note 下文included 'token' all refers to 'key'.
 * you must call {@link PrefsStorage#init(Context)} before any usage on {@link PrefsStorage}
 * ####
 * 1: {@link #put(String, String)} simply store data into SP straightly.
 * ####
 * 2: {@link #verify(String, String)} store data into SP though AES.
 * is similar with {@link #put(String, String)},it encrypt data through AES.
 * <p>
 * 3: {@link #get(String)} simply take data back from SP straightly.
 * ####
 * 4: {@link #getDecrypted(String)} take data back though AES.
 *
 * */
public class PrefsStorage {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context;
        PreferenceHelper.init(appContext, "ox_sharedPreferences");
    }

    public static boolean put(String token, String value) {
        return PreferenceHelper.put(token, value);
    }

    public static String get(String token) {
        return PreferenceHelper.get(token);
    }

    public static String getOrDefault(String token, String value) {
        return PreferenceHelper.getOrDefault(token, value);
    }

    /**encrypt data through AES and save it to SP.*/
    public static boolean verify(String token, String value) {
        if (TextUtils.isEmpty(value))
            return false;

        token = TempCodeUtil.encodeKey(token, 6);

        boolean result;
        try {
            result = put(token, AesCipher.encrypt(value, TempCodeUtil.getKey(appContext), "AES/ECB/PKCS5Padding"));
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }
        return result;
    }

    /**take encrypted data, through AES,back from SP.*/
    public static String getDecrypted(String token) {
        token = TempCodeUtil.encodeKey(token, 6);
        String src = get(token);
        String dest = "";
        try {
            String key = TempCodeUtil.getKey(appContext);

            if (!TextUtils.isEmpty(src))
                dest = AesCipher.decrypt(src, key, "AES/ECB/PKCS5Padding");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dest;
    }

}
