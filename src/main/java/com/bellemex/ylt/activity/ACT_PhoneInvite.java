/*
 * Lets the user invite a family member to a baby by phone number and relationship. startAc opens
 * it with a baby id and a default relationship name. On init the presenter is asked for the
 * relationship list, which fills a three-column bottom dialog and preselects the entry whose value
 * matches the default. Picking a relationship puts its value in the relation view as text and its
 * label as the view's tag. Tapping invite validates the relationship and the phone, which is typed
 * or taken from the contacts picker once READ_CONTACTS is granted, and passes them to the
 * presenter, which calls showInviteSuccess back. The companion binding class fills the view fields
 * and sends clicks to onViewClicked.
 */
package com.bellemex.ylt.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.adapter.ADA_BabyRelation;
import com.bellemex.ylt.pojo.RelationEntity;
import com.bellemex.ylt.presenter.impl.PhoneInvitePresenterImpl;
import com.bellemex.ylt.view.IPhoneInviteView;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.yonyou.framework.library.adapter.rv.MultiItemTypeAdapter;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.common.utils.DisplayUtil;
import com.yonyou.framework.library.common.utils.ScreenUtil;
import com.yonyou.framework.library.common.utils.ToastUtil;
import com.yonyou.framework.library.dialog.AlertDialog;

import java.util.List;

public class ACT_PhoneInvite extends BaseActivity<PhoneInvitePresenterImpl> implements IPhoneInviteView {
    /**
     * The generated binding class assigns these package-visible view fields directly, so they are
     * null before binding and after unbind.
     */
    EditText etPhone;
    ImageView ivBack;
    TextView tvTitle;
    TextView tvRelate;
    RelativeLayout rlTitle;
    ImageView ivContacts;
    /**
     * Both come from intent extras written by startAc; defaultName is compared with relationship
     * values, not labels.
     */
    private String babyId;
    private String defaultName;
    private AlertDialog mRelativeDialog;
    private ADA_BabyRelation mAdapter;

