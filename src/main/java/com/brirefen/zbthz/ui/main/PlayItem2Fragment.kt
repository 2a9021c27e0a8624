/*
 * Runs an odd-one-out colour grid game: each level fills a square grid with cells of one random
 * dark colour, and one randomly chosen cell is drawn slightly more transparent. A correct tap
 * calls next(), which may show an interstitial ad, grows the grid by one column up to 14, and
 * redraws through initContent(). A wrong tap outlines the tapped cell and opens the shared result
 * dialog. Whether the interstitial has already been shown today is kept in isShowCpAd, which is
 * seeded from preferences and updated through ShowAdTodayViewModel after a successful show.
 */
package com.brirefen.zbthz.ui.main

import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.hss01248.dialog.ScreenUtil
import com.brirefen.base.base.BaseFragmentV
import com.brirefen.base.base.BaseRVAdapter
import com.brirefen.base.dialog.CommonDialog
import com.brirefen.base.util.Utils
import com.brirefen.zbthz.R
import com.brirefen.zbthz.databinding.ActivityPlayStartRvItemBinding
import com.brirefen.zbthz.databinding.DialogAgreementPrivacyBinding
import com.brirefen.zbthz.databinding.FragmentPlayItem2Binding
import com.brirefen.zbthz.entity.ShowAdTodayBean
import com.brirefen.zbthz.entity.ShowAdTodayViewModel
import com.brirefen.zbthz.ui.ad.BannerControl
import com.brirefen.zbthz.ui.ad.CpControl
import com.brirefen.zbthz.ui.ad.TTAdManagerHolder
import com.brirefen.zbthz.ui.adapter.GridItemDecoration
import com.brirefen.zbthz.util.AnimationHelper
import com.brirefen.zbthz.util.AppStoreUtils
import com.brirefen.zbthz.util.ConfigUtil
import com.brirefen.zbthz.util.PreferenceUtils
import kotlin.random.Random

class PlayItem2Fragment : BaseFragmentV<FragmentPlayItem2Binding>() {

    lateinit var adapter: BaseRVAdapter<String, ActivityPlayStartRvItemBinding>

    /**
     * Told the result of every tap: true for the odd cell, false for any other cell.
     */
    var listener: OnWinOrFailListener? = null

    lateinit var gridLayoutManager: GridLayoutManager

    /**
     * Side length of the current square grid. reset() sets it back to 2 and nextStart() raises it
     * by one per level until it reaches maxSpanCount.
     */
    var  spancount = 2//默认2*2起步
    lateinit var itemDecoration: GridItemDecoration

    private var dialog: CommonDialog<DialogAgreementPrivacyBinding>? = null

    //最大14*14
    var maxSpanCount = 14
    /**
     * Index of the odd cell in list. initContent() picks it again for every level.
     */
    var rightPosition = 0
    val list = ArrayList<String>()
    /**
     * Shared colour of all cells. It is replaced by Utils.generateDarkColor() on every level, so
     * this starting value only lasts until the first reset().
     */
    var normalColor = 0x4f2978ff  //暗色
    /**
     * Alpha of the odd cell. The other cells stay at 1, and a value closer to 1 makes the odd cell
     * harder to spot.
     */
    var alp = 0.8f
    /**
     * Current level number, shown as the score. It starts at 1, and reaching 20 ends the game with
     * a win.
     */
    private var num = 0
    private var bannerControl: BannerControl? = null
    private var cpControl: CpControl? = null
    private var showAdTodayModel: ShowAdTodayViewModel? = null


    companion object {
        @JvmStatic
        fun newInstance(): PlayItem2Fragment {
            return PlayItem2Fragment()
        }
    }

    override fun setListener() {
        clickView(binding.tvRestart).subscribe {
            reset()
        }
        clickView(binding.tvZan).subscribe {
            AppStoreUtils.jumpToStore(mContext,mContext.packageName)
        }
    }

    override fun getLayoutId() = 0

    override fun initBase() {
        // Seeds the once-per-day flag before any level is played. The observer in initViewModel()
        // keeps it up to date later.
        isShowCpAd = PreferenceUtils.isAdShownToday(mContext)
        initAdapter()
        initDialog()
        reset()
        
        // 检查TTAdSdk是否已初始化
        if (TTAdManagerHolder.sInit) {
            // Ad views are only created when the ad SDK reports it is initialised. Otherwise
            // cpControl stays null, so requestShow() does nothing.
            bannerControl = BannerControl(mContext, binding.fl, "YOUR_BANNER_CODE_ID")
            cpControl = CpControl(mContext)
        } else {
            // 如果未初始化，不创建广告控件
            binding.fl.visibility = View.INVISIBLE
        }

        initViewModel()
    }

