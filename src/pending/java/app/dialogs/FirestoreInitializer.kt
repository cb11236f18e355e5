package app.dialogs

import com.google.firebase.firestore.FirebaseFirestore
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * It has no instance members; its only effect runs in the companion initializer.
 */
internal class FirestoreInitializer {
    companion object {
        // Built once when the class is loaded; the results are not kept
        init {
            FirebaseFirestore.getInstance().a()
            SimpleDateFormat("yyyy-MM-dd [HH:mm:ss.SSS]", Locale.getDefault())
        }
    }
}
