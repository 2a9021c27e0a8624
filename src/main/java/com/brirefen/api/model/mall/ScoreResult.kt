package com.brirefen.api.model.mall

//积分的data数据
data class ScoreResult (
    var total_page: Int,
    var page_num: Int,
    var list: List<ScoreInfoBean>?
)
