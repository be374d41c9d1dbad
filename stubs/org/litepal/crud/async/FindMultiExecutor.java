// Stand-in for LitePal's FindMultiExecutor: an async multi-row query.
package org.litepal.crud.async;

import org.litepal.crud.callback.FindMultiCallback;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Delivers the background query's list to onFinish.
 */
public class FindMultiExecutor<T> extends AsyncExecutor<List<T>> {

    public FindMultiExecutor(Callable<List<T>> work) {
        super(work);
    }

    public void listen(FindMultiCallback<T> callback) {
        submit(callback == null ? null : callback::onFinish);
    }
}
