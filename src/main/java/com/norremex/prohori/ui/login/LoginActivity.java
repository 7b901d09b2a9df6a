/*
 * Login screen that enables its login button only while both the username and the password field
 * hold text, and passes the credentials to the injected presenter on click. It also opens password
 * reset and switches between Bangla and English. initActivityUi binds the views, adds the watchers
 * and highlights the active language button. Picking a language stores it and calls initActivityUi
 * again, which inflates and binds the layout afresh.
 */
package com.norremex.prohori.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norremex.prohori.R;
import com.norremex.prohori.ui.base.BaseActivity;
import com.norremex.prohori.ui.resetpassword.ResetPasswordActivity;
import com.norremex.prohori.utils.ActivityUtils;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginView {

    @Inject
    LoginPresenter loginPresenter;

    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;

    @BindView(R.id.btn_bang)
    Button btnBang;
    @BindView(R.id.btn_eng)
    Button btnEng;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the presenter and the base-class fields are set
        // before any setup code, initActivityUi included, uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        initActivityUi();
    }

    private void initActivityUi() {
        // ButterKnife.bind must follow setContentView because it looks the views up in the
        // inflated layout; a rerun after a language change binds the new views, so the watchers
        // get added to those.
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setTextWatcherForUserNameAndPassword();
        // Only "bn", in any letter case, selects the Bangla highlight; every other value, "en"
        // included, falls to English.
        if(getLocale().equalsIgnoreCase("bn")){
            enableBangla();
        }else{
            enableEnglish();
        }
    }

    private void setTextWatcherForUserNameAndPassword() {
        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each watcher checks its own text and the other field's, so the button follows
                // both: username "a" with an empty password stays disabled, and typing "x" into
                // the password enables it. Spaces count as text here.
                if(editable.length() == 0 || etPassword.getText().length() == 0) {
                    btnLogin.setEnabled(false);
                } else {
                    btnLogin.setEnabled(true);
                }
            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.length() == 0 || etUsername.getText().length() == 0) {
                    btnLogin.setEnabled(false);
                } else {
                    btnLogin.setEnabled(true);
                }
            }
        });
    }

    @OnClick(R.id.btn_login)
    public void onLoginButtonClicked(View view) {
        // The username is trimmed before it is sent, while the password goes exactly as typed.
        loginPresenter.doLogin(etUsername.getText().toString().trim(), etPassword.getText().toString());
    }

    @OnClick(R.id.tv_forgot_password)
    public void forgetPasswordClicked(View view) {
        ActivityUtils.startActivity(this,  ResetPasswordActivity.class);
    }

    @OnClick(R.id.btn_bang)
    public void onBanglaClick(){
        // Tapping the language already in use does nothing; otherwise the choice is stored and
        // applied, and the screen is rebuilt last so the new layout and the highlight show it.
        if(!getLocale().equalsIgnoreCase("bn")){
            saveLocale("bn");
            setLocale();
            initActivityUi();
        }
    }

    @OnClick(R.id.btn_eng)
    public void onEngClick(){
        // Same steps as onBanglaClick, for "en".
        if(!getLocale().equalsIgnoreCase("en")){
            saveLocale("en");
            setLocale();
            initActivityUi();
        }
    }

    private void enableBangla() {
        btnBang.setBackgroundResource(R.drawable.bang_enable);
        btnEng.setBackgroundResource(R.drawable.eng_disable);
    }

    private void enableEnglish() {
        btnBang.setBackgroundResource(R.drawable.bang_disable);
        btnEng.setBackgroundResource(R.drawable.eng_enable);
    }

    @Override
    public void showError() {

    }
}
