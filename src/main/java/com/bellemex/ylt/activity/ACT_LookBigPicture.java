/*
 * Shows a diary entry's photos full-screen in a horizontal list, starting at a chosen photo.
 * onCreate inflates the layout and lets ButterKnife fill the view fields through the matching
 * binding class. It then reads a serialized ListBean from the "bundle" extra and the start index
 * from "position" before building the list. The back image closes the screen.
 */
package com.bellemex.ylt.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bellemex.ylt.R;
import com.bellemex.ylt.adapter.ADA_LookBigPictrue;
import com.bellemex.ylt.pojo.DiaryPhotoEntity;

import java.util.List;

/**
 * 大图查看activity
 */
public class ACT_LookBigPicture extends AppCompatActivity {

    RecyclerView bigRecycler;
    RelativeLayout rlCancel;
    ImageView bigBack;
    private ADA_LookBigPictrue mImgAdapter;
    /**
     * Index of the photo to show first, or 0 when the intent carries no "position" extra.
     */
    private int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_look_big_picture);

        // Must follow setContentView so the views that the binding looks up already exist.
        ButterKnife.bind(this);

        DiaryPhotoEntity.ListBean pictureBean = (DiaryPhotoEntity.ListBean) getIntent().getBundleExtra("bundle").getSerializable("listBean");
        mPosition = getIntent().getIntExtra("position", 0);
        initView(pictureBean.getDateList());

        //点击返回按钮退出界面
        bigBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void initView(List<DiaryPhotoEntity.ListBean.DateListBean> dateList) {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        bigRecycler.setLayoutManager(llm);
        mImgAdapter = new ADA_LookBigPictrue(this);
        bigRecycler.setAdapter(mImgAdapter);
        // Scrolls only when the index is inside the list. For example, position 3 with two dates
        // skips the scroll, and the list stays at its start.
        if (mPosition < dateList.size()) {
            bigRecycler.scrollToPosition(mPosition);
        }
        mImgAdapter.setDataList(dateList);

    }
}
