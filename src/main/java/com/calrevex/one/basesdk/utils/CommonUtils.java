// Own class of basesdk: installed-app queries, APK install and app launch for the game downloads.
package com.calrevex.one.basesdk.utils;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CommonUtils {

    /**
     * The same action is used for the PendingIntent that receives the install result and for the
     * receiver's filter, so the two must match.
     */
    private static final String ACTION_INSTALL_RESULT = "com.calrevex.one.basesdk.INSTALL_RESULT";
    /**
     * One receiver, registered on the application context, serves every install session for the
     * life of the process.
     */
    private static BroadcastReceiver sInstallReceiver;

    /** Label, package name and version code of an installed app. */
    public static class AppInfo {
        private final String name;
        private final String packageName;
        private final int versionCode;

        public AppInfo(String name, String packageName, int versionCode) {
            this.name = name;
            this.packageName = packageName;
            this.versionCode = versionCode;
        }

        public String getName() {
            return name;
        }

        public String getPackageName() {
            return packageName;
        }

        public int getVersionCode() {
            return versionCode;
        }
    }

    /** The installed app's info, or null when the package is not installed. */
    @SuppressWarnings("deprecation")
    public static AppInfo getAppInfo(Context context, String packageName) {
        // A null argument gives the same result as an app that is not installed.
        if (context == null || packageName == null) {
            return null;
        }
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            // When there is no application info, the package name stands in for the label.
            String label = info.applicationInfo != null
                    ? String.valueOf(info.applicationInfo.loadLabel(pm)) : packageName;
            return new AppInfo(label, info.packageName, info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isInstalled(Context context, String packageName) {
        return getAppInfo(context, packageName) != null;
    }

    /** Starts the app's launcher activity; false when it has none. */
    public static boolean openApp(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        // Returns null when the package has no launcher activity, which includes a package that is
        // not installed.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            ToastUtil.showToast("应用未安装");
            return false;
        }
        // NEW_TASK is needed because the context passed in may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    /**
     * Hands the APK to the system installer through a PackageInstaller session (no file:// URI,
     * which newer Android refuses); the system then asks the user to confirm.
     */
    public static boolean installApp(Context context, File apk) {
        if (context == null || apk == null || !apk.isFile()) {
            ToastUtil.showToast("安装包不存在");
            return false;
        }
        PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        PackageInstaller.SessionParams params =
                new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        // Declaring the size lets the installer check storage space before bytes arrive.
        params.setSize(apk.length());
        // -1 marks "no session yet", so the catch block abandons a session only if one was
        // created.
        int sessionId = -1;
        try {
            sessionId = installer.createSession(params);
            PackageInstaller.Session session = installer.openSession(sessionId);
            // try-with-resources closes both streams before commit(). fsync pushes the written
            // bytes to storage before the session is sealed.
            try (InputStream in = new FileInputStream(apk);
                 OutputStream out = session.openWrite(apk.getName(), 0, apk.length())) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                session.fsync(out);
            }
            // The receiver is registered before commit so the status broadcast the session sends
            // has a listener.
            registerInstallReceiver(context.getApplicationContext());
            Intent callback = new Intent(ACTION_INSTALL_RESULT)
                    .setPackage(context.getPackageName());
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            // The installer adds status extras to the intent, which needs a mutable PendingIntent.
            // From API 31 the mutability flag must be stated.
            if (Build.VERSION.SDK_INT >= 31) {
                flags |= PendingIntent.FLAG_MUTABLE;
            }
            // Using sessionId as the request code gives each session its own PendingIntent. With
            // one shared code, FLAG_UPDATE_CURRENT would replace the earlier session's intent.
            PendingIntent pending = PendingIntent.getBroadcast(context, sessionId, callback, flags);
            session.commit(pending.getIntentSender());
            session.close();
            // true means the APK was handed to the installer. Whether it was installed arrives
            // later in the receiver.
            return true;
        } catch (IOException | RuntimeException e) {
            KLog.e("CommonUtils", "install failed: " + e);
            // If the session was created but writing or committing failed, it is abandoned so it
            // is not left open.
            if (sessionId != -1) {
                try {
                    installer.abandonSession(sessionId);
                } catch (RuntimeException ignored) {
                }
            }
            ToastUtil.showToast("安装失败");
            return false;
        }
    }

    /** Shows the system's install confirmation when the session asks for the user's action. */
    private static synchronized void registerInstallReceiver(Context appContext) {
        // Together with synchronized, this check makes the receiver register at most once, even
        // when several installs start at the same time.
        if (sInstallReceiver != null) {
            return;
        }
        sInstallReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A status extra that is missing counts as a failure.
                int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
                if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
                    // The system's confirmation screen arrives as an intent inside the broadcast.
                    // It needs NEW_TASK because it is started from a receiver context.
                    Intent confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                    if (confirm != null) {
                        confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(confirm);
                    }
                } else if (status != PackageInstaller.STATUS_SUCCESS) {
                    KLog.e("CommonUtils", "install status " + status + ": "
                            + intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE));
                }
            }
        };
        IntentFilter filter = new IntentFilter(ACTION_INSTALL_RESULT);
        // The flag constants exist from API 33. NOT_EXPORTED keeps other apps from sending this
        // action, while the PendingIntent, sent in this app's name, still gets through.
        if (Build.VERSION.SDK_INT >= 33) {
            appContext.registerReceiver(sInstallReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            appContext.registerReceiver(sInstallReceiver, filter);
        }
    }
}
