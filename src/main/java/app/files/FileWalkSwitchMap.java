package app.files;

import kotlin.io.FileWalkDirection;

/**
 * Maps each FileWalkDirection ordinal to case number 1 or 2 for switching. Each entry has its own
 * try, so a constant missing at runtime leaves its slot at 0.
 */
public abstract class FileWalkSwitchMap {
    public static final int[] $SwitchMap$kotlin$io$FileWalkDirection;

    static {
        int[] iArr = new int[FileWalkDirection.values().length];
        try {
            iArr[FileWalkDirection.TOP_DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[FileWalkDirection.BOTTOM_UP.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$kotlin$io$FileWalkDirection = iArr;
    }
}
