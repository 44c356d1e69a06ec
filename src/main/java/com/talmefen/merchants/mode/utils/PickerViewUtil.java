/*
 * Builds and shows single-column option pickers and date/time pickers from the Android-PickerView
 * library, styled with app colors. The user's choice goes back through a PickerBack callback:
 * option pickers return the chosen string and its index, and time pickers return epoch
 * milliseconds. Overloads with an extra int pass it back unchanged, so one PickerBack can tell
 * several pickers apart. Two static fields hold the latest picker of each kind, and every call
 * replaces the previous reference before showing. The custom-layout variants wire their own
 * buttons, which read those fields when clicked.
 */
package com.talmefen.merchants.mode.utils;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.talmefen.merchants.R;
import com.talmefen.merchants.presenter.myInterface.PickerBack;

import java.util.Date;
import java.util.List;

/**
 * 选项卡工具类
 */

public class PickerViewUtil {
    /**
     * Overwritten by every option-picker call. The custom layout's buttons read this field at
     * click time, so they act on whichever options picker was built last.
     */
    private static OptionsPickerView pvOptions;
    /**
     * Follows the same sharing rule as pvOptions, but for the time pickers: each time-picker call
     * replaces it.
     */
    private static TimePickerView pvTime;
    //选项卡
    public static void showOptionsList(String title, List<String> list, Activity mActivity, PickerBack pickerBack, int option) {
        pvOptions = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v) -> {
            // Guard for a null or empty list, where no index is valid. The callback is then
            // skipped without any notice to pickerBack.
            if (list == null || list.size() == 0) {
                return;
            }
            // options1 is the index in the only column, so the chosen text and its position are
            // reported together. option2 and option3 go unused because setPicker receives a single
            // list.
            pickerBack.optionsBack(list.get(options1), options1);
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText(title)
                .setSubCalSize(15)
                .setTitleSize(18)
                .setTitleColor(mActivity.getResources().getColor(R.color.text_color_deep_black))
                .setSubmitColor(mActivity.getResources().getColor(R.color.theme_color))
                .setCancelColor(mActivity.getResources().getColor(R.color.theme_color))
                .setTitleBgColor(mActivity.getResources().getColor(R.color.white))
                .setBgColor(mActivity.getResources().getColor(R.color.white))
                .setContentTextSize(18)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(option, 1, 1)
                .setOutSideCancelable(true)
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(true)//切换选项时，还原之前的选中位置
                .build();

        // The data is attached after build() and before show(), so the picker is already filled
        // when it opens.
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    //带标识选项卡
    public static void showOptionsList(String title, List<String> list, Activity mActivity, PickerBack pickerBack, int option, int i) {
        pvOptions = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v) -> {
            if (list == null || list.size() == 0) {
                return;
            }
            // Same as the plain variant, except the caller's i is handed back as a third argument
            // so the receiver can tell which picker answered.
            pickerBack.optionsBack(list.get(options1), options1,i);
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText(title)
                .setSubCalSize(15)
                .setTitleSize(18)
                .setTitleColor(mActivity.getResources().getColor(R.color.text_color_deep_black))
                .setSubmitColor(mActivity.getResources().getColor(R.color.theme_color))
                .setCancelColor(mActivity.getResources().getColor(R.color.theme_color))
                .setTitleBgColor(mActivity.getResources().getColor(R.color.white))
                .setBgColor(mActivity.getResources().getColor(R.color.white))
                .setContentTextSize(18)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(option, 1, 1)
                .setOutSideCancelable(true)
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(true)//切换选项时，还原之前的选中位置
                .build();

        pvOptions.setPicker(list);
        pvOptions.show();
    }

    //带标识选项卡，未选择就关闭时回调取消
    public static void showOptionsListWithDismiss(String title,String cancel, List<String> list, Activity mActivity, PickerBack pickerBack, int option, int i) {
        // A one-element array, so the selection lambda can change a flag that the later dismiss
        // listener reads. A captured local boolean must be effectively final and could not be
        // reassigned inside the lambda.
        boolean[] isSelect = {false};
        pvOptions = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v) -> {
            if (list == null || list.size() == 0) {
                return;
            }
            // The flag is set only after a real selection. With a null or empty list, the early
            // return leaves it false, so closing still reports a cancel.
            pickerBack.optionsBack(list.get(options1), options1,i);
            isSelect[0] = true;
        })
                .setSubmitText("确定")
                .setCancelText(cancel)
                .setTitleText(title)
                .setSubCalSize(15)
                .setTitleSize(18)
                .setTitleColor(mActivity.getResources().getColor(R.color.text_color_deep_black))
                .setSubmitColor(mActivity.getResources().getColor(R.color.theme_color))
                .setCancelColor(mActivity.getResources().getColor(R.color.theme_color))
                .setTitleBgColor(mActivity.getResources().getColor(R.color.white))
                .setBgColor(mActivity.getResources().getColor(R.color.white))
                .setContentTextSize(18)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(option, 1, 1)
                .setOutSideCancelable(true)
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(true)//切换选项时，还原之前的选中位置
                .build();

