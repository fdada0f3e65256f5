/*
 * Signs in, opens the profile from Me's avatar and keeps the backend's first user row, which both
 * tests read after acting. One test edits the nickname and submits it with the keyboard's done
 * action. The other writes a small PNG to the cache dir and returns it as the result of an image
 * pick request. It then checks that exactly one upload happened and that the user's photo points
 * at it. NATIVE graphics mode makes Bitmap.compress run a real encoder.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.R;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The profile from Me's avatar: nickname and avatar changed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ACT_UserInfoTest {
    private Backend backend;
    private AppHost host;
    private JSONObject user;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(0);
        System.setProperty("ylt.server", backend.base());
        MyApplication.api = null;
        host = new AppHost();
        host.signIn(backend, "13800138000");
        host.launch();
        host.tap("我的");
        host.click(R.id.center_iv_photo);
        // user is read once in setUp; each test checks its fields after acting.
        user = backend.table("users").getJSONObject(0);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theNicknameIsShownAndChanged() {
        assertNotNull(host.find("138****8000"));
        EditText name = host.current().findViewById(R.id.tv_user_name);
        assertEquals("小鱼妈妈", name.getText().toString());
        name.setText("鱼宝妈妈");
        // IME_ACTION_DONE stands for pressing done on the keyboard; settle() then lets the save
        // request finish before the field is read.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        host.settle();
        assertEquals("鱼宝妈妈", user.getString("nickName"));
    }

    @Test
    public void aPickedPhotoIsUploadedAsTheAvatar() throws Exception {
        File photo = new File(host.app.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8x8 ARGB bitmap compressed to PNG at quality 100 gives a small, valid image file
            // to pick.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity info = host.click(R.id.ll_head_img);
        // receiveResult delivers RESULT_OK with the file's Uri as the answer to an ACTION_PICK
        // image request, as if a gallery had replied.
        shadowOf(info).receiveResult(new Intent(Intent.ACTION_PICK).setType("image/*"), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        host.settle();
        String url = user.getString("photo");
        assertEquals(1, backend.uploads.size());
        // The upload's key in backend.uploads, appended to base() + "/files/", must equal the
        // saved photo URL. The nickname check shows that the avatar save left it as it was.
        assertEquals(backend.base() + "/files/" + backend.uploads.keySet().iterator().next(), url);
        assertEquals("小鱼妈妈", user.getString("nickName"));
    }
}
