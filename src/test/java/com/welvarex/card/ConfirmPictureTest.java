package com.welvarex.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.caldemex.xlzg.R;
import com.welvarex.event.ConfirmPictureEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The confirm step of the WelvaRex card photo (no screen of the app calls it): the photo taken (held in
 * LFGlobalVar, as the SDK's take-photo screen leaves it) is shown; 使用 ("use") tells the caller on the EventBus and
 * closes, 重拍 ("recapture") closes without telling.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmPictureTest {

    private final List<ConfirmPictureEvent> heard = new ArrayList<>();

    @Subscribe
    public void onConfirm(ConfirmPictureEvent e) {
        heard.add(e);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
        LFGlobalVar.sCardBitmap = null;
    }

    @Test
    public void usingThePhotoTellsTheCallerAndRecaptureDoesNot() {
        EventBus.getDefault().register(this);
        Bitmap photo = Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888);
        LFGlobalVar.sCardBitmap = photo;

        ConfirmPictureActivity confirm = Robolectric.buildActivity(ConfirmPictureActivity.class).setup().get();
        assertSame(photo, ((BitmapDrawable) ((ImageView) confirm.findViewById(R.id.id_riv_confirm_picture)).getDrawable()).getBitmap());
        confirm.findViewById(R.id.tv_use).performClick();
        assertEquals(1, heard.size());
        assertTrue(confirm.isFinishing());

        ConfirmPictureActivity again = Robolectric.buildActivity(ConfirmPictureActivity.class).setup().get();
        again.findViewById(R.id.tv_recapture).performClick();
        assertTrue(again.isFinishing());
        assertEquals(1, heard.size());
    }
}
