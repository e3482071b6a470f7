/*
 * Shows the member's invitation code together with a QR code of an invite-registration link built
 * from it, and offers copying the code or sharing the link. processLogic computes core and downUrl
 * once, and the click handler reads both, so clicks depend on processLogic having run first.
 */
package com.ixvoro.dduser.ui.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.util.AccountUtils;
import com.ixvoro.dduser.util.EncodingUtils;
import com.ixvoro.dduser.util.ShareUtils;
import com.ixvoro.dduser.util.utilcode.AppUtils;
import com.ixvoro.dduser.util.utilcode.SizeUtils;
import com.ixvoro.dduser.util.utilcode.ToastUtils;

public class MineInvitationActivity extends BaseActivity {
    String downUrl;
    @BindView(R.id.img_qrcode)
    ImageView imgQrcode;
    @BindView(R.id.tv_yaoqingma)
    TextView tvYaoqingma;
    @BindView(R.id.btn_btn_copy)
    TextView btnBtnCopy;
    @BindView(R.id.btn_invitaion)
    Button btnInvitaion;

    /**
     * Starts empty and is replaced by the member code in processLogic.
     */
    String core = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_mine_invitation;
    }

    @Override
    protected void processLogic() {
        setTitleContent(getString(R.string.str_my_invitation));
        core = AccountUtils.getUser().getMemberCode();
        // The member code is appended as the inviteCode query value, so the link and the displayed
        // code always match.
        downUrl = "http://app.example/appweb/RegisterInvite?inviteCode="+core;
        // A 120 dp square converted to pixels for the screen density; a null bitmap leaves the
        // image view as laid out.
        Bitmap bitmap = EncodingUtils.createQRCode(downUrl, SizeUtils.dp2px(120), SizeUtils.dp2px(120), null);
        if (bitmap != null) {
            imgQrcode.setImageBitmap(bitmap);
        }
        tvYaoqingma.setText(core);
    }


    @OnClick({R.id.btn_btn_copy, R.id.btn_invitaion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_btn_copy:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the bare code, not the link; "Label" is only the clip's description.
                ClipData mClipData = ClipData.newPlainText("Label", core);
                cm.setPrimaryClip(mClipData);
                ToastUtils.showShort(getResources().getString(R.string.str_copy_sucess));
                break;
            case R.id.btn_invitaion:
                // Passes the link and the app name to ShareUtils.
                ShareUtils.shareText(getContext(), downUrl, AppUtils.getAppName());
                break;
        }
    }
}
