package com.brirefen.base.base.presenter

import android.app.Application
import androidx.fragment.app.Fragment
import com.brirefen.api.dao.ErrorThrowable
import com.brirefen.base.model.ILoading
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BFragmentPresenterImplTest {

    class Page : Fragment(), ILoading {
        val calls = mutableListOf<String>()
        override fun showLoading() { calls += "show" }
        override fun hideLoading() { calls += "hide" }
        override fun showError(e: ErrorThrowable) { calls += "error" }
        override fun goLogin() {}
    }

    class Presenter(page: Fragment) : BFragmentPresenterImpl<Page>(page) {
        val errors = mutableListOf<Int>()
        override fun dealError(e: ErrorThrowable) { errors += e.code }
        fun load(source: Observable<String>, onResult: (String) -> Unit) {
            addSubscribe(source.subscribeWith(getSubscriber<String> { onResult(it) }))
        }
    }

    @Test
    fun requestsReachThePageUntilDetached() {
        val page = Page()
        val presenter = Presenter(page)
        val results = mutableListOf<String>()
        val source = PublishSubject.create<String>()
        presenter.load(source) { results += it }
        source.onNext("a")
        assertEquals(listOf("show", "hide"), page.calls)
        assertEquals(listOf("a"), results)

        val failing = PublishSubject.create<String>()
        presenter.load(failing) {}
        failing.onError(ErrorThrowable(500, "server"))
        assertEquals(listOf(500), presenter.errors)

        presenter.detachView()
        assertFalse(source.hasObservers())
        val later = PublishSubject.create<String>()
        presenter.load(later) { results += it }
        assertFalse(later.hasObservers())
    }
}
