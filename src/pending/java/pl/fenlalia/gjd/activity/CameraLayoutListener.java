package pl.fenlalia.gjd.activity;

import android.view.ViewTreeObserver;

import com.google.android.gms.internal.vision.zzk;
import com.google.android.gms.internal.vision.zzm;

public final class CameraLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ScanCodeActivity$1 owner;

    public CameraLayoutListener(ScanCodeActivity$1 parent) {
        super();
        owner = parent;
    }

    public final void onGlobalLayout() {
        owner.activity.binding.surfaceView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ScanCodeActivity activity = owner.activity;
        G1.a_2 detectorBuilder = new G1.a_2(activity);
        zzk options = detectorBuilder.b;
        // QR_CODE format only
        options.zza = 256;
        zzm barcodeDetector = new zzm(detectorBuilder.a, options);
        activity.cameraController = new G1.b_2(barcodeDetector, null);
        activity = owner.activity;
        F1.a_2 sourceBuilder = new F1.a_2(activity, activity.cameraController);
        F1.e cameraSource = sourceBuilder.b;
        cameraSource.i = true;
        cameraSource.l = new F1.b_2(cameraSource, sourceBuilder.a);
        activity.scanner = cameraSource;
        final F1.g detector = owner.activity.cameraController;
        BarcodeProcessor processor = new BarcodeProcessor(this);
        synchronized (detector.a) {
            detector.b = processor;
        }
        owner.activity.binding.surfaceView.getHolder().addCallback(new CameraSurfaceCallback(this));
    }

}
