// Stand-in for MPAndroidChart (not served by any registry here): the chart's legend (the app switches it
// off, so nothing is drawn).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
