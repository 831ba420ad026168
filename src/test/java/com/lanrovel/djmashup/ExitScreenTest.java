package com.lanrovel.djmashup;

import static org.junit.Assert.assertEquals;

import com.lanrovel.djmashup.Activity.ExitScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {
    @Test
    public void submitWithoutStarAsksForRating() {
        ExitScreen exit = Robolectric.buildActivity(ExitScreen.class).setup().get();
        exit.findViewById(R.id.submit).performClick();
        assertEquals("Please select rating", ShadowToast.getTextOfLatestToast());
    }
}
