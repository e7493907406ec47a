package observer

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.qf.lag.parent.pageMessenger
import com.welsalix.fly.navigation.nav
import com.welsalix.fly.navigation.navigateBack
import page.PageMessage

/**
 * A request's result by kind: 1 = login done, so the fragment's screen goes back to the previous one
 * and the pages learn that the login state changed.
 */
class ResultObserver(private val fragment: Fragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (kind == 1) {
            fragment.nav().navigateBack()
            pageMessenger.input(PageMessage(2))
        }
    }
}
