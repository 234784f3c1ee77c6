// Stand-in for the Baidu OCR SDK's camera screen (com.baidu.ocr): the camera is a device, so this hands back the photo already at the output path.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;

/**
 * Started with "outputFilePath" and "contentType": when a photo is at that path it answers
 * RESULT_OK with both extras, as after a shot; otherwise RESULT_CANCELED.
 */
public class CameraActivity extends Activity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        if (path != null && new File(path).isFile()) {
            setResult(RESULT_OK, new Intent()
                    .putExtra(KEY_OUTPUT_FILE_PATH, path)
                    .putExtra(KEY_CONTENT_TYPE, getIntent().getStringExtra(KEY_CONTENT_TYPE)));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
