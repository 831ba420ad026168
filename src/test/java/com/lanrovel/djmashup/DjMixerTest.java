package com.lanrovel.djmashup;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;



import com.lanrovel.djmashup.Activity.Ymg2Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h380dp-land")
public class DjMixerTest {

    @Before
    public void media() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(12000, 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rendersMixer() throws Exception {
        Ymg2Activity a = Robolectric.buildActivity(Ymg2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), Ymg2Activity.class)).setup().get();
        View root = a.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/ymg.png")) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals("No Track Loaded", ((android.widget.TextView) a.findViewById(R.id.activity_main_layout_left).findViewById(R.id.music_title)).getText().toString());
    }
}
