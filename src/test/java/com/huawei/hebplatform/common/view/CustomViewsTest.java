package com.huawei.hebplatform.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.huawei.hebplatformmix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/** The shared views: the app icon with its download mask, and the form field. */
@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anIconEnlargedDuringItsDownloadIsMaskedWhole() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomImageView icon = new CustomImageView(activity);
        Bitmap screen = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        icon.setProgress(40);
        icon.draw(new Canvas(screen));

        icon.setScale(4f);
        Bitmap white = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        icon.setImageBitmap(white);
        screen.eraseColor(Color.TRANSPARENT);
        icon.draw(new Canvas(screen));

        // The enlarged head's top right corner, past the first head's size, is shaded (40 % done:
        // the top 60 % is). The head is drawn half a tag right of and below the view's corner.
        Bitmap tag = BitmapFactory.decodeResource(activity.getResources(), R.drawable.tag_new_custom);
        icon.measure(0, 0);
        int x = icon.getMeasuredWidth() - tag.getWidth() / 2 - 2;
        assertNotEquals(Color.WHITE, screen.getPixel(x, tag.getHeight() / 2 + 2));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anImageGivenAfterTheFirstDrawOrInTheLayoutIsShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap tag = BitmapFactory.decodeResource(activity.getResources(), R.drawable.tag_new_custom);
        Bitmap screen = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        CustomImageView icon = new CustomImageView(activity);
        icon.draw(new Canvas(screen));
        // The image loader hands the loaded icon over as a drawable.
        Bitmap white = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        icon.setImageDrawable(new BitmapDrawable(activity.getResources(), white));
        icon.draw(new Canvas(screen));
        assertEquals(Color.WHITE, screen.getPixel(tag.getWidth() / 2 + 10, tag.getHeight() / 2 + 10));

        // A layout's src shows as the same image set in code does.
        CustomImageView fromLayout = new CustomImageView(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.src, "@drawable/user_default_pic").build());
        CustomImageView fromCode = new CustomImageView(activity);
        fromCode.setImageResource(R.drawable.user_default_pic);
        Bitmap expected = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        screen.eraseColor(Color.TRANSPARENT);
        fromLayout.draw(new Canvas(screen));
        fromCode.draw(new Canvas(expected));
        assertEquals(expected.getPixel(tag.getWidth() / 2 + 10, tag.getHeight() / 2 + 10),
                screen.getPixel(tag.getWidth() / 2 + 10, tag.getHeight() / 2 + 10));
    }

    @Test
    public void anIconResizedAfterLayoutIsLaidOutAtItsNewSize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomImageView icon = new CustomImageView(activity);
        activity.setContentView(icon);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Bitmap logo = BitmapFactory.decodeResource(activity.getResources(), R.drawable.default_app_logo2);
        Bitmap tag = BitmapFactory.decodeResource(activity.getResources(), R.drawable.tag_new_custom);

        icon.setScale(4f);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals((int) (logo.getWidth() * 4f + tag.getWidth()), icon.getWidth());
        icon.setCustomSize(200, 100);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals((int) (100 + tag.getHeight() / 2f), icon.getHeight());
    }

    @Test
    public void aReadOnlyFormFieldTakesNoTyping() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FormEditText field = new FormEditText(activity);
        activity.setContentView(field);
        field.setText("张三");
        field.setEditable(false);

        // The field takes focus, as a tap gives it, and the user types: a key goes to the focused
        // view, and the soft keyboard types through the connection the focused view hands it.
        field.getEditTextContent().requestFocus();
        View focused = activity.getWindow().getDecorView().findFocus();
        focused.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertEquals("张三", field.getText());
        assertNull(focused.onCreateInputConnection(new EditorInfo()));
    }
}
