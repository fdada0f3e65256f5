/*
 * Dialog listing SpellGroupUserDto entries in a vertical RecyclerView, with a title chosen by
 * type, a close icon and a join callback. The constructor only stores the type and the list.
 * BaseDialog's onCreate later calls initView, which builds a JoinSpellGroupAdapter from them. A
 * tap on a row's tv_tojoin view goes through the adapter's child-click listener to the optional
 * OnJoinSpellGroupListener with that row's entry.
 */
package com.bellemex.ylt.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellemex.ylt.R;
import com.bellemex.ylt.adapter.ljy.JoinSpellGroupAdapter;
import com.bellemex.ylt.pojo.spellgroup.SpellGroupUserDto;

import java.util.List;

public class SpellGroupDialog extends BaseDialog {
    /**
     * Picks the title and is passed to the adapter as well.
     */
    private int type;
    private JoinSpellGroupAdapter joinSpellGroupAdapter;
    List<SpellGroupUserDto> spellGroupUserDtos;

    public SpellGroupDialog(Context context, int type, List<SpellGroupUserDto> spellGroupUserDtos) {
        super(context);
        this.type = type;
        this.spellGroupUserDtos = spellGroupUserDtos;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_spell_group;
    }

    @Override
    protected void initView() {
        TextView tv_title = findViewById(R.id.tv_title);
        // Only type 1 gets the first title; every other value, including 0, gets the second.
        tv_title.setText(type == 1 ? "已参团" : "可参与的拼单");


        ImageView iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is created here rather than in the constructor, so it exists only once the
        // dialog has been created.
        recyclerView.setAdapter(joinSpellGroupAdapter = new JoinSpellGroupAdapter(type));
        joinSpellGroupAdapter.setItems(spellGroupUserDtos);
        joinSpellGroupAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read on every child click, before the id check; only a tap on the
                // join view reaches the listener.
                SpellGroupUserDto spellGroupUserDto = (SpellGroupUserDto) joinSpellGroupAdapter.getItem(position);
                if (view.getId() == R.id.tv_tojoin) {
                    if (onJoinSpellGroupListener != null) {
                        onJoinSpellGroupListener.onJoinSpellGroupClick(spellGroupUserDto);
                    }
                }
            }
        });
    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    /**
     * Read on each click, so it can be set at any time before a tap; when null, join taps are
     * ignored.
     */
    private OnJoinSpellGroupListener onJoinSpellGroupListener;

    public void setOnJoinSpellGroupListener(OnJoinSpellGroupListener onJoinSpellGroupListener) {
        this.onJoinSpellGroupListener = onJoinSpellGroupListener;
    }

    public interface OnJoinSpellGroupListener {
        void onJoinSpellGroupClick(SpellGroupUserDto spellGroupUserDto);
    }
}
