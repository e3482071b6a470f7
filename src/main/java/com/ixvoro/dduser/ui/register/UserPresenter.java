/*
 * Drives the account and company-staff screens: each public method checks its inputs, shows a
 * short toast and returns at the first failed check, then posts one request through OkGo to a
 * fixed endpoint. Most request bodies are built as a string map, with passwords passed through
 * EncryptUtils.getLoginPassword and the whole map through EncryptUtils.getSign before upJson.
 * Responses arrive as LazyResponse wrappers whose success flag decides the branch taken in the
 * callback. Results go back to the attached view either through model with an integer tag that
 * differs between calls, or by closing the screen with finishActivity, and several calls also
 * refresh the cached account through AccountUtils.saveUserCache. The inherited view must be
 * attached before any method runs, since every path reads its context.
 */
package com.ixvoro.dduser.ui.register;

import android.text.TextUtils;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BasePresenter;
import com.ixvoro.dduser.bean.DepartmentBean;
import com.ixvoro.dduser.bean.EmployeeInformationBean;
import com.ixvoro.dduser.bean.LoginBean;
import com.ixvoro.dduser.bean.MessageEvent;
import com.ixvoro.dduser.bean.NullBean;
import com.ixvoro.dduser.net.JsonCallback;
import com.ixvoro.dduser.net.LazyResponse;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.util.AccountUtils;
import com.ixvoro.dduser.util.EncryptUtils;
import com.ixvoro.dduser.util.Validation;
import com.ixvoro.dduser.util.utilcode.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no state of its own; every method reads only its arguments and the view inherited from
 * BasePresenter, so calls can come in any order and each one starts an independent request.
 */
public class UserPresenter extends BasePresenter<EntityView> {

    public UserPresenter() {
    }

