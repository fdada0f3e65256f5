/*
 * Shows the current baby's header and a paged feed of that baby's records, and sends every data
 * request through a RecordPresenter whose results come back through the IRecordView callbacks.
 * When the user is logged in, getCurrentBaby runs first. onCurrentBabyReceived then stores the
 * baby id in Constants.BABYID and in preferences, and asks for the feed page held in pageNum (10
 * items a page). onBabyMsgsReceived rebuilds or extends dynamicList, which the adapter shares, and
 * row 0 of that list is always a placeholder or header row. Adding a photo runs permission check,
 * camera or picker, onActivityResult, upLoad, onUploadSucceed, saveDiaryPhoto and finally a reload
 * of page 1. Most request parameters are read from the static fields in Constants, and the
 * fragment also writes to them.
 */
package com.bellemex.ylt.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.DateUtils;
import com.bellemex.ylt.Utils.UtilDynamicWidth;
import com.bellemex.ylt.activity.ACT_GrowthStamp;
import com.bellemex.ylt.activity.ACT_PhoneInvite;
import com.bellemex.ylt.activity.ACT_SelectBaby;
import com.bellemex.ylt.activity.ACT_SwitchBaby;
import com.bellemex.ylt.activity.ACT_WriteAndChosePhotos;
import com.bellemex.ylt.activity.ljy.babyheight.BabyRecordDetailActivity;
import com.bellemex.ylt.adapter.ADA_SelectRelation;
import com.bellemex.ylt.adapter.record.ADA_BabyDynamicMsgList;
import com.bellemex.ylt.pojo.BabyDynamicMsgEntity;
import com.bellemex.ylt.pojo.CurrentBabyInfoEntity;
import com.bellemex.ylt.pojo.RelationEntity;
import com.bellemex.ylt.pojo.UploadPhotoEntity;
import com.bellemex.ylt.presenter.impl.RecordPresenter;
import com.bellemex.ylt.uploadingphoto.UriUtils;
import com.bellemex.ylt.view.IRecordView;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yonyou.framework.library.adapter.rv.MultiItemTypeAdapter;
import com.yonyou.framework.library.base.BaseFragment;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;
import com.yonyou.framework.library.common.utils.DisplayUtil;
import com.yonyou.framework.library.common.utils.ScreenUtil;
import com.yonyou.framework.library.dialog.AlertDialog;
import com.yonyou.framework.library.eventbus.EventCenter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing XRecyclerView.LoadingListener lets the feed call onRefresh on a pull-down and
 * onLoadMore when the user scrolls to the end.
 */
public class FRA_Record extends BaseFragment<RecordPresenter> implements IRecordView, XRecyclerView.LoadingListener {

