// Stand-in for JPush Android (not served): result of an alias operation.
package cn.jpush.android.api;

public class JPushMessage {

    private final String alias;
    private final int errorCode;

    public JPushMessage(String alias, int errorCode) {
        this.alias = alias;
        this.errorCode = errorCode;
    }

    public String getAlias() {
        return alias;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
