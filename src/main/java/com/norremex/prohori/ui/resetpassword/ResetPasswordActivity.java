/*
 * Screen where the user types an email to request a password reset. Each edit re-checks the
 * trimmed text and enables the reset button only for a valid address. A click goes to the injected
 * presenter, which reads the address back through getEmail and drives the dialogs.
 */
package com.norremex.prohori.ui.resetpassword;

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
import com.norremex.prohori.utils.StringUtils;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class ResetPasswordActivity extends BaseActivity implements ResetPasswordView {

    @Inject
    ResetPasswordPresenter passwordPresenter;

    @BindView(R.id.et_email)
    EditText etEmailAddress;

    @BindView(R.id.btn_reset_password)
    Button btnResetPassword;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the presenter and the base class's injected
        // fields are already set when BaseActivity's onCreate code runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        // Binding has to follow setContentView, and a required view missing from the layout makes
        // the bind throw.
        ButterKnife.bind(this);
        enableTopBackButton();
        initializeView();
    }

    @OnClick(R.id.btn_reset_password)
    public void onResetPasswordButtonClicked(View view) {
        passwordPresenter.resetPasswordButtonClicked();
    }

    private void initializeView() {
        etEmailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so leading or trailing spaces do not change whether the
                // button is enabled.
                btnResetPassword.setEnabled(StringUtils.isEmailValid(s.toString().trim()));
            }
        });
    }

    @Override
    public String getEmail() {return etEmailAddress.getText().toString().trim();}
}
