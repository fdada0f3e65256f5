/*
 * Shows the family group of one selected baby as six fixed relative slots (mother, father and two
 * pairs of grandparents), each with invite and remove buttons, and lets an admin invite relatives
 * by a WeChat share link or by phone. On start it builds three dialogs, resets every slot to "not
 * invited", then asks the presenter for the baby list and the relation list. The presenter answers
 * through showBabyList, updateRelationList, showFamilyList and the success callbacks.
 * mSelectedBaby and isAdmin are shared state: showBabyList or setCheckedItem sets them, and every
 * later request, slot render and dialog action reads them. A baby without a relationship id first
 * gets the bind-relationship dialog; otherwise its family is loaded and drawn by
 * updateInviteStatus.
 */
package com.bellemex.ylt.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.GlideCircleTransform;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.adapter.ADA_BabyList;
import com.bellemex.ylt.adapter.ADA_SelectRelation;
import com.bellemex.ylt.pojo.MemberBabyEntity;
import com.bellemex.ylt.pojo.RelationEntity;
import com.bellemex.ylt.pojo.RelativeFamilyEntity;
import com.bellemex.ylt.presenter.impl.FamilyPresenterImpl;
import com.bellemex.ylt.view.IFamilyView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yonyou.framework.library.adapter.rv.MultiItemTypeAdapter;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.common.utils.DisplayUtil;
import com.yonyou.framework.library.common.utils.ListUtil;
import com.yonyou.framework.library.common.utils.ToastUtil;
import com.yonyou.framework.library.dialog.AlertDialog;

import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import static com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade;

/**
 * 亲友团
 */

