// Stand-in for NetEase IM's TeamUtils: customer service has no teams, so nothing is known about any.
package com.netease.nimlib.team;

import com.netease.nimlib.sdk.team.model.TeamMember;

public class TeamUtils {
    public static String getTeamName(String teamId) {
        return null;
    }

    public static TeamMember getTeamMember(String teamId, String account) {
        return null;
    }
}
