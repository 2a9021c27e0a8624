package com.zalrelio.base.util

/**
 * All fields are mutable vars, so the defaults can be changed at runtime.
 */
object RecorderUtil {

    var  DEFAULT_RESOLUTION = 720
//默认比率 宽:高=9
    var  DEFAULT_RATIO_WIDTH = 9
//默认比率 高 = 16
    var  DEFAULT_RATIO_HEIGHT = 16
//默认最大时长, ms
    var  DEFAULT_MAX_DURATION = 5 * 60 * 1000
/** 默认头像或者背景宽度 */
    var  DEFAULT_AVATAR_OR_BG_WIDTH = 500
    var  DEFAULT_AVATAR_OR_BG_HEIGHT = 500
}
