/*
 * A level-by-level quiz screen. Each level fades a target view and four option views, then waits
 * for the player to tap one option. checkChoice compares the tapped option's tag with the target's
 * tag and shows one shared dialog, reconfigured as pass, fail or win. Passing runs next, which may
 * show an interstitial ad and then advances num through nextStart and initContent. Failing or
 * finishing all levels leads back to reset at level 1, and a daily ad flag is kept both in
 * preferences and in a ViewModel.
 */
package com.brirefen.zbthz.ui.main

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brirefen.base.base.BaseFragmentV
import com.brirefen.base.dialog.CommonDialog
import com.brirefen.base.util.DataUtil
import com.brirefen.base.util.Utils
import com.brirefen.zbthz.R
import com.brirefen.zbthz.databinding.DialogAgreementPrivacyBinding
import com.brirefen.zbthz.databinding.FragmentPlayItem1Binding
import com.brirefen.zbthz.entity.ShowAdTodayBean
import com.brirefen.zbthz.entity.ShowAdTodayViewModel
import com.brirefen.zbthz.ui.ad.BannerControl
import com.brirefen.zbthz.ui.ad.CpControl
import com.brirefen.zbthz.ui.ad.TTAdManagerHolder
import com.brirefen.zbthz.util.AnimationHelper
import com.brirefen.zbthz.util.ConfigUtil
import com.brirefen.zbthz.util.PreferenceUtils

class PlayItem1Fragment : BaseFragmentV<FragmentPlayItem1Binding>() {
    /**
     * Stays null when the ad SDK is not initialised, so requestShow then does nothing.
     */
    private var cpControl : CpControl?= null
    private var bannerControl:BannerControl?=null
    private var dialog: CommonDialog<DialogAgreementPrivacyBinding>? = null
    private var alp = 0.1f
    /**
     * Current level, starting at 1; reset sets it to 1 and nextStart increments it.
     */
    private var num = 0
    private var showAdTodayModel: ShowAdTodayViewModel ?= null
    /**
     * Index of the tapped option, 1 to 4, or 0 when nothing is selected.
     */
    private var selected = 0
    /**
     * Four values, shuffled and handed out to the four options on every level.
     */
    private val list = arrayListOf(0, 1, 2, 3)
    /**
     * Told true on a correct pick and false on a wrong one, before or after the dialog opens.
     */
    var listener : OnWinOrFailListener ?= null
    companion object{
        @JvmStatic
        fun newInstance()= PlayItem1Fragment()
    }

    override fun initBase() {
        // Seeds the ad flag from preferences; the ViewModel observer can later set it to true.
        isShowCpAd = PreferenceUtils.isAdShownToday(mContext)
        initDialog()
        reset()
        // Without the ad SDK no ad controls are built, and the banner container is hidden but
        // still takes up its space.
        if(TTAdManagerHolder.sInit){
            bannerControl = BannerControl(mContext,binding.fl)
            cpControl = CpControl(mContext)
        }else{
            binding.fl.visibility = View.INVISIBLE
        }
        initViewModel()

    }

    private fun initViewModel(){
        // 获取 ShowAdTodayViewModel 实例
        showAdTodayModel = ViewModelProvider(this)[ShowAdTodayViewModel::class.java]
        // 订阅今日是否已展示插屏广告的数据
        showAdTodayModel?.showAdModel?.observe(this, Observer { showAdTodayBean ->
            if(showAdTodayBean == null) return@Observer
            // A null bean is ignored, and a null isShowToday counts as false.
            isShowCpAd = showAdTodayBean.isShowToday == true
        })
    }

    override fun setListener() {
        clickView(binding.tv1).subscribe {
            selected = 1
            checkChoice()
        }
        clickView(binding.tv2).subscribe {
            selected = 2
            checkChoice()
        }
        clickView(binding.tv3).subscribe {
            selected = 3
            checkChoice()
        }
        clickView(binding.tv4).subscribe {
            selected = 4
            checkChoice()
        }
        // Restarts at level 1 without any dialog.
        clickView(binding.tvRestart).subscribe {
            reset()

        }
        clickView(binding.tvZan).subscribe {
            startActivity(Menu1Activity::class.java)
        }
    }

    fun setChoiceState() {
        // shuffled returns a new list, so list itself keeps its 0..3 order.
        val shuffled = list.shuffled()
        AnimationHelper.startRotation(binding.tv1, shuffled[0])
        AnimationHelper.startRotation(binding.tv2, shuffled[1])
        AnimationHelper.startRotation(binding.tv3, shuffled[2])
        AnimationHelper.startRotation(binding.tv4, shuffled[3])
        // The answer is one of the same four values given to the options, so exactly one option
        // gets the value passed for tvE.
        val answer = shuffled.random()//答案
        AnimationHelper.startRotation(binding.tvE, answer,0)
        AnimationHelper.startAlf(binding.cd)

    }

    fun checkChoice() {
        // Any selection outside 1..4 falls back to 0f.
        val selectedTag = when(selected){
            1->binding.tv1.tag as Float?
            2->binding.tv2.tag as Float?
            3->binding.tv3.tag as Float?
            4->binding.tv4.tag as Float?
            else -> 0f
        }
        // A null tag on the tapped option is read as 0f before it is compared with tvE's tag.
        if((selectedTag ?: 0f) == binding.tvE.tag as Float?){
            // Records the level just passed before the pass dialog opens.
            DataUtil.setMax1Score(mContext,num)
            showPass()
            listener?.onOptionResult(true)
        }else{
            listener?.onOptionResult(false)
            // Highlights the wrong pick in green and resets the other three options to white.
            setTvColor()
            showFail()
        }

    }

