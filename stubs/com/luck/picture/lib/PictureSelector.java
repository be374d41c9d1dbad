// Stand-in for PictureSelector: picks pictures through the system gallery or camera and hands them back as LocalMedia.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private final Activity activity;
    private final Fragment fragment;

    /** The options of the last request sent, read back when its result arrives. */
    static PictureSelectionModel pending;
    static Context appContext;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        // chooseMode is ignored: the request always asks for images, whatever kind of media
        // PictureSelector would offer for that mode.
        return new PictureSelectionModel(this, false);
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(this, true);
    }

    /** Starts a model for {@link PictureSelectionModel#openExternalPreview}. */
    public PictureSelectionModel themeStyle(int themeStyleId) {
        return new PictureSelectionModel(this, false).themeStyle(themeStyleId);
    }

    Activity getActivity() {
        return activity;
    }

    void startForResult(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Turns the gallery or camera result into LocalMedia: each picture is copied into the app's
     * cache, then cropped to a centred square and/or compressed when the request asked so. The
     * pictures given to selectionMedia come first, all within maxSelectNum.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // PictureSelector reads the result list from the Intent's extras; here the options come
        // from the static pending request, so after a process restart they are null and the
        // earlier selection, crop, compress and limit are not applied.
        PictureSelectionModel options = pending;
        List<LocalMedia> result = new ArrayList<>();
        if (options != null && options.selection != null) {
            result.addAll(options.selection);
        }
        if (data == null || appContext == null) {
            return result;
        }
        int max = options == null ? Integer.MAX_VALUE : options.maxSelectNum;
        File dir = new File(appContext.getCacheDir(), "picture_selector");
        //noinspection ResultOfMethodCallIgnored
        dir.mkdirs();
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<File> files = new ArrayList<>();
        long stamp = System.currentTimeMillis();
        for (int i = 0; i < uris.size(); i++) {
            File file = new File(dir, "IMG_" + stamp + "_" + i + ".jpg");
            if (copy(uris.get(i), file)) {
                files.add(file);
            }
        }
        Object thumbnail = uris.isEmpty() && data.getExtras() != null ? data.getExtras().get("data") : null;
        if (thumbnail instanceof Bitmap) {
            File file = new File(dir, "CAMERA_" + stamp + ".jpg");
            if (write((Bitmap) thumbnail, file, 100)) {
                files.add(file);
            }
        }
        for (File file : files) {
            if (result.size() >= max) {
                break;
            }
            LocalMedia media = new LocalMedia(file.getPath());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                media.setAndroidQToPath(file.getPath());
            }
            String source = file.getPath();
            if (options != null && options.crop) {
                File cut = new File(dir, "CUT_" + file.getName());
                // The centred square is cut without asking the user, whereas PictureSelector opens
                // an interactive crop screen.
                if (cropSquare(file, cut)) {
                    media.setCut(true);
                    media.setCutPath(cut.getPath());
                    source = cut.getPath();
                }
            }
            if (options != null && options.compress) {
                File small = new File(dir, "COMPRESS_" + file.getName());
                if (compress(new File(source), small)) {
                    media.setCompressed(true);
                    media.setCompressPath(small.getPath());
                }
            }
            result.add(media);
        }
        return result;
    }

    private static boolean copy(Uri uri, File to) {
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(to)) {
            if (in == null) {
                return false;
            }
            byte[] buf = new byte[16 * 1024];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException | SecurityException e) {
            return false;
        }
    }

    private static boolean write(Bitmap bitmap, File to, int quality) {
        try (OutputStream out = new FileOutputStream(to)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            return false;
        }
    }

    private static boolean cropSquare(File from, File to) {
        Bitmap source = BitmapFactory.decodeFile(from.getPath());
        if (source == null) {
            return false;
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2,
                (source.getHeight() - side) / 2, side, side);
        return write(square, to, 95);
    }

    /** Scales the longer side down to at most 1280 pixels and stores it as JPEG of quality 80. */
    private static boolean compress(File from, File to) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(from.getPath(), bounds);
        if (bounds.outWidth <= 0) {
            return false;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (opts.inSampleSize * 2) >= 1280) {
            opts.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(from.getPath(), opts);
        if (bitmap == null) {
            return false;
        }
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest > 1280) {
            float scale = 1280f / longest;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        return write(bitmap, to, 80);
    }
}
