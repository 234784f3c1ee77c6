package com.lx.longxin2.main;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import standin.server.Main;

/**
 * README's start command ({@code mvn -q test -Dtest=StartApp}): starts the stand-in servers, runs the app from the
 * manifest's launcher for a few seconds (lx.startMillis, 5000 by default), and saves the screen it reaches as
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Main servers = Main.start();
        servers.pointClientHere();
        try {
            AppHost host = new AppHost();
            host.start(AppHost.launcherIntent());
            host.run(Long.getLong("lx.startMillis", 5000));
            View root = host.top().getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println(host.top().getClass().getSimpleName() + " -> " + png.getAbsolutePath());
        } finally {
            servers.stop();
        }
    }
}
