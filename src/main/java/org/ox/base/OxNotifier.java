package org.ox.base;

/** Receives the result of init and of every request; called on a worker thread. */
public interface OxNotifier {
    void onActionResult(OxRequestResult result);
}