    fun setTvColor(){
        setTvColor(binding.tv1,1)
        setTvColor(binding.tv2,2)
        setTvColor(binding.tv3,3)
        setTvColor(binding.tv4,4)
    }

    private fun setTvColor(tv:TextView,s:Int){
        if(s == selected){
            tv.setBackgroundResource(R.drawable.rect_green_black_4_4)
        }else{
            tv.setBackgroundResource(R.drawable.rect_white_black_4_4)
        }
    }

    private fun initDialog() {
        dialog = object : CommonDialog<DialogAgreementPrivacyBinding>(mContext) {
            override fun onInitDialog() {
                val binding = dialogBinding
                binding.tvAgree.setOnClickListener {
                    reset()
                    this@PlayItem1Fragment.dialog?.dismiss()
                }
                binding.tvContent.gravity = Gravity.CENTER
                binding.tvExit.visibility = View.GONE
                // Scales the current pixel size, so a 40px title becomes 48px.
                binding.tvTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (binding.tvTitle.textSize * 1.2).toFloat()
                )

                setCanClose(false)
            }

            override fun setBinding(): DialogAgreementPrivacyBinding {
                return DialogAgreementPrivacyBinding.inflate(layoutInflater)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun showPass() {
        dialog?.let {
            val dialogBinding = it.dialogBinding
            dialogBinding.tvAgree.text = "下一题"
            dialogBinding.tvTitle.text = getString(R.string.yes)
            dialogBinding.tvContent.text = getString(R.string.next)
            dialogBinding.tvExit.visibility = View.GONE
            // Tapping the button here advances to the next level, while the fail and win dialogs
            // reset the game.
            clickView(dialogBinding.tvAgree).subscribe {
                dialog!!.dismiss()
                next()
            }
            dialog!!.show()
        }
    }

    fun showFail() {
        dialog?.let {
            val dialogBinding = it.dialogBinding
            dialogBinding.tvAgree.text = "确认"
            dialogBinding.tvTitle.text = "不小心看错了呀"
            dialogBinding.tvContent.text = "超越了50%的人，很棒了，继续加油"
            clickView(dialogBinding.tvAgree).subscribe {
                reset()
                dialog!!.dismiss()
            }
            dialog!!.show()
        }
    }

    fun showWin() {
        dialog?.let {
            val dialogBinding = it.dialogBinding
            dialogBinding.tvAgree.text = getString(R.string.retest)
            dialogBinding.tvTitle.text = getString(R.string.success)
            // num is 20 at this point, because nextStart only calls showWin after initContent
            // refuses level 20.
            dialogBinding.tvContent.text = String.format(getString(R.string.score_), num)
            clickView(dialogBinding.tvAgree).subscribe {
                reset()
                dialog!!.dismiss()
            }
            dialog!!.show()
        }
    }

    fun next() {
        // The ad check runs before nextStart, so num still holds the level just passed.
        showCpAd()
        nextStart()
    }

    fun nextStart(){
        num++
        if(initContent()){
            binding.tvScore.text = String.format(getString(R.string.level__),num)
        }else{
            // Reached when num hits 20, which leaves the board showing the last level behind the
            // win dialog.
            showWin()
        }
    }

    fun reset() {
        num = 1
        selected = 0
        // With selected at 0, no option matches, so all four go white.
        setTvColor()
        if(initContent()) {
            binding.tvScore.text = String.format(getString(R.string.level__),num)
        }
    }
    private fun showCpAd(){
        // On this branch the ad shows only after level 3, and only if none has been marked as
        // shown today.
        if(ConfigUtil.isMi){//针对小米做方案
            if (num == 3 && !isShowCpAd) {
                requestShow()
            }
        }else{
            // On other builds the ad shows after level 3, and after any later level that
            // CpControl.isShowCp accepts for num minus 3.
            if(num == 3 || CpControl.isShowCp(num-3)){
                requestShow()
            }
        }
    }

    private fun requestShow(){
        cpControl?.let {
            // The daily mark is written only when showCpAd reports true, and the ViewModel update
            // then sets isShowCpAd through the observer.
            if(it.showCpAd()){
                PreferenceUtils.markAdShownToday(mContext)
                showAdTodayModel?.updateData(ShowAdTodayBean(true))
            }
        }
    }
    /**
     * Levels run from 1 to 19; at 20 this returns false so the caller shows the win dialog
     * instead. The answer's alpha shrinks with the level: 3 gives 0.07, 9 gives 0.01, 10 gives
     * 0.009, 15 gives 0.004.
     */
    fun initContent():Boolean{
        if(num >= 20) return false
        alp = if(num == 1){
            0.1f
        }else if(num == 2){
            0.08f
        }else if(num in 3..9){
            0.08f - ((num - 2) * 0.01f)
        }else{
            0.01f - (((num-9) * 0.001f))
        }
        binding.tvE.alpha = alp
        setChoiceState()
        // Every level gets a fresh background colour, on top of the new option layout.
        val darkColor = Utils.generateDarkColor()
        binding.viewBg.setBackgroundColor(darkColor)
        binding.cd.shadowColor = Color.BLACK
        return true
    }
    override fun getBindingView(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentPlayItem1Binding  = FragmentPlayItem1Binding.inflate(inflater,viewGroup,false)
    override fun getLayoutId(): Int =0

    override fun onDestroy() {
        bannerControl?.destroy()
        // The dialog is dismissed and cleared only if it is still showing; the banner is destroyed
        // either way.
        if(dialog!=null && dialog!!.isShowing){
            dialog?.dismiss()
            dialog = null
        }
        super.onDestroy()
    }
}
