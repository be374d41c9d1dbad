// Stand-in for NetEase IM's SuperTeamUtils: customer service has no super teams, so nothing is known about any.
package com.netease.nimlib.superteam;

import com.netease.nimlib.sdk.superteam.SuperTeamMember;

public class SuperTeamUtils {
    public static String getTeamName(String teamId) {
        return null;
    }

    public static SuperTeamMember getTeamMember(String teamId, String account) {
        return null;
    }
}
