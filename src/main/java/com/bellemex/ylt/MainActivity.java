/*
 * Sets up the main screen: shows a ring chart at 13 and fills a text view with styled text. It
 * then creates a SocketUtil for a host and port with a callback that only logs events, and gives
 * it a JSON message with company and shop ids.
 */
package com.bellemex.ylt;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.SocketCallBack;
import com.bellemex.ylt.Utils.SocketUtil;
import com.bellemex.ylt.Utils.StringSpanUtils;
import com.bellemex.ylt.pojo.RealtimeDataEntity;
import com.bellemex.ylt.widget.RingChartView;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends AppCompatActivity {
    private final static String TAG = "MainActivity";
    RingChartView ringChartView;

    TextView textView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The cast assumes the layout's ring_chard view is a RingChartView; otherwise a
        // ClassCastException is thrown here.
        ringChartView = (RingChartView) findViewById(R.id.ring_chard);
        textView = (TextView) findViewById(R.id.text_view);
        ringChartView.setCurrentData(13);
        // The calls are chained on the result of StringSpanUtils.init(), and build() yields the
        // text given to setText. textView is also passed to the clickable step.
        textView.setText(StringSpanUtils.init().addForegroundColorHighLightWithKey(R.color.blue_4285f4, "woasdgggqwe是sei在敲打我窗，是谁，在，是谁。", "G")
                .addRelativeScale(2, "woasdgggqwe是sei在敲打我窗，是谁，在，是谁。")
                .addForegroundColorHighLight(getResources().getColor(R.color.color_FF2020), "我对你爱爱爱爱不完").addRelativeScaleWithKey(0.8f, "111112222233333", "2").
                        setDeleteLineWithKeyAndPosition("是谁", 1)
                .setClickableWithPosition(1, new ClickableSpan() {
                    @Override
                    public void onClick(View view) {

                    }
                }, textView)
                .build());
        // The type argument fixes what onReceived gets: a RealtimeDataEntity. Every callback
        // except onSend logs at error level with Log.e; onSend does nothing.
        SocketUtil<RealtimeDataEntity> rdSocketUtils = new SocketUtil<RealtimeDataEntity>("192.168.98.186", 14400, new SocketCallBack<RealtimeDataEntity>() {
            @Override
            public void onConnected() {
                Log.e(TAG, "onConnected: ");
            }

            @Override
            public void onDisconnected() {
                Log.e(TAG, "onDisconnected: ");
            }

            @Override
            public void onReconnected() {
                Log.e(TAG, "onReconnected: ");
            }

            @Override
            public void onSend() {

            }

            @Override
            public void onReceived(RealtimeDataEntity data) {
                Log.e(TAG, "onReceived: " + data);

            }

            @Override
            public void onError(String s) {
                Log.e(TAG, "onError: " + s);

            }
        });
        Map<String, String> map = new HashMap<>();
        map.put("companyId", Constants.COMPANYID);
        map.put("shopId", "1");
        // fastjson turns the map into a JSON object holding companyId from Constants and shopId
        // "1". HashMap gives no key order, so the field order in the string may vary.
        String s = JSON.toJSONString(map);
        Log.e(TAG, "onCreate: " + s);
        // The same JSON string that is logged above is passed to setDefaultMsg.
        rdSocketUtils.setDefaultMsg(s);
    }

}
