package org.ox.core.login.auth.channel;

/**
 * China Telecom under the "bjcucc" channel tag (made only when that SDK is on the class path);
 * the steps go through the carrier SDK as in CtccChannel.
 */
public class CtccSdkChannel extends CtccChannel {
}
