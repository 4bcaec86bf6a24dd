/*
 * Inflates each of six layouts through DataBindingUtil in the app theme and checks three things:
 * that the binding class matches the one the layout's generated inflate produces, that every
 * public view field of that binding is non-null after inflation, and that binding the root again
 * returns the same binding object.
 */
package app.evvono.goldprice.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.evvono.goldprice.R
import java.lang.reflect.Modifier
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {

    /** The layouts are inflated in the app's theme, as its activities do. */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun eachLayoutInflatesIntoItsBindingWithAllItsViews() {
        // Each generated inflate is called only to learn the binding class that this layout should
        // produce.
        val layouts = mapOf<Int, (LayoutInflater) -> ViewDataBinding>(
            R.layout.activity_buyback to { ActivityBuybackBinding.inflate(it) },
            R.layout.activity_home to { ActivityHomeBinding.inflate(it) },
            R.layout.fragment_gold_price to { FragmentGoldPriceBinding.inflate(it) },
            R.layout.fragment_purchase to { FragmentPurchaseBinding.inflate(it) },
            R.layout.item_precious_metal to { ItemPreciousMetalBinding.inflate(it) },
            R.layout.item_purchase_ad to { ItemPurchaseAdBinding.inflate(it) }
        )
        for ((layout, inflate) in layouts) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
            val type = inflate(inflater).javaClass
            assertSame(type, binding.javaClass)
            // The runtime class's superclass is the generated binding class that declares the
            // public view fields. A null field means a view was not found, and the assertion
            // message names the class and the field.
            type.superclass.declaredFields.filter { Modifier.isPublic(it.modifiers) }.forEach {
                assertNotNull("${type.simpleName}.${it.name}", it.get(binding))
            }
            // Binding a root that already has a binding must return that existing binding rather
            // than a new one.
            assertSame(binding, DataBindingUtil.bind<ViewDataBinding>(binding.root))
        }
    }
}
