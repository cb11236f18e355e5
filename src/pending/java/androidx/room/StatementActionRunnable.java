/*
 * Runnable that holds a QueryInterceptorStatement and a selector and, when run, passes the
 * statement to one of five static QueryInterceptorStatement methods chosen by the selector.
 */
package androidx.room;

public final /* synthetic */ class StatementActionRunnable implements Runnable {
    public final /* synthetic */ int selector;
    public final /* synthetic */ QueryInterceptorStatement statement;

    /**
     * The selector and statement are final, so an instance repeats the same call each time it is
     * run.
     */
    public /* synthetic */ StatementActionRunnable(QueryInterceptorStatement statement, int selector) {
        this.selector = selector;
        this.statement = statement;
    }

    @Override
    public final void run() {
        int selectedActionIndex = this.selector;
        QueryInterceptorStatement statement = this.statement;
        switch (selectedActionIndex) {
            case 0 -> {
                QueryInterceptorStatement.c(statement);
            }
            case 1 -> {
                QueryInterceptorStatement.k(statement);
            }
            case 2 -> {
                QueryInterceptorStatement.b(statement);
            }
            case 3 -> {
                QueryInterceptorStatement.j(statement);
            }
            // Selectors outside 0 to 3, negatives included, fall through to m.
            default -> {
                QueryInterceptorStatement.m(statement);
            }
        }
    }
}