    /**
     * Validates phone, password format and confirmation in that order; for example a valid phone
     * and password with a different pwd2 stops at the third check with the mismatch toast and
     * sends nothing. The code and inviteCode are sent as given, with no checks here.
     */
    public void registerUser(String telephone, String code, String pwd, String pwd2, String inviteCode) {

        if (!Validation.isMobile(telephone)) {
            ToastUtils.showShort(view.getContext().getString(R.string.str_hint_phone));
            return;
        }
        if (!Validation.isPassword(pwd)) {
            ToastUtils.showShort(view.getContext().getString(R.string.str_pwd_geshi));
            return;
        }
        // Compared as raw strings before any encoding, so the match is exact and case-sensitive.
        if (!pwd.equals(pwd2)) {
            ToastUtils.showShort(view.getContext().getString(R.string.str_pwd_two_no));
            return;
        }
        Map<String, String> parameters = new HashMap<>();
        parameters.put("telephone", telephone);
        parameters.put("verifyCode", code);
        parameters.put("password", EncryptUtils.getLoginPassword(pwd));

        // The confirmation goes through the same getLoginPassword call as the main password rather
        // than being sent raw.
        parameters.put("confirmPassword", EncryptUtils.getLoginPassword(pwd2));
        parameters.put("inviteCode", inviteCode);
        // Fixed at "0" for every registration made through this method.
        parameters.put("memberType", "0");

        // Tagging the request with the view's context lets OkGo cancel it by that tag; only
        // registerUser, login and upHead set a tag in this class.
        OkGo.<LazyResponse<LoginBean>>post("http://api.example/api/services/app/Account/Register")
                .tag(view.getContext())
                .upJson(EncryptUtils.getSign(parameters))
                .execute(new JsonCallback<LazyResponse<LoginBean>>(view.getContext(), true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<LoginBean>> response) {
                        // A failed register response gives no view callback and no toast from this
                        // method; only success reports tag 1 with the returned LoginBean.
                        if (response.body().success) {
                            view.model(1, response.body().result);
                        }
                    }

                });

    }

    /**
     * 登录
     */
    public void login(String telephone, String pwd) {
        // Only checks that the password is non-empty, not its format as registerUser does, so any
        // stored password shape can be entered.
        if (!Validation.isMobile(telephone)) {
            ToastUtils.showShort(view.getContext().getString(R.string.str_hint_phone));
            return;
        }
        if (Validation.StrisNull(pwd)) {
            ToastUtils.showShort(view.getContext().getString(R.string.str_hint_pwd));
            return;
        }
        Map<String, String> parameters = new HashMap<>();
        parameters.put("telephone", telephone);
        parameters.put("password", EncryptUtils.getLoginPassword(pwd));

        OkGo.<LazyResponse<LoginBean>>post("http://api.example/api/services/app/Account/Login")
                .tag(view.getContext())
                .upJson(EncryptUtils.getSign(parameters))
                .execute(new JsonCallback<LazyResponse<LoginBean>>(view.getContext(), true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<LoginBean>> response) {
                        if (response.body().success) {
                            // The account cache is written before the view is told with tag 2, so
                            // the view's handler runs after the save call.
                            AccountUtils.saveUserCache(response.body().result);
                            view.model(2, response.body().result);
                        } else {
                            // On failure the server's own error message from the body is shown
                            // instead of a local string.
                            ToastUtils.showShort(response.body().getError().getMessage());
                        }
                    }

                });
    }


    //上传头像
    public void upHead(File file) {

        // Uploads as multipart form data rather than the signed JSON body the other calls use; the
        // file goes under the form field name file.
        HttpParams params = new HttpParams();
        params.put("file", file);

        OkGo.<LazyResponse<LoginBean>>post("http://api.example/api/services/app/Account/UploadHeadImg")
                .isMultipart(true)
                .tag(view.getContext())
                .params(params)
                .execute(new JsonCallback<LazyResponse<LoginBean>>(view.getContext(), true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<LoginBean>> response) {
                        if (response.body().success) {
                            AccountUtils.saveUserCache(response.body().result);
                        }
                        // Unlike the cache write, this call sits outside the success check, so tag
                        // 25 reaches the view for failed uploads too, carrying whatever result the
                        // body holds.
                        view.model(25, response.body().result);
                    }

                });

    }

    /**
     * tag selects the field: 1 updates nickName, any other value updates realName; for example tag
     * 2 with "abc" sends only realName="abc". An empty name is rejected with the toast matching
     * the chosen field.
     */
    public void upUserdata(int tag, String name) {

        if (tag == 1) {
            if (Validation.StrisNull(name)) {
                ToastUtils.showShort(view.getContext().getString(R.string.str_hint_nickname));
                return;
            }
        } else {
            if (Validation.StrisNull(name)) {
                ToastUtils.showShort(view.getContext().getString(R.string.str_realname));
                return;
            }
        }


        Map<String, String> parameters = new HashMap<>();
        if (tag == 1) {
            parameters.put("nickName", name);
        } else {
            parameters.put("realName", name);
        }
        OkGo.<LazyResponse<LoginBean>>post("http://api.example/api/services/app/Account/UpdateMember")
                .upJson(EncryptUtils.getSign(parameters))
                .execute(new JsonCallback<LazyResponse<LoginBean>>(view.getContext(), true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<LoginBean>> response) {
                        // On success the returned account is cached and the screen closed; nothing
                        // goes to model, and a failed response leaves the screen open.
                        if (response.body().success) {
                            AccountUtils.saveUserCache(response.body().result);
                            view.finishActivity();
                        }
                    }

                });
    }

    /**
     * Checks phone, then code presence, then new password format, each with its own toast; the new
     * password is encoded like login passwords before the map is signed.
     */
    public void upPwd(String telephone, String code, String newPassword) {

        if (!Validation.isMobile(telephone)) {
            ToastUtils.showShort(view.getContext().getString(R.string.str_tip1));
            return;
        }
        if (Validation.StrisNull(code)) {
            ToastUtils.showShort(view.getContext().getString(R.string.str_tip3));
            return;
        }
        if (!Validation.isPassword(newPassword)) {
            ToastUtils.showShort(view.getContext().getString(R.string.str_tip2));
            return;
        }

        Map<String, String> parameters = new HashMap<>();
        parameters.put("telephone", telephone);
        parameters.put("verifyCode", code);
        parameters.put("password", EncryptUtils.getLoginPassword(newPassword));

        OkGo.<LazyResponse<LoginBean>>post("http://api.example/api/services/app/Account/UpdatePassword")
                .upJson(EncryptUtils.getSign(parameters))
                .execute(new JsonCallback<LazyResponse<LoginBean>>(view.getContext(), true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<LoginBean>> response) {
                        if (response.body().success) {
                            // Success shows the update toast and then closes the screen; a failed
                            // response does neither.
                            ToastUtils.showShort(view.getContext().getResources().getString(R.string.str_up_sucess));
                            view.finishActivity();
                        }
                    }

                });

    }

    /**
     * 忘记密码接口
     */
    public void fortwordPwd(String phone, String code, String pwd) {
        // Same checks and request shape as upPwd, differing in endpoint and in the toast for a
        // badly formed password; the code check here uses TextUtils.isEmpty, which treats both
        // null and "" as empty.
        if (!Validation.isMobile(phone)) {
            ToastUtils.showShort(view.getContext().getString(R.string.str_tip1));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(view.getContext().getString(R.string.str_tip3));
            return;
        }
        if (!Validation.isPassword(pwd)) {
            ToastUtils.showShort(view.getContext().getString(R.string.str_upnew_pwd));
            return;
        }

        Map<String, String> parameters = new HashMap<>();
        parameters.put("telephone", phone);
        parameters.put("verifyCode", code);
        parameters.put("password", EncryptUtils.getLoginPassword(pwd));

        OkGo.<LazyResponse<LoginBean>>post("http://api.example/api/services/app/Account/ForgetPassword")
                .upJson(EncryptUtils.getSign(parameters))
                .execute(new JsonCallback<LazyResponse<LoginBean>>(view.getContext(), true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<LoginBean>> response) {
                        if (response.body().success) {
                            ToastUtils.showShort(view.getContext().getResources().getString(R.string.str_up_sucess));
                            view.finishActivity();
                        }
                    }

                });
    }

    /**
     *
     * @param phoneCode  旧手机号的验证
     * @param phone     新手机号
     * @param phoneCode2 新手机号验证
     */
    public void upPhone(String phoneCode, String phone, String phoneCode2) {
        // Needs both verification codes and a valid new number; checks run old code, new number,
        // new code, so an empty old code is reported first even when everything else is also
        // missing. No current phone number is sent.
        if (TextUtils.isEmpty(phoneCode)) {
            ToastUtils.showShort(view.getContext().getString(R.string.str_old_phone_code));
            return;
        }
        if (!Validation.isMobile(phone)) {
            ToastUtils.showShort(view.getContext().getString(R.string.str_up_phone_new_phone));
            return;
        }

        if (TextUtils.isEmpty(phoneCode2)) {
            ToastUtils.showShort(view.getContext().getString(R.string.str_new_phone_code));
            return;
        }
        Map<String, String> parameters = new HashMap<>();
        parameters.put("verifyCode", phoneCode);
        parameters.put("newTelephone", phone);

        parameters.put("newVerifyCode", phoneCode2);
        OkGo.<LazyResponse<LoginBean>>post("http://api.example/api/services/app/Account/ChangeTelephone").upJson(EncryptUtils.getSign(parameters)).execute(new JsonCallback<LazyResponse<LoginBean>>(view.getContext(), true) {
            @Override
            public void onSuccess(Response<LazyResponse<LoginBean>> response) {
                if (response.body().success) {
                    ToastUtils.showShort("修改成功");
                    view.finishActivity();
                }
            }

        });
    }

    /**
     * Fetches the signed-in account with no request body; the second JsonCallback argument is
     * false here, while every other call in this class passes true.
     */
    public void getUserInfomation() {
        OkGo.<LazyResponse<LoginBean>>post("http://api.example/api/services/app/Account/GetAccountInfo")
                .execute(new JsonCallback<LazyResponse<LoginBean>>(view.getContext(), false) {
                    @Override
                    public void onSuccess(Response<LazyResponse<LoginBean>> response) {
                        if (response.body().success) {
                            LoginBean result = response.body().result;
                            // Success refreshes the account cache and then reports tag 17; a
                            // failed response is silent.
                            AccountUtils.saveUserCache(result);
                            view.model(17, result);
                        }

                    }

                });
    }

    /**
     * Requests a verification code for the number; the callback reports tag 18 with null without
     * looking at the success flag, so the view hears back whenever onSuccess runs.
     */
    public void getCode(String username) {
        if (!Validation.isMobile(username)) {
            ToastUtils.showShort(view.getContext().getString(R.string.str_hint_phone));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("telephone", username);
        OkGo.<LazyResponse<Void>>post("http://api.example/api/services/app/Common/SendTelCode")
                .upJson(EncryptUtils.getSign(map))
                .execute(new JsonCallback<LazyResponse<Void>>(view.getContext(), true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        view.model(18, null);
                    }

                });
    }

    /**
     * Overload sending the same request but passing type back as the tag 18 payload, which lets
     * the caller match the reply to the place that asked; the response is typed with NullBean
     * instead of Void.
     */
    public void getCode(String username, int type) {
        if (!Validation.isMobile(username)) {
            ToastUtils.showShort(view.getContext().getString(R.string.str_hint_phone));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("telephone", username);
        OkGo.<LazyResponse<NullBean>>post("http://api.example/api/services/app/Common/SendTelCode")
                .upJson(EncryptUtils.getSign(map))
                .execute(new JsonCallback<LazyResponse<NullBean>>(view.getContext(), true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<NullBean>> response) {
                        view.model(18, type);
                    }

                });
    }

    /**
     * 获取整个公司部门列表
     */
    public void getDepartmentList() {
        // Reports the department list under tag 35 on both branches.
        OkGo.<LazyResponse<List<DepartmentBean>>>post("http://api.example/api/services/app/Company/GetDeptList")
                .execute(new JsonCallback<LazyResponse<List<DepartmentBean>>>(view.getContext(), true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<DepartmentBean>>> response) {

                        // Empty list kept for the failure branch, so on an unsuccessful response
                        // the view gets an empty list rather than the body's result.
                        List<DepartmentBean> datas = new ArrayList<>();
                        if (response.body().success) {
                            List<DepartmentBean> departmentBeans = response.body().result;
                            view.model(35, departmentBeans);
                        } else {
                            view.model(35, datas);
                        }
                    }

                });

    }

    /**
     * 删除部门
     */
    public void DeleteDept(int id) {
        // The integer id is sent as its decimal string, e.g. 12 becomes "12", because the map
        // handed to getSign holds only strings.
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        OkGo.<LazyResponse<NullBean>>post("http://api.example/api/services/app/Company/DeleteDept")
                .upJson(EncryptUtils.getSign(map))
                .execute(new JsonCallback<LazyResponse<NullBean>>(view.getContext(), true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<NullBean>> response) {
                        if (response.body().success) {
                            view.model(36, null);
                        } else {
                            ToastUtils.showShort(response.body().getError().getMessage());
                        }


                    }

                });
    }

    /**
     * 更新部门名称
     */
    public void UpdateDept(int id, String s) {
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        map.put("deptName", s);
        OkGo.<LazyResponse<NullBean>>post("http://api.example/api/services/app/Company/UpdateDept")
                .upJson(EncryptUtils.getSign(map))
                .execute(new JsonCallback<LazyResponse<NullBean>>(view.getContext(), true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<NullBean>> response) {
                        // Success reports tag 37 with null; failure shows the server's error
                        // message and sends nothing to the view.
                        if (response.body().success) {
                            view.model(37, null);
                        } else {
                            ToastUtils.showShort(response.body().getError().getMessage());
                        }
                    }
                });
    }

    /**
     * Sends deptName as given, with no empty check; success reports the same tag 37 with null as
     * UpdateDept does.
     */
    public void CreateDept(String s) {
        Map<String, String> map = new HashMap<>();
        map.put("deptName", s);
        OkGo.<LazyResponse<NullBean>>post("http://api.example/api/services/app/Company/CreateDept")
                .upJson(EncryptUtils.getSign(map))
                .execute(new JsonCallback<LazyResponse<NullBean>>(view.getContext(), true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<NullBean>> response) {
                        if (response.body().success) {
                            view.model(37, null);
                        } else {
                            ToastUtils.showShort(response.body().getError().getMessage());
                        }

                    }
                });
    }


    /**
     * Loads the employee list for tag 38; a failed response yields an empty list, as in
     * getDepartmentList.
     */
    public void GetMemberList() {
        OkGo.<LazyResponse<List<EmployeeInformationBean>>>post("http://api.example/api/services/app/Company/GetMemberList")
                .execute(new JsonCallback<LazyResponse<List<EmployeeInformationBean>>>(view.getContext(), true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<EmployeeInformationBean>>> response) {
                        List<EmployeeInformationBean> data = new ArrayList<>();
                        if (response.body().success) {
                            view.model(38, response.body().result);
                        } else {
                            view.model(38, data);
                        }
                    }
                });
    }

    /**
     * Success reports tag 39 with null; failure shows the server's error message.
     */
    public void DeleteMember(int id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        OkGo.<LazyResponse<NullBean>>post("http://api.example/api/services/app/Company/DeleteMember")
                .upJson(EncryptUtils.getSign(map))
                .execute(new JsonCallback<LazyResponse<NullBean>>(view.getContext(), true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<NullBean>> response) {
                        if (response.body().success) {
                            view.model(39, null);
                        } else {
                            ToastUtils.showShort(response.body().getError().getMessage());
                        }
                    }
                });
    }

    /**
     * Partial update: each field is added only when it carries a value, with -1 for departmentId
     * and a password StrNotNull rejects or the placeholder meaning unchanged. Example: nickName
     * "", departmentId 3, password "******", telephone "" gives {companyDeptId="3"}, and id is
     * added afterwards.
     */
    public void UpdateMember(   String nickName,  int departmentId, String  password,int memberId, String telephone) {
        Map<String, String> map = new HashMap<>();
        if (Validation.StrNotNull(nickName)){
            map.put("nickName", nickName);
        }

        if (departmentId!=-1){
            map.put("companyDeptId", String.valueOf(departmentId));
        }

        // "******" is the placeholder shown for an unchanged password
        if (Validation.StrNotNull(password)&&!"******".equals(password)){
            map.put("password", EncryptUtils.getLoginPassword(password));
        }

        if (Validation.StrNotNull(telephone)){
            map.put("telephone", telephone);
        }

        // The emptiness check runs before id is added, because id is always present and would
        // otherwise make the map non-empty even when nothing changed; with every field left
        // unchanged the toast is shown and no request is sent.
        if (map.size()==0){
            ToastUtils.showShort(view.getContext().getString(R.string.str_gengxin));
            return;
        }

        map.put("id", String.valueOf(memberId));



        OkGo.<LazyResponse<EmployeeInformationBean>>post("http://api.example/api/services/app/Company/UpdateMember")
                .upJson(EncryptUtils.getSign(map))
                .execute(new JsonCallback<LazyResponse<EmployeeInformationBean>>(view.getContext(), true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<EmployeeInformationBean>> response) {
                        if (response.body().success) {
                            ToastUtils.showShort(view.getContext().getResources().getString(R.string.str_up_sucess));
                            // Posts MessageEvent 49 on the default EventBus before closing, so any
                            // registered subscriber is notified of the change; CreateMember posts
                            // the same event.
                            EventBus.getDefault().post(new MessageEvent(49));
                            view.finishActivity();
                        }else {
                            ToastUtils.showShort(response.body().getError().getMessage());
                        }
                    }

                });
    }

    /**
     * All four fields are required and checked in argument order, with departmentId -1 meaning no
     * department chosen. The password only has to be non-empty here, and is encoded like the
     * others before signing.
     */
    public void CreateMember( String username, String nickName, int departmentId, String password) {
        if (!Validation.isMobile(username)) {
            ToastUtils.showShort(view.getContext().getString(R.string.str_hint_phone));
            return;
        }
        if (Validation.StrisNull(nickName)) {
            ToastUtils.showShort(view.getContext().getString(R.string.str_hint_nickname));
            return;
        }

        if (departmentId==-1) {
            ToastUtils.showShort(view.getContext().getString(R.string.str_select_depart));
            return;
        }
        if (Validation.StrisNull(password)) {
            ToastUtils.showShort(view.getContext().getString(R.string.str_pwd_geshi));
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("telephone", username);
        map.put("nickName", nickName);
        map.put("companyDeptId", String.valueOf(departmentId));

        map.put("password", EncryptUtils.getLoginPassword(password));

        OkGo.<LazyResponse<NullBean>>post("http://api.example/api/services/app/Company/CreateMember")
                .upJson(EncryptUtils.getSign(map))
                .execute(new JsonCallback<LazyResponse<NullBean>>(view.getContext(), true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<NullBean>> response) {
                        // On success shows the added-member toast, broadcasts event 49 and closes
                        // the screen; on failure the server's message is shown and the form stays
                        // open.
                        if (response.body().success) {
                            ToastUtils.showShort(view.getContext().getResources().getString(R.string.str_add_number_sucess));
                            EventBus.getDefault().post(new MessageEvent(49));
                            view.finishActivity();
                        }else {
                            ToastUtils.showShort(response.body().getError().getMessage());
                        }
                    }

                });

    }
}
