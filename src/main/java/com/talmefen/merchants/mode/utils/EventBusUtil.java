package com.talmefen.merchants.mode.utils;

import org.greenrobot.eventbus.EventBus;

/*
 *@类 说明：事件发送工具类
 * Posts a Message on the default EventBus; subscribers take EventBusUtil.Message and switch on
 * getType() (1000 refresh, 1001 go to the new-order tab, 1002 reload new orders).
 */
public class EventBusUtil<T> {

    //发送事件
    public void post(int type, T data) {
        // Every Message subscriber receives every event and must filter on getType().
        EventBus.getDefault().post(new Message<>(type, data));
    }

    public static class Message<T> {
        private final int type;
        private final T data;

        public Message(int type, T data) {
            this.type = type;
            this.data = data;
        }

        public int getType() {
            return type;
        }

        /**
         * T is erased at run time, so subscribers cast the data according to the type.
         */
        public T getData() {
            return data;
        }
    }
}
