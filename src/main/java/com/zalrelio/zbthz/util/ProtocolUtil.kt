/*
 * Builds web page addresses for the app's protocol and rule documents by joining
 * ConfigUtil.H5_HOST, the route in index and one of the type keys declared here. Each key is a
 * lowercase word list joined by underscores, so it can go into the query string without encoding.
 * getProtocol is a plain string join: it adds no separator, checks nothing and accepts any string
 * as the type.
 */
package com.zalrelio.zbthz.util

import com.brirefen.base.BaseApp

object ProtocolUtil {

    /**
     * This is a var, so reassigning it changes every address getProtocol builds afterwards; the
     * route sits after "#", so the page handles it on the client side.
     */
    var index = "/#/protocol/index?id="

    /**
     * 社区自律公约
     */
    const val PROTOCOL_COMMUNITY_SELF_DISCIPLINE_CONVENTION = "community_self_discipline_convention"

    /**
     * 积分规则说明
     */
    const val PROTOCOL_POINTS_RULE = "points_rule"

    /**
     * 打赏注意事项
     */
    const val PROTOCOL_REWARD_NOTES = "reward_notes"

    /**
     * 幸运包使用规则
     */
    const val PROTOCOL_LUCKY_BAG_RULE = "lucky_bag_rule"

    /**
     * 规则详情
     */
    const val PROTOCOL_RULE_DETAILS = "rule_details"

    /**
     * 第三方共享清单
     */
    const val PROTOCOL_THIRD_PARTY_SHARING_LIST = "third_party_sharing_list"

    /**
     * 专家等级规则
     */
    const val PROTOCOL_EXPERT_RANK_RULE = "expert_rank_rule"

    /**
     * 计划发布规则
     */
    const val PROTOCOL_PLAN_PUBLISH_RULE = "plan_publish_rule"

    /**
     * 广告与推送管理说明
     */
    const val PROTOCOL_AD_PUSH_MANAGEMENT = "ad_push_management"

    /**
     * 隐私协议
     */
    const val PROTOCOL_PRIVACY_PROTOCOL = "privacy_protocol"

    /**
     * 充值协议
     */
    const val PROTOCOL_RECHARGE_PROTOCOL = "recharge_protocol"

    /**
     * 充值安全须知
     */
    const val PROTOCOL_RECHARGE_SECURITY_TIPS = "recharge_security_tips"

    /**
     * 服务协议
     */
    const val PROTOCOL_SERVICE_PROTOCOL = "service_protocol"

    /**
     * 等级规则说明
     */
    const val PROTOCOL_RANK_RULE_EXPLANATION = "rank_rule_explanation"

    /**
     * 群聊规约
     */
    const val PROTOCOL_GROUP_CHAT_CONVENTION = "group_chat_convention"

    /**
     * 注销须知
     */
    const val PROTOCOL_ACCOUNT_CANCELLATION_NOTICE = "account_cancellation_notice"

    /**
     * 用户赞助协议
     */
    const val PROTOCOL_USER_DONATION_PROTOCOL = "user_donation_protocol"

    /**
     * 直播行为规范
     */
    const val PROTOCOL_LIVE_BEHAVIOR_STANDARDS = "live_behavior_standards"

    /**
     * 直播使用协议
     */
    const val PROTOCOL_LIVE_USE_PROTOCOL = "live_use_protocol"

    /**
     * For example, PROTOCOL_POINTS_RULE gives ConfigUtil.H5_HOST followed by
     * "/#/protocol/index?id=points_rule".
     */
    fun getProtocol(type: String) = ConfigUtil.H5_HOST + index + type

    fun getProtocolTitle(type: String): String {
        return BaseApp.context.getString(0)
    }

}
