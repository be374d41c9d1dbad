// Stand-in for the Qiyu SDK's internal options holder read by TitleBarActivity.
package com.qiyukf.unicorn;

import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;

public class d_2 {
    public static YSFOptions e() {
        return Unicorn.getOptions();
    }
}
