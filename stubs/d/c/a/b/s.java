// Stand-in for the shrunk name of utilcode's ColorUtils that OneKeyLoginActivity imports.
package d.c.a.b;

import com.blankj.utilcode.util.ColorUtils;

public final class s {
    public static int a(int colorRes) {
        return ColorUtils.getColor(colorRes);
    }
}
