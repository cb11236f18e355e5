/*
 * Registers the device remotely and keeps the answer on disk. run sends the API key, the device
 * settings and a freshly requested config, and writes the returned object as JSON into
 * device_status.json in the app's private bugfender directory. It then passes the object to the
 * optional callback. storage must be a PressureMeasurementFragmentArgs and fileStore a
 * ConfigProvider, or the casts throw.
 */
package app.report.core;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public final class DeviceStatusWriter implements Runnable {
    public final ToMeasureTutorialAction sessionIdFactory;
    public final AppSettings deviceInfo;
    public final FileStore fileStore;
    public final Callback2 listener;
    public final DismissListener storage;

    public DeviceStatusWriter(ToMeasureTutorialAction payloadBuilder, AppSettings builderFactory, FileStore configService, Callback2 callback, DismissListener storage) {
        this.sessionIdFactory = payloadBuilder;
        this.deviceInfo = builderFactory;
        this.fileStore = configService;
        this.listener = callback;
        this.storage = storage;
    }

    @Override
    public final void run() {
        Callback2 callback = this.listener;
        try {
            ToMeasureTutorialAction factory = this.sessionIdFactory;
            AppSettings info = this.deviceInfo;
            RemoteConfig uploadEventArgs = factory.registerDevice(info.apiKey, info, ((ConfigProvider) this.fileStore).getConfig(true));
            PressureMeasurementFragmentArgs store = (PressureMeasurementFragmentArgs) this.storage;
            store.getClass();
            // getDir creates the directory if needed, and mode 0 keeps it private to the app.
            File dir = store.context.getDir("bugfender", 0);
            File file = new File(dir, "device_status.json");
            SourceAdapter sourceAdapter = (SourceAdapter) store.jsonAdapter;
            sourceAdapter.getClass();
            String data = ActivityCallback.toJson(uploadEventArgs);
            // A write failure is only logged; the callback still receives onSuccess with the
            // registration result.
            try (Writer writer = new FileWriter(file)){
                writer.write(data);
            } catch (IOException e) {
                ObservableCallback.logException(e);
            }
            if (callback != null) {
                callback.onSuccess(uploadEventArgs);
            }
        } catch (com.bugfender.sdk.h_2 bgException) {
            if (callback != null) {
                callback.onFailure(bgException);
            }
        }
    }
}
