package app.chart2;

import android.content.Intent;

public final class ChildIdReader
{

    // Reads the child id stored either as a long or as a string extra
    public static long readChildId(Intent intent)
    {
        long childId = 0L;
        // 0 means no id was found: the intent is null, or neither extra holds a nonzero number.
        if (intent != null) {
            childId = intent.getLongExtra("childId", 0L);
            if (childId == 0L) {
                try {
                    // A missing string extra or a non-numeric one throws here, which leaves 0.
                    childId = Long.parseLong(intent.getStringExtra("childId"));
                } catch (Exception ignored) {
                    ;
                }
            }
        }
        return childId;
    }
}
