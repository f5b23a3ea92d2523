/*
 * Collects an account and password, sends them through the presenter as request 1, and handles the
 * LoginBean reply in onResponse. The presenter and TourismModel come from the MVPActivity hooks. A
 * reply with code 200 and data stores the user through UserDBManager, shows the message and closes
 * the screen. Any other reply only shows its message, and a failed request shows the error text
 * from onError.
 */
package com.solvero.xinxiang.login;

import android.text.TextUtils;
import android.widget.EditText;

import com.solvero.xinxiang.R;
import com.solvero.xinxiang.base.MVPActivity;
import com.solvero.xinxiang.base.NetPresenter;
import com.solvero.xinxiang.base.db.UserDBManager;
import com.solvero.xinxiang.tourism.TourismModel;
import com.solvero.xinxiang.tourism.bean.LoginBean;

/**
 * 登录: 账号密码交给后台 (1), 成功后保存用户并关闭.
 */
public class LoginActivity extends MVPActivity<NetPresenter, TourismModel> {

    private EditText etAccount;
    private EditText etPassword;

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected TourismModel initModel() {
        return new TourismModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        setTitles("登录");
        etAccount = findViewById(R.id.et_account);
        etPassword = findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(v -> {
            // The account is trimmed but the password is not, so spaces in a password are sent as
            // typed, while an all-space account counts as empty.
            String account = etAccount.getText().toString().trim();
            String password = etPassword.getText().toString();
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
                showShortToast("请输入账号和密码");
            } else {
                mPresenter.getData(1, account, password);
            }
        });
    }

    @Override
    public void onResponse(int requestCode, Object[] results) {
        // Replies to other request codes are ignored; the result is read as a LoginBean from the
        // first slot.
        if (requestCode != 1) return;
        LoginBean bean = (LoginBean) results[0];
        if (bean.getCode() == 200 && bean.getData() != null) {
            UserDBManager.getInstance(this).saveUser(bean.getData());
            showShortToast(bean.getMsg());
            finish();
        } else {
            showShortToast(bean.getMsg());
        }
    }

    @Override
    public void onError(String message) {
        showShortToast(message);
    }
}
