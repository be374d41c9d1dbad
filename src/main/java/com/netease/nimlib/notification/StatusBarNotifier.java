/*
 * Builds and posts Android status-bar notifications for incoming IM messages. showNotification
 * reads the SDK's StatusBarNotificationConfig and resolves a sender name and a session title. It
 * hands text, notification id, tap intent and unread badge to the current FoldStyleRenderer, picks
 * a notification channel from the mute, ring and vibrate settings and a 1.5 s cooldown, then posts
 * the result under the MESSAGE tag. The fold style and its renderer are shared state: setFoldStyle
 * cancels posted notifications through the old renderer before replacing it. lastNotifyTime and
 * cachedIcon persist across calls.
 */
package com.netease.nimlib.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.message.NotifyMessage;
import com.netease.nimlib.notification.compat.builder.ChannelNotificationBuilder;
import com.netease.nimlib.superteam.SuperTeamUtils;
import com.netease.nimlib.team.TeamUtils;
import com.netease.nimlib.sdk.NimStrings;
import com.netease.nimlib.sdk.NotificationFoldStyle;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomizationCompat;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.superteam.SuperTeamMember;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

import java.util.Map;

class StatusBarNotifier {

    /**
     * Elapsed-realtime moment that opened the current cooldown window; it starts at 0, so the
     * first call once uptime passes 1.5 s opens a new window.
     */
    private long lastNotifyTime = 0;
    private Context context;
    private NotificationManager notificationManager;
    /**
     * Application icon bitmap, loaded once and reused as the large-icon fallback.
     */
    private Bitmap cachedIcon;

    private NotificationFoldStyle foldStyle;
    /**
     * Stays null if there was no config at construction, and showNotification then does nothing
     * until setFoldStyle creates one.
     */
    private FoldStyleRenderer foldStyleRenderer;

    /**
     * A missing fold style defaults to ALL and is written back into the shared config, so later
     * readers see the same value. Channels are created here so their ids exist before any builder
     * uses them.
     */
    StatusBarNotifier() {
        context = SdkContext.getContext();
        StatusBarNotificationConfig config = SdkContext.getOptions().statusBarNotificationConfig;
        if (config != null) {
            if (config.notificationFoldStyle == null) {
                config.notificationFoldStyle = NotificationFoldStyle.ALL;
            }

            foldStyle = config.notificationFoldStyle;
            createStyleRenderer();
        }

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannels.createChannels(context);
    }

    /**
     * foldStyle must be non-null, because switching on null throws. A style outside these three
     * cases leaves the previous renderer in place.
     */
    void createStyleRenderer() {
        switch (foldStyle) {
            case ALL:
                foldStyleRenderer = new AllFoldRenderer(context);
                break;
            case EXPAND:
                foldStyleRenderer = new ExpandFoldRenderer(context);
                break;
            case CONTACT:
                foldStyleRenderer = new ContactFoldRenderer(context);
                break;
        }
    }

    /**
     * Null means ALL, and an unchanged style is a no-op. The cancel runs through the old renderer,
     * since cancelAll is renderer-specific, so it must come before createStyleRenderer.
     */
    void setFoldStyle(NotificationFoldStyle style) {
        if (style == null) style = NotificationFoldStyle.ALL;
        if (style == foldStyle) return;
        StatusBarNotificationConfig config = SdkContext.getOptions().statusBarNotificationConfig;
        if (config != null) config.notificationFoldStyle = style;
        this.foldStyle = style;
        cancelNotifications();
        // re- create style renderer
        createStyleRenderer();
    }

