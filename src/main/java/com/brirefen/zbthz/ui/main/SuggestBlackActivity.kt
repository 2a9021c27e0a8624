/*
 * Handles the dark-styled feedback screen. Its submit flow matches SuggestActivity: check the
 * network, reject blank text, show a progress dialog, wait a random time, then toast, dismiss the
 * dialog and close. Only initBase differs. It sets dark status-bar styling and a dark root
 * background, and tints the title bar to match.
 */
package com.brirefen.zbthz.ui.main

import android.graphics.Color

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.NetworkUtils
import com.brirefen.api.utils.ToastUtil
import com.brirefen.base.base.BaseActivityV
import com.brirefen.base.util.ProgressDialogUtils
import com.brirefen.zbthz.R
import com.brirefen.zbthz.databinding.ActivitySuggestBlackBinding
import com.sdx.statusbar.statusbar.StatusBarUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SuggestBlackActivity : BaseActivityV<ActivitySuggestBlackBinding>() {
    override fun setContentView(): ActivitySuggestBlackBinding {
        return ActivitySuggestBlackBinding.inflate(layoutInflater)
    }

    override fun initBase() {
        StatusBarUtil.setTranslucentStatus(this)
        // Passing false selects the dark status-bar style, which matches the color_161616
        // background set next.
        StatusBarUtil.setCommonUI(this, false)
        binding.root.setBackgroundColor(getColor(R.color.color_161616))

        // The title bar is made transparent, and its back icon and title text are turned white, so
        // they stay visible on the dark background.
        binding.title.setBackgroundColor(Color.TRANSPARENT)
        binding.title.imgBack.setColorFilter(getColor(R.color.white))
        binding.title.tvTitle.setTextColor(getColor(R.color.white))

    }

    override fun setListener() {
        clickView(binding.tvCommit).subscribe {
            if (!NetworkUtils.isConnected()) {
                // Fully qualified because this file imports the app module's R, while the
                // no-network string comes from the base module.
                ToastUtil.showToast(getString(com.brirefen.base.R.string.load_no_network))
                return@subscribe
            }

            // isBlank also rejects whitespace-only text; returning here keeps the screen open with
            // the input intact.
            if (binding.etInput.text.toString().isBlank()) {
                ToastUtil.showToast("内容不能为空")
                return@subscribe
            }

            // The dialog stays up until the coroutine below calls Cancel.
            ProgressDialogUtils.Show()

            // Simulated submission: wait a random 1-2 seconds before confirming
            lifecycleScope.launch {
                // The delay runs on the IO dispatcher. The toast and the close then resume on the
                // lifecycleScope dispatcher after a wait of 1000 to 2000 ms inclusive.
                withContext(Dispatchers.IO) {
                    delay((1000L..2000L).random())
                }
                ToastUtil.showToast("提交成功，感谢您的反馈")
                ProgressDialogUtils.Cancel()
                closeCurrActivity()
            }


        }
    }
}
