/*
 * Drives a baby growth-record screen. Each network method builds a parameter map and sends it
 * asynchronously through the RequestManager singleton. Its callback then turns the outcome into
 * calls on the IRecordView held in mView. Every request callback has three branches: onReqSuccess
 * with the parsed entity, onFailure with a message string, and onReqFailed with an ErrorBean. The
 * navigation methods start activities from the mContext inherited from BasePresenter. Some
 * requests take the token, company and baby ids as arguments, while others read them from static
 * Constants, so those must be set before those methods run.
 */
package com.bellemex.ylt.presenter.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.activity.ACT_BigSinglePic;
import com.bellemex.ylt.activity.ACT_EditBabyInfo;
import com.bellemex.ylt.activity.ACT_GrowUpRecord;
import com.bellemex.ylt.activity.ACT_MultiBigPhotos;
import com.bellemex.ylt.activity.ACT_SelectBaby;
import com.bellemex.ylt.activity.ACT_UserLogin;
import com.bellemex.ylt.activity.live.ACT_ReLive;
import com.bellemex.ylt.pojo.BabyDynamicMsgEntity;
import com.bellemex.ylt.pojo.CurrentBabyInfoEntity;
import com.bellemex.ylt.pojo.MemberBabyEntity;
import com.bellemex.ylt.pojo.RelationEntity;
import com.bellemex.ylt.pojo.UploadPhotoEntity;
import com.bellemex.ylt.view.IRecordView;
import com.umeng.analytics.MobclickAgent;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.io.File;
import java.util.HashMap;

public class RecordPresenter extends BasePresenter<IRecordView> {


