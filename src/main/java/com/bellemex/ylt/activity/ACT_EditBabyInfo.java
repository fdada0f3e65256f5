/*
 * Screen for adding a new baby profile or editing an existing one. The screen is in edit mode when
 * a bean is passed in the extras; initViewsAndEvents then copies the bean into the form. Choosing
 * an avatar goes gallery pick → onActivityResult → presenter.upImg → getImgUri, which stores the
 * URL and redraws it. Choosing a relationship goes presenter.getRelationList → updateRelationList
 * dialog, which fills relationshipId and relationshipName. save validates the form and calls
 * postBabyInfo. On success, addBabySucceed posts an event for a new baby and opens the screen
 * chosen by resource.
 */
package com.bellemex.ylt.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.GlideCircleTransform;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.events.AddBabySuccessEvent;
import com.bellemex.ylt.pojo.MemberBabyEntity;
import com.bellemex.ylt.pojo.RelationEntity;
import com.bellemex.ylt.pojo.UpLoadFileEntity;
import com.bellemex.ylt.presenter.impl.EditBabyPresenterImpl;
import com.bellemex.ylt.uploadingphoto.UriUtils;
import com.bellemex.ylt.view.IEditBabyView;
import com.bumptech.glide.Glide;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 添加 / 修改宝宝资料。extras: "sex"（"0" 男，"1" 女），修改时 "bean"（MemberBabyEntity.ListBean）
 */
public class ACT_EditBabyInfo extends BaseActivity<EditBabyPresenterImpl> implements IEditBabyView, View.OnClickListener {

    /**
     * Lets onActivityResult recognise the result of the gallery pick started from the avatar
     * click.
     */
    private static final int GALLERY_REQUEST_CODE = 1;

    private ImageView ivAvatar;
    private EditText etName;
    private TextView tvBirthday;
    private EditText etHeight;
    private EditText etWeight;
    private TextView tvRelate;

