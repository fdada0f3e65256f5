// Stand-in for JPush Android (not served): result of a JPush command.
package cn.jpush.android.api;

/**
 * Only msg is kept here; JPush's CmdMessage also carries cmd, errorCode and extra.
 */
public class CmdMessage {
    public String msg;
}
