// Stand-in for RongCloud's push manager (no registry here serves the SDK): there is no push
// service on this machine, so init opens no channel and registers nothing.
package io.rong.push;

import android.content.Context;

public class PushManager {
    public void init(Context context) {}
}