        pvOptions.setPicker(list);
        pvOptions.show();
        // Registered after show(), this listener reacts to whatever closes the picker. It calls
        // optionCancel(i) only when the selection callback has not set the flag first.
        pvOptions.setOnDismissListener(dialog -> {
            if (!isSelect[0]){
                pickerBack.optionCancel(i);
            }
        });
    }



    //带标识选项卡，自定义确定按钮文字
    public static void showOptionsList(String title, String submit, List<String> list, Activity mActivity, PickerBack pickerBack, int option, int i) {
        pvOptions = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v) -> {
            if (list == null || list.size() == 0) {
                return;
            }
            // Differs from the three-argument-tag overloads only in the submit label, which the
            // caller supplies here.
            pickerBack.optionsBack(list.get(options1), options1, i);
        })
                .setSubmitText(submit)
                .setCancelText("取消")
                .setTitleText(title)
                .setSubCalSize(15)
                .setTitleSize(18)
                .setTitleColor(mActivity.getResources().getColor(R.color.text_color_deep_black))
                .setSubmitColor(mActivity.getResources().getColor(R.color.theme_color))
                .setCancelColor(mActivity.getResources().getColor(R.color.theme_color))
                .setTitleBgColor(mActivity.getResources().getColor(R.color.white))
                .setBgColor(mActivity.getResources().getColor(R.color.white))
                .setContentTextSize(18)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(option, 1, 1)
                .setOutSideCancelable(true)
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(true)//切换选项时，还原之前的选中位置
                .build();

        pvOptions.setPicker(list);
        pvOptions.show();
    }


    public static void showCustomOptionsList(String title,String submit, String cancel, List<String> list, Activity activity, PickerBack pickerBack, int option, int tag) {
        // The callback body matches the other option pickers. Here it is reached through the
        // finish button's returnData() call in the custom layout.
        pvOptions = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
            if (list == null || list.size() == 0) {
                return;
            }
            pickerBack.optionsBack(list.get(options1), options1, tag);
        }).setLayoutRes(R.layout.pickerview_custom_options, v -> {
            final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
            final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
            final TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);

            tvTitle.setText(title);
            tvFinish.setText(submit);
            tvCancel.setText(cancel);

            tvFinish.setOnClickListener(v1 -> {
                // returnData() sends the current wheel position to the selection listener above.
                // The choice is delivered first, then the picker is closed.
                pvOptions.returnData();
                pvOptions.dismiss();
            });
            tvCancel.setOnClickListener(v12 -> {
                // The cancel button reports optionCancel(tag) itself. No dismiss listener is set
                // in this method, so closing the picker any other way calls nothing on pickerBack.
                pickerBack.optionCancel(tag);
                pvOptions.dismiss();
            });
        }).isDialog(true)
                .setOutSideCancelable(false)
                .setContentTextSize(18)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(option, 1, 1)
                .setOutSideCancelable(true)
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(true)//切换选项时，还原之前的选中位置
                .build();

        pvOptions.setPicker(list);
        pvOptions.show();
    }


    //时间选择器type：显示的时间 如：仅显示 年，月，日则为 new     boolean[]{true, true, true, false, false, false}
    public static void showTimePicker(String title, boolean[] type, Activity mActivity, PickerBack pickerBack) {
        // type holds six flags in the order year, month, day, hour, minute, second, matching the
        // six labels set below. The selection is reported as epoch milliseconds from
        // date.getTime().
        pvTime = new TimePickerBuilder(mActivity, (date, v) -> {//选中事件回调
            pickerBack.optionsTimeBack(date.getTime());

        })
                .setType(type)
                .setLabel("年","月","日","时","分","秒")
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText(title)
                .setSubCalSize(15)
                .setTitleSize(18)
                .setTitleColor(mActivity.getResources().getColor(R.color.text_color_deep_black))
                .setSubmitColor(mActivity.getResources().getColor(R.color.theme_color))
                .setCancelColor(mActivity.getResources().getColor(R.color.theme_color))
                .setTitleBgColor(mActivity.getResources().getColor(R.color.white))
                .setBgColor(mActivity.getResources().getColor(R.color.white))
                .build();

        pvTime.show();
    }

    //时间选择器 带标识
    public static void showTimePicker(String title, boolean[] type, Activity mActivity, PickerBack pickerBack, int j) {
        pvTime = new TimePickerBuilder(mActivity, (date, v) -> {//选中事件回调
            // Same as the plain time picker, with j returned alongside the milliseconds so the
            // receiver knows which field was picked.
            pickerBack.optionsTimeBack(date.getTime(), j);
        })
                .setType(type)
                .setLabel("年","月","日","时","分","秒")
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText(title)
                .setSubCalSize(15)
                .setTitleSize(18)
                .setTitleColor(mActivity.getResources().getColor(R.color.text_color_deep_black))
                .setSubmitColor(mActivity.getResources().getColor(R.color.theme_color))
                .setCancelColor(mActivity.getResources().getColor(R.color.theme_color))
                .setTitleBgColor(mActivity.getResources().getColor(R.color.white))
                .setBgColor(mActivity.getResources().getColor(R.color.white))
                .build();

        pvTime.show();
    }

    //时间选择器 带标识
    public static void showTimePicker(String title, String submit, boolean[] type, Activity mActivity, PickerBack pickerBack, int j) {
        pvTime = new TimePickerBuilder(mActivity, (date, v) -> {//选中事件回调
            // Only the submit label differs from the overload above. Labels, type handling and the
            // j tag are the same.
            pickerBack.optionsTimeBack(date.getTime(), j);
        })
                .setType(type)
                .setLabel("年","月","日","时","分","秒")
                .setSubmitText(submit)
                .setCancelText("取消")
                .setTitleText(title)
                .setSubCalSize(15)
                .setTitleSize(18)
                .setTitleColor(mActivity.getResources().getColor(R.color.text_color_deep_black))
                .setSubmitColor(mActivity.getResources().getColor(R.color.theme_color))
                .setCancelColor(mActivity.getResources().getColor(R.color.theme_color))
                .setTitleBgColor(mActivity.getResources().getColor(R.color.white))
                .setBgColor(mActivity.getResources().getColor(R.color.white))
                .build();

        pvTime.show();
    }


    public static void showCustomTimePicker(String title,String submit, String cancel, boolean[] type, Activity mActivity, PickerBack pickerBack, int j) {
        // The listener is built as an object first because the builder takes it in its
        // constructor, before setLayoutRes. Its body matches the lambda-based time pickers.
        OnTimeSelectListener listener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                pickerBack.optionsTimeBack(date.getTime(), j);
            }
        };
        // pickerview_custom_time must provide tv_finish, tv_cancel and tv_title, just as the
        // options layout must. No setLabel call is made in this variant.
        pvTime = new TimePickerBuilder(mActivity, listener).setLayoutRes(R.layout.pickerview_custom_time, v -> {
            final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
            final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
            final TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);

            tvTitle.setText(title);
            tvFinish.setText(submit);
            tvCancel.setText(cancel);
            
            tvFinish.setOnClickListener(v12 -> {
                // returnData() pushes the current wheel values into listener, which reports
                // optionsTimeBack(millis, j). The picker is dismissed afterwards.
                pvTime.returnData();
                pvTime.dismiss();
            });
            tvCancel.setOnClickListener(v1 -> {
                // Cancel is reported explicitly before closing. As with the custom options picker,
                // no dismiss listener is attached, so other ways of closing report nothing.
                pickerBack.optionCancel(j);
                pvTime.dismiss();
            });
        })
                .setType(type)
                .setSubCalSize(15)
                .setTitleSize(18)
                .setTitleColor(mActivity.getResources().getColor(R.color.text_color_deep_black))
                .setSubmitColor(mActivity.getResources().getColor(R.color.theme_color))
                .setCancelColor(mActivity.getResources().getColor(R.color.theme_color))
                .setTitleBgColor(mActivity.getResources().getColor(R.color.white))
                .setBgColor(mActivity.getResources().getColor(R.color.white))
                .build();
        pvTime.show();
    }


}
