/*
 * Connects the five view fields of a MessageViewHolder to the views in its message row, and
 * disconnects them again. The constructor resolves each id against the source view and assigns it
 * to the target. unbind nulls those fields and the target reference, which makes any second unbind
 * fail.
 */
package com.bellemex.ylt.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ADA_MessageRecyclerAdapter$MessageViewHolder_ViewBinding<T extends ADA_MessageRecyclerAdapter.MessageViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ADA_MessageRecyclerAdapter$MessageViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a mismatched view class throws here, naming the field. The message layout
    // must therefore provide every id.
    target.tvSystemMessage = Utils.findRequiredViewAsType(source, R.id.tv_system_message, "field 'tvSystemMessage'", TextView.class);
    target.tvSendMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_send_message_time, "field 'tvSendMessageTime'", TextView.class);
    target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
    // viewLine is fetched as a plain View, so only its presence is checked, not its class.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.btnCheckDetails = Utils.findRequiredViewAsType(source, R.id.btn_check_details, "field 'btnCheckDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind hits this check, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSystemMessage = null;
    target.tvSendMessageTime = null;
    target.tvMessageContent = null;
    target.viewLine = null;
    target.btnCheckDetails = null;

    this.target = null;
  }
}
