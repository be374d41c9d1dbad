// Stand-in for NetEase IM's TeamMember: a member's nick in a team.
package com.netease.nimlib.sdk.team.model;

public interface TeamMember {
    String getTeamNick();
}
