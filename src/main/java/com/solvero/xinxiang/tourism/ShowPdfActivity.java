/*
 * Copies the asset named by the file extra into the cache directory, then opens that copy with
 * PdfRenderer and draws its first page into a bitmap shown in plain_img. The copy is needed
 * because PdfRenderer reads from a seekable file descriptor, which an asset stream is not. A
 * failed copy or render is only logged, and the image is not made visible.
 */
package com.solvero.xinxiang.tourism;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;

import com.solvero.xinxiang.R;
import com.solvero.xinxiang.base.PlainActivity;
import com.solvero.xinxiang.local_utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the first page of a PDF from the assets.
 */
public class ShowPdfActivity extends PlainActivity {

    public static void actionStart(Context context, String title, String fileName) {
        start(context, ShowPdfActivity.class, "title", title, "file", fileName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String fileName = getIntent().getStringExtra("file");
        File file = new File(getCacheDir(), fileName);
        try (InputStream in = getAssets().open(fileName); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, and the loop stops there.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (Exception e) {
            LogUtil.d("ShowPdfActivity", "copy " + fileName + ": " + e);
            // Returning here means a partial or missing cache file is never handed to the
            // renderer.
            return;
        }
        try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
             PdfRenderer.Page page = renderer.openPage(0)) {
            // The bitmap takes the page size in points at one pixel per point; an A4 page, for
            // example, gives 595 by 842.
            Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
            // Rendering draws only the page content, so without this white fill the background
            // would stay transparent.
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            ImageView image = findViewById(R.id.plain_img);
            image.setImageBitmap(bitmap);
            image.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            LogUtil.d("ShowPdfActivity", "render " + fileName + ": " + e);
        }
    }
}
