/*
 * Collects two whole-number amounts and checks them in order: both filled, both integers, both
 * positive, discount below threshold, threshold not already used. The first failing check shows a
 * toast and leaves the dialog open. On success it reports through DialogClickListener, passing a
 * new bean to addStoreActivityByDialog or the edited bean to editStoreActivityByDialog, then
 * dismisses.
 */
package com.talmefen.merchants.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.StoreActivity;
import com.talmefen.merchants.mode.utils.BoardUtil;
import com.talmefen.merchants.mode.utils.MyTextUtil;
import com.talmefen.merchants.mode.utils.Tools;

import java.util.List;

/**
 * Adds or edits one full-reduction rule ("满 condition 减 money"). Without setType0Bean it adds a
 * new rule; with it, it edits that rule. The current rules (setDataList) are only read, to refuse
 * a second rule for the same threshold.
 */
public class AddStoreActivityDialog extends Dialog {

    private Context context;

    private DialogClickListener dialogClickListener;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_full_money)
    EditText editFullMoney;
    @BindView(R.id.edit_reduce_money)
    EditText editReduceMoney;
    /**
     * This list is only used by the duplicate check, and null skips that check.
     */
    private List<StoreActivity.Type0Bean> dataList;
    /**
     * Null means add mode. Otherwise this is the bean whose values are shown and overwritten on
     * save.
     */
    private StoreActivity.Type0Bean type0Bean;

    public AddStoreActivityDialog(Context context) {
        // The views are inflated and bound right away, so the setters below may be called before
        // show.
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_store_activity, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    public void setDataList(List<StoreActivity.Type0Bean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Puts the dialog in edit mode and shows the rule's values.
     */
    public void setType0Bean(StoreActivity.Type0Bean type0Bean) {
        // Needs a non-null bean, and relies on the views bound in the constructor.
        this.type0Bean = type0Bean;
        tvTitle.setText("编辑满减活动");
        editFullMoney.setText(String.valueOf(type0Bean.getCondition()));
        editReduceMoney.setText(String.valueOf(type0Bean.getMoney()));
    }

    public interface DialogClickListener {
        void addStoreActivityByDialog(StoreActivity.Type0Bean type0Bean);

        void editStoreActivityByDialog(StoreActivity.Type0Bean type0Bean);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // BoardUtil.closeBoardInDialog runs before dismiss, while the dialog's window is
                // still showing.
                BoardUtil.closeBoardInDialog(this);
                dismiss();
                break;
            case R.id.tv_sure:
                String fullStr = MyTextUtil.getValueByEditText(editFullMoney);
                String reduceStr = MyTextUtil.getValueByEditText(editReduceMoney);
                if (TextUtils.isEmpty(fullStr)) {
                    Tools.ShowInfo("请输入满减金额");
                    return;
                }
                if (TextUtils.isEmpty(reduceStr)) {
                    Tools.ShowInfo("请输入优惠金额");
                    return;
                }
                int condition;
                int money;
                // Only integers pass. "12.5" and values beyond int range, such as "3000000000",
                // both throw NumberFormatException and show the same toast.
                try {
                    condition = Integer.parseInt(fullStr);
                    money = Integer.parseInt(reduceStr);
                } catch (NumberFormatException e) {
                    Tools.ShowInfo("请输入整数金额");
                    return;
                }
                // A leading minus parses, so negatives and zero are caught here instead.
                if (condition <= 0 || money <= 0) {
                    Tools.ShowInfo("金额必须大于0");
                    return;
                }
                // For example, 满100减20 passes, while 满100减100 or 满50减80 is refused.
                if (money >= condition) {
                    Tools.ShowInfo("优惠金额必须小于满减金额");
                    return;
                }
                // The rule being edited does not count as a duplicate of itself.
                if (dataList != null) {
                    for (StoreActivity.Type0Bean bean : dataList) {
                        // The bean is compared by reference, so the edited rule is skipped only
                        // when it is the same object held in dataList. Thresholds are compared as
                        // ints.
                        if (bean != type0Bean && bean.getCondition() == condition) {
                            Tools.ShowInfo("已有满" + condition + "的活动");
                            return;
                        }
                    }
                }
                if (type0Bean == null) {
                    // Add mode builds a fresh bean and does not put it into dataList; only the
                    // listener receives it.
                    StoreActivity.Type0Bean bean = new StoreActivity.Type0Bean();
                    bean.setCondition(condition);
                    bean.setMoney(money);
                    if (dialogClickListener != null) {
                        dialogClickListener.addStoreActivityByDialog(bean);
                    }
                } else {
                    // Edit mode writes straight into the given bean, so a list holding that object
                    // sees the new values even when no listener is set.
                    type0Bean.setCondition(condition);
                    type0Bean.setMoney(money);
                    if (dialogClickListener != null) {
                        dialogClickListener.editStoreActivityByDialog(type0Bean);
                    }
                }
                // Reached only after every check passed. On any failure above, the dialog stays
                // open with the input kept.
                BoardUtil.closeBoardInDialog(this);
                dismiss();
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }
}
