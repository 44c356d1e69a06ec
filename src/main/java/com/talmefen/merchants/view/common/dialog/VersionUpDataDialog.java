package com.talmefen.merchants.view.common.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.Version;

/**
 * Offers the newer version the server reported. The update button hands the Version to the
 * listener, whose startUpDate downloads and installs it through InstallUtils; the dialog itself
 * starts no download.
 */
public class VersionUpDataDialog extends Dialog {

    private Context context;

    private DialogClickListener dialogClickListener;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    private Version version;

    /**
     * Content is inflated and bound in the constructor, so initData may follow right after new.
     */
    public VersionUpDataDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_version_updata, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    @SuppressLint("SetTextI18n")
    public void initData(Version version) {
        // version must be non-null, since its code is read at once; it is kept for the update
        // button.
        this.version = version;
        tvVersion.setText("最新版本号：" + version.getVersion_code());
    }

    public interface DialogClickListener {
        void startUpDate(Version version);
    }

    /**
     * Cancel only closes the dialog; the listener is not told that the update was declined.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // Without initData there is nothing to download, so only the dialog closes.
                if (dialogClickListener != null && version != null) {
                    // The listener runs before dismiss, while the dialog still shows.
                    dialogClickListener.startUpDate(version);
                }
                dismiss();
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }
}
