/*
 * Groups the share payload and the way a result comes back. ShareData is filled through its
 * setters, and UmengClient.share reads it back through getShareTitle and getShareText to build the
 * send intent, then reports the outcome to an OnShareListener.
 */
package com.player.gamestation.umeng;

import android.content.Context;

import java.io.File;

/**
 * What a share carries and how its result comes back.
 */
public final class UmengShare {

    public static final class ShareData {
        private final Context mContext;
        private int mShareType;
        /**
         * Title, link and description start empty, so getShareText skips any of them that is never
         * set.
         */
        private String mShareTitle = "";
        private String mShareUrl = "";
        private String mShareDescription = "";
        private int mShareLogoRes;
        private String mShareLogoUrl;
        private File mImgFile;

        public ShareData(Context context) {
            mContext = context;
        }

        public void setShareType(int shareType) {
            mShareType = shareType;
        }

        public void setShareTitle(String shareTitle) {
            mShareTitle = shareTitle;
        }

        public void setShareUrl(String shareUrl) {
            mShareUrl = shareUrl;
        }

        public void setShareDescription(String shareDescription) {
            mShareDescription = shareDescription;
        }

        public void setShareLogo(int logoRes) {
            mShareLogoRes = logoRes;
        }

        public void setShareLogo(String logoUrl) {
            mShareLogoUrl = logoUrl;
        }

        public void setmImgFile(File imgFile) {
            mImgFile = imgFile;
        }

        /** The text a plain-text share sends: title, description and link, one per line. */
        String getShareText() {
            // Null or empty parts are skipped, and a newline goes only between kept parts: title
            // "A", no description and link "u" give "A\nu"; with all three empty the text is
            // empty.
            StringBuilder text = new StringBuilder();
            for (String part : new String[]{mShareTitle, mShareDescription, mShareUrl}) {
                if (part != null && !part.isEmpty()) {
                    if (text.length() > 0) text.append('\n');
                    text.append(part);
                }
            }
            return text.toString();
        }

        /**
         * Returned as set, so a null passed to setShareTitle comes back null, while getShareText
         * skips it.
         */
        String getShareTitle() {
            return mShareTitle;
        }
    }

    /**
     * UmengClient.share calls onError when the platform's app is missing and onSucceed once that
     * app has been started.
     */
    public interface OnShareListener {
        void onSucceed(Platform platform);

        void onError(Platform platform, Throwable t);

        void onCancel(Platform platform);
    }
}
