/*
 * Models a user profile with account, profile, expert, messaging and follow fields, and may carry
 * a UserExternalBean; getUserId_ picks which of two ids to use.
 */
package com.brirefen.api.model

class User(
        var username:String ,
        var nick_name:String ,
        var personal_sign:String ,
        var gender:Int ,
        var avatar:String ,
        var birthday:String ,
        var phone:String ,
        var location:String,
        var id:Int,
        var user_external: UserExternalBean?,
        var point:Int,
        var identified:Boolean,
        var expert_status:Int,
        var expert_id:Int,
        var expert_remark:String,
        var im_type:Int,
        var im_account_id:String,
        var follow_status:Int,
        var user_id:Int?,
        var blocked:Boolean,

        ) :BaseInfo(){

    // Falls back to id when user_id is absent
    fun getUserId_(): Int {
        // With user_id = 3 and id = 7 this returns 3; with user_id null it returns 7.
        return user_id ?: id
    }

    /**
     * Written by hand since User is no data class: prints every constructor property, quotes the
     * strings, and shows user_external through its own toString or as null.
     */
    override fun toString(): String {
        return "User(username='$username', nick_name='$nick_name', personal_sign='$personal_sign', gender=$gender, avatar='$avatar', birthday='$birthday', phone='$phone', location='$location', id=$id, user_external=$user_external, point=$point, identified=$identified, expert_status=$expert_status, expert_id=$expert_id, expert_remark='$expert_remark', im_type=$im_type, im_account_id='$im_account_id', follow_status=$follow_status, user_id=$user_id, blocked=$blocked)"
    }


}