    /**
     * Request code for the system camera, sent by takePhoto and matched in onActivityResult.
     */
    public static final int CAMERA_REQUEST_CODE = 0;
    public static final int GALLERY_REQUEST_CODE = 1;
    @BindView(R.id.myt)
    Toolbar myt;
    @BindView(R.id.record_babyhead_riv)
    RImageView recordBabyheadRiv;
    @BindView(R.id.record_babyname_tv)
    TextView recordBabynameTv;
    @BindView(R.id.record_modify_iv)
    ImageView recordModifyIv;
    @BindView(R.id.record_babybirth_tv)
    TextView recordBabybirthTv;
    @BindView(R.id.record_babyinfo_ll)
    LinearLayout recordBabyinfoLl;
    @BindView(R.id.record_health_diary_ll)
    LinearLayout recordHealthDiaryLl;
    @BindView(R.id.record_growth_diary_ll)
    LinearLayout recordGrowthDiaryLl;
    @BindView(R.id.record_invitehomie_tv)
    RTextView recordInvitehomieTv;
    @BindView(R.id.baby_dynamic_rv)
    XRecyclerView babyDynamicRv;
    @BindView(R.id.record_floating_camera)
    com.github.clans.fab.FloatingActionButton recordFloatingCamera;
    @BindView(R.id.record_floating_photo)
    com.github.clans.fab.FloatingActionButton recordFloatingPhoto;
    @BindView(R.id.record_floating_menu)
    FloatingActionMenu recordFloatingMenu;
    @BindView(R.id.appointment_appbar)
    AppBarLayout appointmentAppbar;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.record_title_babylist_iv)
    ImageView babyListIcon;
    Unbinder unbinder, unbinder1;
    /**
     * One-based page index, sent to the presenter as a string. It is reset to 1 on refresh, after
     * a save and when a baby switch is detected, and incremented by onLoadMore. onBabyMsgsReceived
     * also reads it to choose between rebuilding the list and appending to it.
     */
    private int pageNum = 1;
    //当前宝宝资料
    private CurrentBabyInfoEntity currentBabyInfoEntity;
    /**
     * The adapter holds this same list instance, so it must be changed in place (clear/add/remove)
     * and then notified. Index 0 holds a marker row: "999" header when a baby is loaded, "1001"
     * when logged out, "1002" when there is no baby.
     */
    private List<BabyDynamicMsgEntity.ListBean> dynamicList = new ArrayList<>();
    private ADA_BabyDynamicMsgList adapter;
    /**
     * Built only when the current baby's flag is set, and shown once the relation list arrives.
     */
    private AlertDialog bindRelativeDialog;
    private ADA_SelectRelation mAdapter;
    /**
     * Holds the delete-confirmation dialog, which takePhoto and choosePhoto dismiss if it is still
     * open.
     */
    AlertDialog alertDialog;
    private AlertDialog inviteDialog;
    private AppSharedPreferences mSp;
    private Uri imageUri;//拍照返回的uri
    private Uri imageCropUri;//图片裁剪的uri
    private String mTempPhotoPath;//拍照照片的保存位置
    /**
     * Id of the baby last applied by onCurrentBabyReceived. onUserVisible compares it with
     * Constants.BABYID to notice that the baby was changed on another screen.
     */
    private String currentBabyId;
    private static final int GO_TO_ZOOM = 3;// 跳转到裁剪图片activity
    private static final int GO_SWITCH_BABY = 4;//前往宝宝切换页面

    @Override
    protected void onFirstUserVisible() {

    }

    /**
     * When logged in, the current baby is reloaded only while pageNum is 1, so a feed that has
     * been paged further is left as it is. When logged out, the avatar and birthday are cleared
     * and the logged-out placeholder row is shown.
     */
    @Override
    protected void onUserVisible() {
        //当前宝宝已切换，则从第一页重新获取
        if (currentBabyId != null && !currentBabyId.equals(Constants.BABYID)) {
            pageNum = 1;
            mPresenter.getCurrentBaby(Constants.TOKEN, Constants.COMPANYID, Constants.BABYID);
        }
        if (mPresenter.isLogin()) {
            if (pageNum == 1) {
                mPresenter.getCurrentBaby(Constants.TOKEN, Constants.COMPANYID, Constants.BABYID);
            }
        } else {
            recordBabyheadRiv.setImageDrawable(getResources().getDrawable(R.drawable.healthdata_icon_headportrait_default));
            recordBabybirthTv.setText("");
            unLogin();
        }
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected View getLoadingTargetView() {
        return babyDynamicRv;
    }

    @Override
    protected void initViewsAndEvents() {
        // Pads the toolbar top by the status bar height so its content sits below the status bar.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(mContext);
        myt.setPadding(0, statusBarHeight, 0, myt.getPaddingBottom());

        //处理一些初始化数据
        mSp = new AppSharedPreferences(getActivity());
        // The adapter receives the presenter as well as the list.
        adapter = new ADA_BabyDynamicMsgList(getActivity(), dynamicList, mPresenter);
        babyDynamicRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        babyDynamicRv.setAdapter(adapter);
        babyDynamicRv.setLoadingMoreProgressStyle(2);
        // Routes pull-down to onRefresh and end-of-list to onLoadMore on this fragment.
        babyDynamicRv.setLoadingListener(this);
        babyDynamicRv.setFootViewText("正在努力加载……", "没有更多啦！");
        // Without a login no request is made, and the feed shows only the "1001" placeholder row.
        if (mPresenter.isLogin()) {
            //获取当前宝宝信息
            mPresenter.getCurrentBaby(Constants.TOKEN, Constants.COMPANYID, Constants.BABYID);
        } else {
            unLogin();
        }

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加照片悬浮按钮点击埋点
                MobclickAgent.onEvent(mContext.getApplicationContext(), "Health_Record_Add_Photos", "FloatingButton");
                // Leads to choosePhoto once the permission check passes.
                checkPhotosPermission();
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fra_record;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    public void showToast(String msg) {
        CommonUtils.makeEventToast(getActivity(), msg, false);
    }

    /**
     * Applies a loaded baby to the header and then starts the dependent requests. The order
     * matters: Constants.BABYID is set before getBabyDynamicMsgs reads it, and currentBabyId is
     * updated last so that onUserVisible sees a match.
     */
    @Override
    public void onCurrentBabyReceived(CurrentBabyInfoEntity babyInfoEntity) {
        // A null result triggers a second request with an empty baby id in place of the stored
        // one.
        if (babyInfoEntity == null) {//如果用户没有宝宝，则会返回空值
            mPresenter.getCurrentBaby(Constants.TOKEN, Constants.COMPANYID, "");
            return;
        }
        currentBabyInfoEntity = babyInfoEntity;
        recordBabynameTv.setText(babyInfoEntity.getName());
        recordBabybirthTv.setText(babyInfoEntity.getBirthday());
        Glide.with(this).load(babyInfoEntity.getImageUrl())
                .error(getResources().getDrawable(R.drawable.healthdata_icon_headportrait_default))
                .into(recordBabyheadRiv);
        //保存宝宝的id
        mSp.putString("baby_id", babyInfoEntity.getBabyId());
        // Also persisted under "baby_id" above, so the id is kept in preferences as well as in the
        // static field.
        Constants.BABYID = babyInfoEntity.getBabyId();
        //获取宝宝动态
        mPresenter.getBabyDynamicMsgs(Constants.TOKEN, Constants.COMPANYID, Constants.BABYID, "10", Integer.toString(pageNum));
        //有宝宝了，处理一些界面显示等逻辑
        recordModifyIv.setVisibility(View.VISIBLE);
        //判断是否有关系信息，进行相关关系的绑定初始化
        if (babyInfoEntity.isFlag()) {
            // The dialog and its adapter must exist before getRelationList, because
            // updateRelationList fills mAdapter and shows bindRelativeDialog.
            initBindRelativeDialog();
            mPresenter.getRelationList();
        }
        Constants.RELATIONSHIP = babyInfoEntity.getCreatorId();
        Constants.BABYNAME = babyInfoEntity.getName();
        // The birthday is parsed from getDate() with the pattern "yyyy-MM-dd" into a long.
        Constants.BABYBIRTHDAY = DateUtils.formatDateToLong(babyInfoEntity.getDate(), "yyyy-MM-dd");
        currentBabyId = Constants.BABYID;
    }

    /**
     * Replaces the feed with a single "1002" row, hides both add-photo controls and turns off
     * pull-to-refresh and load-more, so no paging request can start without a baby.
     */
    @Override
    public void onCurrentBabyNotFound() {
        dynamicList.clear();
        BabyDynamicMsgEntity.ListBean listBean = new BabyDynamicMsgEntity.ListBean();
        listBean.setRecordType("1002");
        recordFloatingMenu.setVisibility(View.GONE);
        fab.setVisibility(View.GONE);
        recordBabynameTv.setText("未添加宝宝");
        dynamicList.add(listBean);
        adapter.notifyDataSetChanged();
        setPullToRefreshEnable(false);
    }

    /**
     * 未登录情况
     */
    private void unLogin() {
        BabyDynamicMsgEntity.ListBean listBean = new BabyDynamicMsgEntity.ListBean();
        listBean.setRecordType("1001");
        recordBabynameTv.setText(getString(R.string.record_unlogin));
        dynamicList.clear();
        dynamicList.add(listBean);
        setPullToRefreshEnable(false);
        adapter.notifyDataSetChanged();
        recordFloatingMenu.setVisibility(View.GONE);
        fab.setVisibility(View.GONE);
        recordModifyIv.setVisibility(View.GONE);
    }

    /**
     * 设置是否可下拉刷新和加载更多
     */
    private void setPullToRefreshEnable(boolean isEnable) {
        if (!isEnable) {
            babyDynamicRv.setPullRefreshEnabled(false);
            babyDynamicRv.setLoadingMoreEnabled(false);
        } else {
            babyDynamicRv.setPullRefreshEnabled(true);
            babyDynamicRv.setLoadingMoreEnabled(true);
        }
    }

    /**
     * On page 1 the refresh spinner is stopped and the list is cleared and reseeded with a "999"
     * header row dated with the current week text. The add button and paging are re-enabled there,
     * since the no-baby and logged-out states turn them off. Later pages are just appended.
     */
    @Override
    public void onBabyMsgsReceived(BabyDynamicMsgEntity babyDynamicMsgEntity) {
        if (pageNum == 1) {//如果当前为第一页，则刷新数据
            babyDynamicRv.refreshComplete();
            //请求数据的时候告诉recyclerview永远都有置顶数据
            BabyDynamicMsgEntity.ListBean headBean = new BabyDynamicMsgEntity.ListBean();
            headBean.setRecordType("999");
            headBean.setDate(DateUtils.getWeek(System.currentTimeMillis()));
            dynamicList.clear();
            dynamicList.add(headBean);
            fab.setVisibility(View.VISIBLE);//刷新了后，添加数据按钮点击
            setPullToRefreshEnable(true);
        }
        dynamicList.addAll(babyDynamicMsgEntity.getList());
        babyDynamicRv.loadMoreComplete();
        // The header row is left out of the count. For example, header plus 25 items gives 25, so
        // setNoMore(true) is called when getTotalPage() returns 25 or less.
        if ((dynamicList.size() - 1) >= babyDynamicMsgEntity.getTotalPage()) {
            babyDynamicRv.setNoMore(true);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The detail screen gets the record id under the key "id".
     */
    @Override
    public void toBabyDetail(String id) {
        Bundle b = new Bundle();
        b.putString("id", id);
        readyGo(BabyRecordDetailActivity.class, b);
    }

    /**
     * A 310x200 dp confirmation dialog. Confirm forwards dataId and the adapter position to
     * deleteBabyDynamicMsg and dismisses; the same position comes back in onDeleteSuccess.
     */
    @Override
    public void showDeleteConfirmDialog(final String dataId, final int position) {
        alertDialog = new AlertDialog.Builder(getActivity())
                .setContentView(R.layout.dialog_delete_babydynamic)
                .setWidthAndHeight(UtilDynamicWidth.dip2px(310), UtilDynamicWidth.dip2px(200))
                .setCancelableOntheOutside(true)
                .setOnClickListener(R.id.dialog_delete_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (alertDialog != null) {
                            alertDialog.dismiss();
                        }
                    }
                })
                .setOnClickListener(R.id.dialog_delete_confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.deleteBabyDynamicMsg(dataId, 1, position);
                        if (alertDialog != null) {
                            alertDialog.dismiss();
                        }
                    }
                })
                .show();
    }

    /**
     * The position received is one more than the list index, so position 3 removes dynamicList[2].
     * The same index is passed to notifyItemRemoved so the view and the list stay in step.
     */
    @Override
    public void onDeleteSuccess(int position) {
        dynamicList.remove(position - 1);
        babyDynamicRv.notifyItemRemoved(dynamicList, position - 1);
    }

    /**
     * Logs the "HeaderButton" analytics event, then enters the same permission-gated picker flow
     * as the floating button, which logs "FloatingButton" instead.
     */
    @Override
    public void showChoosePicDialog() {
        //添加照片标题栏点击埋点
        MobclickAgent.onEvent(mContext.getApplicationContext(), "Health_Record_Add_Photos", "HeaderButton");
        checkPhotosPermission();
    }

    /**
     * 检查拍照权限，没有权限则申请权限
     */
    private void checkCameraPermission() {
        if (XXPermissions.isHasPermission(getActivity(), Permission.CAMERA)) {
            takePhoto();
        } else {
            XXPermissions.with(getActivity())
                    .permission(Permission.CAMERA)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            takePhoto();
                        }
                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            //若用户拒绝了权限申请功能将不可用
                            showToast("您拒绝了必要权限，无法拍照");
                        }
                    });
        }
    }

    /**
     * 检查拍照权限，没有权限则申请权限
     */
    private void checkPhotosPermission() {
        if (XXPermissions.isHasPermission(getActivity(), Permission.CAMERA)) {
            choosePhoto();
        } else {
            XXPermissions.with(getActivity())
                    .permission(Permission.CAMERA)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            choosePhoto();
                        }
                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            //若用户拒绝了权限申请功能将不可用
                            showToast("您拒绝了必要权限，无法打开相册");
                        }
                    });
        }
    }

    /**
     * A null result is dropped silently. Otherwise both the display and the compressed image URLs
     * are saved against the current Constants.BABYID.
     */
    @Override
    public void onUploadSucceed(UploadPhotoEntity entity) {
        if (entity == null) return;
        mPresenter.saveDiaryPhoto(Constants.TOKEN, Constants.COMPANYID, entity.getShowImg(),
                entity.getCompressImg(), Constants.BABYID);
    }

    @Override
    public void onSaveDiarySucceed() {
        // Setting page 1 makes onBabyMsgsReceived clear and rebuild the list instead of appending
        // the fresh page.
        pageNum = 1;
        //保存成功后即刷新数据，重新拉取全部数据进行刷新
        mPresenter.getBabyDynamicMsgs(Constants.TOKEN, Constants.COMPANYID, Constants.BABYID, "10", Integer.toString(pageNum));
    }

    @Override
    public void bindRelativeSuccess() {
        if (bindRelativeDialog != null) {
            bindRelativeDialog.dismiss();
        }
    }

    /**
     * Relies on initBindRelativeDialog having run earlier in onCurrentBabyReceived; the dialog is
     * shown only once the relations arrive.
     */
    @Override
    public void updateRelationList(List<RelationEntity.ListBean> list) {
        mAdapter.updateList(list);
        bindRelativeDialog.show();
    }

    /**
     * 跳转拍照
     */
    private void takePhoto() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        // 跳转到调用系统相机
        Intent intentToTakePhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //根据文件地址创建文件
        String Path = MyApplication.getContext().getExternalCacheDir().getPath();
        mTempPhotoPath = Path + "/photo.jpeg";
        File file = new File(mTempPhotoPath);
        //通过FileProvider创建一个content类型的Uri
        imageUri = FileProvider.getUriForFile(getActivity(), "com.bellemex.provider", file);
        intentToTakePhoto.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intentToTakePhoto, CAMERA_REQUEST_CODE);
    }

    /**
     * 跳转相册
     */
    private void choosePhoto() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        readyGo(ACT_WriteAndChosePhotos.class);
    }

    /**
     * Camera, gallery and baby-switch results are used only on RESULT_OK. The camera case uploads
     * the stored imageUri, the gallery case uploads the Uri in the returned data, and the crop
     * case turns the encoded path of imageCropUri back into a Uri.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    upLoad(imageUri);//不裁剪的话直接用原图上传
                }
                break;
            case GALLERY_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    upLoad(uri);
                }
                break;
            case GO_TO_ZOOM://图片裁剪完成，获取返回的值
                //将路径转化成标准格式的Uri
                String filePath = imageCropUri.getEncodedPath();
                Uri uri = UriUtils.getUriFromFilePath(filePath);
                upLoad(uri);
                break;

            case GO_SWITCH_BABY:
                if (resultCode==Activity.RESULT_OK){
                    //获取到用户所选宝宝的baby_id
                    Constants.BABYID = data.getStringExtra("baby_id");
                    Log.e("xx", "onActivityResult:" + Constants.BABYID);
                    //刷新dynamicList内容
                    mPresenter.getCurrentBaby(Constants.TOKEN, Constants.COMPANYID, Constants.BABYID);
                }
                break;
        }
    }

    /**
     * Turns the Uri into a bitmap through UriUtils with the "photo" tag and hands it to the
     * presenter. An IOException is only printed, so no upload happens and the user sees no
     * message.
     */
    public void upLoad(Uri uri) {//上传照片
        try {
            mPresenter.upLoadPhoto(UriUtils.getBitmapFormUri(getActivity(), uri, "photo"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean hasFragment() {
        return true;
    }

    /**
     * The avatar and the info row share one case. Every case except the two floating photo buttons
     * first sends a logged-out user to login, then sends a user with an empty Constants.BABYID to
     * ACT_SelectBaby with code 10. Editing the baby and inviting family also require isIsAdmin()
     * on the loaded baby.
     */
    @OnClick({R.id.record_babyhead_riv, R.id.record_babyinfo_ll, R.id.record_health_diary_ll,
            R.id.record_growth_diary_ll, R.id.record_invitehomie_tv, R.id.record_floating_camera,
            R.id.record_floating_photo,R.id.record_title_babylist_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.record_babyhead_riv://修改宝宝信息
            case R.id.record_babyinfo_ll:
                //若没登陆，则去登陆界面进行登陆
                if (!mPresenter.isLogin()) {
                    mPresenter.jumpToLogin();
                    return;
                }

                if ("".equals(Constants.BABYID)) {
                    showToast("请先添加宝宝");
                    ACT_SelectBaby.startActResource(mContext, 10);//进入添加宝宝页面
                    return;
                }

                if (currentBabyInfoEntity != null && currentBabyInfoEntity.isIsAdmin()) {
                    mPresenter.editBabyMsg(currentBabyInfoEntity);
                } else {
                    showToast("您没有修改宝宝信息的权限");
                }
                break;
            case R.id.record_health_diary_ll:
                //若没登陆，则去登陆界面进行登陆
                if (!mPresenter.isLogin()) {
                    mPresenter.jumpToLogin();
                    return;
                }

                if ("".equals(Constants.BABYID)) {
                    showToast("请先添加宝宝");
                    ACT_SelectBaby.startActResource(mContext, 10);//进入添加宝宝页面
                    return;
                }
                mPresenter.jumpToGrowUpRecord(Constants.BABYID);
                break;
            case R.id.record_growth_diary_ll:
                //若没登陆，则去登陆界面进行登陆
                if (!mPresenter.isLogin()) {
                    mPresenter.jumpToLogin();
                    return;
                }

                if ("".equals(Constants.BABYID)) {
                    showToast("请先添加宝宝");
                    ACT_SelectBaby.startActResource(mContext, 10);//进入添加宝宝页面
                    return;
                }
                readyGo(ACT_GrowthStamp.class);
                break;
            case R.id.record_invitehomie_tv:
                //若没登陆，则去登陆界面进行登陆
                if (!mPresenter.isLogin()) {
                    mPresenter.jumpToLogin();
                    return;
                }

                if ("".equals(Constants.BABYID)) {
                    showToast("请先添加宝宝");
                    ACT_SelectBaby.startActResource(mContext, 10);//进入添加宝宝页面
                    return;
                }

                if (currentBabyInfoEntity != null && currentBabyInfoEntity.isIsAdmin()){
                    initInviteDialog();
                    inviteDialog.show();
                }else {
                    showToast("您不是管理员，没有邀请权限");
                }
                break;
            case R.id.record_floating_camera:
                checkCameraPermission();
                break;
            //点击选择图片
            case R.id.record_floating_photo:
                checkPhotosPermission();
                break;
            case R.id.record_title_babylist_iv:
                //若没登陆，则去登陆界面进行登陆
                if (!mPresenter.isLogin()) {
                    mPresenter.jumpToLogin();
                    return;
                }

                if ("".equals(Constants.BABYID)) {
                    showToast("请先添加宝宝");
                    ACT_SelectBaby.startActResource(mContext, 10);//进入添加宝宝页面
                    return;
                }
                jumpToSwitchBaby();
                break;
        }
    }

    /**
     * Started for result with GO_SWITCH_BABY so the chosen baby id comes back through
     * onActivityResult.
     */
    private void jumpToSwitchBaby(){
        Intent intent = new Intent(mContext, ACT_SwitchBaby.class);
        startActivityForResult(intent,GO_SWITCH_BABY);
    }

    @Override
    public void onRefresh() {
        pageNum=1;
        mPresenter.getBabyDynamicMsgs(Constants.TOKEN, Constants.COMPANYID, Constants.BABYID, "10", Integer.toString(pageNum));
    }

    @Override
    public void onLoadMore() {
        pageNum++;
        mPresenter.getBabyDynamicMsgs(Constants.TOKEN, Constants.COMPANYID, Constants.BABYID, "10", Integer.toString(pageNum));
    }

    /**
     * Reloads the current baby each time the fragment is shown again, using the pageNum it already
     * holds; when logged out it shows the logged-out placeholder instead.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {//每次切换为选中状态的时候获取当前宝宝信息，防止信息被修改了之后不能刷新
            if (mPresenter.isLogin()) {
                //获取当前宝宝信息
                mPresenter.getCurrentBaby(Constants.TOKEN, Constants.COMPANYID, Constants.BABYID);
            } else {
                unLogin();
            }
        }
    }

    /**
     * Builds the dialog without showing it: a 3-column grid of relations. Tapping one sends that
     * item's label and value to addRelative for the current baby, and bindRelativeSuccess
     * dismisses the dialog.
     */
    private void initBindRelativeDialog() {
        bindRelativeDialog = new AlertDialog.Builder(mContext)
                .setContentView(R.layout.dialog_bind_relative)
                .setCancelableOntheOutside(true)
                .create();
        RecyclerView rvRelativeList = bindRelativeDialog.getView(R.id.rv_relative);
        mAdapter = new ADA_SelectRelation(mContext);
        rvRelativeList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                mPresenter.addRelative(Constants.BABYID, mAdapter.getDataList().get(position).getLabel(), mAdapter.getDataList().get(position).getValue());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rvRelativeList.setAdapter(mAdapter);
    }

    /**
     * Rebuilt on each invite click. The dialog is the screen width minus 20 dp wide and anchored
     * to the bottom. The WeChat option shares to a friend (type 0), and the phone option opens
     * ACT_PhoneInvite with the baby's id and name.
     */
    private void initInviteDialog() {
        inviteDialog = new AlertDialog.Builder(mContext)
                .setContentView(R.layout.dialog_invitehomie_without_relationship)
                .setWidthAndHeight(mScreenWidth - DisplayUtil.dip2px(mContext, 20), LinearLayout.LayoutParams.WRAP_CONTENT)
                .setCancelableOntheOutside(true)
                .create();
        // dialog显示在底部
        inviteDialog.getWindow().setGravity(Gravity.BOTTOM);
        inviteDialog.getView(R.id.iv_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(mContext.getApplicationContext(), "Health_Record_Invite_Family", "WeChat");
                inviteByWechat(currentBabyInfoEntity.getRelationName(),0);
                inviteDialog.dismiss();
            }
        });
        inviteDialog.getView(R.id.iv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(mContext.getApplicationContext(), "Health_Record_Invite_Family", "Phone");
                ACT_PhoneInvite.startAc(mContext,Constants.BABYID,currentBabyInfoEntity.getName());
                inviteDialog.dismiss();
            }
        });
        inviteDialog.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inviteDialog.dismiss();
            }
        });
    }

    /**
     * Builds the invite link by filling the format string with token, company id, baby id, the
     * current time in milliseconds, baby name, image URL and relation name. It then shares the
     * link as a web card with a fixed title, description and app icon.
     */
    private void inviteByWechat(String relationName, int type) {
        String url = String.format("%s?token=%s&companyId=%s&babyId=%s&time=%s&name=%s&imgUrl=%s&relationName=%s",
                API.INVITE_WITHOUT_RELATIONSHIP,
                Constants.TOKEN,
                Constants.COMPANYID,
                currentBabyInfoEntity.getBabyId(),
                System.currentTimeMillis(),
                currentBabyInfoEntity.getName(),
                currentBabyInfoEntity.getImageUrl(),
                relationName
        );
        UMWeb web = new UMWeb(url);
        web.setTitle("宝宝的照片都在这里，快来看看吧!");//标题
        web.setDescription("来婴联通，全家的照片都在这");//描述
        web.setThumb(new UMImage(mContext, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_app)));
        // Type 0 shares to a WeChat friend and type 1 to WeChat Moments; any other value shares
        // nothing. Success and error show a toast, while start and cancel do nothing.
        switch (type) {
            case 0://微信好友
                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        showToast("邀请成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        showToast("邀请失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).share();
                break;
            case 1://微信朋友圈
                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        showToast("邀请成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        showToast("邀请失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).share();
                break;
            default:
                break;
        }
    }
}
