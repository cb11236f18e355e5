package pl.fenlalia.gjd.parentalControl.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The start of parental control for one child: opens the child's dashboard (the copy already on the task's stack,
 * brought forward) and closes.
 */
class ParentalControlStartActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(
            Intent(this, ParentalControlDashboardActivity::class.java)
                .putExtra(ID, intent.getLongExtra(ID, 0L))
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        )
        finish()
    }

    companion object {
        private const val ID = "pl.fenlalia.gjd.IntentExtras.ID"

        /** Goes back to the start of parental control for the child that [parent] shows, closing [parent]. */
        @JvmStatic
        fun startFromParent(parent: Activity) {
            parent.startActivity(
                Intent(parent, ParentalControlStartActivity::class.java).putExtra(ID, parent.intent.getLongExtra(ID, 0L))
            )
            parent.finish()
        }
    }
}