    /**
     * 显示消息通知
     */
    void showNotification(NotifyMessage message, Map<String, NotifyMessage> contactMessages, String contactId, int unreadNum, boolean mute) {
        StatusBarNotificationConfig config = SdkContext.getOptions().statusBarNotificationConfig;
        if (config == null || foldStyleRenderer == null) {
            return;
        }

        String name = getDisplayName((IMMessage) message, contactId);
        String title = getTitle(message, name);
        // The value from makeTitle is used as the notification's content title. With hideContent
        // set, a fixed placeholder replaces it so message text never shows.
        String content = config.hideContent ? "新消息" : foldStyleRenderer.makeTitle(message, unreadNum, contactMessages, title, config.titleOnlyShowAppName);
        CharSequence conText = foldStyleRenderer.makeContent(message, name, contactMessages, config.hideContent);
        int messageId = foldStyleRenderer.getNotificationId(message);
        CharSequence tickerText = makeTicker(message, name, title);
        // The small icon is the configured id or the app icon. getDrawable only probes that the id
        // resolves, and any throw falls back to the app icon.
        int resId = getSmallIconId(config);
        try {
            context.getResources().getDrawable(resId);
        } catch (Throwable th) {
            resId = context.getApplicationInfo().icon;
        }

        // when
        long when = message.getTime();

        // large Icon
        Bitmap largeIcon = getLargeIcon(config, message, contactMessages);

        // A null intent aborts before the cooldown check, so an aborted call never moves
        // lastNotifyTime.
        PendingIntent contentIntent = createContentIntent(contactMessages);
        if (contentIntent == null) {
            return;
        }

        // 1.5 秒内的连续通知不再响铃和振动
        boolean withinMergeWindow = isWithinCooldown();

        // ring
        boolean ring = config.ring && !withinMergeWindow;

        // vibrate
        boolean vibrate = config.vibrate && !withinMergeWindow;

        // channelId
        String channelId = NotificationChannels.getRingVibrateChannelId(context);

        // build channelId by conditions
        if (mute || (!config.ring && !config.vibrate) || withinMergeWindow) {
            // The silent channel is used when muted, when both alerts are off, or inside the
            // cooldown. Otherwise at least one of ring and vibrate is true. Example: ring on,
            // vibrate off, 3 s since the last alert gives the ring-only channel.
            channelId = NotificationChannels.getSilentChannelId(context);
        } else {
            if (ring && vibrate) {
                channelId = NotificationChannels.getRingVibrateChannelId(context);
            } else if (ring) {
                channelId = NotificationChannels.getRingChannelId(context);
            } else if (vibrate) {
                channelId = NotificationChannels.getVibrateChannelId(context);
            }
        }

        // 使用带channel的builder
        ChannelNotificationBuilder builder = new ChannelNotificationBuilder(context, channelId);

        builder.setContentTitle(content)
                .setContentText(conText)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .setTicker(tickerText)
                .setSmallIcon(resId)
                .setWhen(when)
                .setLargeIcon(largeIcon)
                .setColor(config.notificationColor);

        // Alerts are also set on the builder itself, masked by mute, so the builder's defaults
        // agree with the silent channel chosen for muted sessions.
        applyAlerts(ring && !mute, vibrate && !mute, config, builder);

        // build
        Notification notification = builder.build();
        // The unread count is applied to the built Notification, after build.
        foldStyleRenderer.applyUnreadCount(notification, unreadNum);
        // Tag plus renderer id identify the notification. A renderer that returns the same id for
        // several messages therefore updates one notification in place.
        notificationManager.notify(NotifyType.MESSAGE.getTag(), messageId, notification);
    }

    /**
     * 移除所有消息通知
     */
    void cancelNotifications() {
        // No-op when no renderer exists.
        if (foldStyleRenderer != null) {
            foldStyleRenderer.cancelAll(notificationManager);
        }
    }

    private PendingIntent createContentIntent(Map<String, NotifyMessage> messages) {
        return foldStyleRenderer.createContentIntent(messages);
    }

    private NimStrings getStrings() {
        return SdkContext.getStrings();
    }

    /**
     * contactDisplayName is the session title from getTitle, not the sender nick. The compat
     * customization may return styled CharSequence text. A null or empty custom ticker falls back
     * to the formatted default.
     */
    private CharSequence makeTicker(NotifyMessage message, String nick, String contactDisplayName) {
        MessageNotifierCustomization customization = SdkContext.getOptions().messageNotifierCustomization;
        if (customization != null) {
            CharSequence ticker;

            if (customization instanceof MessageNotifierCustomizationCompat) {
                ticker = ((MessageNotifierCustomizationCompat) customization).makeTickerChars(nick, message);
            } else {
                ticker = customization.makeTicker(nick, message);
            }

            if (!TextUtils.isEmpty(ticker)) return ticker;
        }

        return String.format(getStrings().status_bar_ticker_text, contactDisplayName);
    }

