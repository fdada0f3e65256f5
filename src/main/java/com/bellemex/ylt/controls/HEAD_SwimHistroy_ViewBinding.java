/*
 * Fills each bound view field of a HEAD_SwimHistroy by id and type from the source view, and nulls
 * them all again on unbind. A view that is missing or of the wrong type makes the constructor
 * fail.
 */
package com.bellemex.ylt.controls;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class HEAD_SwimHistroy_ViewBinding<T extends HEAD_SwimHistroy> implements Unbinder {
  protected T target;

  public HEAD_SwimHistroy_ViewBinding(T target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is absent or the view
    // type differs.
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'deleteButton'", ImageView.class);
    target.tipsLayout = Utils.findRequiredViewAsType(source, R.id.tips_layout, "field 'tipsLayout'", RelativeLayout.class);
    target.calorieTxt = Utils.findRequiredViewAsType(source, R.id.calorie_txt, "field 'calorieTxt'", TextView.class);
    target.swimTimeTxt = Utils.findRequiredViewAsType(source, R.id.swim_time_txt, "field 'swimTimeTxt'", TextView.class);
    target.swimCountTxt = Utils.findRequiredViewAsType(source, R.id.swim_count_txt, "field 'swimCountTxt'", TextView.class);
    target.weighCountTxt = Utils.findRequiredViewAsType(source, R.id.weigh_count_txt, "field 'weighCountTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.deleteButton = null;
    target.tipsLayout = null;
    target.calorieTxt = null;
    target.swimTimeTxt = null;
    target.swimCountTxt = null;
    target.weighCountTxt = null;

    // Clearing the target marks this binding as used up.
    this.target = null;
  }
}