    /**
     * Lets onActivityResult recognise the result coming back from the contacts picker.
     */
    private final int CONTACTS_REQUEST_CODE = 50;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_phone_invite;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        babyId = extras.getString("babyId");
        defaultName = extras.getString("defaultName");

    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_style_orange);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, rlTitle);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("邀请家人");
        StatusBarUtil.setStatusBarColor(this,R.color.color_FFB024);
        StatusBarUtil.StatusBarLightMode(this);
        // Top padding equals the status bar height, so the title row sits below the status bar
        // instead of under it.
        int statusHeight_top= ScreenUtil.getStatusBarHeight(mContext);// 获取状态栏高度
        rlTitle.setPadding(0,statusHeight_top,0,rlTitle.getPaddingBottom());
        // The dialog must exist first, because it creates mAdapter, which updateRelationList
        // writes into when the presenter returns the list.
        initSelectRelativeDialog();
        mPresenter.getRelationList();
    }

    /**
     * Builds the relationship dialog once for reuse: anchored at the bottom, 20dp narrower than
     * the screen, closable by tapping outside, with the list in a three-column grid.
     */
    private void initSelectRelativeDialog() {
        mRelativeDialog = new AlertDialog.Builder(mContext)
                .setContentView(R.layout.dialog_simple_list)
                .setWidthAndHeight(mScreenWidth - DisplayUtil.dip2px(mContext, 20), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelableOntheOutside(true)
                .create();
        mRelativeDialog.getWindow().setGravity(Gravity.BOTTOM);
        RecyclerView rvBabyList = (RecyclerView) mRelativeDialog.findViewById(R.id.rv_list);
        rvBabyList.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvBabyList.setAdapter(mAdapter = new ADA_BabyRelation(mContext));
        mRelativeDialog.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRelativeDialog.dismiss();
            }
        });
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes the adapter's data list directly, so the list shown must be
                // the list in the adapter.
                RelationEntity.ListBean item = (RelationEntity.ListBean) mAdapter.getDataList().get(position);
                tvRelate.setText(item.getValue());
                // The label kept in the tag is what onViewClicked later sends as the relation id.
                tvRelate.setTag(item.getLabel());
                mRelativeDialog.dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

        });
    }

    @Override
    public void showInviteSuccess() {
        ToastUtil.makeText(mContext,"邀请成功",false);
        finish();
    }

    @Override
    public void updateRelationList(List<RelationEntity.ListBean> list) {
        mAdapter.update(list, true);
        if (!StringUtil.isEmpty(defaultName)) {
            for (RelationEntity.ListBean item : list) {
                if (item.getValue().equals(defaultName)) {
                    tvRelate.setText(item.getValue());
                    tvRelate.setTag(item.getLabel());
                    break;
                }
            }
        }
    }

    /**
     * The binding class attaches this to the back, contacts, relation-row and invite views, and
     * the view id chooses the action.
     */
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_iv_back:
                finish();
                break;
            case R.id.iv_contacts:
                checkPhotosPermission();
                break;
            case R.id.rl_relate:
                mRelativeDialog.show();
                break;
            case R.id.tv_invite:
                String phone = etPhone.getText().toString().trim();
                String relateName = tvRelate.getText().toString().trim();
                // The tag stays null until a relationship is picked or preselected, so the check
                // below catches that case.
                String relateId = (String) tvRelate.getTag();
                // The placeholder text "未选择" counts as no choice. Checks run in order
                // (relationship, empty phone, phone format), and each shows its own toast and
                // stops before the presenter is called.
                if (StringUtil.isEmpty(relateName) || relateName.equals("未选择") || StringUtil.isEmpty(relateId)) {
                    ToastUtil.makeText(mContext, "请选择与孩子的关系", false);
                    return;
                }
                if (StringUtil.isEmpty(phone)) {
                    ToastUtil.makeText(mContext, "请输入手机号", false);
                    return;
                }
                if (!StringUtil.isPhone(phone)) {
                    ToastUtil.makeText(mContext, "手机号输入有误", false);
                    return;
                }
                //邀请
                mPresenter.inviteByPhone(phone, babyId, relateId, relateName);
                break;
        }
    }

    /**
     * With READ_CONTACTS already held it opens the contacts picker at once; otherwise it requests
     * the permission and opens the same picker from the grant callback, and on denial it only
     * shows a toast.
     */
    private void checkPhotosPermission() {
        if (XXPermissions.isHasPermission(this, Permission.READ_CONTACTS)) {
            //有权限，直接打开通讯录
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, CONTACTS_REQUEST_CODE);
        } else {
            //没有权限，申请权限
            XXPermissions.with(this)
                    .permission(Permission.READ_CONTACTS)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            //有权限，直接打开通讯录
                            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                            startActivityForResult(intent, CONTACTS_REQUEST_CODE);
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            CommonUtils.makeEventToast(ACT_PhoneInvite.this, "您拒绝了必要权限，无法打开通讯录", false);
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the contacts request code is handled. A null intent, as when the picker returns no
        // data, ends handling early.
        switch (requestCode) {
            case CONTACTS_REQUEST_CODE:
                if(data == null){
                    return;
                }
                Uri uri = data.getData();
                String[] strings = getPhoneContacts(uri);
                String contactsPhone = strings[1];
                // A null or empty number shows a toast asking for manual input; otherwise spaces
                // are removed, so "123 4567" becomes "1234567".
                if ("".equals(contactsPhone) || contactsPhone == null) {
                    CommonUtils.makeEventToast(ACT_PhoneInvite.this, "获取联系人异常，请手动输入", false);
                } else {
                    // 这里拿到手机号后就可以做业务逻辑啦~~~
                    etPhone.setText(contactsPhone.replace(" ", ""));
                }
                break;
        }
    }

    /**
     * Returns [display name, first phone number], or null when the query yields no cursor. It runs
     * two queries: the picked contact URI gives the name and _ID, then the Phone table filtered by
     * that CONTACT_ID gives the number. Index 1 stays null when the contact has no phone rows.
     */
    private String[] getPhoneContacts(Uri uri)  {
        String[] contact = new String[2];
        //得到ContentResolver对象
        ContentResolver cr = getContentResolver();
        //取得电话本中开始一项的光标
        Cursor cursor = cr.query(uri, null,null,null, null);
        if (cursor != null) {
            // Only the first row is read; the picked URI refers to a single contact.
            cursor.moveToFirst();
            //取得联系人姓名
            int nameFieldColumnIndex =  cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            contact[0] = cursor.getString(nameFieldColumnIndex);
            //取得电话号码
            String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // The contact id is passed as a selection argument bound to the "=?" placeholder.
            Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,null,  ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",new String[]{ContactId},null);
            if (phone != null) {
                // 联系人没有电话号码时保持为空
                if (phone.moveToFirst()) {
                    contact[1] = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }
                // Each cursor is closed once it has been read.
                phone.close();
            }
            cursor.close();
        } else { return null; }
        return contact;
    }


    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    /**
     * 外部调用
     *
     * @param context
     * @param babyId        宝宝id
     * @param relationLabel 与咱家关系默认值
     */
    public static void startAc(Context context, String babyId, String relationLabel) {
        // relationLabel is stored under "defaultName", and updateRelationList matches it against
        // relationship values.
        Intent intent = new Intent(context, ACT_PhoneInvite.class);
        intent.putExtra("babyId", babyId);
        intent.putExtra("defaultName", relationLabel);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog if it is still showing when the activity is destroyed.
        if (mRelativeDialog != null && mRelativeDialog.isShowing()) {
            mRelativeDialog.dismiss();
        }
    }
}