    /**
     * P2P and Ysf sessions are titled by the resolved sender name, and team sessions by the team
     * name. Any other session type uses the app label, or a fixed fallback when the app has no
     * label resource.
     */
    private String getTitle(NotifyMessage message, String nick) {
        SessionTypeEnum sessionType = message.getSessionType();
        if (sessionType == SessionTypeEnum.P2P || sessionType == SessionTypeEnum.Ysf) {
            return nick;
        } else if (sessionType == SessionTypeEnum.Team || sessionType == SessionTypeEnum.SUPER_TEAM) {
            String teamName;
            if (sessionType == SessionTypeEnum.Team) {
                teamName = TeamUtils.getTeamName(message.getSessionId());
            } else {
                teamName = SuperTeamUtils.getTeamName(message.getSessionId());
            }

            // An empty team name falls back to the configured custom title. If none is configured,
            // resolveTeamTitle hands back its argument, which is the session id.
            // The null check below also switches to the session id.
            if (TextUtils.isEmpty(teamName)) {
                teamName = resolveTeamTitle(message.getSessionId());
            }

            return teamName == null ? message.getSessionId() : teamName;
        }

        if (context.getApplicationInfo().labelRes == 0) {
            return "客服消息";
        }

        return context.getString(context.getApplicationInfo().labelRes);
    }

    private String resolveTeamTitle(String contactId) {
        StatusBarNotificationConfig config = SdkContext.getOptions().statusBarNotificationConfig;
        return (config == null || TextUtils.isEmpty(config.customTitleWhenTeamNameEmpty)) ? contactId : config.customTitleWhenTeamNameEmpty;
    }

    /**
     * Returns null without a user info provider. Under AllFoldRenderer with messages from more
     * than one contact no avatar is used, and getLargeIcon falls back to the app icon. P2P and Ysf
     * are keyed by sender account, teams by session id, and Ysf uses its own provider.
     */
    private Bitmap getAvatar(IMMessage message, Map<String, NotifyMessage> contactMessages) {
        UserInfoProvider provider = SdkContext.getOptions().userInfoProvider;
        if (provider == null) return null;

        // not provide
        if (foldStyleRenderer instanceof AllFoldRenderer && contactMessages.size() > 1) {
            return null;
        }

        // p2p
        if (message.getSessionType() == SessionTypeEnum.P2P) {
            return provider.getAvatarForMessageNotifier(SessionTypeEnum.P2P, message.getFromAccount());
        } else if (message.getSessionType() == SessionTypeEnum.Team) {
            return provider.getAvatarForMessageNotifier(SessionTypeEnum.Team, message.getSessionId());
        } else if (message.getSessionType() == SessionTypeEnum.SUPER_TEAM) {
            return provider.getAvatarForMessageNotifier(SessionTypeEnum.SUPER_TEAM, message.getSessionId());
        } else if (message.getSessionType() == SessionTypeEnum.Ysf) {
            return SdkContext.getYsfUserInfoProvider().getAvatarForMessageNotifier(SessionTypeEnum.Ysf, message.getFromAccount());
        }

        return null;
    }

