/*
 * Hosts a three-page screen where the pages change only through bottom-tab clicks, with a
 * background music toggle shown by a spinning icon. initBase themes the status bar from
 * ConfigUtil.isWhite(), reads the stored max score and starts the looping player and the rotation.
 * It then calls setMusic, which pauses both at once because isOpenMusic starts false. The tab
 * field drives setTabColor, which sets the tab opacity, the title and the pager page together.
 * onPause and onResume pause and restart playback only while music is on, and onDestroy releases
 * the player and cancels the animation.
 */
package com.brirefen.zbthz.ui.main

import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.brirefen.base.base.BaseActivityV
import com.brirefen.base.listview.adapter.ViewPager2Adapter
import com.brirefen.base.util.DataUtil
import com.brirefen.zbthz.R
import com.brirefen.zbthz.databinding.ActivityPlayStartBinding
import com.brirefen.zbthz.entity.ShowAdTodayViewModel
import com.brirefen.zbthz.util.ConfigUtil
import com.brirefen.zbthz.util.SoundUtil
import com.brirefen.zbthz.widget.PauseCountDownTimer
import com.zalrelio.zbthz.ui.main.MineFragment
import com.sdx.statusbar.statusbar.StatusBarUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException

class PlayStartActivity : BaseActivityV<ActivityPlayStartBinding>() {
    /**
     * Shuffled copy of list, rebuilt each time loadImagesFromAssets runs.
     */
    val useList: ArrayList<LocalPicBean> = arrayListOf()
    /**
     * Asset images in the order assets.list returned them.
     */
    val list: ArrayList<LocalPicBean> = arrayListOf()
    private var disposable: Disposable? = null
    /**
     * Page index 0..2; setTabColor shows tvBottom3's title for any value other than 0 or 1.
     */
    private var tab = 0
    private val mFragments = arrayListOf<Fragment>()
    private var play1Fragment: PlayItem1Fragment = PlayItem1Fragment.newInstance()
    private var play2Fragment: PlayItem2Fragment = PlayItem2Fragment.newInstance()
    private lateinit var adapter: ViewPager2Adapter
    private var score: Int = 0
    private var mAnimator: ObjectAnimator? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Starts false, so the music that initAnimator starts is paused right away by setMusic in
     * initBase.
     */
    private var isOpenMusic: Boolean = false
    private lateinit var showAdTodayModel: ShowAdTodayViewModel
    private var countDownTimer: PauseCountDownTimer? = null
    override fun setContentView(): ActivityPlayStartBinding {
        return ActivityPlayStartBinding.inflate(layoutInflater)
    }

    override fun initBase() {
        StatusBarUtil.setTranslucentStatus(this)
        if (ConfigUtil.isWhite()) {
            StatusBarUtil.setCommonUI(this, true)
            binding.statusBar.setBackgroundColor(getColor(R.color.white))
            binding.root.setBackgroundColor(getColor(R.color.white))
        } else {
            binding.statusBar.setBackgroundColor(getColor(R.color.black))
            binding.root.setBackgroundColor(getColor(R.color.black))
            StatusBarUtil.setCommonUI(this, false)
        }
        score = DataUtil.readMaxScore(mContext)
        // Sets the process-wide RxJava error handler, so errors that can't be delivered are only
        // logged, with an empty string when they have no message.
        RxJavaPlugins.setErrorHandler {
            LogUtils.e(it.message ?: "")
        }
        // Must run before setMusic, which acts on the animator and player created here.
        initAnimator()
        setMusic()
        setTabColor()
        initVP()
        initViewModel()
    }

    private fun initViewModel() {
        showAdTodayModel = ViewModelProvider(this).get(ShowAdTodayViewModel::class.java)
    }

    private fun initVP() {
        // The first page plays a sound and vibrates for one second on both win and fail; the
        // second vibrates only on fail.
        play1Fragment.listener = (object : OnWinOrFailListener {
            override fun onOptionResult(isWin: Boolean) {
                SoundUtil.sound(mContext, isWin)
                SoundUtil.vibrate(mContext, 1000L)
            }

        })
        play2Fragment.listener = (object : OnWinOrFailListener {
            override fun onOptionResult(isWin: Boolean) {
                SoundUtil.sound(mContext, isWin)
                if (!isWin) {
                    SoundUtil.vibrate(mContext, 1000L)
                }
            }

        })
        mFragments.clear()
        mFragments.add(play1Fragment)
        mFragments.add(play2Fragment)
        mFragments.add(MineFragment.newInstance())
        adapter = ViewPager2Adapter(this, mFragments)
        binding.vp.adapter = adapter
        // A limit equal to the page count (3) keeps every page created while switching tabs.
        binding.vp.offscreenPageLimit = mFragments.size
        binding.vp.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Swiping is off, so only the tab clicks in setListener change the page.
        binding.vp.isUserInputEnabled = false
    }

