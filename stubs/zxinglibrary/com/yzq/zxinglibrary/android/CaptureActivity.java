// Stand-in for yzq zxing library's scanner screen (com.yzq.zxinglibrary): the camera is a device, so this hands back the text its intent carries.
package com.yzq.zxinglibrary.android;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Started with the extra CODED_CONTENT, it answers RESULT_OK with that text under the same key,
 * as a scan of a code holding it would; without it, it answers RESULT_CANCELED.
 */
public class CaptureActivity extends AppCompatActivity {
    public static final String CODED_CONTENT = "codedContent";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent().getStringExtra(CODED_CONTENT);
        if (text != null) {
            setResult(RESULT_OK, new Intent().putExtra(CODED_CONTENT, text));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
