package com.calrevex.one.player.utils

object SimpleFormatUtils {
    /**
     * Wraps an HTML fragment from the backend into a page that fits the WebView's width: images
     * and tables never overflow and text wraps.
     */
    fun getHtmlContent(body: String?): String =
        "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1,user-scalable=no\">" +
            "<style>img,video,table{max-width:100%;height:auto}body{margin:0;padding:0;word-wrap:break-word}</style>" +
            "</head><body>${body ?: ""}</body></html>"

    /** "8650人在玩", or with ten thousands "1.2万人在玩". */
    fun getPlayerNum(playCnt: Int): String =
        if (playCnt < 10000) "${playCnt}人在玩" else String.format("%.1f万人在玩", playCnt / 10000f)
}
