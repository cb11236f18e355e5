package markers;

import android.content.Context;
import android.view.View;

import views.InfoView;

/** What a map item shows for its marker: info window, info contents and marker view (DummyMarkerDescriptor's members). */
public interface MarkerDescriptor {
    InfoView getInfoView(Context context);

    View getContentView(Context context);

    View getMarkerView(Boolean first);
}
