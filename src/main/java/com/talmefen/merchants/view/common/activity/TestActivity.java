package com.talmefen.merchants.view.common.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.utils.MyTextUtil;
import com.talmefen.merchants.mode.utils.RSAManager;

public class TestActivity extends BaseActivity {
    RSAManager rsaManager = new RSAManager();
    @BindView(R.id.edit_input)
    EditText editInput;
    @BindView(R.id.edit_encryption_content)
    EditText editEncryptionContent;
    @BindView(R.id.edit_unEncryption_content)
    EditText editUnEncryptionContent;
    @BindView(R.id.tv_encryption)
    TextView tvEncryption;

    @Override
    public void initView() {
        setTitle("测试Rsa加密");
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_test;
    }

    @OnClick({R.id.tv_encryption, R.id.tv_unEncryption})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_encryption:
                String content = MyTextUtil.getValueByEditText(editInput);
                rsaManager.initPublicKey("" +
                        "" +
                        "" +
                        "");


                String encryptedContent = rsaManager.encrypt(content);
                editEncryptionContent.setText(encryptedContent);

                break;
            case R.id.tv_unEncryption:
                String encryptedText = MyTextUtil.getValueByEditText(editEncryptionContent);
                rsaManager.initPrivateKey("YOUR_RSA_PRIVATE_KEY");

                String decryptedContent = rsaManager.decrypt(encryptedText);
                editUnEncryptionContent.setText(decryptedContent);
                break;
        }

    }
}
