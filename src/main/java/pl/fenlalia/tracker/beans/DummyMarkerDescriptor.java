/*
 * Base marker descriptor that supplies no info, content or marker view: all three methods return
 * null. Subclasses implement the rest of MarkerDescriptor.
 */
package pl.fenlalia.tracker.beans;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

import markers.MarkerDescriptor;
import views.InfoView;

public abstract class DummyMarkerDescriptor implements MarkerDescriptor, Serializable {
    @Override
    public InfoView getInfoView(Context context) {
        return null;
    }

    @Override
    public View getContentView(Context context) {
        return null;
    }

    @Override
    public View getMarkerView(Boolean first) {
        return null;
    }
}