    /**
     * Null when adding. When it is set, its gender, avatar and relationship replace the "sex"
     * extra and the empty defaults.
     */
    private MemberBabyEntity.ListBean bean;
    private String gender;
    /**
     * URL of the avatar. It comes from the bean or from the last successful upload, and save sends
     * it as the baby's image.
     */
    private String imageUrl = "";
    /**
     * Holds the label of the chosen relation entry. It must be non-empty to add a baby; when
     * editing, the bean's value is kept.
     */
    private String relationshipId = "";
    private String relationshipName = "";
    /**
     * Entry point that opened this screen. Bundle.getInt gives 0 when the key is absent; only 1
     * and 2 lead to another screen after saving.
     */
    private int resource;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // "1" displays as 女, and any other value, including null, displays as 男.
        gender = extras.getString("sex");
        bean = (MemberBabyEntity.ListBean) extras.getSerializable("bean");
        resource = extras.getInt(ACT_SelectBaby.KEY_RESOURCE_TYPE);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_edit_baby_info;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, (RelativeLayout) findViewById(R.id.include_rl_view));
        ivAvatar = (ImageView) findViewById(R.id.iv_avatar);
        etName = (EditText) findViewById(R.id.input_name_et);
        tvBirthday = (TextView) findViewById(R.id.tv_birthday);
        etHeight = (EditText) findViewById(R.id.et_add_height);
        etWeight = (EditText) findViewById(R.id.et_add_weight);
        tvRelate = (TextView) findViewById(R.id.tv_relate);
        for (int id : new int[]{R.id.include_iv_back, R.id.iv_avatar, R.id.tv_birthday, R.id.tv_relate, R.id.btn_commit}) {
            findViewById(id).setOnClickListener(this);
        }
        // Edit mode. The bean's values are copied into both the fields and the inputs so that save
        // sends them back unchanged unless the user edits them.
        if (bean != null) {
            gender = bean.getGender();
            imageUrl = bean.getImageUrl();
            relationshipId = bean.getRelationshipId();
            relationshipName = bean.getRelationshipName();
            etName.setText(bean.getName());
            tvBirthday.setText(bean.getBirthDay());
            etHeight.setText(bean.getHeight());
            etWeight.setText(bean.getWeight());
            tvRelate.setText(relationshipName);
        }
        ((TextView) findViewById(R.id.include_tv_title)).setText(bean == null ? "添加宝宝" : "编辑宝宝");
        ((TextView) findViewById(R.id.tv_sex)).setText("1".equals(gender) ? "女" : "男");
        // Runs after the prefill so that an avatar from the bean is the one that gets loaded.
        showAvatar();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_iv_back:
                finish();
                break;
            case R.id.iv_avatar:
                // Opens any app that can pick an image. The chosen Uri comes back in
                // onActivityResult.
                startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), GALLERY_REQUEST_CODE);
                break;
            case R.id.tv_birthday:
                Calendar c = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int month, int day) {
                        // DatePicker months start at 0, so 1 is added. For example, year 2020,
                        // month 0, day 5 gives "2020-01-05", the format that save sends as
                        // birthday.
                        tvBirthday.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day));
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                // The dialog opens on today, and today is also the latest date allowed, so no
                // future birthday can be picked.
                dialog.getDatePicker().setMaxDate(c.getTimeInMillis());
                dialog.show();
                break;
            case R.id.tv_relate:
                // Only asks the presenter. The dialog appears later, when the list arrives in
                // updateRelationList.
                mPresenter.getRelationList();
                break;
            case R.id.btn_commit:
                save();
                break;
        }
    }

    /**
     * Checks name, then birthday, then relationship, in that order. Only the first failing check
     * shows a toast, and nothing is posted unless all of them pass.
     */
    private void save() {
        String name = etName.getText().toString().trim();
        String birthday = tvBirthday.getText().toString();
        if (StringUtil.isEmpty(name)) {
            ToastUtil.makeText(mContext, "请输入宝宝姓名", false);
        } else if (StringUtil.isEmpty(birthday)) {
            ToastUtil.makeText(mContext, "请选择宝宝生日", false);
        } else if (bean == null && StringUtil.isEmpty(relationshipId)) {
            ToastUtil.makeText(mContext, "请选择与宝宝的关系", false);
        } else {
            // 新宝宝不传 id；宝宝列表的条目只有 id，记录页带来的只有 babyId
            String id = bean == null ? null : bean.getBabyId() != null ? bean.getBabyId() : bean.getId();
            // Height and weight are sent as trimmed text and may be empty, since neither is
            // validated.
            mPresenter.postBabyInfo(Constants.TOKEN, name, birthday, etHeight.getText().toString().trim(),
                    etWeight.getText().toString().trim(), imageUrl, id, gender, relationshipId, relationshipName);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick gives a result code other than RESULT_OK, or no data, so nothing
        // happens in that case.
        if (requestCode == GALLERY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            try {
                // Reads the picked image into a bitmap and hands it to the presenter for upload.
                // The stored URL changes only when getImgUri is called back.
                mPresenter.upImg(UriUtils.getBitmapFormUri(this, data.getData(), "baby_head"));
            } catch (IOException e) {
                ToastUtil.makeText(mContext, "图片读取失败", false);
            }
        }
    }

    @Override
    public void getImgUri(UpLoadFileEntity entity) {
        // A null result leaves the current avatar and imageUrl unchanged.
        if (entity != null) {
            imageUrl = entity.getUrl();
            showAvatar();
        }
    }

    @Override
    public void addBabySucceed() {
        ToastUtil.makeText(mContext, "保存成功", false);
        // Only a newly added baby is announced; an edit posts no event.
        if (bean == null) {
            EventBus.getDefault().post(new AddBabySuccessEvent());
        }
        // 回到添加宝宝的入口：1 亲友团，2 宝宝管理
        if (resource == 1) {
            readyGo(ACT_Family.class);
        } else if (resource == 2) {
            readyGo(ACT_SwitchBaby.class);
        }
        // Runs in every case, so the form closes even when resource is neither 1 nor 2.
        finish();
    }

    @Override
    public void updateRelationList(final List<RelationEntity.ListBean> list) {
        // The names array follows the list order, so the index `which` from the dialog points back
        // to the same list entry.
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).getValue();
        }
        new AlertDialog.Builder(mContext).setTitle("与宝宝的关系").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The entry's label becomes the id sent to the server, and its value becomes the
                // name shown and sent.
                relationshipId = list.get(which).getLabel();
                relationshipName = list.get(which).getValue();
                tvRelate.setText(relationshipName);
            }
        }).show();
    }

    private void showAvatar() {
        // The default head image is shown both when loading fails (error) and when the URL is null
        // (fallback). The image is cropped to a circle.
        Glide.with(this).load(imageUrl).error(R.drawable.healthdata_icon_headportrait_default)
                .fallback(R.drawable.healthdata_icon_headportrait_default)
                .transform(new GlideCircleTransform(mContext)).into(ivAvatar);
    }

    @Override
    public void showBusinessError(ErrorBean error) {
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
    protected boolean isBindEventBusHere() {
        // This screen only posts AddBabySuccessEvent and subscribes to nothing, so it is not
        // registered with EventBus.
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
