/*
 * Robolectric test that launches WebActivity with title and url extras. It checks the title view's
 * text, the last URL the WebView was asked to load, and that clicking the back view finishes the
 * activity.
 */
package com.base.mclibrary.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralrelix.player.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void urlPageShowsTitleLoadsUrlAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("title", "网页").putExtra("url", "https://example.com/page");
        // setup runs the activity through create, start and resume, so its views exist before the
        // lookups.
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("网页", ((TextView) activity.findViewById(R.id.mc_title)).getText().toString());
        assertEquals("https://example.com/page", shadowOf((WebView) activity.findViewById(R.id.mc_web)).getLastLoadedUrl());
        activity.findViewById(R.id.mc_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
