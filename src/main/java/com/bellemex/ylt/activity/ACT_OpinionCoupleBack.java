/*
 * Feedback screen where the user types an opinion and sends it. A text watcher shows the running
 * character count and trims the text back once it passes 100 characters. The commit button sends
 * the trimmed text through the presenter. Long press, text selection and the selection action menu
 * are turned off on the input. On success the presenter calls saveOpinionSucceed, which shows a
 * toast and closes the screen.
 */
package com.bellemex.ylt.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.common.ContainsEmojiEditText;
import com.bellemex.ylt.presenter.impl.OpinionPresenterImpl;
import com.bellemex.ylt.view.IOpinionView;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.ToastUtil;

public class ACT_OpinionCoupleBack extends BaseActivity<OpinionPresenterImpl> implements IOpinionView {

  RelativeLayout mIncludeRlView;
  ImageView includeIvBack;
  TextView includeTvTitle;
  ContainsEmojiEditText editUserOpinion;
  TextView tvTextNumber;
  TextView btnCommit;

  @Override
  protected void getBundleExtras(Bundle extras) {

  }

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.act_opinion_couple_back;
  }

  @Override
  protected boolean isApplyStatusBarTranslucency() {
    return false;
  }

  @Override
  protected boolean isApplyKitKatTranslucency() {
    return false;
  }

  @Override
  protected void initViewsAndEvents() {
    StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);
    StatusBarUtil.StatusBarLightMode(this);
    // The status bar is styled as on the other screens before the shared header title is set.
    CustomUtils.setImmersiveStatusBar(mContext, mIncludeRlView);
    includeTvTitle.setText("意见反馈");
    editUserOpinion.addTextChangedListener(mTextWatcher);
    editUserOpinion.setLongClickable(false);
    editUserOpinion.setTextIsSelectable(false);
    // Returning false from onCreateActionMode stops the selection action bar from appearing,
    // together with the disabled long click and selection above.
    editUserOpinion.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
      @Override
      public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
      }

      @Override
      public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
      }

      @Override
      public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
      }

      @Override
      public void onDestroyActionMode(ActionMode mode) {
      }
    });
  }

  @Override
  protected boolean isBindEventBusHere() {
    return false;
  }

  @Override
  protected View getLoadingTargetView() {
    return null;
  }

  @Override
  protected boolean toggleOverridePendingTransition() {
    return false;
  }

  @Override
  protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
    return null;
  }

  @Override
  public void showBusinessError(ErrorBean error) {

  }

  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.include_iv_back:
        finish();
        break;
      case R.id.btn_commit:
        // The text is trimmed, so input made only of spaces counts as empty and is rejected with a
        // toast.
        String textMes = editUserOpinion.getText().toString().trim();
        if (StringUtil.isEmpty(textMes)) {
          ToastUtil.makeText(mContext, "请先输入意见", false);
          return;
        }
        // Sends the token, company id and text, then the screen stays open until the presenter
        // calls saveOpinionSucceed.
        mPresenter.postOpinionContent(Constants.TOKEN, Constants.COMPANYID, textMes, "0");
        break;
      default:
        break;
    }
  }

  @Override
  public void saveOpinionSucceed() {
    ToastUtil.makeText(mContext, "反馈信息成功", false);
    finish();
  }

  TextWatcher mTextWatcher = new TextWatcher() {
    // temp holds the CharSequence passed to beforeTextChanged, and afterTextChanged checks its
    // length.
    private CharSequence temp;
    private int editStart;
    private int editEnd;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      temp = s;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // The counter shows the current length after every change, for example "37字".
      tvTextNumber.setText(s.length() + "字");
    }

    @Override
    public void afterTextChanged(Editable s) {
      // Cursor positions after the edit, used to decide what to remove and where to put the cursor
      // back.
      editStart = editUserOpinion.getSelectionStart();
      editEnd = editUserOpinion.getSelectionEnd();
      // When temp is longer than 100, the range from editStart - 1 to editEnd is deleted, which
      // with no selection is the one character just before the cursor. The text is then set again
      // and the cursor moved back to editStart.
      if (temp.length() > 100) {
        ToastUtil.makeText(mContext, "限制100字！", false);
        s.delete(editStart - 1, editEnd);
        int tempSelection = editStart;
        editUserOpinion.setText(s);
        editUserOpinion.setSelection(tempSelection);
      }
    }
  };
}
