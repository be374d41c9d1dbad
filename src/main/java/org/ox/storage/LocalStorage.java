/*
 * Keeps one process-wide instance holding three in-memory maps: request parameters, parsed JSON,
 * and arbitrary objects. The object map can be saved to encrypted preferences under a token and
 * restored from them. init must run first: it stores the context that the log and cache-directory
 * methods need, and it restores objects saved under the token it uses. Log messages are
 * Base64-encoded, passed through TempCodeUtil.encodeContent, and written to a new file in a
 * per-day folder under the cache directory.
 */
package org.ox.storage;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.ox.base.OxRequestParam;
import org.ox.util.JsonUtils;
import org.ox.util.crypto.TempCodeUtil;

/**
 * The LocalStorage is a helper class designed to encapsulate file interacting.
 * */
public class LocalStorage {
    private static LocalStorage instance;

    /**
     * Null until init is called; getCacheSubdir dereferences it, so logging before init throws.
     */
    private Context context;
    private HashMap<String, OxRequestParam> requestParams = new HashMap<>();
    private HashMap<String, JSONObject> jsonCache = new HashMap<>();
    private HashMap<String, Object> objectCache = new HashMap<>();

    private LocalStorage() {
    }

    public static synchronized LocalStorage getInstance() {
        if (instance == null) {
            instance = new LocalStorage();
        }
        return instance;
    }

    public void putRequestParam(String key, OxRequestParam param) {
        requestParams.put(key, param);
    }

    public OxRequestParam getRequestParam(String key) {
        return requestParams.get(key);
    }

    public void removeRequestParam(String key) {
        requestParams.remove(key);
    }

    public void putJson(String key, JSONObject json) {
        jsonCache.put(key, json);
    }

    public JSONObject getJson(String key) {
        return jsonCache.get(key);
    }

    public void removeJson(String key) {
        jsonCache.remove(key);
    }

    /**
     * objects stored in there will be written as JSON, AES encrypted, into Shared Preference
     * if {@link LocalStorage#saveObjects(String)} is called
     */
    public void putObject(String key, Object object) {
        objectCache.put(key, object);
    }

    public void removeObject(String key) {
        objectCache.remove(key);
    }

    public Object getObject(String key) {
        return objectCache.get(key);
    }

    /**
     * Serializes the whole object map into one JSON string and stores it encrypted under the
     * token. When the map is empty it returns false without writing, so an earlier saved copy
     * stays in preferences.
     */
    public boolean saveObjects(String token) {
        if (!objectCache.isEmpty()) {
            JSONObject jsonObject = new JSONObject(objectCache);
            return PrefsStorage.verify(token, jsonObject.toString());
        }
        return false;
    }

    /**
     * Merges rather than replaces: decrypted entries are added to the map and overwrite keys that
     * already exist. Nested objects come back as maps and lists from JsonUtils, and empty or
     * unparseable data leaves the map unchanged.
     */
    private void loadObjects(String token) {
        String jsonObjectStr = PrefsStorage.getDecrypted(token);
        if (!TextUtils.isEmpty(jsonObjectStr)) {
            Map<String, Object> objectMap = JsonUtils.toMap(jsonObjectStr);
            if (objectMap != null) {
                objectCache.putAll(objectMap);
            }
        }
    }

    /**
     * Each call opens a fresh file, so there is one message per file. The message is turned into
     * bytes with the platform default charset before Base64. If the day's folder cannot be made,
     * nothing is written.
     */
    public synchronized void writeLogFile(String logName, String msg) throws Exception {
        PrintStream stream = openLogStream(logName);

        if (stream != null) {
            stream.print(TempCodeUtil.encodeContent(Base64.encodeToString(msg.getBytes(), Base64.NO_WRAP)));
        }
        if (stream != null) {
            stream.close();
        }
    }

    /**
     * Same steps as writeLogFile, with the subfolder fixed to oxLog/.
     */
    public synchronized void writeLog(String msg) throws Exception {
        PrintStream stream = openLogStream("oxLog/");
        if (stream != null) {
            stream.print(TempCodeUtil.encodeContent(Base64.encodeToString(msg.getBytes(), Base64.NO_WRAP)));
        }
        if (stream != null) {
            stream.close();
        }
    }
    /**create a log file; returns null when the day's folder cannot be created.*/
    private PrintStream openLogStream(String subPath) throws FileNotFoundException {
        PrintStream ps = null;
        boolean exist = false;
        File dir = getCacheSubdir(subPath);
        // The folder is named by the local date as eight digits: year, then month, then day.
        DateFormat df = new SimpleDateFormat("yyyyMMdd");
        String today = df.format(new Date());
        File logPath = new File(dir, today);
        if (!logPath.exists()) {
            exist = logPath.mkdirs();
        } else {
            exist = true;
        }
        if (exist) {
            // Each file is named from the current epoch milliseconds plus
            // TempCodeUtil.uniqueSuffix(). The append flag matters only if that name already
            // exists.
            String fileName = String.valueOf(new Date().getTime()) + "-" + TempCodeUtil.uniqueSuffix() + ".log";
            File logFile = new File(logPath, fileName);
            ps = new PrintStream(new FileOutputStream(logFile, true), true);
        }
        return ps;
    }
    /**create subdir for cache file.*/
    public File getCacheSubdir(String thirdDir) {
        // The result of mkdirs is not checked, so the returned directory may not exist.
        File dir = context.getCacheDir();
        File subDir = new File(dir, thirdDir);
        if (!subDir.exists()) {
            subDir.mkdirs();
        }
        return subDir;
    }

    /**
     * Clears memory only; data saved with saveObjects stays in preferences, and the context is
     * kept.
     */
    public void clearAll() {
        requestParams.clear();
        jsonCache.clear();
        objectCache.clear();
    }

    public void init(Context context) {
        this.context = context;
        //init Shared Preference
        PrefsStorage.init(context);
        loadObjects("oxPhoneScript");
    }


}
