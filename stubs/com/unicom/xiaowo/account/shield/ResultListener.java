// Stand-in for the result listener of China Unicom's one-key sign-in SDK.
package com.unicom.xiaowo.account.shield;

public interface ResultListener {
    void onResult(String result);
}
