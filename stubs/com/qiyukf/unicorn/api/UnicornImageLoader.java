// Stand-in for Qiyu's UnicornImageLoader: how the service SDK gets pictures decoded.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {
    Bitmap loadImageSync(String uri, int width, int height);
}
