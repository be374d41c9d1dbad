// Stand-in for NetEase IM's SuperTeamMember: a member's nick in a super team.
package com.netease.nimlib.sdk.superteam;

public interface SuperTeamMember {
    String getTeamNick();
}