    /**
     * DEFAULT_LIGHTS is left out when custom LED values exist, so setLights is not replaced by the
     * system default. Example: valid LED, vibrate and ring, no custom sound gives defaults =
     * DEFAULT_VIBRATE | DEFAULT_SOUND, plus explicit lights.
     */
    private void applyAlerts(boolean ring, boolean vibrate, StatusBarNotificationConfig config, ChannelNotificationBuilder builder) {
        boolean ledSettings = hasLedSettings(config);
        boolean enableDefaultLights = !ledSettings;
        int defaults = (enableDefaultLights ? Notification.DEFAULT_LIGHTS : 0);
        if (vibrate) {
            defaults |= Notification.DEFAULT_VIBRATE;
        }
        if (ring) {
            // A configured sound URI replaces DEFAULT_SOUND rather than adding to it.
            if (config.notificationSound != null) {
                builder.setSound(Uri.parse(config.notificationSound));
            } else {
                defaults |= Notification.DEFAULT_SOUND;
            }
        }

        builder.setDefaults(defaults);

        if (ledSettings) {
            applyLed(builder, config);
        }
    }

    /**
     * The window stays anchored at the last alert outside it, and calls inside do not extend it.
     * Example: calls at 0, 1000 and 1600 ms; 1000 is inside, and 1600 is outside (1600 − 0 ≥ 1500)
     * and becomes the new anchor. elapsedRealtime ignores wall-clock changes.
     */
    private boolean isWithinCooldown() {
        long thisMoment = SystemClock.elapsedRealtime();
        if (thisMoment - lastNotifyTime < 1500) {
            return true;
        } else {
            lastNotifyTime = thisMoment;
            return false;
        }
    }

    /**
     * Custom LED applies only when the colour is not the -1 sentinel and both on and off durations
     * are positive.
     */
    private boolean hasLedSettings(StatusBarNotificationConfig config) {
        return config.ledARGB != -1 && config.ledOnMs > 0 && config.ledOffMs > 0;
    }

    private void applyLed(ChannelNotificationBuilder builder, StatusBarNotificationConfig config) {
        builder.setLights(config.ledARGB, config.ledOnMs, config.ledOffMs);
    }

    private int getSmallIconId(StatusBarNotificationConfig config) {
        // Zero means no icon was configured.
        if (config.notificationSmallIconId == 0) {
            return context.getApplicationInfo().icon;
        }

        return config.notificationSmallIconId;
    }

    /**
     * The avatar is fetched only when content is visible, so hidden-content notifications always
     * show the app icon. Only a BitmapDrawable icon is cached. Any other drawable type returns
     * null and is reloaded on every call.
     */
    private Bitmap getLargeIcon(StatusBarNotificationConfig config, NotifyMessage message, Map<String, NotifyMessage> contactMessages) {
        Bitmap icon = null;
        if (!config.hideContent) {
            icon = getAvatar(message, contactMessages);
        }

        if (icon != null) return icon;
        if (cachedIcon != null) return cachedIcon;
        PackageManager pm = context.getPackageManager();
        Drawable ico = context.getApplicationInfo().loadIcon(pm);
        if (ico == null) return null;
        if (ico instanceof BitmapDrawable) {
            cachedIcon = ((BitmapDrawable) ico).getBitmap();
            return cachedIcon;
        }

        return null;
    }

    /**
     * Lookup order: provider display name, then team nick, then super-team nick, then the passed
     * fromName, then the raw sender account. Empty strings count as missing at each step.
     */
    private String getDisplayName(IMMessage message, String fromName) {
        UserInfoProvider infoProvider = SdkContext.getOptions().userInfoProvider;
        if (infoProvider != null) {
            String name = infoProvider.getDisplayNameForMessageNotifier(message.getFromAccount(), message.getSessionId(), message.getSessionType());

            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        }


        if (message.getSessionType() == SessionTypeEnum.Team) {
            TeamMember member = TeamUtils.getTeamMember(message.getSessionId(), message.getFromAccount());

            if (member != null && !TextUtils.isEmpty(member.getTeamNick())) {
                return member.getTeamNick();
            }
        }

        if (message.getSessionType() == SessionTypeEnum.SUPER_TEAM) {
            SuperTeamMember superMember = SuperTeamUtils.getTeamMember(message.getSessionId(), message.getFromAccount());
            if (superMember != null && !TextUtils.isEmpty(superMember.getTeamNick())) {
                return superMember.getTeamNick();
            }
        }

        if (!TextUtils.isEmpty(fromName)) {
            return fromName;
        }

        return message.getFromAccount();
    }
}
