package com.caldemex.xlzg.pub;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/** The phone's gallery (the media provider): holds one JPEG photo that a picker hands back by its content Uri. */
public class Gallery extends ContentProvider {

    static File photo;

    /** Puts a width x height JPEG in the gallery and returns the Uri the system picker would hand back. */
    public static Uri withPhoto(int width, int height) throws Exception {
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) for (int y = 0; y < height; y++) img.setRGB(x, y, (x * 255 / width) << 16 | (y * 255 / height) << 8);
        photo = Files.createTempFile("gallery", ".jpg").toFile();
        ImageIO.write(img, "jpg", photo);
        Robolectric.setupContentProvider(Gallery.class, "media");
        return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
        c.addRow(new Object[]{photo.getAbsolutePath()});
        return c;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
