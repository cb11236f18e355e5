/*
 * Limits issue text: when CountdownObserver.sizeOf of the text exceeds 64512 (63 × 1024), a
 * warning is logged and a copy with trimmed text is returned; otherwise the issue is returned as
 * is.
 */
package app.report.core;

public final class OversizeTrimmer implements ItemOverlay {
    @Override
    public final Object apply(Object issue) {
        ScreenViewState bgIssue = (ScreenViewState) issue;
        int size = CountdownObserver.sizeOf(bgIssue.text);
        if (size > 64512) {
            ObservableCallback.warn("Bugfender-SDK", "Issue reached maximum string size and it was trimmed");
            // Builds a new instance with every other field copied unchanged; the input issue is
            // not modified.
            ScreenViewStateBuilder bgIssueBuilder = new ScreenViewStateBuilder(null);
            bgIssueBuilder.text = MeasurementResultsSharingEvent.trim(bgIssue.text);
            bgIssueBuilder.appKey = bgIssue.appKey;
            bgIssueBuilder.date = bgIssue.date;
            bgIssueBuilder.sessionId = bgIssue.sessionId;
            bgIssueBuilder.type = bgIssue.type;
            bgIssueBuilder.title = bgIssue.title;
            bgIssueBuilder.id = bgIssue.id;
            bgIssue = new ScreenViewState(bgIssueBuilder, null);
        }
        return bgIssue;
    }

}
