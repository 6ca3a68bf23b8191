/*
 * Login screen. The button posts the account and password to the single-method address. A non-null
 * answer is stored, then the main screen opens and this one closes; a null answer only shows an
 * error toast. saveLogin keeps the raw answer and the teacher id in the config preferences, then
 * replaces that teacher's rows in the local class table with the classes from the answer.
 */
package com.renvonor.at.ui.activity;

import android.widget.EditText;

import com.renvonor.at.R;
import com.renvonor.at.application.App;
import com.renvonor.at.commom.BaseActivity;
import com.renvonor.at.commom.NetWork;
import com.renvonor.at.common.IURL;
import com.renvonor.at.greendao.ClassesInfoDao;
import com.renvonor.at.model.ClassesInfo;
import com.renvonor.at.model.LoginModel;
import com.renvonor.at.util.GreenDaoManager;
import com.renvonor.at.util.IntentUtil;
import com.renvonor.at.util.ParseJsonUtil;
import com.renvonor.at.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录: the start of the app.
 */
public class LoginActivity extends BaseActivity {
    private EditText etAccount;
    private EditText etPassword;

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        etAccount = findViewById(R.id.et_account);
        etPassword = findViewById(R.id.et_password);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        findViewById(R.id.btn_login).setOnClickListener(v -> login());
    }

    private void login() {
        Map<String, String> params = new HashMap<>();
        params.put("method", "login");
        // The account is trimmed, but the password is sent exactly as typed, so spaces in it
        // count.
        params.put("account", etAccount.getText().toString().trim());
        params.put("password", etPassword.getText().toString());
        IURL.getInstance().POSTData(this, NetWork.SINGLE, params, jsonObject -> {
            // A null answer is taken to mean the account or password was wrong.
            if (jsonObject == null) {
                ToastUtil.show("账号或密码错误");
                return;
            }
            // Saving happens before the next screen starts, so the stored teacher id and classes
            // already exist when it opens.
            saveLogin(jsonObject.toString());
            IntentUtil.startActivity(MainActivity.class);
            finish();
        });
    }

    /**
     * Keeps the answer as "loginInfo" and the teacher's id as "teacherId", and replaces the
     * teacher's stored classes with the answer's.
     */
    private void saveLogin(String loginInfo) {
        LoginModel.DataBean data = ParseJsonUtil.parseJsonToClass(loginInfo, LoginModel.class).getData();
        App.getInstance().setConfig("loginInfo", loginInfo);
        App.getInstance().setConfig("teacherId", data.getTeacherId());
        ClassesInfoDao dao = GreenDaoManager.getInstance().getSession().getClassesInfoDao();
        // Deletes only this teacher's rows; classes stored for other teachers stay.
        dao.queryBuilder().where(ClassesInfoDao.Properties.UserId.eq(data.getTeacherId()))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        // The bulk delete skipped the entity cache, so cached objects are dropped here to keep
        // later loads from returning deleted rows.
        dao.detachAll();
        // getClasses must not be null here, or the loop throws; each insert writes the new row id
        // back into its entity.
        for (ClassesInfo classesInfo : data.getClasses()) {
            // The answer's class entries carry no user id, so each one is stamped before it is
            // inserted.
            classesInfo.setUserId(data.getTeacherId());
            dao.insert(classesInfo);
        }
    }
}