public class ACT_Family extends BaseActivity<FamilyPresenterImpl> implements IFamilyView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_my_empty)
    LinearLayout llMyEmpty;
    @BindView(R.id.ll_my_content)
    LinearLayout llMyContent;
    @BindView(R.id.iv_mother_avator)
    ImageView ivMotherAvator;
    @BindView(R.id.tv_mother_name)
    TextView tvMotherName;
    @BindView(R.id.tv_add_mother)
    TextView tvAddMother;
    @BindView(R.id.iv_father_avator)
    ImageView ivFatherAvator;
    @BindView(R.id.tv_father_name)
    TextView tvFatherName;
    @BindView(R.id.tv_add_father)
    TextView tvAddFather;
    /**
     * The first grandparent pair uses the 爷爷/奶奶 keys and the second pair uses 姥爷/姥姥, both in
     * onViewClicked and in updateInviteStatus.
     */
    @BindView(R.id.iv_grandfa1)
    ImageView ivGrandfa1;
    @BindView(R.id.tv_grandfa1_name)
    TextView tvGrandfa1Name;
    @BindView(R.id.tv_invite_grandfa1)
    TextView tvInviteGrandfa1;
    @BindView(R.id.iv_grandma1)
    ImageView ivGrandma1;
    @BindView(R.id.tv_grandma1_name)
    TextView tvGrandma1Name;
    @BindView(R.id.tv_invite_grandma1)
    TextView tvInviteGrandma1;
    @BindView(R.id.iv_grandfa2)
    ImageView ivGrandfa2;
    @BindView(R.id.tv_grandfa2_name)
    TextView tvGrandfa2Name;
    @BindView(R.id.tv_invite_grandfa2)
    TextView tvInviteGrandfa2;
    @BindView(R.id.iv_grandma2)
    ImageView ivGrandma2;
    @BindView(R.id.tv_grandma2_name)
    TextView tvGrandma2Name;
    @BindView(R.id.tv_invite_grandma2)
    TextView tvInviteGrandma2;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_selector)
    ImageView ivSelector;
    /**
     * Returned by getLoadingTargetView as the area the base activity uses for its loading and
     * empty states.
     */
    @BindView(R.id.fl_loading_target)
    FrameLayout loadingTarget;


    /**
     * Bottom-anchored invite sheet built by initInviteDialog; showInviteDialog opens it only when
     * isAdmin is true.
     */
    private AlertDialog inviteDialog;
    /**
     * Drop-down list of the member's babies, shown under the title bar; iv_selector and view_pop
     * both toggle it.
     */
    private PopupWindow babyListDialog;
    private ADA_BabyList mBabyAdapter;
    /**
     * Null until showBabyList receives at least one baby; the remove, bind, invite and reload
     * paths all read its id, name or relationship fields.
     */
    private MemberBabyEntity.ListBean mSelectedBaby;
    /**
     * Title view inside the invite sheet. Its tag holds the relation key being invited (for
     * example "奶奶"), which the WeChat and phone buttons read when clicked.
     */
    private TextView mTvInviteTitle;
    /**
     * Grid dialog for choosing the member's own relationship to the selected baby; it opens when
     * that baby has an empty relationship id.
     */
    private AlertDialog bindRelativeDialog;
    private ADA_SelectRelation mAdapter;
    /**
     * Copied from the selected baby each time the selection changes. It stays false until then, so
     * the first render in initViewsAndEvents gives every invite button the disabled background.
     */
    private boolean isAdmin = false;
    /**
     * Overlay shown together with the baby popup. view_pop is in the click list, so tapping the
     * overlay toggles the popup closed.
     */
    @BindView(R.id.view_pop)
    View viewPopBg;
    /**
     * Each remove button carries its slot's RelativeFamilyEntity.ListBean as its tag, which
     * removeRelative receives. The tag is usually cleared to null when the button is hidden.
     */
    @BindView(R.id.tv_remove_mother)
    TextView tvRemoveMother;
    @BindView(R.id.tv_remove_father)
    TextView tvRemoveFather;
    @BindView(R.id.tv_remove_grandfa1)
    TextView tvRemoveGrandfa1;
    @BindView(R.id.tv_remove_grandma1)
    TextView tvRemoveGrandma1;
    @BindView(R.id.tv_remove_grandfa2)
    TextView tvRemoveGrandfa2;
    @BindView(R.id.tv_remove_grandma2)
    TextView tvRemoveGrandma2;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_family;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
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
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected View getLoadingTargetView() {
        return loadingTarget;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.color_FFB024);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext,rlTitle);
        // The dialogs and their adapters must exist before the presenter calls back. showBabyList
        // uses mBabyAdapter and bindRelativeDialog, and updateRelationList uses mAdapter.
        initInviteDialog();
        initBabyListDialog();
        initBindRelativeDialog();
        // An empty map sends all six slots into their null branch. That branch never reads
        // mSelectedBaby, which is still null at this point.
        updateInviteStatus(new HashMap<String, RelativeFamilyEntity.ListBean>());
        // Results come back through showBabyList or showLoadBabyError, and through
        // updateRelationList, which fills the bind dialog's grid.
        mPresenter.getBabyList();
        mPresenter.getRelationList();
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
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-fetches the baby list when an existing instance receives a new intent. This runs
        // default selection and family loading again in showBabyList.
        mPresenter.getBabyList();
    }

    @Override
    public void showFamilyList(RelativeFamilyEntity relativeFamilyEntity) {
        // Maps each of the six slot keys to the matching server entry, or to null when the slot
        // has no entry.
        HashMap<String,RelativeFamilyEntity.ListBean> relativeMap = new HashMap<>();
        // When the list is empty or missing, the map stays empty and every slot renders as "未邀请".
        if(!ListUtil.isListEmpty(relativeFamilyEntity.getList())){
            relativeMap.put("妈妈",null);
            relativeMap.put("爸爸",null);
            relativeMap.put("爷爷",null);
            relativeMap.put("奶奶",null);
            relativeMap.put("姥爷",null);
            relativeMap.put("姥姥",null);
            // Only entries whose relationship name equals one of the six keys are kept, and a
            // later entry with the same name replaces an earlier one. Example: [爸爸 A, 舅舅 B, 爸爸 C]
            // gives 爸爸→C, drops 舅舅, and leaves the other five keys null.
            for (RelativeFamilyEntity.ListBean listBeanm:
                    relativeFamilyEntity.getList()) {
                if(relativeMap.containsKey(listBeanm.getRelationshipName())){
                    relativeMap.put(listBeanm.getRelationshipName(),listBeanm);
                }
            }
        }
        updateInviteStatus(relativeMap);
    }

    @Override
    public void showBabyList(MemberBabyEntity memberBabyEntity) {
        // With no babies, the screen switches to the empty layout, the plain title and a hidden
        // selector.
        if (ListUtil.isListEmpty(memberBabyEntity.getList())) {
            tvTitle.setText("亲友团");
            llMyContent.setVisibility(View.GONE);
            llMyEmpty.setVisibility(View.VISIBLE);
            ivSelector.setVisibility(View.GONE);
        } else {
            llMyContent.setVisibility(View.VISIBLE);
            llMyEmpty.setVisibility(View.GONE);
            // Prefers the baby whose id matches Constants.BABYID and falls back to the first
            // entry. isAdmin and the title then follow that baby.
            mSelectedBaby = getDefaultBaby(memberBabyEntity);
            isAdmin = mSelectedBaby.isAdmin();
            tvTitle.setText(String.format("%s的亲友团",mSelectedBaby.getName()));
            // The checkmark and the selector arrow only matter when there is more than one baby to
            // switch between. Example: a list of 1 leaves the entry unchecked and the selector
            // hidden.
            if (memberBabyEntity.getList().size() > 1) {
                mSelectedBaby.setChecked(true);
                ivSelector.setVisibility(View.VISIBLE);
            }else{
                ivSelector.setVisibility(View.GONE);
            }
            mBabyAdapter.update(memberBabyEntity.getList());
            // Without a relationship to this baby, the member must bind one first;
            // bindRelativeSuccess then loads the family. Otherwise the family loads at once and
            // returns through showFamilyList.
            if(StringUtil.isEmpty(mSelectedBaby.getRelationshipId())){
                bindRelativeDialog.show();
            }else{
                mPresenter.loadFamilyInfo(mSelectedBaby.getId());
            }
        }
    }

    /**
     * Returns the entry whose id equals Constants.BABYID, or else the first entry. The caller has
     * already checked that the list is not empty, so get(0) has an element to return.
     */
    private MemberBabyEntity.ListBean getDefaultBaby(MemberBabyEntity memberBabyEntity) {
        for(MemberBabyEntity.ListBean baby:memberBabyEntity.getList()){
            if(baby.getId().equals(Constants.BABYID)){
                return baby;
            }
        }
        return memberBabyEntity.getList().get(0);
    }

    /**
     * Falls back to the same empty layout as an empty baby list, and toasts the presenter's
     * message.
     */
    @Override
    public void showLoadBabyError(String message) {
        tvTitle.setText("亲友团");
        llMyContent.setVisibility(View.GONE);
        llMyEmpty.setVisibility(View.VISIBLE);
        ivSelector.setVisibility(View.GONE);
        ToastUtil.makeText(mContext,message,false);
    }

    @Override
    public void showRemoveSuccess() {
        CommonUtils.makeEventToast(mContext,"移除成功",false);
        // Reloads the family so the removed relative's slot goes back to its uninvited state.
        mPresenter.loadFamilyInfo(mSelectedBaby.getId());
    }

    @Override
    public void bindRelativeSuccess() {
        // The family is reloaded for the now-bound baby before the chooser closes.
        mPresenter.loadFamilyInfo(mSelectedBaby.getId());
        bindRelativeDialog.dismiss();
    }

    @Override
    public void updateRelationList(List<RelationEntity.ListBean> listBeans) {
        // Fills the bind dialog's three-column grid; each item's label is sent as the relationship
        // id when the item is tapped.
        mAdapter.update(listBeans,true);
    }

    @Override
    public void showException(String error) {
        CommonUtils.makeEventToast(mContext,error,false);
    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }


    @OnClick({R.id.include_iv_back,R.id.tv_add_baby,R.id.view_pop,R.id.iv_selector,
            R.id.tv_invite_grandma2,R.id.tv_invite_grandfa2,R.id.tv_invite_grandma1,R.id.tv_invite_grandfa1,
            R.id.tv_add_mother,R.id.tv_add_father,R.id.tv_remove_father,R.id.tv_remove_mother,
            R.id.tv_remove_grandfa1,R.id.tv_remove_grandma1,R.id.tv_remove_grandfa2,R.id.tv_remove_grandma2
    })
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_iv_back:
                finish();
                break;
            case R.id.tv_remove_mother:
            case R.id.tv_remove_father:
            case R.id.tv_remove_grandfa1:
            case R.id.tv_remove_grandma1:
            case R.id.tv_remove_grandfa2:
            case R.id.tv_remove_grandma2:
                // The tag is the bean that updateInviteStatus stored on this remove button for its
                // slot.
                removeRelative((RelativeFamilyEntity.ListBean) view.getTag());
                break;
            case R.id.tv_add_mother:
                // Each add or invite button passes the relation key of its own slot. The same key
                // later decides relationNum in inviteByWechat and is passed to ACT_PhoneInvite.
                showInviteDialog("妈妈");
                break;
            case R.id.tv_add_father:
                showInviteDialog("爸爸");
                break;
            case R.id.tv_invite_grandfa1:
                showInviteDialog("爷爷");
                break;
            case R.id.tv_invite_grandma1:
                showInviteDialog("奶奶");
                break;
            case R.id.tv_invite_grandfa2:
                showInviteDialog("姥爷");
                break;
            case R.id.tv_invite_grandma2:
                showInviteDialog("姥姥");
                break;
            case R.id.iv_selector:
            case R.id.view_pop:
                // The same tap both shows and hides the popup. The overlay's visibility is kept in
                // step so the dimmed background only appears while the list is open.
                if (babyListDialog.isShowing()) {
                    babyListDialog.dismiss();
                    viewPopBg.setVisibility(View.GONE);
                } else {
                    babyListDialog.showAsDropDown(rlTitle);
                    viewPopBg.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_add_baby:
                ACT_SelectBaby.startActResource(mContext,1);
                break;
        }
    }

    /**
     * The title text and tag are set even for non-admins, but only admins get the sheet. Others
     * see a toast saying only admins can invite.
     */
    private void showInviteDialog(String inviteTo) {
        mTvInviteTitle.setText(String.format("邀请%s加入",inviteTo));
        mTvInviteTitle.setTag(inviteTo);
        if(isAdmin){
            inviteDialog.show();
        }else{
            CommonUtils.makeEventToast(mContext,"只有管理员才有邀请权限哦~",false);
        }
    }

    /**
     * 更新邀请状态
     *
     * @param relativeMap
     */
    private void updateInviteStatus(HashMap<String,RelativeFamilyEntity.ListBean> relativeMap) {
        // Each slot has three states. No entry means "未邀请" in grey with the add button shown. Type
        // "2" means "未装机" in red with the add button shown and remove hidden. Any other type means
        // the member's name, or "已邀请" when the name is empty, in green.
        RelativeFamilyEntity.ListBean matherBean = relativeMap.get("妈妈");
        if (matherBean!=null) {
            // The empty check runs first, so a null or empty type takes the named (green) branch
            // instead of "未装机".
            if(!StringUtil.isEmpty(matherBean.getType()) && matherBean.getType().equals("2")){
                if(isAdmin){
                    tvAddMother.setBackgroundResource(R.drawable.bg_invite_enable);
                }else{
                    tvAddMother.setBackgroundResource(R.drawable.bg_invite_unable);
                }
                tvAddMother.setVisibility(View.VISIBLE);
                tvRemoveMother.setVisibility(View.GONE);
                tvRemoveMother.setTag(null);
                tvMotherName.setText("未装机");
                tvMotherName.setTextColor(getResources().getColor(R.color.color_EF382D));
            }else{
                if(isAdmin){
                    // For an admin, remove is hidden when the selected baby's relationship name is
                    // also 妈妈, so that slot cannot be removed from here. In every other case
                    // remove is shown with the bean as its tag.
                    tvRemoveMother.setVisibility(mSelectedBaby.getRelationshipName().equals("妈妈")?View.GONE:View.VISIBLE);
                    tvRemoveMother.setTag(matherBean);
                    tvAddMother.setVisibility(View.GONE);
                    tvAddMother.setBackgroundResource(R.drawable.bg_invite_enable);
                }else{
                    tvAddMother.setBackgroundResource(R.drawable.bg_invite_unable);
                    tvAddMother.setVisibility(View.GONE);
                    tvRemoveMother.setVisibility(View.GONE);
                    tvRemoveMother.setTag(null);
                }
                // Unlike the grandparent slots, the parent slots load the avatar only in this
                // named branch. The type "2" branch leaves the avatar image as it was.
                tvMotherName.setText(StringUtil.isEmpty(matherBean.getMemberCompanyName())?"已邀请":matherBean.getMemberCompanyName());
                loadImageAvator(matherBean.getHeadImage(),R.mipmap.ic_mother, ivMotherAvator);
                tvMotherName.setTextColor(getResources().getColor(R.color.color_12CB77));
            }
        } else {
            // The add button is visible either way. Only its background tells admins (enabled)
            // apart from others (disabled), and a non-admin tap ends in showInviteDialog's toast.
            if(isAdmin){
                tvAddMother.setVisibility(View.VISIBLE);
                tvAddMother.setBackgroundResource(R.drawable.bg_invite_enable);
            }else{
                tvAddMother.setBackgroundResource(R.drawable.bg_invite_unable);
                tvAddMother.setVisibility(View.VISIBLE);
            }
            tvRemoveMother.setVisibility(View.GONE);
            tvRemoveMother.setTag(null);
            ivMotherAvator.setImageResource(R.mipmap.ic_mother);
            tvMotherName.setText("未邀请");
            tvMotherName.setTextColor(getResources().getColor(R.color.color_999999));
        }

        // The father slot follows the mother slot rule for rule, keyed by 爸爸.
        RelativeFamilyEntity.ListBean fatherBean = relativeMap.get("爸爸");
        if (fatherBean!=null) {
            if(!StringUtil.isEmpty(fatherBean.getType()) && fatherBean.getType().equals("2")){
                if(isAdmin){
                    tvAddFather.setBackgroundResource(R.drawable.bg_invite_enable);
                }else{
                    tvAddFather.setBackgroundResource(R.drawable.bg_invite_unable);
                }
                tvAddFather.setVisibility(View.VISIBLE);
                tvRemoveFather.setVisibility(View.GONE);
                tvRemoveFather.setTag(null);
                tvFatherName.setText("未装机");
                tvFatherName.setTextColor(getResources().getColor(R.color.color_EF382D));
            }else{
                if(isAdmin){
                    tvAddFather.setVisibility(View.GONE);
                    tvRemoveFather.setVisibility(mSelectedBaby.getRelationshipName().equals("爸爸")?View.GONE:View.VISIBLE);
                    tvRemoveFather.setTag(fatherBean);
                    tvAddFather.setBackgroundResource(R.drawable.bg_invite_enable);
                }else{
                    tvAddFather.setBackgroundResource(R.drawable.bg_invite_unable);
                    tvAddFather.setVisibility(View.GONE);
                    tvRemoveFather.setVisibility(View.GONE);
                    tvRemoveFather.setTag(null);
                }
                tvFatherName.setText(StringUtil.isEmpty(fatherBean.getMemberCompanyName())?"已邀请":fatherBean.getMemberCompanyName());
                tvFatherName.setTextColor(getResources().getColor(R.color.color_12CB77));
                loadImageAvator(fatherBean.getHeadImage(), R.mipmap.ic_father,ivFatherAvator);
            }
        } else {
            if(isAdmin){
                tvAddFather.setVisibility(View.VISIBLE);
                tvAddFather.setBackgroundResource(R.drawable.bg_invite_enable);
            }else{
                tvAddFather.setBackgroundResource(R.drawable.bg_invite_unable);
                tvAddFather.setVisibility(View.VISIBLE);
            }
            tvRemoveFather.setVisibility(View.GONE);
            tvRemoveFather.setTag(null);
            ivFatherAvator.setImageResource(R.mipmap.ic_father);
            tvFatherName.setText("未邀请");
            tvFatherName.setTextColor(getResources().getColor(R.color.color_999999));
        }

        // In grandparent slots the avatar is loaded before the type is checked, so even a "未装机"
        // entry shows its head image.
        RelativeFamilyEntity.ListBean grandFatherBean1 = relativeMap.get("爷爷");
        if (grandFatherBean1!=null) {
            loadImageAvator(grandFatherBean1.getHeadImage(), R.mipmap.ic_grandfather, ivGrandfa1);
            if(!StringUtil.isEmpty(grandFatherBean1.getType()) && grandFatherBean1.getType().equals("2")){
                tvGrandfa1Name.setText("未装机");
                tvGrandfa1Name.setTextColor(getResources().getColor(R.color.color_EF382D));
            }else{
                tvGrandfa1Name.setText(StringUtil.isEmpty(grandFatherBean1.getMemberCompanyName())?"已邀请":grandFatherBean1.getMemberCompanyName());
                tvGrandfa1Name.setTextColor(getResources().getColor(R.color.color_12CB77));
            }
            // For an admin, a type "2" entry offers invite again and hides remove. A named entry
            // hides invite and offers remove, unless the selected baby's relationship name is 爷爷.
            if(isAdmin){
                if(!StringUtil.isEmpty(grandFatherBean1.getType()) && grandFatherBean1.getType().equals("2")){
                    tvInviteGrandfa1.setVisibility(View.VISIBLE);
                    tvInviteGrandfa1.setBackgroundResource(R.drawable.bg_invite_enable);
                    tvRemoveGrandfa1.setVisibility(View.GONE);
                    tvRemoveGrandfa1.setTag(null);
                }else{
                    tvInviteGrandfa1.setVisibility(View.GONE);
                    tvInviteGrandfa1.setBackgroundResource(R.drawable.bg_invite_enable);
                    tvRemoveGrandfa1.setVisibility(mSelectedBaby.getRelationshipName().equals("爷爷")?View.GONE:View.VISIBLE);
                    tvRemoveGrandfa1.setTag(grandFatherBean1);
                }
            }else{
                // A non-admin sees neither invite nor remove on an existing grandparent entry;
                // only the name and avatar show.
                tvInviteGrandfa1.setBackgroundResource(R.drawable.bg_invite_unable);
                tvInviteGrandfa1.setVisibility(View.GONE);
                tvRemoveGrandfa1.setVisibility(View.GONE);
            }
        } else {
            // With no entry, invite stays visible for everyone, as in the parent slots, with the
            // background showing whether the member is an admin.
            if(isAdmin){
                tvInviteGrandfa1.setBackgroundResource(R.drawable.bg_invite_enable);
                tvInviteGrandfa1.setVisibility(View.VISIBLE);
            }else{
                tvInviteGrandfa1.setBackgroundResource(R.drawable.bg_invite_unable);
                tvInviteGrandfa1.setVisibility(View.VISIBLE);
            }
            tvGrandfa1Name.setText("未邀请");
            tvGrandfa1Name.setTextColor(getResources().getColor(R.color.color_999999));
            ivGrandfa1.setImageResource(R.mipmap.ic_grandfather);
            tvRemoveGrandfa1.setVisibility(View.GONE);
            tvRemoveGrandfa1.setTag(null);
        }

        // Same three-state rendering as the 爷爷 slot, keyed by 奶奶.
        RelativeFamilyEntity.ListBean grandMatherBean1 = relativeMap.get("奶奶");
        if (grandMatherBean1!=null) {
            loadImageAvator(grandMatherBean1.getHeadImage(), R.mipmap.ic_grandmother, ivGrandma1);
            if(!StringUtil.isEmpty(grandMatherBean1.getType()) && grandMatherBean1.getType().equals("2")){
                tvGrandma1Name.setText("未装机");
                tvGrandma1Name.setTextColor(getResources().getColor(R.color.color_EF382D));
            }else{
                tvGrandma1Name.setTextColor(getResources().getColor(R.color.color_12CB77));
                tvGrandma1Name.setText(StringUtil.isEmpty(grandMatherBean1.getMemberCompanyName())?"已邀请":grandMatherBean1.getMemberCompanyName());
            }
            if(isAdmin){
                if(!StringUtil.isEmpty(grandMatherBean1.getType()) && grandMatherBean1.getType().equals("2")){
                    tvInviteGrandma1.setVisibility(View.VISIBLE);
                    tvInviteGrandma1.setBackgroundResource(R.drawable.bg_invite_enable);
                    tvRemoveGrandma1.setVisibility(View.GONE);
                    tvRemoveGrandma1.setTag(null);
                }else{
                    tvInviteGrandma1.setVisibility(View.GONE);
                    tvInviteGrandma1.setBackgroundResource(R.drawable.bg_invite_enable);
                    tvRemoveGrandma1.setVisibility(mSelectedBaby.getRelationshipName().equals("奶奶")?View.GONE:View.VISIBLE);
                    tvRemoveGrandma1.setTag(grandMatherBean1);
                }
            }else{
                tvInviteGrandma1.setBackgroundResource(R.drawable.bg_invite_unable);
                tvInviteGrandma1.setVisibility(View.GONE);
                tvRemoveGrandma1.setVisibility(View.GONE);
            }
        } else {
            if(isAdmin){
                tvInviteGrandma1.setBackgroundResource(R.drawable.bg_invite_enable);
                tvInviteGrandma1.setVisibility(View.VISIBLE);
            }else{
                tvInviteGrandma1.setBackgroundResource(R.drawable.bg_invite_unable);
                tvInviteGrandma1.setVisibility(View.VISIBLE);
            }
            tvGrandma1Name.setText("未邀请");
            tvGrandma1Name.setTextColor(getResources().getColor(R.color.color_999999));
            ivGrandma1.setImageResource(R.mipmap.ic_grandmother);
            tvRemoveGrandma1.setVisibility(View.GONE);
            tvRemoveGrandma1.setTag(null);
        }

        // Same three-state rendering as the 爷爷 slot, keyed by 姥爷, with its own default icon.
        RelativeFamilyEntity.ListBean grandFatherBean2 = relativeMap.get("姥爷");
        if (grandFatherBean2!=null) {
            loadImageAvator(grandFatherBean2.getHeadImage(), R.mipmap.ic_grandfa, ivGrandfa2);
            if(!StringUtil.isEmpty(grandFatherBean2.getType()) && grandFatherBean2.getType().equals("2")){
                tvGrandfa2Name.setText("未装机");
                tvGrandfa2Name.setTextColor(getResources().getColor(R.color.color_EF382D));
            }else{
                tvGrandfa2Name.setText(StringUtil.isEmpty(grandFatherBean2.getMemberCompanyName())?"已邀请":grandFatherBean2.getMemberCompanyName());
                tvGrandfa2Name.setTextColor(getResources().getColor(R.color.color_12CB77));
            }
            if(isAdmin){
                if(!StringUtil.isEmpty(grandFatherBean2.getType()) && grandFatherBean2.getType().equals("2")){
                    tvInviteGrandfa2.setVisibility(View.VISIBLE);
                    tvInviteGrandfa2.setBackgroundResource(R.drawable.bg_invite_enable);
                    tvRemoveGrandfa2.setVisibility(View.GONE);
                    tvRemoveGrandfa2.setTag(null);
                }else{
                    tvInviteGrandfa2.setVisibility(View.GONE);
                    tvInviteGrandfa2.setBackgroundResource(R.drawable.bg_invite_enable);
                    tvRemoveGrandfa2.setVisibility(mSelectedBaby.getRelationshipName().equals("姥爷")?View.GONE:View.VISIBLE);
                    tvRemoveGrandfa2.setTag(grandFatherBean2);
                }
            }else{
                tvInviteGrandfa2.setBackgroundResource(R.drawable.bg_invite_unable);
                tvInviteGrandfa2.setVisibility(View.GONE);
                tvRemoveGrandfa2.setVisibility(View.GONE);
            }
        } else {
            if(isAdmin){
                tvInviteGrandfa2.setBackgroundResource(R.drawable.bg_invite_enable);
                tvInviteGrandfa2.setVisibility(View.VISIBLE);
            }else{
                tvInviteGrandfa2.setBackgroundResource(R.drawable.bg_invite_unable);
                tvInviteGrandfa2.setVisibility(View.VISIBLE);
            }
            tvGrandfa2Name.setText("未邀请");
            tvGrandfa2Name.setTextColor(getResources().getColor(R.color.color_999999));
            ivGrandfa2.setImageResource(R.mipmap.ic_grandfa);
            tvRemoveGrandfa2.setVisibility(View.GONE);
            tvRemoveGrandfa2.setTag(null);
        }

        // Same three-state rendering as the 爷爷 slot, keyed by 姥姥, with its own default icon.
        RelativeFamilyEntity.ListBean grandMatherBean2 = relativeMap.get("姥姥");
        if (grandMatherBean2!=null) {
            loadImageAvator(grandMatherBean2.getHeadImage(), R.mipmap.ic_grandma, ivGrandma2);
            if (!StringUtil.isEmpty(grandMatherBean2.getType()) && grandMatherBean2.getType().equals("2")) {
                tvGrandma2Name.setText("未装机");
                tvGrandma2Name.setTextColor(getResources().getColor(R.color.color_EF382D));
            }else{
                tvGrandma2Name.setTextColor(getResources().getColor(R.color.color_12CB77));
                tvGrandma2Name.setText(StringUtil.isEmpty(grandMatherBean2.getMemberCompanyName())?"已邀请":grandMatherBean2.getMemberCompanyName());
            }
            if(isAdmin){
                if(!StringUtil.isEmpty(grandMatherBean2.getType()) && grandMatherBean2.getType().equals("2")){
                    tvInviteGrandma2.setVisibility(View.VISIBLE);
                    tvInviteGrandma2.setBackgroundResource(R.drawable.bg_invite_enable);
                    tvRemoveGrandma2.setVisibility(View.GONE);
                    tvRemoveGrandma2.setTag(null);
                }else{
                    tvInviteGrandma2.setVisibility(View.GONE);
                    tvInviteGrandma2.setBackgroundResource(R.drawable.bg_invite_enable);
                    tvRemoveGrandma2.setVisibility(mSelectedBaby.getRelationshipName().equals("姥姥")?View.GONE:View.VISIBLE);
                    tvRemoveGrandma2.setTag(grandMatherBean2);
                }
            }else{
                tvInviteGrandma2.setBackgroundResource(R.drawable.bg_invite_unable);
                tvInviteGrandma2.setVisibility(View.GONE);
                tvRemoveGrandma2.setVisibility(View.GONE);
            }
        } else {
            if(isAdmin){
                tvInviteGrandma2.setBackgroundResource(R.drawable.bg_invite_enable);
                tvInviteGrandma2.setVisibility(View.VISIBLE);
            }else{
                tvInviteGrandma2.setBackgroundResource(R.drawable.bg_invite_unable);
                tvInviteGrandma2.setVisibility(View.VISIBLE);
            }
            tvGrandma2Name.setText("未邀请");
            tvGrandma2Name.setTextColor(getResources().getColor(R.color.color_999999));
            ivGrandma2.setImageResource(R.mipmap.ic_grandma);
            tvRemoveGrandma2.setVisibility(View.GONE);
            tvRemoveGrandma2.setTag(null);
        }
    }

    /**
     * Loads the head image URL cropped to a circle with a cross-fade. The slot's default icon
     * shows while loading and if the load fails.
     */
    private void loadImageAvator(String headImage, int defaultImage, ImageView ivAvator) {
        Glide.with(mContext).load(headImage).transform(new GlideCircleTransform(mContext))
                .transition(withCrossFade()).placeholder(defaultImage).error(defaultImage)
                .into(ivAvator);
    }

    /**
     * Asks for confirmation before removing. Only the positive button calls the presenter, and
     * success comes back through showRemoveSuccess, which reloads the family.
     */
    private void removeRelative(final RelativeFamilyEntity.ListBean listBean) {
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(mContext).setMessage("您确定要移除吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The removal is identified by the selected baby's id plus the relative's
                        // relationship id and member-company id, all read when the button is
                        // pressed.
                        mPresenter.removeRelative(mSelectedBaby.getId(),listBean.getRelationshipId(),listBean.getMemberCompanyId());
                        dialog.dismiss();
                    }

                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }

        }).create();
        dialog.show();
    }

    /**
     * Builds the relationship chooser as a three-column grid. The dialog can be dismissed by
     * tapping outside it, which leaves the baby unbound until it is selected again.
     */
    private void initBindRelativeDialog() {
        bindRelativeDialog = new AlertDialog.Builder(mContext).setContentView(R.layout.dialog_bind_relative)
                .setCancelableOntheOutside(true)
                .create();
        RecyclerView rvRelativeList = (RecyclerView) bindRelativeDialog.getView(R.id.rv_relative);
        mAdapter = new ADA_SelectRelation(mContext);
        rvRelativeList.setLayoutManager(new GridLayoutManager(mContext,3));
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The relationship id is stored on the local baby before the request finishes.
                // Re-selecting this baby in the popup then loads its family instead of reopening
                // this dialog.
                mSelectedBaby.setRelationshipId(mAdapter.getDataList().get(position).getLabel());
                mPresenter.addRelative(mSelectedBaby.getId(),mAdapter.getDataList().get(position).getLabel());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rvRelativeList.setAdapter(mAdapter);
    }

    private void initInviteDialog() {
        // Width is the screen width minus 20dp. Example: a 1080px screen at density 3 gives 1080 -
        // 60 = 1020px, with height wrapping the content.
        inviteDialog = new AlertDialog.Builder(mContext).setContentView(R.layout.dialog_invite)
                .setWidthAndHeight(mScreenWidth - DisplayUtil.dip2px(mContext,20), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelableOntheOutside(true)
                .create();
        Window window = inviteDialog.getWindow();
        // Anchors the sheet to the bottom of the screen instead of the default centre.
        window.setGravity(Gravity.BOTTOM);
        inviteDialog.getView(R.id.iv_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the relation key that showInviteDialog stored as a tag, then closes the
                // sheet whatever the share outcome.
                inviteByWechat((String) mTvInviteTitle.getTag());
                inviteDialog.dismiss();
            }
        });
        inviteDialog.getView(R.id.iv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the baby id and relation key to the phone-invite screen.
                ACT_PhoneInvite.startAc(mContext,mSelectedBaby.getId(),(String) mTvInviteTitle.getTag());
                inviteDialog.dismiss();
            }
        });
        inviteDialog.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inviteDialog.dismiss();
            }
        });

        // The listeners above read mTvInviteTitle only when clicked, so assigning it after they
        // are set is enough. showInviteDialog needs it set before any slot button can be tapped.
        mTvInviteTitle = (TextView) inviteDialog.getView(R.id.tv_invite_title);
    }

    private void initBabyListDialog() {
        // Inflated without a parent because the PopupWindow owns the content view, and its width
        // is set explicitly to the full screen.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_babylist, null);
        babyListDialog = new PopupWindow(mContext);
        babyListDialog.setContentView(view);
        babyListDialog.setWidth(mScreenWidth);
        babyListDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        babyListDialog.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_FFFFFF)));
        RecyclerView rvBabyList = view.findViewById(R.id.rv_babylist);
        rvBabyList.setLayoutManager(new LinearLayoutManager(mContext));
        mBabyAdapter = new ADA_BabyList(mContext);
        rvBabyList.setAdapter(mBabyAdapter);
        mBabyAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Applies the selection, then closes the popup and hides the overlay that was
                // shown with it.
                setCheckedItem(position);
                babyListDialog.dismiss();
                viewPopBg.setVisibility(View.GONE);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Keeps exactly one baby checked and switches the page to it. Example: three babies with index
     * 0 checked, tapping index 1 sets 0 false, 1 true, 2 false, refreshes the list, then reloads
     * or asks to bind.
     */
    private void setCheckedItem(int position) {
        for (int i = 0; i < mBabyAdapter.getDataList().size(); i++) {
            MemberBabyEntity.ListBean babyEntity = mBabyAdapter.getDataList().get(i);
            // Tapping the baby that is already checked returns before notify and before any
            // reload, so the current family stays on screen.
            if(i == position && babyEntity.isChecked()){
                return;
            }
            babyEntity.setChecked(i == position);
        }
        mBabyAdapter.notifyDataSetChanged();
        mSelectedBaby = mBabyAdapter.getDataList().get(position);
        isAdmin = mSelectedBaby.isAdmin();
        tvTitle.setText(String.format("%s的亲友团",mSelectedBaby.getName()));
        // Same branch as in showBabyList: bind a relationship first, or load the family of the
        // newly chosen baby.
        if(StringUtil.isEmpty(mSelectedBaby.getRelationshipId())){
            bindRelativeDialog.show();
        }else{
            mPresenter.loadFamilyInfo(mSelectedBaby.getId());
        }
    }


    /**
     * 微信邀请
     */
    private void inviteByWechat(String inviteTo) {
        // A missing relation key means nothing to invite, so no share is started.
        if(StringUtil.isEmpty(inviteTo)){
            return;
        }
        // Each slot key maps to a fixed number sent as invitedRelationId. Example: "奶奶" gives "4"
        // and "姥姥" gives "6". A key outside the six leaves the value empty.
        String relationNum = "";
        switch (inviteTo){
            case "妈妈":
                relationNum = "1";
                break;
            case "爸爸":
                relationNum = "2";
                break;
            case "爷爷":
                relationNum = "3";
                break;
            case "奶奶":
                relationNum = "4";
                break;
            case "姥爷":
                relationNum = "5";
                break;
            case "姥姥":
                relationNum = "6";
                break;
        }
        // The link carries the token, company id, baby id, name, image URL and relationship name,
        // plus the current time in milliseconds. String.format inserts each value as-is into the
        // query string.
        UMWeb web = new UMWeb(String.format("%s?token=%s&companyId=%s&babyId=%s&time=%s&name=%s&imgUrl=%s&relationName=%s&invitedRelationId=%s",
                API.INVITE_URI,Constants.TOKEN,Constants.COMPANYID,mSelectedBaby.getId(),System.currentTimeMillis(),mSelectedBaby.getName(),
                mSelectedBaby.getImageUrl(),mSelectedBaby.getRelationshipName(),relationNum));
        web.setTitle("宝宝的照片都在这里，快来看看吧!");//标题
        web.setDescription("来婴联通，全家的照片都在这");//描述
        // The share thumbnail is decoded from a bundled app resource, not from the baby's image
        // URL.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_app);
        UMImage umImage = new UMImage(mContext, bitmap);
        web.setThumb(umImage);  //本地资源图片
        // Shares the link to WeChat. Only error and cancel give feedback through a toast; start
        // and result do nothing.
        new ShareAction(mContext)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtil.makeText(mContext,"邀请失败",false);
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtil.makeText(mContext,"邀请取消",false);
                    }
                })
                .share();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes the family when the user returns to this screen, for example after a phone
        // invite. The check skips this when no baby was ever selected.
        if(mSelectedBaby!=null){
            mPresenter.loadFamilyInfo(mSelectedBaby.getId());
        }
    }

    /**
     * Plain launcher that needs no extras, which matches getBundleExtras reading nothing.
     */
    public static void startAc(Context mContext) {
        Intent intent = new Intent(mContext, ACT_Family.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses whichever of the three dialogs is still showing, so none outlives the
        // destroyed activity.
        if (inviteDialog != null && inviteDialog.isShowing()) {
            inviteDialog.dismiss();
        }
        if (babyListDialog != null && babyListDialog.isShowing()) {
            babyListDialog.dismiss();
        }
        if (bindRelativeDialog != null && bindRelativeDialog.isShowing()) {
            bindRelativeDialog.dismiss();
        }
    }
}
