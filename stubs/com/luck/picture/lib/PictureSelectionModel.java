// Stand-in for PictureSelector's PictureSelectionModel: options of one picture request or preview.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {

    private final PictureSelector selector;
    private final boolean camera;
    int maxSelectNum = 9;
    boolean crop;
    boolean compress;
    List<LocalMedia> selection;
    private ImageEngine imageEngine;

    PictureSelectionModel(PictureSelector selector, boolean camera) {
        this.selector = selector;
        this.camera = camera;
    }

    /** The preview uses the framework's black full-screen theme. */
    public PictureSelectionModel themeStyle(int themeStyleId) {
        // The id is ignored here, whereas PictureSelector applies this style to its own picker and
        // preview screens.
        return this;
    }

    /** The preview is a dialog, so it follows the current activity's orientation. */
    public PictureSelectionModel setRequestedOrientation(int requestedOrientation) {
        // The value is ignored here, whereas PictureSelector applies it to its picker screens.
        return this;
    }

    /** The preview never offers a download button. */
    public PictureSelectionModel isNotPreviewDownload(boolean notPreviewDownload) {
        return this;
    }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = Math.max(1, maxSelectNum);
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        crop = enableCrop;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** Pictures chosen before; they come back first in the result. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        selection = selectionMedia == null ? null : new ArrayList<>(selectionMedia);
        return this;
    }

    /** Opens the system gallery (or camera); the result arrives in onActivityResult with requestCode. */
    public void forResult(int requestCode) {
        Activity activity = selector.getActivity();
        if (activity == null) {
            return;
        }
        PictureSelector.appContext = activity.getApplicationContext();
        PictureSelector.pending = this;
        Intent intent;
        if (camera) {
            // No EXTRA_OUTPUT is given, so the camera app returns only a small thumbnail in the
            // "data" extra, whereas PictureSelector has the camera write the full picture to a
            // file.
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            int left = maxSelectNum - (selection == null ? 0 : selection.size());
            // EXTRA_ALLOW_MULTIPLE sets no count, so the gallery may return more than left
            // pictures; obtainMultipleResult drops the surplus, whereas PictureSelector stops the
            // user at maxSelectNum.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, left > 1);
        }
        selector.startForResult(intent, requestCode);
    }

    /** Shows the pictures full screen from position; fling sideways to move, tap to close. */
    public void openExternalPreview(int position, final List<LocalMedia> medias) {
        final Activity activity = selector.getActivity();
        if (activity == null || medias == null || medias.isEmpty()) {
            return;
        }
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        final ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView counter = new TextView(activity);
        counter.setTextColor(Color.WHITE);
        counter.setPadding(0, 48, 0, 0);
        root.addView(counter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        final int[] index = {Math.max(0, Math.min(position, medias.size() - 1))};
        final Runnable show = () -> {
            LocalMedia media = medias.get(index[0]);
            String path = media.isCut() && media.getCutPath() != null ? media.getCutPath()
                    : media.isCompressed() && media.getCompressPath() != null ? media.getCompressPath()
                    : media.getPath();
            if (imageEngine != null) {
                imageEngine.loadImage(activity, path, image);
            } else {
                image.setImageBitmap(BitmapFactory.decodeFile(path));
            }
            counter.setText((index[0] + 1) + "/" + medias.size());
        };
        final GestureDetector detector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                dialog.dismiss();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                int next = index[0] + (velocityX < 0 ? 1 : -1);
                if (Math.abs(velocityX) > Math.abs(velocityY) && next >= 0 && next < medias.size()) {
                    index[0] = next;
                    show.run();
                }
                return true;
            }
        });
        root.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
        show.run();
        dialog.setContentView(root);
        dialog.show();
    }
}
