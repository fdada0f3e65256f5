package com.bellemex.ylt.events;

// 添加宝宝成功 event
public class AddBabySuccessEvent {

}
