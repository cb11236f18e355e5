package pl.fenlalia.gjd.activity

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.core.StringCallback
import app.di4.UserScopes
import app.zones.ZoneBundleFactory
import com.google.gson.Gson
import menu.drawer.MainItem
import menu.drawer.MenuDrawerAdapter
import menu.drawer.OptionViewHolder
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.ActivityMainMapBinding
import pl.fenlalia.gjd.mainmap.MainMapDrawer
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler

/** The main map's drawer as MainMapActivity fills it, logged in; its add item opens the add screen (once its GJD_cf answer is in). */
fun addScreenFromTheDrawer(): AddToServiceActivity {
    val koin = GlobalContext.get()
    koin.get<UserScopes>().getUserScope()
    // What addZoneModule (still in src/pending) binds
    loadKoinModules(module { single { ZoneBundleFactory(get()) } })
    val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    val binding = ActivityMainMapBinding.inflate(host.layoutInflater)
    host.setContentView(binding.root)
    MainMapDrawer(host, koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get())
        .populateMenu(binding, RemoteViewConfigHandler(Gson(), "MainMapActivity", StringCallback { }))
    val list = binding.mapFluxChildRecyclerView
    // The adapter diffs the submitted list off the main thread
    repeat(500) { if (list.adapter!!.itemCount == 0) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
    val item = (list.adapter as MenuDrawerAdapter).currentList
        .indexOfFirst { it is MainItem && it.menuMainItemData.name == host.getString(R.string.drawer_add_device) }
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 4000)
    (list.findViewHolderForAdapterPosition(item) as OptionViewHolder).binding.rootLayout.performClick()
    val add = Robolectric.buildActivity(AddToServiceActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
    // GJD_cf goes out on an I/O thread; its answer comes back on the main looper
    repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
    return add
}
