/*
 * Acts as a RequestCallback: each response asks the server whether to push logs, uploads the log
 * files its command selects, then prunes old files. uploadCommands posts the SDK parameters to the
 * command endpoint. parseLogFiles turns the command's time range and log type into a file list
 * inside the cache. uploadLogFiles sends each file on its own and deletes it only after the server
 * answers 00000.
 */
package org.ox.logupload;

import android.text.TextUtils;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jalvovia.RequestCallback;
import org.json.JSONObject;
import org.ox.core.AuthSdk;
import org.ox.storage.LocalStorage;
import org.ox.core.util.DateUtils;
import org.ox.util.FileUtils;
import org.ox.util.HttpUtils;
import org.ox.util.JsonUtils;
import org.ox.log.OxLogger;

public class LogUploadTask implements RequestCallback {
    /**
     * Set only after a full pass of cleanOldLogs, so pruning repeats on later responses until one
     * pass completes.
     */
    private boolean cleanedUp = false;

    @Override
    public void onResponse(String method, Object response, long delay) {
        try {
            // Early returns in the upload still let cleanup run, but an exception skips cleanup
            // for this response.
            uploadCommands();
            cleanOldLogs();
        } catch (Exception e) {
            OxLogger.discardError("LogClock", e.getMessage(), e);
        }
    }

    private void uploadCommands() {
        // A missing "open_command_push" value is treated as switched off.
        Integer open = (Integer) LocalStorage.getInstance().getObject("open_command_push");
        // Nothing is sent before the SDK is initialized.
        if (!AuthSdk.getInstance().isInitialized()) {
            return;
        }
        if (open == null || open != 1) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        AuthSdk.fillParams(params);
        String url = AuthSdk.getInstance().buildUrl(AuthSdk.getInstance().getApiUrl("path_command_push"));
        // The request body is just the parameters fillParams put into the map, serialized as JSON.
        String body = HttpUtils.postJson(url, new JSONObject(params).toString(), AuthSdk.getInstance().getTimeout(), (Map) null);
        JSONObject rootObject = JsonUtils.toJsonObject(body);
        if (rootObject == null) return;
        String code = rootObject.optString("code");
        String command = rootObject.optString("command");
        // A non-00000 code or an empty command means nothing to upload. Otherwise the command
        // field is itself a JSON string and is parsed a second time below.
        if (!"00000".equals(code) || TextUtils.isEmpty(command)) {
            return;
        }
        JSONObject commandObject = JsonUtils.toJsonObject(command);
        if (commandObject == null) return;

        List<File> fileList = parseLogFiles(commandObject);
        if (fileList != null) uploadLogFiles(fileList);
    }

    private List<File> parseLogFiles(JSONObject commandObject) {
        long begin = commandObject.optLong("begin_time");
        long end = commandObject.optLong("end_time");
        String fileType = commandObject.optString("log_type");
        // An empty log_type falls back to the same oxLog/ directory that cleanOldLogs prunes.
        if (TextUtils.isEmpty(fileType)) fileType = "oxLog/";
        OxLogger.discardError("logReport", "mapIndexCommand: " + commandObject.toString(), null);
        // optLong gives 0 for a missing field, so both times must be present and non-zero, and
        // begin must not be after end. For example, begin 100 and end 50 yield null.
        if (begin == 0 || end == 0 || begin > end) return null;
        // The type names a subdirectory of the cache, so only relative paths without .. segments
        // are accepted.
        if (!isRelativeLogType(fileType)) return null;
        File logDir = LocalStorage.getInstance().getCacheSubdir(fileType);
        return FileUtils.listModifiedBetween(logDir, begin, end);
    }

    private static boolean isRelativeLogType(String fileType) {
        // Rejects paths that are absolute on this platform and any that start with either slash.
        if (new File(fileType).isAbsolute() || fileType.startsWith("/") || fileType.startsWith("\\")) {
            return false;
        }
        // Splits on both separators, so a/../b and a\..\b are rejected while oxLog/ passes.
        for (String segment : fileType.split("[/\\\\]")) {
            if ("..".equals(segment)) {
                return false;
            }
        }
        return true;
    }

    private void uploadLogFiles(List<File> fileList) {
        String url = AuthSdk.getInstance().buildUrl(AuthSdk.getInstance().getApiUrl("path_client_log"));
        // Each file is a separate request, and failures are caught per file. The loop moves on,
        // and a failed file stays on disk for a later command.
        for (int i = 0; i < fileList.size(); i++) {
            File file = fileList.get(i);
            try {
                HashMap<String, Object> params = new HashMap<>();
                AuthSdk.fillParams(params);
                Map<String, Map<String, byte[]>> files = new HashMap<>();
                HashMap<String, byte[]> fileData = new HashMap<>();
                fileData.put(file.getName(), FileUtils.readFileBytes(file));
                files.put("logFile", fileData);
                // The multipart field logFile maps the file name to its bytes; the timeout is 4 *
                // 1000 = 4000.
                String result = HttpUtils.postMultipart(url, null, params, files, 4 * 1000);
                OxLogger.discardError("ox", "upLoadLogFile result: " + result, null);
                JSONObject resultObject = JsonUtils.toJsonObject(result);
                if (resultObject != null) {
                    // Only code 00000 deletes the file; any other code or an unparsable reply
                    // keeps it.
                    boolean success = "00000".equals(resultObject.opt("code"));
                    if (success) {
                        file.delete();
                    }
                }
            } catch (Exception exception) {
                OxLogger.discardError("LogClock", "upLoadLogFile" + exception.getMessage(), exception);
            }
        }
    }

    private void cleanOldLogs() {
        if (cleanedUp) return;
        File logDir = LocalStorage.getInstance().getCacheSubdir("oxLog/");
        File[] files = logDir.listFiles();
        // listFiles returns null when the directory is missing or unreadable. Returning here
        // leaves cleanedUp false, so pruning is tried again on the next response.
        if (files == null) return;
        // DateUtils.shiftDate moves now by -4. Entries in oxLog/ last modified before that cutoff
        // are removed with deleteRecursively.
        Date cutoffDate = DateUtils.shiftDate(new Date(), -4);
        for (File file : files) {
            if (file.lastModified() < cutoffDate.getTime()) {
                FileUtils.deleteRecursively(file);
            }
        }
        cleanedUp = true;
    }
}
