// Stand-in for NetEase IM's server-environment switch: always the release environment (0), which is reached over HTTPS.
package com.netease.nimlib.f;

public class e {
    public static int h() {
        return 0;
    }
}
