// Stand-in for the shrunk name of utilcode's SPUtils that OneKeyLoginActivity imports: the same
// store as com.blankj.utilcode.util.SPUtils.getInstance().
package d.c.a.b;

import com.blankj.utilcode.util.SPUtils;

public final class u0 {
    private static final u0 INSTANCE = new u0();

    public static u0 c() {
        return INSTANCE;
    }

    public boolean b(String key) {
        return SPUtils.getInstance().getBoolean(key);
    }

    public void b(String key, boolean value) {
        SPUtils.getInstance().put(key, value);
    }

    public void b(String key, String value) {
        SPUtils.getInstance().put(key, value);
    }

    public String f(String key) {
        return SPUtils.getInstance().getString(key);
    }
}
