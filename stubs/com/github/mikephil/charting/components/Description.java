// Stand-in for MPAndroidChart (not served by any registry here): the chart's description (no text set by
// the app, so nothing is drawn).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
