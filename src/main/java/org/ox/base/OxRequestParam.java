package org.ox.base;

/**
 * One request to the client: the action, its JSON data, an extra value handed back with the
 * result, and a time-out (values under 100 are seconds, 0 means the client's default).
 */
public class OxRequestParam {
    private String actionType;
    private String strData;
    private Object extra;
    private int timeout;

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getStrData() {
        return strData;
    }

    public void setStrData(String strData) {
        this.strData = strData;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
