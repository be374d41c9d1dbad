// Stand-in for BadgeView's Badge: settings of a number or text badge drawn on a target view.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    /** 0 hides the badge, a negative number shows a dot, above 99 shows "99+". */
    Badge setBadgeNumber(int badgeNum);

    /** null hides the badge, "" shows a dot. */
    Badge setBadgeText(String badgeText);

    Badge setShowShadow(boolean showShadow);

    Badge setBadgePadding(float padding, boolean isDpValue);

    default Badge setBadgePadding(int padding, boolean isDpValue) {
        return setBadgePadding((float) padding, isDpValue);
    }

    Badge setBadgeTextSize(float size, boolean isSpValue);

    default Badge setBadgeTextSize(int size, boolean isSpValue) {
        return setBadgeTextSize((float) size, isSpValue);
    }

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeGravity(int gravity);

    int getBadgeGravity();

    Badge bindTarget(View targetView);

    void hide(boolean animate);
}