    private fun initAdapter() {
        itemDecoration = GridItemDecoration(15f)
        adapter = object : BaseRVAdapter<String, ActivityPlayStartRvItemBinding>(
            mContext,
            list
        ) {
            override fun onBindHolder(
                adapterBinding: ActivityPlayStartRvItemBinding,
                item: String?,
                position: Int
            ) {
                // Smaller corner radius as the grid gets denser: over 10 columns gives 2, 9–10
                // gives 4, 7–8 gives 6, 5–6 gives 8, and 2–4 gives 16.
                when {
                    spancount > 10 -> {
                        adapterBinding.cd.setRadius(2f)
                    }
                    spancount > 8 -> {
                        adapterBinding.cd.setRadius(4f)
                    }
                    spancount > 6 -> {
                        adapterBinding.cd.setRadius(6f)
                    }
                    spancount > 4 -> {
                        adapterBinding.cd.setRadius(8f)

                    }
                    else -> {
                        adapterBinding.cd.setRadius(16f)
                    }
                }
                // Hides any outline a wrong tap left on a recycled cell.
                adapterBinding.viewBorder.visibility = View.GONE
                AnimationHelper.startAlf2(adapterBinding.cd)
                adapterBinding.cd.setBackgroundColor(normalColor)
                if (position == rightPosition) {
                    adapterBinding.cd.alpha = alp
                } else {
                    adapterBinding.cd.alpha = 1f
                }
            }

            override fun setBinding(
                layoutInflater: LayoutInflater,
                parent: ViewGroup
            ): ActivityPlayStartRvItemBinding {
                return ActivityPlayStartRvItemBinding.inflate(layoutInflater, parent, false)
            }

        }
        // A correct tap advances the game before telling the listener. A wrong tap outlines only
        // the tapped view, which stays visible until the cells are rebound.
        adapter.setOnItemClick { itemView, position ->
            if (position == rightPosition) {
                next()
                listener?.onOptionResult(true)
            } else {
                itemView.findViewById<View>(R.id.view_border).visibility = View.VISIBLE
                listener?.onOptionResult(false)
                showFail()
            }
        }

        // Starts with the 2-column layout. initContent() later changes spanCount in place instead
        // of replacing the manager.
        gridLayoutManager = GridLayoutManager(mContext, spancount)
        binding.rv.layoutManager = gridLayoutManager
        binding.rv.adapter = adapter
        binding.rv.addItemDecoration(itemDecoration)
    }

    private fun initViewModel() {
        
        showAdTodayModel = ViewModelProvider(this).get(ShowAdTodayViewModel::class.java)
        showAdTodayModel?.showAdModel?.observe(this, object : Observer<ShowAdTodayBean?> {
            override fun onChanged(value: ShowAdTodayBean?) {
                if (value == null) {
                    return
                }

                // A null or non-true isShowToday counts as not yet shown.
                isShowCpAd = value.isShowToday == true
            }

        })
    }

