package app.healthcard.viewstate;

/**
 * Singleton: a report widget with no report yet, shown with a placeholder value.
 */
public final class ReportDefaultViewState extends ReportViewState {

    public static final ReportDefaultViewState INSTANCE = new ReportDefaultViewState();

    private ReportDefaultViewState() {
        super(null);
    }

    @Override
    public String toString() {
        return "DefaultViewState";
    }
}