    /**
     * 加载当前宝宝信息
     *
     * @param token     用户口令
     * @param companyId 用户所在公司编号
     * @param babyId    宝宝编号
     */
    public void getCurrentBaby(String token, String companyId, String babyId) {
        // The three values go out as POST parameters, and the reply is parsed into a
        // CurrentBabyInfoEntity that is passed to the view unchanged.
        HashMap<String, String> parms = new HashMap<>();
        parms.put("token", token);
        parms.put("companyId", companyId);
        parms.put("babyId", babyId);

        RequestManager.getInstance().requestPostByAsyn(API.GET_CURRENT_BABY_INFO, parms, new ReqCallBack<CurrentBabyInfoEntity>() {
            @Override
            public void onReqSuccess(CurrentBabyInfoEntity result) {

                mView.onCurrentBabyReceived(result);
            }

            @Override
            public void onFailure(String result) {
                // Both failure branches tell the view that no baby was found. Only this branch
                // also shows its message; onReqFailed stays silent.
                mView.onCurrentBabyNotFound();

                mView.showToast(result);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {

                mView.onCurrentBabyNotFound();
            }
        });
    }

    /**
     * Hands out the context inherited from BasePresenter, the same one the jump methods below use
     * to start activities.
     */
    public Context getContext() {
        return mContext;
    }

    /**
     * 删除宝宝动态
     *
     * @param dataId      Id
     * @param requestType 请求类型
     * @param position    位置
     */
    public void deleteBabyDynamicMsg(String dataId, final int requestType, final int position) {
        // requestType picks the step. A value of 0 only opens the view's confirm dialog with
        // dataId and position, 1 sends the delete, and any other value does nothing. A delete is
        // therefore two calls: deleteBabyDynamicMsg(id, 0, 3) shows the dialog, and
        // deleteBabyDynamicMsg(id, 1, 3) after confirming removes item 3.
        if (requestType == 0) {
            mView.showDeleteConfirmDialog(dataId, position);
        } else if (requestType == 1) {
            HashMap<String, String> parms = new HashMap<>();
            // Unlike getCurrentBaby, the credentials and baby id are read from static Constants at
            // call time, not passed in.
            parms.put("token", Constants.TOKEN);
            parms.put("companyId", Constants.COMPANYID);
            parms.put("id", dataId);
            parms.put("babyId", Constants.BABYID);

            // Sent as a GET. The reply is typed Object and never read; only which callback fires
            // matters.
            RequestManager.getInstance().requestGetByAsyn(API.DELETE_BABY_DYNAMIC_MSG, parms, new ReqCallBack<Object>() {
                @Override
                public void onReqSuccess(Object result) {
                    // Each outcome dismisses the loading dialog, though this method never opens
                    // one itself.
                    mView.dismissDialogLoading();
                    // position is captured final so the view can drop the same list row once the
                    // server confirms.
                    mView.onDeleteSuccess(position);
                }

                @Override
                public void onFailure(String result) {
                    mView.dismissDialogLoading();
                    mView.showToast(result);
                }

                @Override
                public void onReqFailed(ErrorBean errorBean) {
                    mView.dismissDialogLoading();
                    mView.showToast(errorBean.getMsg());
                }
            });
        }
    }

    /**
     * 分享动态
     *
     * @param dataId      数据编号
     * @param requestType 请求类型
     * @param position    位置
     */
    public void shareDynamic(String dataId, int requestType, int position) {

    }

    /**
     * 选择图片类型
     */
    public void choosePicType(){
        // Only asks the view to show its picker dialog; no request is made.
        mView.showChoosePicDialog();
    }

    public void toBabyDetail(String id){
      mView.toBabyDetail(id);
    }

    /**
     * 保存日志图片
     *
     * @param imageUrl     图片Url
     * @param thumbnailUrl 缩略图Url
     * @param babyId       宝宝编号
     */
    public void saveDiaryPhoto(String token, String companyId, String imageUrl, String thumbnailUrl, String babyId) {
        // Both URLs are posted with the baby id. The reply is read as a String and ignored, and
        // success only triggers onSaveDiarySucceed.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", token);
        hashMap.put("companyId", companyId);
        hashMap.put("imageUrl", imageUrl);
        hashMap.put("thumbnailUrl", thumbnailUrl);
        hashMap.put("babyId", babyId);

        RequestManager.getInstance().requestPostByAsyn(API.POST_SAVE_DIARY_PHOTO, hashMap, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // Like the delete, every branch dismisses a loading dialog that this method does
                // not open.
                mView.dismissDialogLoading();

                mView.onSaveDiarySucceed();
            }

            @Override
            public void onFailure(String result) {
                mView.dismissDialogLoading();

                mView.showToast(result);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.dismissDialogLoading();

                mView.showToast(errorBean.getMsg());
            }
        });
    }

    /**
     * 上传图片
     *
     * @param imgUrl 本地图片路径
     */
    public void upLoadPhoto(String imgUrl) {
        // The dialog is opened before the upload so each of the three callbacks can close it.
        mView.showDialogLoading("数据加载中");
        HashMap<String, Object> hashMap = new HashMap<>();
        // The local path is wrapped in a File and placed under key "file". The map is typed Object
        // so it can carry the File rather than a string.
        File photoFile = new File(imgUrl);
        hashMap.put("file", photoFile);

        RequestManager.getInstance().upLoadFile(API.POST_UPLOAD_PHOTO, hashMap, new ReqCallBack<UploadPhotoEntity>() {
            @Override
            public void onReqSuccess(UploadPhotoEntity result) {
                mView.dismissDialogLoading();

                // The parsed UploadPhotoEntity goes to the view as is.
                mView.onUploadSucceed(result);
            }

            @Override
            public void onFailure(String result) {
                mView.dismissDialogLoading();

                mView.showToast(result);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.dismissDialogLoading();

                mView.showToast(errorBean.getMsg());
            }
        });
    }

    /**
     * 获取宝宝动态信息
     */
    public void getBabyDynamicMsgs(String token, String companyId, String babyId, String pageSize, String pageNum) {
        // pageSize and pageNum are passed through as strings, so the caller chooses the page, for
        // example "10" and "1".
        HashMap<String, String> parms = new HashMap<>();
        parms.put("token", token);
        parms.put("companyId", companyId);
        parms.put("babyId", babyId);
        parms.put("pageSize", pageSize);
        parms.put("pageNum", pageNum);
        RequestManager.getInstance().requestPostByAsyn(API.GET_BABY_DYNAMIC_MSGS, parms, new ReqCallBack<BabyDynamicMsgEntity>() {
            @Override
            public void onReqSuccess(BabyDynamicMsgEntity result) {
                // Success hides only the inline loading state, while both failure branches also
                // dismiss the loading dialog.
                mView.hideLoading();
                mView.onBabyMsgsReceived(result);
            }

            @Override
            public void onFailure(String result) {
                mView.hideLoading();
                mView.dismissDialogLoading();

                mView.showToast(result);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.hideLoading();
                mView.dismissDialogLoading();

                mView.showToast(errorBean.getMsg());
            }
        });
    }

    /**
     * 判断是否已登录
     */
    public boolean isLogin() {
        // Login is judged only from the static token: false when it equals the empty string, true
        // for any other value.
        if ("".equals(Constants.TOKEN)) {
            return false;
        }
        return true;
    }

    public void jumpToLogin() {
        // Logs an analytics event against the application context before opening the login screen.
        MobclickAgent.onEvent(mContext.getApplicationContext(), "User_Login_Open_Count");
        mContext.startActivity(new Intent(mContext, ACT_UserLogin.class));
    }

    public void jumpToAddBaby() {
        // Opens the baby selection screen with resource type 0.
        ACT_SelectBaby.startActResource(mContext, 0);  //编辑 新增 baby信息
    }

    public void editBabyMsg(CurrentBabyInfoEntity babymsg) {
        // The edit screen receives a MemberBabyEntity.ListBean, so the current-baby fields are
        // copied into one. Date becomes the birthday, and relationId and relationName become the
        // relationship id and name.
        Intent intent = new Intent(mContext, ACT_EditBabyInfo.class);

        MemberBabyEntity.ListBean bean = new MemberBabyEntity.ListBean();
        bean.setBabyId(babymsg.getBabyId());
        bean.setBirthDay(babymsg.getDate());
        bean.setGender(babymsg.getGender());
        bean.setHeight(babymsg.getHeight());
        bean.setWeight(babymsg.getWeight());
        bean.setImageUrl(babymsg.getImageUrl());
        bean.setName(babymsg.getName());
        bean.setRelationshipId(babymsg.getRelationId());
        bean.setRelationshipName(babymsg.getRelationName());

        intent.putExtra("bean", bean);
        // Gender is also sent separately under "sex", together with resource type 0.
        intent.putExtra("sex", babymsg.getGender());
        intent.putExtra("key_resource_type", 0);
        mContext.startActivity(intent);
    }

    /**
     * 跳转至查看单张大图
     *
     * @param imgUrl 图片地址
     */
    public void jumpToBigPic(String imgUrl) {
        // Only the image URL travels in the intent.
        mContext.startActivity(new Intent(mContext, ACT_BigSinglePic.class)
                .putExtra("big_single_pic", imgUrl));
    }

    /**
     * 跳转至查看多张大图
     *
     * @param mCurrentPosition 当前位置
     */
    public void jumpToMultiPics(int mCurrentPosition) {
        // The intent carries only the selected index and the record entry type, not a list of
        // images.
        mContext.startActivity(new Intent(mContext, ACT_MultiBigPhotos.class)
                .putExtra("selected_image_position", mCurrentPosition)
                .putExtra(Constants.ENTER_TYPE, ACT_MultiBigPhotos.RECORD_ENTERTYPE));
    }

    /**
     * 跳转到成长报告界面
     */
    public void jumpToGrowUpRecord(String babyId) {
        Intent intent = new Intent(mContext, ACT_GrowUpRecord.class);
        Bundle bundle = new Bundle();
        // The baby id is wrapped in a Bundle under "key_baby_id" before being attached.
        bundle.putString("key_baby_id", babyId);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * 添加亲友关系
     *
     * @param relationshipId 关系编号
     */
    public void addRelative(String babyId, String relationshipId, String relationshipName) {
        // The token and company come from Constants. babyId and relationshipId are sent as
        // "babyId" and "relationId".
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", Constants.TOKEN);
        hashMap.put("companyId", Constants.COMPANYID);
        hashMap.put("babyId", babyId);
        hashMap.put("relationId", relationshipId);

        RequestManager.getInstance().requestPostByAsyn(API.ADD_BABY_USER_RELATIONSHIP, hashMap, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // Success reaches the view with no data; both failure branches only show a toast.
                mView.bindRelativeSuccess();
            }

            @Override
            public void onFailure(String result) {
                mView.showToast(result);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.showToast(errorBean.getMsg());
            }
        });
    }


    /**
     * Sends only the token and company from Constants as a GET, and hands the view just the list
     * inside the RelationEntity.
     */
    public void getRelationList() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", Constants.TOKEN);
        hashMap.put("companyId", Constants.COMPANYID);

        RequestManager.getInstance().requestGetByAsyn(API.GET_RELATION_LIST, hashMap, new ReqCallBack<RelationEntity>() {
            @Override
            public void onReqSuccess(RelationEntity result) {
                mView.updateRelationList(result.getList());
            }

            @Override
            public void onFailure(String result) {
                mView.showToast(result);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.showToast(errorBean.getMsg());
            }
        });
    }

    public void startToRelive(BabyDynamicMsgEntity.ListBean babyDynamicMsgEntity) {

        Intent intent = new Intent(mContext, ACT_ReLive.class);
        Bundle bundle = new Bundle();
        // The item's video URL list is attached as a parcelable array list under "videoUrlList"
        // for the replay screen.
        bundle.putParcelableArrayList("videoUrlList", babyDynamicMsgEntity.getVideoUrlList());
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }
}
