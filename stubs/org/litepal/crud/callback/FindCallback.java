// Stand-in for LitePal's FindCallback: receives the single row an async query found (or null).
package org.litepal.crud.callback;

public interface FindCallback<T> {
    void onFinish(T t);
}
