package com.brirefen.base.base

import android.view.View
import com.brirefen.base.BaseApp
import com.brirefen.base.dialog.CommonDialog
import com.brirefen.base.listview.loading.ProgressDialog
import com.brirefen.zbthz.R
import com.brirefen.zbthz.databinding.ActivityMenu1Binding
import com.brirefen.zbthz.databinding.DialogAgreementPrivacyBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A screen on BaseActivityV (test-only, on the committed menu layout, since the app screens do not
 * build yet) opening its score dialog the way Menu1Activity does, and the loading dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class BaseActivityVDialogTest {

    class ScoreScreen : BaseActivityV<ActivityMenu1Binding>() {
        var dialog: CommonDialog<DialogAgreementPrivacyBinding>? = null
        var nextLevel = 0

        override fun setContentView(): ActivityMenu1Binding = ActivityMenu1Binding.inflate(layoutInflater)

        override fun initBase() {
            dialog = object : CommonDialog<DialogAgreementPrivacyBinding>(mContext) {
                override fun setBinding(): DialogAgreementPrivacyBinding =
                    DialogAgreementPrivacyBinding.inflate(layoutInflater)

                override fun onInitDialog() {
                    dialogBinding.tvAgree.setOnClickListener { dialog?.dismiss() }
                    dialogBinding.tvExit.visibility = View.GONE
                    setCanClose(false)
                }
            }
        }

        override fun setListener() {
            findViewById<View>(R.id.fl_score)!!.setOnClickListener {
                // As PlayItem1Fragment.showPass: texts and the agree action are set, then shown.
                dialog!!.dialogBinding.tvTitle.text = "best"
                dialog!!.dialogBinding.tvAgree.setOnClickListener {
                    nextLevel++
                    dialog!!.dismiss()
                }
                dialog!!.show()
            }
        }
    }

    @Test
    fun screenShowsItsDialogAndTheLoadingDialog() {
        val controller = Robolectric.buildActivity(ScoreScreen::class.java).setup()
        val screen = controller.get()

        screen.findViewById<View>(R.id.fl_score)!!.performClick()
        val dialog = screen.dialog!!
        assertSame(dialog, ShadowDialog.getLatestDialog())
        assertTrue(dialog.isShowing)
        assertEquals("best", dialog.dialogBinding.tvTitle.text.toString())
        assertEquals(View.GONE, dialog.dialogBinding.tvExit.visibility)
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        dialog.dialogBinding.tvAgree.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(1, screen.nextLevel)

        screen.showLoadingDialog()
        val loading = ShadowDialog.getLatestDialog() as ProgressDialog
        assertTrue(loading.isShowing)
        assertEquals(
            screen.getString(com.brirefen.base.R.string.load_loading),
            loading.findViewById<View>(com.brirefen.base.R.id.ivLoading)!!.contentDescription
        )
        screen.closeLoadingDialog()
        assertFalse(loading.isShowing)
        screen.showLoadingDialog("again")
        assertSame(loading, ShadowDialog.getLatestDialog())
        assertTrue(loading.isShowing)
        controller.pause().stop().destroy()
        assertFalse(loading.isShowing)
    }
}
