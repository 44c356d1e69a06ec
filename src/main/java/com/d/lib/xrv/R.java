package com.d.lib.xrv;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int lib_xrv_arv_canLoadMore = 0x7f040120;
        public static final int lib_xrv_arv_canRefresh = 0x7f040121;
        public static final int lib_xrv_arv_type = 0x7f040122;
    }


    public static final class color {
        private color() {}

        public static final int lib_xrv_pull_refresh_text;

        static {
            lib_xrv_pull_refresh_text = 0x7f06009b;
        }
    }


    public static final class dimen {
        private dimen() {}

        public static final int lib_xrv_text_size = 0x7f0700d7;
    }


    public static final class drawable {
        private drawable() {}

        public static final int lib_xrv_ic_pulltorefresh_arrow = 0x7f080091;
    }


    public static final class id {
        private id() {}

        public static final int gradview = 0x7f0900bf;

        public static final int img_head_arrow;

        public static final int ldv_loading;

        public static final int listview = 0x7f090125;

        public static final int tv_head_last_update_time;

        public static final int tv_head_tip;

        public static final int tv_load_more;

        static {
            img_head_arrow = 0x7f0900ef;
            ldv_loading = 0x7f09011a;
            tv_head_last_update_time = 0x7f090270;
            tv_head_tip = 0x7f090271;
            tv_load_more = 0x7f09027c;
        }
    }


    public static final class layout {
        private layout() {}

        public static final int lib_xrv_list_footer_more;

        public static final int lib_xrv_list_head;

        static {
            lib_xrv_list_footer_more = 0x7f0b00ac;
            lib_xrv_list_head = 0x7f0b00ad;
        }
    }


    public static final class string {
        private string() {}

        public static final int lib_xrv_list_header_hint_normal;

        public static final int lib_xrv_list_header_hint_release;

        public static final int lib_xrv_list_header_last_time;

        public static final int lib_xrv_list_load_more_error;

        public static final int lib_xrv_list_loading;

        public static final int lib_xrv_list_loading_complete;

        public static final int lib_xrv_list_nomore;

        public static final int lib_xrv_list_refresh_done;

        public static final int lib_xrv_list_refreshing;

        static {
            lib_xrv_list_header_hint_normal = 0x7f0f002d;
            lib_xrv_list_header_hint_release = 0x7f0f002e;
            lib_xrv_list_header_last_time = 0x7f0f002f;
            lib_xrv_list_load_more_error = 0x7f0f0030;
            lib_xrv_list_loading = 0x7f0f0031;
            lib_xrv_list_loading_complete = 0x7f0f0032;
            lib_xrv_list_nomore = 0x7f0f0033;
            lib_xrv_list_refresh_done = 0x7f0f0034;
            lib_xrv_list_refreshing = 0x7f0f0035;
        }
    }


    public static final class styleable {
        private styleable() {}


        public static final int[] lib_xrv_ARecyclerView = {
                0x7f040120, 0x7f040121, 0x7f040122
        };

        public static final int lib_xrv_ARecyclerView_lib_xrv_arv_canLoadMore = 0;

        public static final int lib_xrv_ARecyclerView_lib_xrv_arv_canRefresh = 1;

        public static final int lib_xrv_ARecyclerView_lib_xrv_arv_type = 2;
    }
}
