// Stand-in for NetEase IM's SessionTypeEnum: kinds of chat sessions (Ysf is customer service).
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    P2P, Team, SUPER_TEAM, Ysf
}
