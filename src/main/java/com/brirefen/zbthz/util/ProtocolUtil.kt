/*
 * Builds the web addresses of the app's agreement and rule pages. Each constant is a page id that
 * getProtocol appends after H5_HOST and the index path. The ids are plain strings, so any string
 * passed in yields a link, and nothing checks it against this list. getProtocolTitle reads a
 * string resource through the application context held by BaseApp, so callers need no Context of
 * their own.
 */
package com.brirefen.zbthz.util

import com.brirefen.base.BaseApp
import com.brirefen.zbthz.R

/**
 * 协议工具类
 * 用于统一管理各种协议链接
 */
object ProtocolUtil {
    
    // 协议类型常量定义
    const val PROTOCOL_PRIVACY_PROTOCOL = "privacy_protocol"                        // 1. 隐私协议
    const val PROTOCOL_SERVICE_PROTOCOL = "service_protocol"                        // 2. 服务协议
    const val PROTOCOL_RECHARGE_PROTOCOL = "recharge_protocol"                      // 3. 充值协议
    const val PROTOCOL_USER_DONATION_PROTOCOL = "user_donation_protocol"            // 4. 用户打赏协议
    const val PROTOCOL_THIRD_PARTY_SHARING_LIST = "third_party_sharing_list"        // 5. 第三方信息共享清单
    const val PROTOCOL_AD_PUSH_MANAGEMENT = "ad_push_management"                    // 6. 广告推送管理
    const val PROTOCOL_POINTS_RULE = "points_rule"                                  // 7. 积分规则
    const val PROTOCOL_LIVE_USE_PROTOCOL = "live_use_protocol"                      // 8. 直播使用协议
    const val PROTOCOL_GROUP_CHAT_CONVENTION = "group_chat_convention"              // 9. 群聊规范
    const val PROTOCOL_LIVE_BEHAVIOR_STANDARDS = "live_behavior_standards"          // 10. 直播行为规范
    const val PROTOCOL_RANK_RULE_EXPLANATION = "rank_rule_explanation"              // 11. 等级规则说明
    const val PROTOCOL_RECHARGE_SECURITY_TIPS = "recharge_security_tips"            // 12. 充值安全提示
    const val PROTOCOL_REWARD_NOTES = "reward_notes"                                // 13. 打赏注意事项
    const val PROTOCOL_COMMUNITY_SELF_DISCIPLINE_CONVENTION = "community_self_discipline_convention" // 14. 社区自律公约
    const val PROTOCOL_EXPERT_RANK_RULE = "expert_rank_rule"                        // 15. 专家等级规则
    const val PROTOCOL_ACCOUNT_CANCELLATION_NOTICE = "account_cancellation_notice"  // 16. 账号注销须知
    const val PROTOCOL_PLAN_PUBLISH_RULE = "plan_publish_rule"                      // 17. 计划的发布规则
    const val PROTOCOL_LUCKY_BAG_RULE = "lucky_bag_rule"                            // 18. 红包规则
    const val PROTOCOL_RULE_DETAILS = "rule_details"  
    /**
     * Mutable, so changing it alters every link built afterwards; for example,
     * getProtocol(PROTOCOL_POINTS_RULE) ends with this path followed by points_rule.
     */
    var index = "/#/protocol/index?id="
    
    // 根据协议类型获取链接
    fun getProtocol(type: String): String {
        return ConfigUtil.H5_HOST + index + type
    }

    fun getProtocolTitle(type: String): String {
        return BaseApp.context.getString(R.string.protocol_privacy_policy)
    }
}
