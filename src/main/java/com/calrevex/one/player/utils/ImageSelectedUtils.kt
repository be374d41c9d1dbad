package com.calrevex.one.player.utils

import androidx.fragment.app.Fragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

/**
 * Opens the camera or the album through the picture selector; the picked images come back to the
 * fragment's onActivityResult with PictureConfig.CHOOSE_REQUEST, always compressed, and cropped
 * when [isCrop] is set (the head portrait reads both paths).
 */
object ImageSelectedUtils {

    fun takePhoto(fragment: Fragment, isCrop: Boolean = true) {
        PictureSelector.create(fragment)
            .openCamera(PictureMimeType.ofImage())
            .loadImageEngine(GlideEngine.createGlideEngine())
            .enableCrop(isCrop)
            .compress(true)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * [isImg] picks a single image (the head portrait); otherwise up to [maxSelectNum] images,
     * starting from [selectionData], the images already chosen.
     */
    fun openAlbum(
        fragment: Fragment,
        maxSelectNum: Int,
        isCrop: Boolean = true,
        isImg: Boolean = false,
        selectionData: List<LocalMedia> = emptyList()
    ) {
        PictureSelector.create(fragment)
            .openGallery(PictureMimeType.ofImage())
            .loadImageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(if (isImg) 1 else maxSelectNum)
            .enableCrop(isCrop)
            .compress(true)
            .selectionMedia(selectionData)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }
}
