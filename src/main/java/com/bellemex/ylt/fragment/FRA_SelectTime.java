/*
 * Shows the bookable time slots for one day of the appointment flow as a four-column grid. The
 * page index passed to newInstance selects a date from DateUtils.get7date. That date, the service
 * id and the shop id, both held in static fields of two activities, are sent to the presenter.
 * getTimeData or getFailure then fills the grid or shows the empty state. Tapping a slot stores
 * the date plus the time, which the host reads through getSelectedTime.
 */
package com.bellemex.ylt.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.DateUtils;
import com.bellemex.ylt.activity.ACT_SelectTime;
import com.bellemex.ylt.activity.ACT_ShopAppointment;
import com.bellemex.ylt.adapter.ADA_SelectTimeRecycler;
import com.bellemex.ylt.pojo.AppointmentTimeEntity;
import com.bellemex.ylt.presenter.impl.SelectTimePresenterImpl;
import com.bellemex.ylt.view.ISelectTimeView;
import com.yonyou.framework.library.base.BaseFragment;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.ListUtil;
import com.yonyou.framework.library.eventbus.EventCenter;

import java.util.List;

/**
 * 预约时间的七个时间
 */
public class FRA_SelectTime extends BaseFragment<SelectTimePresenterImpl> implements ISelectTimeView {
    @BindView(R.id.recycler_time)
    RecyclerView recyclerTime;
    @BindView(R.id.target_view_ll)
    LinearLayout llTargetView;

    private ADA_SelectTimeRecycler mTimeAdapter;

    protected int position;    // 页的位置(标志)
    /**
     * Bundle key that newInstance writes and initView reads.
     */
    private static final String ARG_POSITION = "position";

    /**
     * Date of this page, taken from the get7date list at the page index.
     */
    private String mTime;
    /**
     * Null until a slot is tapped, and holds only the last tap.
     */
    private String mSelectedTime;
    private String teacherName;// 选择好的老师名
    private String teacherId;// 选择好的老师id

    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected View getLoadingTargetView() {
        return llTargetView;
    }

    @Override
    protected void initViewsAndEvents() {
        initView();


    }

    private void initView() {
        // getArguments is non-null only when the fragment came from newInstance, and the index
        // must fall inside the get7date list, so page 0 gets its first date.
        position = getArguments().getInt(ARG_POSITION);
        List<String> timeList = DateUtils.get7date();
        mTime = timeList.get(position);
        recyclerTime.setLayoutManager(new GridLayoutManager(mContext, 4));
        mTimeAdapter = new ADA_SelectTimeRecycler(mContext);
        recyclerTime.setAdapter(mTimeAdapter);
        mTimeAdapter.setOnItemClickListener(new ADA_SelectTimeRecycler.OnItemClickListener() {
            @Override
            public void onClick(int position, String time) {
                // Joins this page's date and the tapped slot with one space; the listener's
                // position parameter hides the field of the same name.
                mSelectedTime = mTime + ' ' + time;
            }
        });
        //      获取时间
        String shopId = ACT_ShopAppointment.sShopId;
        // The static service and shop ids must be set before this page initializes, or the request
        // carries whatever they hold at that moment.
        mPresenter.getServiceTime(Constants.TOKEN, ACT_SelectTime.serviceId, shopId,mTime);
    }

    @Override
    public boolean hasFragment() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fra_select_time;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    public static FRA_SelectTime newInstance(int position) {
        FRA_SelectTime f = new FRA_SelectTime();
        Bundle b = new Bundle();
        b.putInt(ARG_POSITION, position);
        f.setArguments(b);
        return f;
    }

    @Override
    public void getTimeData(AppointmentTimeEntity appointmentTimeEntity) {
        // A null entity and an empty slot list both show the no-technician empty state and leave
        // the adapter untouched.
        if (appointmentTimeEntity == null ||ListUtil.isListEmpty(appointmentTimeEntity.getList())) {
            toggleShowEmpty(true, R.drawable.empty_no_response, "没有可预约技师~");
            return;
        } else {
            toggleShowEmpty(false, -1, "");
            mTimeAdapter.setmList(appointmentTimeEntity.getList());
        }
    }
    @Override
    public void getFailure() {
        // A failure looks the same to the user as having no slots.
        toggleShowEmpty(true, R.drawable.empty_no_response, "没有可预约技师~");
    }

    public String getSelectedTime() {
        return mSelectedTime;
    }

    public String getTeacherIde() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }
}
