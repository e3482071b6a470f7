/*
 * Shows the user's profile (avatar, nick name, real name, phone) from the locally stored account
 * and lets the user change it. The text rows open separate edit screens. The avatar row offers
 * camera or gallery, and both paths meet in onActivityResult, which hands the picked image to
 * uCrop for a square crop. When the crop returns, the cropped file is uploaded through the
 * presenter, and the reply tagged 25 repaints the page from the stored account. mCurrentPhotoFile
 * is shared state: it first names the camera target, then the cropped file.
 */
package com.ixvoro.dduser.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.bean.LoginBean;
import com.ixvoro.dduser.net.UrlUtils;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.ui.register.UserPresenter;
import com.ixvoro.dduser.util.AccountUtils;
import com.ixvoro.dduser.util.GlideUtils;
import com.ixvoro.dduser.util.LogTool;
import com.ixvoro.dduser.util.MyProvider;
import com.ixvoro.dduser.util.Validation;
import com.ixvoro.dduser.util.utilcode.FileUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MineInformationActivity extends BaseActivity<UserPresenter> implements EntityView {
    /**
     * Request codes that tell the two image sources apart in onActivityResult; they must differ
     * from UCrop.REQUEST_CROP, which the same switch also handles.
     */
    private static final int TAKE_CAMERA = 0;
    private static final int TAKE_PHOTO = 1;

    @BindView(R.id.btn_head)
    LinearLayout btnHead;
    @BindView(R.id.tv_u_name)
    TextView tvUNickName;
    @BindView(R.id.tv_u_username)
    TextView tvUUsername;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_head)
    CropImageView ivHead;

    /**
     * Set by takeCamera before the camera starts and read in onActivityResult; setImageToHeadView
     * later replaces it with the cropped file that is uploaded. The saved state keeps it if the
     * process is killed while the camera is in front.
     */
    private File mCurrentPhotoFile;
    // 用于保存最终返回的数据
    private Uri cropUri;

    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter();
    }

    @Override
    public void model(int methodTag, Object data) {
        // The page is rebuilt from AccountUtils, not from data, so the avatar changes only if the
        // stored account now holds the new URL.
        if (methodTag == 25) {
            upUser();
        }
    }

    @Override
    public void error() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repainting on every resume means values changed while another screen was on top are
        // shown when the user comes back.
        upUser();
    }

    private void upUser() {
        LoginBean userBean = AccountUtils.getUser();
        // The avatar is replaced only when a URL is stored; otherwise the current image stays.
        if(Validation.StrNotNull(userBean.getHeadUrl())){
            GlideUtils.showCircleImageView(getContext(), R.drawable.icon_head, userBean.getHeadUrl(), ivHead);
        }
        tvUNickName.setText(userBean.getNickName());
        tvUUsername.setText(userBean.getRealName());
        tvPhone.setText(userBean.getTelephone());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_mine_information;
    }

    @Override
    protected void processLogic() {
        setTitleContent(getResources().getString(R.string.str_my_information));
        if (savedInstanceState != null) {
            mCurrentPhotoFile = (File) savedInstanceState.getSerializable("mCurrentPhotoFile");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("mCurrentPhotoFile", mCurrentPhotoFile);
    }

    @OnClick({R.id.btn_head, R.id.btn_nickname, R.id.btn_username, R.id.btn_password, R.id.btn_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_head:
                List<String> items = new ArrayList<>();
                items.add(getString(R.string.str_photograph));
                items.add(getString(R.string.str_albumselect));
                new CircleDialog.Builder()
                        .configDialog(params -> {
                            params.animStyle = R.style.dialogWindowAnim;
                        })
                        .setItems(items, (parent, v, position, id) -> {
                            // The positions follow the order items were added above: 0 is the
                            // camera entry and 1 is the gallery entry, so reordering the list
                            // means changing this switch too.
                            switch(position) {
                                case 0:
                                    takeCamera();
                                    break;
                                case 1:
                                    takePhoto();
                                    break;
                            }
                            return true;
                        })
                        .setTextColor(getResources().getColor(R.color.black))
                        .setNegative(getString(R.string.str_cacle), null)
                        .configItems(new ConfigItems() {
                            @Override
                            public void onConfig(ItemsParams params) {
                                params.textColor = getResources().getColor(R.color.font_black);
                            }
                        })
                        .configNegative(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.textColor = getResources().getColor(R.color.colorAccent);
                            }
                        })
                        .show(getSupportFragmentManager());
                break;
            case R.id.btn_nickname:
                gotoActivity(UpNickNameActivity.class);
                break;
            case R.id.btn_username:
                gotoActivity(UpRealNameActivity.class);
                break;
            case R.id.btn_password:
                gotoActivity(UpPasswordActivity.class);
                break;
            case R.id.btn_phone:
                gotoActivity(UpPhoneActivity.class);
                break;
        }
    }

    // 拍照，照片保存到 mCurrentPhotoFile，在 onActivityResult 中再进行裁剪
    private void takeCamera() {
        try {
            // Each capture gets a new file named "head" plus the current milliseconds plus ".jpg"
            // in the crop-image directory, so earlier captures are never overwritten.
            mCurrentPhotoFile = new File(UrlUtils.PATH_CROPIMAGE(getContext())
                    + "head" + System.currentTimeMillis() + ".jpg");

            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = MyProvider.getUriForFile(this,
                        "com.ixvoro.dduser.fileprovider", mCurrentPhotoFile);
            } else {
                uri = Uri.fromFile(mCurrentPhotoFile);
            }

            Intent intent = new Intent();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The grant flag is added only for the content-URI form, which is created only on
                // API 24 and above.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera app writes the full-size picture into the given URI, so mCurrentPhotoFile
            // is the only place the result can be found.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, TAKE_CAMERA);
        } catch (Exception e) {
            // Failures are only printed, so the tap then has no visible effect.
            e.printStackTrace();
        }
    }

    // 相册选择，返回的图片 Uri 在 onActivityResult 中进行裁剪
    private void takePhoto() {
        // Picks from external images; the chosen item's URI comes back as data.getData().
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, TAKE_PHOTO);
    }

    public void cropRawPhoto(Uri uri) {
        try {
            // Each crop writes to a new "headCut" plus milliseconds file; if building the path
            // throws, the error is only logged and cropUri keeps its previous value.
            cropUri = Uri.fromFile(new File(UrlUtils.PATH_CROPIMAGE(getContext()), "headCut"  + System.currentTimeMillis() + ".jpg"));
            LogTool.i("裁剪文件路径："+cropUri.getPath());
        } catch (Exception e) {
            LogTool.i("裁剪文件路径异常：" + e.getMessage());
        }
        // The source is a file URI on the camera path and the picker's content URI on the gallery
        // path.
        UCrop uCrop = UCrop.of(uri, cropUri);
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        // 修改标题栏颜色
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.colorAccent));
        // 修改状态栏颜色
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.colorAccent));
        options.setToolbarTitle(getResources().getString(R.string.str_caijian));
        options.setToolbarWidgetColor(getResources().getColor(R.color.white));
        uCrop.withOptions(options);
        // A 1:1 ratio forces a square crop for the round avatar.
        uCrop.withAspectRatio(1, 1);
        // Launches the crop screen, whose result returns with UCrop.REQUEST_CROP to
        // onActivityResult below.
        uCrop.start(MineInformationActivity.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for all three request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKE_CAMERA:
                    // The field is null when takeCamera never got as far as creating the file, so
                    // the user is told instead of cropping nothing.
                    if (mCurrentPhotoFile != null) {
                        Uri sourceUri = Uri.fromFile(mCurrentPhotoFile);
                        cropRawPhoto(sourceUri);
                    } else {
                        Toast.makeText(this, getResources().getString(R.string.str_carm), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case TAKE_PHOTO:
                    if (data != null) {
                        // A null intent means no image was returned, and nothing happens.
                        cropRawPhoto(data.getData());
                    }
                    break;
                case UCrop.REQUEST_CROP:
                    setImageToHeadView(data);
                    break;
            }
        }
    }

    private void setImageToHeadView(Intent intent) {
        // Turns the crop output URI back into a File for upload, replacing the camera file
        // reference; if the conversion yields null, no upload is started.
        mCurrentPhotoFile = FileUtils.getFileByUri(UCrop.getOutput(intent), this);
        if (mCurrentPhotoFile != null) {
            presenter.upHead(mCurrentPhotoFile);
        }
    }
}
