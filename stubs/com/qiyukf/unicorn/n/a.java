// Stand-in for the Qiyu SDK's internal session state read by TitleBarActivity: no chat session with staff is open here.
package com.qiyukf.unicorn.n;

public class a {
    private static final a INSTANCE = new a();

    public static a a() {
        return INSTANCE;
    }

    /** Whether a chat session with the service is open. */
    public boolean e() {
        return false;
    }

    public Session d() {
        return new Session();
    }

    public static class Session {
        /** 1 when the session's staff avatar is shown in the title. */
        public int f() {
            return 0;
        }
    }
}
