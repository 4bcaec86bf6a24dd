/*
 * Shows two pager tabs, gold price at position 0 and precious metals at position 1, with the tabs
 * built from the adapter's page titles. The more button opens a new popup each time and registers
 * the activity as its listener, and a share choice comes back through onShare.
 */
package app.evvono.goldprice.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.evvono.goldprice.R
import app.evvono.goldprice.databinding.ActivityHomeBinding
import app.evvono.goldprice.ui.home.fragment.gold.GoldPriceFragment
import app.evvono.goldprice.ui.home.fragment.precious_metals.PreciousMetalsFragment
import app.evvono.goldprice.ui.widget.HomePopupWindow

/**
 * Launcher screen: the gold price and precious metals tabs, and the more menu.
 */
class HomeActivity : AppCompatActivity(), HomePopupWindow.PopupItemClickListener {

    /**
     * Public so tests can reach the tabs, title and more button.
     */
    lateinit var binding: ActivityHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        binding.txTitle.text = getString(R.string.app_name)

        val titles = arrayOf(getString(R.string.tab_gold_price), getString(R.string.tab_precious_metals))
        binding.viewPager.adapter = object :
            FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // The pager calls this only when it has no fragment for the position, so every
            // position other than 0 gets the metals page.
            override fun getItem(position: Int): Fragment =
                if (position == 0) GoldPriceFragment.newInstance() else PreciousMetalsFragment.newInstance()

            override fun getCount(): Int = titles.size

            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        // The tabs take their text from getPageTitle, so the titles array and getCount must stay
        // the same length.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.btnMore.setOnClickListener {
            HomePopupWindow().apply { listener = this@HomeActivity }.showPopupWindow(it)
        }
    }

    /**
     * Wrapping the send intent in a chooser makes the system show its share sheet each time
     * instead of a remembered default.
     */
    override fun onShare() {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text))
        startActivity(Intent.createChooser(intent, getString(R.string.share)))
    }
}
