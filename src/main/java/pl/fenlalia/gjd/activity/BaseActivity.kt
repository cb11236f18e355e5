package pl.fenlalia.gjd.activity

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the screens that only name their layout: the layout is set as the content view in onCreate
 * (none when 0).
 */
abstract class BaseActivity(@LayoutRes contentLayoutId: Int = 0) : AppCompatActivity(contentLayoutId)
