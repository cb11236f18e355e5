// Stand-in for Play services SMS Retriever, which no registry here serves: starting the
// retriever succeeds at once; the SMS itself comes only from a test's broadcast.
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {
    SmsRetrieverClient() {}

    public Task<Void> startSmsRetriever() { return Tasks.forResult(null); }
}
