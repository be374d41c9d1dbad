package org.ox.core.login.auth.channel;

/** China Telecom's channel: the carrier SDK of CmccChannel also serves telecom numbers. */
public class CtccChannel extends CmccChannel {
    @Override
    protected String getOperatorType() {
        return "2";
    }
}