    private fun initDialog() {
        dialog = object :
            CommonDialog<DialogAgreementPrivacyBinding>(mContext) {
            override fun setBinding(): DialogAgreementPrivacyBinding {
                return DialogAgreementPrivacyBinding.inflate(layoutInflater)
            }

            override fun onInitDialog() {
                dialogBinding.apply {
                    // Default action for the dialog button. showFail() and showWin() also
                    // subscribe their own reset-and-dismiss handler through clickView.
                    tvAgree.setOnClickListener {
                        reset()
                        dialog?.dismiss()
                    }
                    tvContent.gravity = Gravity.CENTER
                    tvExit.visibility = View.GONE
                    // Scales the title to 1.2 times its current pixel size.
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, (tvTitle.textSize * 1.2).toFloat())
                    setCanClose(false)
                }
            }

        }


    }

    private fun showFail() {
        // Reuses the single dialog for failure. num still holds the level on which the wrong cell
        // was tapped.
        dialog?.dialogBinding?.apply {
            tvAgree.text = getString(R.string.retest)
            tvTitle.text = getString(R.string.fail)
            tvContent.text = "当前分数：${num}"
            clickView(tvAgree).subscribe {
                reset()
                dialog!!.dismiss()
            }

            dialog!!.show()
        }


    }

    override fun getBindingView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPlayItem2Binding {
        return FragmentPlayItem2Binding.inflate(inflater, container, false)
    }

    private fun showWin() {
        dialog?.dialogBinding?.apply {
            tvAgree.text = getString(R.string.retest)
            tvTitle.text = getString(R.string.success)
            tvContent.text = "当前分数：${num}"
            clickView(tvAgree).subscribe {
                reset()
                dialog!!.dismiss()
            }
            dialog!!.show()
        }
    }
    
    /**
     * 显示CP广告
     */
    private fun showCpAd() {
        // On the Mi configuration the ad is only tried after clearing level 3, and only if none
        // was shown today. Other configurations try at level 3 and whenever CpControl.isShowCp
        // accepts num minus 3.
        if (ConfigUtil.isMi){
            if (num==3){
                if (!isShowCpAd){
                    requestShow()
                }
            }
        }else{
            if (num == 3||CpControl.isShowCp(num-3)){
                requestShow()
            }
        }
    }

    private fun requestShow() {
        // The day is only recorded when showCpAd() reports that it showed. Posting to the
        // ViewModel then flips isShowCpAd through the observer.
        if (cpControl?.showCpAd()==true){
            PreferenceUtils.markAdShownToday(mContext)
            showAdTodayModel?.updateData(ShowAdTodayBean(true))
        }
    }

    /**
     * 点击了正确的,next（）
     */
    fun next() {
        // The ad check runs before nextStart(), so it sees the number of the level just cleared.
        showCpAd()
        nextStart()
    }

    private fun nextStart() {
        // The grid stops growing at 14×14. Level 13 and every later level use 14 columns.
        if (spancount < maxSpanCount) {
            spancount++
        }
        num++
        if (initContent()) {
            binding.tvScore.text = String.format(getString(R.string.level_), num)
        } else {
            showWin()
        }
    }

    fun reset() {
        num = 1
        // Back to level 1 on a 2×2 grid.
        spancount = 2
        if (initContent()) {
            binding.tvScore.text = String.format(getString(R.string.level_), num)
        }
    }

    /**
     * 绘制每一关的内容
     */
    private fun initContent(): Boolean {
        if (num >= 20) {
            return false
        }
        gridLayoutManager.spanCount = spancount
        // Spacing stops shrinking past 8 columns. With a screen width of 1080, a 2-column grid
        // gets 1080 × 8 / 375 = 23.04 of space, and any grid of 8 or more columns gets 1080 × 2 /
        // 375 = 5.76.
        val gapSpanCount = if (spancount > 8) 8 else spancount
        binding.rv.run {
            // The old decoration is removed first so that spacings do not stack up across levels.
            removeItemDecoration(itemDecoration)
            val space = ScreenUtil.getScreenWidth().toFloat() * (10 - gapSpanCount) / 375
            itemDecoration = GridItemDecoration(space)
            addItemDecoration(itemDecoration)
        }
        val cellsCount = spancount * spancount
        // The old size is captured before clearing so that the removal notice covers exactly the
        // cells that were shown.
        val size = list.size
        list.clear()
        adapter.notifyItemRangeRemoved(0, size)
        repeat(cellsCount) {
            list.add("")
        }
        // From 0 up to but not including cellsCount, so the odd cell is always a real cell.
        rightPosition = Random.nextInt(from = 0, until = list.size)
        normalColor = Utils.generateDarkColor()
        // Level 1 gives 0.8, and levels 2–5 give 0.8 + num × 0.01, so level 5 gives 0.85. From
        // level 6 it is 0.85 + num × 0.002, so level 6 gives 0.862 and level 19 gives 0.888.
        alp =
            if (num == 1) 0.8f else if (num in 2..5) 0.8f + num * 0.01f else if (num in 6..20)
                0.85F + num * 0.002f else 0.9f
        adapter.notifyItemRangeInserted(0, list.size)
        return true
    }

    override fun onDestroy() {
        bannerControl?.destroy()
        // Dismisses the dialog if it is still open so that it does not outlive the fragment.
        if ((dialog?.isShowing) == true) {
            dialog!!.dismiss()
            dialog =null
        }
        super.onDestroy()
    }


}