    private fun initData() {
        // loadData runs on a new thread and the result is observed on the main thread; the
        // subscriber ignores it.
        disposable =
            Observable.create<String> { e ->
                e.onNext(loadData())
                e.onComplete()
            }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { s ->

                }
    }

    /**
     * 从assets目录中读取文件夹下的图片资源到列表中
     */
    fun loadImagesFromAssets(context: Context) {
        val assets = context.getAssets()

        // 定义支持的图片格式
        val IMAGE_EXTENSIONS: Array<String> = arrayOf(".png", ".jpg", ".jpeg")

        try {
            // Lists only the assets root; a null result returns early and leaves both lists
            // unchanged.
            val fileNameList = assets.list("") // 读取根目录下的所有文件
            if (fileNameList == null) return
            // 过滤掉非图片文件
            val imageFileList = ArrayList<String>()
            for (fileName in fileNameList) {
                // The match is case-sensitive, so "a.PNG" is skipped; break stops a name from
                // being added twice.
                for (extension in IMAGE_EXTENSIONS) {
                    if (fileName.endsWith(extension)) {
                        imageFileList.add(fileName)
                        break
                    }
                }
            }

            this.list.clear()
            // 输出文件列表
            for (fileName in imageFileList) {
                // The name is the text before the first dot, e.g. "cat.big.png" gives "cat".
                this.list.add(
                    LocalPicBean(
                        "file:///android_asset/${fileName}", fileName.split(".")[0]
                    )
                )
            }
            useList.clear()
            // shuffled() returns a new list, so list keeps its original order.
            useList.addAll(this.list.shuffled())
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun initAnimator() {
        // One full 0 to 360 turn every 5000 ms, repeated at a constant speed.
        mAnimator = ObjectAnimator.ofFloat(binding.imgMusicOpen, "rotation", 0f, 360f)
        mAnimator?.setDuration(5000) // 动画时长
        mAnimator?.repeatCount = Animation.INFINITE // 无限次循环
        mAnimator?.repeatMode = ObjectAnimator.RESTART // 重启模式
        mAnimator?.interpolator = LinearInterpolator() // 匀速插值器
        // create() returns an already prepared player, which is why start() can follow with no
        // prepare call.
        mediaPlayer = MediaPlayer.create(this, R.raw.bg).apply {
            isLooping = true // 循环播放
        }
        mAnimator?.start()
        mediaPlayer?.start()
    }

    private fun loadData(): String {
        loadImagesFromAssets(mContext)
        return "ok"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the asset loading subscription if it is still running.
        disposable?.dispose()
        countDownTimer?.cancel()
        mediaPlayer?.release()
        mAnimator?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Music restarts only when the user had it on, matching the pause in onPause.
        if (isOpenMusic) {
            mAnimator?.start()
            mediaPlayer?.start()
        }
    }

    override fun onPause() {
        super.onPause()
        if (isOpenMusic) {
            mAnimator?.pause()
            mediaPlayer?.pause() // 暂停音乐
        }
    }

    fun initContent(): Boolean {
        return true
    }

    override fun setListener() {
        clickView(binding.ll1).subscribe {
            this.tab = 0
            setTabColor()
        }
        clickView(binding.ll2).subscribe {
            this.tab = 1
            setTabColor()
        }
        clickView(binding.ll3).subscribe {
            this.tab = 2
            setTabColor()
        }
        // The open icon shows while music plays, so tapping it turns the music off; the close icon
        // turns it back on.
        clickView(binding.imgMusicOpen).subscribe {
            isOpenMusic = false
            setMusic()
        }
        clickView(binding.imgMusicClose).subscribe {
            isOpenMusic = true
            setMusic()
        }
    }

    private fun setMusic() {
        if (isOpenMusic) {
            mAnimator?.start()
            mediaPlayer?.start() // 开始播放音乐
            binding.imgMusicOpen.visibility = View.VISIBLE
            binding.imgMusicClose.visibility = View.INVISIBLE
        } else {
            binding.imgMusicOpen.visibility = View.INVISIBLE
            binding.imgMusicClose.visibility = View.VISIBLE
            mAnimator?.pause()
            mediaPlayer?.pause() // 暂停音乐
        }
    }

    fun setTabColor() {
        // The selected tab is fully opaque and the others are dimmed to 0.4.
        binding.ll1.alpha = if (tab == 0) 1f else 0.4f
        binding.ll2.alpha = if (tab == 1) 1f else 0.4f
        binding.ll3.alpha = if (tab == 2) 1f else 0.4f
        binding.tvTitle.text = when (tab) {
            0 -> binding.tvBottom1.text
            1 -> binding.tvBottom2.text
            else -> binding.tvBottom3.text
        }
        // false switches the page at once with no smooth scroll.
        binding.vp.setCurrentItem(tab, false)
    }
}
