/*
 * Holds recording and avatar size defaults as mutable vars, so any caller can change them at
 * runtime.
 */
package com.brirefen.base.util

object RecorderUtil {

    //分辨率
    var DEFAULT_RESOLUTION = 720

    //分辨比例
    var DEFAULT_RATIO_WIDTH = 9
    var DEFAULT_RATIO_HEIGHT = 16

    //最大录制时长
    var DEFAULT_MAX_DURATION = 300000

    //头像
    var DEFAULT_AVATAR_OR_BG_WIDTH = 500
    var DEFAULT_AVATAR_OR_BG_HEIGHT =500



}
