// Stand-in for LitePal's UpdateOrDeleteExecutor: an async update or delete.
package org.litepal.crud.async;

import org.litepal.crud.callback.UpdateOrDeleteCallback;

import java.util.concurrent.Callable;

/**
 * Delivers the background row count to onFinish.
 */
public class UpdateOrDeleteExecutor extends AsyncExecutor<Integer> {

    public UpdateOrDeleteExecutor(Callable<Integer> work) {
        super(work);
    }

    public void listen(UpdateOrDeleteCallback callback) {
        submit(callback == null ? null : rows -> callback.onFinish(rows));
    }
}
